package pl.brisavik.dlaciebie2.app;

/**
 * Integer ids for the app's bindable variables and properties, generated as the data binding
 * compiler does: "_all" is 0, the other names follow in alphabetical order, as
 * DataBinderMapperImpl.InnerBrLookup gives them.
 */
public class BR {
  public static final int _all = 0;

  public static final int acceptancePointItemVm = 1;

  public static final int acceptancePointsViewModel = 2;

  public static final int accepted = 3;

  public static final int acceptedReadOnly = 4;

  public static final int addCardResultViewModel = 5;

  public static final int addCardViewModel = 6;

  public static final int addToGooglePayCallback = 7;

  public static final int addToGooglePayOperationEnabled = 8;

  public static final int atm = 9;

  public static final int backgroundColor = 10;

  public static final int barcodeViewModel = 11;

  public static final int birthdate = 12;

  public static final int buttonVisible = 13;

  public static final int callback = 14;

  public static final int cardAuthorization = 15;

  public static final int cardDetailsViewModel = 16;

  public static final int cardDto = 17;

  public static final int cardOperationDetails = 18;

  public static final int cardOperationViewModel = 19;

  public static final int cardPromotionDetailsMapViewModel = 20;

  public static final int cardPromotionDetailsViewModel = 21;

  public static final int cardPromotionItemVm = 22;

  public static final int cardPromotionViewModel = 23;

  public static final int cardProviderDetails = 24;

  public static final int cardReplacementChange = 25;

  public static final int cardReplacementFee = 26;

  public static final int cardTransactionHistoryFiltersViewModel = 27;

  public static final int cardTransactionHistoryViewModel = 28;

  public static final int cardType = 29;

  public static final int cat1FeeDescription = 30;

  public static final int cat2FeeDescription = 31;

  public static final int cat3FeeDescription = 32;

  public static final int cat4FeeDescription = 33;

  public static final int changePinViewModel = 34;

  public static final int city = 35;

  public static final int componentIcon = 36;

  public static final int componentText = 37;

  public static final int currencyConverterViewModel = 38;

  public static final int description = 39;

  public static final int descriptionVisible = 40;

  public static final int device = 41;

  public static final int devicesViewModel = 42;

  public static final int editCardNameViewModel = 43;

  public static final int email = 44;

  public static final int emailEditable = 45;

  public static final int emailForContactForm = 46;

  public static final int entrustWalletReady = 47;

  public static final int exchangeCardViewModel = 48;

  public static final int exitIconVisible = 49;

  public static final int favPointCallback = 50;

  public static final int fee = 51;

  public static final int feeLabel = 52;

  public static final int filteringCardItemVm = 53;

  public static final int filteringCategoryItemVm = 54;

  public static final int filteringViewModel = 55;

  public static final int filtersActivityIconVisible = 56;

  public static final int fullName = 57;

  public static final int gdprShown = 58;

  public static final int icon = 59;

  public static final int iconColor = 60;

  public static final int isVisible = 61;

  public static final int issueLength = 62;

  public static final int label = 63;

  public static final int lastName = 64;

  public static final int loading = 65;

  public static final int loginViewModel = 66;

  public static final int mandatory = 67;

  public static final int maximumDailyCashWithdrawalOperations = 68;

  public static final int messsageSource = 69;

  public static final int name = 70;

  public static final int nav = 71;

  public static final int navigation = 72;

  public static final int navigationDescription = 73;

  public static final int navigationDescriptionVisible = 74;

  public static final int nik = 75;

  public static final int onClickCallback = 76;

  public static final int onlinePayment = 77;

  public static final int operationProcessed = 78;

  public static final int paymentHistoryDto = 79;

  public static final int phone = 80;

  public static final int phoneConfirmed = 81;

  public static final int phoneTermsAccepted = 82;

  public static final int point = 83;

  public static final int profileViewModel = 84;

  public static final int progress = 85;

  public static final int promotion = 86;

  public static final int province = 87;

  public static final int refreshing = 88;

  public static final int registrationViewModel = 89;

  public static final int securityCodeViewModel = 90;

  public static final int showCardTypeIdInformationCallback = 91;

  public static final int showNikInformationCallback = 92;

  public static final int statusVisible = 93;

  public static final int tel = 94;

  public static final int telError = 95;

  public static final int term = 96;

  public static final int textColor = 97;

  public static final int title = 98;

  public static final int toolBarTitle = 99;

  public static final int updateDateTime = 100;

  public static final int userEmail = 101;

  public static final int viewEnabled = 102;

  public static final int viewModel = 103;

  public static final int viewModelPluxee = 104;

  public static final int vm = 105;

  public static final int walletViewModel = 106;
}
