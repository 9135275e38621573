/*
 * Builds random strings of the requested length; the receiver string is never read.
 */
package com.valrorel.caldazo_plus.helper

import kotlin.random.Random

/**
 * Picks from 52 letters; a length of 0 or less yields an empty string.
 */
fun String.getRandomString(lenght: Int) : String {
    val characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
    return (1..lenght)
            .map { characters.get((0 until characters.length).random()) }
            .joinToString("")
}

/**
 * Picks each character from 62 letters and digits using kotlin.random.Random.
 */
fun String.randomAlphaNumericString(desiredStrLength: Int): String {
    val allowedChars = (('a'..'z') + ('A'..'Z') + ('0'..'9'))
    return (1..desiredStrLength)
            .map { Random.nextInt(0, allowedChars.size) }
            .map(allowedChars::get)
            .joinToString("")

}
