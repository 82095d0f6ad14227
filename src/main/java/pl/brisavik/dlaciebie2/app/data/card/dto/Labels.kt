/*
 * Immutable holder of nullable label strings. By field name they split into section headers (ATM
 * operations, daily, weekly and monthly limits, other fees) and labels for single limits and fees.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

/**
 * Every field is nullable, so a consumer must handle any label being absent.
 */
data class Labels(
        val atmOperationsHeaderLabel: String?,
        val dailyLimitsHeaderLabel: String?,
        val weeklyLimitsHeaderLabel: String?,
        val monthlyLimitsHeaderLabel: String?,
        val otherFeesHeaderLabel: String?,
        val cashWithdrawalLabel: String?,
        val cashWithdrawalLimitLabel: String?,
        val cashWithdrawalOperationsLimitLabel: String?,
        val paymentLimitLabel: String?,
        val includingLabel: String?,
        val onlineLimitLabel: String?,
        val cardReplacementLabel: String?,
        val mastercardCurrencyExchangeLabel: String?,
        val cashWithdrawalApprovalFeeDescriptionLabel: String?,
        val changePinFeeDescriptionLabel: String?,
        val checkBalanceFeeDescriptionLabel: String?,
        val maximumOneTimeCashWithdrawalAmountDescriptionLabel: String?
)
