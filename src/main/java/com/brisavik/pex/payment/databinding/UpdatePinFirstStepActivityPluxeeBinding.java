/*
 * Declares the binding type for the first PIN-update screen. It keeps final references to the
 * layout's views: five digit text fields, a confirm button, an eye icon, loader views and the
 * binding of an included loading layout. It also holds the view model that a subclass binds into
 * them. The static inflate and bind factories pass R.layout.update_pin_first_step_activity_pluxee
 * to the base class and cast the result to this type. Callers inflate or bind first, then call
 * setViewModel so the subclass can copy view-model values into the fields.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel;

public abstract class UpdatePinFirstStepActivityPluxeeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final EditText edtFive;

    @NonNull
    public final EditText edtFour;

    @NonNull
    public final EditText edtOne;

    @NonNull
    public final EditText edtThree;

    @NonNull
    public final EditText edtTwo;

    @NonNull
    public final AppCompatImageView imvEye;

    @NonNull
    public final ProgressBar pgbLoader;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txvErrorMsg;

    @NonNull
    public final TextView txvPinAuthTitleMsg;

    @NonNull
    public final TextView txvPinTitleMsg;

    /**
     * Typed as the included layout's binding rather than a plain View, so its own variables, such
     * as the visibility flag, can be set through it.
     */
    @NonNull
    public final ViewPlxPayLoadingBinding viewLoader;

    @NonNull
    public final View vwBackgroundLoading;

    @NonNull
    public final View vwBackgroundProgressBar;

    /**
     * Holds the last value given to setViewModel and stays null until then; getViewModel returns
     * it as is.
     */
    @Bindable
    protected PinUpdateFirstStepViewModel mViewModel;

    /**
     * The views arrive already found by the caller and are only stored here; _localFieldCount
     * tells the base class how many observable slots to track for change callbacks.
     */
    protected UpdatePinFirstStepActivityPluxeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm, ConstraintLayout constraintLayout, EditText edtFive, EditText edtFour,
        EditText edtOne, EditText edtThree, EditText edtTwo, AppCompatImageView imvEye,
        ProgressBar pgbLoader, Toolbar toolbar, TextView txvErrorMsg, TextView txvPinAuthTitleMsg,
        TextView txvPinTitleMsg, ViewPlxPayLoadingBinding viewLoader, View vwBackgroundLoading,
        View vwBackgroundProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.constraintLayout = constraintLayout;
        this.edtFive = edtFive;
        this.edtFour = edtFour;
        this.edtOne = edtOne;
        this.edtThree = edtThree;
        this.edtTwo = edtTwo;
        this.imvEye = imvEye;
        this.pgbLoader = pgbLoader;
        this.toolbar = toolbar;
        this.txvErrorMsg = txvErrorMsg;
        this.txvPinAuthTitleMsg = txvPinAuthTitleMsg;
        this.txvPinTitleMsg = txvPinTitleMsg;
        this.viewLoader = viewLoader;
        this.vwBackgroundLoading = vwBackgroundLoading;
        this.vwBackgroundProgressBar = vwBackgroundProgressBar;
    }

    /**
     * A subclass must store the model and schedule a rebind so the views pick up its values.
     */
    public abstract void setViewModel(@Nullable PinUpdateFirstStepViewModel viewModel);

    @Nullable
    public PinUpdateFirstStepViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UpdatePinFirstStepActivityPluxeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Both overloads without a component argument use DataBindingUtil's default component and
        // delegate to the deprecated variant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdatePinFirstStepActivityPluxeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the inflated layout resolves to this binding type; attachToRoot decides
        // whether the new view is added to root.
        return (UpdatePinFirstStepActivityPluxeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.update_pin_first_step_activity_pluxee, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UpdatePinFirstStepActivityPluxeeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdatePinFirstStepActivityPluxeeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (UpdatePinFirstStepActivityPluxeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.update_pin_first_step_activity_pluxee, null, false, bindingComponent);
    }
    @NonNull
    public static UpdatePinFirstStepActivityPluxeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdatePinFirstStepActivityPluxeeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (UpdatePinFirstStepActivityPluxeeBinding)bind(bindingComponent, view, R.layout.update_pin_first_step_activity_pluxee);
    }
}
