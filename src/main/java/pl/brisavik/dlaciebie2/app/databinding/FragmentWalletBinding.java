/*
 * Exposes the wallet screen's layout as a typed object. Three public fields hold the bindings of
 * the toolbar, empty-state and content sublayouts, and two bindable slots hold the WalletViewModel
 * and a Function0 callback. Subclasses implement the two setters, while the getters here only
 * return the stored fields. Every static inflate and bind overload resolves to the fragment_wallet
 * layout, either inflating it or attaching to an existing view, and the overloads without a
 * component pass DataBindingUtil's default one.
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

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;

public abstract class FragmentWalletBinding extends ViewDataBinding {
    @NonNull
    public final LayoutWalletContentBinding contentLayout;
    @NonNull
    public final LayoutWalletEmptyStateBinding emptyStateLayout;
    @NonNull
    public final PlxToolbarViewBinding walletToolbarView;
    /**
     * Stays null until setViewModel runs; the subclass reads it on each binding pass rather than
     * caching it elsewhere.
     */
    @Bindable
    protected WalletViewModel mViewModel;
    @Bindable
    protected Function0 mAddToGooglePayCallback;

    protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutWalletContentBinding contentLayout, LayoutWalletEmptyStateBinding emptyStateLayout,
        PlxToolbarViewBinding walletToolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.walletToolbarView = walletToolbarView;
    }

    /**
     * The implementation shown stores the argument in mViewModel and then schedules a rebind,
     * which is why getViewModel returns whatever was last passed here, including null.
     */
    public abstract void setViewModel(@Nullable WalletViewModel viewModel);

    public abstract void setAddToGooglePayCallback(@Nullable Function0 addToGooglePayCallback);

    @Nullable
    public WalletViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public Function0 getAddToGooglePayCallback() {
        return mAddToGooglePayCallback;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself, as with a plain LayoutInflater.
     */
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
    }
    /**
     * Passes no parent, so the inflated root gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_wallet instead of inflating a new one;
     * the layout id tells the library which binding class to build for it.
     */
    public static FragmentWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
    }
}
