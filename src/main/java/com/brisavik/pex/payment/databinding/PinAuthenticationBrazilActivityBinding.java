/*
 * Declares the typed view handles and the view-model slot for the
 * pin_authentication_brazil_activity layout, along with the static factories that create them. Its
 * fields match PinAuthenticationActivityBinding except that it has an extra ImageView,
 * imvBrisavikLogo, and has no txvPinTitleMsg. The inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The deprecated
 * overloads give R.layout.pin_authentication_brazil_activity to the library. The constructor
 * stores views that a subclass has already located, and setViewModel is left for that subclass to
 * write.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel;

/**
 * A Data Binding Adapter, a component that connects Views in your application with data sources and
 * event callbacks using declarative layouts.
 *
 * <p>The {@code PinAuthenticationBrazilActivityBinding} constructor provides initialized ivars for each of the
 * declared views.
 */
public abstract class PinAuthenticationBrazilActivityBinding extends ViewDataBinding {

    /**
     * Written through the subclass's setViewModel and read by getViewModel. It is null until a
     * view model is supplied.
     */
    @Bindable
    protected PinAuthenticationViewModel mViewModel;
    @NonNull
    public final Button btnAuthenticatePay;
    @NonNull
    public final Button btnFingerprint;
    @NonNull
    public final View icdLoaderLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imvCellCall;
    @NonNull
    public final ImageView imvEye;
    /**
     * The constructor receives this as a separate ImageView right after imvEye. Swapping the two
     * arguments would still compile, because both have the same type.
     */
    @NonNull
    public final ImageView imvBrisavikLogo;
    @NonNull
    public final ConstraintLayout layout_2;
    @NonNull
    public final TextInputLayout tilPin;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txvMsg;
    @NonNull
    public final TextView txvOnlyPinMsg2;
    @NonNull
    public final TextView txvPinSubTitleMsg;

    /**
     * Stores the views found in the inflated layout.
     */
    protected PinAuthenticationBrazilActivityBinding(@Nullable Object bindingComponent, @NonNull View root, int localFields,
                                                     Button btnAuthenticatePay, Button btnFingerprint,
                                                     View icdLoaderLayout, ImageView image, ImageView imvCellCall,
                                                     ImageView imvEye, ImageView imvBrisavikLogo, ConstraintLayout layout_2, TextInputLayout tilPin,
                                                     Toolbar toolbar, TextView txvMsg, TextView txvOnlyPinMsg2,
                                                     TextView txvPinSubTitleMsg) {
        // The subclass passes 0 local fields, so this binding observes no fields.
        super(bindingComponent, root, localFields);
        this.btnAuthenticatePay = btnAuthenticatePay;
        this.btnFingerprint = btnFingerprint;
        this.icdLoaderLayout = icdLoaderLayout;
        this.image = image;
        this.imvCellCall = imvCellCall;
        this.imvEye = imvEye;
        this.imvBrisavikLogo = imvBrisavikLogo;
        this.layout_2 = layout_2;
        this.tilPin = tilPin;
        this.toolbar = toolbar;
        this.txvMsg = txvMsg;
        this.txvOnlyPinMsg2 = txvOnlyPinMsg2;
        this.txvPinSubTitleMsg = txvPinSubTitleMsg;
    }

    /**
     * Implementations must store the value in mViewModel, because getViewModel returns that field.
     */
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
     * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
     * parameters.
     */
    @NonNull
    public static PinAuthenticationBrazilActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PinAuthenticationBrazilActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only sets the return type. The instance comes from the library's
        // handling of this layout id.
        return ViewDataBinding.<PinAuthenticationBrazilActivityBinding>inflateInternal(inflater, R.layout.pin_authentication_brazil_activity, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root is unattached and the caller must place getRoot()
     * in the UI.
     */
    @NonNull
    public static PinAuthenticationBrazilActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PinAuthenticationBrazilActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        return ViewDataBinding.<PinAuthenticationBrazilActivityBinding>inflateInternal(inflater, R.layout.pin_authentication_brazil_activity, null, false, component);
    }

    /**
     * Use this for a view already inflated from pin_authentication_brazil_activity. The deprecated
     * overload's cast assumes that layout.
     */
    public static PinAuthenticationBrazilActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PinAuthenticationBrazilActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (PinAuthenticationBrazilActivityBinding) bind(component, view, R.layout.pin_authentication_brazil_activity);
    }
}
