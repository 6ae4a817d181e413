/*
 * Calls three master-shop main-account endpoints on the new domain through the inherited doRequest
 * and delivers each result to a caller-supplied callback. In each onFinish the success flag of the
 * result is checked first, and on success the "data" field of the response JSON is parsed with
 * Gson; onFailure handles transport failures. Wallet status reports through an interface with
 * separate success and error methods, while the other two calls take optional lambdas, so passing
 * null discards their results. No state is shared between calls; each one builds its own
 * RequestParam and callback object.
 */
package vn.obtenia.ghtk_pro.Controllers

import android.content.Context
import com.bradenex.internal.logger.LogUtils
import com.bradenex.shopservice.data.model.wallet.ConfirmWalletDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import vn.obtenia.ghtk_pro.shop.data.dto.BankAccountDTO
import vn.obtenia.ghtk_pro.shop.domain.models.BankAccount

class ShopController(context: Context?) : BaseController(context) {

//    Trạng thái ví và tài khoản ngân hàng chính
    interface WalletAccountStatus {
        /**
         * Invoked once per successful response, with the "data" object deserialized into
         * ConfirmWalletDTO.
         */
        fun onWalletStatusListener(data: ConfirmWalletDTO)
        /**
         * Receives the transport failure text, a fixed message when success is false, or an
         * exception's message, which can be null.
         */
        fun onError(message: String?)
    }

    fun getWalletAccountStatus(listener: WalletAccountStatus) {
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD,
            false,
            "api/v1/shop/master-shop/main-account/get-status",
            RequestParam(),
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult?) {
                    // Parsing runs inside try so that a malformed "data" payload is reported
                    // through onError instead of escaping the callback.
                    try {
                        if (result != null && result.success) {
                            val data = BaseObject.getJSONObjectFromJSON("data", result.jsonObject)
                            val item: ConfirmWalletDTO = Gson().fromJson(data.toString(), object : TypeToken<ConfirmWalletDTO>() {}.type)
                            listener.onWalletStatusListener(item)
                            // Returning here stops the fixed error message below from also
                            // reaching the listener after a success.
                            return
                        }
                        listener.onError("Không lấy được thông tin")
                    }catch (e: Exception){
                        listener.onError(e.message)
                    }
                }

                override fun onFailure(msg: String?) {
                    listener.onError(msg)
                }
            })
    }

    // get list tài khoản ngân hàng
    fun getBankAccounts(bankAccountListener: ((List<BankAccount>) -> Unit)? = null) {
        // Every failure path hands back an empty list, so callers cannot tell an error apart from
        // a shop with no bank accounts.
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD,
            false,
            "api/v1/shop/master-shop/main-account/bank-account",
            RequestParam(),
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult?) {
                    try {
                        if (result != null && result.success) {
                            // "data" may be a single object or an array. For example, {...} yields
                            // a one-element list and [a, b] yields two mapped accounts.
                            if (BaseObject.isJsonObject("data", result.jsonObject)) {
                                // If the lookup returns null, let is skipped and the listener is
                                // never invoked for this response.
                                BaseObject.getJSONObjectFromJSON("data", result.jsonObject)?.let {
                                    val bankAccountDTO =
                                        Gson().fromJson<BankAccountDTO>(it.toString(), object : TypeToken<BankAccountDTO>() {}.type)
                                    bankAccountListener?.invoke(mutableListOf<BankAccount>(bankAccountDTO.convertToBankAccount()))
                                }
                            } else if (BaseObject.isJsonArray("data", result.jsonObject)) {
                                // As above, a null array skips the callback entirely rather than
                                // sending an empty list.
                                BaseObject.getJsonArrayFromJsonObjV2("data", result.jsonObject)?.let {
                                    val bankAccountArrayDTO =
                                        Gson().fromJson<List<BankAccountDTO>>(it.toString(), object : TypeToken<List<BankAccountDTO>>() {}.type)
                                    bankAccountListener?.invoke(bankAccountArrayDTO.map { item -> item.convertToBankAccount() })
                                }
                            } else {
                                bankAccountListener?.invoke(arrayListOf())
                            }
                        } else {
                            bankAccountListener?.invoke(arrayListOf())
                        }
                    } catch (e: Exception) {
                        // The exception is only logged, and the caller sees the same empty list as
                        // in the other failure cases.
                        LogUtils.e(e.message)
                        bankAccountListener?.invoke(arrayListOf())
                    }
                }

                override fun onFailure(msg: String?) {
                    LogUtils.e(msg)
                    bankAccountListener?.invoke(arrayListOf())
                }
            })
    }

    // Thiết lập tài khoản ngân hàng đối soát
    fun saveBankAccount(isMasterBankAccount: Boolean, bankAccountConfigListener: ((Boolean, String?) -> Unit)? = null) {
        val params = RequestParam()
        // The flag is sent as the string "1" or "0" rather than as a boolean.
        params.addParam("is_master_bank_account", if(isMasterBankAccount) "1" else "0")
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.POST_METHOD,
            false,
            "api/v1/shop/master-shop/main-account/audit-bank/save",
            params,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult?) {
                    try {
                        if (result != null && result.success) {
                            // On success the server's own message is forwarded, and it may be
                            // null.
                            bankAccountConfigListener?.invoke(true, result.msg)
                        } else {
                            // Parse exceptions and a false success flag both produce the same
                            // fixed failure text.
                            bankAccountConfigListener?.invoke(false, "Thiết lập ngân hàng đối soát không thành công!")
                        }
                    } catch (e: Exception) {
                        bankAccountConfigListener?.invoke(false, "Thiết lập ngân hàng đối soát không thành công!")
                    }
                }

                override fun onFailure(msg: String?) {
                    // Transport failures pass the request layer's message through unchanged.
                    bankAccountConfigListener?.invoke(false, msg)
                }
            })
    }
}
