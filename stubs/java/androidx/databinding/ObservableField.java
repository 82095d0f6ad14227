// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime is not
// served by the registry). An observable object value; set() notifies only on a real change.
package androidx.databinding;

public class ObservableField<T> extends BaseObservableField {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
