/*
 * Turns Play Billing subscription offers into display items and binds them as selectable rows.
 * fromDetails reads the offer's last pricing phase for the recurring price and period and builds a
 * title and a per-week price. A leading free phase turns the title into a trial label. Yearly
 * offers also get a savings tip from the shared companion prices. The adapter then highlights the
 * row at selectedPosition with the main stroke color.
 */
package adapter

import com.android.billingclient.api.ProductDetails
import com.blankj.utilcode.util.Utils
import com.lemon.author.R
import com.lemon.author.databinding.ItemSubscribeBinding
import app.widget.PriceFormatter
import ext.gone

class SubscribeAdapter(items: MutableList<Item>) :
    BaseBindingAdapter<SubscribeAdapter.Item, ItemSubscribeBinding>(items) {

    var selectedPosition = 0


    override fun bindItem(holder: BindingViewHolder<ItemSubscribeBinding>, position: Int, item: Item?) {
        // Only the selected row gets mainColor, so callers must refresh rows after changing
        // selectedPosition.
        val colorId = if (position == selectedPosition) R.color.mainColor else R.color.strokeColor
        holder.binding.apply {
            tvTitle.text = item?.title
            tvDesc.text = item?.desc
            tvTip.text = item?.tip
            tvWeekPrice.text = item?.weekPriceText
            svBg.setStroke(color = context.getColor(colorId))
            tvDesc.gone = item?.desc?.isEmpty() == true
            tvTip.gone = item?.tip?.isEmpty() == true
        }
    }
    data class Item(
        val title: String,
        val desc: String,
        val tip: String,
        val weekPriceText: String,
        val containedFree: Boolean,
        val detail: ProductDetails.SubscriptionOfferDetails
    ) {
        companion object {
            /**
             * Shared across every Item. The yearly savings tip reads these two values at the
             * moment fromDetails runs.
             */
            var yearPriceMicros: Long = 0
            var monthPriceMicros: Long = 0
            const val MICROS_PER_UNIT = 1000000
            fun fromDetails(details: ProductDetails.SubscriptionOfferDetails): Item {
                var title = ""
                var desc = ""
                var tip = ""
                var weekPrice = ""
                val phaseCount = details.pricingPhases.pricingPhaseList.size
                // The recurring price is the last pricing phase; a free trial comes first
                val lastPhase = details.pricingPhases.pricingPhaseList.last()
                val priceMicros = lastPhase.priceAmountMicros
                val price = lastPhase.formattedPrice
                // Drops digits, dots and commas, so a formatted price of "$9.99" leaves "$" as the
                // currency symbol.
                val symbol = price.replace(Regex("[\\d.,]"), "")
                // For a billing period of "P1Y", substring(1, 2) gives the single character "1"
                // and substring(2) gives "Y".
                val quantity = lastPhase.billingPeriod.substring(1, 2).toInt()
                val type = lastPhase.billingPeriod.substring(2)
                when (type) {
                    "M" -> {
                        title = "$quantity Month $price"
                        // The monthly price is spread over four weeks per month. For example,
                        // 20,000,000 micros over 1 month gives 20,000,000 / 1 / 1,000,000 / 4 =
                        // 5.0 per week.
                        weekPrice = "${symbol}${PriceFormatter.formatPrice(priceMicros.toDouble() / quantity / MICROS_PER_UNIT / 4)}/week"

                    }

                    "Y" -> {
                        title = "$quantity Year $price"
                        weekPrice = "${symbol}${PriceFormatter.formatPrice(priceMicros.toDouble() / quantity / MICROS_PER_UNIT / 52)}/week"
                        // The savings figure is 1 minus yearly over twelve monthly prices. With a
                        // yearly price of 60,000,000 micros and a monthly price of 10,000,000
                        // micros, that is 1 - 60/120 = 0.5, shown as "50%".
                        tip = Utils.getApp().getString(
                            R.string.most_popular_saved_pattern,
                            "${((1 - yearPriceMicros.toDouble() / (monthPriceMicros * 12)) * 100).toInt()}%"
                        )
                    }
                }
                if (phaseCount > 1) {
                    val firstPhase = details.pricingPhases.pricingPhaseList.first()
                    // A zero-priced first phase is treated as a trial. Its period "P3D" becomes
                    // "3", and the title is replaced by "3 Day Free Trial".
                    if (firstPhase.priceAmountMicros == 0L) {
                        val trialNum = firstPhase.billingPeriod.uppercase().replace("P", "").replace("D", "")
                        title = "$trialNum Day Free Trial"
                        desc = "then $quantity year $price"
                    }
                }
                // containedFree is true exactly when the title mentions "Free", which happens in
                // the trial branch.
                return Item(
                    title,
                    desc,
                    tip,
                    weekPrice,
                    title.contains("Free", ignoreCase = true),
                    details
                )
            }
        }
    }
}
