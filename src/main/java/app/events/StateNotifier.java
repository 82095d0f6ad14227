package app.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the registered listeners that the stored authentication state changed. */
public final class StateNotifier {
    private static final StateNotifier INSTANCE = new StateNotifier();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public StateNotifier() {
    }

    public static StateNotifier getInstance() { return INSTANCE; }

    public void addListener(Runnable listener) { listeners.add(listener); }

    public void removeListener(Runnable listener) { listeners.remove(listener); }

    public void notifyChanged() {
        for (Runnable l : listeners) l.run();
    }
}
