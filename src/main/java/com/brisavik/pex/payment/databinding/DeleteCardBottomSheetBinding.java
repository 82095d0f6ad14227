/*
 * Abstract binding for the delete_card_bottom_sheet layout. It exposes the sheet's button, loader,
 * pin input and labels as final fields and holds an NfcSheetViewModel variable, while the subclass
 * does the binding work. The static inflate and bind methods create a binding or attach one to an
 * existing view. The overloads without a component use DataBindingUtil's default component.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.presentation.viewmodel.NfcSheetViewModel;

public abstract class DeleteCardBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final Button auth;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final View loaderBackground;
    @NonNull
    public final TextInputLayout pin;
    @NonNull
    public final TextView txvPayment;
    @NonNull
    public final TextView txvPermission;
    /**
     * Holds the view model that the subclass's setViewModel stores. getViewModel returns null
     * until one is set.
     */
    @Bindable
    protected NfcSheetViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected DeleteCardBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button auth, ProgressBar loader, View loaderBackground, TextInputLayout pin,
            TextView txvPayment, TextView txvPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auth = auth;
        this.loader = loader;
        this.loaderBackground = loaderBackground;
        this.pin = pin;
        this.txvPayment = txvPayment;
        this.txvPermission = txvPermission;
    }

    /**
     * Whether setting the view model triggers a rebind is up to the implementation.
     */
    public abstract void setViewModel(@Nullable NfcSheetViewModel viewModel);

    @Nullable
    public NfcSheetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static DeleteCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding registered for that layout
        // id.
        return ViewDataBinding.<DeleteCardBottomSheetBinding>inflateInternal(inflater, R.layout.delete_card_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static DeleteCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DeleteCardBottomSheetBinding>inflateInternal(inflater, R.layout.delete_card_bottom_sheet, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static DeleteCardBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteCardBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by layout id and then cast to this type.
        return (DeleteCardBottomSheetBinding)bind(component, view, R.layout.delete_card_bottom_sheet);
    }
}
