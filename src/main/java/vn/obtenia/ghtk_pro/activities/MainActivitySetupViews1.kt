/*
 * Stores an eKYC flag from the profile status: true only for confirm_matched or confirm_pending,
 * and false for any other status, including null.
 */
package vn.obtenia.ghtk_pro.activities

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

class MainActivitySetupViews1 : MainViewModel.ProfileShowListener {
    override fun onStatusEkycListener(status: String?) {
        //update status ekyc
        GHTKSharePreferences.saveUpdateEkyc(
            status == "confirm_matched" || status == "confirm_pending"
        )
    }
}
