/*
 * Abstract binding for the e_card_activity layout. It holds the toolbar, its container, two labels
 * and several included sections as final fields, and it declares no bindable variables. The static
 * inflate and bind methods create a binding or attach one to an existing view. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;

public abstract class ECardActivityBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

    /**
     * The included sections, starting here, are typed as plain View rather than as bindings of
     * their own, so their inner views have to be found from these roots.
     */
    @NonNull
    public final View icdLoaderLayout;

    @NonNull
    public final View include3;

    @NonNull
    public final View includeBlock;

    @NonNull
    public final View includeDelete;

    @NonNull
    public final View includeDisplay;

    @NonNull
    public final View includeUnblock;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final TextView txvLblCardOptions;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvVirtualCard;

    /**
     * Views are assigned by parameter position. Several parameters share the View type, so if a
     * subclass passed two of them in swapped order it would still compile but would fill the wrong
     * fields.
     */
    protected ECardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
          androidx.constraintlayout.widget.ConstraintLayout clToolbar, View icdLoaderLayout,
          View include3, View includeBlock, View includeDelete, View includeDisplay,
          View includeUnblock, androidx.appcompat.widget.Toolbar toolbar, TextView txvLblCardOptions,
          androidx.appcompat.widget.AppCompatTextView txvVirtualCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolbar = clToolbar;
        this.icdLoaderLayout = icdLoaderLayout;
        this.include3 = include3;
        this.includeBlock = includeBlock;
        this.includeDelete = includeDelete;
        this.includeDisplay = includeDisplay;
        this.includeUnblock = includeUnblock;
        this.toolbar = toolbar;
        this.txvLblCardOptions = txvLblCardOptions;
        this.txvVirtualCard = txvVirtualCard;
    }

    @NonNull
    public static ECardActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root. Otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ECardActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates e_card_activity and returns the binding registered for that
        // layout id.
        return ViewDataBinding.<ECardActivityBinding>inflateInternal(inflater, R.layout.e_card_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ECardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ECardActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ECardActivityBinding>inflateInternal(inflater, R.layout.e_card_activity, null, false, component);
    }

    /**
     * Binds an already-inflated e_card_activity view using the default component.
     */
    public static ECardActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ECardActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by layout id and then cast to this type.
        return (ECardActivityBinding)bind(component, view, R.layout.e_card_activity);
    }
}
