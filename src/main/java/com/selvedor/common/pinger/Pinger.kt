/*
 * Holds fixed report parameters, random helpers and the Screen that each page-view report
 * describes; the top-level values are computed once, when first read.
 */
package com.selvedor.common.pinger

import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Random
import java.util.UUID
import kotlin.ranges.IntRange

const val tag = "Pinger"

const val gifPath = "https://certify.alexametrics.com/atrk.gif"
const val javaEnabled: String = "0"

val userLang: String = Locale.getDefault().toString()
const val cookieEnabled: String = "1"
const val userCookieFlag: String = "0"
const val sessCookieFlag: String = "0"

const val iframe: String = "0"
const val dynamic: String = "true"
/**
 * Drawn once, so it stays the same for the life of the process.
 */
val randomNumber: Long = Math.round(21474836747.0 * Math.random())
/**
 * Offset in minutes with the sign flipped, e.g. UTC+2 gives 7200000 ms, then 120, then -120.
 */
val timeZoneOffset: Int =
        (GregorianCalendar().timeZone.getOffset(Date().time) / 1000 / 60) * -1
val jsv = "20130128"

val fallbackFrameSize = Pinger.Screen(412, 732, "Mozilla/5.0 (Linux; Android 9; Pixel 2 Build/PQ1A.181105.017.A1; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/70.0.3538.110 Mobile Safari/537.36")

/**
 * Inclusive at both ends: 3..5 gives nextInt(3) plus 3, so 3, 4 or 5.
 */
fun IntRange.random() = Random().nextInt(endInclusive + 1 - start) + start

/**
 * A length over 36, the size of a UUID string, throws.
 */
fun randomString(length: Int) = UUID.randomUUID().toString().substring(0, length)

fun List<String>.random(): String = this.shuffled().last()

/**
 * The pinger reports page views to gifPath; each report describes the screen it was seen on.
 */
class Pinger {
    class Screen(val width: Int, val height: Int, val userAgent: String)
}
