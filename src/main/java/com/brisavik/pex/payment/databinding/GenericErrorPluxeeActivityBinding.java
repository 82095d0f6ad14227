/*
 * Declares the public, final view references for the generic_error_pluxee_activity layout and the
 * static factories that create the binding. Each inflate overload ends in inflateInternal with
 * that layout ID. The bind overloads cast whatever the library's bind returns. The subclass
 * locates the views and passes them to the constructor, which stores each one once.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class GenericErrorPluxeeActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final PlxGenericErrorComponentBinding include6;
    @NonNull
    public final ConstraintLayout layout_2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txvGenericErrorTitle;
    @NonNull
    public final TextView txvPinTitleMsg;
    /**
     * The views arrive already located by the subclass. _localFieldCount is how many observable
     * fields the subclass tracks, which is 1 for the included binding.
     */
    protected GenericErrorPluxeeActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnRetry, PlxGenericErrorComponentBinding include6,
        ConstraintLayout layout_2, Toolbar toolbar, TextView txvGenericErrorTitle,
        TextView txvPinTitleMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.include6 = include6;
        this.layout_2 = layout_2;
        this.toolbar = toolbar;
        this.txvGenericErrorTitle = txvGenericErrorTitle;
        this.txvPinTitleMsg = txvPinTitleMsg;
    }
    @NonNull
    public static GenericErrorPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent. With attachToRoot true, the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenericErrorPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with this layout ID. The overload is deprecated because
        // component is an untyped Object.
        return ViewDataBinding.<GenericErrorPluxeeActivityBinding>inflateInternal(inflater, R.layout.generic_error_pluxee_activity, root, attachToRoot, component);
    }
    @NonNull
    public static GenericErrorPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenericErrorPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent and no attach, so the layout is inflated without a parent to resolve its
        // root's layout parameters.
        return ViewDataBinding.<GenericErrorPluxeeActivityBinding>inflateInternal(inflater, R.layout.generic_error_pluxee_activity, null, false, component);
    }
    public static GenericErrorPluxeeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GenericErrorPluxeeActivityBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast holds only when view is the root of a generic_error_pluxee_activity layout.
        return (GenericErrorPluxeeActivityBinding)bind(component, view, R.layout.generic_error_pluxee_activity);
    }
}
