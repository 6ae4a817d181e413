/*
 * Holds an optional PolicyConfigModel for the config dialog and dispatches incoming intents by
 * type.
 */
package com.bradenex.sendrequireorder.createbbs.configdialog

import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent

class ConfigPolicyViewModel:BaseViewModel() {

    /**
     * Starts null until a caller assigns it, so readers must handle null.
     */
    var data: PolicyConfigModel?=null
    override fun handleIntents(intent: MviIntent) {
        // Intents of any other type match no branch and are ignored.
        when(intent){
            is ConfigPolicyContact.ConfigIntent.ChatToCoD ->{

            }
        }
    }
}
