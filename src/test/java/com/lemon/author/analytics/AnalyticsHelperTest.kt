/*
 * Checks AnalyticsHelper's three send methods against what MobclickAgent records, which is cleared
 * before each test so each test sees only its own sends.
 */
package com.lemon.author.analytics

import com.lemon.author.AnalyticsHelper
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Events reach Umeng (its stand-in keeps what it is sent). */
@RunWith(RobolectricTestRunner::class)
class AnalyticsHelperTest {

    @Before
    fun clearSent() = MobclickAgent.clearSentEvents()

    @Test
    fun eventsReachUmengWithTheirParameters() {
        AnalyticsHelper.logEvent("open_main")
        AnalyticsHelper.logEventWithMap("add_account", mapOf("source" to "qr"))
        val sent = MobclickAgent.getSentEvents()
        assertEquals(listOf("open_main", "add_account"), sent.map { it.id })
        // logEvent with no parameters sends an empty map, not a missing one.
        assertEquals(listOf(emptyMap(), mapOf("source" to "qr")), sent.map { it.params })
    }

    @Test
    fun pairsKeepOrderAndTheLastValueOfARepeatedKey() {
        // The pairs become a map: the repeated "plan" key keeps its first position but takes its
        // last value, "month".
        AnalyticsHelper.logEventWithPairs("subscribe", "plan" to "year", "from" to "main", "plan" to "month")
        val params = MobclickAgent.getSentEvents().single().params
        assertEquals(listOf("plan" to "month", "from" to "main"), params.toList())
    }
}
