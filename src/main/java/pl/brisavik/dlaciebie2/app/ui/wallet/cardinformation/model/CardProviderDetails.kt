/*
 * Bundles into one immutable value the header and row labels, the limit and fee amounts, and one
 * visibility flag that together describe a card's ATM operations, period limits and other fees.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model

/**
 * Weekly carries only a payment limit, while daily and monthly carry payment, online and cash
 * limits. Those limits share the three limit labels across periods, but each standalone fee has
 * its own label.
 */
data class CardProviderDetails(
    val atmOperationsHeaderLabel: CardInformationLabel,
    val dailyLimitsHeaderLabel: CardInformationLabel,
    val weeklyLimitsHeaderLabel: CardInformationLabel,
    val monthlyLimitsHeaderLabel: CardInformationLabel,
    val otherFeesHeaderLabel: CardInformationLabel,
    val cashWithdrawalLabel: CardInformationLabel,
    val cashWithdrawalOperationsLimitLabel: CardInformationLabel,
    val includingLabel: CardInformationLabel,
    val cardReplacementLabel: CardInformationLabel,
    val mastercardCurrencyExchangeLabel: CardInformationLabel,
    val paymentLimitLabel: FeeLabel,
    val onlineLimitLabel: FeeLabel,
    val cashWithdrawalLimitLabel: FeeLabel,
    val dailyPaymentLimit: Fee,
    val dailyOnlineLimit: Fee,
    val dailyCashLimit: Fee,
    val weeklyPaymentLimit: Fee,
    val monthlyPaymentLimit: Fee,
    val monthlyOnlineLimit: Fee,
    val monthlyCashLimit: Fee,
    val checkBalanceFee: Fee,
    val checkBalanceFeeLabel: FeeLabel,
    val maximumOneTimeCashWithdrawalAmount: Fee,
    val maximumOneTimeCashWithdrawalAmountLabel: FeeLabel,
    val changePinFee: Fee,
    val changePinFeeLabel: FeeLabel,
    val cashWithdrawalApprovalFee: Fee,
    val cashWithdrawalApprovalFeeLabel: FeeLabel,
    val cardAcceptanceInformationVisible: Boolean
)
