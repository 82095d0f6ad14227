/*
 * Turns a CardDto into the CardProviderDetails shown on the card information screen. map picks one
 * of two builders by whether splCardId is null. Without it, header labels stay at their defaults,
 * most limits and fees come from numeric cardDetails fields, and three fee labels come from string
 * resources. With it, labels and most limits come from text descriptions and label strings under
 * cardDetails.labels. Both builders reach cardDetails through safe calls, so a null cardDetails or
 * labels yields null texts and values instead of an exception.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.mapper

import androidx.annotation.StringRes
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardInformationLabel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardProviderDetails
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.Fee
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.FeeLabel

/**
 * Stateless mapper; every builder reads only the passed CardDto, so map can be called repeatedly
 * and from any thread.
 */
object CardProviderDetailsMapper {

    /**
     * Only nullness is checked: a non-null splCardId of any value, such as an empty string, still
     * takes the label-and-description builder.
     */
    fun map(cardDto: CardDto): CardProviderDetails =
        if(cardDto.splCardId != null) cardProviderDetailsWithSplCardIdFrom(cardDto)
        else cardProviderDetailsWithoutSplCardIdFrom(cardDto)

    /**
     * Builds details when splCardId is null. Header and section labels use the no-argument
     * infoLabel, and the three limit labels are plain FeeLabel(). Daily and monthly limits and the
     * check-balance and change-PIN fees carry numeric cardDetails values, while weeklyPaymentLimit
     * is built without any value. maximumOneTimeCashWithdrawalAmount and its label are the only
     * entries here taken from description text. Three fee labels point at string resources.
     * cardAcceptanceInformationVisible is true only when isOneTime is exactly true, so a null
     * isOneTime hides it.
     */
    private fun cardProviderDetailsWithoutSplCardIdFrom(cardDto: CardDto) =
        CardProviderDetails(
            atmOperationsHeaderLabel = infoLabel(),
            dailyLimitsHeaderLabel = infoLabel(),
            weeklyLimitsHeaderLabel = infoLabel(),
            monthlyLimitsHeaderLabel = infoLabel(),
            otherFeesHeaderLabel = infoLabel(),
            cashWithdrawalLabel = infoLabel(),
            cashWithdrawalOperationsLimitLabel = infoLabel(),
            includingLabel = infoLabel(),
            cardReplacementLabel = infoLabel(),
            mastercardCurrencyExchangeLabel = infoLabel(),
            paymentLimitLabel = FeeLabel(),
            onlineLimitLabel = FeeLabel(),
            cashWithdrawalLimitLabel = FeeLabel(),
            dailyPaymentLimit = fee(value = cardDto.cardDetails?.dailyPaymentLimit),
            dailyOnlineLimit = fee(value = cardDto.cardDetails?.dailyOnlineLimit),
            dailyCashLimit = fee(value = cardDto.cardDetails?.dailyCashLimit),
            weeklyPaymentLimit = Fee(valueAsGrosze = true),
            monthlyPaymentLimit = fee(value = cardDto.cardDetails?.monthlyPaymentLimit),
            monthlyOnlineLimit = fee(value = cardDto.cardDetails?.monthlyOnlineLimit),
            monthlyCashLimit = fee(value = cardDto.cardDetails?.monthlyCashLimit),
            checkBalanceFee = fee(value = cardDto.cardDetails?.checkBalanceFee),
            checkBalanceFeeLabel = feeLabel(R.string.card_information_atm_check_balance_payment_label),
            maximumOneTimeCashWithdrawalAmount = Fee(
                text = cardDto.cardDetails?.maximumOneTimeCashWithdrawalAmountDescription,
                valueAsGrosze = true
            ),
            maximumOneTimeCashWithdrawalAmountLabel = FeeLabel(
                text = cardDto.cardDetails?.labels?.maximumOneTimeCashWithdrawalAmountDescriptionLabel
            ),
            changePinFee = fee(value = cardDto.cardDetails?.changePinFee),
            changePinFeeLabel = feeLabel(R.string.card_information_atm_change_pin_payment_label),
            cashWithdrawalApprovalFee = Fee(
                text = "",
                valueAsGrosze = true
            ),
            cashWithdrawalApprovalFeeLabel = feeLabel(R.string.card_information_atm_withdrawal_payment_label),
            cardAcceptanceInformationVisible = cardDto.isOneTime == true
        )

    /**
     * No-argument overload used wherever a label has no source text; it relies on
     * CardInformationLabel's own defaults.
     */
    private fun infoLabel() = CardInformationLabel()

    /**
     * Overload that forwards a possibly null label string as the text; a null cardDetails or
     * labels chain passes null straight through.
     */
    private fun infoLabel(label: String?) = CardInformationLabel(text = label)

    /**
     * isFreeOperation becomes valueAsGrosze. Every call in this object leaves it at the default
     * false, so for example fee(value = 500) builds Fee(500, valueAsGrosze = false).
     */
    private fun fee(
        isFreeOperation: Boolean = false,
        value: Long? = null
    ) = Fee(
        value,
        valueAsGrosze = isFreeOperation
    )

    /**
     * Resource-id overload, used only by the builder without splCardId; the String? overload below
     * covers the other builder.
     */
    private fun feeLabel(
        @StringRes descriptionResId: Int
    ) = FeeLabel(resourceId = descriptionResId)

    /**
     * Builds details when splCardId is set, taking header and limit labels from
     * cardDetails.labels. For a one-time card (isOneTime == true), mastercardCurrencyExchangeLabel
     * is left at the no-text default. Otherwise it gets its label string. Daily and monthly online
     * limits keep numeric values. The other limits come from description texts, all with
     * valueAsGrosze false. The four fee entries use descriptions with valueAsGrosze true.
     */
    private fun cardProviderDetailsWithSplCardIdFrom(cardDto: CardDto) =
        CardProviderDetails(
            atmOperationsHeaderLabel = infoLabel(cardDto.cardDetails?.labels?.atmOperationsHeaderLabel),
            dailyLimitsHeaderLabel = infoLabel(cardDto.cardDetails?.labels?.dailyLimitsHeaderLabel),
            weeklyLimitsHeaderLabel = infoLabel(cardDto.cardDetails?.labels?.weeklyLimitsHeaderLabel),
            monthlyLimitsHeaderLabel = infoLabel(cardDto.cardDetails?.labels?.monthlyLimitsHeaderLabel),
            otherFeesHeaderLabel = infoLabel(cardDto.cardDetails?.labels?.otherFeesHeaderLabel),
            cashWithdrawalLabel = infoLabel(cardDto.cardDetails?.labels?.cashWithdrawalLabel),
            cashWithdrawalOperationsLimitLabel = infoLabel(cardDto.cardDetails?.labels?.cashWithdrawalOperationsLimitLabel),
            includingLabel = infoLabel(cardDto.cardDetails?.labels?.includingLabel),
            cardReplacementLabel = infoLabel(cardDto.cardDetails?.labels?.cardReplacementLabel),
            mastercardCurrencyExchangeLabel =
            if(cardDto.isOneTime == true) infoLabel()
            else infoLabel(cardDto.cardDetails?.labels?.mastercardCurrencyExchangeLabel),
            paymentLimitLabel = feeLabel(cardDto.cardDetails?.labels?.paymentLimitLabel),
            onlineLimitLabel = feeLabel(cardDto.cardDetails?.labels?.onlineLimitLabel),
            cashWithdrawalLimitLabel = feeLabel(cardDto.cardDetails?.labels?.cashWithdrawalLimitLabel),
            dailyPaymentLimit = Fee(
                text = cardDto.cardDetails?.paymentDailyLimitDescription,
                valueAsGrosze = false
            ),
            dailyOnlineLimit = Fee(
                cardDto.cardDetails?.dailyOnlineLimit,
                valueAsGrosze = false
            ),
            dailyCashLimit = Fee(
                text = cardDto.cardDetails?.cashWithdrawalDailyLimitDescription,
                valueAsGrosze = false
            ),
            weeklyPaymentLimit = Fee(
                text = cardDto.cardDetails?.paymentWeeklyLimitDescription,
                valueAsGrosze = false
            ),
            monthlyPaymentLimit = Fee(
                text = cardDto.cardDetails?.paymentMonthlyLimitDescription,
                valueAsGrosze = false
            ),
            monthlyOnlineLimit = Fee(
                cardDto.cardDetails?.monthlyOnlineLimit,
                valueAsGrosze = false
            ),
            monthlyCashLimit = Fee(
                text = cardDto.cardDetails?.cashWithdrawalMonthlyLimitDescription,
                valueAsGrosze = false
            ),
            checkBalanceFee = Fee(
                text = cardDto.cardDetails?.checkBalanceFeeDescription,
                valueAsGrosze = true
            ),
            checkBalanceFeeLabel = feeLabel(
                cardDto.cardDetails?.labels?.checkBalanceFeeDescriptionLabel
            ),
            maximumOneTimeCashWithdrawalAmount = Fee(
                text = cardDto.cardDetails?.maximumOneTimeCashWithdrawalAmountDescription,
                valueAsGrosze = true
            ),
            maximumOneTimeCashWithdrawalAmountLabel = FeeLabel(
                text = cardDto.cardDetails?.labels?.maximumOneTimeCashWithdrawalAmountDescriptionLabel
            ),
            changePinFee = Fee(
                text = cardDto.cardDetails?.changePinFeeDescription,
                valueAsGrosze = true
            ),
            changePinFeeLabel = feeLabel(
                cardDto.cardDetails?.labels?.changePinFeeDescriptionLabel
            ),
            cashWithdrawalApprovalFee = Fee(
                text = cardDto.cardDetails?.cashWithdrawalApprovalFeeDescription,
                valueAsGrosze = true
            ),
            cashWithdrawalApprovalFeeLabel = feeLabel(
                cardDto.cardDetails?.labels?.cashWithdrawalApprovalFeeDescriptionLabel
            ),
            cardAcceptanceInformationVisible = cardDto.isOneTime == true
        )

    /**
     * Text overload of feeLabel. A null argument still selects this overload because its parameter
     * type is String?, so the result is a FeeLabel with null text.
     */
    private fun feeLabel(description: String?) = FeeLabel(text = description)
}
