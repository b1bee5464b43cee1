package com.lemon.author.totp

import com.lemon.author.room.bean.Account
import java.net.URLDecoder

/**
 * Reads otpauth://totp/LABEL?secret=..&issuer=..&digits=..&period=..&algorithm=.. (the Key Uri
 * Format). The label is "Issuer:account" or "account"; the issuer parameter wins for the service.
 */
object OtpAuthUri {

    private const val PREFIX = "otpauth://totp/"

    /** The account the URI describes, or null when it is not otpauth://totp or has no secret. */
    fun parse(text: String): Account? {
        val uri = text.trim()
        if (!uri.startsWith(PREFIX, ignoreCase = true)) return null
        val rest = uri.substring(PREFIX.length).substringBefore('#')
        val label = decode(rest.substringBefore('?'))
        val params = rest.substringAfter('?', "").split('&')
            .filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')).lowercase() to decode(it.substringAfter('=', "")) }
        val secret = params["secret"]?.replace(" ", "")
        if (secret.isNullOrEmpty()) return null
        val issuer = params["issuer"]?.trim().orEmpty()
        return Account(
            service = issuer.ifEmpty { label.substringBefore(':', "").trim() },
            account = label.substringAfter(':').trim(),
            secretKey = secret,
            interval = params["period"]?.toIntOrNull()?.takeIf { it > 0 } ?: 30,
            digits = params["digits"]?.toIntOrNull()?.takeIf { it in 1..9 } ?: 6,
            algorithm = when (params["algorithm"]?.uppercase()) {
                "SHA256" -> 2
                "SHA512" -> 3
                else -> 1
            }
        )
    }

    private fun decode(part: String): String =
        runCatching { URLDecoder.decode(part, "UTF-8") }.getOrDefault(part)
}
