package util

import com.android.billingclient.api.ProductDetails

private val PERIOD_PART = Regex("(\\d+)([DWMY])")

/**
 * Days in this phase's ISO 8601 billing period, counting a week as 7, a month as 30 and a year as
 * 365 days: "P7D" gives 7, "P1W" 7, "P3M" 90, "P1Y" 365. An unreadable period gives 0.
 */
fun ProductDetails.PricingPhase.days(): Long =
    PERIOD_PART.findAll(billingPeriod.uppercase()).sumOf { part ->
        val count = part.groupValues[1].toLong()
        when (part.groupValues[2]) {
            "D" -> count
            "W" -> count * 7
            "M" -> count * 30
            else -> count * 365
        }
    }
