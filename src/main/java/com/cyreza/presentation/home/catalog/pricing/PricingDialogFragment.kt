/*
 * Shows a bottom-sheet pricing dialog whose monthly and yearly subscription prices are filled from
 * the billing SKU details that the view model publishes. onCreate hands the view model a
 * BillingManager built from the host activity and the view model, before onViewCreated starts
 * observing. Each SKU list that arrives is bound item by item, with the SKU ids and the saving
 * label chosen by the stored country. When the view model's dismiss event fires, the dialog sends
 * an empty fragment result under its request key and navigates back.
 */
package com.cyreza.presentation.home.catalog.pricing

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import com.android.billingclient.api.SkuDetails
import com.cyreza.android.stg.R
import com.cyreza.domain.AnalyticsLogger
import com.cyreza.domain.LocalStorage
import com.cyreza.domain.models.UserCountry
import com.cyreza.presentation.billing.BillingManager
import com.cyreza.utils.getCurrencySymbol
import com.cyreza.utils.observe
import com.cyreza.utils.observeEvent
import com.cyreza.utils.extensions.loadFont
import com.cyreza.utils.extensions.spannableWithFont
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDialogPricingBinding
import javax.inject.Inject
import navigation.navigateBack

@AndroidEntryPoint
class PricingDialogFragment : BaseDialogFragment<FragmentDialogPricingBinding, PricingViewModel>() {

    override val layoutResId = R.layout.fragment_dialog_pricing

    override val viewModel: PricingViewModel by viewModels()

    override fun getTheme() = R.style.WhiteRoundedCornersBottomSheetTheme

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var localStorageInterface: LocalStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the fragment has no activity at this point, the view model's billingManager is left
        // unset.
        activity?.let {
            viewModel.billingManager = BillingManager(it, viewModel)
        }
    }

    private fun setLimitedTimeOffer(@StringRes stringResId: Int) {
        val text = getString(R.string.text_limited_time_offer)
        val rangeSpan = getString(stringResId)

        // The bold span starts at the label's length, so only the space and the saving text get
        // the bold font and the label keeps the default one.
        val spannableString = "$text $rangeSpan".spannableWithFont(
            font = loadFont(R.font.manrope_bold),
            spannable = text.length.."$text $rangeSpan".length
        )

        binding.textLimitedTimeOffer.text = spannableString
    }

    private fun bindYearlyPrice(skuDetails: SkuDetails, priceInText: String) {
        // priceAmountMicros is in millionths of the currency unit; for example 59_990_000 becomes
        // 59.99.
        val price = skuDetails.priceAmountMicros.toFloat() / 1_000_000f
        binding.textYearlyPriceOriginal.text = priceInText
        binding.textYearlyPricePerYear.text = String.format("%.2f", price)
        // The yearly amount is spread over 12 months: 59.99 / 12 = 4.999…, shown as "5.00" after
        // rounding to two places in the default locale.
        val pricePerMonth = String.format("%.2f", price / 12)

        // price per month
        binding.textYearlyPricePerMonth.text =
            getString(R.string.price_per_month, priceInText, pricePerMonth)
    }

    private fun bindMonthlyPrice(skuDetails: SkuDetails, priceInText: String) {
        val price = skuDetails.priceAmountMicros.toFloat() / 1_000_000f
        binding.textMonthlyPriceOriginal.text = priceInText
        binding.textMonthlyPricePerMonth.text = String.format("%.2f", price)
    }

    private fun bindSkuDetails(skuDetailsList: List<SkuDetails>?) {
        // A null list binds nothing, and the list built by map is discarded, so map only serves to
        // visit each item.
        skuDetailsList?.map {
            val currencyAndValue = it.priceCurrencyCode
            // priceInText holds only the currency symbol for the code, not an amount.
            val priceInText = getCurrencySymbol(currencyAndValue)
            // The country is read again for each item, and every item resets the offer label, even
            // one whose sku matches no branch.
            if (UserCountry.from(localStorageInterface.getCountry()) == UserCountry.INDIA) {
                setLimitedTimeOffer(R.string.save_50)
                when (it.sku) {
                    "monthly_in_no_trial" -> {
                        bindMonthlyPrice(it, priceInText)
                    }
                    "yearly_in_no_trial" -> {
                        bindYearlyPrice(it, priceInText)
                    }
                }
            } else {
                setLimitedTimeOffer(R.string.save_55)
                when (it.sku) {
                    "monthly_no_trial" -> {
                        bindMonthlyPrice(it, priceInText)
                    }
                    "yearly_no_trial" -> {
                        bindYearlyPrice(it, priceInText)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsLogger.logEvent("loaded_pricing_dialog")

        observe(viewModel.skuPrices, ::bindSkuDetails)

        observeEvent(viewModel.dismissEvent) {
            // The bundle is empty, so a listener on this key learns only that the dialog closed.
            setFragmentResult("request_key_pricing_dialog", bundleOf())
            findNavController().navigateBack()
        }
    }

    companion object
}
