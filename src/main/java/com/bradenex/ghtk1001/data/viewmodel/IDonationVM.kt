/*
 * Loads donation data and submits a donation, reporting results through callbacks.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.donate.LogDonate

interface IDonationVM {
    fun initData(function: () -> Unit)
    fun sendDonate(function: (LogDonate) -> Unit, onError: () -> Unit)
}
