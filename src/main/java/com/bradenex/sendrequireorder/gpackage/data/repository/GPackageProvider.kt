/*
 * Opens a SharedPreferences store in MODE_PRIVATE, named by the preferences string, when the
 * object is constructed. The class is open to subclassing.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import android.content.Context
import android.content.SharedPreferences

open class GPackageProvider(context : Context) {

    companion object

    //region Variable
    private val preferences = "vn.obtenia.CONFIG_GPACKAGE_SHARED_PREFERENCES"
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(preferences, Context.MODE_PRIVATE)
    //endregion Variable
}
