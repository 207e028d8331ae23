package com.example.rubikalikepro.core.util

/** The Iranian national code (کد ملی): ten digits whose last digit is the check digit. */
object NationalCodeValidator {

    fun isValid(code: String): Boolean {
        if (code.length != 10 || !code.all { it.isDigit() }) return false
        // Ten equal digits pass the checksum but are never issued.
        if (code.toSet().size == 1) return false
        val digits = code.map { it.digitToInt() }
        val remainder = (0 until 9).sumOf { digits[it] * (10 - it) } % 11
        val check = digits[9]
        return if (remainder < 2) check == remainder else check == 11 - remainder
    }
}
