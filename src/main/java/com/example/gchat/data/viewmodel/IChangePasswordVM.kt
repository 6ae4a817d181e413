/*
 * Changes a password from old, new and confirmation values, each possibly null.
 */
package com.example.gchat.data.viewmodel

interface IChangePasswordVM {
    fun changePassword(
        old: String?,
        newPass: String?,
        confirmPass: String?
    )
}
