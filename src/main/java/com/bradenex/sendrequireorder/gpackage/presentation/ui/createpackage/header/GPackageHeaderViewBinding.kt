/*
 * Sets up the header from the view model. It first streams success-rate text into the view for as
 * long as the lifecycle scope lives. It then hides all three optional actions and, from
 * pkgConfig.fromType, picks a title and the one action that branch needs.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.header

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageViewModel

import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun CreatePackageViewModel.bindView(view: GPackageHeaderView, lifecycle: LifecycleOwner) {

    totalSuccessRatePkg.onEach {
        view.setSuccessRateTotal(it)
    }.launchIn(lifecycle.lifecycleScope)

    // Everything starts hidden so each branch below only has to turn on what it shows.
    view.showActionDeletePkg(false)
    view.showActionSettingPkg(false)
    view.showSendRequestHeaderView(false)
    when (pkgConfig.fromType) {
        FillPkgType.EDIT_PKG_DRAFT -> {
            view.setTitle(view.context.getString(R.string.gpackage_sua_thong_tin_title))
            view.showActionDeletePkg(true)
        }
        FillPkgType.PKG_SETTING -> {
            view.setTitle(view.context.getString(R.string.gpackage_thiet_lap_don_hang_title))
        }
        FillPkgType.TRA_HANG -> {
            view.setTitle(view.context.getString(R.string.gpackage_tra_hang_title))
            view.showSendRequestHeaderView(true)
        }
        FillPkgType.DOI_HANG -> {
            view.setTitle(view.context.getString(R.string.gpackage_doi_hang_titile))
            view.showSendRequestHeaderView(true)

        }

        FillPkgType.GIAO_KH_MOI -> {
            view.setTitle(view.context.getString(R.string.gpackage_giao_khac_hang_moi))
            view.showSendRequestHeaderView(true)
        }
        else -> {
            view.setTitle(view.context.getString(R.string.gpackage_tao_don_hang_title))
            // In the default create flow the settings action appears only when
            // SharedPrefGChat.isMoShop() is true; otherwise it stays hidden from the reset above.
            if(SharedPrefGChat.isMoShop())
                view.showActionSettingPkg(true)
        }
    }
}
