/*
 * Exposes the views of the card security information layout and the
 * CardSecurityInformationViewModel it binds to, plus static inflate and bind factories for
 * R.layout.fragment_sdx_wallet_information. The view model lives in the @Bindable field mViewModel
 * and is read through getViewModel. Storing it and reacting to it are left to a subclass through
 * the abstract setViewModel. The factories use DataBindingUtil.getDefaultComponent() unless a
 * component is given, and they cast the inflated binding to this type.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSdxWalletInformationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final android.widget.Button continueButton;
    @NonNull
    public final android.widget.TextView sdkRedirectDescription;
    @NonNull
    public final android.widget.TextView sdkRedirectInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView xMarkImage;
    /**
     * Protected so that a subclass's setViewModel can write it. It stays null until something is
     * stored.
     */
    @Bindable
    protected pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationViewModel mViewModel;
    protected FragmentSdxWalletInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout content
        , android.widget.Button continueButton
        , android.widget.TextView sdkRedirectDescription
        , android.widget.TextView sdkRedirectInfo
        , androidx.appcompat.widget.AppCompatImageView xMarkImage
    ) {
        // The constructor only stores the views. Observation of the view model starts in the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.continueButton = continueButton;
        this.sdkRedirectDescription = sdkRedirectDescription;
        this.sdkRedirectInfo = sdkRedirectInfo;
        this.xMarkImage = xMarkImage;
    }
    /**
     * A subclass must implement this. getViewModel returns only what the subclass stored in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationViewModel viewModel);
    @Nullable
    public pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationViewModel getViewModel() {
        // Returns null if no view model has been stored yet.
        return mViewModel;
    }
    @NonNull
    public static FragmentSdxWalletInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSdxWalletInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return (FragmentSdxWalletInformationBinding)ViewDataBinding.inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.fragment_sdx_wallet_information, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSdxWalletInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSdxWalletInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentSdxWalletInformationBinding)ViewDataBinding.inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.fragment_sdx_wallet_information, null, false, component);
    }
    @NonNull
    public static FragmentSdxWalletInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSdxWalletInformationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (FragmentSdxWalletInformationBinding)bind(component, view, pl.brisavik.dlaciebie2.app.R.layout.fragment_sdx_wallet_information);
    }
}
