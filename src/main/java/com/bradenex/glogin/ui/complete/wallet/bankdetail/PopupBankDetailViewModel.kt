/*
 * Holds the display state for the bank detail sheet and sends the set-default request. initData
 * must run first, because it stores the BankModel whose id setDefaultBank later reads, and it
 * fills the observable fields bound in the layout.
 */
package com.bradenex.glogin.ui.complete.wallet.bankdetail

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradenex.glogin.utils.getMaskAccount
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PopupBankDetailViewModel @Inject constructor(

    @ApplicationContext val context: Context,
    val repository: IWalletRepository
) :
    BaseViewModel(),
    IPopupBankLocal,
    IPopupBankRemote {

    var bankAccountName: ObservableField<String> = ObservableField("")
    var bankName: ObservableField<String> = ObservableField("")
    var bankAccountNumber: ObservableField<String> = ObservableField("")

    var isSetDefaultSuccess = ObservableBoolean(true)

    private var bankModel: BankModel? = null

    override fun initData(bank: BankModel?) {

        this.bankModel = bank;

        bankModel?.let {
            // The account number is shown masked, and the holder name comes from the stored
            // profile rather than from the bank.
            bankAccountNumber.set(getMaskAccount(it.bankAccountNo))
            bankName.set(it.name)

            val jSonProfile =
                SharedPrefsEncrypted.getInstance(context).getString("profile", "")
            // Gson returns null for an empty string, so with no saved profile the account name
            // stays empty.
            val wallet = Gson().fromJson(jSonProfile, WalletUserModel::class.java)

            wallet?.let { user -> bankAccountName.set(user.fullName) }

            // Only a defaultBank of exactly 1 counts as default, and any other value clears the
            // flag.
            isSetDefaultSuccess.set(it.defaultBank == 1)
        }

    }

    override fun setDefaultBank() {

        setLoading(true);

        val map = hashMapOf<String, String?>()

        // With no bank loaded, the request is sent with an empty id.
        map["linkAccountId"] = bankModel?.id ?: ""

        repository.setDefaultBank(map, object : IServiceCallback<Boolean> {
            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message ?: "", true)

            }

            override fun onSuccess(response: Boolean) {

                if (response) {
                    // The flag is flipped rather than set, since the same call toggles default on
                    // or off. For example, defaultBank 1 gives true, and a true response turns the
                    // flag false and writes 0 back to the model.
                    isSetDefaultSuccess.set(!isSetDefaultSuccess.get())
                    bankModel?.let { it.defaultBank = if (isSetDefaultSuccess.get()) 1 else 0 }
                }
                setLoading(false)
            }

        })
    }

}
