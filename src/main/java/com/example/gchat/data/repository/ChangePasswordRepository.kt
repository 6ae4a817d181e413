/*
 * Declares a suspend password change that returns a success flag and an optional message.
 */
package com.example.gchat.data.repository

interface ChangePasswordRepository {
   suspend fun changePassword(
        old: String,
        newPass: String,
        confirmPass: String
    ): Pair<Boolean, String?>
}
