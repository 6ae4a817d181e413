/*
 * Hosts the business-info settings screen, with its first fragment taken from a new
 * SettingInfoBusinessPresenter.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.settinginfobusiness

import com.bradenex.base.ContainerActivity
import com.bradenex.base.viper.ViewFragment

class SettingPrivateActivity : ContainerActivity() {

    override fun onCreateFirstFragment(): ViewFragment<*> {
        return SettingInfoBusinessPresenter(this).fragment as ViewFragment<*>
    }
}
