/*
 * Declares the views and the wallet view model variable of the exchange summary layout and
 * provides static ways to obtain it. The inflate overloads create
 * R.layout.fragment_exchange_summary, and bind wraps a view already inflated from it, both using
 * DataBindingUtil's default component unless one is given. A subclass stores the views through the
 * protected constructor and implements setWalletViewModel, while getWalletViewModel returns the
 * stored reference.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;

/**
 * Holds read-only text views for the summarised fields, the back and next buttons, and the
 * toolbar, each set once in the constructor.
 */
public abstract class FragmentExchangeSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView additionalInfoField;
    @NonNull
    public final TextView apartmentField;
    /**
     * backBt and nextBt are plain buttons; no click handling is declared here.
     */
    @NonNull
    public final Button backBt;
    @NonNull
    public final TextView cityField;
    @NonNull
    public final TextView emailField;
    @NonNull
    public final MaterialToolbar fragmentToolbar;
    @NonNull
    public final AppBarLayout layoutAppBar;
    @NonNull
    public final TextView nameField;
    @NonNull
    public final Button nextBt;
    @NonNull
    public final TextView numberField;
    @NonNull
    public final TextView postalCodeField;
    @NonNull
    public final TextView streetField;
    @NonNull
    public final TextView streetNUmberField;
    @NonNull
    public final TextView surnameField;
    /**
     * Text view for the card balance, held like the summary fields.
     */
    @NonNull
    public final TextView textCardBalance;
    /**
     * The only bindable variable here; the subclass setter writes it and the getter returns it
     * unchanged.
     */
    @Bindable
    protected WalletViewModel mWalletViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass
     * tracks; each view parameter is stored in the field of the same name.
     */
    protected FragmentExchangeSummaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView additionalInfoField, TextView apartmentField, Button backBt,
        TextView cityField, TextView emailField, MaterialToolbar fragmentToolbar,
        AppBarLayout layoutAppBar, TextView nameField, Button nextBt, TextView numberField,
        TextView postalCodeField, TextView streetField, TextView streetNUmberField,
        TextView surnameField, TextView textCardBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalInfoField = additionalInfoField;
        this.apartmentField = apartmentField;
        this.backBt = backBt;
        this.cityField = cityField;
        this.emailField = emailField;
        this.fragmentToolbar = fragmentToolbar;
        this.layoutAppBar = layoutAppBar;
        this.nameField = nameField;
        this.nextBt = nextBt;
        this.numberField = numberField;
        this.postalCodeField = postalCodeField;
        this.streetField = streetField;
        this.streetNUmberField = streetNUmberField;
        this.surnameField = surnameField;
        this.textCardBalance = textCardBalance;
    }

    /**
     * Abstract so the subclass decides how a new wallet view model triggers a rebind.
     */
    public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

    @Nullable
    public WalletViewModel getWalletViewModel() {
        return mWalletViewModel;
    }

    /**
     * Passes the default component to the deprecated overload, which inflates the summary layout
     * under root.
     */
    @NonNull
    public static FragmentExchangeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExchangeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, as with LayoutInflater.
        return ViewDataBinding.<FragmentExchangeSummaryBinding>inflateInternal(inflater, R.layout.fragment_exchange_summary, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExchangeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExchangeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means no container supplies layout params for the root view.
        return ViewDataBinding.<FragmentExchangeSummaryBinding>inflateInternal(inflater, R.layout.fragment_exchange_summary, null, false, component);
    }
    @NonNull
    public static FragmentExchangeSummaryBinding bind(@NonNull View view) {
        // Wraps an existing view from fragment_exchange_summary rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExchangeSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses this layout's id, so the cast to this type holds.
        return (FragmentExchangeSummaryBinding)bind(component, view, R.layout.fragment_exchange_summary);
    }
}
