package com.example.gchat.utils

/** Input rules of the chat's forms. */
object Validation {
    private val PASSWORD = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z\\d]).{8,}$")

    /** At least 8 characters with an upper-case and a lower-case letter, a digit and a special character. */
    @JvmStatic
    fun validationPassword(password: String?): Boolean = password != null && PASSWORD.matches(password)
}
