/*
 * For MoShop accounts, saves term packages before going back; other accounts go back at once.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlinx.coroutines.delay

internal suspend fun CreatePackageFragment.saveTermPackagesAndBack() {
    if (SharedPrefGChat.isMoShop()) {
        mViewModel.actionSaveTermPackages()
        // Suspends 200 ms after the save request before calling back(true).
        delay(200)
    }
    back(true)
}
