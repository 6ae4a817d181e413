/*
 * Backs the shop-info screen: it asks ShopInfoRepository for shop data, report subscriptions,
 * links, notification counts and bank info, and publishes each result into its own LiveData, with
 * screen configuration held in a StateFlow. The non-marketplace shop fetch returns a Result on the
 * IO dispatcher and writes a JSON copy into ShopInfoDao, while the other requests hand the
 * repository callback objects whose onSuccess posts the value. Logout first broadcasts a local log
 * intent, then calls the repository and posts isLogout on either outcome, followed by a delayed
 * tracing log. The action menu is built from stored shop type and staff role.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.appshopstorage.SharedPrefsShop
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.common.utils.GsonUtils
import com.bradenex.log.FtTracingIdConst
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.Shop
import com.bradenex.orderprocess.`object`.SubcribeReport
import com.bradenex.shopdatabase.db.dao.ShopInfoDao
import com.bradenex.shopdatabase.db.entity.ShopInfoEntity
import com.bradenex.shopservice.data.model.manageshop.ConfigScreenModel
import com.bradenex.shopservice.data.utils.toHideSuffixToken

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.CallbackObj

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.obtenia.ghtk_pro.Objects.ShopInfo
import vn.obtenia.ghtk_pro.Objects.ShopInfor.ActionShopInfor
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import com.bradenex.utils.DateTimeUtils

class ShopInfoViewModel (
    private val shopInfoRepository: ShopInfoRepository,
    private val context : Application,
    private val shopInfoDao: ShopInfoDao,
    private val sharedPrefsShop: SharedPrefsShop
    ) : BaseViewModel() {

    /**
     * Each private mutable holder is written only here, through postValue, which hands the value
     * to the main thread so the repository callbacks and IO coroutines can set it from any thread;
     * the public read-only view beside it is what the UI observes.
     */
    private val _shopMKPInfo: MutableLiveData<Shop> = MutableLiveData()
    val shopMKPInfo: LiveData<Shop> = _shopMKPInfo

    private val _shopInfo: MutableLiveData<ShopInfo> = MutableLiveData()
    val shopInfo: LiveData<ShopInfo> = _shopInfo

    private val _subcribeReport: MutableLiveData<SubcribeReport> = MutableLiveData()
    val subcripeReport: LiveData<SubcribeReport> = _subcribeReport

    private val _linkOrder: MutableLiveData<String> = MutableLiveData()
    val linkOrder: LiveData<String> = _linkOrder

    private val _referralLink: MutableLiveData<String> = MutableLiveData()
    val referralLink: LiveData<String> = _referralLink

    private val _notiCount: MutableLiveData<Map<String, Int>> = MutableLiveData()
    val notiCount: LiveData<Map<String, Int>> = _notiCount

    private val _isLogout: MutableLiveData<Boolean> = MutableLiveData()
    val isLogout: LiveData<Boolean> = _isLogout

    private val _finishLogout: MutableLiveData<Boolean> = MutableLiveData()
    val finishLogout: LiveData<Boolean> = _finishLogout

    private val _notiNumber: MutableLiveData<Int> = MutableLiveData()
    val notiNumber: LiveData<Int> = _notiNumber

    private val _bankInfo: MutableLiveData<String> = MutableLiveData()
    val bankInfo: LiveData<String> = _bankInfo


    /**
     * Starts from a default ConfigScreenModel, so collectors always get a value even before any
     * update.
     */
    private val _stateConfigScreen = MutableStateFlow(ConfigScreenModel())
    val stateConfigScreen: StateFlow<ConfigScreenModel> = _stateConfigScreen.asStateFlow()


    /**
     * copy keeps every other field of the current state and replaces only businessEfficiencyAll;
     * StateFlow skips emitting when the new model equals the old one.
     */
    fun updateStateConfigScreen(isEnableEfficiency: Boolean) {
        _stateConfigScreen.value =
            stateConfigScreen.value.copy(businessEfficiencyAll = isEnableEfficiency)
    }


    /**
     * isMKPShop picks the repository call; isForceCallApi is passed on only in the non-marketplace
     * branch.
     */
    fun getDataShopInfo(isMKPShop: Boolean , isForceCallApi : Boolean) {
        // Each success and failure branch below ends with hideLoading, so the spinner is cleared
        // whichever path returns.
        showLoading()
        if(isMKPShop){
            viewModelScopeExceptionHandler.launch {
                shopInfoRepository.getShopInforMKP(object : GhtkCallback<Shop> {
                    override fun onSuccess(data: Shop) {
                        hideLoading()
                        _shopMKPInfo.postValue(data)
                    }

                    override fun onFailure(msg: String) {
                        hideLoading()
                        showError(msg)
                    }
                })
            }
        }else{
            // Runs on Dispatchers.IO because getShopInfo is called directly here and its Result is
            // handled inline.
            viewModelScopeExceptionHandler.launch(Dispatchers.IO) {
                val result = shopInfoRepository.getShopInfo(isForceCallApi)
                result.onSuccess { shopInfo ->
                    hideLoading()
                    if (shopInfo != null) {
                        // The cache write runs in its own coroutine, so posting the shop to the UI
                        // does not wait for the database insert.
                        viewModelScope.launch(Dispatchers.IO) {
                            // lưu dữ liệu cache offline first pattern
                            shopInfoDao.insertShopInfo(
                                ShopInfoEntity(
                                    code = shopInfo.shop.code,
                                    jsonShopInfo = GsonUtils.getInstance().toJson(shopInfo),
                                    timeUpdated = System.currentTimeMillis()
                                )
                            )
                        }
                        // The UI can receive this value before the insert above has finished.
                        _shopInfo.postValue(shopInfo)
                    } else {
                        // A success carrying null is treated as "shop info not yet available"
                        // rather than as an error.
                        showError("Chưa có thông tin shop")
                    }
                }.onFailure { error ->
                    hideLoading()
                    // An exception without a message falls back to a fixed generic error text.
                    showError(error.message ?: "Xảy ra lỗi trong quá trình lấy thông tin shop !")
                }
            }
        }
    }

    fun getShopSubcribeReport() {
        viewModelScopeExceptionHandler.launch {
            shopInfoRepository.getSubcribeReport(object : GhtkCallback<SubcribeReport> {
                override fun onSuccess(data: SubcribeReport?) {
                    // onSuccess accepts a nullable report, so observers may receive null.
                    _subcribeReport.postValue(data)
                }

                override fun onFailure(msg: String) {
                    hideLoading()
                }
            })
        }
    }

    fun getLinkOrder_2() {
        viewModelScopeExceptionHandler.launch {
            val param = RequestParam()
            // The link request is sent with type set to "order".
            param.addParam("type", "order")
            shopInfoRepository.createLinkOrder(param, object : CallbackObj<String>() {
                override fun onSuccess(result: String) {
                    _linkOrder.postValue(result)
                }

                override fun onError(msg: String) {

                }

            })
        }
    }

    fun getReferralLink_2() {
        viewModelScopeExceptionHandler.launch {
            val param = RequestParam()
            // The referral request is sent with an empty parameter set.
            shopInfoRepository.getReferralLink(param, object : CallbackObj<String>() {
                override fun onSuccess(result: String) {
                    _referralLink.postValue(result)
                }

                override fun onError(msg: String) {

                }

            })
        }
    }

    fun countNotifi(){
        viewModelScopeExceptionHandler.launch {
            // The application context is passed to the repository; the result is a map of counts
            // keyed by string.
            shopInfoRepository.countNotifi(context , object : GhtkCallback<Map<String , Int>> {
                override fun onSuccess(data: Map<String, Int>) {
                    _notiCount.postValue(data)
                }

                override fun onFailure(msg: String) {
                    showError(msg)
                }

            })
        }
    }

    fun doLogout(view: View){
        // sendLog runs synchronously before the network call, so the logout event is broadcast
        // even if the request later fails.
        sendLog()
        viewModelScopeExceptionHandler.launch {
            shopInfoRepository.doLogout(object : GhtkCallback<String>{
                override fun onSuccess(data: String) {
                    // isLogout becomes true on success and on failure alike, so the screen
                    // continues its logout flow either way.
                    _isLogout.postValue(true)
                    // send log khi response thành công
                    Handler().postDelayed({setLog("", true, data, view, FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGOUT_END)}, 500)
                }

                override fun onFailure(msg: String) {
                    _isLogout.postValue(true)
                    // send log khi response fail
                    Handler().postDelayed({setLog("", false,msg, view, FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGOUT_END)}, 500)
                }

            })
        }
    }

    /**
     * responseStatus is set only when isSuccess is non-null, and responseData only when response
     * is non-null, so a null argument leaves ExtraInfo's own value for that field.
     */
    private fun setLog(map: String, isSuccess: Boolean? = null, response: String? = null, view: View, touchId: String){
        val extraInfo = ExtraInfo().apply {
            this.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_LOGOUT
            this.touchPointId = touchId
            this.data = map
            isSuccess?.let {
                if(it) this.responseStatus = "success" else this.responseStatus = "failed"
            }
            response?.let {
                this.responseData = it
            }
        }
        // The same tracing name is passed in all three string arguments, with the view supplied as
        // the log source.
        LogUserUtils.setLogTracing("ft_tracing_logout","ft_tracing_logout","ft_tracing_logout", extraInfo,view)
    }

    private fun sendLog(){
        // LocalBroadcastManager delivers this intent only to receivers registered in this process
        // for the LOG_EVENT_401 action.
        val intent = Intent()
        intent.apply {
            action = "LOG_EVENT_401"
            putExtra("actionLog", "logout")
            putExtra("shopCode", GHTKSharePreferences.getShopCode())
            // The token is empty when there is no GChat user object or when its shop token is
            // null.
            val token = if(SharedPrefGChat.getUserGChatObj() ==null) "" else SharedPrefGChat.getUserGChatObj().getAccess_token_shop() ?:""
            // thêm tiền tố "Bearer" nếu token chưa có
            val authorization = if (token.isNotEmpty() && !token.contains("Bearer")) "Bearer $token" else token
            // The authorization value passes through toHideSuffixToken before it is put into the
            // intent.
            putExtra("token" , authorization.toHideSuffixToken())
            putExtra("username", SharedPrefGChat.getLastUser())
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun doLogoutGchat(){
        viewModelScopeExceptionHandler.launch {
            shopInfoRepository.logoutGchat(object : GhtkCallback<EComRequestResult> {
                override fun onSuccess(data: EComRequestResult?) {
                    // finishLogout is posted as true on both success and failure, so the caller
                    // can always finish the GChat logout step.
                    _finishLogout.postValue(true)
                }

                override fun onFailure(msg: String?) {
                    _finishLogout.postValue(true)
                }
            })
        }
    }


    fun getCountNotification(){
        val param = RequestParam().apply { addParam("group_id", 7) }
        val account = SharedPref.getAccountActive()
        var lastTimeSeeImportantNotification = account.lastTimeSeeImportantNotification
        // When no time is stored yet, the current time is formatted as "yyyy-MM-dd HH:mm:ss" and
        // saved back to the active account, so later calls send that same stored timestamp.
        if (lastTimeSeeImportantNotification == null) {
            lastTimeSeeImportantNotification = DateTimeUtils.convertDateToString(Calendar.getInstance().time,
                "yyyy-MM-dd HH:mm:ss").also {
                account.lastTimeSeeImportantNotification = it
                SharedPref.addAccount(account)
            }
        }
        // The "from" parameter is the stored timestamp, or the one just created.
        param.addParam("from" , lastTimeSeeImportantNotification)
        viewModelScopeExceptionHandler.launch {
        }
    }

    fun checkBank(){
        viewModelScopeExceptionHandler.launch {
            shopInfoRepository.checkBankInfo(context, object : GhtkCallback<String>{
                override fun onSuccess(data: String) {
                    // On success the updated-bank flag is saved before the data is posted; on
                    // failure neither the flag nor bankInfo changes.
                    SharedPref.saveAccCurrentUpdatedInfoBank(context, true)
                    _bankInfo.postValue(data)
                }

                override fun onFailure(msg: String) {
                }
            })
        }
    }

    /**
     * Builds a new list on each call, in display order, from one of three role-based sets. For
     * example, an admin of a shop that is not B2C gets 11 actions and a B2C admin gets 12, while a
     * marketplace shop gets 4 and a non-admin staff member gets 5.
     */
    fun getListActionShopInfo(): MutableList<ActionShopInfor> {
        val listAction: MutableList<ActionShopInfor> = mutableListOf()
        val app = ActionShopInfor(1)
        val changeBank = ActionShopInfor(9)
        val shopInfo = ActionShopInfor(2)
        val changePasss = ActionShopInfor(3)
        val editB2C = ActionShopInfor(4)
        val changeCalculateFee = ActionShopInfor(5)
        val faq = ActionShopInfor(6)
        val getReferralLink = ActionShopInfor(8)
        val scanCard = ActionShopInfor(10)
        val eKYC =  ActionShopInfor(11)
        val deleteShop =  ActionShopInfor(12)
        val addDeli = ActionShopInfor(7)
        // The marketplace check comes first, so a marketplace shop gets the four-item list
        // whatever the staff role.
        if (SharedPref.isTypeMarketPlaceShop()) {
            listAction.add(app)
            listAction.add(shopInfo)
            listAction.add(getReferralLink)
            listAction.add(scanCard)
        } else if (SharedPref.getStaffRole(context) != "admin") {
            listAction.add(shopInfo)
            listAction.add(changeCalculateFee)
            listAction.add(faq)
            listAction.add(getReferralLink)
            listAction.add(scanCard)
        } else {
            listAction.add(app)
            listAction.add(changeBank)
            listAction.add(shopInfo)
            listAction.add(changePasss)
            listAction.add(eKYC)
            //Check b2c thì show
            if (SharedPref.getAccountActive().shopInfo.isB2CShop) {
                listAction.add(editB2C)
            }
            listAction.add(changeCalculateFee)
            listAction.add(faq)
            listAction.add(addDeli)
            listAction.add(getReferralLink)
            listAction.add(scanCard)
            listAction.add(deleteShop)
        }

        return listAction
    }

}
