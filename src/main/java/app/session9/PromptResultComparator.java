/*
 * Orders authentication sessions by the type code of each session's resetPasscode() result,
 * counting a missing one as 0. On a tie, a PREFERRED session sorts ahead of a STANDARD one.
 * compare casts its raw arguments and hands them to compareSessions. The static counters flagA and
 * flagB are rewritten on each call and are shared by every instance.
 */
package app.session9;

import java.util.Comparator;

// Orders sessions by config priority, then by method type
public final class PromptResultComparator implements Comparator {
    private static int flagA;
    private static int flagB = 1;
    private final boolean reversed;

    @Override
    public final int compare(Object left, Object right) {
        int i = flagA + 51;
        flagB = i % 128;
        int i1 = i % 2;
        // Either argument must be an AuthenticationSession, or the cast throws ClassCastException
        // before any comparison runs.
        int result = compareSessions((AuthenticationSession) left, (AuthenticationSession) right);
        int current = flagA;
        int i2 = (current & 0x25) + (current | 0x25);
        flagB = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    private int compareSessions(AuthenticationSession left, AuthenticationSession right) {
        int current = flagA;
        int one = 1;
        int t1 = ((current | 0x77) << 1) - (current ^ 0x77);
        flagB = t1 % 128;
        int t2 = t1 % 2;
        short leftCode;
        // A session whose resetPasscode() is null gets code 0, so it ties with any session whose
        // code is 0 and then falls through to the method-type tie-break.
        if ((left.resetPasscode() == null ? 1 : 0) != 1) {
            leftCode = left.resetPasscode().getTypeCode();
        } else {
            int x = flagA;
            int t3 = ((x | 0x3d) << 1) - (x ^ 0x3d);
            int t4 = t3 % 128;
            flagB = t4;
            int t5 = t3 % 2;
            int y = (t4 ^ 0x67) + ((t4 & 0x67) << 1);
            flagA = y % 128;
            int t6 = y % 2;
            leftCode = 0;
        }
        short rightCode;
        if ((right.resetPasscode() == null ? 18 : 14) != 14) {
            int x = flagA;
            int t3 = (x ^ 0x61) + ((x & 0x61) << 1);
            flagB = t3 % 128;
            int t4 = t3 % 2;
            rightCode = 0;
        } else {
            rightCode = right.resetPasscode().getTypeCode();
            int u = flagA + 111;
            flagB = u % 128;
            int t3 = u % 2;
        }
        // Short.compare keeps the ascending order of codes. For example, leftCode 2 and rightCode
        // 5 give a negative result, so the left session sorts first.
        int compare = Short.compare(leftCode, rightCode);
        // Method type is consulted only when the codes are equal; otherwise the code comparison is
        // returned unchanged.
        if ((compare == 0 ? 94 : 53) == 94) {
            // A STANDARD left session against a PREFERRED right one sorts after it.
            if (left.methodType() == AuthMethodType.STANDARD && right.methodType() == AuthMethodType.PREFERRED) {
                int x = flagB;
                int t3 = ((x | 0x1b) << 1) - (x ^ 0x1b);
                flagA = t3 % 128;
                int t4 = t3 % 2;
                int t5 = ((x | 0x29) << 1) - (x ^ 0x29);
                flagA = t5 % 128;
                if ((t5 % 2 != 0 ? 1 : 0) != 1) {
                    return 1;
                }
                try {
                    int t6 = 76 / 0;
                    return 1;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (left.methodType() == AuthMethodType.PREFERRED) {
                int x = flagA;
                int hi = (x & 0x43) + (x | 0x43);
                flagB = hi % 128;
                if (hi % 2 == 0) {
                    right.methodType();
                    AuthMethodType standard = AuthMethodType.STANDARD;
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // A PREFERRED left session against a STANDARD right one sorts first. Every other
                // pair of types, including two of the same type, keeps the 0 from the code
                // comparison.
                if ((right.methodType() == AuthMethodType.STANDARD ? 0 : one) == 0) {
                    return -1;
                }
            }
        }
        return compare;
    }

    public PromptResultComparator() {
        reversed = false;
    }
}
