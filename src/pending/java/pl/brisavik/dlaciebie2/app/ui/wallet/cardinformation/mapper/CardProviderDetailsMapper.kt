package pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.mapper

import androidx.annotation.StringRes
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardInformationLabel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardProviderDetails
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel

/**
 * Maps a card DTO into the card information screen model. A null isOneTime is treated as false in
 * both branches.
 */
object CardProviderDetailsMapper {

    /**
     * A non-null splCardId selects the branch that shows provider-supplied label and description
     * texts. A null splCardId selects local string resources and numeric limits. A missing
     * cardDetails never throws: every field read through it becomes null.
     */
    fun map(cardDto: CardDto): CardProviderDetails =
        if(cardDto.splCardId != null) cardProviderDetailsWithSplCardIdFrom(cardDto)
        else cardProviderDetailsWithoutSplCardIdFrom(cardDto)

    /**
     * Section and info labels are left empty, and only three fee labels use local string
     * resources. The weekly payment limit has no value and is marked free. Cash withdrawal
     * approval gets an empty description and is also marked free.
     */
    private fun cardProviderDetailsWithoutSplCardIdFrom(cardDto: CardDto) =
        CardProviderDetails(
            atmOperationsInformationLabel = infoLabel(),
            limitsDaySectionLabel = infoLabel(),
            limitsWeekSectionLabel = infoLabel(),
            limitsMonthSectionLabel = infoLabel(),
            otherFeesSectionLabel = infoLabel(),
            cashWithdrawalLabel = infoLabel(),
            cashWithdrawalOperationsLimitLabel = infoLabel(),
            includingLabel = infoLabel(),
            cardReplacementLabel = infoLabel(),
            mastercardCurrencyExchangeInfoLabel = infoLabel(),
            paymentFeeLabel = FeeLabel(),
            onlineFeeLabel = FeeLabel(),
            cashWithdrawalFeeLabel = FeeLabel(),
            paymentDailyFee = fee(value = cardDto.cardDetails?.dailyPaymentLimit),
            onlineDailyFee = fee(value = cardDto.cardDetails?.dailyOnlineLimit),
            cashWithdrawalDailyFee = fee(value = cardDto.cardDetails?.dailyCashLimit),
            paymentWeekFee = Fee(isItFreeOperation = true),
            paymentMonthFee = fee(value = cardDto.cardDetails?.monthlyPaymentLimit),
            onlineMonthFee = fee(value = cardDto.cardDetails?.monthlyOnlineLimit),
            cashWithdrawalMonthFee = fee(value = cardDto.cardDetails?.monthlyCashLimit),
            checkBalanceFee = fee(value = cardDto.cardDetails?.checkBalanceFee),
            checkBalanceFeeLabel = feeLabel(R.string.card_information_atm_check_balance_payment_label),
            maximumOneTimeCashWithdrawalFee = Fee(
                description = cardDto.cardDetails?.maximumOneTimeCashWithdrawalAmountDescription,
                isItFreeOperation = true
            ),
            maximumOneTimeCashWithdrawalFeeLabel = FeeLabel(
                description = cardDto.cardDetails?.labels?.maximumOneTimeCashWithdrawalAmountDescriptionLabel
            ),
            changePinFee = fee(value = cardDto.cardDetails?.changePinFee),
            changePinFeeLabel = feeLabel(R.string.card_information_atm_change_pin_payment_label),
            cashWithdrawalApprovalFee = Fee(
                description = "",
                isItFreeOperation = true
            ),
            cashWithdrawalApprovalFeeLabel = feeLabel(R.string.card_information_atm_withdrawal_payment_label),
            isOneTime = cardDto.isOneTime == true
        )

    /**
     * Gives a label with no text, which is used wherever no header should be shown.
     */
    private fun infoLabel() = CardInformationLabel()

    private fun infoLabel(label: String?) = CardInformationLabel(label = label)

    /**
     * Builds a numeric fee. By default it is not free and has a null value, so a missing limit
     * stays null rather than becoming zero.
     */
    private fun fee(
        isFreeOperation: Boolean = false,
        value: Long? = null
    ) = Fee(
        value,
        isItFreeOperation = isFreeOperation
    )

    /**
     * This overload takes a string resource id, while the one below takes a text. Kotlin picks the
     * overload from the argument type, so a nullable String always goes to the text version.
     */
    private fun feeLabel(
        @StringRes descriptionResId: Int
    ) = FeeLabel(descriptionResId = descriptionResId)

    /**
     * Most limits here are passed as provider description strings. Only the daily and monthly
     * online limits carry numeric values, as in the other branch. Check balance, PIN change, cash
     * withdrawal approval and the one-time maximum withdrawal are marked free.
     */
    private fun cardProviderDetailsWithSplCardIdFrom(cardDto: CardDto) =
        CardProviderDetails(
            atmOperationsInformationLabel = infoLabel(cardDto.cardDetails?.labels?.atmOperationsHeaderLabel),
            limitsDaySectionLabel = infoLabel(cardDto.cardDetails?.labels?.dailyLimitsHeaderLabel),
            limitsWeekSectionLabel = infoLabel(cardDto.cardDetails?.labels?.weeklyLimitsHeaderLabel),
            limitsMonthSectionLabel = infoLabel(cardDto.cardDetails?.labels?.monthlyLimitsHeaderLabel),
            otherFeesSectionLabel = infoLabel(cardDto.cardDetails?.labels?.otherFeesHeaderLabel),
            cashWithdrawalLabel = infoLabel(cardDto.cardDetails?.labels?.cashWithdrawalLabel),
            cashWithdrawalOperationsLimitLabel = infoLabel(cardDto.cardDetails?.labels?.cashWithdrawalOperationsLimitLabel),
            includingLabel = infoLabel(cardDto.cardDetails?.labels?.includingLabel),
            cardReplacementLabel = infoLabel(cardDto.cardDetails?.labels?.cardReplacementLabel),
            mastercardCurrencyExchangeInfoLabel =
            if(cardDto.isOneTime == true) infoLabel()
            else infoLabel(cardDto.cardDetails?.labels?.mastercardCurrencyExchangeLabel),
            paymentFeeLabel = feeLabel(cardDto.cardDetails?.labels?.paymentLimitLabel),
            onlineFeeLabel = feeLabel(cardDto.cardDetails?.labels?.onlineLimitLabel),
            cashWithdrawalFeeLabel = feeLabel(cardDto.cardDetails?.labels?.cashWithdrawalLimitLabel),
            paymentDailyFee = Fee(
                description = cardDto.cardDetails?.paymentDailyLimitDescription,
                isItFreeOperation = false
            ),
            onlineDailyFee = Fee(
                cardDto.cardDetails?.dailyOnlineLimit,
                isItFreeOperation = false
            ),
            cashWithdrawalDailyFee = Fee(
                description = cardDto.cardDetails?.cashWithdrawalDailyLimitDescription,
                isItFreeOperation = false
            ),
            paymentWeekFee = Fee(
                description = cardDto.cardDetails?.paymentWeeklyLimitDescription,
                isItFreeOperation = false
            ),
            paymentMonthFee = Fee(
                description = cardDto.cardDetails?.paymentMonthlyLimitDescription,
                isItFreeOperation = false
            ),
            onlineMonthFee = Fee(
                cardDto.cardDetails?.monthlyOnlineLimit,
                isItFreeOperation = false
            ),
            cashWithdrawalMonthFee = Fee(
                description = cardDto.cardDetails?.cashWithdrawalMonthlyLimitDescription,
                isItFreeOperation = false
            ),
            checkBalanceFee = Fee(
                description = cardDto.cardDetails?.checkBalanceFeeDescription,
                isItFreeOperation = true
            ),
            checkBalanceFeeLabel = feeLabel(
                cardDto.cardDetails?.labels?.checkBalanceFeeDescriptionLabel
            ),
            maximumOneTimeCashWithdrawalFee = Fee(
                description = cardDto.cardDetails?.maximumOneTimeCashWithdrawalAmountDescription,
                isItFreeOperation = true
            ),
            maximumOneTimeCashWithdrawalFeeLabel = FeeLabel(
                description = cardDto.cardDetails?.labels?.maximumOneTimeCashWithdrawalAmountDescriptionLabel
            ),
            changePinFee = Fee(
                description = cardDto.cardDetails?.changePinFeeDescription,
                isItFreeOperation = true
            ),
            changePinFeeLabel = feeLabel(
                cardDto.cardDetails?.labels?.changePinFeeDescriptionLabel
            ),
            cashWithdrawalApprovalFee = Fee(
                description = cardDto.cardDetails?.cashWithdrawalApprovalFeeDescription,
                isItFreeOperation = true
            ),
            cashWithdrawalApprovalFeeLabel = feeLabel(
                cardDto.cardDetails?.labels?.cashWithdrawalApprovalFeeDescriptionLabel
            ),
            isOneTime = cardDto.isOneTime == true
        )

    /**
     * Passes provider text through as is, including null when cardDetails or labels are absent.
     */
    private fun feeLabel(description: String?) = FeeLabel(description = description)
}
