/*
 * Turns layout ids and view tags into data binding objects for this module's layouts.
 * getDataBinder maps an R.layout id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP and
 * switches on that number. It then compares the root view's tag with the exact string expected for
 * that layout before building the matching binding class; two layouts choose between a default and
 * a w380dp class by tag. getLayoutId goes the other way, from tag to R.layout id, and
 * convertBrIdToString turns a property id into its name, both through tables in lazily loaded
 * holder classes. collectDependencies lists two further mappers for ids this class answers with
 * null or 0.
 */
package pl.brisavik.dlaciebie2.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.brisavik.dlaciebie2.app.databinding.ActivityContactFormBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ActivityInactiveAccountBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ActivityLoginBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ActivityMainBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ActivityPasswordResetBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ActivityRegistrationBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ActivityRegistrationBindingW380dpImpl;
import pl.brisavik.dlaciebie2.app.databinding.ActivitySecurityCodeBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ActivityTermsAndConditionsBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.DescriptionDetailRowBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.DialogRegistrationNumberBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.DialogRegistrationNumberBindingW380dpImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentAcceptancePointsListBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentAcceptancePointsMapBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentAcceptancePointsSearchBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentActivateMobileAuthBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentAddCardBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentAddCardResultBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentBarcodeBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardDetailShowNikBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardDetailsBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardIdBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardInformationBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardInformationImagorBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardNumberBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardOperationBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardOperationResultBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardPromotionBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardPromotionDetailsBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardPromotionDetailsMapBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardPromotionTermsBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardSecurityInformationBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardSettingsBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardTransactionHistoryBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardTransactionHistoryFiltersBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentChangePinBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentConfirmPinBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentCurrencyConverterBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentEditCardNameBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentExchangeCardBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentExchangeSummaryBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentFavPointsListBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentMaintenanceBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentMobileAuthorizationInformationBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentMobileAuthorizationsBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentNikBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentPlxCardOperationBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentProfileAgreementsBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentProfileBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentProfileDeleteBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentProfileDevicesBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentProfileUserdataBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentPromotionFiltersBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentRegistrationConfirmBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentRegistrationEmailConfirmationBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentRegistrationPhoneConfirmationBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentRegistrationSuccessfullBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentSdxWalletInformationBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentTelConfirmBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentTelUpdateBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionAcceptedBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionConfirmationBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionDeclinedBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionDetailsBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionErrorBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionTimeoutBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionUnauthorizedBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentUpdateRequiredBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.FragmentWalletBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemAcceptancePointBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemAcceptancePointPromotionCarouselBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemAgreementBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemAuthorizationBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemCardPromotionAcceptancePointBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemCardPromotionBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemCardPromotionsBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemCardTransactionHistoryBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemDeviceBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemFavPointBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemFilteringCardBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemFilteringCategoryBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemPointBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemPromotionCarouselBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemRegistrationAgreementBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ItemTransactionDataBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutAcceptancePointNoFindBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutAddToGooglePayBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutAppReviewAlertDialogBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutAppReviewAlertDialogContentBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutAppReviewAlertDialogNegativeFeedbackBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutBottomContactButtonsBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutCardDetailsFeeBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutCardOptionBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutCardPromotionDetailsBannerBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutCardPromotionNoFindBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutCardPromotionNoFindWithFiltersBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutFiltersOptionBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldDescriptionBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutLinkBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutLinkSmallBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutMessageBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutNikBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutNikOptionBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutToolbarWithArrowBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutToolbarWithFiltersBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutTransactionResultBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutUpdateBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutWalletContentBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.LayoutWalletEmptyStateBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsAction3dsViewBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionInfoViewBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionNikViewBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionNumberViewBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionSplCardIdViewBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsActionViewBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsBottomSquareViewBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsCardViewBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsHeaderViewBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxCardDetailsMoneyViewBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxItemCardPagerBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxLayoutCardDetailsItemHeaderBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxSettingsButtonsViewBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PlxToolbarViewBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.PushAlertDialogBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.RegistrationInfoAlertDialogBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.RestrictSelectViewBindingImpl;
import pl.brisavik.dlaciebie2.app.databinding.ShopPartnersViewBindingImpl;

/**
 * Holds no instance state: every table is a static field filled during class initialization, so
 * all instances share the same tables and differ only by identity. The methods only read those
 * tables after initialization, and no shown method adds to or removes from them, so the answers
 * for a given id or tag stay the same for the life of the process.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 125, in the alphabetical order of the layout file
   * names, then 126 for activity_password_reset, which the table had left out. They start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. 0
   * therefore has to mean "not a layout of this module". Giving any layout the number 0 would make
   * it unreachable through the lookup check in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCONTACTFORM = 1;

  private static final int LAYOUT_ACTIVITYINACTIVEACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  /**
   * Number 5 stands for both activity_registration variants. The lookup table is keyed by R.layout
   * id, and the default tag and the w380dp tag both resolve to R.layout.activity_registration in
   * InnerLayoutIdLookup. The split between the two binding classes therefore happens only inside
   * case 5 of getDataBinder, by comparing the tag, and not through separate numbers.
   */
  private static final int LAYOUT_ACTIVITYREGISTRATION = 5;

  private static final int LAYOUT_ACTIVITYSECURITYCODE = 6;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 7;

  private static final int LAYOUT_DESCRIPTIONDETAILROW = 8;

  /**
   * Like number 5, number 9 covers two variants, here of dialog_registration_number. These two
   * constants are the only ones whose switch case tests two tag strings instead of one, so a
   * change to either layout's folders has to touch both ifs in its case.
   */
  private static final int LAYOUT_DIALOGREGISTRATIONNUMBER = 9;

  /**
   * The fragment_ layouts take 10 to 66 in one unbroken run. The switch depends only on each value
   * being distinct and above 0, not on the runs, so a new layout could take 127 without
   * renumbering, as long as its put, its case and its tag entries in InnerLayoutIdLookup are added
   * together.
   */
  private static final int LAYOUT_FRAGMENTACCEPTANCEPOINTSLIST = 10;

  private static final int LAYOUT_FRAGMENTACCEPTANCEPOINTSMAP = 11;

  private static final int LAYOUT_FRAGMENTACCEPTANCEPOINTSSEARCH = 12;

  private static final int LAYOUT_FRAGMENTACTIVATEMOBILEAUTH = 13;

  private static final int LAYOUT_FRAGMENTADDCARD = 14;

  private static final int LAYOUT_FRAGMENTADDCARDRESULT = 15;

  private static final int LAYOUT_FRAGMENTBARCODE = 16;

  private static final int LAYOUT_FRAGMENTCARDDETAILSHOWNIK = 17;

  /**
   * fragment_card_detail_show_nik gets 17 and fragment_card_details gets 18 because file names are
   * sorted character by character: after the shared "fragment_card_detail", the underscore sorts
   * before the letter s, so the show_nik name comes first even though it is longer.
   */
  private static final int LAYOUT_FRAGMENTCARDDETAILS = 18;

  private static final int LAYOUT_FRAGMENTCARDID = 19;

  private static final int LAYOUT_FRAGMENTCARDINFORMATION = 20;

  private static final int LAYOUT_FRAGMENTCARDINFORMATIONIMAGOR = 21;

  private static final int LAYOUT_FRAGMENTCARDNUMBER = 22;

  private static final int LAYOUT_FRAGMENTCARDOPERATION = 23;

  private static final int LAYOUT_FRAGMENTCARDOPERATIONRESULT = 24;

  private static final int LAYOUT_FRAGMENTCARDPROMOTION = 25;

  private static final int LAYOUT_FRAGMENTCARDPROMOTIONDETAILS = 26;

  private static final int LAYOUT_FRAGMENTCARDPROMOTIONDETAILSMAP = 27;

  private static final int LAYOUT_FRAGMENTCARDPROMOTIONTERMS = 28;

  private static final int LAYOUT_FRAGMENTCARDSECURITYINFORMATION = 29;

  private static final int LAYOUT_FRAGMENTCARDSETTINGS = 30;

  private static final int LAYOUT_FRAGMENTCARDTRANSACTIONHISTORY = 31;

  private static final int LAYOUT_FRAGMENTCARDTRANSACTIONHISTORYFILTERS = 32;

  private static final int LAYOUT_FRAGMENTCHANGEPIN = 33;

  private static final int LAYOUT_FRAGMENTCONFIRMPIN = 34;

  private static final int LAYOUT_FRAGMENTCURRENCYCONVERTER = 35;

  private static final int LAYOUT_FRAGMENTEDITCARDNAME = 36;

  private static final int LAYOUT_FRAGMENTEXCHANGECARD = 37;

  private static final int LAYOUT_FRAGMENTEXCHANGESUMMARY = 38;

  private static final int LAYOUT_FRAGMENTFAVPOINTSLIST = 39;

  private static final int LAYOUT_FRAGMENTMAINTENANCE = 40;

  private static final int LAYOUT_FRAGMENTMOBILEAUTHORIZATIONINFORMATION = 41;

  private static final int LAYOUT_FRAGMENTMOBILEAUTHORIZATIONS = 42;

  /**
   * fragment_nik (43) and layout_nik (100) are separate layouts with separate numbers and separate
   * binding classes. The file-name prefix kept in each constant name is what tells them apart, and
   * their tags differ in the same way, so neither case can accept the other's view.
   */
  private static final int LAYOUT_FRAGMENTNIK = 43;

  private static final int LAYOUT_FRAGMENTPLXCARDOPERATION = 44;

  private static final int LAYOUT_FRAGMENTPROFILE = 45;

  private static final int LAYOUT_FRAGMENTPROFILEAGREEMENTS = 46;

  private static final int LAYOUT_FRAGMENTPROFILEDELETE = 47;

  private static final int LAYOUT_FRAGMENTPROFILEDEVICES = 48;

  private static final int LAYOUT_FRAGMENTPROFILEUSERDATA = 49;

  private static final int LAYOUT_FRAGMENTPROMOTIONFILTERS = 50;

  private static final int LAYOUT_FRAGMENTREGISTRATIONCONFIRM = 51;

  private static final int LAYOUT_FRAGMENTREGISTRATIONEMAILCONFIRMATION = 52;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPHONECONFIRMATION = 53;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSUCCESSFULL = 54;

  private static final int LAYOUT_FRAGMENTSDXWALLETINFORMATION = 55;

  private static final int LAYOUT_FRAGMENTTELCONFIRM = 56;

  private static final int LAYOUT_FRAGMENTTELUPDATE = 57;

  private static final int LAYOUT_FRAGMENTTRANSACTIONACCEPTED = 58;

  private static final int LAYOUT_FRAGMENTTRANSACTIONCONFIRMATION = 59;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDECLINED = 60;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 61;

  private static final int LAYOUT_FRAGMENTTRANSACTIONERROR = 62;

  private static final int LAYOUT_FRAGMENTTRANSACTIONTIMEOUT = 63;

  private static final int LAYOUT_FRAGMENTTRANSACTIONUNAUTHORIZED = 64;

  private static final int LAYOUT_FRAGMENTUPDATEREQUIRED = 65;

  private static final int LAYOUT_FRAGMENTWALLET = 66;

  /**
   * Item layouts run from 67 to 82. Two constants with the same value would not be caught by the
   * puts, but they would make two case labels equal in getDataBinder, which Java rejects at
   * compile time, so the switch acts as a uniqueness check on these numbers.
   */
  private static final int LAYOUT_ITEMACCEPTANCEPOINT = 67;

  private static final int LAYOUT_ITEMACCEPTANCEPOINTPROMOTIONCAROUSEL = 68;

  private static final int LAYOUT_ITEMAGREEMENT = 69;

  private static final int LAYOUT_ITEMAUTHORIZATION = 70;

  private static final int LAYOUT_ITEMCARDPROMOTION = 71;

  private static final int LAYOUT_ITEMCARDPROMOTIONACCEPTANCEPOINT = 72;

  /**
   * item_card_promotion (71), item_card_promotion_acceptance_point (72) and item_card_promotions
   * (73) show the sort rule again: the shortest shared name comes first, then the underscore
   * continuation sorts before the s of the plural, giving 71, 72, 73.
   */
  private static final int LAYOUT_ITEMCARDPROMOTIONS = 73;

  private static final int LAYOUT_ITEMCARDTRANSACTIONHISTORY = 74;

  private static final int LAYOUT_ITEMDEVICE = 75;

  private static final int LAYOUT_ITEMFAVPOINT = 76;

  private static final int LAYOUT_ITEMFILTERINGCARD = 77;

  private static final int LAYOUT_ITEMFILTERINGCATEGORY = 78;

  private static final int LAYOUT_ITEMPOINT = 79;

  private static final int LAYOUT_ITEMPROMOTIONCAROUSEL = 80;

  private static final int LAYOUT_ITEMREGISTRATIONAGREEMENT = 81;

  private static final int LAYOUT_ITEMTRANSACTIONDATA = 82;

  /**
   * layout_ layouts run from 83 to 107. Since the constant names are upper-cased with all
   * underscores removed, a name alone can't always be traced back to its file name; the R.layout
   * field in the matching put in the static block below is the dependable link between the two.
   */
  private static final int LAYOUT_LAYOUTACCEPTANCEPOINTNOFIND = 83;

  private static final int LAYOUT_LAYOUTADDTOGOOGLEPAY = 84;

  private static final int LAYOUT_LAYOUTAPPREVIEWALERTDIALOG = 85;

  private static final int LAYOUT_LAYOUTAPPREVIEWALERTDIALOGCONTENT = 86;

  private static final int LAYOUT_LAYOUTAPPREVIEWALERTDIALOGNEGATIVEFEEDBACK = 87;

  private static final int LAYOUT_LAYOUTBOTTOMCONTACTBUTTONS = 88;

  private static final int LAYOUT_LAYOUTCARDDETAILSFEE = 89;

  private static final int LAYOUT_LAYOUTCARDOPTION = 90;

  private static final int LAYOUT_LAYOUTCARDPROMOTIONDETAILSBANNER = 91;

  private static final int LAYOUT_LAYOUTCARDPROMOTIONNOFIND = 92;

  private static final int LAYOUT_LAYOUTCARDPROMOTIONNOFINDWITHFILTERS = 93;

  private static final int LAYOUT_LAYOUTFILTERSOPTION = 94;

  private static final int LAYOUT_LAYOUTFORMFIELDDESCRIPTION = 95;

  private static final int LAYOUT_LAYOUTFORMFIELDLABEL = 96;

  private static final int LAYOUT_LAYOUTLINK = 97;

  private static final int LAYOUT_LAYOUTLINKSMALL = 98;

  private static final int LAYOUT_LAYOUTMESSAGE = 99;

  private static final int LAYOUT_LAYOUTNIK = 100;

  private static final int LAYOUT_LAYOUTNIKOPTION = 101;

  private static final int LAYOUT_LAYOUTTOOLBARWITHARROW = 102;

  private static final int LAYOUT_LAYOUTTOOLBARWITHFILTERS = 103;

  private static final int LAYOUT_LAYOUTTRANSACTIONRESULT = 104;

  private static final int LAYOUT_LAYOUTUPDATE = 105;

  private static final int LAYOUT_LAYOUTWALLETCONTENT = 106;

  private static final int LAYOUT_LAYOUTWALLETEMPTYSTATE = 107;

  /**
   * plx_ layouts take 108 to 121, and the four constants from 122 to 125 cover the remaining file
   * names in the same alphabetical order. Nothing in the code treats a prefix group differently;
   * the groups only follow from sorting the names.
   */
  private static final int LAYOUT_PLXCARDDETAILSACTION3DSVIEW = 108;

  private static final int LAYOUT_PLXCARDDETAILSACTIONINFOVIEW = 109;

  private static final int LAYOUT_PLXCARDDETAILSACTIONNIKVIEW = 110;

  private static final int LAYOUT_PLXCARDDETAILSACTIONNUMBERVIEW = 111;

  private static final int LAYOUT_PLXCARDDETAILSACTIONSPLCARDIDVIEW = 112;

  private static final int LAYOUT_PLXCARDDETAILSACTIONVIEW = 113;

  private static final int LAYOUT_PLXCARDDETAILSBOTTOMSQUAREVIEW = 114;

  private static final int LAYOUT_PLXCARDDETAILSCARDVIEW = 115;

  private static final int LAYOUT_PLXCARDDETAILSHEADERVIEW = 116;

  private static final int LAYOUT_PLXCARDDETAILSMONEYVIEW = 117;

  private static final int LAYOUT_PLXITEMCARDPAGER = 118;

  private static final int LAYOUT_PLXLAYOUTCARDDETAILSITEMHEADER = 119;

  private static final int LAYOUT_PLXSETTINGSBUTTONSVIEW = 120;

  private static final int LAYOUT_PLXTOOLBARVIEW = 121;

  /**
   * 122 to 125 close the alphabetical run. A new layout whose name sorts among these would not
   * need to shift them; any unused positive value works, because lookups and the switch go by
   * value and never by position.
   */
  private static final int LAYOUT_PUSHALERTDIALOG = 122;

  private static final int LAYOUT_REGISTRATIONINFOALERTDIALOG = 123;

  private static final int LAYOUT_RESTRICTSELECTVIEW = 124;

  /**
   * 125 is the highest number reached by the alphabetical run. The value 126 below sits outside
   * it, so listing the constants by value no longer matches listing them by file name, and a
   * search by name is the way to find a layout here.
   */
  private static final int LAYOUT_SHOPPARTNERSVIEW = 125;

  /**
   * 126 is put in the static block at its alphabetical spot, between activity_main and
   * activity_registration, and its switch case sits in the same spot. Neither position matters,
   * because the SparseIntArray is keyed by R.layout id and the switch jumps by value; only the
   * value 126 ties the put, the case and this constant together.
   */
  private static final int LAYOUT_ACTIVITYPASSWORDRESET = 126;

  /**
   * R.layout ids are large, scattered resource integers and cannot be used directly as small
   * switch labels. This array translates them into the dense LAYOUT_ numbers above. The initial
   * capacity of 126 equals the number of puts below. It is only a starting size, so more entries
   * would make the array grow rather than fail.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(126);

  static {
    // The puts run during class initialization, which the JVM completes before any method of this
    // class can run, so getDataBinder never reads a half-filled table. SparseIntArray keeps its
    // keys sorted and finds them by binary search, inserting each put at its place by key, so the
    // order of these lines has no effect on any result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_form, LAYOUT_ACTIVITYCONTACTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inactive_account, LAYOUT_ACTIVITYINACTIVEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // activity_password_reset maps to 126 although it is listed fifth. A lookup of
    // R.layout.activity_password_reset returns 126, and getDataBinder then reaches the
    // LAYOUT_ACTIVITYPASSWORDRESET case, wherever that case is written in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_reset, LAYOUT_ACTIVITYPASSWORDRESET);
    // There is one entry per R.layout id, even for activity_registration with its two tag
    // variants: both variants share the same resource id, so this single put covers both and the
    // tag decides the binding class later. A second put with the same key would only overwrite
    // this value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_code, LAYOUT_ACTIVITYSECURITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.description_detail_row, LAYOUT_DESCRIPTIONDETAILROW);
    // One entry serves both dialog_registration_number variants, for the same reason as
    // activity_registration above; the local number 9 is all the switch needs to reach the case
    // that then tests both tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_registration_number, LAYOUT_DIALOGREGISTRATIONNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acceptance_points_list, LAYOUT_FRAGMENTACCEPTANCEPOINTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acceptance_points_map, LAYOUT_FRAGMENTACCEPTANCEPOINTSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acceptance_points_search, LAYOUT_FRAGMENTACCEPTANCEPOINTSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_mobile_auth, LAYOUT_FRAGMENTACTIVATEMOBILEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card_result, LAYOUT_FRAGMENTADDCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode, LAYOUT_FRAGMENTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_detail_show_nik, LAYOUT_FRAGMENTCARDDETAILSHOWNIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details, LAYOUT_FRAGMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_id, LAYOUT_FRAGMENTCARDID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_information, LAYOUT_FRAGMENTCARDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_information_imagor, LAYOUT_FRAGMENTCARDINFORMATIONIMAGOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_number, LAYOUT_FRAGMENTCARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_operation, LAYOUT_FRAGMENTCARDOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_operation_result, LAYOUT_FRAGMENTCARDOPERATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_promotion, LAYOUT_FRAGMENTCARDPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_promotion_details, LAYOUT_FRAGMENTCARDPROMOTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_promotion_details_map, LAYOUT_FRAGMENTCARDPROMOTIONDETAILSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_promotion_terms, LAYOUT_FRAGMENTCARDPROMOTIONTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_security_information, LAYOUT_FRAGMENTCARDSECURITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_settings, LAYOUT_FRAGMENTCARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_transaction_history, LAYOUT_FRAGMENTCARDTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_transaction_history_filters, LAYOUT_FRAGMENTCARDTRANSACTIONHISTORYFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin, LAYOUT_FRAGMENTCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_pin, LAYOUT_FRAGMENTCONFIRMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency_converter, LAYOUT_FRAGMENTCURRENCYCONVERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_card_name, LAYOUT_FRAGMENTEDITCARDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_card, LAYOUT_FRAGMENTEXCHANGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_summary, LAYOUT_FRAGMENTEXCHANGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fav_points_list, LAYOUT_FRAGMENTFAVPOINTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance, LAYOUT_FRAGMENTMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_authorization_information, LAYOUT_FRAGMENTMOBILEAUTHORIZATIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_authorizations, LAYOUT_FRAGMENTMOBILEAUTHORIZATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nik, LAYOUT_FRAGMENTNIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plx_card_operation, LAYOUT_FRAGMENTPLXCARDOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_agreements, LAYOUT_FRAGMENTPROFILEAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_delete, LAYOUT_FRAGMENTPROFILEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_devices, LAYOUT_FRAGMENTPROFILEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_userdata, LAYOUT_FRAGMENTPROFILEUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_filters, LAYOUT_FRAGMENTPROMOTIONFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_confirm, LAYOUT_FRAGMENTREGISTRATIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_email_confirmation, LAYOUT_FRAGMENTREGISTRATIONEMAILCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_phone_confirmation, LAYOUT_FRAGMENTREGISTRATIONPHONECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_successfull, LAYOUT_FRAGMENTREGISTRATIONSUCCESSFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdx_wallet_information, LAYOUT_FRAGMENTSDXWALLETINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tel_confirm, LAYOUT_FRAGMENTTELCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tel_update, LAYOUT_FRAGMENTTELUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_accepted, LAYOUT_FRAGMENTTRANSACTIONACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_confirmation, LAYOUT_FRAGMENTTRANSACTIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_declined, LAYOUT_FRAGMENTTRANSACTIONDECLINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_details, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_error, LAYOUT_FRAGMENTTRANSACTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_timeout, LAYOUT_FRAGMENTTRANSACTIONTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_unauthorized, LAYOUT_FRAGMENTTRANSACTIONUNAUTHORIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_required, LAYOUT_FRAGMENTUPDATEREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_acceptance_point, LAYOUT_ITEMACCEPTANCEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_acceptance_point_promotion_carousel, LAYOUT_ITEMACCEPTANCEPOINTPROMOTIONCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authorization, LAYOUT_ITEMAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_promotion, LAYOUT_ITEMCARDPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_promotion_acceptance_point, LAYOUT_ITEMCARDPROMOTIONACCEPTANCEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_promotions, LAYOUT_ITEMCARDPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_transaction_history, LAYOUT_ITEMCARDTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav_point, LAYOUT_ITEMFAVPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filtering_card, LAYOUT_ITEMFILTERINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filtering_category, LAYOUT_ITEMFILTERINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point, LAYOUT_ITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_carousel, LAYOUT_ITEMPROMOTIONCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_registration_agreement, LAYOUT_ITEMREGISTRATIONAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_data, LAYOUT_ITEMTRANSACTIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_acceptance_point_no_find, LAYOUT_LAYOUTACCEPTANCEPOINTNOFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_to_google_pay, LAYOUT_LAYOUTADDTOGOOGLEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_review_alert_dialog, LAYOUT_LAYOUTAPPREVIEWALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_review_alert_dialog_content, LAYOUT_LAYOUTAPPREVIEWALERTDIALOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_review_alert_dialog_negative_feedback, LAYOUT_LAYOUTAPPREVIEWALERTDIALOGNEGATIVEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_contact_buttons, LAYOUT_LAYOUTBOTTOMCONTACTBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_details_fee, LAYOUT_LAYOUTCARDDETAILSFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_option, LAYOUT_LAYOUTCARDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_promotion_details_banner, LAYOUT_LAYOUTCARDPROMOTIONDETAILSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_promotion_no_find, LAYOUT_LAYOUTCARDPROMOTIONNOFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_promotion_no_find_with_filters, LAYOUT_LAYOUTCARDPROMOTIONNOFINDWITHFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_option, LAYOUT_LAYOUTFILTERSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_field_description, LAYOUT_LAYOUTFORMFIELDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_field_label, LAYOUT_LAYOUTFORMFIELDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_link, LAYOUT_LAYOUTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_link_small, LAYOUT_LAYOUTLINKSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message, LAYOUT_LAYOUTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nik, LAYOUT_LAYOUTNIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nik_option, LAYOUT_LAYOUTNIKOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_with_arrow, LAYOUT_LAYOUTTOOLBARWITHARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_with_filters, LAYOUT_LAYOUTTOOLBARWITHFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transaction_result, LAYOUT_LAYOUTTRANSACTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update, LAYOUT_LAYOUTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_content, LAYOUT_LAYOUTWALLETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_empty_state, LAYOUT_LAYOUTWALLETEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_card_details_action_3ds_view, LAYOUT_PLXCARDDETAILSACTION3DSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_card_details_action_info_view, LAYOUT_PLXCARDDETAILSACTIONINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_card_details_action_nik_view, LAYOUT_PLXCARDDETAILSACTIONNIKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_card_details_action_number_view, LAYOUT_PLXCARDDETAILSACTIONNUMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_card_details_action_spl_card_id_view, LAYOUT_PLXCARDDETAILSACTIONSPLCARDIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_card_details_action_view, LAYOUT_PLXCARDDETAILSACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_card_details_bottom_square_view, LAYOUT_PLXCARDDETAILSBOTTOMSQUAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_card_details_card_view, LAYOUT_PLXCARDDETAILSCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_card_details_header_view, LAYOUT_PLXCARDDETAILSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_card_details_money_view, LAYOUT_PLXCARDDETAILSMONEYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_item_card_pager, LAYOUT_PLXITEMCARDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_layout_card_details_item_header, LAYOUT_PLXLAYOUTCARDDETAILSITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_settings_buttons_view, LAYOUT_PLXSETTINGSBUTTONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plx_toolbar_view, LAYOUT_PLXTOOLBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_alert_dialog, LAYOUT_PUSHALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_info_alert_dialog, LAYOUT_REGISTRATIONINFOALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restrict_select_view, LAYOUT_RESTRICTSELECTVIEW);
    // Last of the 126 puts. A new layout needs its put in this block: without it, get returns 0
    // for its id and getDataBinder returns null for that layout even if a matching case exists in
    // the switch, so the view gets no binding from this mapper and no error is raised here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_partners_view, LAYOUT_SHOPPARTNERSVIEW);
  }

  /**
   * Builds the binding object for one inflated root view. The R.layout id is first narrowed to a
   * local number, then the view's tag is compared with the exact string expected for that layout.
   * The result is a new binding built from the component and the view, or null when the id is not
   * one of this module's layouts. A known id with a missing or unexpected tag throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, for instance a layout from
    // another module, so localizedLayoutId is either 0 or one of the values 1 to 126 defined
    // above. Example: R.layout.fragment_wallet gives 66, while an id absent from the table gives
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing the number before reading the tag means views from foreign layouts are never
    // inspected: an unknown id goes straight to return null, even when the view has no tag at all,
    // so a caller can go on to ask another mapper without this method having thrown.
    if(localizedLayoutId > 0) {
      // getTag returns whatever object was stored on the view, and the method does not cast it.
      // The only uses below are a null test, equals comparisons against string literals and string
      // concatenation in error messages, so a tag of any type is handled without a
      // ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check separates a view with no tag at all from one with a wrong tag. The missing
        // case fails here with a plain RuntimeException whatever the layout; a wrong tag goes on
        // into its switch case and fails there with IllegalArgumentException naming the layout and
        // the tag received.
        throw new RuntimeException("view must have a tag");
      }
      // Each case has one shape: compare the tag with its expected string or strings, return a new
      // binding on a match, otherwise throw. No case falls through into the next, since every
      // branch ends in return or throw, and there is no default branch, so a number without a case
      // leaves the switch and reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTFORM: {
          // The literal comes first in the comparison, so equals is called on the constant string
          // with the tag as its argument. A tag that is not a String compares false here and ends
          // in the exception below, instead of being matched by some other equals implementation.
          if ("layout/activity_contact_form_0".equals(tag)) {
            // A fresh binding object is built on every call; the mapper keeps nothing between
            // calls, so two calls with the same view return two distinct binding objects, and
            // keeping one of them is up to the caller.
            return new ActivityContactFormBindingImpl(component, view);
          }
          // Example: a view inflated under activity_contact_form's id but tagged
          // "layout/activity_login_0" ends here, because the case was picked from the layout id
          // while the tag names another file. The message then reads "The tag for
          // activity_contact_form is invalid. Received: layout/activity_login_0", naming both
          // sides of the mismatch.
          throw new IllegalArgumentException("The tag for activity_contact_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINACTIVEACCOUNT: {
          if ("layout/activity_inactive_account_0".equals(tag)) {
            return new ActivityInactiveAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inactive_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // This case sits fifth in the switch although its number is 126. A Java switch matches by
        // value, so the order of cases is free; keeping them in file-name order only makes a
        // layout easy to find next to its neighbours.
        case  LAYOUT_ACTIVITYPASSWORDRESET: {
          if ("layout/activity_password_reset_0".equals(tag)) {
            return new ActivityPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_reset is invalid. Received: " + tag);
        }
        // activity_registration is one of the two layouts with a second binding class. Its number,
        // 5, is reached for both tag variants, because both share one R.layout id, and the two ifs
        // below pick the class from the tag.
        case  LAYOUT_ACTIVITYREGISTRATION: {
          // The layout-w380dp resource folder holds the variant Android selects when the available
          // screen width is at least 380dp. A view inflated from that folder carries this tag and
          // gets the W380dp binding class instead of the default one.
          if ("layout-w380dp/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingW380dpImpl(component, view);
          }
          // The two tag strings differ and equals needs an exact match, so at most one of these
          // ifs can succeed; swapping their order would not change which class is returned for any
          // tag.
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          // Reached for any other tag on this layout, for example
          // "layout-land/activity_registration_0", which has no binding class here even though it
          // names the same file; only the two folders tested above are accepted.
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYCODE: {
          if ("layout/activity_security_code_0".equals(tag)) {
            return new ActivitySecurityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            return new ActivityTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIPTIONDETAILROW: {
          if ("layout/description_detail_row_0".equals(tag)) {
            return new DescriptionDetailRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for description_detail_row is invalid. Received: " + tag);
        }
        // Case 9 repeats the two-variant pattern of case 5 for dialog_registration_number, with
        // its own W380dp binding class for the wider folder and the default class below for every
        // other width.
        case  LAYOUT_DIALOGREGISTRATIONNUMBER: {
          if ("layout-w380dp/dialog_registration_number_0".equals(tag)) {
            return new DialogRegistrationNumberBindingW380dpImpl(component, view);
          }
          if ("layout/dialog_registration_number_0".equals(tag)) {
            return new DialogRegistrationNumberBindingImpl(component, view);
          }
          // Example: a tag of "layout/dialog_registration_number_1" fails both exact comparisons
          // and ends here, because each folder's string is accepted only with the _0 ending
          // written in these literals.
          throw new IllegalArgumentException("The tag for dialog_registration_number is invalid. Received: " + tag);
        }
        // From here on, the cases cover single-variant layouts: one expected tag, one binding
        // class, one error. Adding a folder variant to one of them would need a second if in its
        // case, mirroring cases 5 and 9, plus the new tag in InnerLayoutIdLookup so getLayoutId
        // can find it.
        case  LAYOUT_FRAGMENTACCEPTANCEPOINTSLIST: {
          if ("layout/fragment_acceptance_points_list_0".equals(tag)) {
            return new FragmentAcceptancePointsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_acceptance_points_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCEPTANCEPOINTSMAP: {
          if ("layout/fragment_acceptance_points_map_0".equals(tag)) {
            return new FragmentAcceptancePointsMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_acceptance_points_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCEPTANCEPOINTSSEARCH: {
          if ("layout/fragment_acceptance_points_search_0".equals(tag)) {
            return new FragmentAcceptancePointsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_acceptance_points_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATEMOBILEAUTH: {
          if ("layout/fragment_activate_mobile_auth_0".equals(tag)) {
            return new FragmentActivateMobileAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_mobile_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCARD: {
          if ("layout/fragment_add_card_0".equals(tag)) {
            return new FragmentAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCARDRESULT: {
          if ("layout/fragment_add_card_result_0".equals(tag)) {
            return new FragmentAddCardResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_card_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODE: {
          if ("layout/fragment_barcode_0".equals(tag)) {
            return new FragmentBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDDETAILSHOWNIK: {
          if ("layout/fragment_card_detail_show_nik_0".equals(tag)) {
            return new FragmentCardDetailShowNikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_detail_show_nik is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDDETAILS: {
          if ("layout/fragment_card_details_0".equals(tag)) {
            return new FragmentCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDID: {
          if ("layout/fragment_card_id_0".equals(tag)) {
            return new FragmentCardIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_id is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDINFORMATION: {
          if ("layout/fragment_card_information_0".equals(tag)) {
            return new FragmentCardInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDINFORMATIONIMAGOR: {
          if ("layout/fragment_card_information_imagor_0".equals(tag)) {
            return new FragmentCardInformationImagorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_information_imagor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDNUMBER: {
          if ("layout/fragment_card_number_0".equals(tag)) {
            return new FragmentCardNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDOPERATION: {
          if ("layout/fragment_card_operation_0".equals(tag)) {
            return new FragmentCardOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDOPERATIONRESULT: {
          if ("layout/fragment_card_operation_result_0".equals(tag)) {
            return new FragmentCardOperationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_operation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDPROMOTION: {
          if ("layout/fragment_card_promotion_0".equals(tag)) {
            return new FragmentCardPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDPROMOTIONDETAILS: {
          if ("layout/fragment_card_promotion_details_0".equals(tag)) {
            return new FragmentCardPromotionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_promotion_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDPROMOTIONDETAILSMAP: {
          if ("layout/fragment_card_promotion_details_map_0".equals(tag)) {
            return new FragmentCardPromotionDetailsMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_promotion_details_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDPROMOTIONTERMS: {
          if ("layout/fragment_card_promotion_terms_0".equals(tag)) {
            return new FragmentCardPromotionTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_promotion_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSECURITYINFORMATION: {
          if ("layout/fragment_card_security_information_0".equals(tag)) {
            return new FragmentCardSecurityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_security_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSETTINGS: {
          if ("layout/fragment_card_settings_0".equals(tag)) {
            return new FragmentCardSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDTRANSACTIONHISTORY: {
          if ("layout/fragment_card_transaction_history_0".equals(tag)) {
            return new FragmentCardTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDTRANSACTIONHISTORYFILTERS: {
          if ("layout/fragment_card_transaction_history_filters_0".equals(tag)) {
            return new FragmentCardTransactionHistoryFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_transaction_history_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPIN: {
          if ("layout/fragment_change_pin_0".equals(tag)) {
            return new FragmentChangePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPIN: {
          if ("layout/fragment_confirm_pin_0".equals(tag)) {
            return new FragmentConfirmPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENCYCONVERTER: {
          if ("layout/fragment_currency_converter_0".equals(tag)) {
            return new FragmentCurrencyConverterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency_converter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCARDNAME: {
          if ("layout/fragment_edit_card_name_0".equals(tag)) {
            return new FragmentEditCardNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_card_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGECARD: {
          if ("layout/fragment_exchange_card_0".equals(tag)) {
            return new FragmentExchangeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGESUMMARY: {
          if ("layout/fragment_exchange_summary_0".equals(tag)) {
            return new FragmentExchangeSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVPOINTSLIST: {
          if ("layout/fragment_fav_points_list_0".equals(tag)) {
            return new FragmentFavPointsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fav_points_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTENANCE: {
          if ("layout/fragment_maintenance_0".equals(tag)) {
            return new FragmentMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILEAUTHORIZATIONINFORMATION: {
          if ("layout/fragment_mobile_authorization_information_0".equals(tag)) {
            return new FragmentMobileAuthorizationInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_authorization_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILEAUTHORIZATIONS: {
          if ("layout/fragment_mobile_authorizations_0".equals(tag)) {
            return new FragmentMobileAuthorizationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_authorizations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNIK: {
          if ("layout/fragment_nik_0".equals(tag)) {
            return new FragmentNikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nik is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLXCARDOPERATION: {
          if ("layout/fragment_plx_card_operation_0".equals(tag)) {
            return new FragmentPlxCardOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plx_card_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEAGREEMENTS: {
          if ("layout/fragment_profile_agreements_0".equals(tag)) {
            return new FragmentProfileAgreementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_agreements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDELETE: {
          if ("layout/fragment_profile_delete_0".equals(tag)) {
            return new FragmentProfileDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDEVICES: {
          if ("layout/fragment_profile_devices_0".equals(tag)) {
            return new FragmentProfileDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEUSERDATA: {
          if ("layout/fragment_profile_userdata_0".equals(tag)) {
            return new FragmentProfileUserdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_userdata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONFILTERS: {
          if ("layout/fragment_promotion_filters_0".equals(tag)) {
            return new FragmentPromotionFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONCONFIRM: {
          if ("layout/fragment_registration_confirm_0".equals(tag)) {
            return new FragmentRegistrationConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONEMAILCONFIRMATION: {
          if ("layout/fragment_registration_email_confirmation_0".equals(tag)) {
            return new FragmentRegistrationEmailConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_email_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONPHONECONFIRMATION: {
          if ("layout/fragment_registration_phone_confirmation_0".equals(tag)) {
            return new FragmentRegistrationPhoneConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_phone_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONSUCCESSFULL: {
          if ("layout/fragment_registration_successfull_0".equals(tag)) {
            return new FragmentRegistrationSuccessfullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_successfull is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDXWALLETINFORMATION: {
          if ("layout/fragment_sdx_wallet_information_0".equals(tag)) {
            return new FragmentSdxWalletInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdx_wallet_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELCONFIRM: {
          if ("layout/fragment_tel_confirm_0".equals(tag)) {
            return new FragmentTelConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tel_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELUPDATE: {
          if ("layout/fragment_tel_update_0".equals(tag)) {
            return new FragmentTelUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tel_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONACCEPTED: {
          if ("layout/fragment_transaction_accepted_0".equals(tag)) {
            return new FragmentTransactionAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONCONFIRMATION: {
          if ("layout/fragment_transaction_confirmation_0".equals(tag)) {
            return new FragmentTransactionConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDECLINED: {
          if ("layout/fragment_transaction_declined_0".equals(tag)) {
            return new FragmentTransactionDeclinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_declined is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
          if ("layout/fragment_transaction_details_0".equals(tag)) {
            return new FragmentTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONERROR: {
          if ("layout/fragment_transaction_error_0".equals(tag)) {
            return new FragmentTransactionErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONTIMEOUT: {
          if ("layout/fragment_transaction_timeout_0".equals(tag)) {
            return new FragmentTransactionTimeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_timeout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONUNAUTHORIZED: {
          if ("layout/fragment_transaction_unauthorized_0".equals(tag)) {
            return new FragmentTransactionUnauthorizedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_unauthorized is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEREQUIRED: {
          if ("layout/fragment_update_required_0".equals(tag)) {
            return new FragmentUpdateRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_required is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        // The item_ cases up to number 82 keep the same single-tag shape, so each of these layouts
        // is accepted only from the default layout folder; a tag from any qualified folder reaches
        // the exception in its case.
        case  LAYOUT_ITEMACCEPTANCEPOINT: {
          if ("layout/item_acceptance_point_0".equals(tag)) {
            return new ItemAcceptancePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_acceptance_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCEPTANCEPOINTPROMOTIONCAROUSEL: {
          if ("layout/item_acceptance_point_promotion_carousel_0".equals(tag)) {
            return new ItemAcceptancePointPromotionCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_acceptance_point_promotion_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGREEMENT: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHORIZATION: {
          if ("layout/item_authorization_0".equals(tag)) {
            return new ItemAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDPROMOTION: {
          if ("layout/item_card_promotion_0".equals(tag)) {
            return new ItemCardPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDPROMOTIONACCEPTANCEPOINT: {
          if ("layout/item_card_promotion_acceptance_point_0".equals(tag)) {
            return new ItemCardPromotionAcceptancePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_promotion_acceptance_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDPROMOTIONS: {
          if ("layout/item_card_promotions_0".equals(tag)) {
            return new ItemCardPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDTRANSACTIONHISTORY: {
          if ("layout/item_card_transaction_history_0".equals(tag)) {
            return new ItemCardTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVPOINT: {
          if ("layout/item_fav_point_0".equals(tag)) {
            return new ItemFavPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERINGCARD: {
          if ("layout/item_filtering_card_0".equals(tag)) {
            return new ItemFilteringCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filtering_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERINGCATEGORY: {
          if ("layout/item_filtering_category_0".equals(tag)) {
            return new ItemFilteringCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filtering_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINT: {
          if ("layout/item_point_0".equals(tag)) {
            return new ItemPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTIONCAROUSEL: {
          if ("layout/item_promotion_carousel_0".equals(tag)) {
            return new ItemPromotionCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGISTRATIONAGREEMENT: {
          if ("layout/item_registration_agreement_0".equals(tag)) {
            return new ItemRegistrationAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_registration_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONDATA: {
          if ("layout/item_transaction_data_0".equals(tag)) {
            return new ItemTransactionDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_data is invalid. Received: " + tag);
        }
        // For layout_ files the tag holds the word layout twice, once as the folder and once in
        // the file name, as in "layout/layout_link_0". The whole string still has to match
        // exactly, so dropping either part makes the check fail.
        case  LAYOUT_LAYOUTACCEPTANCEPOINTNOFIND: {
          if ("layout/layout_acceptance_point_no_find_0".equals(tag)) {
            return new LayoutAcceptancePointNoFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_acceptance_point_no_find is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDTOGOOGLEPAY: {
          if ("layout/layout_add_to_google_pay_0".equals(tag)) {
            return new LayoutAddToGooglePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_to_google_pay is invalid. Received: " + tag);
        }
        // Three app-review layouts share the name prefix layout_app_review_alert_dialog. Each tag
        // is compared in full, so "layout/layout_app_review_alert_dialog_0" cannot match the
        // _content or _negative_feedback cases; those are reached only through their own layout
        // ids and numbers 86 and 87.
        case  LAYOUT_LAYOUTAPPREVIEWALERTDIALOG: {
          if ("layout/layout_app_review_alert_dialog_0".equals(tag)) {
            return new LayoutAppReviewAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_review_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPREVIEWALERTDIALOGCONTENT: {
          if ("layout/layout_app_review_alert_dialog_content_0".equals(tag)) {
            return new LayoutAppReviewAlertDialogContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_review_alert_dialog_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPREVIEWALERTDIALOGNEGATIVEFEEDBACK: {
          if ("layout/layout_app_review_alert_dialog_negative_feedback_0".equals(tag)) {
            return new LayoutAppReviewAlertDialogNegativeFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_review_alert_dialog_negative_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMCONTACTBUTTONS: {
          if ("layout/layout_bottom_contact_buttons_0".equals(tag)) {
            return new LayoutBottomContactButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_contact_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDDETAILSFEE: {
          if ("layout/layout_card_details_fee_0".equals(tag)) {
            return new LayoutCardDetailsFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_details_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDOPTION: {
          if ("layout/layout_card_option_0".equals(tag)) {
            return new LayoutCardOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDPROMOTIONDETAILSBANNER: {
          if ("layout/layout_card_promotion_details_banner_0".equals(tag)) {
            return new LayoutCardPromotionDetailsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_promotion_details_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDPROMOTIONNOFIND: {
          if ("layout/layout_card_promotion_no_find_0".equals(tag)) {
            return new LayoutCardPromotionNoFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_promotion_no_find is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDPROMOTIONNOFINDWITHFILTERS: {
          if ("layout/layout_card_promotion_no_find_with_filters_0".equals(tag)) {
            return new LayoutCardPromotionNoFindWithFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_promotion_no_find_with_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSOPTION: {
          if ("layout/layout_filters_option_0".equals(tag)) {
            return new LayoutFiltersOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMFIELDDESCRIPTION: {
          if ("layout/layout_form_field_description_0".equals(tag)) {
            return new LayoutFormFieldDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_field_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMFIELDLABEL: {
          if ("layout/layout_form_field_label_0".equals(tag)) {
            return new LayoutFormFieldLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_field_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLINK: {
          if ("layout/layout_link_0".equals(tag)) {
            return new LayoutLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLINKSMALL: {
          if ("layout/layout_link_small_0".equals(tag)) {
            return new LayoutLinkSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_link_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGE: {
          if ("layout/layout_message_0".equals(tag)) {
            return new LayoutMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNIK: {
          if ("layout/layout_nik_0".equals(tag)) {
            return new LayoutNikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nik is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNIKOPTION: {
          if ("layout/layout_nik_option_0".equals(tag)) {
            return new LayoutNikOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nik_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARWITHARROW: {
          if ("layout/layout_toolbar_with_arrow_0".equals(tag)) {
            return new LayoutToolbarWithArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_with_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARWITHFILTERS: {
          if ("layout/layout_toolbar_with_filters_0".equals(tag)) {
            return new LayoutToolbarWithFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_with_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSACTIONRESULT: {
          if ("layout/layout_transaction_result_0".equals(tag)) {
            return new LayoutTransactionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transaction_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATE: {
          if ("layout/layout_update_0".equals(tag)) {
            return new LayoutUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLETCONTENT: {
          if ("layout/layout_wallet_content_0".equals(tag)) {
            return new LayoutWalletContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLETEMPTYSTATE: {
          if ("layout/layout_wallet_empty_state_0".equals(tag)) {
            return new LayoutWalletEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_empty_state is invalid. Received: " + tag);
        }
        // The plx_ cases from 108 to 121 follow. Nothing in this method treats them differently
        // from any other prefix: only the local number and the tag decide the result.
        case  LAYOUT_PLXCARDDETAILSACTION3DSVIEW: {
          if ("layout/plx_card_details_action_3ds_view_0".equals(tag)) {
            return new PlxCardDetailsAction3dsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_card_details_action_3ds_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLXCARDDETAILSACTIONINFOVIEW: {
          if ("layout/plx_card_details_action_info_view_0".equals(tag)) {
            return new PlxCardDetailsActionInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_card_details_action_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLXCARDDETAILSACTIONNIKVIEW: {
          if ("layout/plx_card_details_action_nik_view_0".equals(tag)) {
            return new PlxCardDetailsActionNikViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_card_details_action_nik_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLXCARDDETAILSACTIONNUMBERVIEW: {
          if ("layout/plx_card_details_action_number_view_0".equals(tag)) {
            return new PlxCardDetailsActionNumberViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_card_details_action_number_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLXCARDDETAILSACTIONSPLCARDIDVIEW: {
          if ("layout/plx_card_details_action_spl_card_id_view_0".equals(tag)) {
            return new PlxCardDetailsActionSplCardIdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_card_details_action_spl_card_id_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLXCARDDETAILSACTIONVIEW: {
          if ("layout/plx_card_details_action_view_0".equals(tag)) {
            return new PlxCardDetailsActionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_card_details_action_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLXCARDDETAILSBOTTOMSQUAREVIEW: {
          if ("layout/plx_card_details_bottom_square_view_0".equals(tag)) {
            return new PlxCardDetailsBottomSquareViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_card_details_bottom_square_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLXCARDDETAILSCARDVIEW: {
          if ("layout/plx_card_details_card_view_0".equals(tag)) {
            return new PlxCardDetailsCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_card_details_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLXCARDDETAILSHEADERVIEW: {
          if ("layout/plx_card_details_header_view_0".equals(tag)) {
            return new PlxCardDetailsHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_card_details_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLXCARDDETAILSMONEYVIEW: {
          if ("layout/plx_card_details_money_view_0".equals(tag)) {
            return new PlxCardDetailsMoneyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_card_details_money_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLXITEMCARDPAGER: {
          if ("layout/plx_item_card_pager_0".equals(tag)) {
            return new PlxItemCardPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_item_card_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_PLXLAYOUTCARDDETAILSITEMHEADER: {
          if ("layout/plx_layout_card_details_item_header_0".equals(tag)) {
            return new PlxLayoutCardDetailsItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_layout_card_details_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PLXSETTINGSBUTTONSVIEW: {
          if ("layout/plx_settings_buttons_view_0".equals(tag)) {
            return new PlxSettingsButtonsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_settings_buttons_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLXTOOLBARVIEW: {
          if ("layout/plx_toolbar_view_0".equals(tag)) {
            return new PlxToolbarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plx_toolbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHALERTDIALOG: {
          if ("layout/push_alert_dialog_0".equals(tag)) {
            return new PushAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONINFOALERTDIALOG: {
          if ("layout/registration_info_alert_dialog_0".equals(tag)) {
            return new RegistrationInfoAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_info_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTRICTSELECTVIEW: {
          if ("layout/restrict_select_view_0".equals(tag)) {
            return new RestrictSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restrict_select_view is invalid. Received: " + tag);
        }
        // Last case of the switch. With no default branch, a local number lacking a case would
        // leave the switch without error and return null, so each new constant needs a case here
        // as well as a put in the static block.
        case  LAYOUT_SHOPPARTNERSVIEW: {
          if ("layout/shop_partners_view_0".equals(tag)) {
            return new ShopPartnersViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_partners_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not in INTERNAL_LAYOUT_ID_LOOKUP or its number matched no case. Null
    // tells the caller that this mapper has no binding for the layout, unlike the exceptions
    // above, which mean the layout is known but the view doesn't fit it.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views, passed as an array. It uses
   * the same lookup as the single-view method and, for this module's layouts, checks the tag of
   * the first view; once that check passes it returns null, the same value it returns for unknown
   * ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first because views[0] below would throw on an empty array, and
    // views.length would throw on a null array; both inputs return null instead of an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 for ids outside this module, so those skip
    // the tag check and go straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any later views in the array are not
      // examined by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view lacks a tag fails the same way as in the single-view
        // method, with a RuntimeException carrying the same message.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for ids outside this module and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into the R.layout id it belongs to, or 0 when it
   * belongs to none. Both w380dp tags resolve to the same id as their default tags, so a caller
   * that passes the result to getDataBinder lands in the same switch case, where the tag itself
   * then chooses the binding class.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, the same answer as an unknown tag, and this call then never
    // touches InnerLayoutIdLookup, so it does not trigger that holder's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder's static block, so its map is
    // built the first time getLayoutId is called with a non-null tag, not when
    // DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing null would throw
    // NullPointerException, hence the explicit test. Example: "layout/fragment_nik_0" gives
    // R.layout.fragment_nik, while "layout/fragment_nik_1" or "fragment_nik" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name, using the 107 entries of InnerBrLookup, keyed 0 to
   * 106 without gaps.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so an id such as 107 or -1 yields
    // null rather than an exception, while 103 yields "viewModel" and 0 yields "_all". As with the
    // layout tags, the holder's table is built on the first call that reaches this line.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as stored, null included, so callers must be ready for null on any id
    // outside 0 to 106.
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules, for layouts and property ids this class does not know and
   * answers with null or 0. A new list and new mapper objects are created on every call, so each
   * caller gets its own list and changing it affects no other caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below; it is only a starting size, so adding a third mapper
    // would make the list grow rather than fail.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx data binding base adapters package comes first; a caller that
    // walks the list meets the mappers in this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is another module's DataBinderMapperImpl, from a payment package.
    // Layout ids and tags this class answers with null or 0 can be looked up through it by a
    // caller that walks this list.
    result.add(new com.brisavik.pex.payment.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id table. As a nested static class its static block runs on first
   * access to sKeys, which in the shown code happens only inside convertBrIdToString, so an app
   * that never asks for a property name never builds this table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 107 equals the number of puts below, keys 0 to 106, so the initial storage already
     * fits every entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(107);

    static {
      // Key 0 holds "_all"; the other names follow from key 1 in alphabetical order, so a name's
      // key is its place in that sorted list. Example: "accepted" is 3 because only
      // "acceptancePointItemVm" and "acceptancePointsViewModel" sort before it.
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptancePointItemVm");
      sKeys.put(2, "acceptancePointsViewModel");
      sKeys.put(3, "accepted");
      sKeys.put(4, "acceptedReadOnly");
      sKeys.put(5, "addCardResultViewModel");
      sKeys.put(6, "addCardViewModel");
      sKeys.put(7, "addToGooglePayCallback");
      sKeys.put(8, "addToGooglePayOperationEnabled");
      sKeys.put(9, "atm");
      sKeys.put(10, "backgroundColor");
      sKeys.put(11, "barcodeViewModel");
      sKeys.put(12, "birthdate");
      sKeys.put(13, "buttonVisible");
      sKeys.put(14, "callback");
      sKeys.put(15, "cardAuthorization");
      sKeys.put(16, "cardDetailsViewModel");
      sKeys.put(17, "cardDto");
      sKeys.put(18, "cardOperationDetails");
      sKeys.put(19, "cardOperationViewModel");
      sKeys.put(20, "cardPromotionDetailsMapViewModel");
      sKeys.put(21, "cardPromotionDetailsViewModel");
      sKeys.put(22, "cardPromotionItemVm");
      sKeys.put(23, "cardPromotionViewModel");
      sKeys.put(24, "cardProviderDetails");
      sKeys.put(25, "cardReplacementChange");
      sKeys.put(26, "cardReplacementFee");
      sKeys.put(27, "cardTransactionHistoryFiltersViewModel");
      sKeys.put(28, "cardTransactionHistoryViewModel");
      sKeys.put(29, "cardType");
      sKeys.put(30, "cat1FeeDescription");
      sKeys.put(31, "cat2FeeDescription");
      sKeys.put(32, "cat3FeeDescription");
      sKeys.put(33, "cat4FeeDescription");
      sKeys.put(34, "changePinViewModel");
      sKeys.put(35, "city");
      sKeys.put(36, "componentIcon");
      sKeys.put(37, "componentText");
      sKeys.put(38, "currencyConverterViewModel");
      sKeys.put(39, "description");
      sKeys.put(40, "descriptionVisible");
      sKeys.put(41, "device");
      sKeys.put(42, "devicesViewModel");
      sKeys.put(43, "editCardNameViewModel");
      sKeys.put(44, "email");
      sKeys.put(45, "emailEditable");
      sKeys.put(46, "emailForContactForm");
      sKeys.put(47, "entrustWalletReady");
      sKeys.put(48, "exchangeCardViewModel");
      sKeys.put(49, "exitIconVisible");
      sKeys.put(50, "favPointCallback");
      sKeys.put(51, "fee");
      sKeys.put(52, "feeLabel");
      sKeys.put(53, "filteringCardItemVm");
      sKeys.put(54, "filteringCategoryItemVm");
      sKeys.put(55, "filteringViewModel");
      sKeys.put(56, "filtersActivityIconVisible");
      sKeys.put(57, "fullName");
      sKeys.put(58, "gdprShown");
      sKeys.put(59, "icon");
      sKeys.put(60, "iconColor");
      // Names keep their exact case and prefix, such as "isVisible" rather than "visible", and
      // convertBrIdToString returns the stored string unchanged, so a caller comparing names must
      // compare them as written here.
      sKeys.put(61, "isVisible");
      sKeys.put(62, "issueLength");
      sKeys.put(63, "label");
      sKeys.put(64, "lastName");
      sKeys.put(65, "loading");
      sKeys.put(66, "loginViewModel");
      sKeys.put(67, "mandatory");
      sKeys.put(68, "maximumDailyCashWithdrawalOperations");
      sKeys.put(69, "messsageSource");
      sKeys.put(70, "name");
      sKeys.put(71, "nav");
      sKeys.put(72, "navigation");
      sKeys.put(73, "navigationDescription");
      sKeys.put(74, "navigationDescriptionVisible");
      sKeys.put(75, "nik");
      sKeys.put(76, "onClickCallback");
      sKeys.put(77, "onlinePayment");
      sKeys.put(78, "operationProcessed");
      sKeys.put(79, "paymentHistoryDto");
      sKeys.put(80, "phone");
      sKeys.put(81, "phoneConfirmed");
      sKeys.put(82, "phoneTermsAccepted");
      sKeys.put(83, "point");
      sKeys.put(84, "profileViewModel");
      sKeys.put(85, "progress");
      sKeys.put(86, "promotion");
      sKeys.put(87, "province");
      sKeys.put(88, "refreshing");
      sKeys.put(89, "registrationViewModel");
      sKeys.put(90, "securityCodeViewModel");
      sKeys.put(91, "showCardTypeIdInformationCallback");
      sKeys.put(92, "showNikInformationCallback");
      sKeys.put(93, "statusVisible");
      sKeys.put(94, "tel");
      sKeys.put(95, "telError");
      sKeys.put(96, "term");
      sKeys.put(97, "textColor");
      sKeys.put(98, "title");
      sKeys.put(99, "toolBarTitle");
      sKeys.put(100, "updateDateTime");
      sKeys.put(101, "userEmail");
      sKeys.put(102, "viewEnabled");
      sKeys.put(103, "viewModel");
      sKeys.put(104, "viewModelPluxee");
      // "vm" at 105 and "viewModel" at 103 are distinct names with distinct ids; looking up one
      // never returns the other, even though they sit close together in the sorted order.
      sKeys.put(105, "vm");
      // The last key is 106; any id from 107 upward returns null from convertBrIdToString.
      sKeys.put(106, "walletViewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Keeping it in its own class defers
   * building the map until the first lookup with a non-null tag, separate from the layout lookup
   * that DataBinderMapperImpl builds when it loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 128 entries: 126 layouts plus the two extra w380dp tags. The argument is an initial
     * capacity, not a limit. With HashMap's default load factor of 0.75, 128 buckets have a resize
     * threshold of 96, so filling in all 128 entries causes one internal resize during
     * initialisation.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // Keys are full tag strings, folder included, and values are R.layout ids. The strings must
      // be exactly those tested in getDataBinder: a tag present here but spelled differently in
      // the switch would map to a layout and then fail in that layout's case.
      sKeys.put("layout/activity_contact_form_0", R.layout.activity_contact_form);
      sKeys.put("layout/activity_inactive_account_0", R.layout.activity_inactive_account);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_password_reset_0", R.layout.activity_password_reset);
      // The w380dp and default tags of activity_registration share one value,
      // R.layout.activity_registration, so getLayoutId gives the same id for both, and case 5 in
      // getDataBinder then picks the binding class from the tag.
      sKeys.put("layout-w380dp/activity_registration_0", R.layout.activity_registration);
      // If a tag were put twice, the second put would replace the first value; every key in this
      // block is a distinct string, so all 128 entries stay in the map.
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_security_code_0", R.layout.activity_security_code);
      sKeys.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      sKeys.put("layout/description_detail_row_0", R.layout.description_detail_row);
      // Second pair of tags sharing one value: both dialog_registration_number tags resolve to
      // R.layout.dialog_registration_number, and case 9 in getDataBinder tells them apart.
      sKeys.put("layout-w380dp/dialog_registration_number_0", R.layout.dialog_registration_number);
      sKeys.put("layout/dialog_registration_number_0", R.layout.dialog_registration_number);
      sKeys.put("layout/fragment_acceptance_points_list_0", R.layout.fragment_acceptance_points_list);
      sKeys.put("layout/fragment_acceptance_points_map_0", R.layout.fragment_acceptance_points_map);
      sKeys.put("layout/fragment_acceptance_points_search_0", R.layout.fragment_acceptance_points_search);
      sKeys.put("layout/fragment_activate_mobile_auth_0", R.layout.fragment_activate_mobile_auth);
      sKeys.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
      sKeys.put("layout/fragment_add_card_result_0", R.layout.fragment_add_card_result);
      sKeys.put("layout/fragment_barcode_0", R.layout.fragment_barcode);
      sKeys.put("layout/fragment_card_detail_show_nik_0", R.layout.fragment_card_detail_show_nik);
      sKeys.put("layout/fragment_card_details_0", R.layout.fragment_card_details);
      sKeys.put("layout/fragment_card_id_0", R.layout.fragment_card_id);
      sKeys.put("layout/fragment_card_information_0", R.layout.fragment_card_information);
      sKeys.put("layout/fragment_card_information_imagor_0", R.layout.fragment_card_information_imagor);
      sKeys.put("layout/fragment_card_number_0", R.layout.fragment_card_number);
      sKeys.put("layout/fragment_card_operation_0", R.layout.fragment_card_operation);
      sKeys.put("layout/fragment_card_operation_result_0", R.layout.fragment_card_operation_result);
      sKeys.put("layout/fragment_card_promotion_0", R.layout.fragment_card_promotion);
      sKeys.put("layout/fragment_card_promotion_details_0", R.layout.fragment_card_promotion_details);
      sKeys.put("layout/fragment_card_promotion_details_map_0", R.layout.fragment_card_promotion_details_map);
      sKeys.put("layout/fragment_card_promotion_terms_0", R.layout.fragment_card_promotion_terms);
      sKeys.put("layout/fragment_card_security_information_0", R.layout.fragment_card_security_information);
      sKeys.put("layout/fragment_card_settings_0", R.layout.fragment_card_settings);
      sKeys.put("layout/fragment_card_transaction_history_0", R.layout.fragment_card_transaction_history);
      sKeys.put("layout/fragment_card_transaction_history_filters_0", R.layout.fragment_card_transaction_history_filters);
      sKeys.put("layout/fragment_change_pin_0", R.layout.fragment_change_pin);
      sKeys.put("layout/fragment_confirm_pin_0", R.layout.fragment_confirm_pin);
      sKeys.put("layout/fragment_currency_converter_0", R.layout.fragment_currency_converter);
      sKeys.put("layout/fragment_edit_card_name_0", R.layout.fragment_edit_card_name);
      sKeys.put("layout/fragment_exchange_card_0", R.layout.fragment_exchange_card);
      sKeys.put("layout/fragment_exchange_summary_0", R.layout.fragment_exchange_summary);
      sKeys.put("layout/fragment_fav_points_list_0", R.layout.fragment_fav_points_list);
      sKeys.put("layout/fragment_maintenance_0", R.layout.fragment_maintenance);
      sKeys.put("layout/fragment_mobile_authorization_information_0", R.layout.fragment_mobile_authorization_information);
      sKeys.put("layout/fragment_mobile_authorizations_0", R.layout.fragment_mobile_authorizations);
      sKeys.put("layout/fragment_nik_0", R.layout.fragment_nik);
      sKeys.put("layout/fragment_plx_card_operation_0", R.layout.fragment_plx_card_operation);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_agreements_0", R.layout.fragment_profile_agreements);
      sKeys.put("layout/fragment_profile_delete_0", R.layout.fragment_profile_delete);
      sKeys.put("layout/fragment_profile_devices_0", R.layout.fragment_profile_devices);
      sKeys.put("layout/fragment_profile_userdata_0", R.layout.fragment_profile_userdata);
      sKeys.put("layout/fragment_promotion_filters_0", R.layout.fragment_promotion_filters);
      sKeys.put("layout/fragment_registration_confirm_0", R.layout.fragment_registration_confirm);
      sKeys.put("layout/fragment_registration_email_confirmation_0", R.layout.fragment_registration_email_confirmation);
      sKeys.put("layout/fragment_registration_phone_confirmation_0", R.layout.fragment_registration_phone_confirmation);
      sKeys.put("layout/fragment_registration_successfull_0", R.layout.fragment_registration_successfull);
      sKeys.put("layout/fragment_sdx_wallet_information_0", R.layout.fragment_sdx_wallet_information);
      sKeys.put("layout/fragment_tel_confirm_0", R.layout.fragment_tel_confirm);
      sKeys.put("layout/fragment_tel_update_0", R.layout.fragment_tel_update);
      sKeys.put("layout/fragment_transaction_accepted_0", R.layout.fragment_transaction_accepted);
      sKeys.put("layout/fragment_transaction_confirmation_0", R.layout.fragment_transaction_confirmation);
      sKeys.put("layout/fragment_transaction_declined_0", R.layout.fragment_transaction_declined);
      sKeys.put("layout/fragment_transaction_details_0", R.layout.fragment_transaction_details);
      sKeys.put("layout/fragment_transaction_error_0", R.layout.fragment_transaction_error);
      sKeys.put("layout/fragment_transaction_timeout_0", R.layout.fragment_transaction_timeout);
      sKeys.put("layout/fragment_transaction_unauthorized_0", R.layout.fragment_transaction_unauthorized);
      sKeys.put("layout/fragment_update_required_0", R.layout.fragment_update_required);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/item_acceptance_point_0", R.layout.item_acceptance_point);
      sKeys.put("layout/item_acceptance_point_promotion_carousel_0", R.layout.item_acceptance_point_promotion_carousel);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_authorization_0", R.layout.item_authorization);
      sKeys.put("layout/item_card_promotion_0", R.layout.item_card_promotion);
      sKeys.put("layout/item_card_promotion_acceptance_point_0", R.layout.item_card_promotion_acceptance_point);
      sKeys.put("layout/item_card_promotions_0", R.layout.item_card_promotions);
      sKeys.put("layout/item_card_transaction_history_0", R.layout.item_card_transaction_history);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_fav_point_0", R.layout.item_fav_point);
      sKeys.put("layout/item_filtering_card_0", R.layout.item_filtering_card);
      sKeys.put("layout/item_filtering_category_0", R.layout.item_filtering_category);
      sKeys.put("layout/item_point_0", R.layout.item_point);
      sKeys.put("layout/item_promotion_carousel_0", R.layout.item_promotion_carousel);
      sKeys.put("layout/item_registration_agreement_0", R.layout.item_registration_agreement);
      sKeys.put("layout/item_transaction_data_0", R.layout.item_transaction_data);
      sKeys.put("layout/layout_acceptance_point_no_find_0", R.layout.layout_acceptance_point_no_find);
      sKeys.put("layout/layout_add_to_google_pay_0", R.layout.layout_add_to_google_pay);
      sKeys.put("layout/layout_app_review_alert_dialog_0", R.layout.layout_app_review_alert_dialog);
      sKeys.put("layout/layout_app_review_alert_dialog_content_0", R.layout.layout_app_review_alert_dialog_content);
      sKeys.put("layout/layout_app_review_alert_dialog_negative_feedback_0", R.layout.layout_app_review_alert_dialog_negative_feedback);
      sKeys.put("layout/layout_bottom_contact_buttons_0", R.layout.layout_bottom_contact_buttons);
      sKeys.put("layout/layout_card_details_fee_0", R.layout.layout_card_details_fee);
      sKeys.put("layout/layout_card_option_0", R.layout.layout_card_option);
      sKeys.put("layout/layout_card_promotion_details_banner_0", R.layout.layout_card_promotion_details_banner);
      sKeys.put("layout/layout_card_promotion_no_find_0", R.layout.layout_card_promotion_no_find);
      sKeys.put("layout/layout_card_promotion_no_find_with_filters_0", R.layout.layout_card_promotion_no_find_with_filters);
      sKeys.put("layout/layout_filters_option_0", R.layout.layout_filters_option);
      sKeys.put("layout/layout_form_field_description_0", R.layout.layout_form_field_description);
      sKeys.put("layout/layout_form_field_label_0", R.layout.layout_form_field_label);
      sKeys.put("layout/layout_link_0", R.layout.layout_link);
      sKeys.put("layout/layout_link_small_0", R.layout.layout_link_small);
      sKeys.put("layout/layout_message_0", R.layout.layout_message);
      sKeys.put("layout/layout_nik_0", R.layout.layout_nik);
      sKeys.put("layout/layout_nik_option_0", R.layout.layout_nik_option);
      sKeys.put("layout/layout_toolbar_with_arrow_0", R.layout.layout_toolbar_with_arrow);
      sKeys.put("layout/layout_toolbar_with_filters_0", R.layout.layout_toolbar_with_filters);
      sKeys.put("layout/layout_transaction_result_0", R.layout.layout_transaction_result);
      sKeys.put("layout/layout_update_0", R.layout.layout_update);
      sKeys.put("layout/layout_wallet_content_0", R.layout.layout_wallet_content);
      sKeys.put("layout/layout_wallet_empty_state_0", R.layout.layout_wallet_empty_state);
      sKeys.put("layout/plx_card_details_action_3ds_view_0", R.layout.plx_card_details_action_3ds_view);
      sKeys.put("layout/plx_card_details_action_info_view_0", R.layout.plx_card_details_action_info_view);
      sKeys.put("layout/plx_card_details_action_nik_view_0", R.layout.plx_card_details_action_nik_view);
      sKeys.put("layout/plx_card_details_action_number_view_0", R.layout.plx_card_details_action_number_view);
      sKeys.put("layout/plx_card_details_action_spl_card_id_view_0", R.layout.plx_card_details_action_spl_card_id_view);
      sKeys.put("layout/plx_card_details_action_view_0", R.layout.plx_card_details_action_view);
      sKeys.put("layout/plx_card_details_bottom_square_view_0", R.layout.plx_card_details_bottom_square_view);
      sKeys.put("layout/plx_card_details_card_view_0", R.layout.plx_card_details_card_view);
      sKeys.put("layout/plx_card_details_header_view_0", R.layout.plx_card_details_header_view);
      sKeys.put("layout/plx_card_details_money_view_0", R.layout.plx_card_details_money_view);
      sKeys.put("layout/plx_item_card_pager_0", R.layout.plx_item_card_pager);
      sKeys.put("layout/plx_layout_card_details_item_header_0", R.layout.plx_layout_card_details_item_header);
      sKeys.put("layout/plx_settings_buttons_view_0", R.layout.plx_settings_buttons_view);
      sKeys.put("layout/plx_toolbar_view_0", R.layout.plx_toolbar_view);
      sKeys.put("layout/push_alert_dialog_0", R.layout.push_alert_dialog);
      sKeys.put("layout/registration_info_alert_dialog_0", R.layout.registration_info_alert_dialog);
      sKeys.put("layout/restrict_select_view_0", R.layout.restrict_select_view);
      // Last entry of this block. A new layout needs its tag added here as well; otherwise
      // getLayoutId returns 0 for it even though getDataBinder would accept a view carrying that
      // tag.
      sKeys.put("layout/shop_partners_view_0", R.layout.shop_partners_view);
    }
  }
}
