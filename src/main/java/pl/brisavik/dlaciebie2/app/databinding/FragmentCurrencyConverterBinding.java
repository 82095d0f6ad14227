/*
 * Declares typed view handles and a CurrencyConverterViewModel variable for the
 * fragment_currency_converter layout, and leaves the binding logic to a subclass that implements
 * setCurrencyConverterViewModel. The constructor only stores each view reference it receives. The
 * static inflate and bind methods obtain instances through ViewDataBinding, and each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent().
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter.CurrencyConverterViewModel;

/**
 * The getter only returns mCurrencyConverterViewModel. Nothing in this class assigns it, so it
 * stays null until a subclass's setter does.
 */
public abstract class FragmentCurrencyConverterBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected CurrencyConverterViewModel mCurrencyConverterViewModel;

    public final com.google.android.material.textfield.TextInputEditText amount;
    @Nullable
    public final pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding amountLabel;
    public final com.google.android.material.textfield.TextInputLayout amountLayout;
    @NonNull
    public final android.widget.TextView amountPer1Pln;
    @NonNull
    public final android.widget.TextView bankMargin;
    @NonNull
    public final android.widget.TextView cardBillingAmount;
    @NonNull
    public final android.widget.ScrollView content;
    public final android.widget.AutoCompleteTextView currencyDropdown;
    @Nullable
    public final pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding currencyLabel;
    public final com.google.android.material.textfield.TextInputLayout currencyLayout;
    @NonNull
    public final android.widget.TextView equalSign;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar fragmentToolbar;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView information;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout layoutAppBar;
    @NonNull
    public final android.widget.TextView promptLabel;
    @NonNull
    public final android.widget.TextView requestDate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resultView;
    @NonNull
    public final android.widget.TextView transactionAmount;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observable registrations. The views are
     * stored exactly in the order they are passed, so the argument order must match the field
     * assignments.
     */
    protected FragmentCurrencyConverterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText amount, pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding amountLabel, com.google.android.material.textfield.TextInputLayout amountLayout, android.widget.TextView amountPer1Pln, android.widget.TextView bankMargin, android.widget.TextView cardBillingAmount, android.widget.ScrollView content, android.widget.AutoCompleteTextView currencyDropdown, pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding currencyLabel, com.google.android.material.textfield.TextInputLayout currencyLayout, android.widget.TextView equalSign, com.google.android.material.appbar.MaterialToolbar fragmentToolbar, android.widget.ImageView image, android.widget.TextView information, com.google.android.material.appbar.AppBarLayout layoutAppBar, android.widget.TextView promptLabel, android.widget.TextView requestDate, androidx.constraintlayout.widget.ConstraintLayout resultView, android.widget.TextView transactionAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.amountLabel = amountLabel;
        this.amountLayout = amountLayout;
        this.amountPer1Pln = amountPer1Pln;
        this.bankMargin = bankMargin;
        this.cardBillingAmount = cardBillingAmount;
        this.content = content;
        this.currencyDropdown = currencyDropdown;
        this.currencyLabel = currencyLabel;
        this.currencyLayout = currencyLayout;
        this.equalSign = equalSign;
        this.fragmentToolbar = fragmentToolbar;
        this.image = image;
        this.information = information;
        this.layoutAppBar = layoutAppBar;
        this.promptLabel = promptLabel;
        this.requestDate = requestDate;
        this.resultView = resultView;
        this.transactionAmount = transactionAmount;
    }

    public abstract void setCurrencyConverterViewModel(@Nullable CurrencyConverterViewModel currencyConverterViewModel);

    @Nullable
    public CurrencyConverterViewModel getCurrencyConverterViewModel() {
        return mCurrencyConverterViewModel;
    }

    @NonNull
    public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component; root and
        // attachToRoot keep their usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_currency_converter and returns the binding
        // created for that layout, typed to this class.
        return ViewDataBinding.<FragmentCurrencyConverterBinding>inflateInternal(inflater, R.layout.fragment_currency_converter, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout parameters that would come from a
        // parent are not applied.
        return ViewDataBinding.<FragmentCurrencyConverterBinding>inflateInternal(inflater, R.layout.fragment_currency_converter, null, false, component);
    }
    @NonNull
    public static FragmentCurrencyConverterBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCurrencyConverterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_currency_converter.
        return (FragmentCurrencyConverterBinding)bind(component, view, R.layout.fragment_currency_converter);
    }
}
