/*
 * Exposes the acceptance-point item layout as a typed object: four view fields, a nested
 * ItemPointBinding for the included point row, and one bindable AcceptancePointsViewModel slot.
 * The subclass implements the setter, while the getter only returns the stored field. All inflate
 * and bind overloads target the item_acceptance_point layout, and those without a component pass
 * DataBindingUtil's default one.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel;

public abstract class ItemAcceptancePointBinding extends ViewDataBinding {
    @NonNull
    public final ImageView acceptancePointImage;
    @NonNull
    public final ImageView divider;
    @NonNull
    public final ImageView exitFilterIcon;
    @NonNull
    public final Button goToPromotionButton;
    @NonNull
    public final ItemPointBinding merchantpoint;
    /**
     * Null until setAcceptancePointsViewModel runs; the subclass reads it both when binding and
     * when the exit icon is clicked, so clearing it disables that click's effect.
     */
    @Bindable
    protected AcceptancePointsViewModel mAcceptancePointsViewModel;

    /**
     * The field order here matches the casts from the bindings array in the implementation, so the
     * two must change together.
     */
    protected ItemAcceptancePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView acceptancePointImage, ImageView divider, ImageView exitFilterIcon,
        Button goToPromotionButton, ItemPointBinding merchantpoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptancePointImage = acceptancePointImage;
        this.divider = divider;
        this.exitFilterIcon = exitFilterIcon;
        this.goToPromotionButton = goToPromotionButton;
        this.merchantpoint = merchantpoint;
    }

    /**
     * The implementation shown registers the model for change notifications, stores it in
     * mAcceptancePointsViewModel and schedules a rebind.
     */
    public abstract void setAcceptancePointsViewModel(@Nullable AcceptancePointsViewModel acceptancePointsViewModel);

    @Nullable
    public AcceptancePointsViewModel getAcceptancePointsViewModel() {
        return mAcceptancePointsViewModel;
    }

    @NonNull
    public static ItemAcceptancePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAcceptancePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAcceptancePointBinding>inflateInternal(inflater, R.layout.item_acceptance_point, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAcceptancePointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAcceptancePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAcceptancePointBinding>inflateInternal(inflater, R.layout.item_acceptance_point, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_acceptance_point rather than inflating a new one;
     * the layout id selects the binding class to build.
     */
    public static ItemAcceptancePointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAcceptancePointBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAcceptancePointBinding)bind(component, view, R.layout.item_acceptance_point);
    }
}
