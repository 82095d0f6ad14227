/*
 * Abstract binding for layout_acceptance_point_no_find. It exposes the buttonClearFilters view and
 * a bindable AcceptancePointsViewModel that the subclass observes and forwards clicks to. Every
 * static inflate and bind factory resolves to this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel;

public abstract class LayoutAcceptancePointNoFindBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonClearFilters;
    /**
     * Stored only by the subclass setter. The click handler reads it when the button is pressed.
     */
    @Bindable
    protected AcceptancePointsViewModel mAcceptancePointsViewModel;

    /**
     * _localFieldCount comes from the subclass, which passes 1 so that the view model can be
     * observed.
     */
    protected LayoutAcceptancePointNoFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonClearFilters
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClearFilters = buttonClearFilters;
    }
    public abstract void setAcceptancePointsViewModel(@Nullable AcceptancePointsViewModel acceptancePointsViewModel);
    @Nullable
    public AcceptancePointsViewModel getAcceptancePointsViewModel() {
        return mAcceptancePointsViewModel;
    }

    @NonNull
    public static LayoutAcceptancePointNoFindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root and attachToRoot follow the usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAcceptancePointNoFindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutAcceptancePointNoFindBinding>inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.layout_acceptance_point_no_find, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAcceptancePointNoFindBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAcceptancePointNoFindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view starts detached.
        return androidx.databinding.ViewDataBinding.<LayoutAcceptancePointNoFindBinding>inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.layout_acceptance_point_no_find, null, false, component);
    }
    @NonNull
    public static LayoutAcceptancePointNoFindBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAcceptancePointNoFindBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view expected to come from this layout and casts the result to this type.
        return (LayoutAcceptancePointNoFindBinding)bind(component, view, pl.brisavik.dlaciebie2.app.R.layout.layout_acceptance_point_no_find);
    }
}
