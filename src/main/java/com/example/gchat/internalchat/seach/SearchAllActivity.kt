/*
 * Container activity whose first screen is the fragment built by SearchAllPresenter. When the
 * menu-app preference is off, it also switches the status bar to the light style.
 */
package com.example.gchat.internalchat.seach

import com.bradenex.base.ContainerActivity
import com.bradenex.base.viper.ViewFragment
import com.bradenex.base.viper.interfaces.IPresenter

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.AppUtils

class SearchAllActivity : ContainerActivity() {

    companion object {
        const val DATA = "DATA"
    }

    override fun onCreateFirstFragment(): ViewFragment<out IPresenter<*, *>> {
        if (!SharedPrefGChat.isShowMenuApp()) {
            val window = window
            AppUtils.setLightStatusBar(window.decorView, this)
        }
        // Casts the presenter's fragment to the generic ViewFragment type that the container
        // expects.
        return SearchAllPresenter(this).fragment as ViewFragment<out IPresenter<*, *>>
    }
}
