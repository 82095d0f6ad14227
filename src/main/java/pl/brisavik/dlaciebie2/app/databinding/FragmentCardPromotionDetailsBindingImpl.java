/*
 * Binds the card-promotion details screen to a CardPromotionDetailsViewModel and a Navigator
 * through Android data binding. Setters and observable change callbacks set bits in the shared
 * mDirtyFlags word while holding this object's lock. executeBindings takes a snapshot of those
 * bits, clears them, reads only the view-model values whose groups are dirty, and pushes them to
 * the views and to two included child bindings. Three buttons share one OnClickListener type that
 * carries a source id, and _internalCallbackOnClick routes each click by that id to the view model
 * or to navigation. The constructor must end with invalidateAll so the first pass applies
 * everything, including settings that are made once.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;

public class FragmentCardPromotionDetailsBindingImpl extends FragmentCardPromotionDetailsBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 13 slots, 0 to 12. The ConstraintLayout in slot 1 hosts the
        // banner include, which is stored in slot 9. The LinearLayout in slot 3 hosts the message
        // include, which is stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_card_promotion_details_banner"},
            new int[] {9},
            new int[] {R.layout.layout_card_promotion_details_banner});
        sIncludes.setIncludes(3, 
            new String[] {"layout_message"},
            new int[] {10},
            new int[] {R.layout.layout_message});
        // The app bar and the toolbar have IDs but no expressions, so they take the last two
        // slots, 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 11);
        sViewsWithIds.put(R.id.fragment_toolbar, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Each callback wraps this binding with a source id. mCallback3 has id 1, mCallback4 has id 2
     * and mCallback5 has id 3, so the field suffix does not match the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentCardPromotionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 13 slots, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCardPromotionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 covers local field ids 0 to 4, the ids that updateRegistration and
        // onFieldChange use. Slots 6, 10, 12, 9, 11, 8 and 2 go to the base class in the order of
        // its constructor parameters.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutCardPromotionDetailsBannerBinding) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that was used to locate each bound view once that view has been mapped to
        // its field.
        this.buttonGoToPartnerPage.setTag(null);
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.codeLimitExceededLayoutMessage);
        setContainedBinding(this.infoView);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerPromotionAcceptancePoints.setTag(null);
        this.webContent.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every group mask in executeBindings (0x43,
                // 0x41, 0x51, 0x40) contains it. Assigning it, rather than ORing it, replaces the
                // initial all-ones value. The children are invalidated too, so they redraw in the
                // same pass.
                mDirtyFlags = 0x40L;
        }
        infoView.invalidateAll();
        codeLimitExceededLayoutMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding's own bits are set or if either included
            // binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoView.hasPendingBindings()) {
            return true;
        }
        if (codeLimitExceededLayoutMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 21 and 71 are accepted. Any other id returns false so the caller knows
        // this layout has no such variable.
        if (21 == variableId) {
            setCardPromotionDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel) variable);
        }
        else if (71 == variableId) {
            setNav((pl.brisavik.dlaciebie2.app.ui.vm.Navigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardPromotionDetailsViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel CardPromotionDetailsViewModel) {
        // Registers the view model as local field 0, so its change notifications arrive in
        // onFieldChange case 0. Bit 0x1 then selects the 0x41, 0x43 and 0x51 groups.
        updateRegistration(0, CardPromotionDetailsViewModel);
        this.mCardPromotionDetailsViewModel = CardPromotionDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setNav(@Nullable pl.brisavik.dlaciebie2.app.ui.vm.Navigator Nav) {
        // Nav is not observed and no group in executeBindings tests bit 0x20. Nav is read only
        // when a button is clicked.
        this.mNav = Nav;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to both included bindings so they can observe it as well.
        super.setLifecycleOwner(lifecycleOwner);
        infoView.setLifecycleOwner(lifecycleOwner);
        codeLimitExceededLayoutMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as follows: 0 is the view model, 1 is the visibility
        // ObservableBoolean, 2 is the banner binding, 3 is the message binding and 4 is the
        // error-message ObservableField. Each handler returns true only for fieldId 0 and then
        // sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeCardPromotionDetailsViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeCardPromotionDetailsViewModelCodeLimitExceededErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInfoView((pl.brisavik.dlaciebie2.app.databinding.LayoutCardPromotionDetailsBannerBinding) object, fieldId);
            case 3 :
                return onChangeCodeLimitExceededLayoutMessage((pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding) object, fieldId);
            case 4 :
                return onChangeCardPromotionDetailsViewModelCodeLimitExceededErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change with any fieldId other than 0 returns false, which marks nothing and requests no
     * rebind.
     */
    private boolean onChangeCardPromotionDetailsViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel CardPromotionDetailsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPromotionDetailsViewModelCodeLimitExceededErrorMessageVisible(androidx.databinding.ObservableBoolean CardPromotionDetailsViewModelCodeLimitExceededErrorMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoView(pl.brisavik.dlaciebie2.app.databinding.LayoutCardPromotionDetailsBannerBinding InfoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeLimitExceededLayoutMessage(pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBinding CodeLimitExceededLayoutMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPromotionDetailsViewModelCodeLimitExceededErrorMessage(androidx.databinding.ObservableField<java.lang.String> CardPromotionDetailsViewModelCodeLimitExceededErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing the flags under the lock means a change that arrives
        // during the pass sets fresh bits and triggers another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardPromotionDetailsLimitErrorMessage = null;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel cardPromotionDetailsViewModel = mCardPromotionDetailsViewModel;
        pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
        androidx.databinding.ObservableBoolean cardPromotionDetailsViewModelCodeLimitExceededErrorMessageVisible = null;
        java.lang.String cardPromotionDetailsContent = null;
        boolean ecouponGenerationActive = false;
        boolean codeLimitExceededErrorMessageVisibility1 = false;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto cardPromotionDetailsViewModelCardPromotionDetails = null;
        java.lang.String cardPromotionDetailsPartnerWebSite = null;
        boolean partnerWebsiteAvailable = false;
        boolean acceptedPointsList = false;
        boolean codeLimitExceededErrorMessageVisibility = false;
        androidx.databinding.ObservableField<java.lang.String> cardPromotionDetailsViewModelCodeLimitExceededErrorMessage = null;

        // This group runs for the view model (0x1), its visibility flag (0x2) or a full rebind.
        // For example, if only the flag toggles, dirtyFlags is 0x2, so this group and the one that
        // applies it run, while the 0x41 and 0x51 groups are skipped.
        if ((dirtyFlags & 0x43L) != 0) {


                if (cardPromotionDetailsViewModel != null) {
                    // read cardPromotionDetailsViewModel.codeLimitExceededErrorMessageVisible
                    cardPromotionDetailsViewModelCodeLimitExceededErrorMessageVisible = cardPromotionDetailsViewModel.getCodeLimitExceededErrorMessageVisible();
                }
                // Re-registers local field 1 on the current ObservableBoolean, or drops the
                // listener when it is null, because the view model may have been replaced.
                updateRegistration(1, cardPromotionDetailsViewModelCodeLimitExceededErrorMessageVisible);


                // A null view model or a null observable leaves the flag false, so the message is
                // passed false and button 4 is enabled.
                if (cardPromotionDetailsViewModelCodeLimitExceededErrorMessageVisible != null) {
                    // read cardPromotionDetailsViewModel.codeLimitExceededErrorMessageVisible.get()
                    codeLimitExceededErrorMessageVisibility1 = cardPromotionDetailsViewModelCodeLimitExceededErrorMessageVisible.get();
                }


                // read !cardPromotionDetailsViewModel.codeLimitExceededErrorMessageVisible.get()
                codeLimitExceededErrorMessageVisibility = !codeLimitExceededErrorMessageVisibility1;
        }
        // The details DTO is not observed. Changes inside it reach the views only when the view
        // model is set again, signals fieldId 0, or a full rebind runs.
        if ((dirtyFlags & 0x41L) != 0) {



                if (cardPromotionDetailsViewModel != null) {
                    // read cardPromotionDetailsViewModel.cardPromotionDetails
                    cardPromotionDetailsViewModelCardPromotionDetails = cardPromotionDetailsViewModel.getCardPromotionDetails();
                }


                if (cardPromotionDetailsViewModelCardPromotionDetails != null) {
                    // read cardPromotionDetailsViewModel.cardPromotionDetails.promotionContent
                    cardPromotionDetailsContent = cardPromotionDetailsViewModelCardPromotionDetails.getPromotionContent();
                    // read cardPromotionDetailsViewModel.cardPromotionDetails.acceptedPointsList
                    acceptedPointsList = cardPromotionDetailsViewModelCardPromotionDetails.getAcceptedPointsList();
                    // read cardPromotionDetailsViewModel.cardPromotionDetails.ecouponGenerationActive
                    ecouponGenerationActive = cardPromotionDetailsViewModelCardPromotionDetails.getEcouponGenerationActive();
                    // read cardPromotionDetailsViewModel.cardPromotionDetails.partnerWebsite
                    cardPromotionDetailsPartnerWebSite = cardPromotionDetailsViewModelCardPromotionDetails.getPartnerWebsite();
                }


                // read cardPromotionDetailsViewModel.cardPromotionDetails.partnerWebsite != null
                partnerWebsiteAvailable = (cardPromotionDetailsPartnerWebSite) != (null);
        }
        // This group runs for the view model (0x1), the error-message field (0x10) or a full
        // rebind.
        if ((dirtyFlags & 0x51L) != 0) {




                    if (cardPromotionDetailsViewModel != null) {
                        // read cardPromotionDetailsViewModel.codeLimitExceededErrorMessage
                        cardPromotionDetailsViewModelCodeLimitExceededErrorMessage = cardPromotionDetailsViewModel.getCodeLimitExceededErrorMessage();
                    }
                    // Re-registers local field 4 on the current error-message field, or drops the
                    // listener when it is null.
                    updateRegistration(4, cardPromotionDetailsViewModelCodeLimitExceededErrorMessage);


                    if (cardPromotionDetailsViewModelCodeLimitExceededErrorMessage != null) {
                        // read cardPromotionDetailsViewModel.codeLimitExceededErrorMessage.get()
                        cardPromotionDetailsLimitErrorMessage = cardPromotionDetailsViewModelCodeLimitExceededErrorMessage.get();
                    }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.buttonGoToPartnerPage, partnerWebsiteAvailable);
            // The DTO goes to the banner binding, which applies it when executeBindingsOn runs at
            // the end of this pass.
            this.infoView.setVm(cardPromotionDetailsViewModelCardPromotionDetails);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.mboundView4, ecouponGenerationActive);
            // Button 5 and the acceptance-points list share the acceptedPointsList flag.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.mboundView5, acceptedPointsList);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.recyclerPromotionAcceptancePoints, acceptedPointsList);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setHtmlText(this.webContent, cardPromotionDetailsContent);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The message and button 4 move in opposite directions: when the limit message is
            // visible, button 4, which requests a promotion code, is disabled.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.codeLimitExceededLayoutMessage.getRoot(), codeLimitExceededErrorMessageVisibility1);
            this.mboundView4.setEnabled(codeLimitExceededErrorMessageVisibility);
        }
        // Only a full rebind applies the fixed message styling and the click listeners, since no
        // observed value changes them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.codeLimitExceededLayoutMessage.setBackgroundColor(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.plx_error_background));
            this.codeLimitExceededLayoutMessage.setDescription(getRoot().getResources().getString(R.string.card_promotion_details_error_promotion_code_limit_exceeded_information));
            this.codeLimitExceededLayoutMessage.setDescriptionVisible(true);
            this.codeLimitExceededLayoutMessage.setExitIconVisible(false);
            this.codeLimitExceededLayoutMessage.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.plx_ic_alert));
            this.codeLimitExceededLayoutMessage.setIconColor(getColorFromResource(getRoot(), R.color.colorRegistrationInputInvalidText));
            this.codeLimitExceededLayoutMessage.setTextColor(getColorFromResource(getRoot(), R.color.colorRegistrationInputInvalidText));
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The label carries the view model's error text, while the description set above is a
            // fixed string resource.
            this.codeLimitExceededLayoutMessage.setLabel(cardPromotionDetailsLimitErrorMessage);
        }
        // The children run after their variables are set above, so they render in the same frame.
        executeBindingsOn(infoView);
        executeBindingsOn(codeLimitExceededLayoutMessage);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is button 4, 2 is button 5 and 3 is button 7.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cardPromotionDetailsViewModel
                pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel cardPromotionDetailsViewModel = mCardPromotionDetailsViewModel;

                // null checks
                boolean cardPromotionDetailsViewModelNull = false;


                // Despite its name, this variable is true when the view model is present.
                cardPromotionDetailsViewModelNull = (cardPromotionDetailsViewModel) != (null);
                if (cardPromotionDetailsViewModelNull) {


                    // Button 4's click calls getSelectedCardPromotionCode on the view model. When
                    // the view model is null, the click does nothing.
                    cardPromotionDetailsViewModel.getSelectedCardPromotionCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // nav
                pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
                // nav != null
                boolean navNotNull = false;
                // nav.navigateTo(CardPromotionDetailsFragment.PROMOTION_MAP)
                pl.brisavik.dlaciebie2.app.ui.vm.NavTarget navPROMOTIONMAP = null;

                // null checks
                navNotNull = (nav) != (null);
                if (navNotNull) {


                    // Button 5 navigates to the promotion map target. When nav is null, the click
                    // does nothing.
                    navPROMOTIONMAP = pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsFragment.getPROMOTION_MAP();


                    nav.navigateTo(navPROMOTIONMAP);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // nav
                pl.brisavik.dlaciebie2.app.ui.vm.Navigator nav = mNav;
                // nav != null
                boolean navNotNull = false;
                // nav.navigateTo(CardPromotionDetailsFragment.PROMOTION_TERMS)
                pl.brisavik.dlaciebie2.app.ui.vm.NavTarget navPROMOTIONTERMS = null;

                // null checks
                navNotNull = (nav) != (null);
                if (navNotNull) {


                    // Button 7 navigates to the promotion terms target under the same null rule.
                    navPROMOTIONTERMS = pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsFragment.getPROMOTION_TERMS();


                    nav.navigateTo(navPROMOTIONTERMS);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
