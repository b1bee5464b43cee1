package com.lemon.author.activity

import adapter.SubscribeAdapter
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.ProductDetails
import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.BillManager
import com.lemon.author.R
import com.lemon.author.databinding.ActivitySubscribeBinding
import settings.AppSettings
import java.text.DateFormat
import java.util.Date

/**
 * The store's subscription offers, one selected; subscribe buys it and a confirmed purchase saves
 * the expiry and closes the screen.
 */
class SubscribeActivity : BaseActivity<ActivitySubscribeBinding>() {

    private val items = mutableListOf<SubscribeAdapter.Item>()
    private val adapter by lazy { SubscribeAdapter(items) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            adapter.refresh()
        }
        binding.ivClose.setOnClickListener { finish() }
        binding.tvRestore.setOnClickListener { restorePurchases() }
        binding.tvSubscribe.setOnClickListener { subscribe() }
        loadOffers()
    }

    private fun loadOffers() {
        loadingDialog.show()
        BillManager.queryProductDetail(
            okAction = { offers ->
                if (!isDestroyed) {
                    loadingDialog.dismiss()
                    showOffers(offers)
                }
            },
            errorAction = { msg ->
                if (!isDestroyed) {
                    loadingDialog.dismiss()
                    showError(msg)
                }
            }
        )
    }

    private fun showOffers(offers: List<ProductDetails.SubscriptionOfferDetails>) {
        // Yearly rows compute their saving from both prices, so these are set before any row is
        // built. The recurring price is the last pricing phase.
        offers.forEach { offer ->
            val phase = offer.pricingPhases.pricingPhaseList.last()
            when (phase.billingPeriod) {
                "P1M" -> SubscribeAdapter.Item.monthPriceMicros = phase.priceAmountMicros
                "P1Y" -> SubscribeAdapter.Item.yearPriceMicros = phase.priceAmountMicros
            }
        }
        items.clear()
        items.addAll(offers.map { SubscribeAdapter.Item.fromDetails(it) })
        // The free-trial offer starts selected; without one, the first row.
        adapter.selectedPosition = items.indexOfFirst { it.containedFree }.coerceAtLeast(0)
        adapter.refresh()
    }

    private fun subscribe() {
        val item = items.getOrNull(adapter.selectedPosition) ?: return
        BillManager.launchPurchaseFlow(
            this,
            item.detail,
            okAction = { purchase ->
                BillManager.saveExpireTime(item.detail, purchase)
                finish()
            },
            ownAction = { restorePurchases() },
            errorAction = { msg -> showError(msg) }
        )
    }

    private fun showError(msg: String) {
        if (isFinishing || isDestroyed) return
        alertDialog.message = msg
        alertDialog.show()
    }

}

/**
 * Asks the store for the user's purchases again, then tells in a toast whether a subscription is
 * active, with its expiry date.
 */
fun Context.restorePurchases() {
    BillManager.queryPurchases()
    // Typed as CharSequence so the plain showShort is called, not the formatting one.
    val text: CharSequence = if (AppSettings.isSubscribed()) {
        getString(
            R.string.subscribed_until,
            DateFormat.getDateInstance().format(Date(AppSettings.getExpireTime()))
        )
    } else {
        getString(R.string.not_subscribed)
    }
    ToastUtils.showShort(text)
}
