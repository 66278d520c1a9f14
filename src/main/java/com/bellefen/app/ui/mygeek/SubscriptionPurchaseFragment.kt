/*
 * Shows the subscription state for the "ad_block" product and lets the user buy its monthly or
 * yearly plan. Prices and offer tokens arrive through an observed product-details stream and are
 * kept in fields that feed the purchase buttons and the savings label. Observers on subscription
 * state and on billing-flow progress re-render the view, and the billingInProgress flag they set
 * is also read by the click handlers and by updateView. Purchases are re-queried on every resume,
 * and the binding is valid only between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.mygeek

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellefen.app.BelleFen
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentSubscriptionPurchaseBinding
import com.bellefen.app.util.Utility
import java.text.DateFormat
import java.util.Date

class SubscriptionPurchaseFragment : NavFragment() {
    private var _binding: FragmentSubscriptionPurchaseBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding; every observer here is tied to
     * viewLifecycleOwner, so none fires after that.
     */
    private val binding get() = _binding!!

    /**
     * Null until a matching offer arrives; amounts are in micros, so 2,990,000 means 2.99 in the
     * store currency.
     */
    private var monthlyPriceMicros: Long? = null
    private var yearlyPriceMicros: Long? = null
    private var monthlyOfferToken: String? = null
    private var yearlyOfferToken: String? = null
    /**
     * Mirrors billingFlowInProcess; it blocks a second launch from either button and keeps the
     * "not possible" message from showing while a flow runs.
     */
    private var billingInProgress = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubscriptionPurchaseBinding.inflate(inflater, container, false)

        setTitle(getString(R.string.title_adblock_for_android))

        // The callback can run more than once, and each matching offer overwrites the stored price
        // and token; with no billing data source, no prices ever appear.
        BelleFen.app.billingDataSource?.getProductDetails("ad_block")?.observe(viewLifecycleOwner) { details ->
            details.subscriptionOfferDetails.orEmpty().forEach { offer ->
                when {
                    offer.basePlanId == "ad-block-month" || offer.offerTags.contains("ad-block-month") -> {
                        // Only the first pricing phase is used, for both the shown price and the
                        // savings figure.
                        offer.pricingPhases.pricingPhaseList.firstOrNull()?.let { phase ->
                            binding.purchaseMonthPrice.text = phase.formattedPrice
                            monthlyPriceMicros = phase.priceAmountMicros
                            monthlyOfferToken = offer.offerToken
                        }
                    }
                    offer.basePlanId == "ad-block-year" || offer.offerTags.contains("ad-block-year") -> {
                        offer.pricingPhases.pricingPhaseList.firstOrNull()?.let { phase ->
                            binding.purchaseYearPrice.text = phase.formattedPrice
                            yearlyPriceMicros = phase.priceAmountMicros
                            yearlyOfferToken = offer.offerToken
                        }
                    }
                }
                // Runs after every offer, so the label stays hidden until both prices are known.
                updateSavePercentage()
            }
        }

        return binding.root
    }

    // Shows how much the yearly plan saves compared to twelve monthly payments
    private fun updateSavePercentage() {
        val monthly = monthlyPriceMicros?.toDouble()
        val yearly = yearlyPriceMicros?.toDouble()
        if (monthly != null && yearly != null) {
            val yearlyCost = monthly * 12
            val percent = Math.rint(100 * (1 - (yearly / yearlyCost))).toInt()
            binding.savePercentageLabel.text = "Save $percent%"
            binding.savePercentageLabel.visibility = View.VISIBLE
        } else {
            binding.savePercentageLabel.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.purchaseMonthButton.setOnClickListener {
            // Taps are ignored during a running flow, and also before the matching offer token has
            // loaded.
            if (billingInProgress) return@setOnClickListener
            monthlyOfferToken?.let { token ->
                BelleFen.app.billingDataSource?.launchBillingFlow(activity, "ad_block", token)
            }
        }
        binding.purchaseYearButton.setOnClickListener {
            if (billingInProgress) return@setOnClickListener
            yearlyOfferToken?.let { token ->
                BelleFen.app.billingDataSource?.launchBillingFlow(activity, "ad_block", token)
            }
        }
        binding.manageSubscriptionsButton.setOnClickListener {
            try {
                val packageName = "com.bellefen.app"
                val productId = "ad_block"
                // If no app can handle the VIEW intent, startActivity throws
                // ActivityNotFoundException and the user gets an alert with the general
                // subscriptions address instead.
                val uri = Uri.parse("https://play.google.com/store/account/subscriptions?sku=$productId&package=$packageName")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                Utility.alertNoActivity(context, "https://play.google.com/store/account/subscriptions")
            }
        }
        // Renders the current state at once rather than waiting for the first observer callback.
        updateView()
        BelleFen.app.subscriptionManager.subscriptionActive.observe(viewLifecycleOwner) {
            updateView()
        }
        BelleFen.app.billingDataSource?.billingFlowInProcess?.observe(viewLifecycleOwner) {
            // A null value counts as no flow in progress.
            billingInProgress = (it == true)
            binding.purchaseMonthButton.alpha = if (!billingInProgress) 1.0f else 0.5f
            binding.purchaseMonthButton.isEnabled = !billingInProgress
            binding.purchaseYearButton.alpha = if (!billingInProgress) 1.0f else 0.5f
            binding.purchaseYearButton.isEnabled = !billingInProgress
        }
    }

    /**
     * The description is first set to a generic text and then replaced with the purchase time and
     * renewal mode when purchase details are available.
     */
    private fun updateView() {
        if (BelleFen.app.subscriptionManager.subscriptionActive()) {
            binding.subscriptionInactiveLabel.visibility = View.GONE
            binding.subscriptionActiveLabel.visibility = View.VISIBLE
            binding.subscriptionNotActiveArea.visibility = View.GONE
            binding.subscriptionActiveArea.visibility = View.VISIBLE
            binding.subscriptionDescription.text = "Subscription found."
            BelleFen.app.billingDataSource?.getPurchaseDetails("ad_block")?.let { purchase ->
                val date = Date(purchase.purchaseTime)
                // The pattern follows the device locale, with a short date and a medium time.
                val dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)
                val isAutoRenewing = if (purchase.isAutoRenewing) " Auto-renewing." else " Ends automatically."
                binding.subscriptionDescription.text = "Purchased ${dateFormat.format(date)}.$isAutoRenewing"
            }
        } else {
            binding.subscriptionDescription.text = "No subscription found."
            binding.subscriptionInactiveLabel.visibility = View.VISIBLE
            binding.subscriptionActiveLabel.visibility = View.GONE
            binding.subscriptionActiveArea.visibility = View.GONE
            binding.subscriptionNotActiveArea.visibility = View.VISIBLE
            // Buttons are hidden only when canPurchase is explicitly false and no flow is running;
            // a null value or a missing data source leaves them visible.
            if (!billingInProgress && (BelleFen.app.billingDataSource?.canPurchase("ad_block")?.value == false)) {
                binding.billingStatusLabel.text = "Purchasing not possible at the moment."
                binding.billingStatusLabel.visibility = View.VISIBLE
                binding.purchaseButtonsArea.visibility = View.GONE
            } else {
                binding.billingStatusLabel.visibility = View.GONE
                binding.purchaseButtonsArea.visibility = View.VISIBLE
            }
        }
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Re-queries purchases each time the screen returns, so a change made elsewhere, for
        // example on the store's management page, can be picked up.
        BelleFen.app.billingDataSource?.refreshPurchasesAsync()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep destroyed views alive.
        _binding = null
    }

    companion object {
        fun newInstance(): SubscriptionPurchaseFragment {
            return SubscriptionPurchaseFragment()
        }
    }
}
