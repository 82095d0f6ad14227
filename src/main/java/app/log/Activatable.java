package app.log;

/** An internal object that stands for a public SDK value, which toValue gives. */
public interface Activatable<E> {
    E toValue();
}
