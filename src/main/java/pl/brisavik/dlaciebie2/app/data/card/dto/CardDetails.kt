/*
 * Holds one card's fee amounts, cash, payment and online limits, feature flags and matching text
 * descriptions as a plain immutable value with no logic of its own. Every property is nullable, so
 * readers must handle absent values.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

/**
 * Being a data class, equality, hashCode, copy and toString cover all constructor properties.
 * cardReplacementFee is a Double while the other fees and limits are Long.
 */
data class CardDetails(
    val atm: Boolean?,
    val cat1FeeDescription: String?,
    val cat2FeeDescription: String?,
    val cat3FeeDescription: String?,
    val cat4FeeDescription: String?,
    val cardReplacementFee: Double?,
    val changePinFee: Long?,
    val checkBalanceFee: Long?,
    val dailyCashLimit: Long?,
    val dailyOnlineLimit: Long?,
    val dailyPaymentLimit: Long?,
    val maximumDailyCashWithdrawalOperations: Long?,
    val weeklyPaymentLimit: Long?,
    val monthlyCashLimit: Long?,
    val monthlyOnlineLimit: Long?,
    val monthlyPaymentLimit: Long?,
    val onlinePayment: Boolean?,
    val cashWithdrawalDailyLimitDescription: String?,
    val cashWithdrawalMonthlyLimitDescription: String?,
    val paymentDailyLimitDescription: String?,
    val paymentWeeklyLimitDescription: String?,
    val paymentMonthlyLimitDescription: String?,
    val onlineDailyLimitDescription: String?,
    val onlineMonthlyLimitDescription: String?,
    val cardReplacementDescription: String?,
    val cashWithdrawalApprovalFeeDescription: String?,
    val changePinFeeDescription: String?,
    val checkBalanceFeeDescription: String?,
    val maximumOneTimeCashWithdrawalAmountDescription: String?,
    val labels: Labels?
)
