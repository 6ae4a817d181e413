/*
 * Supplies the web screen with the stored refresh token and sends the user to logout when the page
 * reports an expired session. setRefresh reads the token from GHTKSharePreferences and posts it
 * through refreshToken, which the fragment observes to load the page. goToLogin hands off to the
 * eKyc navigator's logout.
 */
package vn.bradenex.epay.transaction.extension.ticketcar.webview

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.common.base.fragment.BaseKtViewModel

import vn.bradenex.epay.active.EKycNavigateController
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

class TicketCarLinkWebViewModel : BaseKtViewModel<TicketCarLinkWebApi>(), TicketCarLinkWebViewModelApi {


    /**
     * Only this class writes the token; observers get the read-only refreshToken.
     */
    private val _refreshToken = MutableLiveData<String>()
    val refreshToken : LiveData<String>
        get() = _refreshToken

    fun setRefresh(){
        // postValue delivers on the main thread later, so the observer runs after the caller
        // returns.
        _refreshToken.postValue(GHTKSharePreferences.getEpayRefreshToken())
    }

    fun goToLogin(context: Context){
        EKycNavigateController.getInstance().geteKycNavigateApi().logout()
    }

    private fun restart(context: Context) {
        val packageManager: PackageManager = context.packageManager
        val intent: Intent? = packageManager.getLaunchIntentForPackage(context.packageName)
        if (intent == null) {
            return
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.applicationContext.startActivity(intent)
    }
}
