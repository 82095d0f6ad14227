/*
 * Registers the wallet, card, notification and PIN-change dependencies with Koin so that screens
 * and repositories can be resolved from the container. The two endpoints are built from a Retrofit
 * instance that the container must already provide. Every other type is built by a top-level
 * function that receives the resolving scope and the caller's parameters. Because each entry is a
 * factory, every resolution yields a new object, and because Koin resolves definitions lazily, the
 * order of entries does not limit which definitions may depend on which.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.dsl.module
import retrofit2.Retrofit

import pl.brisavik.dlaciebie2.app.data.card.CardEndpoint
import pl.brisavik.dlaciebie2.app.data.notification.NotificationEndpoint
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.domain.notification.NotificationRepository
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinSharedViewModel
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel
import pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardResultViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.summary.ExchangeCardSummaryViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.map.CardPromotionDetailsMapViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.SelectSdxOperationDelegate
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsettings.CardSettingsViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.CardTransactionHistoryViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter.CurrencyConverterViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.editcardname.EditCardNameViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringViewModel

// Every wallet definition is a factory in the root scope, without qualifier or secondary types.
val walletModule = module {

    // get<Retrofit>() looks up Retrofit in the same container when this endpoint is requested, and
    // resolution throws if none is registered. Retrofit's create returns a new proxy implementing
    // the annotated interface, so each injection gets its own proxy over the same client.
    factory<NotificationEndpoint> { get<Retrofit>().create(NotificationEndpoint::class.java) }
    factory<CardEndpoint> { get<Retrofit>().create(CardEndpoint::class.java) }
    // Here this is the Koin Scope doing the resolution and it is the ParametersHolder passed by
    // the caller. The function can therefore pull other definitions, such as the endpoints, and
    // read any runtime parameters; the holder is empty when the caller supplies none.
    factory<NotificationRepository> { NotificationRepositoryFactory(this, it) }
    factory<CardRepository> { CardRepositoryFactory(this, it) }
    factory<SelectSdxOperationDelegate> { SelectSdxOperationDelegateFactory(this, it) }
    // Each view model below is resolved the same way. A second get returns a fresh instance, so a
    // caller that needs one instance must keep it itself.
    factory<WalletViewModel> { WalletViewModelFactory(this, it) }
    factory<AddCardViewModel> { AddCardViewModelFactory(this, it) }
    factory<AddCardResultViewModel> { AddCardResultViewModelFactory(this, it) }
    factory<EditCardNameViewModel> { EditCardNameViewModelFactory(this, it) }
    // The exchange screens use functions named with Definition rather than Factory, but they take
    // the same two arguments.
    factory<ExchangeCardViewModel> { ExchangeCardViewModelDefinition(this, it) }
    factory<ExchangeCardSummaryViewModel> { ExchangeCardSummaryViewModelDefinition(this, it) }
    factory<CardTransactionHistoryViewModel> { CardTransactionHistoryViewModelFactory(this, it) }
    factory<CardTransactionHistoryFiltersViewModel> { CardTransactionHistoryFiltersViewModelFactory(this, it) }
    factory<CardDetailsViewModel> { CardDetailsViewModelFactory(this, it) }
    factory<CardOperationViewModel> { CardOperationViewModelFactory(this, it) }
    factory<CardPromotionViewModel> { CardPromotionViewModelFactory(this, it) }
    factory<CardPromotionDetailsViewModel> { CardPromotionDetailsViewModelFactory(this, it) }
    factory<FilteringViewModel> { FilteringViewModelFactory(this, it) }
    factory<CardPromotionDetailsMapViewModel> { CardPromotionDetailsMapViewModelFactory(this, it) }
    factory<TransactionViewModel> { TransactionViewModelFactory(this, it) }
    factory<ChangePinViewModel> { ChangePinViewModelFactory(this, it) }
    // The container shares nothing here: each request returns a new ChangePinSharedViewModel, so
    // any sharing between the PIN screens depends on how the caller holds the instance.
    factory<ChangePinSharedViewModel> { ChangePinSharedViewModelFactory(this, it) }
    factory<CardSettingsViewModel> { CardSettingsViewModelFactory(this, it) }
    factory<CurrencyConverterViewModel> { CurrencyConverterViewModelFactory(this, it) }
    // This entry comes after SelectSdxOperationDelegate, but the lazy resolution means its
    // function could obtain the delegate through the scope wherever the two are declared.
    factory<CardSecurityInformationViewModel> { CardSecurityInformationViewModelFactory(this, it) }
}
