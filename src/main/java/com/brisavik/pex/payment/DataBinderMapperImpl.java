/*
 * Maps this module's layout resource ids to the binding classes that wrap their inflated views,
 * and maps tag strings and BR ids back to names. getDataBinder turns a resource id into a dense
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP, requires the root view to carry a tag, and then
 * picks one of three switch methods by cutting the internal ids 1 to 121 into blocks of fifty. The
 * chosen case compares the tag with one exact string and only then constructs the binding class
 * for that layout. getLayoutId runs the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names the six BR ids through InnerBrLookup. Every
 * table is static and filled once in a static initializer, so no call order is needed beyond class
 * loading.
 */
package com.brisavik.pex.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.databinding.AddedSuccessBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.AddedSuccessGlobalActivityBindingImpl;
import com.brisavik.pex.payment.databinding.AddingCardActivityBindingImpl;
import com.brisavik.pex.payment.databinding.AddingFailedActivityBindingImpl;
import com.brisavik.pex.payment.databinding.AuthPinDisplayActivityBindingImpl;
import com.brisavik.pex.payment.databinding.BiometricPayActivityBindingImpl;
import com.brisavik.pex.payment.databinding.BiometricPayBottomSheetBrazilBindingImpl;
import com.brisavik.pex.payment.databinding.BiometricPayBottomSheetFragmentBindingImpl;
import com.brisavik.pex.payment.databinding.CardEnrollmentFailedPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.CardEnrollmentPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.CardEnrollmentSuccessPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.CardProvisioningPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.CarrouselImagePluxeeBindingImpl;
import com.brisavik.pex.payment.databinding.ChangeWalletCodeErrorPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.ConfirmationPinPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.ConfirmationViewPinActivityBindingImpl;
import com.brisavik.pex.payment.databinding.CreatePinBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.CreatePinGlobalActivityBindingImpl;
import com.brisavik.pex.payment.databinding.CreatePinPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.DeleteCardActivityBindingImpl;
import com.brisavik.pex.payment.databinding.DeleteCardBottomSheetBindingImpl;
import com.brisavik.pex.payment.databinding.ECardActivityBindingImpl;
import com.brisavik.pex.payment.databinding.ECardPinAuthenticationActivityBindingImpl;
import com.brisavik.pex.payment.databinding.EnrollCardActivityBindingImpl;
import com.brisavik.pex.payment.databinding.EnrollCardErrorBindingImpl;
import com.brisavik.pex.payment.databinding.EnrollCardErrorBrazilBindingImpl;
import com.brisavik.pex.payment.databinding.EnrollIntroActivityBindingImpl;
import com.brisavik.pex.payment.databinding.EnrollIntroBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.ErrorGenericActivityBindingImpl;
import com.brisavik.pex.payment.databinding.ErrorGenericBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.FingerprintNotAllowedActivityBindingImpl;
import com.brisavik.pex.payment.databinding.FingerprintNotAllowedBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.FingerprintNotAllowedCodenameActivityBindingImpl;
import com.brisavik.pex.payment.databinding.GenericErrorPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.IntroductionActivityBindingImpl;
import com.brisavik.pex.payment.databinding.IntroductionBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.IntroductionPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.NfcNotActivatedActivityBindingImpl;
import com.brisavik.pex.payment.databinding.NfcNotActivatedPluxeeBindingImpl;
import com.brisavik.pex.payment.databinding.NfcNotAvailableActivityBrazilBindingImpl;
import com.brisavik.pex.payment.databinding.NfcNotSupportedActivityBindingImpl;
import com.brisavik.pex.payment.databinding.NfcNotSupportedPluxeeBindingImpl;
import com.brisavik.pex.payment.databinding.PayErrorBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PayErrorPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PayErrorV2ActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PaySuccessBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PaySuccessPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PaySuccessV2ActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PayingBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PayingGlobalActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PayingPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PaymentWithBiometricScreenBindingImpl;
import com.brisavik.pex.payment.databinding.PermissionsDeniedBrazilBindingImpl;
import com.brisavik.pex.payment.databinding.PermissionsDeniedGlobalBindingImpl;
import com.brisavik.pex.payment.databinding.PinAddedBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PinAddedGlobalActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PinAddedPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PinAuthenticationActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PinAuthenticationBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PinAuthenticationPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PinBlockedActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PinBlockedPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PinBottomsheetFragmentBindingImpl;
import com.brisavik.pex.payment.databinding.PinCreatedActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PinCreatedBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PinIntroBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PinIntroGlobalActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PinIntroPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PinPayBottomSheetFragmentBindingImpl;
import com.brisavik.pex.payment.databinding.Plx3dsAuthConfirmedActivityBindingImpl;
import com.brisavik.pex.payment.databinding.Plx3dsAuthErrorActivityBindingImpl;
import com.brisavik.pex.payment.databinding.Plx3dsConfirmTransactionActivityBindingImpl;
import com.brisavik.pex.payment.databinding.Plx3dsKeyboardActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PlxBottomSheetECardBindingImpl;
import com.brisavik.pex.payment.databinding.PlxCardBackgroundBindingImpl;
import com.brisavik.pex.payment.databinding.PlxChangeCardPinGenericErrorBindingImpl;
import com.brisavik.pex.payment.databinding.PlxChangeCardPinGenericErrorComponentBindingImpl;
import com.brisavik.pex.payment.databinding.PlxChangeCardPinIncorrectlyEntryErrorComponentBindingImpl;
import com.brisavik.pex.payment.databinding.PlxChangeCardPinIncorrectlyPinEntryErrorBindingImpl;
import com.brisavik.pex.payment.databinding.PlxChangeCardPinSuccessBindingImpl;
import com.brisavik.pex.payment.databinding.PlxChangeCardPinSuccessComponentBindingImpl;
import com.brisavik.pex.payment.databinding.PlxChangeWalletCodeErrorComponentBindingImpl;
import com.brisavik.pex.payment.databinding.PlxConfirmationPinComponentBindingImpl;
import com.brisavik.pex.payment.databinding.PlxECardActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PlxEnableFingerprintComponentBindingImpl;
import com.brisavik.pex.payment.databinding.PlxFingerprintNotAllowedComponentBindingImpl;
import com.brisavik.pex.payment.databinding.PlxGenericErrorComponentBindingImpl;
import com.brisavik.pex.payment.databinding.PlxLayoutTestBindingImpl;
import com.brisavik.pex.payment.databinding.PlxNfcNotActivatedComponentBindingImpl;
import com.brisavik.pex.payment.databinding.PlxNfcNotSupportedComponentBindingImpl;
import com.brisavik.pex.payment.databinding.PlxPinAddedComponentBindingImpl;
import com.brisavik.pex.payment.databinding.PlxPushNotificationIntroActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PlxStepActivityBindingImpl;
import com.brisavik.pex.payment.databinding.PlxWalletBlockedComponentBindingImpl;
import com.brisavik.pex.payment.databinding.SdxAlertDialogDefaultBindingImpl;
import com.brisavik.pex.payment.databinding.SdxBottomSheetDeleteBindingImpl;
import com.brisavik.pex.payment.databinding.SdxBottomSheetECardBindingImpl;
import com.brisavik.pex.payment.databinding.SdxBottomSheetFingerprintBindingImpl;
import com.brisavik.pex.payment.databinding.SelectPaymentAuthBrazilActivityBindingImpl;
import com.brisavik.pex.payment.databinding.SelectPaymentAuthGlobalActivityBindingImpl;
import com.brisavik.pex.payment.databinding.SelectPaymentAuthPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.SettingPayActivityBindingImpl;
import com.brisavik.pex.payment.databinding.StepActivityBindingImpl;
import com.brisavik.pex.payment.databinding.TapPayActivityBindingImpl;
import com.brisavik.pex.payment.databinding.TapPayPluxeeActivityBindingImpl;
import com.brisavik.pex.payment.databinding.UpdatePinBlockedActivityBrazilBindingImpl;
import com.brisavik.pex.payment.databinding.UpdatePinBlockedActivityGlobalBindingImpl;
import com.brisavik.pex.payment.databinding.UpdatePinFirstStepActivityBrazilBindingImpl;
import com.brisavik.pex.payment.databinding.UpdatePinFirstStepActivityGlobalBindingImpl;
import com.brisavik.pex.payment.databinding.UpdatePinFirstStepActivityPluxeeBindingImpl;
import com.brisavik.pex.payment.databinding.UpdatePinRetryActivityBrazilBindingImpl;
import com.brisavik.pex.payment.databinding.UpdatePinRetryActivityGlobalBindingImpl;
import com.brisavik.pex.payment.databinding.UpdatePinSecondStepActivityBrazilBindingImpl;
import com.brisavik.pex.payment.databinding.UpdatePinSecondStepActivityGlobalBindingImpl;
import com.brisavik.pex.payment.databinding.UpdatePinSecondStepActivityPluxeeBindingImpl;
import com.brisavik.pex.payment.databinding.UpdatePinSuccessActivityBrazilBindingImpl;
import com.brisavik.pex.payment.databinding.UpdatePinSuccessActivityGlobalBindingImpl;
import com.brisavik.pex.payment.databinding.UpdatePinSuccessActivityPluxeeBindingImpl;
import com.brisavik.pex.payment.databinding.ValidationBottomsheetFragmentBindingImpl;
import com.brisavik.pex.payment.databinding.ViewPlxPayLoadingBindingImpl;
import com.brisavik.pex.payment.databinding.ViewSdxPayLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table it reads is static and shared by all instances, so
 * creating several mappers costs nothing beyond the object itself. The five overridden methods
 * below are the whole public surface; the three internalGetViewDataBinding methods and the two
 * nested holder classes exist only to serve them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold and getDataBinder treats 0 as a layout that is not registered here. Each constant also
   * serves as a switch label, and Java rejects duplicate case labels, so two constants given the
   * same value would stop compilation in the block methods.
   */
  private static final int LAYOUT_ADDEDSUCCESSBRAZILACTIVITY = 1;

  /**
   * Ids 1 to 50 form the first block: (2 - 1) / 50 = 0, so this layout is handled by
   * internalGetViewDataBinding0 like every id up to 50.
   */
  private static final int LAYOUT_ADDEDSUCCESSGLOBALACTIVITY = 2;

  private static final int LAYOUT_ADDINGCARDACTIVITY = 3;

  private static final int LAYOUT_ADDINGFAILEDACTIVITY = 4;

  private static final int LAYOUT_AUTHPINDISPLAYACTIVITY = 5;

  private static final int LAYOUT_BIOMETRICPAYACTIVITY = 6;

  private static final int LAYOUT_BIOMETRICPAYBOTTOMSHEETBRAZIL = 7;

  private static final int LAYOUT_BIOMETRICPAYBOTTOMSHEETFRAGMENT = 8;

  private static final int LAYOUT_CARDENROLLMENTFAILEDPLUXEEACTIVITY = 9;

  private static final int LAYOUT_CARDENROLLMENTPLUXEEACTIVITY = 10;

  private static final int LAYOUT_CARDENROLLMENTSUCCESSPLUXEEACTIVITY = 11;

  private static final int LAYOUT_CARDPROVISIONINGPLUXEEACTIVITY = 12;

  /**
   * Worked dispatch for this id: (13 - 1) / 50 = 12 / 50 = 0 in integer division, so its case is
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CARROUSELIMAGEPLUXEE = 13;

  private static final int LAYOUT_CHANGEWALLETCODEERRORPLUXEEACTIVITY = 14;

  private static final int LAYOUT_CONFIRMATIONPINPLUXEEACTIVITY = 15;

  private static final int LAYOUT_CONFIRMATIONVIEWPINACTIVITY = 16;

  private static final int LAYOUT_CREATEPINBRAZILACTIVITY = 17;

  private static final int LAYOUT_CREATEPINGLOBALACTIVITY = 18;

  private static final int LAYOUT_CREATEPINPLUXEEACTIVITY = 19;

  private static final int LAYOUT_DELETECARDACTIVITY = 20;

  private static final int LAYOUT_DELETECARDBOTTOMSHEET = 21;

  private static final int LAYOUT_ECARDACTIVITY = 22;

  private static final int LAYOUT_ECARDPINAUTHENTICATIONACTIVITY = 23;

  private static final int LAYOUT_ENROLLCARDACTIVITY = 24;

  private static final int LAYOUT_ENROLLCARDERROR = 25;

  private static final int LAYOUT_ENROLLCARDERRORBRAZIL = 26;

  private static final int LAYOUT_ENROLLINTROACTIVITY = 27;

  private static final int LAYOUT_ENROLLINTROBRAZILACTIVITY = 28;

  private static final int LAYOUT_ERRORGENERICACTIVITY = 29;

  private static final int LAYOUT_ERRORGENERICBRAZILACTIVITY = 30;

  private static final int LAYOUT_FINGERPRINTNOTALLOWEDACTIVITY = 31;

  private static final int LAYOUT_FINGERPRINTNOTALLOWEDBRAZILACTIVITY = 32;

  /**
   * The values follow the layout file names in alphabetical order, so
   * fingerprint_not_allowed_codename_activity gets 33, one after the _brazil variant at 32,
   * because "b" sorts before "c".
   */
  private static final int LAYOUT_FINGERPRINTNOTALLOWEDCODENAMEACTIVITY = 33;

  private static final int LAYOUT_GENERICERRORPLUXEEACTIVITY = 34;

  private static final int LAYOUT_INTRODUCTIONACTIVITY = 35;

  private static final int LAYOUT_INTRODUCTIONBRAZILACTIVITY = 36;

  private static final int LAYOUT_INTRODUCTIONPLUXEEACTIVITY = 37;

  private static final int LAYOUT_NFCNOTACTIVATEDACTIVITY = 38;

  private static final int LAYOUT_NFCNOTACTIVATEDPLUXEE = 39;

  private static final int LAYOUT_NFCNOTAVAILABLEACTIVITYBRAZIL = 40;

  private static final int LAYOUT_NFCNOTSUPPORTEDACTIVITY = 41;

  private static final int LAYOUT_NFCNOTSUPPORTEDPLUXEE = 42;

  private static final int LAYOUT_PAYERRORBRAZILACTIVITY = 43;

  private static final int LAYOUT_PAYERRORPLUXEEACTIVITY = 44;

  /**
   * After 45 the declarations jump to 49, 50, 51 and 52 and only then come back to 46, 47 and 48.
   * The declarations are sorted by constant name, where PAYING and PAYMENT come before PAYSUCCESS,
   * while the values follow the layout file names, where "pay_success" sorts before "paying"
   * because "_" is below "i". Both orders still cover every integer from 1 to 121 once.
   */
  private static final int LAYOUT_PAYERRORV2ACTIVITY = 45;

  /**
   * 49 is below 51, so paying_brazil_activity is served by the first block even though its
   * declaration sits beside ids of the second block; only the value counts for dispatch.
   */
  private static final int LAYOUT_PAYINGBRAZILACTIVITY = 49;

  /**
   * 50 is the highest id of the first block: (50 - 1) / 50 = 49 / 50 = 0. Its case is therefore
   * the last one in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_PAYINGGLOBALACTIVITY = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so its case is the first one in
   * internalGetViewDataBinding1 rather than next to paying_global_activity.
   */
  private static final int LAYOUT_PAYINGPLUXEEACTIVITY = 51;

  /**
   * (52 - 1) / 50 = 1, second block, even though this constant is declared before the three ids 46
   * to 48 of the first block.
   */
  private static final int LAYOUT_PAYMENTWITHBIOMETRICSCREEN = 52;

  /**
   * 46 to 48 belong to the first block; their cases appear there between pay_error_v2_activity
   * (45) and paying_brazil_activity (49), in numeric order rather than in the order of these
   * declarations.
   */
  private static final int LAYOUT_PAYSUCCESSBRAZILACTIVITY = 46;

  private static final int LAYOUT_PAYSUCCESSPLUXEEACTIVITY = 47;

  /**
   * Worked example used below in getDataBinder: (48 - 1) / 50 = 47 / 50 = 0, first block.
   */
  private static final int LAYOUT_PAYSUCCESSV2ACTIVITY = 48;

  /**
   * From here on the declaration order and the numeric order agree again, running up to 121 with
   * no gaps.
   */
  private static final int LAYOUT_PERMISSIONSDENIEDBRAZIL = 53;

  private static final int LAYOUT_PERMISSIONSDENIEDGLOBAL = 54;

  private static final int LAYOUT_PINADDEDBRAZILACTIVITY = 55;

  private static final int LAYOUT_PINADDEDGLOBALACTIVITY = 56;

  private static final int LAYOUT_PINADDEDPLUXEEACTIVITY = 57;

  private static final int LAYOUT_PINAUTHENTICATIONACTIVITY = 58;

  private static final int LAYOUT_PINAUTHENTICATIONBRAZILACTIVITY = 59;

  private static final int LAYOUT_PINAUTHENTICATIONPLUXEEACTIVITY = 60;

  private static final int LAYOUT_PINBLOCKEDACTIVITY = 61;

  private static final int LAYOUT_PINBLOCKEDPLUXEEACTIVITY = 62;

  private static final int LAYOUT_PINBOTTOMSHEETFRAGMENT = 63;

  private static final int LAYOUT_PINCREATEDACTIVITY = 64;

  private static final int LAYOUT_PINCREATEDBRAZILACTIVITY = 65;

  private static final int LAYOUT_PININTROBRAZILACTIVITY = 66;

  private static final int LAYOUT_PININTROGLOBALACTIVITY = 67;

  private static final int LAYOUT_PININTROPLUXEEACTIVITY = 68;

  private static final int LAYOUT_PINPAYBOTTOMSHEETFRAGMENT = 69;

  /**
   * The names of 70 to 73 carry a digit, which is kept as is in the constant name and in the
   * binding class name Plx3ds..., so the tag check for these layouts compares against strings that
   * contain "3ds".
   */
  private static final int LAYOUT_PLX3DSAUTHCONFIRMEDACTIVITY = 70;

  private static final int LAYOUT_PLX3DSAUTHERRORACTIVITY = 71;

  private static final int LAYOUT_PLX3DSCONFIRMTRANSACTIONACTIVITY = 72;

  private static final int LAYOUT_PLX3DSKEYBOARDACTIVITY = 73;

  private static final int LAYOUT_PLXBOTTOMSHEETECARD = 74;

  private static final int LAYOUT_PLXCARDBACKGROUND = 75;

  private static final int LAYOUT_PLXCHANGECARDPINGENERICERROR = 76;

  private static final int LAYOUT_PLXCHANGECARDPINGENERICERRORCOMPONENT = 77;

  private static final int LAYOUT_PLXCHANGECARDPININCORRECTLYENTRYERRORCOMPONENT = 78;

  private static final int LAYOUT_PLXCHANGECARDPININCORRECTLYPINENTRYERROR = 79;

  private static final int LAYOUT_PLXCHANGECARDPINSUCCESS = 80;

  private static final int LAYOUT_PLXCHANGECARDPINSUCCESSCOMPONENT = 81;

  private static final int LAYOUT_PLXCHANGEWALLETCODEERRORCOMPONENT = 82;

  private static final int LAYOUT_PLXCONFIRMATIONPINCOMPONENT = 83;

  private static final int LAYOUT_PLXECARDACTIVITY = 84;

  private static final int LAYOUT_PLXENABLEFINGERPRINTCOMPONENT = 85;

  private static final int LAYOUT_PLXFINGERPRINTNOTALLOWEDCOMPONENT = 86;

  private static final int LAYOUT_PLXGENERICERRORCOMPONENT = 87;

  /**
   * This layout is registered the same way as every other: it has its own internal id, lookup
   * entry, case and tag key, so it can be bound like any other layout here.
   */
  private static final int LAYOUT_PLXLAYOUTTEST = 88;

  private static final int LAYOUT_PLXNFCNOTACTIVATEDCOMPONENT = 89;

  private static final int LAYOUT_PLXNFCNOTSUPPORTEDCOMPONENT = 90;

  private static final int LAYOUT_PLXPINADDEDCOMPONENT = 91;

  private static final int LAYOUT_PLXPUSHNOTIFICATIONINTROACTIVITY = 92;

  private static final int LAYOUT_PLXSTEPACTIVITY = 93;

  private static final int LAYOUT_PLXWALLETBLOCKEDCOMPONENT = 94;

  private static final int LAYOUT_SDXALERTDIALOGDEFAULT = 95;

  private static final int LAYOUT_SDXBOTTOMSHEETDELETE = 96;

  private static final int LAYOUT_SDXBOTTOMSHEETECARD = 97;

  private static final int LAYOUT_SDXBOTTOMSHEETFINGERPRINT = 98;

  private static final int LAYOUT_SELECTPAYMENTAUTHBRAZILACTIVITY = 99;

  /**
   * 100 is the highest id of the second block: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_SELECTPAYMENTAUTHGLOBALACTIVITY = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so its case is the first one in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SELECTPAYMENTAUTHPLUXEEACTIVITY = 101;

  private static final int LAYOUT_SETTINGPAYACTIVITY = 102;

  private static final int LAYOUT_STEPACTIVITY = 103;

  private static final int LAYOUT_TAPPAYACTIVITY = 104;

  private static final int LAYOUT_TAPPAYPLUXEEACTIVITY = 105;

  private static final int LAYOUT_UPDATEPINBLOCKEDACTIVITYBRAZIL = 106;

  private static final int LAYOUT_UPDATEPINBLOCKEDACTIVITYGLOBAL = 107;

  private static final int LAYOUT_UPDATEPINFIRSTSTEPACTIVITYBRAZIL = 108;

  private static final int LAYOUT_UPDATEPINFIRSTSTEPACTIVITYGLOBAL = 109;

  private static final int LAYOUT_UPDATEPINFIRSTSTEPACTIVITYPLUXEE = 110;

  private static final int LAYOUT_UPDATEPINRETRYACTIVITYBRAZIL = 111;

  private static final int LAYOUT_UPDATEPINRETRYACTIVITYGLOBAL = 112;

  private static final int LAYOUT_UPDATEPINSECONDSTEPACTIVITYBRAZIL = 113;

  private static final int LAYOUT_UPDATEPINSECONDSTEPACTIVITYGLOBAL = 114;

  private static final int LAYOUT_UPDATEPINSECONDSTEPACTIVITYPLUXEE = 115;

  private static final int LAYOUT_UPDATEPINSUCCESSACTIVITYBRAZIL = 116;

  private static final int LAYOUT_UPDATEPINSUCCESSACTIVITYGLOBAL = 117;

  private static final int LAYOUT_UPDATEPINSUCCESSACTIVITYPLUXEE = 118;

  private static final int LAYOUT_VALIDATIONBOTTOMSHEETFRAGMENT = 119;

  private static final int LAYOUT_VIEWPLXPAYLOADING = 120;

  /**
   * 121 is the highest id and equals the number of layouts, which is also the capacity passed to
   * both lookup tables. A new layout needs a new constant, a put in the static block below, a case
   * in the block method its id routes to, and a key in InnerLayoutIdLookup. An id of 151 or more
   * would give offset 3, which getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_VIEWSDXPAYLOADING = 121;

  /**
   * Keys are R.layout resource ids and values are the dense internal ids above. The capacity of
   * 121 equals the number of put calls below, so the backing arrays are sized for all entries up
   * front.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(121);

  static {
    // This block runs once during class initialization, after the field above has been assigned,
    // because static initializers and field initializers run in source order. SparseIntArray.put
    // keeps its keys sorted, so the order of these calls does not affect lookups, and putting a
    // key a second time would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.added_success_brazil_activity, LAYOUT_ADDEDSUCCESSBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.added_success_global_activity, LAYOUT_ADDEDSUCCESSGLOBALACTIVITY);
    // Worked lookup used by getLayoutId and getDataBinder together: R.layout.adding_card_activity
    // maps to 3, and (3 - 1) / 50 = 0 sends it to the first block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.adding_card_activity, LAYOUT_ADDINGCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.adding_failed_activity, LAYOUT_ADDINGFAILEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.auth_pin_display_activity, LAYOUT_AUTHPINDISPLAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.biometric_pay_activity, LAYOUT_BIOMETRICPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.biometric_pay_bottom_sheet_brazil, LAYOUT_BIOMETRICPAYBOTTOMSHEETBRAZIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.biometric_pay_bottom_sheet_fragment, LAYOUT_BIOMETRICPAYBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.card_enrollment_failed_pluxee_activity, LAYOUT_CARDENROLLMENTFAILEDPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.card_enrollment_pluxee_activity, LAYOUT_CARDENROLLMENTPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.card_enrollment_success_pluxee_activity, LAYOUT_CARDENROLLMENTSUCCESSPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.card_provisioning_pluxee_activity, LAYOUT_CARDPROVISIONINGPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.carrousel_image_pluxee, LAYOUT_CARROUSELIMAGEPLUXEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.change_wallet_code_error_pluxee_activity, LAYOUT_CHANGEWALLETCODEERRORPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.confirmation_pin_pluxee_activity, LAYOUT_CONFIRMATIONPINPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.confirmation_view_pin_activity, LAYOUT_CONFIRMATIONVIEWPINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.create_pin_brazil_activity, LAYOUT_CREATEPINBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.create_pin_global_activity, LAYOUT_CREATEPINGLOBALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.create_pin_pluxee_activity, LAYOUT_CREATEPINPLUXEEACTIVITY);
    // Two layouts for the same screen family can still be told apart only through their distinct
    // resource ids; delete_card_activity maps to 20 and delete_card_bottom_sheet to 21, each with
    // its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.delete_card_activity, LAYOUT_DELETECARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.delete_card_bottom_sheet, LAYOUT_DELETECARDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.e_card_activity, LAYOUT_ECARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.e_card_pin_authentication_activity, LAYOUT_ECARDPINAUTHENTICATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.enroll_card_activity, LAYOUT_ENROLLCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.enroll_card_error, LAYOUT_ENROLLCARDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.enroll_card_error_brazil, LAYOUT_ENROLLCARDERRORBRAZIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.enroll_intro_activity, LAYOUT_ENROLLINTROACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.enroll_intro_brazil_activity, LAYOUT_ENROLLINTROBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.error_generic_activity, LAYOUT_ERRORGENERICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.error_generic_brazil_activity, LAYOUT_ERRORGENERICBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.fingerprint_not_allowed_activity, LAYOUT_FINGERPRINTNOTALLOWEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.fingerprint_not_allowed_brazil_activity, LAYOUT_FINGERPRINTNOTALLOWEDBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.fingerprint_not_allowed_codename_activity, LAYOUT_FINGERPRINTNOTALLOWEDCODENAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.generic_error_pluxee_activity, LAYOUT_GENERICERRORPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.introduction_activity, LAYOUT_INTRODUCTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.introduction_brazil_activity, LAYOUT_INTRODUCTIONBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.introduction_pluxee_activity, LAYOUT_INTRODUCTIONPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.nfc_not_activated_activity, LAYOUT_NFCNOTACTIVATEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.nfc_not_activated_pluxee, LAYOUT_NFCNOTACTIVATEDPLUXEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.nfc_not_available_activity_brazil, LAYOUT_NFCNOTAVAILABLEACTIVITYBRAZIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.nfc_not_supported_activity, LAYOUT_NFCNOTSUPPORTEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.nfc_not_supported_pluxee, LAYOUT_NFCNOTSUPPORTEDPLUXEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pay_error_brazil_activity, LAYOUT_PAYERRORBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pay_error_pluxee_activity, LAYOUT_PAYERRORPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pay_error_v2_activity, LAYOUT_PAYERRORV2ACTIVITY);
    // Maps to 46, although LAYOUT_PAYSUCCESSBRAZILACTIVITY is declared after the PAYING and
    // PAYMENT constants; the put order here follows the layout file names, as the values do.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pay_success_brazil_activity, LAYOUT_PAYSUCCESSBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pay_success_pluxee_activity, LAYOUT_PAYSUCCESSPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pay_success_v2_activity, LAYOUT_PAYSUCCESSV2ACTIVITY);
    // Maps to 49, the first of the four values declared out of numeric order among the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.paying_brazil_activity, LAYOUT_PAYINGBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.paying_global_activity, LAYOUT_PAYINGGLOBALACTIVITY);
    // Maps to 51, the first layout whose dispatch goes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.paying_pluxee_activity, LAYOUT_PAYINGPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.payment_with_biometric_screen, LAYOUT_PAYMENTWITHBIOMETRICSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.permissions_denied_brazil, LAYOUT_PERMISSIONSDENIEDBRAZIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.permissions_denied_global, LAYOUT_PERMISSIONSDENIEDGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_added_brazil_activity, LAYOUT_PINADDEDBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_added_global_activity, LAYOUT_PINADDEDGLOBALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_added_pluxee_activity, LAYOUT_PINADDEDPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_authentication_activity, LAYOUT_PINAUTHENTICATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_authentication_brazil_activity, LAYOUT_PINAUTHENTICATIONBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_authentication_pluxee_activity, LAYOUT_PINAUTHENTICATIONPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_blocked_activity, LAYOUT_PINBLOCKEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_blocked_pluxee_activity, LAYOUT_PINBLOCKEDPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_bottomsheet_fragment, LAYOUT_PINBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_created_activity, LAYOUT_PINCREATEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_created_brazil_activity, LAYOUT_PINCREATEDBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_intro_brazil_activity, LAYOUT_PININTROBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_intro_global_activity, LAYOUT_PININTROGLOBALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_intro_pluxee_activity, LAYOUT_PININTROPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.pin_pay_bottom_sheet_fragment, LAYOUT_PINPAYBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_3ds_auth_confirmed_activity, LAYOUT_PLX3DSAUTHCONFIRMEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_3ds_auth_error_activity, LAYOUT_PLX3DSAUTHERRORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_3ds_confirm_transaction_activity, LAYOUT_PLX3DSCONFIRMTRANSACTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_3ds_keyboard_activity, LAYOUT_PLX3DSKEYBOARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_bottom_sheet_e_card, LAYOUT_PLXBOTTOMSHEETECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_card_background, LAYOUT_PLXCARDBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_change_card_pin_generic_error, LAYOUT_PLXCHANGECARDPINGENERICERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_change_card_pin_generic_error_component, LAYOUT_PLXCHANGECARDPINGENERICERRORCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_change_card_pin_incorrectly_entry_error_component, LAYOUT_PLXCHANGECARDPININCORRECTLYENTRYERRORCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_change_card_pin_incorrectly_pin_entry_error, LAYOUT_PLXCHANGECARDPININCORRECTLYPINENTRYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_change_card_pin_success, LAYOUT_PLXCHANGECARDPINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_change_card_pin_success_component, LAYOUT_PLXCHANGECARDPINSUCCESSCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_change_wallet_code_error_component, LAYOUT_PLXCHANGEWALLETCODEERRORCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_confirmation_pin_component, LAYOUT_PLXCONFIRMATIONPINCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_e_card_activity, LAYOUT_PLXECARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_enable_fingerprint_component, LAYOUT_PLXENABLEFINGERPRINTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_fingerprint_not_allowed_component, LAYOUT_PLXFINGERPRINTNOTALLOWEDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_generic_error_component, LAYOUT_PLXGENERICERRORCOMPONENT);
    // Maps to 88, which (88 - 1) / 50 = 1 sends to the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_layout_test, LAYOUT_PLXLAYOUTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_nfc_not_activated_component, LAYOUT_PLXNFCNOTACTIVATEDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_nfc_not_supported_component, LAYOUT_PLXNFCNOTSUPPORTEDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_pin_added_component, LAYOUT_PLXPINADDEDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_push_notification_intro_activity, LAYOUT_PLXPUSHNOTIFICATIONINTROACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_step_activity, LAYOUT_PLXSTEPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.plx_wallet_blocked_component, LAYOUT_PLXWALLETBLOCKEDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.sdx_alert_dialog_default, LAYOUT_SDXALERTDIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.sdx_bottom_sheet_delete, LAYOUT_SDXBOTTOMSHEETDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.sdx_bottom_sheet_e_card, LAYOUT_SDXBOTTOMSHEETECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.sdx_bottom_sheet_fingerprint, LAYOUT_SDXBOTTOMSHEETFINGERPRINT);
    // Maps to 99, one below the end of the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.select_payment_auth_brazil_activity, LAYOUT_SELECTPAYMENTAUTHBRAZILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.select_payment_auth_global_activity, LAYOUT_SELECTPAYMENTAUTHGLOBALACTIVITY);
    // Maps to 101, the first layout whose dispatch goes to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.select_payment_auth_pluxee_activity, LAYOUT_SELECTPAYMENTAUTHPLUXEEACTIVITY);
    // Worked example: setting_pay_activity maps to 102, and (102 - 1) / 50 = 101 / 50 = 2, so the
    // third block builds SettingPayActivityBindingImpl for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.setting_pay_activity, LAYOUT_SETTINGPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.step_activity, LAYOUT_STEPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.tap_pay_activity, LAYOUT_TAPPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.tap_pay_pluxee_activity, LAYOUT_TAPPAYPLUXEEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.update_pin_blocked_activity_brazil, LAYOUT_UPDATEPINBLOCKEDACTIVITYBRAZIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.update_pin_blocked_activity_global, LAYOUT_UPDATEPINBLOCKEDACTIVITYGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.update_pin_first_step_activity_brazil, LAYOUT_UPDATEPINFIRSTSTEPACTIVITYBRAZIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.update_pin_first_step_activity_global, LAYOUT_UPDATEPINFIRSTSTEPACTIVITYGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.update_pin_first_step_activity_pluxee, LAYOUT_UPDATEPINFIRSTSTEPACTIVITYPLUXEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.update_pin_retry_activity_brazil, LAYOUT_UPDATEPINRETRYACTIVITYBRAZIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.update_pin_retry_activity_global, LAYOUT_UPDATEPINRETRYACTIVITYGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.update_pin_second_step_activity_brazil, LAYOUT_UPDATEPINSECONDSTEPACTIVITYBRAZIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.update_pin_second_step_activity_global, LAYOUT_UPDATEPINSECONDSTEPACTIVITYGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.update_pin_second_step_activity_pluxee, LAYOUT_UPDATEPINSECONDSTEPACTIVITYPLUXEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.update_pin_success_activity_brazil, LAYOUT_UPDATEPINSUCCESSACTIVITYBRAZIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.update_pin_success_activity_global, LAYOUT_UPDATEPINSUCCESSACTIVITYGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.update_pin_success_activity_pluxee, LAYOUT_UPDATEPINSUCCESSACTIVITYPLUXEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.validation_bottomsheet_fragment, LAYOUT_VALIDATIONBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.view_plx_pay_loading, LAYOUT_VIEWPLXPAYLOADING);
    // The last put gives 121, so after this block the table holds 121 entries whose values cover 1
    // to 121 once each.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brisavik.pex.payment.R.layout.view_sdx_pay_loading, LAYOUT_VIEWSDXPAYLOADING);
  }

  /**
   * Serves internal ids 1 to 50, the block getDataBinder chooses when its offset is 0. Each case
   * accepts only the one tag string expected on that layout's root view and then constructs that
   * layout's binding class around the view with the given component. Any other tag, including the
   * tag of a different layout from this module, raises IllegalArgumentException with the received
   * value in the message.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each label is a compile-time constant from the list above, so the switch picks exactly one
    // case per id; the case order follows the numeric values, not the order of the constant
    // declarations.
    switch(internalId) {
      // Id 1, the smallest: (1 - 1) / 50 = 0. The literal is on the left of equals, and the tag is
      // already known not to be null here, so the check only decides between building the binding
      // and throwing.
      case  LAYOUT_ADDEDSUCCESSBRAZILACTIVITY: {
        // equals takes an Object, so a tag that is not a String, such as an Integer, fails the
        // comparison and falls through to the throw instead of raising a cast error.
        if ("layout/added_success_brazil_activity_0".equals(tag)) {
          return new AddedSuccessBrazilActivityBindingImpl(component, view);
        }
        // The message is built with string concatenation, which uses the tag's toString; passing
        // the root view of adding_card_activity with the id of added_success_brazil_activity would
        // name "layout/adding_card_activity_0" here.
        throw new IllegalArgumentException("The tag for added_success_brazil_activity is invalid. Received: " + tag);
      }
      // Ids 1 and 2 name layouts that differ only by one word, yet each has its own binding class
      // and its own tag, so a view inflated from one and bound with the other's id throws rather
      // than producing the wrong binding type.
      case  LAYOUT_ADDEDSUCCESSGLOBALACTIVITY: {
        if ("layout/added_success_global_activity_0".equals(tag)) {
          return new AddedSuccessGlobalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for added_success_global_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDINGCARDACTIVITY: {
        if ("layout/adding_card_activity_0".equals(tag)) {
          return new AddingCardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adding_card_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDINGFAILEDACTIVITY: {
        if ("layout/adding_failed_activity_0".equals(tag)) {
          return new AddingFailedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adding_failed_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHPINDISPLAYACTIVITY: {
        if ("layout/auth_pin_display_activity_0".equals(tag)) {
          return new AuthPinDisplayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_pin_display_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BIOMETRICPAYACTIVITY: {
        if ("layout/biometric_pay_activity_0".equals(tag)) {
          return new BiometricPayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for biometric_pay_activity is invalid. Received: " + tag);
      }
      // Id 7 and id 8 share the prefix biometric_pay_bottom_sheet, but equals compares whole
      // strings, so the tag of one never passes the check of the other.
      case  LAYOUT_BIOMETRICPAYBOTTOMSHEETBRAZIL: {
        if ("layout/biometric_pay_bottom_sheet_brazil_0".equals(tag)) {
          return new BiometricPayBottomSheetBrazilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for biometric_pay_bottom_sheet_brazil is invalid. Received: " + tag);
      }
      case  LAYOUT_BIOMETRICPAYBOTTOMSHEETFRAGMENT: {
        if ("layout/biometric_pay_bottom_sheet_fragment_0".equals(tag)) {
          return new BiometricPayBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for biometric_pay_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDENROLLMENTFAILEDPLUXEEACTIVITY: {
        if ("layout/card_enrollment_failed_pluxee_activity_0".equals(tag)) {
          return new CardEnrollmentFailedPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_enrollment_failed_pluxee_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDENROLLMENTPLUXEEACTIVITY: {
        if ("layout/card_enrollment_pluxee_activity_0".equals(tag)) {
          return new CardEnrollmentPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_enrollment_pluxee_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDENROLLMENTSUCCESSPLUXEEACTIVITY: {
        if ("layout/card_enrollment_success_pluxee_activity_0".equals(tag)) {
          return new CardEnrollmentSuccessPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_enrollment_success_pluxee_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPROVISIONINGPLUXEEACTIVITY: {
        if ("layout/card_provisioning_pluxee_activity_0".equals(tag)) {
          return new CardProvisioningPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_provisioning_pluxee_activity is invalid. Received: " + tag);
      }
      // The tag is compared as a plain string whatever the layout's name says about its use; this
      // layout has no "activity" suffix and is handled exactly like the others.
      case  LAYOUT_CARROUSELIMAGEPLUXEE: {
        if ("layout/carrousel_image_pluxee_0".equals(tag)) {
          return new CarrouselImagePluxeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carrousel_image_pluxee is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEWALLETCODEERRORPLUXEEACTIVITY: {
        if ("layout/change_wallet_code_error_pluxee_activity_0".equals(tag)) {
          return new ChangeWalletCodeErrorPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_wallet_code_error_pluxee_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMATIONPINPLUXEEACTIVITY: {
        if ("layout/confirmation_pin_pluxee_activity_0".equals(tag)) {
          return new ConfirmationPinPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmation_pin_pluxee_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMATIONVIEWPINACTIVITY: {
        if ("layout/confirmation_view_pin_activity_0".equals(tag)) {
          return new ConfirmationViewPinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmation_view_pin_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEPINBRAZILACTIVITY: {
        if ("layout/create_pin_brazil_activity_0".equals(tag)) {
          return new CreatePinBrazilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_pin_brazil_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEPINGLOBALACTIVITY: {
        if ("layout/create_pin_global_activity_0".equals(tag)) {
          return new CreatePinGlobalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_pin_global_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEPINPLUXEEACTIVITY: {
        if ("layout/create_pin_pluxee_activity_0".equals(tag)) {
          return new CreatePinPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_pin_pluxee_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETECARDACTIVITY: {
        if ("layout/delete_card_activity_0".equals(tag)) {
          return new DeleteCardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_card_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETECARDBOTTOMSHEET: {
        if ("layout/delete_card_bottom_sheet_0".equals(tag)) {
          return new DeleteCardBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_card_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ECARDACTIVITY: {
        if ("layout/e_card_activity_0".equals(tag)) {
          return new ECardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for e_card_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ECARDPINAUTHENTICATIONACTIVITY: {
        if ("layout/e_card_pin_authentication_activity_0".equals(tag)) {
          return new ECardPinAuthenticationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for e_card_pin_authentication_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ENROLLCARDACTIVITY: {
        if ("layout/enroll_card_activity_0".equals(tag)) {
          return new EnrollCardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enroll_card_activity is invalid. Received: " + tag);
      }
      // Id 25. The literal "layout/enroll_card_error_0" is not treated as a prefix: the tag of
      // enroll_card_error_brazil, "layout/enroll_card_error_brazil_0", fails this comparison and
      // makes this case throw.
      case  LAYOUT_ENROLLCARDERROR: {
        if ("layout/enroll_card_error_0".equals(tag)) {
          return new EnrollCardErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enroll_card_error is invalid. Received: " + tag);
      }
      // Id 26, the regional variant of the layout above, with its own binding class
      // EnrollCardErrorBrazilBindingImpl.
      case  LAYOUT_ENROLLCARDERRORBRAZIL: {
        if ("layout/enroll_card_error_brazil_0".equals(tag)) {
          return new EnrollCardErrorBrazilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enroll_card_error_brazil is invalid. Received: " + tag);
      }
      case  LAYOUT_ENROLLINTROACTIVITY: {
        if ("layout/enroll_intro_activity_0".equals(tag)) {
          return new EnrollIntroActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enroll_intro_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ENROLLINTROBRAZILACTIVITY: {
        if ("layout/enroll_intro_brazil_activity_0".equals(tag)) {
          return new EnrollIntroBrazilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enroll_intro_brazil_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORGENERICACTIVITY: {
        if ("layout/error_generic_activity_0".equals(tag)) {
          return new ErrorGenericActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_generic_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORGENERICBRAZILACTIVITY: {
        if ("layout/error_generic_brazil_activity_0".equals(tag)) {
          return new ErrorGenericBrazilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_generic_brazil_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FINGERPRINTNOTALLOWEDACTIVITY: {
        if ("layout/fingerprint_not_allowed_activity_0".equals(tag)) {
          return new FingerprintNotAllowedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fingerprint_not_allowed_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FINGERPRINTNOTALLOWEDBRAZILACTIVITY: {
        if ("layout/fingerprint_not_allowed_brazil_activity_0".equals(tag)) {
          return new FingerprintNotAllowedBrazilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fingerprint_not_allowed_brazil_activity is invalid. Received: " + tag);
      }
      // Id 33, (33 - 1) / 50 = 0, first block.
      case  LAYOUT_FINGERPRINTNOTALLOWEDCODENAMEACTIVITY: {
        if ("layout/fingerprint_not_allowed_codename_activity_0".equals(tag)) {
          return new FingerprintNotAllowedCodenameActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fingerprint_not_allowed_codename_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICERRORPLUXEEACTIVITY: {
        if ("layout/generic_error_pluxee_activity_0".equals(tag)) {
          return new GenericErrorPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_error_pluxee_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONACTIVITY: {
        if ("layout/introduction_activity_0".equals(tag)) {
          return new IntroductionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONBRAZILACTIVITY: {
        if ("layout/introduction_brazil_activity_0".equals(tag)) {
          return new IntroductionBrazilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_brazil_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONPLUXEEACTIVITY: {
        if ("layout/introduction_pluxee_activity_0".equals(tag)) {
          return new IntroductionPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_pluxee_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NFCNOTACTIVATEDACTIVITY: {
        if ("layout/nfc_not_activated_activity_0".equals(tag)) {
          return new NfcNotActivatedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nfc_not_activated_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NFCNOTACTIVATEDPLUXEE: {
        if ("layout/nfc_not_activated_pluxee_0".equals(tag)) {
          return new NfcNotActivatedPluxeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nfc_not_activated_pluxee is invalid. Received: " + tag);
      }
      // Id 40. The layout name puts "activity" before the region, unlike most names here; the
      // constant, the tag and the class name all follow the file name as it is.
      case  LAYOUT_NFCNOTAVAILABLEACTIVITYBRAZIL: {
        if ("layout/nfc_not_available_activity_brazil_0".equals(tag)) {
          return new NfcNotAvailableActivityBrazilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nfc_not_available_activity_brazil is invalid. Received: " + tag);
      }
      case  LAYOUT_NFCNOTSUPPORTEDACTIVITY: {
        if ("layout/nfc_not_supported_activity_0".equals(tag)) {
          return new NfcNotSupportedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nfc_not_supported_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NFCNOTSUPPORTEDPLUXEE: {
        if ("layout/nfc_not_supported_pluxee_0".equals(tag)) {
          return new NfcNotSupportedPluxeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nfc_not_supported_pluxee is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYERRORBRAZILACTIVITY: {
        if ("layout/pay_error_brazil_activity_0".equals(tag)) {
          return new PayErrorBrazilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_error_brazil_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYERRORPLUXEEACTIVITY: {
        if ("layout/pay_error_pluxee_activity_0".equals(tag)) {
          return new PayErrorPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_error_pluxee_activity is invalid. Received: " + tag);
      }
      // Id 45, the last value declared in order before the declarations jump ahead to 49.
      case  LAYOUT_PAYERRORV2ACTIVITY: {
        if ("layout/pay_error_v2_activity_0".equals(tag)) {
          return new PayErrorV2ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_error_v2_activity is invalid. Received: " + tag);
      }
      // Id 46. This case follows id 45 although its constant is declared after id 52, because only
      // the value decides where the case belongs.
      case  LAYOUT_PAYSUCCESSBRAZILACTIVITY: {
        if ("layout/pay_success_brazil_activity_0".equals(tag)) {
          return new PaySuccessBrazilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_success_brazil_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYSUCCESSPLUXEEACTIVITY: {
        if ("layout/pay_success_pluxee_activity_0".equals(tag)) {
          return new PaySuccessPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_success_pluxee_activity is invalid. Received: " + tag);
      }
      // Id 48, the value traced in getDataBinder: (48 - 1) / 50 = 0 lands here and the tag
      // "layout/pay_success_v2_activity_0" builds PaySuccessV2ActivityBindingImpl.
      case  LAYOUT_PAYSUCCESSV2ACTIVITY: {
        if ("layout/pay_success_v2_activity_0".equals(tag)) {
          return new PaySuccessV2ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_success_v2_activity is invalid. Received: " + tag);
      }
      // Id 49, the first of the four values whose constants are declared ahead of ids 46 to 48.
      case  LAYOUT_PAYINGBRAZILACTIVITY: {
        if ("layout/paying_brazil_activity_0".equals(tag)) {
          return new PayingBrazilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paying_brazil_activity is invalid. Received: " + tag);
      }
      // Id 50, the last case of this block; (50 - 1) / 50 = 0, whereas 50 / 50 without the
      // subtraction would have moved it to the second block.
      case  LAYOUT_PAYINGGLOBALACTIVITY: {
        if ("layout/paying_global_activity_0".equals(tag)) {
          return new PayingGlobalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paying_global_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 1 to 50. getDataBinder sends only offset 0, which
    // means ids 1 to 50, to this method, so for its calls this return is not reached.
    return null;
  }

  /**
   * Serves internal ids 51 to 100, chosen by getDataBinder when its offset is 1. The cases follow
   * the same rule as the first block: the exact tag string builds the binding class, and any other
   * tag throws IllegalArgumentException naming what was received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The first case here is 51 and the last is 100, so together with the other two block methods
    // every id from 1 to 121 appears in exactly one switch.
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, the lowest id of this block.
      case  LAYOUT_PAYINGPLUXEEACTIVITY: {
        if ("layout/paying_pluxee_activity_0".equals(tag)) {
          return new PayingPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paying_pluxee_activity is invalid. Received: " + tag);
      }
      // Id 52, whose constant is declared before those of 46 to 48 but whose case sits in this
      // block because 52 is above 50.
      case  LAYOUT_PAYMENTWITHBIOMETRICSCREEN: {
        if ("layout/payment_with_biometric_screen_0".equals(tag)) {
          return new PaymentWithBiometricScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_with_biometric_screen is invalid. Received: " + tag);
      }
      // Id 53, from where declaration order and numeric order agree again through to the end.
      case  LAYOUT_PERMISSIONSDENIEDBRAZIL: {
        if ("layout/permissions_denied_brazil_0".equals(tag)) {
          return new PermissionsDeniedBrazilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permissions_denied_brazil is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONSDENIEDGLOBAL: {
        if ("layout/permissions_denied_global_0".equals(tag)) {
          return new PermissionsDeniedGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permissions_denied_global is invalid. Received: " + tag);
      }
      case  LAYOUT_PINADDEDBRAZILACTIVITY: {
        if ("layout/pin_added_brazil_activity_0".equals(tag)) {
          return new PinAddedBrazilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_added_brazil_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PINADDEDGLOBALACTIVITY: {
        if ("layout/pin_added_global_activity_0".equals(tag)) {
          return new PinAddedGlobalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_added_global_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PINADDEDPLUXEEACTIVITY: {
        if ("layout/pin_added_pluxee_activity_0".equals(tag)) {
          return new PinAddedPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_added_pluxee_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PINAUTHENTICATIONACTIVITY: {
        if ("layout/pin_authentication_activity_0".equals(tag)) {
          return new PinAuthenticationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_authentication_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PINAUTHENTICATIONBRAZILACTIVITY: {
        if ("layout/pin_authentication_brazil_activity_0".equals(tag)) {
          return new PinAuthenticationBrazilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_authentication_brazil_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PINAUTHENTICATIONPLUXEEACTIVITY: {
        if ("layout/pin_authentication_pluxee_activity_0".equals(tag)) {
          return new PinAuthenticationPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_authentication_pluxee_activity is invalid. Received: " + tag);
      }
      // Id 61. Binding a view from this layout with the id of id 62's layout would compare
      // "layout/pin_blocked_activity_0" against the other literal and throw.
      case  LAYOUT_PINBLOCKEDACTIVITY: {
        if ("layout/pin_blocked_activity_0".equals(tag)) {
          return new PinBlockedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_blocked_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PINBLOCKEDPLUXEEACTIVITY: {
        if ("layout/pin_blocked_pluxee_activity_0".equals(tag)) {
          return new PinBlockedPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_blocked_pluxee_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PINBOTTOMSHEETFRAGMENT: {
        if ("layout/pin_bottomsheet_fragment_0".equals(tag)) {
          return new PinBottomsheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_bottomsheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PINCREATEDACTIVITY: {
        if ("layout/pin_created_activity_0".equals(tag)) {
          return new PinCreatedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_created_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PINCREATEDBRAZILACTIVITY: {
        if ("layout/pin_created_brazil_activity_0".equals(tag)) {
          return new PinCreatedBrazilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_created_brazil_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PININTROBRAZILACTIVITY: {
        if ("layout/pin_intro_brazil_activity_0".equals(tag)) {
          return new PinIntroBrazilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_intro_brazil_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PININTROGLOBALACTIVITY: {
        if ("layout/pin_intro_global_activity_0".equals(tag)) {
          return new PinIntroGlobalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_intro_global_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PININTROPLUXEEACTIVITY: {
        if ("layout/pin_intro_pluxee_activity_0".equals(tag)) {
          return new PinIntroPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_intro_pluxee_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PINPAYBOTTOMSHEETFRAGMENT: {
        if ("layout/pin_pay_bottom_sheet_fragment_0".equals(tag)) {
          return new PinPayBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_pay_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      // Id 70. The digit in the layout name is kept in the tag literal and in the class name
      // Plx3dsAuthConfirmedActivityBindingImpl, so renaming the layout file would require changing
      // all three together.
      case  LAYOUT_PLX3DSAUTHCONFIRMEDACTIVITY: {
        if ("layout/plx_3ds_auth_confirmed_activity_0".equals(tag)) {
          return new Plx3dsAuthConfirmedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_3ds_auth_confirmed_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLX3DSAUTHERRORACTIVITY: {
        if ("layout/plx_3ds_auth_error_activity_0".equals(tag)) {
          return new Plx3dsAuthErrorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_3ds_auth_error_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLX3DSCONFIRMTRANSACTIONACTIVITY: {
        if ("layout/plx_3ds_confirm_transaction_activity_0".equals(tag)) {
          return new Plx3dsConfirmTransactionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_3ds_confirm_transaction_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLX3DSKEYBOARDACTIVITY: {
        if ("layout/plx_3ds_keyboard_activity_0".equals(tag)) {
          return new Plx3dsKeyboardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_3ds_keyboard_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXBOTTOMSHEETECARD: {
        if ("layout/plx_bottom_sheet_e_card_0".equals(tag)) {
          return new PlxBottomSheetECardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_bottom_sheet_e_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXCARDBACKGROUND: {
        if ("layout/plx_card_background_0".equals(tag)) {
          return new PlxCardBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_card_background is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXCHANGECARDPINGENERICERROR: {
        if ("layout/plx_change_card_pin_generic_error_0".equals(tag)) {
          return new PlxChangeCardPinGenericErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_change_card_pin_generic_error is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXCHANGECARDPINGENERICERRORCOMPONENT: {
        if ("layout/plx_change_card_pin_generic_error_component_0".equals(tag)) {
          return new PlxChangeCardPinGenericErrorComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_change_card_pin_generic_error_component is invalid. Received: " + tag);
      }
      // Id 78 and id 79 below have similar names, but the word order differs, so each tag string
      // is unique and each case builds a different class.
      case  LAYOUT_PLXCHANGECARDPININCORRECTLYENTRYERRORCOMPONENT: {
        if ("layout/plx_change_card_pin_incorrectly_entry_error_component_0".equals(tag)) {
          return new PlxChangeCardPinIncorrectlyEntryErrorComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_change_card_pin_incorrectly_entry_error_component is invalid. Received: " + tag);
      }
      // Id 79; its name puts "pin" between "incorrectly" and "entry", which is the only thing that
      // separates its tag from id 78's apart from the "_component" suffix.
      case  LAYOUT_PLXCHANGECARDPININCORRECTLYPINENTRYERROR: {
        if ("layout/plx_change_card_pin_incorrectly_pin_entry_error_0".equals(tag)) {
          return new PlxChangeCardPinIncorrectlyPinEntryErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_change_card_pin_incorrectly_pin_entry_error is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXCHANGECARDPINSUCCESS: {
        if ("layout/plx_change_card_pin_success_0".equals(tag)) {
          return new PlxChangeCardPinSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_change_card_pin_success is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXCHANGECARDPINSUCCESSCOMPONENT: {
        if ("layout/plx_change_card_pin_success_component_0".equals(tag)) {
          return new PlxChangeCardPinSuccessComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_change_card_pin_success_component is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXCHANGEWALLETCODEERRORCOMPONENT: {
        if ("layout/plx_change_wallet_code_error_component_0".equals(tag)) {
          return new PlxChangeWalletCodeErrorComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_change_wallet_code_error_component is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXCONFIRMATIONPINCOMPONENT: {
        if ("layout/plx_confirmation_pin_component_0".equals(tag)) {
          return new PlxConfirmationPinComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_confirmation_pin_component is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXECARDACTIVITY: {
        if ("layout/plx_e_card_activity_0".equals(tag)) {
          return new PlxECardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_e_card_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXENABLEFINGERPRINTCOMPONENT: {
        if ("layout/plx_enable_fingerprint_component_0".equals(tag)) {
          return new PlxEnableFingerprintComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_enable_fingerprint_component is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXFINGERPRINTNOTALLOWEDCOMPONENT: {
        if ("layout/plx_fingerprint_not_allowed_component_0".equals(tag)) {
          return new PlxFingerprintNotAllowedComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_fingerprint_not_allowed_component is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXGENERICERRORCOMPONENT: {
        if ("layout/plx_generic_error_component_0".equals(tag)) {
          return new PlxGenericErrorComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_generic_error_component is invalid. Received: " + tag);
      }
      // Id 88: (88 - 1) / 50 = 1, second block, bound like any other layout.
      case  LAYOUT_PLXLAYOUTTEST: {
        if ("layout/plx_layout_test_0".equals(tag)) {
          return new PlxLayoutTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_layout_test is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXNFCNOTACTIVATEDCOMPONENT: {
        if ("layout/plx_nfc_not_activated_component_0".equals(tag)) {
          return new PlxNfcNotActivatedComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_nfc_not_activated_component is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXNFCNOTSUPPORTEDCOMPONENT: {
        if ("layout/plx_nfc_not_supported_component_0".equals(tag)) {
          return new PlxNfcNotSupportedComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_nfc_not_supported_component is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXPINADDEDCOMPONENT: {
        if ("layout/plx_pin_added_component_0".equals(tag)) {
          return new PlxPinAddedComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_pin_added_component is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXPUSHNOTIFICATIONINTROACTIVITY: {
        if ("layout/plx_push_notification_intro_activity_0".equals(tag)) {
          return new PlxPushNotificationIntroActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_push_notification_intro_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXSTEPACTIVITY: {
        if ("layout/plx_step_activity_0".equals(tag)) {
          return new PlxStepActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_step_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLXWALLETBLOCKEDCOMPONENT: {
        if ("layout/plx_wallet_blocked_component_0".equals(tag)) {
          return new PlxWalletBlockedComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plx_wallet_blocked_component is invalid. Received: " + tag);
      }
      // Id 95. The layouts from here to 98 share a different name prefix from the plx_ group
      // above, but dispatch treats them the same, by value.
      case  LAYOUT_SDXALERTDIALOGDEFAULT: {
        if ("layout/sdx_alert_dialog_default_0".equals(tag)) {
          return new SdxAlertDialogDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sdx_alert_dialog_default is invalid. Received: " + tag);
      }
      case  LAYOUT_SDXBOTTOMSHEETDELETE: {
        if ("layout/sdx_bottom_sheet_delete_0".equals(tag)) {
          return new SdxBottomSheetDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sdx_bottom_sheet_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_SDXBOTTOMSHEETECARD: {
        if ("layout/sdx_bottom_sheet_e_card_0".equals(tag)) {
          return new SdxBottomSheetECardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sdx_bottom_sheet_e_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SDXBOTTOMSHEETFINGERPRINT: {
        if ("layout/sdx_bottom_sheet_fingerprint_0".equals(tag)) {
          return new SdxBottomSheetFingerprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sdx_bottom_sheet_fingerprint is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPAYMENTAUTHBRAZILACTIVITY: {
        if ("layout/select_payment_auth_brazil_activity_0".equals(tag)) {
          return new SelectPaymentAuthBrazilActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_payment_auth_brazil_activity is invalid. Received: " + tag);
      }
      // Id 100, the last case of this block: (100 - 1) / 50 = 1.
      case  LAYOUT_SELECTPAYMENTAUTHGLOBALACTIVITY: {
        if ("layout/select_payment_auth_global_activity_0".equals(tag)) {
          return new SelectPaymentAuthGlobalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_payment_auth_global_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100, which getDataBinder never sends here
    // because offset 1 covers exactly those ids.
    return null;
  }

  /**
   * Serves internal ids 101 to 121, chosen by getDataBinder when its offset is 2. The offset
   * formula would also route ids 122 to 150 here, but no value in INTERNAL_LAYOUT_ID_LOOKUP is
   * above 121, so only the 21 cases below are used.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the lowest id of this block.
      case  LAYOUT_SELECTPAYMENTAUTHPLUXEEACTIVITY: {
        if ("layout/select_payment_auth_pluxee_activity_0".equals(tag)) {
          return new SelectPaymentAuthPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_payment_auth_pluxee_activity is invalid. Received: " + tag);
      }
      // Id 102, the worked example from the lookup table: R.layout.setting_pay_activity gives 102,
      // offset 2, and this case builds SettingPayActivityBindingImpl when the tag is
      // "layout/setting_pay_activity_0".
      case  LAYOUT_SETTINGPAYACTIVITY: {
        if ("layout/setting_pay_activity_0".equals(tag)) {
          return new SettingPayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_pay_activity is invalid. Received: " + tag);
      }
      // Id 103. The short name step_activity shares no prefix check with plx_step_activity at id
      // 93, since the tags are compared whole.
      case  LAYOUT_STEPACTIVITY: {
        if ("layout/step_activity_0".equals(tag)) {
          return new StepActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TAPPAYACTIVITY: {
        if ("layout/tap_pay_activity_0".equals(tag)) {
          return new TapPayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tap_pay_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TAPPAYPLUXEEACTIVITY: {
        if ("layout/tap_pay_pluxee_activity_0".equals(tag)) {
          return new TapPayPluxeeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tap_pay_pluxee_activity is invalid. Received: " + tag);
      }
      // Ids 106 to 118 cover the update-pin screens in regional variants; each variant is a
      // separate layout with its own tag and binding class, so a variant's view cannot be bound
      // with another variant's id.
      case  LAYOUT_UPDATEPINBLOCKEDACTIVITYBRAZIL: {
        if ("layout/update_pin_blocked_activity_brazil_0".equals(tag)) {
          return new UpdatePinBlockedActivityBrazilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_pin_blocked_activity_brazil is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPINBLOCKEDACTIVITYGLOBAL: {
        if ("layout/update_pin_blocked_activity_global_0".equals(tag)) {
          return new UpdatePinBlockedActivityGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_pin_blocked_activity_global is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPINFIRSTSTEPACTIVITYBRAZIL: {
        if ("layout/update_pin_first_step_activity_brazil_0".equals(tag)) {
          return new UpdatePinFirstStepActivityBrazilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_pin_first_step_activity_brazil is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPINFIRSTSTEPACTIVITYGLOBAL: {
        if ("layout/update_pin_first_step_activity_global_0".equals(tag)) {
          return new UpdatePinFirstStepActivityGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_pin_first_step_activity_global is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPINFIRSTSTEPACTIVITYPLUXEE: {
        if ("layout/update_pin_first_step_activity_pluxee_0".equals(tag)) {
          return new UpdatePinFirstStepActivityPluxeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_pin_first_step_activity_pluxee is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPINRETRYACTIVITYBRAZIL: {
        if ("layout/update_pin_retry_activity_brazil_0".equals(tag)) {
          return new UpdatePinRetryActivityBrazilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_pin_retry_activity_brazil is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPINRETRYACTIVITYGLOBAL: {
        if ("layout/update_pin_retry_activity_global_0".equals(tag)) {
          return new UpdatePinRetryActivityGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_pin_retry_activity_global is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPINSECONDSTEPACTIVITYBRAZIL: {
        if ("layout/update_pin_second_step_activity_brazil_0".equals(tag)) {
          return new UpdatePinSecondStepActivityBrazilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_pin_second_step_activity_brazil is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPINSECONDSTEPACTIVITYGLOBAL: {
        if ("layout/update_pin_second_step_activity_global_0".equals(tag)) {
          return new UpdatePinSecondStepActivityGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_pin_second_step_activity_global is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPINSECONDSTEPACTIVITYPLUXEE: {
        if ("layout/update_pin_second_step_activity_pluxee_0".equals(tag)) {
          return new UpdatePinSecondStepActivityPluxeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_pin_second_step_activity_pluxee is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPINSUCCESSACTIVITYBRAZIL: {
        if ("layout/update_pin_success_activity_brazil_0".equals(tag)) {
          return new UpdatePinSuccessActivityBrazilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_pin_success_activity_brazil is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPINSUCCESSACTIVITYGLOBAL: {
        if ("layout/update_pin_success_activity_global_0".equals(tag)) {
          return new UpdatePinSuccessActivityGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_pin_success_activity_global is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPINSUCCESSACTIVITYPLUXEE: {
        if ("layout/update_pin_success_activity_pluxee_0".equals(tag)) {
          return new UpdatePinSuccessActivityPluxeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_pin_success_activity_pluxee is invalid. Received: " + tag);
      }
      case  LAYOUT_VALIDATIONBOTTOMSHEETFRAGMENT: {
        if ("layout/validation_bottomsheet_fragment_0".equals(tag)) {
          return new ValidationBottomsheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for validation_bottomsheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLXPAYLOADING: {
        if ("layout/view_plx_pay_loading_0".equals(tag)) {
          return new ViewPlxPayLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_plx_pay_loading is invalid. Received: " + tag);
      }
      // Id 121, the highest id and the last case of the last block: (121 - 1) / 50 = 120 / 50 = 2.
      case  LAYOUT_VIEWSDXPAYLOADING: {
        if ("layout/view_sdx_pay_loading_0".equals(tag)) {
          return new ViewSdxPayLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sdx_pay_loading is invalid. Received: " + tag);
      }
    }
    // For calls from getDataBinder this is not reached, since every stored id from 101 to 121 has
    // a case above; only ids 122 to 150 would fall through to here.
    return null;
  }

  /**
   * Resolves a binding for a single root view in three steps: resource id to internal id, tag
   * presence check, then a jump to the block method that holds the case. Example:
   * R.layout.pay_success_v2_activity gives 48, the tag is read, (48 - 1) / 50 = 0, and
   * internalGetViewDataBinding0 builds PaySuccessV2ActivityBindingImpl when the tag matches. A
   * layout id not registered here returns null, and a registered one with a wrong tag throws from
   * the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id from another module
    // or any unrelated int yields 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so a positive value means the layout is one of the 121 registered
    // here; for anything else the view is not touched and the method returns null.
    if (internalId > 0) {
      // The tag is read once, after the layout is known to belong here, and passed down, so each
      // case compares the same object without reading the view again.
      Object tag = view.getTag();
      if (tag == null) {
        // A missing tag fails here with a plain RuntimeException, before any block method runs,
        // whereas a present but wrong tag fails inside a block method with
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts ids 1 to 50 at 0, 51 to 100 at 1 and 101 to 150 at 2. Subtracting 1
      // first keeps each multiple of fifty in the lower block: 50 gives 49 / 50 = 0 and 100 gives
      // 99 / 50 = 1. Example: id 102 gives 101 / 50 = 2.
      int dataBindingOffset = (internalId - 1) / 50;
      // Only offsets 0, 1 and 2 have cases. With stored ids capped at 121 the offset never exceeds
      // 2, but any other value would skip the switch and reach the final return null.
      switch(dataBindingOffset) {
        // Ids 1 to 50, including 46 to 49 whose constants are declared out of numeric order.
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100.
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 121; the block could take ids up to 150 without changing this switch.
        case  2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Returned for layout ids not registered here; the tag is never read on this path, so an
    // untagged view of a foreign layout does not throw.
    return null;
  }

  /**
   * Counterpart of the single-view overload for a layout passed as several root views. It rejects
   * a null or empty array, and for a layout registered here checks that the first view has a tag,
   * but in every case it ends by returning null, so none of this module's layouts gets a binding
   * through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before the lookup, so views[0] below is read only when the array has at least one
    // element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 for a layout not registered here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is checked; tags of the other views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A registered layout with a tagged first view still yields null, since no case builds a
      // binding from an array of views.
      return null;
    }
    // Layout ids not registered here return null without reading any tag.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through InnerLayoutIdLookup, returning 0 for a null
   * or unknown tag. Example: "layout/step_activity_0" returns R.layout.step_activity, while
   * "layout/step_activity" without the suffix returns 0, because map keys match only whole
   * strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null and return null, which would also give 0, so this check only
    // shortens the path; it also keeps a null tag from triggering the loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the 121-entry map is built on the first call that reaches this line, not when the outer
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly, the same value SparseIntArray uses for a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id through InnerBrLookup. Ids 0 to 5 have names;
   * SparseArray.get returns null for any other id, and that null is passed to the caller unchanged
   * rather than replaced by a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and builds its six-entry table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with two new mapper instances on every call, so callers that keep the result
   * do not share it with later calls. The capacity of 2 matches the two adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper of the data binding base adapters library, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from a library package outside this module, added second; the list order is the
    // order of these two adds.
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id names. Being a nested class, its static initializer runs only on first
   * use of sKeys, from convertBrIdToString, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six puts below, whose keys 0 to 5 are consecutive.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 carries the name "_all", the data binding library's entry for all properties of an
      // object at once; ids 1 to 5 are single property names.
      sKeys.put(0, "_all");
      sKeys.put(1, "componentIcon");
      sKeys.put(2, "componentText");
      // Keys are inserted in ascending order, so SparseArray appends each one without shifting
      // earlier entries.
      sKeys.put(3, "isVisible");
      sKeys.put(4, "viewModel");
      // Worked lookup: convertBrIdToString(5) returns "viewModelPluxee", while
      // convertBrIdToString(6) returns null because no key 6 is stored.
      sKeys.put(5, "viewModelPluxee");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId, built on that method's first call
   * with a non-null tag. Each key is the same literal that the matching case in the block methods
   * compares against, so renaming a layout means changing both places, or getLayoutId and
   * getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 121 matches the number of puts below, one per registered layout, and the keys are
     * distinct strings, so no put replaces another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

    static {
      // Keys follow the pattern "layout/" plus file name plus "_0"; values are the same R.layout
      // ids that INTERNAL_LAYOUT_ID_LOOKUP maps to internal ids. That lets a tag round-trip:
      // "layout/added_success_brazil_activity_0" gives R.layout.added_success_brazil_activity,
      // which gives 1, offset 0, and AddedSuccessBrazilActivityBindingImpl.
      sKeys.put("layout/added_success_brazil_activity_0", com.brisavik.pex.payment.R.layout.added_success_brazil_activity);
      sKeys.put("layout/added_success_global_activity_0", com.brisavik.pex.payment.R.layout.added_success_global_activity);
      // Round-trip example: "layout/adding_card_activity_0" gives R.layout.adding_card_activity,
      // then internal id 3, (3 - 1) / 50 = 0, and AddingCardActivityBindingImpl is built when the
      // view carries this same tag.
      sKeys.put("layout/adding_card_activity_0", com.brisavik.pex.payment.R.layout.adding_card_activity);
      sKeys.put("layout/adding_failed_activity_0", com.brisavik.pex.payment.R.layout.adding_failed_activity);
      sKeys.put("layout/auth_pin_display_activity_0", com.brisavik.pex.payment.R.layout.auth_pin_display_activity);
      sKeys.put("layout/biometric_pay_activity_0", com.brisavik.pex.payment.R.layout.biometric_pay_activity);
      sKeys.put("layout/biometric_pay_bottom_sheet_brazil_0", com.brisavik.pex.payment.R.layout.biometric_pay_bottom_sheet_brazil);
      sKeys.put("layout/biometric_pay_bottom_sheet_fragment_0", com.brisavik.pex.payment.R.layout.biometric_pay_bottom_sheet_fragment);
      sKeys.put("layout/card_enrollment_failed_pluxee_activity_0", com.brisavik.pex.payment.R.layout.card_enrollment_failed_pluxee_activity);
      sKeys.put("layout/card_enrollment_pluxee_activity_0", com.brisavik.pex.payment.R.layout.card_enrollment_pluxee_activity);
      sKeys.put("layout/card_enrollment_success_pluxee_activity_0", com.brisavik.pex.payment.R.layout.card_enrollment_success_pluxee_activity);
      sKeys.put("layout/card_provisioning_pluxee_activity_0", com.brisavik.pex.payment.R.layout.card_provisioning_pluxee_activity);
      sKeys.put("layout/carrousel_image_pluxee_0", com.brisavik.pex.payment.R.layout.carrousel_image_pluxee);
      sKeys.put("layout/change_wallet_code_error_pluxee_activity_0", com.brisavik.pex.payment.R.layout.change_wallet_code_error_pluxee_activity);
      sKeys.put("layout/confirmation_pin_pluxee_activity_0", com.brisavik.pex.payment.R.layout.confirmation_pin_pluxee_activity);
      sKeys.put("layout/confirmation_view_pin_activity_0", com.brisavik.pex.payment.R.layout.confirmation_view_pin_activity);
      sKeys.put("layout/create_pin_brazil_activity_0", com.brisavik.pex.payment.R.layout.create_pin_brazil_activity);
      sKeys.put("layout/create_pin_global_activity_0", com.brisavik.pex.payment.R.layout.create_pin_global_activity);
      sKeys.put("layout/create_pin_pluxee_activity_0", com.brisavik.pex.payment.R.layout.create_pin_pluxee_activity);
      sKeys.put("layout/delete_card_activity_0", com.brisavik.pex.payment.R.layout.delete_card_activity);
      sKeys.put("layout/delete_card_bottom_sheet_0", com.brisavik.pex.payment.R.layout.delete_card_bottom_sheet);
      sKeys.put("layout/e_card_activity_0", com.brisavik.pex.payment.R.layout.e_card_activity);
      sKeys.put("layout/e_card_pin_authentication_activity_0", com.brisavik.pex.payment.R.layout.e_card_pin_authentication_activity);
      sKeys.put("layout/enroll_card_activity_0", com.brisavik.pex.payment.R.layout.enroll_card_activity);
      // Keys are whole strings, so "layout/enroll_card_error_0" and
      // "layout/enroll_card_error_brazil_0" on the next line are separate entries even though one
      // starts like the other.
      sKeys.put("layout/enroll_card_error_0", com.brisavik.pex.payment.R.layout.enroll_card_error);
      sKeys.put("layout/enroll_card_error_brazil_0", com.brisavik.pex.payment.R.layout.enroll_card_error_brazil);
      sKeys.put("layout/enroll_intro_activity_0", com.brisavik.pex.payment.R.layout.enroll_intro_activity);
      sKeys.put("layout/enroll_intro_brazil_activity_0", com.brisavik.pex.payment.R.layout.enroll_intro_brazil_activity);
      sKeys.put("layout/error_generic_activity_0", com.brisavik.pex.payment.R.layout.error_generic_activity);
      sKeys.put("layout/error_generic_brazil_activity_0", com.brisavik.pex.payment.R.layout.error_generic_brazil_activity);
      sKeys.put("layout/fingerprint_not_allowed_activity_0", com.brisavik.pex.payment.R.layout.fingerprint_not_allowed_activity);
      sKeys.put("layout/fingerprint_not_allowed_brazil_activity_0", com.brisavik.pex.payment.R.layout.fingerprint_not_allowed_brazil_activity);
      sKeys.put("layout/fingerprint_not_allowed_codename_activity_0", com.brisavik.pex.payment.R.layout.fingerprint_not_allowed_codename_activity);
      sKeys.put("layout/generic_error_pluxee_activity_0", com.brisavik.pex.payment.R.layout.generic_error_pluxee_activity);
      sKeys.put("layout/introduction_activity_0", com.brisavik.pex.payment.R.layout.introduction_activity);
      sKeys.put("layout/introduction_brazil_activity_0", com.brisavik.pex.payment.R.layout.introduction_brazil_activity);
      sKeys.put("layout/introduction_pluxee_activity_0", com.brisavik.pex.payment.R.layout.introduction_pluxee_activity);
      sKeys.put("layout/nfc_not_activated_activity_0", com.brisavik.pex.payment.R.layout.nfc_not_activated_activity);
      sKeys.put("layout/nfc_not_activated_pluxee_0", com.brisavik.pex.payment.R.layout.nfc_not_activated_pluxee);
      sKeys.put("layout/nfc_not_available_activity_brazil_0", com.brisavik.pex.payment.R.layout.nfc_not_available_activity_brazil);
      sKeys.put("layout/nfc_not_supported_activity_0", com.brisavik.pex.payment.R.layout.nfc_not_supported_activity);
      sKeys.put("layout/nfc_not_supported_pluxee_0", com.brisavik.pex.payment.R.layout.nfc_not_supported_pluxee);
      sKeys.put("layout/pay_error_brazil_activity_0", com.brisavik.pex.payment.R.layout.pay_error_brazil_activity);
      sKeys.put("layout/pay_error_pluxee_activity_0", com.brisavik.pex.payment.R.layout.pay_error_pluxee_activity);
      sKeys.put("layout/pay_error_v2_activity_0", com.brisavik.pex.payment.R.layout.pay_error_v2_activity);
      // The three pay_success entries come before the three paying entries here as in the lookup
      // table, matching their values 46 to 48 and 49 to 51.
      sKeys.put("layout/pay_success_brazil_activity_0", com.brisavik.pex.payment.R.layout.pay_success_brazil_activity);
      sKeys.put("layout/pay_success_pluxee_activity_0", com.brisavik.pex.payment.R.layout.pay_success_pluxee_activity);
      // Round trip for the id traced in getDataBinder: this key yields
      // R.layout.pay_success_v2_activity, which maps to 48 and the first block.
      sKeys.put("layout/pay_success_v2_activity_0", com.brisavik.pex.payment.R.layout.pay_success_v2_activity);
      sKeys.put("layout/paying_brazil_activity_0", com.brisavik.pex.payment.R.layout.paying_brazil_activity);
      sKeys.put("layout/paying_global_activity_0", com.brisavik.pex.payment.R.layout.paying_global_activity);
      // The first key whose layout dispatches to the second block, through internal id 51.
      sKeys.put("layout/paying_pluxee_activity_0", com.brisavik.pex.payment.R.layout.paying_pluxee_activity);
      sKeys.put("layout/payment_with_biometric_screen_0", com.brisavik.pex.payment.R.layout.payment_with_biometric_screen);
      sKeys.put("layout/permissions_denied_brazil_0", com.brisavik.pex.payment.R.layout.permissions_denied_brazil);
      sKeys.put("layout/permissions_denied_global_0", com.brisavik.pex.payment.R.layout.permissions_denied_global);
      sKeys.put("layout/pin_added_brazil_activity_0", com.brisavik.pex.payment.R.layout.pin_added_brazil_activity);
      sKeys.put("layout/pin_added_global_activity_0", com.brisavik.pex.payment.R.layout.pin_added_global_activity);
      sKeys.put("layout/pin_added_pluxee_activity_0", com.brisavik.pex.payment.R.layout.pin_added_pluxee_activity);
      sKeys.put("layout/pin_authentication_activity_0", com.brisavik.pex.payment.R.layout.pin_authentication_activity);
      sKeys.put("layout/pin_authentication_brazil_activity_0", com.brisavik.pex.payment.R.layout.pin_authentication_brazil_activity);
      sKeys.put("layout/pin_authentication_pluxee_activity_0", com.brisavik.pex.payment.R.layout.pin_authentication_pluxee_activity);
      sKeys.put("layout/pin_blocked_activity_0", com.brisavik.pex.payment.R.layout.pin_blocked_activity);
      sKeys.put("layout/pin_blocked_pluxee_activity_0", com.brisavik.pex.payment.R.layout.pin_blocked_pluxee_activity);
      sKeys.put("layout/pin_bottomsheet_fragment_0", com.brisavik.pex.payment.R.layout.pin_bottomsheet_fragment);
      sKeys.put("layout/pin_created_activity_0", com.brisavik.pex.payment.R.layout.pin_created_activity);
      sKeys.put("layout/pin_created_brazil_activity_0", com.brisavik.pex.payment.R.layout.pin_created_brazil_activity);
      sKeys.put("layout/pin_intro_brazil_activity_0", com.brisavik.pex.payment.R.layout.pin_intro_brazil_activity);
      sKeys.put("layout/pin_intro_global_activity_0", com.brisavik.pex.payment.R.layout.pin_intro_global_activity);
      sKeys.put("layout/pin_intro_pluxee_activity_0", com.brisavik.pex.payment.R.layout.pin_intro_pluxee_activity);
      sKeys.put("layout/pin_pay_bottom_sheet_fragment_0", com.brisavik.pex.payment.R.layout.pin_pay_bottom_sheet_fragment);
      // Keys containing digits are matched like any other string;
      // "layout/plx_3ds_auth_confirmed_activity_0" resolves to the layout served by case 70.
      sKeys.put("layout/plx_3ds_auth_confirmed_activity_0", com.brisavik.pex.payment.R.layout.plx_3ds_auth_confirmed_activity);
      sKeys.put("layout/plx_3ds_auth_error_activity_0", com.brisavik.pex.payment.R.layout.plx_3ds_auth_error_activity);
      sKeys.put("layout/plx_3ds_confirm_transaction_activity_0", com.brisavik.pex.payment.R.layout.plx_3ds_confirm_transaction_activity);
      sKeys.put("layout/plx_3ds_keyboard_activity_0", com.brisavik.pex.payment.R.layout.plx_3ds_keyboard_activity);
      sKeys.put("layout/plx_bottom_sheet_e_card_0", com.brisavik.pex.payment.R.layout.plx_bottom_sheet_e_card);
      sKeys.put("layout/plx_card_background_0", com.brisavik.pex.payment.R.layout.plx_card_background);
      sKeys.put("layout/plx_change_card_pin_generic_error_0", com.brisavik.pex.payment.R.layout.plx_change_card_pin_generic_error);
      sKeys.put("layout/plx_change_card_pin_generic_error_component_0", com.brisavik.pex.payment.R.layout.plx_change_card_pin_generic_error_component);
      sKeys.put("layout/plx_change_card_pin_incorrectly_entry_error_component_0", com.brisavik.pex.payment.R.layout.plx_change_card_pin_incorrectly_entry_error_component);
      sKeys.put("layout/plx_change_card_pin_incorrectly_pin_entry_error_0", com.brisavik.pex.payment.R.layout.plx_change_card_pin_incorrectly_pin_entry_error);
      sKeys.put("layout/plx_change_card_pin_success_0", com.brisavik.pex.payment.R.layout.plx_change_card_pin_success);
      sKeys.put("layout/plx_change_card_pin_success_component_0", com.brisavik.pex.payment.R.layout.plx_change_card_pin_success_component);
      sKeys.put("layout/plx_change_wallet_code_error_component_0", com.brisavik.pex.payment.R.layout.plx_change_wallet_code_error_component);
      sKeys.put("layout/plx_confirmation_pin_component_0", com.brisavik.pex.payment.R.layout.plx_confirmation_pin_component);
      sKeys.put("layout/plx_e_card_activity_0", com.brisavik.pex.payment.R.layout.plx_e_card_activity);
      sKeys.put("layout/plx_enable_fingerprint_component_0", com.brisavik.pex.payment.R.layout.plx_enable_fingerprint_component);
      sKeys.put("layout/plx_fingerprint_not_allowed_component_0", com.brisavik.pex.payment.R.layout.plx_fingerprint_not_allowed_component);
      sKeys.put("layout/plx_generic_error_component_0", com.brisavik.pex.payment.R.layout.plx_generic_error_component);
      // Registered like the other layouts, so getLayoutId resolves this tag to its resource id and
      // getDataBinder can bind it through case 88.
      sKeys.put("layout/plx_layout_test_0", com.brisavik.pex.payment.R.layout.plx_layout_test);
      sKeys.put("layout/plx_nfc_not_activated_component_0", com.brisavik.pex.payment.R.layout.plx_nfc_not_activated_component);
      sKeys.put("layout/plx_nfc_not_supported_component_0", com.brisavik.pex.payment.R.layout.plx_nfc_not_supported_component);
      sKeys.put("layout/plx_pin_added_component_0", com.brisavik.pex.payment.R.layout.plx_pin_added_component);
      sKeys.put("layout/plx_push_notification_intro_activity_0", com.brisavik.pex.payment.R.layout.plx_push_notification_intro_activity);
      sKeys.put("layout/plx_step_activity_0", com.brisavik.pex.payment.R.layout.plx_step_activity);
      sKeys.put("layout/plx_wallet_blocked_component_0", com.brisavik.pex.payment.R.layout.plx_wallet_blocked_component);
      sKeys.put("layout/sdx_alert_dialog_default_0", com.brisavik.pex.payment.R.layout.sdx_alert_dialog_default);
      sKeys.put("layout/sdx_bottom_sheet_delete_0", com.brisavik.pex.payment.R.layout.sdx_bottom_sheet_delete);
      sKeys.put("layout/sdx_bottom_sheet_e_card_0", com.brisavik.pex.payment.R.layout.sdx_bottom_sheet_e_card);
      sKeys.put("layout/sdx_bottom_sheet_fingerprint_0", com.brisavik.pex.payment.R.layout.sdx_bottom_sheet_fingerprint);
      sKeys.put("layout/select_payment_auth_brazil_activity_0", com.brisavik.pex.payment.R.layout.select_payment_auth_brazil_activity);
      sKeys.put("layout/select_payment_auth_global_activity_0", com.brisavik.pex.payment.R.layout.select_payment_auth_global_activity);
      // The first key whose layout dispatches to the third block, through internal id 101.
      sKeys.put("layout/select_payment_auth_pluxee_activity_0", com.brisavik.pex.payment.R.layout.select_payment_auth_pluxee_activity);
      // Round trip for the third-block example: this key gives R.layout.setting_pay_activity, then
      // 102, offset 2, and SettingPayActivityBindingImpl.
      sKeys.put("layout/setting_pay_activity_0", com.brisavik.pex.payment.R.layout.setting_pay_activity);
      sKeys.put("layout/step_activity_0", com.brisavik.pex.payment.R.layout.step_activity);
      sKeys.put("layout/tap_pay_activity_0", com.brisavik.pex.payment.R.layout.tap_pay_activity);
      sKeys.put("layout/tap_pay_pluxee_activity_0", com.brisavik.pex.payment.R.layout.tap_pay_pluxee_activity);
      sKeys.put("layout/update_pin_blocked_activity_brazil_0", com.brisavik.pex.payment.R.layout.update_pin_blocked_activity_brazil);
      sKeys.put("layout/update_pin_blocked_activity_global_0", com.brisavik.pex.payment.R.layout.update_pin_blocked_activity_global);
      sKeys.put("layout/update_pin_first_step_activity_brazil_0", com.brisavik.pex.payment.R.layout.update_pin_first_step_activity_brazil);
      sKeys.put("layout/update_pin_first_step_activity_global_0", com.brisavik.pex.payment.R.layout.update_pin_first_step_activity_global);
      sKeys.put("layout/update_pin_first_step_activity_pluxee_0", com.brisavik.pex.payment.R.layout.update_pin_first_step_activity_pluxee);
      sKeys.put("layout/update_pin_retry_activity_brazil_0", com.brisavik.pex.payment.R.layout.update_pin_retry_activity_brazil);
      sKeys.put("layout/update_pin_retry_activity_global_0", com.brisavik.pex.payment.R.layout.update_pin_retry_activity_global);
      sKeys.put("layout/update_pin_second_step_activity_brazil_0", com.brisavik.pex.payment.R.layout.update_pin_second_step_activity_brazil);
      sKeys.put("layout/update_pin_second_step_activity_global_0", com.brisavik.pex.payment.R.layout.update_pin_second_step_activity_global);
      sKeys.put("layout/update_pin_second_step_activity_pluxee_0", com.brisavik.pex.payment.R.layout.update_pin_second_step_activity_pluxee);
      sKeys.put("layout/update_pin_success_activity_brazil_0", com.brisavik.pex.payment.R.layout.update_pin_success_activity_brazil);
      sKeys.put("layout/update_pin_success_activity_global_0", com.brisavik.pex.payment.R.layout.update_pin_success_activity_global);
      sKeys.put("layout/update_pin_success_activity_pluxee_0", com.brisavik.pex.payment.R.layout.update_pin_success_activity_pluxee);
      sKeys.put("layout/validation_bottomsheet_fragment_0", com.brisavik.pex.payment.R.layout.validation_bottomsheet_fragment);
      sKeys.put("layout/view_plx_pay_loading_0", com.brisavik.pex.payment.R.layout.view_plx_pay_loading);
      // The last of 121 keys, matching internal id 121; a layout added to the other tables without
      // a key here would still bind through getDataBinder, but getLayoutId would return 0 for its
      // tag.
      sKeys.put("layout/view_sdx_pay_loading_0", com.brisavik.pex.payment.R.layout.view_sdx_pay_loading);
    }
  }
}
