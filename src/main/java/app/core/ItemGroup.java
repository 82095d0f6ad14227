/*
 * Abstract base for a keyed, labelled group of passcode-handling items that subclasses fill
 * through setItems and tie to an optional schedule entry with an expiry date. Count methods add up
 * the counts of items marked as counted. Update methods pass the group key, with a cipher or with
 * null, to every item, and the deselect method switches active, unlocked items to inactive. A
 * missing item list or schedule makes most of these operations do nothing or return zero or false.
 * Subclasses supply the JSON encoding, validation, passcode handler, resolver and channel factory,
 * and buildMessage hands the group itself to that factory.
 */
package app.core;

import android.content.Context;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.codec10.DataException;
import app.codec10.EncodedObject;
import app.crypto3.ScmCipher;
import app.emv.HceEmvApplicationWrapper;
import app.emv.entry.BasePasscodeHandler;
import app.emv.entry.Mode;
import app.emv.entry.PasscodeHandler;
import app.log.Logger2;
import app.records.ScheduleEntry;
import app.resolve.ServiceResolver;
import app.service.Request;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;

public abstract class ItemGroup<T extends BasePasscodeHandler> {

    private static char[] toStringChars;
    private static long hashSeed;
    private static char[] cloneChars;

    /**
     * Identifier for the group. It is passed to every item update and compared with application
     * IDs in getNameFor.
     */
    private final String key;
    /**
     * Used as the lookup key into a request's application map in getNameFor. It is also returned
     * as the display label.
     */
    private final String label;
    /**
     * Stays null until setItems runs, and null is treated like an empty group throughout. The list
     * is held by reference, so clearItems empties the caller's list too.
     */
    private List<T> items;
    /**
     * When null, the counts return zero, and deselectAll and notifyItems skip every item. When
     * non-null, its expiry date decides whether the group counts as expired.
     */
    private ScheduleEntry schedule;
    private boolean selected;

    private static int counter = 0;
    private static int state = 1;
    static {
        initStatics();
        AudioTrack.getMinVolume();
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getLongPressTimeout();
        View.MeasureSpec.getSize(0);
        AudioTrack.getMinVolume();
        android.os.Process.getElapsedCpuTime();
        ExpandableListView.getPackedPositionType(0L);
        int i = counter + 105;
        state = i % 128;
        int i2 = i % 2;
    }

    /**
     * Only the key, label and initial selection are set here, so a new group has no items and no
     * schedule until the setters are called.
     */
    public ItemGroup(String key, String label, boolean selected) {
        this.key = key;
        this.label = label;
        this.selected = selected;
    }

    public void onAttach(Context context) {
        int i = state + 45;
        counter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Subclass hook with no behaviour in this class.
     */
    public abstract void onRefresh();

    /**
     * Returns true when the summed counts of the counted items exceed the limit.
     * Empty, unscheduled or expired groups never exceed it.
     */
    public final boolean exceedsLimit(int limit) {
        KeyEvent.getMaxKeyCode();
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionType(0L);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getLongPressTimeout();
        // The checks below run in order: a null or empty list, then a missing schedule, then an
        // expiry date in the past. Each of these makes the method return false before any count is
        // read.
        List<T> list = this.items;
        if (list != null) {
            int i1 = counter + 85;
            state = i1 % 128;
            if (i1 % 2 == 0) {
                list.isEmpty();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (!list.isEmpty()) {
                ScheduleEntry scheduleEntry = this.schedule;
                if (scheduleEntry == null) {
                    Logger2.log();
                    int i2 = state + 63;
                    counter = i2 % 128;
                    if ((i2 % 2 != 0 ? 54 : 15) != 54) {
                        return false;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                Date expiryDate = scheduleEntry.getExpiryDate();
                // A null expiry date means the group never expires. A past date gives before()
                // true, so the ternary yields 0, which differs from 1, and the method returns
                // false.
                if (expiryDate != null && (expiryDate.before(new Date()) ? 0 : 1) != 1) {
                    Logger2.log();
                    return false;
                }
                // The short accumulator narrows on each compound add, so a total above 32767 wraps
                // to a negative value and may never exceed the limit.
                short s = 0;
                for (T item : this.items) {
                    if (item.isCounted()) {
                        s += item.getCount();
                    }
                    // The sum is tested after each item rather than at the end. For example, with
                    // limit 5 and counted items of 3 and 4, the sum is 3 after the first item and
                    // 7 after the second, which exceeds 5 before any later item is read. Items
                    // that are not counted still trigger the test but leave the sum unchanged.
                    if (s > limit) {
                        Logger2.log();
                        int i2 = state + 27;
                        counter = i2 % 128;
                        if ((i2 % 2 != 0 ? 79 : 31) != 79) {
                            return true;
                        }
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                Logger2.log();
                return false;
            }
        }
        Logger2.log();
        return false;
    }

    public final String getGroupKey() {
        int counter = ItemGroup.counter;
        int i = counter + 67;
        state = i % 128;
        int i1 = i % 2;
        String key = this.key;
        int i2 = counter + 97;
        state = i2 % 128;
        if ((i2 % 2 == 0 ? 11 : 44) != 11) {
            return key;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getLabel() {
        String label;
        int i = state + 19;
        counter = i % 128;
        if ((i % 2 != 0 ? 9 : 71) != 71) {
            label = this.label;
            try {
                int i1 = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            label = this.label;
        }
        return label;
    }

    /**
     * Stores the given list itself, not a copy. Later changes to that list by the caller are seen
     * by every method here.
     */
    public final void setItems(List<T> list) {
        int i = counter + 19;
        int i1 = state = i % 128;
        int i2 = i % 2;
        this.items = list;
        int i3 = i1 + 37;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 27 : 92) != 92) {
            try {
                int i4 = 4 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Pushes the group key with a null cipher to every item. Unlike updateItems, it ignores the
     * schedule and expiry.
     */
    public final void resetItems() {
        Logger2.log();
        List<T> list = this.items;
        if ((list != null ? 33 : 53) == 33) {
            int i = counter + 45;
            state = i % 128;
            Iterator<T> iterator;
            if (i % 2 == 0) {
                iterator = list.iterator();
                try {
                    int i1 = 79 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                iterator = list.iterator();
            }
            while ((iterator.hasNext() ? 0 : 1) != 1) {
                // The null second argument is what separates a reset from the cipher-carrying
                // updates in updateItems and notifyItems.
                iterator.next().update(this.key, null);
            }
        }
        int i2 = counter + 71;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Changes the selected flag and then, when items exist, sends the group key with a null cipher
     * to each item, as resetItems does.
     */
    public final void initialize() {
        int i = state + 61;
        counter = i % 128;
        if (i % 2 != 0) {
            Logger2.log();
            this.selected = false;
            if ((this.items != null ? 33 : 79) != 33) {
                return;
            }
        } else {
            Logger2.log();
            this.selected = true;
            if ((this.items != null ? 81 : 27) == 27) {
                return;
            }
        }
        int i2 = state + 27;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // This point is reached only when the items list is non-null, because both branches above
        // return early on null.
        Iterator<T> iterator = this.items.iterator();
        int i4 = counter + 53;
        state = i4 % 128;
        int i5 = i4 % 2;
        while ((iterator.hasNext() ? 83 : 41) != 41) {
            iterator.next().update(this.key, null);
        }
    }

    /**
     * Items are updated only when all of these hold: the list exists, a schedule is set, and its
     * expiry date is non-null and already past. A group that has not expired, or has no expiry
     * date, is left untouched.
     */
    public void updateItems(ScmCipher cipher) {
        if ((this.items != null ? 85 : 37) == 85) {
            ScheduleEntry scheduleEntry = this.schedule;
            if ((scheduleEntry != null ? 78 : 77) != 77) {
                Date expiryDate = scheduleEntry.getExpiryDate();
                // The expiry is compared against the current time at each call, so the same group
                // can be skipped now and updated on a later call.
                if (expiryDate != null && expiryDate.before(new Date())) {
                    int i = state + 7;
                    counter = i % 128;
                    Iterator<T> iterator;
                    if ((i % 2 != 0 ? 0 : 1) != 1) {
                        Logger2.log();
                        iterator = this.items.iterator();
                        try {
                            int i1 = 60 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        Logger2.log();
                        iterator = this.items.iterator();
                    }
                    while (iterator.hasNext()) {
                        int i1 = counter + 7;
                        state = i1 % 128;
                        if ((i1 % 2 == 0 ? 0 : 1) == 1) {
                            // Each item gets the group key and the caller's cipher. The order of
                            // updates follows the list's iterator order.
                            iterator.next().update(this.key, cipher);
                            continue;
                        }
                        iterator.next().update(this.key, cipher);
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }
        }
    }

    protected final List<T> getItems() {
        int i = counter + 101;
        state = i % 128;
        List<T> list;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            list = this.items;
            try {
                int i1 = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = this.items;
        }
        return list;
    }

    public final ScheduleEntry getSchedule() {
        int i = counter + 3;
        state = i % 128;
        ScheduleEntry scheduleEntry;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            scheduleEntry = this.schedule;
            try {
                int i1 = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            scheduleEntry = this.schedule;
        }
        return scheduleEntry;
    }

    /**
     * Replacing the schedule changes the outcome of every later count, deselect and update call,
     * because each reads the field again at call time.
     */
    public final void setSchedule(ScheduleEntry scheduleEntry) {
        int i = state + 89;
        int i1 = counter = i % 128;
        int i2 = i % 2;
        this.schedule = scheduleEntry;
        int i3 = i1 + 113;
        state = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Moves every unlocked item that is still active to the inactive mode.
     */
    public final void deselectAll() {
        // Requires both an item list and a schedule. Without a schedule no item changes mode, even
        // if some are active.
        int i = counter + 39;
        int i1 = i % 128;
        state = i1;
        if (i % 2 == 0) {
            List<T> list = this.items;
            try {
                int i2 = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (list == null) {
                return;
            }
        } else if (this.items == null) {
            return;
        }
        i1 += 7;
        counter = i1 % 128;
        int i2 = i1 % 2;
        if (this.schedule != null) {
            Logger2.log();
            Iterator<T> iterator = this.items.iterator();
            while ((iterator.hasNext() ? 0 : 1) == 0) {
                BasePasscodeHandler basePasscodeHandler = iterator.next();
                // Locked items and items in any mode other than ACTIVE are skipped, so running
                // this twice changes nothing the second time.
                if (!basePasscodeHandler.isLocked() && basePasscodeHandler.getMode() == Mode.ACTIVE) {
                    Logger2.log();
                    basePasscodeHandler.setMode(Mode.INACTIVE);
                }
                int i3 = state + 121;
                counter = i3 % 128;
                int i4 = i3 % 2;
            }
        }
    }

    /**
     * Unlike updateItems, the items are updated whenever a list and a schedule both exist,
     * regardless of the expiry date.
     */
    public final void notifyItems(ScmCipher cipher) {
        int state = ItemGroup.state;
        int i = state + 31;
        counter = i % 128;
        if (i % 2 == 0) {
            // The schedule is only tested for presence here and its expiry date is not read.
            if (this.items != null && (this.schedule != null ? 43 : 71) == 43) {
                state += 51;
                counter = state % 128;
                int i1 = state % 2;
                Logger2.log();
                Iterator<T> iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    int i2 = counter + 75;
                    ItemGroup.state = i2 % 128;
                    if ((i2 % 2 == 0 ? 55 : 14) == 14) {
                        iterator.next().update(this.key, cipher);
                        continue;
                    }
                    iterator.next().update(this.key, cipher);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Only resets the flag. The items and their modes are not touched.
     */
    public final void clearSelection() {
        int i = counter + 63;
        int i1 = state = i % 128;
        int i2 = i % 2;
        this.selected = false;
        int i3 = i1 + 95;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isSelected() {
        int i = counter + 11;
        int i1 = state = i % 128;
        int i2 = i % 2;
        boolean selected = this.selected;
        int i3 = i1 + 71;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 84 : 74) != 84) {
            return selected;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the summed counts of the counted items, 0 for an empty or unscheduled
     * group and at most 1 for an expired one.
     */
    public final short getTotalCount() {
        // The same null, empty and missing-schedule checks as exceedsLimit are applied before
        // anything is summed.
        List<T> list = this.items;
        short s = 0;
        if (list != null) {
            int i = state + 83;
            counter = i % 128;
            if ((i % 2 != 0 ? 28 : 68) != 28) {
                if ((list.isEmpty() ? 20 : 54) == 20) {
                    Logger2.log();
                    return 0;
                }
            } else {
                boolean empty = list.isEmpty();
                try {
                    int i1 = 32 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (empty) {
                    Logger2.log();
                    return 0;
                }
            }
            ScheduleEntry scheduleEntry = this.schedule;
            if (scheduleEntry == null) {
                Logger2.log();
                return 0;
            }
            Date expiryDate = scheduleEntry.getExpiryDate();
            // An expiry date in the past ends the method here without reading any item count.
            if (expiryDate != null && (expiryDate.before(new Date()) ? 1 : 0) == 1) {
                int i1 = state + 73;
                counter = i1 % 128;
                if ((i1 % 2 != 0 ? 63 : 81) != 63) {
                    Logger2.log();
                } else {
                    Logger2.log();
                    s = 1;
                }
                return s;
            }
            // The list is read again from the field before summing, and the null check on it
            // repeats the one at the top of the method.
            List<T> currentItems = this.items;
            if ((currentItems != null ? 1 : 0) != 0) {
                Iterator<T> iterator = currentItems.iterator();
                int i1 = counter + 109;
                state = i1 % 128;
                int i2 = i1 % 2;
                s = 0;
                while ((iterator.hasNext() ? 0 : 1) != 1) {
                    BasePasscodeHandler basePasscodeHandler = iterator.next();
                    if (basePasscodeHandler.isCounted()) {
                        int i3 = state + 69;
                        counter = i3 % 128;
                        int i4 = i3 % 2 != 0 ? 3 : 95;
                        // The result is cast back to short, so totals outside the short range wrap
                        // around rather than being clamped.
                        short count = basePasscodeHandler.getCount();
                        s = (short) (i4 != 3 ? s + count : s - count);
                    }
                }
            }
            return s;
        }
        Logger2.log();
        return 0;
    }

    public final void clearItems() {
        int i = state + 29;
        counter = i % 128;
        if ((i % 2 != 0 ? 48 : 29) != 29) {
            List<T> list = this.items;
            int i1;
            try {
                int i2 = 35 / 0;
                i1 = list != null ? 47 : 23;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 == 23) {
                return;
            }
        } else if (this.items == null) {
            return;
        }
        // Removes the entries from the shared list in place. A list that does not support removal
        // throws UnsupportedOperationException here.
        this.items.clear();
        int i1 = counter + 19;
        state = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Subclass encoding of this group for the given request. It may fail with DataException.
     */
    public abstract EncodedObject createJson(Request request) throws DataException;

    /**
     * Subclass check of whether one item is usable in the given context.
     */
    public abstract boolean isValid(Context context, T item);

    public abstract PasscodeHandler getPasscodeHandler();

    public abstract ServiceResolver<T> getResolver();

    /**
     * Supplies the factory that buildMessage asks to encode this group.
     */
    public abstract BaseChannelFactory getChannelFactory();

    /**
     * Declared final and always throwing, so neither this class nor any subclass can be copied
     * through clone().
     */
    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * Builds the message by passing this group to the subclass's channel factory. Any
     * DataException from create() reaches the caller unchanged.
     */
    public final EncodedObject buildMessage() throws DataException {
        int i = state + 5;
        counter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return getChannelFactory().create(this);
        }
        getChannelFactory().create(this);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Looks up, among the applications of the request stored under this group's label,
     * the name of the last entry whose key equals this group's key.
     */
    public final String getNameFor(Request request) {
        int i = counter + 77;
        state = i % 128;
        int i2 = i % 2;
        // The value stored under the label is cast to CardApplication. Any other type stored there
        // raises ClassCastException, and a missing entry leads to a null result.
        CardApplication cardApplication = (CardApplication) request.getApplications().get(this.label);
        if (cardApplication != null) {
            int i3 = state + 47;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                cardApplication.onDestroy();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // onDestroy() is called again for each use, and its map's values are the
            // ApplicationStore instances that get scanned. A null map gives a null result.
            if (cardApplication.onDestroy() != null) {
                Iterator<ApplicationStore> iterator = cardApplication.onDestroy().values().iterator();
                HceEmvApplicationWrapper match = null;
                while (iterator.hasNext()) {
                    int i4 = state + 109;
                    counter = i4 % 128;
                    int i5 = i4 % 2;
                    // Every store's EMV application list is scanned in full, with no early exit.
                    Iterator<HceEmvApplicationWrapper> wrapperIterator = iterator.next().emvApplications().iterator();
                    while ((wrapperIterator.hasNext() ? 69 : 85) != 85) {
                        int i6 = counter + 79;
                        state = i6 % 128;
                        HceEmvApplicationWrapper wrapper;
                        if (i6 % 2 == 0) {
                            wrapper = wrapperIterator.next();
                            try {
                                int i7 = 20 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (wrapper == null) {
                                continue;
                            }
                        } else {
                            wrapper = wrapperIterator.next();
                            if (wrapper == null) {
                                continue;
                            }
                        }
                        // Compares each application ID with the group key. Because match is
                        // overwritten on every hit, the last matching wrapper in iteration order
                        // wins.
                        if (wrapper.getApplicationId().equals(this.key)) {
                            match = wrapper;
                        }
                    }
                }
                // Returns null when no wrapper in any store had a matching application ID.
                if (match != null) {
                    return match.getDisplayName();
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Called from the static initializer, so these fields are set once when the class is loaded.
     */
    static void initStatics() {
        toStringChars = new char[]{};
        hashSeed = 1132290992741047857L;
        cloneChars = new char[]{};
    }
}
