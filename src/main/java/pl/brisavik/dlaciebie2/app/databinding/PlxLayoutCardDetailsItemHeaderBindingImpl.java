/*
 * Implements the card details header binding. Each setter stores its CardDto or WalletViewModel,
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs are dirty. Card name, number,
 * picture and balance come from the CardDto, and the replacement fee text comes from the view
 * model. The view model and its selectedCard ObservableField are observed through registration
 * slots 0 and 1. Their change callbacks arrive in onFieldChange, which turns them into dirty bits
 * so the next pass refreshes the fee.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto;
import pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel;

public class PlxLayoutCardDetailsItemHeaderBindingImpl extends PlxLayoutCardDetailsItemHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView5;

  public PlxLayoutCardDetailsItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 6 views from the inflated layout into an array; index 4 becomes textCardBalance and
    // the other indices fill the private mboundView fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PlxLayoutCardDetailsItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable slots: slot 0 holds the WalletViewModel and slot 1 holds its
    // selectedCard field.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.textCardBalance.setTag(null);
    // Stores this binding on the root view so that a later bind on the same root can return it.
    setRootTag(root);
    // Schedules the first full pass, so every view is filled even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only the full-rebind bit; every mask tested in
        // executeBindings includes that bit.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes by id: 17 goes to setCardDto, 106 goes to setWalletViewModel, and any other id
    // returns false. A value of the wrong type throws ClassCastException at the cast.
    if (17 == variableId) {
      setCardDto((CardDto) variable);
    }
    else if (106 == variableId) {
      setWalletViewModel((WalletViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCardDto(@Nullable CardDto CardDto) {
    this.mCardDto = CardDto;
    synchronized(this) {
      // 0x4 is caught only by the mask 0x14, so a new card refreshes the picture, name, number and
      // balance views and leaves the fee alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  public void setWalletViewModel(@Nullable WalletViewModel WalletViewModel) {
      // Moves the slot 0 observer to the new view model before storing it, so callbacks from the
      // previous one stop reaching onFieldChange.
      updateRegistration(0, WalletViewModel);
    this.mWalletViewModel = WalletViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWalletViewModel((WalletViewModel) object, fieldId);
      case 1 :
        return onChangeWalletViewModelSelectedCard((androidx.databinding.ObservableField<CardDto>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWalletViewModel(WalletViewModel WalletViewModel, int fieldId) {
    // Field id 0 marks the whole view model dirty, and id 26 marks only the fee bit. Returning
    // true tells the base class that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    else if (fieldId == 26) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeWalletViewModelSelectedCard(androidx.databinding.ObservableField<CardDto> WalletViewModelSelectedCard, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0xa sets both 0x2 and 0x8: a new selected card makes the next pass re-read selectedCard
        // for its registration and also re-read and redisplay the replacement fee.
        mDirtyFlags |= 0xaL;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the flags under the lock, so a change that arrives during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String cardDtoPictureUrl = null;
    java.lang.String cardDtoNumber = null;
    pl.brisavik.dlaciebie2.app.data.card.dto.CardDto cardDto = mCardDto;
    java.lang.Double walletViewModelCardReplacementFee = null;
    pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel walletViewModel = mWalletViewModel;
    androidx.databinding.ObservableField<CardDto> walletViewModelSelectedCard = null;
    java.lang.Double cardDtoBalance = null;
    java.lang.String cardDtoName = null;

    // Card values are read only when the card bit or the full-rebind bit is set; with a null
    // CardDto they stay null and the adapters receive null.
    if ((dirtyFlags & 0x14L) != 0) {

        if (cardDto != null) {
          // read cardDto.pictureUrl
          cardDtoPictureUrl = cardDto.getPictureUrl();
          // read cardDto.number
          cardDtoNumber = cardDto.getNumber();
          // read cardDto.balance
          cardDtoBalance = cardDto.getBalance();
          // read cardDto.name
          cardDtoName = cardDto.getName();
        }
    }
    if ((dirtyFlags & 0x1bL) != 0) {



      if (((dirtyFlags & 0x19L) != 0)) {
        if (walletViewModel != null) {
          // read walletViewModel.cardReplacementFee
          walletViewModelCardReplacementFee = walletViewModel.getCardReplacementFee();
        }
      }
      // Example: a fee-only change (0x8) passes 0x1b and 0x19 but fails 0x13, so the fee is
      // re-read while the slot 1 registration stays as it was.
      if (((dirtyFlags & 0x13L) != 0)) {

        if (walletViewModel != null) {
          // read walletViewModel.selectedCard
          walletViewModelSelectedCard = walletViewModel.getSelectedCard();
        }
        // Points slot 1 at the view model's current selectedCard, or at null when no view model is
        // set, so that its changes keep reaching onChangeWalletViewModelSelectedCard.
        updateRegistration(1, walletViewModelSelectedCard);
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {

      BindingAdapters.bindCardImage(this.mboundView1, cardDtoPictureUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardDtoName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cardDtoNumber);
      BindingAdapters.setPlnText(this.textCardBalance, cardDtoBalance);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      BindingAdapters.setPlnText(this.mboundView5, walletViewModelCardReplacementFee);
    }
  }
  // dirty bits: 0x1 walletViewModel, 0x2 walletViewModel.selectedCard, 0x4 cardDto,
  // 0x8 walletViewModel.cardReplacementFee, 0x10 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
