/*
 * Declares the view handles and bindable variables of the card promotion details layout and the
 * static ways to get an instance. The view fields are fixed at construction from what the subclass
 * resolves. The two variables live in protected fields that subclasses write through the abstract
 * setters and the getters return. Every inflate and bind overload ends in inflateInternal or bind
 * with fragment_card_promotion_details, and uses the default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel;

public abstract class FragmentCardPromotionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonGoToPartnerPage;
    /**
     * A binding of an included layout rather than a view, as is infoView.
     */
    @NonNull
    public final LayoutMessageBinding codeLimitExceededLayoutMessage;
    @NonNull
    public final MaterialToolbar fragmentToolbar;
    @NonNull
    public final LayoutCardPromotionDetailsBannerBinding infoView;
    @NonNull
    public final AppBarLayout layoutAppBar;
    @NonNull
    public final RecyclerView recyclerPromotionAcceptancePoints;
    @NonNull
    public final TextView webContent;
    @Bindable
    protected CardPromotionDetailsViewModel mCardPromotionDetailsViewModel;
    @Bindable
    protected Navigator mNav;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sets how many observed-object slots
     * the subclass can register.
     */
    protected FragmentCardPromotionDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button buttonGoToPartnerPage, LayoutMessageBinding codeLimitExceededLayoutMessage,
        MaterialToolbar fragmentToolbar, LayoutCardPromotionDetailsBannerBinding infoView,
        AppBarLayout layoutAppBar, RecyclerView recyclerPromotionAcceptancePoints, TextView webContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonGoToPartnerPage = buttonGoToPartnerPage;
        this.codeLimitExceededLayoutMessage = codeLimitExceededLayoutMessage;
        this.fragmentToolbar = fragmentToolbar;
        this.infoView = infoView;
        this.layoutAppBar = layoutAppBar;
        this.recyclerPromotionAcceptancePoints = recyclerPromotionAcceptancePoints;
        this.webContent = webContent;
    }

    /**
     * Subclasses write mCardPromotionDetailsViewModel here; the getter returns it unchanged and
     * returns null until it is set.
     */
    public abstract void setCardPromotionDetailsViewModel(
        @Nullable CardPromotionDetailsViewModel cardPromotionDetailsViewModel);

    @Nullable
    public CardPromotionDetailsViewModel getCardPromotionDetailsViewModel() {
        return mCardPromotionDetailsViewModel;
    }

    public abstract void setNav(@Nullable Navigator nav);

    @Nullable
    public Navigator getNav() {
        return mNav;
    }

    /**
     * Uses the default component; root and attachToRoot follow LayoutInflater rules, with a root
     * supplying layout params when attachToRoot is false.
     */
    @NonNull
    public static FragmentCardPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCardPromotionDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_promotion_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no layout params from a container are applied.
     */
    @NonNull
    public static FragmentCardPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCardPromotionDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_promotion_details, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentCardPromotionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardPromotionDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the binding that bind returns for this layout being of this type.
        return (FragmentCardPromotionDetailsBinding)bind(component, view, R.layout.fragment_card_promotion_details);
    }
}
