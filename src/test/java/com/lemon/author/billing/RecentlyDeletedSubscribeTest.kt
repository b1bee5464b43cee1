/*
 * Tests the recently deleted screen and the subscription flow against BillingStandIn, which is
 * reset before and after each test so catalogue and purchases never carry over. Accounts are set
 * up through the shared app view model; deleted() inserts an account and then moves it to recently
 * deleted. Restoring needs a subscription once another account exists, and a refused restore sends
 * the user to SubscribeActivity. There the offer rows, the selection and a purchase write an
 * expiry into AppSettings. A later purchase query on resume makes the app read as subscribed,
 * which lets the restore through.
 */
package com.lemon.author.billing

import adapter.SubscribeAdapter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.AppHelper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.Purchase
import com.lemon.author.BillManager
import com.lemon.author.R
import com.lemon.author.activity.RecentlyDeleteActivity
import com.lemon.author.activity.SubscribeActivity
import com.lemon.author.room.bean.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import settings.AppSettings

/**
 * Milliseconds in one day, used to check expiry arithmetic.
 */
private const val DAY = 24L * 60 * 60 * 1000

/**
 * Prices are in micros (9_990_000 is 9.99), alongside the formatted price text and an ISO 8601
 * billing period.
 */
private fun phase(micros: Long, price: String, period: String) = PricingPhase(micros, price, period)
private val monthly = SubscriptionOfferDetails("monthly", "m", listOf(phase(9_990_000, "$9.99", "P1M")))
private val yearly = SubscriptionOfferDetails("yearly", "y", listOf(phase(59_990_000, "$59.99", "P1Y")))
/**
 * Same base plan as yearly, but with a free seven-day phase before the paid year.
 */
private val yearlyTrial = SubscriptionOfferDetails(
    "yearly", "y-trial", listOf(phase(0, "Free", "P7D"), phase(59_990_000, "$59.99", "P1Y"))
)

private fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The row view at [position], after laying the list out. */
private fun RecyclerView.row(position: Int): View {
    idle()
    // Exact 1080x1920 specs give the list a real size, so rows at the requested position are
    // created and bound.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    // Throws if the position is not bound within that size.
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The latest alert's message, then closes the alert. */
private fun alertMessage(): String {
    val alert = ShadowDialog.getLatestDialog()
    // Reads the message before the confirm click, which closes the alert.
    return alert.findViewById<TextView>(R.id.tv_msg).text.toString().also { alert.findViewById<View>(R.id.tv_confirm).performClick() }
}

/** Taps row [position] of the latest dialog's list (the selector). */
private fun tapDialogItem(position: Int) {
    ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv).row(position).performClick()
    idle()
}

/** Recently deleted and subscription, against the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class RecentlyDeletedSubscribeTest {

    /**
     * A getter, so each use fetches the app-wide view model afresh.
     */
    private val vm get() = AppHelper.appViewModel(null)

    @Before
    @After
    fun resetStore() = BillingStandIn.reset()

    private fun deleted(service: String) = Account(service = service, account = "me@$service", secretKey = "JBFHX9CSUMMI2IFV")
        .also { vm.insertAccount(it); vm.deleteAccount(it, false) }

    private fun <A : android.app.Activity> open(cls: Class<A>) = Robolectric.buildActivity(cls).setup().also { idle() }.get()

    @Test
    fun restoreAndDeleteForGood() {
        // GitHub is deleted before Google, yet Google is row 0, so the latest deletion comes
        // first.
        deleted("GitHub")
        deleted("Google")
        val screen = open(RecentlyDeleteActivity::class.java)
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        val first = rv.row(0)
        assertEquals("Google", first.findViewById<TextView>(R.id.tv_service).text)
        assertEquals("me@Google", first.findViewById<TextView>(R.id.tv_account).text)
        assertTrue(first.findViewById<TextView>(R.id.tv_time).text.isNotEmpty())

        // Tapping a row opens the selector, with Restore at 0 and Permanently Delete at 1.
        first.performClick(); idle()
        tapDialogItem(1) // Permanently Delete "Google"
        assertEquals(listOf("GitHub"), vm.getRecentlyDeletedAccounts().map { it.service })

        rv.row(0).performClick(); idle()
        tapDialogItem(0) // Restore "GitHub": no other account, so no subscription needed
        assertEquals(emptyList<Account>(), vm.getRecentlyDeletedAccounts())
        assertEquals(1, vm.countAllAccounts())
        // Once the list is empty, the tip view is visible.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_tip).visibility)
        // No subscription screen was started for this restore.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun restoreWaitsForAConfirmedPurchase() {
        // A live account already exists, which makes any restore require a subscription.
        vm.insertAccount(Account(service = "Other", secretKey = "JBFHX9CSUMMI2IFV"))
        deleted("GitHub")
        val controller = Robolectric.buildActivity(RecentlyDeleteActivity::class.java).setup()
        val screen = controller.get()
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        rv.row(0).performClick(); idle()
        tapDialogItem(0) // Restore, refused: another account exists and nothing is paid
        val toSubscribe = shadowOf(screen).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, toSubscribe.component?.className)
        assertEquals(1, vm.getRecentlyDeletedAccounts().size)

        // The catalogue holds three offers, which merge into the two rows asserted next.
        BillingStandIn.setCatalogue(listOf(ProductDetails("authenticator", ProductType.SUBS, listOf(monthly, yearly, yearlyTrial))))
        val subscribe = Robolectric.buildActivity(SubscribeActivity::class.java, toSubscribe).setup().also { idle() }.get()
        val offers = subscribe.findViewById<RecyclerView>(R.id.rv)
        assertEquals(2, offers.adapter!!.itemCount)
        val adapter = offers.adapter as SubscribeAdapter
        // The trial offer's row, position 1, starts selected; tapping row 0 moves the selection to
        // the monthly one.
        assertEquals(1, adapter.selectedPosition) // the free trial starts selected
        offers.row(0).performClick()
        assertEquals(0, adapter.selectedPosition)

        val bought = AppHelper.now()
        // The next billing flow launch returns OK with this purchase, stamped with the time
        // bought.
        BillingStandIn.setNextPurchaseOutcome(
            BillingResponseCode.OK, Purchase("token-1", Purchase.PurchaseState.PURCHASED, bought, false)
        )
        subscribe.findViewById<View>(R.id.tv_subscribe).performClick(); idle()
        assertTrue(subscribe.isFinishing)
        // With the monthly offer chosen, the expiry is the purchase time plus 30 days for its
        // single P1M phase.
        assertEquals(bought + 30 * DAY, AppSettings.getExpireTime())

        // Pausing and resuming re-runs the resume path, which queries purchases; the store now
        // returns the bought one, so the app reads as subscribed.
        controller.pause().resume() // back on the list: the resume queries purchases, the store holds this one
        assertTrue(AppSettings.isSubscribed())
        rv.row(0).performClick(); idle()
        tapDialogItem(0)
        assertEquals(0, vm.getRecentlyDeletedAccounts().size)
        assertEquals(2, vm.countAllAccounts())
    }

    @Test
    fun offerRowsMergeAndExpiryRules() {
        // Offers: an offer with phases after the base one replaces its base plan's other offers.
        BillingStandIn.setCatalogue(listOf(ProductDetails("authenticator", ProductType.SUBS, listOf(monthly, yearly, yearlyTrial))))
        var offers: List<SubscriptionOfferDetails>? = null
        BillManager.queryProductDetail(okAction = { offers = it }, errorAction = { throw AssertionError(it) })
        idle()
        // y-trial has a phase after its base one, so it replaces the plain yearly offer of the
        // same base plan; monthly stays.
        assertEquals(listOf("m", "y-trial"), offers!!.map { it.offerToken })

        // Rows: a month is 4 weeks, a year 52; the yearly saving is against 12 monthly prices.
        SubscribeAdapter.Item.monthPriceMicros = 9_990_000
        // Week prices: 9.99 / 4 = 2.4975 shows as $2.50, and 59.99 / 52 ≈ 1.154 shows as $1.15.
        // Saving: 1 − 59.99 / 119.88 ≈ 0.4996 shows as 49%, so the percentage is cut, not rounded.
        SubscribeAdapter.Item.yearPriceMicros = 59_990_000
        val month = SubscribeAdapter.Item.fromDetails(monthly)
        assertEquals(listOf("1 Month $9.99", "", "", "$2.50/week", false), listOf(month.title, month.desc, month.tip, month.weekPriceText, month.containedFree))
        val year = SubscribeAdapter.Item.fromDetails(yearly)
        assertEquals(listOf("1 Year $59.99", "", "Most popular · Save 49%", "$1.15/week", false), listOf(year.title, year.desc, year.tip, year.weekPriceText, year.containedFree))
        val trial = SubscribeAdapter.Item.fromDetails(yearlyTrial)
        // A free first phase makes the trial the title, moves the paid phase into the description
        // and sets containedFree.
        assertEquals(listOf("7 Day Free Trial", "then 1 year $59.99", true), listOf(trial.title, trial.desc, trial.containedFree))

        // Expiry: every phase's days from the purchase time, or from now without a purchase.
        BillManager.saveExpireTime(yearlyTrial, Purchase("t", Purchase.PurchaseState.PURCHASED, 1_000L, true))
        // Seven trial days plus 365 for P1Y give 372 days from a purchase time of 1000 ms; that
        // expiry is long past, so the app is not subscribed.
        assertEquals(1_000L + 372 * DAY, AppSettings.getExpireTime())
        assertFalse(AppSettings.isSubscribed())
        val before = AppHelper.now()
        BillManager.saveExpireTime(monthly, null)
        // Without a purchase, the 30 days count from now, bracketed by the clock read before and
        // after the call.
        assertTrue(AppSettings.getExpireTime() in before + 30 * DAY..AppHelper.now() + 30 * DAY)
        assertTrue(AppSettings.isSubscribed())
        BillManager.queryPurchases() // the store holds no purchase: the expiry goes back to 0
        assertEquals(0L, AppSettings.getExpireTime())
    }

    @Test
    fun withoutTheTestsOutcomeNothingIsPaid() {
        open(SubscribeActivity::class.java)
        // With an empty catalogue, the screen opens with an alert carrying exactly this text.
        assertEquals("productDetailsList is empty", alertMessage())

        BillingStandIn.setCatalogue(listOf(ProductDetails("authenticator", ProductType.SUBS, listOf(monthly))))
        val screen = open(SubscribeActivity::class.java)
        screen.findViewById<View>(R.id.tv_subscribe).performClick(); idle()
        assertTrue(alertMessage().isNotEmpty()) // the purchase fails with an alert
        assertFalse(screen.isFinishing)
        assertFalse(AppSettings.isSubscribed())
        // The close button finishes the screen without buying anything.
        screen.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(screen.isFinishing)
    }
}
