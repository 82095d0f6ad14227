/*
 * Declares the typed view handles and the view-model slot for the
 * pin_authentication_pluxee_activity layout, along with static factories that inflate or bind it.
 * Its views differ from the other two bindings: it has five EditText fields, a ProgressBar, an
 * AppCompatImageView named imvEye, and two plain View backgrounds. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * give the layout id to the library. The constructor stores views in its parameter order, and
 * setViewModel is abstract, so a subclass decides the slot mapping and how the view model is
 * recorded and rebound.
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
import com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel;

/**
 * A Data Binding Adapter, a component that connects Views in your application with data sources and
 * event callbacks using declarative layouts.
 *
 * <p>The {@code PinAuthenticationPluxeeActivityBinding} constructor provides initialized ivars for each of the
 * declared views.
 */
public abstract class PinAuthenticationPluxeeActivityBinding extends ViewDataBinding {

    /**
     * Inflates without a parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static PinAuthenticationPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PinAuthenticationPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The type argument only fixes the return type. The instance is the binding the library
        // creates for this layout id.
        return ViewDataBinding.<PinAuthenticationPluxeeActivityBinding>inflateInternal(inflater, R.layout.pin_authentication_pluxee_activity, null, false, component);
    }

    /**
     * For a view already inflated from pin_authentication_pluxee_activity. The cast in the
     * deprecated overload assumes that layout.
     */
    public static PinAuthenticationPluxeeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PinAuthenticationPluxeeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (PinAuthenticationPluxeeActivityBinding) bind(component, view, R.layout.pin_authentication_pluxee_activity);
    }

    /**
     * The btnConfirm view.
     */
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnFingerprint;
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
    /**
     * Typed as AppCompatImageView here, unlike the plain ImageView imvEye in the other two
     * bindings, so code shared across the three must not assume one type.
     */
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
     * Both background fields are typed only as View, so callers needing a specific widget must
     * cast.
     */
    @NonNull
    public final View vwBackgroundLoading;
    @NonNull
    public final View vwBackgroundProgressBar;
    /**
     * Written only through the subclass's setViewModel and read by getViewModel. It stays null
     * until one is supplied.
     */
    @Bindable
    protected PinAuthenticationViewModel mViewModel;

    /**
     * Stores the views found in the inflated layout.
     */
    protected PinAuthenticationPluxeeActivityBinding(@Nullable Object bindingComponent, @NonNull View root,
                                                     int localFields, Button btnConfirm, Button btnFingerprint,
                                                     ConstraintLayout constraintLayout, EditText edtFive, EditText edtFour,
                                                     EditText edtOne, EditText edtThree, EditText edtTwo,
                                                     AppCompatImageView imvEye, ProgressBar pgbLoader, Toolbar toolbar,
                                                     TextView txvErrorMsg, TextView txvPinAuthTitleMsg, TextView txvPinTitleMsg,
                                                     View vwBackgroundLoading, View vwBackgroundProgressBar) {
        // Records the component, the root and the count of observed local fields before the views
        // are stored.
        super(bindingComponent, root, localFields);
        // The constructor has 16 view parameters after localFields, and all but one are typed View
        // or a View subclass that several others share. A caller that swaps two arguments of the
        // same type therefore compiles but fills the wrong field.
        this.btnConfirm = btnConfirm;
        this.btnFingerprint = btnFingerprint;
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
        this.vwBackgroundLoading = vwBackgroundLoading;
        this.vwBackgroundProgressBar = vwBackgroundProgressBar;
    }

    public abstract void setViewModel(@Nullable PinAuthenticationViewModel viewModel);

    /**
     * get the view model variable.
     *
     * @return viewModel
     */
    @Nullable
    public PinAuthenticationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated tree joins root or root only supplies layout
     * parameters.
     */
    @NonNull
    public static PinAuthenticationPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PinAuthenticationPluxeeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight through. With a null root, attachToRoot has
        // nothing to attach to.
        return ViewDataBinding.<PinAuthenticationPluxeeActivityBinding>inflateInternal(inflater, R.layout.pin_authentication_pluxee_activity, root, attachToRoot, component);
    }
}
