package com.lemon.author.totp

import app.widget.AppHelper
import com.lemon.author.room.bean.Account
import java.io.ByteArrayOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Time-based one-time passwords (RFC 6238) for an [Account]. */
object Totp {

    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
    private const val DEFAULT_INTERVAL = 30

    /**
     * The code at [timeMillis], zero-padded to the account's digits; "" when the secret is empty
     * or not base32.
     */
    fun code(account: Account, timeMillis: Long = AppHelper.now()): String {
        val key = decodeBase32(account.secretKey) ?: return ""
        val counter = timeMillis / 1000 / step(account)
        val message = ByteArray(8) { i -> (counter ushr (56 - 8 * i)).toByte() }
        val algorithm = when (account.algorithm) {
            2 -> "HmacSHA256"
            3 -> "HmacSHA512"
            else -> "HmacSHA1"
        }
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(key, algorithm))
        val hash = mac.doFinal(message)
        // Dynamic truncation (RFC 4226 5.3)
        val offset = hash[hash.size - 1].toInt() and 0x0f
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
                ((hash[offset + 1].toInt() and 0xff) shl 16) or
                ((hash[offset + 2].toInt() and 0xff) shl 8) or
                (hash[offset + 3].toInt() and 0xff)
        var modulus = 1L
        repeat(account.digits) { modulus *= 10 }
        return (binary % modulus).toString().padStart(account.digits, '0')
    }

    /** Seconds until the code changes, from the interval down to 1. */
    fun secondsLeft(account: Account, timeMillis: Long = AppHelper.now()): Int {
        val step = step(account)
        return (step - (timeMillis / 1000 % step)).toInt()
    }

    private fun step(account: Account): Long =
        (if (account.interval > 0) account.interval else DEFAULT_INTERVAL).toLong()

    /** RFC 4648 base32, case-insensitive, spaces and '=' padding ignored; null when invalid or empty. */
    private fun decodeBase32(text: String): ByteArray? {
        val clean = text.replace(" ", "").trimEnd('=').uppercase()
        if (clean.isEmpty()) return null
        val out = ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (c in clean) {
            val value = ALPHABET.indexOf(c)
            if (value < 0) return null
            buffer = (buffer shl 5) or value
            bits += 5
            if (bits >= 8) {
                bits -= 8
                out.write((buffer shr bits) and 0xff)
            }
        }
        return out.toByteArray().takeIf { it.isNotEmpty() }
    }
}
