/*
 * Holds the views of the registration-success layout and provides static inflate and bind
 * factories for it. The inflate overloads differ only in whether the view gets a parent and
 * whether a binding component is supplied. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_registration_successfull and cast the result to this type. The
 * fields are final and set once by the constructor, which a subclass calls with views found in the
 * inflated tree.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a subclass supplies the binding logic while this type only exposes the views.
 */
public abstract class FragmentRegistrationSuccessfullBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView contactFormIcon;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.Button goToWalletButton;
    /**
     * This is the binding of the included bottom contact buttons layout rather than a plain view,
     * so its own views are reached through it.
     */
    @NonNull
    public final pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBinding include;
    @NonNull
    public final android.widget.ImageView registrationLogo;
    @NonNull
    public final android.widget.ImageView registrationSuccessfulImage;
    @NonNull
    public final android.widget.TextView registrationSuccessfulStatus;
    @NonNull
    public final android.widget.TextView registrationTitle;
    /**
     * _localFieldCount is the number of observable slots the subclass watches. It is passed
     * unchanged to ViewDataBinding.
     */
    protected FragmentRegistrationSuccessfullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView contactFormIcon
        , android.view.View divider
        , android.widget.Button goToWalletButton
        , pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBinding include
        , android.widget.ImageView registrationLogo
        , android.widget.ImageView registrationSuccessfulImage
        , android.widget.TextView registrationSuccessfulStatus
        , android.widget.TextView registrationTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactFormIcon = contactFormIcon;
        this.divider = divider;
        this.goToWalletButton = goToWalletButton;
        this.include = include;
        this.registrationLogo = registrationLogo;
        this.registrationSuccessfulImage = registrationSuccessfulImage;
        this.registrationSuccessfulStatus = registrationSuccessfulStatus;
        this.registrationTitle = registrationTitle;
    }
    @NonNull
    public static FragmentRegistrationSuccessfullBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, only when attachToRoot is true, also becomes the
        // parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegistrationSuccessfullBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRegistrationSuccessfullBinding)ViewDataBinding.inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.fragment_registration_successfull, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegistrationSuccessfullBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegistrationSuccessfullBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentRegistrationSuccessfullBinding)ViewDataBinding.inflateInternal(inflater, pl.brisavik.dlaciebie2.app.R.layout.fragment_registration_successfull, null, false, component);
    }
    @NonNull
    public static FragmentRegistrationSuccessfullBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegistrationSuccessfullBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (FragmentRegistrationSuccessfullBinding)bind(component, view, pl.brisavik.dlaciebie2.app.R.layout.fragment_registration_successfull);
    }
}
