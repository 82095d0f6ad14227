/*
 * Keeps one wallet's set of application activations together with its label, passcode, active flag
 * and two byte buffers, and answers queries over that set: lookup by application id, aggregate
 * state, lowest handler value, an index-sorted list of EMV wrappers and an id-to-value map. The
 * selection methods read and write the default and next choices in WalletManager2's preferences,
 * keyed by walletId and label, and only after checking that the manager is initialized and that
 * the named activation exists and is ACTIVATED. applyActivation and deactivateAll set or clear the
 * session bytes and flip readiness on the EMV wrappers, and getEffectiveBytes then returns session
 * bytes before seed bytes. Failed checks throw WalletValidationException with text built by the
 * static decoders, which depend on the tables set up in the static initializer. Every method also
 * moves the two static flow counters, which are shared across all instances.
 */
package app.wallet6;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.card.emvapplication.EmvApplication;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.activation.ActivationState;
import app.activation.ApplicationActivation;
import app.codec2.IntOps;
import app.codec2.TripleInt;
import app.emv.HceEmvApplicationWrapper;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.reflect.PayloadLoader;

/**
 * Iteration order is the order in which activations were added, because the backing set is a
 * LinkedHashSet; the copy, list and sorted views below all start from that order.
 */
public final class ApplicationStore implements Iterable<ApplicationActivation> {

    /**
     * Byte table that buildMethodName walks to accumulate character codes; initScramble sets it,
     * and it must be non-null before any reflective helper is resolved.
     */
    public static byte[] scrambleKey;
    public static int scrambleSeed;
    /**
     * Key table for decryptString; each entry is passed through a reflectively resolved int-to-int
     * method before use, and the decrypt rounds index it up to position 17.
     */
    private static int[] hashes;
    /**
     * Passed as the second argument, next to each shifted character, to the per-character
     * reflective transform in decodeChars; initKeys assigns it.
     */
    private static int salt;
    // Counters used by the string decoders' branch predicates.
    private static int decodeIndex;
    private static int decodeOffset;
    // Counters used by the instance methods' branch predicates.
    private static int flowIndex;
    private static int flowOffset;
    /**
     * Fixed at construction and used as the first key, with label as the second, for every read
     * and write of the preferences selections.
     */
    private final String walletId;
    /**
     * Uniqueness by application id is enforced only by addActivation; copyFor adds through the set
     * directly, so the set's own equality rules apply there.
     */
    private final LinkedHashSet<ApplicationActivation> activations = new LinkedHashSet<>();
    /**
     * Second half of the selections key; changing it through setLabel changes which default and
     * next entries the selection methods read and write.
     */
    private String label;
    private String passcode;
    private boolean active;
    /**
     * Fallback buffer returned by getEffectiveBytes when no session bytes are set; stored by
     * reference in setSeedBytes.
     */
    private byte[] seedBytes;
    /**
     * Set by applyActivation from the chosen wrapper's data and nulled by deactivateAll; while it
     * is non-null it takes precedence over seedBytes.
     */
    private byte[] sessionBytes;

    static {
        // Both static tables are assigned before any decoder can run; buildMethodName reads
        // scrambleKey and decryptString reads hashes, so neither may be called earlier in class
        // initialization.
        initScramble();
        decodeIndex = 0;
        decodeOffset = 1;
        flowIndex = 0;
        flowOffset = 1;
        initKeys();
        ExpandableListView.getPackedPositionForChild(0, 0);
        // Starting from flowOffset 1, this gives 1 + 61 = 62, so flowIndex leaves the static block
        // at 62; every later update likewise adds a constant and reduces modulo 128, which keeps
        // both counters in 0..127.
        int i = flowOffset + 61;
        flowIndex = i % 128;
        int i1 = i % 2;
    }

    /**
     * Only the id is set here: label and passcode start null, active false, both buffers null, and
     * the activation set empty.
     */
    public ApplicationStore(String walletId) {
        this.walletId = walletId;
    }

    /**
     * Builds a new store for the same wallet with the same label, passcode and flag, and fills it
     * with whatever withState(newState) returns for each activation, in the original insertion
     * order.
     */
    public final ApplicationStore copyFor(ActivationState newState) {
        ApplicationStore copy = new ApplicationStore(walletId);
        copy.label = label;
        copy.passcode = passcode;
        copy.active = active;
        // A null buffer is simply left null in the copy; a non-null one is duplicated with
        // Arrays.copyOf, so later writes into the copy's array do not reach this store's array.
        byte[] seedBytes = this.seedBytes;
        if (seedBytes != null) {
            // Each counter update adds an odd constant, so the parity of the result differs from
            // that of the operand; for example flowIndex 62 + 43 = 105 makes flowOffset 105.
            int i = flowIndex + 43;
            flowOffset = i % 128;
            int i1 = i % 2;
            copy.seedBytes = Arrays.copyOf(seedBytes, seedBytes.length);
            int i2 = flowOffset + 39;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        byte[] sessionBytes = this.sessionBytes;
        if (sessionBytes != null) {
            int i = flowOffset + 55;
            flowIndex = i % 128;
            if (i % 2 != 0) {
                copy.sessionBytes = Arrays.copyOf(sessionBytes, sessionBytes.length);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            copy.sessionBytes = Arrays.copyOf(sessionBytes, sessionBytes.length);
        }
        // Adding through copy.activations directly bypasses the duplicate-id check in
        // addActivation.
        Iterator<ApplicationActivation> it = activations.iterator();
        while (it.hasNext()) {
            ApplicationActivation baseActivation = it.next();
            copy.activations.add(baseActivation.withState(newState));
        }
        return copy;
    }

    /**
     * Returns only the activations that are HceEmvApplicationWrapper instances, in a fresh list
     * sorted by getIndex; other activation types never appear in it, and an empty store yields an
     * empty list.
     */
    public final List<HceEmvApplicationWrapper> emvApplications() {
        List<HceEmvApplicationWrapper> result = new ArrayList<>();
        Iterator<ApplicationActivation> it = activations.iterator();
        while (it.hasNext()) {
            int i = flowOffset + 5;
            flowIndex = i % 128;
            int i1 = i % 2;
            ApplicationActivation baseActivation = it.next();
            // Non-EMV activations are skipped here, so applyActivation, deactivateAll and
            // maxPriority only ever see wrappers.
            if (!(baseActivation instanceof HceEmvApplicationWrapper)) {
                continue;
            }
            int i2 = flowOffset + 113;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            result.add((HceEmvApplicationWrapper) baseActivation);
        }
        // Collections.sort is stable, so wrappers with equal comparison results keep their
        // insertion order from the set.
        Collections.sort(result, (o1, o2) -> {
            int i4 = flowOffset + 43;
            flowIndex = i4 % 128;
            int cmp;
            if (i4 % 2 != 0) {
                cmp = o1.getIndex() * o2.getIndex();
                if (cmp != 0) {
                    return cmp;
                }
            } else {
                // Ascending by index: for indexes 3 and 1 the difference is 2, a positive value,
                // so the wrapper with index 1 sorts first.
                cmp = o1.getIndex() - o2.getIndex();
                if (cmp != 0) {
                    return cmp;
                }
            }
            int i6 = flowOffset + 41;
            flowIndex = i6 % 128;
            if (i6 % 2 == 0) {
                return 1;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        });
        int i = flowIndex + 95;
        flowOffset = i % 128;
        if (i % 2 != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A new ArrayList is built from the set, so callers may reorder or modify it without touching
     * the store; it keeps the insertion order.
     */
    public final List<ApplicationActivation> activationList() {
        ArrayList<ApplicationActivation> list = new ArrayList<>(activations);
        int i = flowIndex + 65;
        flowOffset = i % 128;
        if (i % 2 != 0) {
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a HashMap from application id to toValue(); if two activations had the same id the
     * later one would overwrite the earlier, but addActivation refuses such duplicates. Key order
     * in the map is not the insertion order.
     */
    public final Map<String, EmvApplication> aidMap() {
        Map<String, EmvApplication> res = new HashMap<>();
        Iterator<ApplicationActivation> it = activations.iterator();
        while (it.hasNext()) {
            int i = flowIndex + 41;
            flowOffset = i % 128;
            int i1 = i % 2;
            ApplicationActivation baseActivation = it.next();
            // toValue() is evaluated for every activation each time the map is built;
            // applyActivation, resolveName and resolveEffectiveName rebuild it just to test key
            // membership.
            res.put(baseActivation.getApplicationId(), baseActivation.toValue());
            int i2 = flowOffset + 35;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        return res;
    }

    /**
     * Linear scan in insertion order that returns the first activation whose id equals the
     * argument, or null when none does; a null argument never matches, because String.equals(null)
     * is false.
     */
    public final ApplicationActivation findActivation(String string) {
        Iterator<ApplicationActivation> it = activations.iterator();
        while (it.hasNext()) {
            int i = flowOffset + 101;
            flowIndex = i % 128;
            int i1 = i % 2;
            ApplicationActivation baseActivation = it.next();
            // The comparison calls equals on the stored id, so a stored id that is null would fail
            // here rather than be skipped.
            if (baseActivation.getApplicationId().equals(string)) {
                return baseActivation;
            }
            int i2 = flowOffset + 79;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        return null;
    }

    /**
     * Goes through findActivation and converts a hit with toValue(), returning null when no
     * activation has this id.
     */
    public final EmvApplication findApplication(String string) {
        int i = flowOffset + 115;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            ApplicationActivation activation = findActivation(string);
            if (activation != null) {
                return activation.toValue();
            }
            int i1 = flowIndex + 67;
            flowOffset = i1 % 128;
            if (i1 % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        findActivation(string);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Delegates to hasState with ACTIVATED; the result reflects whether any single activation is
     * in that state, not the combined state from computeState.
     */
    public final boolean hasPrimary() {
        int i = flowIndex + 13;
        flowOffset = i % 128;
        boolean result;
        if (i % 2 == 0) {
            result = hasState(ActivationState.ACTIVATED);
            try {
                int i1 = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = hasState(ActivationState.ACTIVATED);
        }
        int i1 = flowOffset + 27;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * The do-while advances the iterator until it finds an activation whose state is the same
     * reference as the argument, returning false as soon as the set is exhausted; an empty store
     * returns false at once.
     */
    public final boolean hasState(ActivationState state) {
        Iterator<ApplicationActivation> it = activations.iterator();
        boolean z;
        do {
            // z is reset to false on every pass, so it holds false when the loop exits on a match.
            boolean hasNext = it.hasNext();
            z = false;
            if (!hasNext) {
                return false;
            }
        } while (it.next().getState() != state);
        int offset = ApplicationStore.flowOffset;
        int i = offset + 5;
        flowIndex = i % 128;
        boolean found = i % 2 == 0 ? true : z;
        offset += 29;
        flowIndex = offset % 128;
        int i1 = offset % 2;
        return found;
    }

    /**
     * Same scan as findActivation: the first activation whose application id equals the argument
     * is returned, and null comes back when nothing matches or the argument is null.
     */
    public final ApplicationActivation findByName(String name) {
        Iterator<ApplicationActivation> it = activations.iterator();
        while (it.hasNext()) {
            int i = flowOffset + 27;
            flowIndex = i % 128;
            int i1 = i % 2;
            ApplicationActivation activation = it.next();
            if (activation.getApplicationId().equals(name)) {
                int i2 = flowIndex + 123;
                flowOffset = i2 % 128;
                if (i2 % 2 != 0) {
                    return activation;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return null;
    }

    public final boolean isActive() {
        int offset = ApplicationStore.flowOffset;
        int i = offset + 49;
        flowIndex = i % 128;
        int i1 = i % 2;
        boolean z = this.active;
        int i2 = offset + 35;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return z;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Appends the activation only when no stored activation has the same application id; a null
     * argument or a duplicate id returns false and leaves the set unchanged. For example, with ids
     * A and B stored, adding A returns false, while adding C returns true and C becomes last in
     * the iteration order.
     */
    public final boolean addActivation(ApplicationActivation activation) {
        if (activation == null) {
            return false;
        }
        Iterator<ApplicationActivation> it = activations.iterator();
        while (it.hasNext()) {
            int i = flowOffset + 109;
            flowIndex = i % 128;
            if (i % 2 == 0) {
                // Ids are compared with equals, so two distinct objects that share an id count as
                // duplicates even if the activations differ in every other field.
                if (!it.next().getApplicationId().equals(activation.getApplicationId())) {
                    continue;
                }
            } else {
                boolean matches = it.next().getApplicationId().equals(activation.getApplicationId());
                try {
                    int i1 = 49 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!matches) {
                    continue;
                }
            }
            int i1 = flowIndex + 111;
            flowOffset = i1 % 128;
            if (i1 % 2 != 0) {
                return false;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The new activation goes to the end of the insertion order, which affects the tie order
        // in emvApplications and the first match in the lookup methods.
        activations.add(activation);
        return true;
    }

    /**
     * Folds ActivationState.combine over every activation's state, in insertion order, starting
     * from null; an empty store therefore returns null, and with one activation the result is
     * combine(null, itsState).
     */
    final ActivationState computeState() {
        int i = flowIndex + 61;
        flowOffset = i % 128;
        Iterator<ApplicationActivation> it;
        if (i % 2 == 0) {
            it = activations.iterator();
            try {
                int i1 = 74 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            it = activations.iterator();
        }
        // null is the seed for the fold, so combine must accept a null first argument on the first
        // step.
        ActivationState state = null;
        while (it.hasNext()) {
            int i1 = flowOffset + 21;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
            // Each step feeds the running result and the next state into combine, so the outcome
            // for more than two activations depends on how combine treats its accumulated value.
            state = ActivationState.combine(state, it.next().getState());
            int i3 = flowIndex + 45;
            flowOffset = i3 % 128;
            int i4 = i3 % 2;
        }
        return state;
    }

    /**
     * Scans only the EMV wrappers and keeps the smallest handler value seen, with -1 meaning none
     * has been seen yet; handler values 5, 2 and 7 give 2. Non-wrapper activations are ignored.
     */
    final int maxPriority() {
        Iterator<ApplicationActivation> it = activations.iterator();
        // -1 marks that no wrapper has been seen; a wrapper whose handler value is itself -1
        // leaves the marker unchanged, so the next wrapper replaces it.
        short priority = -1;
        while (true) {
            if (!it.hasNext()) {
                // The result is clamped at zero, so a store with no wrappers, or one whose
                // smallest handler value is negative, returns 0.
                int max = Math.max(0, priority);
                int i2 = flowOffset + 1;
                flowIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    return max;
                }
                try {
                    int i3 = 89 / 0;
                    return max;
                } catch (Throwable e) {
                    throw e;
                }
            }
            ApplicationActivation baseActivation = it.next();
            if (baseActivation instanceof HceEmvApplicationWrapper) {
                int i2 = flowIndex + 43;
                flowOffset = i2 % 128;
                int i3 = i2 % 2;
                short candidate = ((HceEmvApplicationWrapper) baseActivation).getHandlerValue();
                // A candidate replaces the current value when nothing has been recorded yet or
                // when it is strictly smaller; an equal value keeps the first one found.
                if (priority != -1 && candidate >= priority) {
                    continue;
                }
                priority = candidate;
            }
        }
    }

    /**
     * Reports the number of distinct activations; since addActivation refuses duplicate ids, this
     * equals the number of distinct application ids added through it.
     */
    public final int size() {
        int i = flowOffset + 55;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            int size = activations.size();
            int i1 = flowIndex + 11;
            flowOffset = i1 % 128;
            int i2 = i1 % 2;
            return size;
        }
        activations.size();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getLabel() {
        int i = flowIndex + 75;
        flowOffset = i % 128;
        if (i % 2 != 0) {
            return label;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getPasscode() {
        int i = flowIndex + 123;
        int i1 = flowOffset = i % 128;
        int i2 = i % 2;
        String str = this.passcode;
        int i3 = i1 + 25;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /**
     * Takes the card collection from WalletManager2's credential store, compares each card with
     * the current label through the card's equals, and returns onDigitPressed() of the first card
     * that matches, or null when none does.
     */
    public final String lookupName() {
        int i = flowIndex + 45;
        flowOffset = i % 128;
        int i1 = i % 2;
        // WalletManager2.getInstance() is used here without the isInitialized check that the
        // selection methods perform.
        Iterator<CardApplication> it = WalletManager2.getInstance().getCredentialStore().getCards().values().iterator();
        int i2 = flowIndex + 3;
        flowOffset = i2 % 128;
        int i3 = i2 % 2;
        while (it.hasNext()) {
            CardApplication next = it.next();
            // getLabel() is re-evaluated on every pass, so it also advances the flow counters once
            // per card.
            if (next.equals(getLabel())) {
                return next.onDigitPressed();
            }
        }
        return null;
    }

    /**
     * Returns the set's own iterator rather than a copy, so remove() through it removes from the
     * store, and adding to the store while iterating makes the iterator fail fast with
     * ConcurrentModificationException.
     */
    @Override
    public final Iterator<ApplicationActivation> iterator() {
        int i = flowOffset + 21;
        flowIndex = i % 128;
        int i1 = i % 2;
        Iterator<ApplicationActivation> it = activations.iterator();
        int i2 = flowOffset + 83;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return it;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Changing the label moves all later selection reads and writes to a different preferences
     * entry; entries stored under the old label stay as they are.
     */
    public final void setLabel(String str) {
        int index = ApplicationStore.flowIndex;
        int i = index + 123;
        flowOffset = i % 128;
        int i1 = i % 2 == 0 ? 21 : 65;
        this.label = str;
        if (i1 != 21) {
            index += 39;
            flowOffset = index % 128;
            int i2 = index % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the given reference as the passcode; copyFor later shares the same String.
     */
    public final void setPasscode(String str) {
        int i = flowOffset + 125;
        int i1 = flowIndex = i % 128;
        int i2 = i % 2;
        this.passcode = str;
        int i3 = i1 + 91;
        flowOffset = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setActive(boolean active) {
        int i = flowOffset + 27;
        int i1 = i % 128;
        flowIndex = i1;
        int i2 = i % 2 != 0 ? 18 : 34;
        this.active = active;
        if (i2 != 34) {
            try {
                int i4 = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i1 += 7;
        flowOffset = i1 % 128;
        if (i1 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The array is kept by reference, so later changes the caller makes to it are seen by
     * getEffectiveBytes; only copyFor makes a copy.
     */
    public final void setSeedBytes(byte[] seedBytes) {
        int i = flowOffset + 69;
        flowIndex = i % 128;
        int i1 = i % 2 != 0 ? 47 : 12;
        this.seedBytes = seedBytes;
        if (i1 != 47) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Returns the session bytes when set, otherwise the seed bytes.
    public final byte[] getEffectiveBytes() {
        // The chosen array is returned by reference, not copied, so callers share it with this
        // store.
        byte[] sessionBytes = this.sessionBytes;
        if (sessionBytes == null) {
            Logger2.log();
            byte[] seedBytes = this.seedBytes;
            int i1 = flowIndex + 53;
            flowOffset = i1 % 128;
            if (i1 % 2 != 0) {
                return seedBytes;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = flowOffset + 13;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        Logger2.log();
        byte[] current = this.sessionBytes;
        int i3 = flowIndex + 55;
        flowOffset = i3 % 128;
        int i4 = i3 % 2;
        return current;
    }

    /**
     * Acts only when the argument is an EMV wrapper whose id is a key of aidMap(): it takes that
     * wrapper's data as the session bytes and marks every other stored wrapper ready. Any other
     * input, including an id not in the store, only logs.
     */
    public final void applyActivation(ApplicationActivation activation) {
        if (activation instanceof HceEmvApplicationWrapper) {
            int i = flowOffset + 77;
            flowIndex = i % 128;
            int i1 = i % 2;
            // Membership is tested by id, so the argument may be a different object from the
            // stored wrapper with that id; its own getData() is what gets stored.
            if (aidMap().keySet().contains(activation.getApplicationId())) {
                Logger2.log();
                // Once this is set, getEffectiveBytes returns this data instead of the seed bytes
                // until deactivateAll clears it.
                sessionBytes = ((HceEmvApplicationWrapper) activation).getData();
                Iterator<HceEmvApplicationWrapper> it = emvApplications().iterator();
                int i2 = flowOffset + 21;
                flowIndex = i2 % 128;
                int i3 = i2 % 2;
                while (it.hasNext()) {
                    int i4 = flowOffset + 33;
                    flowIndex = i4 % 128;
                    int i5 = i4 % 2;
                    HceEmvApplicationWrapper wrapper = it.next();
                    // setReady(true) goes to each wrapper whose id differs from the applied one;
                    // the stored wrapper with the same id is not touched, so it keeps whatever
                    // readiness it had.
                    if (!wrapper.getApplicationId().equals(activation.getApplicationId())) {
                        int i6 = flowOffset + 9;
                        flowIndex = i6 % 128;
                        int i7 = i6 % 2;
                        wrapper.setReady(true);
                    }
                }
                return;
            }
        }
        Logger2.log();
    }

    /**
     * Undoes applyActivation: clears the session bytes, so getEffectiveBytes falls back to the
     * seed bytes, and sets readiness false on every EMV wrapper.
     */
    public final void deactivateAll() {
        int i = flowOffset + 13;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            Logger2.log();
            // Clearing happens before the wrappers are walked, so the buffer is reset even when
            // the store has no wrappers.
            sessionBytes = null;
            Iterator<HceEmvApplicationWrapper> it = emvApplications().iterator();
            while (it.hasNext()) {
                // emvApplications() gives a fresh sorted list, so iterating it while changing the
                // wrappers' readiness does not touch the set's own iterator.
                it.next().setReady(false);
            }
            int i1 = flowOffset + 77;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        Logger2.log();
        sessionBytes = null;
        emvApplications().iterator();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean anyAuthorized() {
        // Returns true as soon as one activation passes CardEventFilter.isEmvApplication, checked
        // in insertion order, and false for an empty store or when none passes.
        Iterator<ApplicationActivation> it = activations.iterator();
        int i = flowIndex + 25;
        flowOffset = i % 128;
        int i1 = i % 2;
        do {
            if (!it.hasNext()) {
                return false;
            }
            int i2 = flowIndex + 57;
            flowOffset = i2 % 128;
            int i3 = i2 % 2;
        } while (!CardEventFilter.isEmvApplication(it.next()));
        int i2 = flowOffset + 67;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    /**
     * Resolves the choice to use: null if the manager is not initialized, the stored next choice
     * if it is still the id of one of this store's activations, and otherwise whatever resolveName
     * returns for the default choice.
     */
    public final String resolveEffectiveName() {
        WalletManager2 manager = WalletManager2.getInstance();
        if (!manager.isInitialized()) {
            int i = flowIndex + 19;
            flowOffset = i % 128;
            int i1 = i % 2;
            return null;
        }
        // The next choice is read under walletId and label; a label that has changed since
        // checkStart stored it will not find that entry.
        String name = manager.getPreferences().getSelections().getNext(walletId, label);
        Set<String> keys = aidMap().keySet();
        if (name != null) {
            int i = flowIndex + 5;
            flowOffset = i % 128;
            int i1 = i % 2;
            // A stored next id that no longer matches any activation (for example, it was never
            // added to this copy) is ignored, and resolution falls through to the default.
            if (keys.contains(name)) {
                return name;
            }
        }
        // resolveName repeats the initialization check and rebuilds aidMap, so the fallback
        // follows the same rules as a direct call.
        return resolveName();
    }

    /**
     * Validates a name before storing it as the default choice, in this order: null throws
     * Mandatory, an unknown id throws Unknown, an activation not in ACTIVATED throws WrongState,
     * and an uninitialized manager throws WrongState with extra details. Only when every check
     * passes does it call setDefault under walletId and label.
     */
    public final void checkCanFinalize(String string) throws WalletValidationException {
        int i = flowIndex + 83;
        flowOffset = i % 128;
        if (i % 2 != 0) {
            Logger2.log();
            // The null check comes first, so findByName is never called with null from here.
            if (string != null) {
                ApplicationActivation activation = findByName(string);
                if (activation != null) {
                    // State is compared by reference against ACTIVATED; any other state, including
                    // one that combine would rank as active, is refused.
                    if (activation.getState() == ActivationState.ACTIVATED) {
                        WalletManager2 manager = WalletManager2.getInstance();
                        // The manager is checked only after the activation has been validated, so
                        // an unknown id reports Unknown even when the manager is not initialized.
                        if (manager.isInitialized()) {
                            manager.getPreferences().getSelections().setDefault(walletId, label, string);
                            int i1 = flowIndex + 85;
                            flowOffset = i1 % 128;
                            int i2 = i1 % 2;
                            return;
                        }
                        WalletValidationErrorCode errorCode = WalletValidationErrorCode.WrongState;
                        // The message text comes from decryptString through a one-element output
                        // array, and the details text from decodeChars; both are interned before
                        // they go into the exception.
                        int[] encrypted = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i1 = 7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        Object[] stringArray = new Object[1];
                        decryptString(encrypted, i1, stringArray);
                        String message = ((String) stringArray[0]).intern();
                        int i2 = Color.rgb(0, 0, 0) + 16777258;
                        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                        int i3 = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 185;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int i4 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                        Object[] stringArray2 = new Object[1];
                        // Length, offset and rotation for decodeChars are derived from platform
                        // calls made at this point, and the result becomes the exception's details
                        // argument.
                        decodeChars(true, "", i2, i3, i4, stringArray2);
                        String details = ((String) stringArray2[0]).intern();
                        throw new WalletValidationException(errorCode, message, details);
                    }
                    // This path carries only a message, with no details text, unlike the
                    // uninitialized-manager path above.
                    WalletValidationErrorCode errorCode = WalletValidationErrorCode.WrongState;
                    int i1 = (ViewConfiguration.getTouchSlop() >> 8) + 14;
                    int i2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 191;
                    int i3 = TextUtils.indexOf("", '0') + 7;
                    Object[] stringArray = new Object[1];
                    decodeChars(true, "", i1, i2, i3, stringArray);
                    throw new WalletValidationException(errorCode,
                            ((String) stringArray[0]).intern());
                }
                // Unknown is the code for a non-null name that matches no stored activation.
                WalletValidationErrorCode errorCode = WalletValidationErrorCode.Unknown;
                int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 15;
                int i2 = 190 - MotionEvent.axisFromString("");
                int i3 = 5 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] stringArray = new Object[1];
                decodeChars(true, "", i1, i2, i3, stringArray);
                throw new WalletValidationException(errorCode,
                        ((String) stringArray[0]).intern());
            }
            // Mandatory is the code for a null name; nothing else is checked before it.
            WalletValidationErrorCode errorCode = WalletValidationErrorCode.Mandatory;
            int i1 = 14 - (ViewConfiguration.getScrollBarSize() >> 8);
            int i2 = android.os.Process.getGidForName("") + 192;
            int i3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
            Object[] stringArray = new Object[1];
            decodeChars(true, "", i1, i2, i3, stringArray);
            throw new WalletValidationException(errorCode,
                    ((String) stringArray[0]).intern());
        }
        Logger2.log();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Removes the stored next choice for this wallet and label so that resolveEffectiveName falls
     * back to the default; an uninitialized manager throws WrongState with message and details.
     */
    public final void clearNext() throws WalletValidationException {
        int i = flowIndex + 119;
        flowOffset = i % 128;
        int i1 = i % 2;
        if (i1 != 0) {
            Logger2.log();
            WalletManager2 manager = WalletManager2.getInstance();
            if (manager.isInitialized()) {
                // Only the next choice is cleared; the default choice stays, which is why
                // resolveEffectiveName can still return an id afterwards.
                manager.getPreferences().getSelections().clearNext(walletId, label);
                int i3 = flowOffset + 121;
                flowIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Same error shape as the uninitialized case in checkCanFinalize: a WrongState code
            // with a decrypted message and decoded details.
            WalletValidationErrorCode errorCode = WalletValidationErrorCode.WrongState;
            int[] encrypted = {};
            int i3 = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] stringArray = new Object[1];
            decryptString(encrypted, i3, stringArray);
            String message = ((String) stringArray[0]).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            int i4 = 43 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i5 = 187 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int i6 = 1 - (android.os.Process.myPid() >> 22);
            Object[] stringArray2 = new Object[1];
            decodeChars(true, "", i4, i5, i6, stringArray2);
            String details = ((String) stringArray2[0]).intern();
            throw new WalletValidationException(errorCode, message, details);
        }
        Logger2.log();
        WalletManager2.getInstance().isInitialized();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Mirror of checkCanFinalize for the next choice: the same order of null, unknown-id, state
     * and manager checks, with the same error codes, but on success it stores the name with
     * setNext instead of setDefault.
     */
    public final void checkStart(String name) throws WalletValidationException {
        int i = flowIndex + 41;
        flowOffset = i % 128;
        if (i % 2 != 0) {
            Logger2.log();
            if (name != null) {
                ApplicationActivation activation = findByName(name);
                if (activation != null) {
                    if (activation.getState() == ActivationState.ACTIVATED) {
                        WalletManager2 manager = WalletManager2.getInstance();
                        if (manager.isInitialized()) {
                            // The stored next choice is what resolveEffectiveName prefers over the
                            // default while the id remains in the store.
                            manager.getPreferences().getSelections().setNext(walletId, label, name);
                            int i1 = flowIndex + 99;
                            flowOffset = i1 % 128;
                            if (i1 % 2 != 0) {
                                return;
                            }
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        WalletValidationErrorCode errorCode = WalletValidationErrorCode.WrongState;
                        int[] encrypted = {};
                        int i1 = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] stringArray = new Object[1];
                        decryptString(encrypted, i1, stringArray);
                        String message = ((String) stringArray[0]).intern();
                        int i2 = ImageFormat.getBitsPerPixel(0) + 43;
                        int i3 = 186 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int i4 = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] stringArray2 = new Object[1];
                        decodeChars(true, "", i2, i3, i4, stringArray2);
                        String details = ((String) stringArray2[0]).intern();
                        throw new WalletValidationException(errorCode, message, details);
                    }
                    WalletValidationErrorCode errorCode = WalletValidationErrorCode.WrongState;
                    int i1 = 62 - AndroidCharacter.getMirror('0');
                    int i2 = View.MeasureSpec.getSize(0) + 191;
                    int i3 = ImageFormat.getBitsPerPixel(0) + 7;
                    Object[] stringArray = new Object[1];
                    decodeChars(true, "", i1, i2, i3, stringArray);
                    throw new WalletValidationException(errorCode,
                            ((String) stringArray[0]).intern());
                }
                WalletValidationErrorCode errorCode = WalletValidationErrorCode.Unknown;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i1 = 14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                float maxVolume = AudioTrack.getMaxVolume();
                int i2 = 192 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int i3 = 6 - TextUtils.indexOf("", "");
                Object[] stringArray = new Object[1];
                decodeChars(true, "", i1, i2, i3, stringArray);
                throw new WalletValidationException(errorCode,
                        ((String) stringArray[0]).intern());
            }
            WalletValidationErrorCode errorCode = WalletValidationErrorCode.Mandatory;
            int i1 = 14 - (ViewConfiguration.getTouchSlop() >> 8);
            int i2 = (ViewConfiguration.getTouchSlop() >> 8) + 191;
            int i3 = (android.os.Process.myTid() >> 22) + 6;
            Object[] stringArray = new Object[1];
            decodeChars(true, "", i1, i2, i3, stringArray);
            throw new WalletValidationException(errorCode,
                    ((String) stringArray[0]).intern());
        }
        Logger2.log();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the default choice stored under walletId and label when the manager is initialized
     * and that id is a key of aidMap(); every other case returns null, including a stored id whose
     * activation is gone.
     */
    public final String resolveName() {
        WalletManager2 manager = WalletManager2.getInstance();
        if (manager.isInitialized()) {
            // getDefault is read before aidMap is built, so a null result still costs one map
            // rebuild before the null check.
            String name = manager.getPreferences().getSelections().getDefault(walletId, label);
            Set<String> keys = aidMap().keySet();
            // Checking membership guards against a default that was stored for an activation this
            // store no longer holds, such as one dropped from a copy.
            if (name != null && keys.contains(name)) {
                int i = flowIndex + 5;
                flowOffset = i % 128;
                if (i % 2 != 0) {
                    return name;
                }
                try {
                    int i1 = 23 / 0;
                    return name;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i = flowIndex + 75;
            flowOffset = i % 128;
            if (i % 2 == 0) {
                try {
                    int i1 = 71 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        int i = flowIndex + 37;
        flowOffset = i % 128;
        int i1 = i % 2;
        return null;
    }

    /**
     * Removes the stored default choice for this wallet and label; unlike the check methods it
     * takes no name, so the only failure is an uninitialized manager, which throws WrongState with
     * message and details.
     */
    public final void clearDefault() throws WalletValidationException {
        int i = flowOffset + 57;
        flowIndex = i % 128;
        int i1 = i % 2;
        Logger2.log();
        WalletManager2 manager = WalletManager2.getInstance();
        if (manager.isInitialized()) {
            // After this, resolveName returns null, and resolveEffectiveName returns a next choice
            // only if one is still stored and valid.
            manager.getPreferences().getSelections().clearDefault(walletId, label);
            int i2 = flowIndex + 115;
            flowOffset = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        // Same two-part error text as clearNext: a decrypted message plus decoded details.
        WalletValidationErrorCode errorCode = WalletValidationErrorCode.WrongState;
        int[] encrypted = {};
        int i2 = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] stringArray = new Object[1];
        decryptString(encrypted, i2, stringArray);
        String message = ((String) stringArray[0]).intern();
        int i3 = 42 - View.resolveSizeAndState(0, 0, 0);
        int i4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 186;
        int i5 = -TextUtils.indexOf("", '0', 0);
        Object[] stringArray2 = new Object[1];
        decodeChars(true, "", i3, i4, i5, stringArray2);
        String details = ((String) stringArray2[0]).intern();
        throw new WalletValidationException(errorCode, message, details);
    }

    /**
     * Returns true when some stored activation's id equals the argument; it is the boolean form of
     * findActivation, and a null argument or an empty store gives false.
     */
    public final boolean containsName(String str) {
        Iterator<ApplicationActivation> it = activations.iterator();
        int i = flowIndex + 121;
        flowOffset = i % 128;
        int i1 = i % 2;
        do {
            if (!it.hasNext()) {
                return false;
            }
            int i3 = flowOffset + 21;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
        } while (!it.next().getApplicationId().equals(str));
        int i3 = flowIndex + 117;
        flowOffset = i3 % 128;
        if (i3 % 2 != 0) {
            return true;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Block-decrypts an encoded string with the key table, using reflectively resolved helpers.
    private static void decryptString(int[] encrypted, int charCount, Object[] out) {
        // Decrypts the int array block by block into chars and stores the first charCount of them
        // in out[0]; any Throwable from the reflective steps is rethrown unchecked through
        // sneakyThrow.
        try {
            IntOps state = new IntOps();
            char[] block = new char[4];
            char[] chars = new char[encrypted.length * 2];
            // First pass maps every key entry through the reflective int method; only the length
            // of the result is used below, and the key contents come from mapping hashes a second
            // time.
            int[] table = hashes;
            if (table != null) {
                int i1 = decodeOffset + 121;
                decodeIndex = i1 % 128;
                int i2 = i1 % 2;
                int count = table.length;
                int[] mapped = new int[count];
                int i3 = 0;
                while (i3 < count) {
                    int i4 = decodeIndex + 59;
                    decodeOffset = i4 % 128;
                    if (i4 % 2 == 0) {
                        int entry = table[i3];
                        int value;
                        try {
                            Object[] args = {entry};
                            // The resolved Method is cached in PayloadLoader.cache under a fixed
                            // int key, so the class load and name building happen only on the
                            // first miss and later calls reuse the cached Method.
                            Object method = PayloadLoader.cache.get(1316691876);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass(View.resolveSizeAndState(0, 0, 0) + 269,
                                        11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte b = (byte) 0;
                                Object[] methodName = new Object[1];
                                buildMethodName(b, (byte) (b | 0x32), (byte) -1, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                PayloadLoader.cache.put(1316691876, method);
                            }
                            // Invoked as a static method (null receiver) with the boxed entry; the
                            // Integer result is unboxed, so a null result would fail at this cast.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps exceptions thrown by the target in an
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original exception, and the wrapper itself is rethrown only when
                            // there is no cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[i3] = value;
                        i3 %= 0;
                        continue;
                    }
                    int entry = table[i3];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = PayloadLoader.cache.get(1316691876);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.loadClass(TextUtils.lastIndexOf("", '0') + 270,
                                    View.combineMeasuredStates(0, 0) + 11,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                            byte b = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildMethodName(b, (byte) (b | 0x32), (byte) -1, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            PayloadLoader.cache.put(1316691876, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i3] = value;
                    i3++;
                }
                table = mapped;
            }
            // The key array is sized from the first mapped table and filled from the second
            // mapping of hashes, so both come from the same source table and have the same length.
            int length = table.length;
            int[] key = new int[length];
            int[] source = hashes;
            if (source != null) {
                int i1 = decodeOffset + 15;
                decodeIndex = i1 % 128;
                int i2 = i1 % 2;
                int count = source.length;
                int[] remapped = new int[count];
                for (int i3 = 0; i3 < count; i3++) {
                    int i4 = decodeIndex + 63;
                    decodeOffset = i4 % 128;
                    int i5 = i4 % 2;
                    int entry = source[i3];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = PayloadLoader.cache.get(1316691876);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.loadClass(268 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11,
                                    (char) KeyEvent.keyCodeFromString(""));
                            byte b = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildMethodName(b, (byte) (b | 0x32), (byte) -1, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            PayloadLoader.cache.put(1316691876, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    remapped[i3] = value;
                }
                source = remapped;
            }
            // Copying exactly length entries relies on source having the same length as table,
            // which holds because both are mappings of hashes.
            System.arraycopy(source, 0, key, 0, length);
            // state.index is the read position in encrypted; the reflective step at the end of
            // each block moves it forward, and the loop ends once it reaches the array length.
            state.index = 0;
            while (true) {
                if (state.index >= encrypted.length) {
                    // charCount trims the padded output; it must not exceed chars.length, which is
                    // twice encrypted.length, or the String constructor throws.
                    out[0] = new String(chars, 0, charCount);
                    return;
                }
                // Each block reads two ints and splits each into its high and low 16-bit halves as
                // chars; for example 0x00410042 gives the halves 0x0041 and 0x0042.
                block[0] = (char) (encrypted[state.index] >> 16);
                block[1] = (char) encrypted[state.index];
                block[2] = (char) (encrypted[state.index + 1] >> 16);
                block[3] = (char) encrypted[state.index + 1];
                // Rejoining the halves rebuilds the original ints: (0x0041 << 16) + 0x0042 =
                // 0x00410042, so left and right are just encrypted[index] and encrypted[index +
                // 1].
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // IntOps.reverse is applied to the key once before the rounds and once after the
                // output is built, so each block starts from the key as the previous block's
                // second call left it.
                IntOps.reverse(key);
                // Sixteen rounds, each using key entries 0 to 15 in turn: left is mixed with the
                // round key, substituted, passed with the state to the reflective round method,
                // and the halves then move so the old right becomes left.
                for (int i1 = 0; i1 < 16; i1++) {
                    state.left ^= key[i1];
                    int round = IntOps.substitute(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = round;
                        args[0] = state;
                        Object method = PayloadLoader.cache.get(1195283109);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) PayloadLoader.loadClass((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 331,
                                    10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (TextUtils.lastIndexOf("", '0') + 1));
                            byte b = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildMethodName(b, (byte) (b | 0x33), (byte) -1, methodName);
                            method = type.getMethod((String) methodName[0], Object.class, int.class, Object.class, Object.class);
                            PayloadLoader.cache.put(1195283109, method);
                        }
                        // The round method receives the state object three times plus the
                        // substituted value, so it can read both halves; its Integer result
                        // becomes the new right half.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The half moved into left must be read before right is overwritten, which is
                    // why this assignment comes first.
                    state.left = state.right;
                    state.right = value;
                }
                // After the last round the halves are swapped back and whitened with key entries
                // 16 and 17, so the key must hold at least 18 entries or this throws
                // ArrayIndexOutOfBoundsException.
                int left = state.left;
                state.left = state.right;
                state.right = left;
                // right takes key[16] and left takes key[17], matching the order of the swap just
                // before.
                state.right ^= key[16];
                state.left ^= key[17];
                int left1 = state.left;
                int right = state.right;
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                IntOps.reverse(key);
                // Each block writes four output chars starting at index * 2, which is why chars
                // was sized at twice encrypted.length.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                // The reflective step advances the state for the next block; without it the loop
                // would decrypt the same pair forever.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = PayloadLoader.cache.get(629693925);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 311,
                                10 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (17933 - TextUtils.lastIndexOf("", '0', 0)));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] methodName = new Object[1];
                        buildMethodName(b, b1, (byte) (b1 - 1), methodName);
                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                        PayloadLoader.cache.put(629693925, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked Throwables escape this method without a throws clause; the
            // throw keyword tells the compiler that control does not continue past this point.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a character-shifted string, optionally rotated and reversed.
    private static void decodeChars(boolean reverse, String encoded, int length, int offset, int rotation, Object[] out) {
        // Turns the encoded chars into a string: each char is shifted by offset and passed through
        // the salted reflective transform, then the whole buffer is optionally rotated left and
        // reversed, and the result goes into out[0].
        try {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            TripleInt state = new TripleInt();
            char[] chars = new char[length];
            state.index = 0;
            int i2 = decodeIndex + 97;
            decodeOffset = i2 % 128;
            int i3 = i2 % 2;
            while (state.index < length) {
                int i4 = decodeIndex + 107;
                decodeOffset = i4 % 128;
                int i5 = i4 % 2;
                // Reads the source char at the current index; the loop runs length times, so the
                // encoded string must hold at least length chars.
                state.current = source[state.index];
                // The offset is added to the char's code and the sum is cast back to char, so it
                // wraps modulo 65536.
                chars[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = chars[index];
                int key = ApplicationStore.salt;
                char charValue;
                // Each shifted char goes to the reflective method together with salt, and its
                // Character result replaces the char at the same index.
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = PayloadLoader.cache.get(-94186748);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(TextUtils.getCapsMode("", 0, 0) + 585,
                                11 - TextUtils.indexOf("", ""), (char) (62139 - TextUtils.getOffsetBefore("", 0))))
                                .getMethod("", int.class, int.class);
                        PayloadLoader.cache.put(-94186748, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = charValue;
                // The reflective step with the state object moves state.index forward; the while
                // condition relies on it to end the loop.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = PayloadLoader.cache.get(-441572938);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) PayloadLoader.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 438,
                                11 - TextUtils.indexOf("", '0', 0, 0), (char) TextUtils.getOffsetBefore("", 0));
                        byte b = (byte) 0;
                        Object[] methodName = new Object[1];
                        buildMethodName(b, (byte) (b | 0x37), (byte) -1, methodName);
                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                        PayloadLoader.cache.put(-441572938, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A rotation of zero or less skips this step; a positive rotation larger than length
            // makes System.arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                int i4 = decodeOffset + 105;
                decodeIndex = i4 % 128;
                int i5 = i4 % 2;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab",
                // because the first two chars move to the end and the other three move to the
                // front.
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Every call in this class passes true, so the decoded text is always reversed after
            // rotation.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int i4 = decodeIndex + 29;
                    decodeOffset = i4 % 128;
                    int i5 = i4 % 2;
                    // Fills reversed from the end of chars, so position 0 takes the last char;
                    // state.index again advances through the reflective step.
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = PayloadLoader.cache.get(-441572938);
                        if (method == null) {
                            int i6 = 439 - (android.os.Process.myTid() >> 22);
                            int i7 = 12 - ExpandableListView.getPackedPositionType(0L);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) PayloadLoader.loadClass(i6, i7,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildMethodName(b, (byte) (b | 0x37), (byte) -1, methodName);
                            method = type.getMethod((String) methodName[0], Object.class, Object.class);
                            PayloadLoader.cache.put(-441572938, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            // The string covers the whole buffer, so its length is exactly the length argument.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the key table for decryptString and the salt for decodeChars; the static initializer
     * calls it before any decoding can happen.
     */
    static void initKeys() {
        hashes = new int[]{};
        salt = -1524952677;
    }

    // Builds a method name from the scramble key bytes.
    private static void buildMethodName(byte count, byte start, int offset, Object[] out) {
        // The name has count * 3 + 1 bytes, so count 0 gives one byte and count 1 gives four.
        int length = count * 3 + 1;
        // The first byte's value is start + 67; each later byte adds the next key byte to the
        // running value, starting from key index offset + 5.
        int value = start + 67;
        byte[] key = scrambleKey;
        int index = offset + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        // With a null key the starting value also takes offset + 4; the loop still reads the key
        // for every byte after the first, so a null key works only when count is 0.
        if (key == null) {
            value += index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String constructor with a high byte of 0 turns each byte into the char with
                // the same unsigned value (0 to 255).
                out[0] = new String(bytes, 0);
                return;
            }
            // Values accumulate as an int, and only the low byte is kept when it is stored, so
            // sums past 255 wrap.
            value += key[index];
            pos = next;
        }
    }

    /**
     * Assigns the byte table that buildMethodName reads, plus the seed value; the static
     * initializer calls it first.
     */
    static void initScramble() {
        scrambleKey = new byte[]{};
        scrambleSeed = 245;
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler requires no throws
     * clause, while at run time the original Throwable propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The store's version: the number of activations it holds (each added one changes it). */
    public final int getStoreVersion() { return activations.size(); }
}
