/*
 * Contract for any source that can supply a list of pages, or null.
 */
package com.example.gchat.internalchat.moshoptempl.listchanneldialog

import com.example.gchat.internalchat.moshoptempl.model.Pages

interface IListPages {

    fun getAllPages(): List<Pages>?
}
