/*
 * Checks Totp.code against the RFC 6238 test vectors for SHA-1, SHA-256 and SHA-512 at eight and
 * six digits, checks Totp.secondsLeft at interval edges, and checks that OtpAuthUri.parse reads
 * full and minimal otpauth URIs and rejects others. The algorithm numbers 1, 2 and 3 stand for
 * SHA-1, SHA-256 and SHA-512, as the SHA512 URI parsing to 3 confirms.
 */
package com.lemon.author.totp

import com.google.common.io.BaseEncoding
import com.lemon.author.room.bean.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The TOTP rules (RFC 6238) and the otpauth reader. */
class TotpTest {

    /**
     * The RFC gives its seeds as ASCII, so each seed is Base32-encoded into secretKey, the same
     * form an otpauth secret has.
     */
    private fun account(seed: String, algorithm: Int, digits: Int = 8, interval: Int = 30) = Account(
        secretKey = BaseEncoding.base32().encode(seed.toByteArray()),
        algorithm = algorithm, digits = digits, interval = interval
    )

    @Test
    fun codesMatchRfc6238Vectors() {
        // The seeds are 20, 32 and 64 bytes long, the key length the RFC pairs with each hash.
        val sha1 = account("12345678901234567890", 1)
        val sha256 = account("12345678901234567890123456789012", 2)
        val sha512 = account("1234567890123456789012345678901234567890123456789012345678901234", 3)
        // The keys are Long because 20000000000 does not fit in an Int.
        val vectors = mapOf(
            59L to listOf("94287082", "46119246", "90693936"),
            1111111109L to listOf("07081804", "68084774", "25091201"),
            20000000000L to listOf("65353130", "77737706", "47863826")
        )
        // Totp.code takes milliseconds, so seconds are scaled by 1000. At 59 s with a 30 s step,
        // the counter is 1.
        vectors.forEach { (seconds, codes) ->
            assertEquals(codes, listOf(sha1, sha256, sha512).map { Totp.code(it, seconds * 1000) })
        }
        // Six digits: the same truncation, modulo 10^6.
        assertEquals("287082", Totp.code(account("12345678901234567890", 1, digits = 6), 59_000))
        // 07081804 mod 10^6 is 81804, so the code must be padded with a leading zero to six
        // digits.
        assertEquals("081804", Totp.code(account("12345678901234567890", 1, digits = 6), 1111111109_000))
    }

    @Test
    fun secondsLeftCountsDownToTheNextInterval() {
        val a = account("12345678901234567890", 1)
        // At 0 ms a whole interval is left, so the result is 30, not 0.
        assertEquals(30, Totp.secondsLeft(a, 0))
        // 59,999 ms is 29.999 s into the second step; whole seconds give 30 - 29 = 1.
        assertEquals(1, Totp.secondsLeft(a, 59_999))
        assertEquals(30, Totp.secondsLeft(a, 60_000))
        // With a 60 s interval, 65 s is 5 s into the second step, leaving 55.
        assertEquals(55, Totp.secondsLeft(account("1", 1, interval = 60), 65_000))
    }

    @Test
    fun readsOtpauthUris() {
        val full = OtpAuthUri.parse(
            "otpauth://totp/ACME%20Co:john.doe@email.com?secret=HXDMVJECJJWSRB3HWIZR4IFUGFTMXBOZ" +
                "&issuer=ACME%20Co&algorithm=SHA512&digits=8&period=60"
        )!!
        assertEquals(
            listOf("ACME Co", "john.doe@email.com", "HXDMVJECJJWSRB3HWIZR4IFUGFTMXBOZ", "8", "60", "3"),
            with(full) { listOf(service, account, secretKey, "$digits", "$interval", "$algorithm") }
        )
        // With no issuer, digits, period or algorithm, the defaults are an empty service, 6
        // digits, 30 s and algorithm 1.
        val minimal = OtpAuthUri.parse("otpauth://totp/alice?secret=JBFHX9CSUMMI2IFV")!!
        assertEquals(
            listOf("", "alice", "JBFHX9CSUMMI2IFV", "6", "30", "1"),
            with(minimal) { listOf(service, account, secretKey, "$digits", "$interval", "$algorithm") }
        )
        // Null comes back for an hotp URI, a URI that is not otpauth, and a URI without a secret.
        assertNull(OtpAuthUri.parse("otpauth://hotp/alice?secret=JBFHX9CSUMMI2IFV&counter=1"))
        assertNull(OtpAuthUri.parse("https://example.com/?secret=JBFHX9CSUMMI2IFV"))
        assertNull(OtpAuthUri.parse("otpauth://totp/alice?issuer=ACME"))
    }
}
