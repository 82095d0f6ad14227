package o.session;

public abstract class AbstractRegistrar<T> {
}
