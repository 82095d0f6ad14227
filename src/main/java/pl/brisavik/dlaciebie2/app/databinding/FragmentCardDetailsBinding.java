/*
 * Abstract data-binding class for the fragment_card_details layout. It holds the toolbar, the app
 * bar and five included bindings as final fields, and declares four bindable variables whose
 * setters a generated subclass implements. Static inflate and bind methods create instances
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed.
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

import kotlin.jvm.functions.Function0;

import pl.brisavik.dlaciebie2.app.ui.vm.Navigator;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel;

/**
 * Subclasses implement the abstract setters, which store into the protected m fields that the
 * getters return.
 */
public abstract class FragmentCardDetailsBinding extends ViewDataBinding {
    @NonNull
    public final pl.brisavik.dlaciebie2.app.databinding.LayoutAddToGooglePayBinding addToGooglePayLayout;
    @NonNull
    public final pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionViewBinding cardDetailsActionView;
    @NonNull
    public final pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsBottomSquareViewBinding cardDetailsBottomSquareView;
    @NonNull
    public final pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsHeaderViewBinding cardDetailsHeaderView;
    @NonNull
    public final pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsMoneyViewBinding cardMoneyView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar fragmentToolbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout layoutAppBar;
    /**
     * Each getter returns whatever the last setter stored, and null until a setter has run.
     */
    @Bindable
    protected WalletViewModel mViewModel;
    @Bindable
    protected CardDetailsViewModel mCardDetailsViewModel;
    @Bindable
    protected Navigator mNav;
    @Bindable
    protected Function0 mAddToGooglePayCallback;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The views and
     * include bindings arrive already mapped and are never reassigned.
     */
    protected FragmentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        pl.brisavik.dlaciebie2.app.databinding.LayoutAddToGooglePayBinding addToGooglePayLayout,
        pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionViewBinding cardDetailsActionView,
        pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsBottomSquareViewBinding cardDetailsBottomSquareView,
        pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsHeaderViewBinding cardDetailsHeaderView,
        pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsMoneyViewBinding cardMoneyView,
        com.google.android.material.appbar.MaterialToolbar fragmentToolbar,
        com.google.android.material.appbar.AppBarLayout layoutAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToGooglePayLayout = addToGooglePayLayout;
        this.cardDetailsActionView = cardDetailsActionView;
        this.cardDetailsBottomSquareView = cardDetailsBottomSquareView;
        this.cardDetailsHeaderView = cardDetailsHeaderView;
        this.cardMoneyView = cardMoneyView;
        this.fragmentToolbar = fragmentToolbar;
        this.layoutAppBar = layoutAppBar;
    }
    public abstract void setViewModel(@Nullable WalletViewModel viewModel);
    @Nullable
    public WalletViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setCardDetailsViewModel(@Nullable CardDetailsViewModel cardDetailsViewModel);
    @Nullable
    public CardDetailsViewModel getCardDetailsViewModel() {
        return mCardDetailsViewModel;
    }
    public abstract void setNav(@Nullable Navigator nav);
    @Nullable
    public Navigator getNav() {
        return mNav;
    }
    public abstract void setAddToGooglePayCallback(@Nullable Function0 addToGooglePayCallback);
    @Nullable
    public Function0 getAddToGooglePayCallback() {
        return mAddToGooglePayCallback;
    }
    @NonNull
    public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_card_details and returns the matching
        // binding; root and attachToRoot follow LayoutInflater's rules.
        return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.fragment_card_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied.
        return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.fragment_card_details, null, false, component);
    }
    public static FragmentCardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Ties an already inflated view to this layout's binding instead of inflating a new one.
        return (FragmentCardDetailsBinding)bind(component, view, pl.brisavik.dlaciebie2.app.R.layout.fragment_card_details);
    }
}
