/*
 * Callback reporting a true or false status for an account id.
 */
package com.example.gchat.internalchat.minichat

interface UpdateAccountInfoListener {
    fun updateAccount(id:String,status:Boolean)
}
