/*
 * Declares the views and variables of the exchange-card form layout and provides static ways to
 * obtain it. The inflate overloads create R.layout.fragment_exchange_card, bind wraps an already
 * inflated view, and the overloads without a component pass DataBindingUtil's default one. A
 * subclass fills the view fields through the protected constructor and supplies the two abstract
 * setters, while the getters return the stored view model references.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel;

/**
 * Holds one final reference per bound view of the layout, filled once at construction, so callers
 * reach the form's text fields and save button directly.
 */
public abstract class FragmentExchangeCardBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText additionalInfo;
    @NonNull
    public final TextInputEditText apartmentNumber;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final TextInputEditText city;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final MaterialToolbar fragmentToolbar;
    @NonNull
    public final TextInputEditText lastName;
    /**
     * A binding of an included layout rather than a plain view, with its own views and variables.
     */
    @NonNull
    public final LayoutMessageBinding layoutAddressMessage;
    @NonNull
    public final AppBarLayout layoutAppBar;
    @NonNull
    public final TextInputEditText name;
    @NonNull
    public final TextInputEditText postalCode;
    @NonNull
    public final TextInputEditText street;
    @NonNull
    public final TextInputEditText streetNumber;
    @NonNull
    public final TextInputEditText telephone;
    /**
     * Protected so the subclass setters can store into it, and marked bindable so it is exposed as
     * an observable property.
     */
    @Bindable
    protected WalletViewModel mWalletViewModel;
    /**
     * Read back unchanged by getExchangeCardViewModel; only the subclass setter writes it.
     */
    @Bindable
    protected ExchangeCardViewModel mExchangeCardViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already typed and are stored in declaration order.
     */
    protected FragmentExchangeCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextInputEditText additionalInfo, TextInputEditText apartmentNumber,
        Button btnSave, TextInputEditText city, TextInputEditText email,
        MaterialToolbar fragmentToolbar, TextInputEditText lastName,
        LayoutMessageBinding layoutAddressMessage, AppBarLayout layoutAppBar, TextInputEditText name,
        TextInputEditText postalCode, TextInputEditText street, TextInputEditText streetNumber,
        TextInputEditText telephone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalInfo = additionalInfo;
        this.apartmentNumber = apartmentNumber;
        this.btnSave = btnSave;
        this.city = city;
        this.email = email;
        this.fragmentToolbar = fragmentToolbar;
        this.lastName = lastName;
        this.layoutAddressMessage = layoutAddressMessage;
        this.layoutAppBar = layoutAppBar;
        this.name = name;
        this.postalCode = postalCode;
        this.street = street;
        this.streetNumber = streetNumber;
        this.telephone = telephone;
    }

    /**
     * Abstract so the subclass decides how a new wallet view model dirties and rebinds its views.
     */
    public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

    @Nullable
    public WalletViewModel getWalletViewModel() {
        return mWalletViewModel;
    }

    public abstract void setExchangeCardViewModel(@Nullable ExchangeCardViewModel exchangeCardViewModel);

    @Nullable
    public ExchangeCardViewModel getExchangeCardViewModel() {
        return mExchangeCardViewModel;
    }

    /**
     * Forwards to the component-taking overload with the default component; that deprecated
     * overload does the actual inflation.
     */
    @NonNull
    public static FragmentExchangeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExchangeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the inflated tree is added to root.
        return ViewDataBinding.<FragmentExchangeCardBinding>inflateInternal(inflater, R.layout.fragment_exchange_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExchangeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no container supplies layout params
        // for the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExchangeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentExchangeCardBinding>inflateInternal(inflater, R.layout.fragment_exchange_card, null, false, component);
    }
    @NonNull
    public static FragmentExchangeCardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_exchange_card instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExchangeCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout's id, which is what makes the cast to this type
        // hold.
        return (FragmentExchangeCardBinding)bind(component, view, R.layout.fragment_exchange_card);
    }
}
