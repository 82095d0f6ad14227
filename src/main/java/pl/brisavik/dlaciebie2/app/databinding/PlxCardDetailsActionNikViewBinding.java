/*
 * Declares the binding for the plx_card_details_action_nik_view layout. It exposes the row's six
 * views as final fields and holds one bindable Boolean for the navigation description; a subclass
 * supplies the setter that records a change and schedules a rebind. Static inflate overloads
 * create the layout and bind overloads attach to a view already inflated from it. Each
 * non-deprecated overload forwards to its deprecated counterpart with the default component from
 * DataBindingUtil.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public abstract class PlxCardDetailsActionNikViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.TextView navigationDescription;
    @NonNull
    public final android.widget.TextView nik;
    @NonNull
    public final android.widget.TextView nikLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightArrowImage;
    /**
     * Null is allowed, and the getter returns null until a value is set. The subclass reads this
     * field when it rebinds.
     */
    @Bindable
    protected Boolean mNavigationDescriptionVisible;

    /**
     * The views arrive already looked up by the subclass; this constructor only stores them.
     */
    protected PlxCardDetailsActionNikViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentView, androidx.appcompat.widget.AppCompatImageView icon, android.widget.TextView navigationDescription, android.widget.TextView nik, android.widget.TextView nikLabel, androidx.appcompat.widget.AppCompatImageView rightArrowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.icon = icon;
        this.navigationDescription = navigationDescription;
        this.nik = nik;
        this.nikLabel = nikLabel;
        this.rightArrowImage = rightArrowImage;
    }
    /**
     * Implementations store the value and trigger a rebind, so the view updates on the next pass.
     */
    public abstract void setNavigationDescriptionVisible(@Nullable Boolean navigationDescriptionVisible);
    @Nullable
    public Boolean getNavigationDescriptionVisible() {
        return mNavigationDescriptionVisible;
    }
    @NonNull
    public static PlxCardDetailsActionNikViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PlxCardDetailsActionNikViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout resource and returns its binding typed as
        // this class.
        return ViewDataBinding.<PlxCardDetailsActionNikViewBinding>inflateInternal(inflater, R.layout.plx_card_details_action_nik_view, root, attachToRoot, component);
    }
    @NonNull
    public static PlxCardDetailsActionNikViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PlxCardDetailsActionNikViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching mean the layout is inflated on its own, so the
        // caller must add getRoot() to a parent.
        return ViewDataBinding.<PlxCardDetailsActionNikViewBinding>inflateInternal(inflater, R.layout.plx_card_details_action_nik_view, null, false, component);
    }
    @NonNull
    public static PlxCardDetailsActionNikViewBinding bind(@NonNull View view) {
        // Uses the default component, the same as the inflate overloads without one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PlxCardDetailsActionNikViewBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout, since the lookup goes by
        // R.layout.plx_card_details_action_nik_view.
        return (PlxCardDetailsActionNikViewBinding)bind(component, view, R.layout.plx_card_details_action_nik_view);
    }
}
