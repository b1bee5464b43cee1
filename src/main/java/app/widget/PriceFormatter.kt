package app.widget

import java.util.Locale

object PriceFormatter {

    /** Two decimals with a dot, e.g. 2.4975 gives "2.50". */
    fun formatPrice(value: Double): String = String.format(Locale.US, "%.2f", value)
}
