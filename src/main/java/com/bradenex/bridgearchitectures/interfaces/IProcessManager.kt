/*
 * Defines a progress indicator contract: set it up once with an Activity, then show or hide it.
 */
package com.bradenex.bridgearchitectures.interfaces

import android.app.Activity

interface IProcessManager {
    fun init(activity: Activity)
    fun showProcess()
    fun hideProcess()
}
