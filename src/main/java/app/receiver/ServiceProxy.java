package app.receiver;

import app.cipher.AuthResult;
import app.session9.AuthMethodType;

public final class ServiceProxy {
    private static int nextSequence = 1;

    private static int sequence;

    private final AuthResult result;

    public ServiceProxy(AuthResult result) {
        this.result = result;
    }

    public final AuthMethodType peekService() {
        int current = ServiceProxy.sequence;
        int i = (current & 0x47) + (current | 0x47);
        nextSequence = i % 128;
        int i1 = i % 2;
        AuthMethodType method = this.result.peekService();
        int i2 = nextSequence + 29;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 83 : 6) == 6) {
            return method;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final byte[] onReceive() {
        int i = sequence + 92;
        int one = 1;
        int i1 = i - 1;
        nextSequence = i1 % 128;
        int i2 = i1 % 2;
        if ((this.result.onDigitRemoved() ? 31 : 18) != 31) {
            int current = sequence;
            int i3 = (current ^ 0x31) + ((current & 0x31) << 1);
            nextSequence = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : one) == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = nextSequence;
        int i3 = (next ^ 0x6b) + ((next & 0x6b) << 1);
        sequence = i3 % 128;
        if ((i3 % 2 != 0 ? 35 : 81) != 35) {
            return this.result.onReceive();
        }
        this.result.onReceive();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String valueOf() {
        int next = nextSequence;
        int i = (next & 0x31) + (next | 0x31);
        sequence = i % 128;
        int i1 = i % 2;
        if ((this.result.onDigitRemoved() ? 0 : 1) != 0) {
            int i2 = nextSequence + 3;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }
        int nextValue = nextSequence;
        int i2 = (nextValue ^ 0x23) + ((nextValue & 0x23) << 1);
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 68 : 25) == 25) {
            String str = this.result.values();
            int i3 = nextSequence + 57;
            sequence = i3 % 128;
            if ((i3 % 2 != 0 ? 29 : 61) != 29) {
                return str;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.result.values();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final AuthResult values() {
        int i = sequence + 65;
        int i1 = i % 128;
        nextSequence = i1;
        int i2 = i % 2;
        AuthResult result = this.result;
        int i3 = ((i1 | 0x23) << 1) - (i1 ^ 0x23);
        sequence = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int i4 = 28 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }
}
