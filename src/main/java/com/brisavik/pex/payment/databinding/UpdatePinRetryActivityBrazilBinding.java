/*
 * Declares the binding for the PIN-update retry layout, holding seven final view references: a
 * MorphView retry button, logo and image views, a constraint layout, a toolbar and two text views.
 * It declares no bindable variables, so the static inflate and bind factories are its entry
 * points. They pass R.layout.update_pin_retry_activity_brazil to the base class and cast the
 * result to this type. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.presentation.view.components.MorphView;

public abstract class UpdatePinRetryActivityBrazilBinding extends ViewDataBinding {
    @NonNull
    public final MorphView btnRetry;

    @NonNull
    public final ImageView imvLogoPay;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final ConstraintLayout layout_2;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView txvPinUpdateErrorMsg;

    @NonNull
    public final AppCompatTextView txvSorry;

    /**
     * Only stores the views the caller has already found; _localFieldCount is handed to the base
     * class unchanged.
     */
    protected UpdatePinRetryActivityBrazilBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MorphView btnRetry, ImageView imvLogoPay, AppCompatImageView ivImage,
        ConstraintLayout layout_2, Toolbar toolbar, AppCompatTextView txvPinUpdateErrorMsg,
        AppCompatTextView txvSorry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.imvLogoPay = imvLogoPay;
        this.ivImage = ivImage;
        this.layout_2 = layout_2;
        this.toolbar = toolbar;
        this.txvPinUpdateErrorMsg = txvPinUpdateErrorMsg;
        this.txvSorry = txvSorry;
    }

    @NonNull
    public static UpdatePinRetryActivityBrazilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdatePinRetryActivityBrazilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot decide whether the inflated view is added to a parent; the cast
        // assumes the layout resolves to this binding type.
        return (UpdatePinRetryActivityBrazilBinding)ViewDataBinding.inflateInternal(inflater, R.layout.update_pin_retry_activity_brazil, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UpdatePinRetryActivityBrazilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdatePinRetryActivityBrazilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (UpdatePinRetryActivityBrazilBinding)ViewDataBinding.inflateInternal(inflater, R.layout.update_pin_retry_activity_brazil, null, false, bindingComponent);
    }
    @NonNull
    public static UpdatePinRetryActivityBrazilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdatePinRetryActivityBrazilBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (UpdatePinRetryActivityBrazilBinding)bind(bindingComponent, view, R.layout.update_pin_retry_activity_brazil);
    }
}
