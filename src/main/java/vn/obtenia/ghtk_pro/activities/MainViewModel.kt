/*
 * Fetches shop-level data (tracing, wallet status, screen and shop configs, policy limits, tags,
 * profile, pick addresses) from the repositories and writes the results into shared preferences
 * and the local shop database. Most methods launch their own coroutine and return at once, so
 * callers get no result except through the getConfigScreen flow or the getProfiles listener.
 * reloadConfigShop must create shopDB before getPickAddress can save anything, and its five
 * fetches run concurrently, so their preference writes finish in no fixed order.
 */
package vn.obtenia.ghtk_pro.activities

import android.app.Application
import android.os.Build

import androidx.lifecycle.viewModelScope

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.common.utils.GsonUtils
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.shopservice.data.model.login.EkycDataModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.obtenia.ghtk_pro.DB.ShopRepository
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.ShopInfoRepository
import vn.obtenia.ghtk_pro.MyApplication
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.Devices.Internet

import java.util.concurrent.Executors

class MainViewModel(
    private val repository: MainRepository,
    private val repositoryShop: ShopInfoRepository
) : BaseViewModel() {

    /**
     * Stays null until reloadConfigShop runs, so a direct getPickAddress call before that saves
     * neither the addresses nor the pick-address flag.
     */
    var shopDB: ShopRepository? = null

    fun postTracingCWS() {
        // Marketplace shops send no tracing request at all.
        if (SharedPref.isTypeMarketPlaceShop()) {
            return
        }
        viewModelScope.launch {
            val macAddress = Internet.getMacAddr()
            val requestParam = RequestParam().apply {
                addParam("platform", "Android")
                addParam("version", Build.VERSION.RELEASE)
                addParam("device_id", macAddress)
                addParam("source", "shop")
                // The app version is sent as a fixed literal rather than read from the build.
                addParam("app_version", "1.2.816")
            }
            repository.postTracingCWS(requestParam)
        }
    }

    fun getWalletStatus() {
        viewModelScope.launch {
            val requestParam = RequestParam()
            val resources = repository.getWalletAccountStatus(requestParam)
            // Only a successful response carrying data updates the master shop; any other outcome
            // resets the wallet confirm status to false and leaves the stored master shop
            // unchanged.
            if (resources.status == Status.SUCCESS && resources.data != null) {
                GHTKSharePreferences.saveWalletConfirmStatus(resources.data!!.isConfirmSelectWallet())
                SharedPref.saveMasterShop(
                    MyApplication.getInstance().applicationContext,
                    resources.data!!.masterShopName
                )
            } else {
                GHTKSharePreferences.saveWalletConfirmStatus(false)
            }
        }
    }

    /**
     * The flow is cold, so the request runs only when collected, and it emits true whether or not
     * the fetch succeeded; collectors can treat it only as a completion signal.
     */
    fun getConfigScreen(isConfigM: Boolean = false): Flow<Boolean> = flow {
        val resources = repository.getConfigScreen()
        if (resources.status == Status.SUCCESS && resources.data != null) {
            SharedPrefOrder.saveConfigScreen(GsonUtils.getInstance().toJson(resources.data))
        }
        emit(true)
    }

    fun reloadConfigShop() {
        // Created once and reused, so repeated reloads share one ShopRepository and its
        // single-thread executor.
        if (shopDB == null) {
            shopDB = ShopRepository(
                MyApplication.instance as Application?,
                Executors.newSingleThreadExecutor()
            )
        }

        // Each call below launches its own coroutine, so reloadConfigShop returns before any of
        // them finishes.
        getConfigShop()
        getConfigPolicyShopV2()
        getConfigWeightShop()
        getConfigTag()
        getPickAddress()
    }

    fun getShopInfo() {
        // Runs on the IO dispatcher inside the scope that carries the view model's exception
        // handler; the returned value is not used here.
        getViewModelScopeExceptionHandler().launch(Dispatchers.IO) {
            repositoryShop.getShopInfo(true)
        }
    }

    /**
     * Fetch and save the manual tag config
     */
    private fun getConfigTag() = getViewModelScopeExceptionHandler().launch {
        val resources = repository.getConfigTag()
        if (resources.status == Status.SUCCESS && resources.data != null) {
            resources.data?.let {
                // A fresh ConfigServiceProvider is built for each save.
                ConfigServiceProvider(MyApplication.instance.applicationContext).saveNewConfigTag(it)
            }
        }
    }

    /**
     * Save config shop
     */
    private fun getConfigShop() {
        // The application context is captured rather than an activity, so the stored writes never
        // keep a screen alive.
        val context = MyApplication.instance.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            val resources = repository.getConfigShop()
            if (resources.status == Status.SUCCESS && resources.data != null) {
                resources.data?.let {
                    SharedPrefOrder.saveInsuranceConfig(
                        context,
                        it.insuranceResponse
                    )
                    SharedPrefOrder.saveEnableLabel(context, it.isIsEnableLabel)
                    SharedPrefOrder.saveEnableSuggestAddressLv5(
                        it.enable_form_address_level_5,
                        context
                    )
                    SharedPrefOrder.saveActivePackagePolicy(it.package_policy_v2, context)
                    SharedPrefOrder.saveActiveDelayWorkShift(it.enable_delay_validation, context)
                    // Integer flags count as enabled only when equal to 1, so 0 or 2 both store
                    // false; the same holds for enable_client_id below.
                    SharedPrefOrder.saveShowMaps(context, it.enable_map_package == 1)
                    SharedPrefOrder.saveIsEzShop(it.isEzshop, context)
                    // The whole config object is also stored as JSON for the chat service.
                    SharedPrefGChat.saveShopConfig(context, GsonUtils.getInstance().toJson(it))
                    SharedPrefOrder.saveIsClientId(it.enable_client_id == 1, context)

                    // The wallet and shops sections are optional; when one is missing, its
                    // previously stored values stay as they were.
                    it.walletResponse?.let { walletResponse ->
                        SharedPrefGChat.saveBlockAuditWallet(walletResponse.block_audit_wallet)
                    }

                    it.shopsResponse?.let { shopResponse ->
                        SharedPrefOrder.saveConfigPrintLabel(
                            context,
                            shopResponse.isEnablePrintLabel
                        )
                        SharedPrefOrder.saveConfigOrderPillar(
                            context,
                            shopResponse.enablePostOffice ?: false
                        )
                    }

                    SharedPrefOrder.savePackagePolicesConfig(context, it)
                    SharedPrefGChat.saveActiveNewLogin(it.isRegisterV2)
                    SharedPrefGChat.saveIffConfig(it.isIsff)
                    GHTKSharePreferences.saveEzShop(it.isEzshop)
                    GHTKSharePreferences.saveActiveWallet(it.isActiveWallet)
                }
            }
        }
    }

    private fun getConfigPolicyShopV2() {
        val context = MyApplication.instance.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            val resources = repository.getConfigPolicyV3()

            if (resources.status == Status.SUCCESS && resources.data != null) {
                resources.data?.let {
                    // The boolean is stored as an integer, 1 for enabled and 0 otherwise.
                    SharedPrefOrder.saveActivePolicyV3(if (it.enablePolicyV2) 1 else 0, context)
                    // Each BBS dimension falls back to 200 when any link in the chain is null, so
                    // a missing packageResponse stores 200 for width, length and height alike.
                    SharedPrefOrder.saveKeyMaxWidthBBS(
                        it.packageResponse?.bbs?.maxSize?.width ?: 200,
                        context
                    )
                    SharedPrefOrder.saveKeyMaxLengthBBS(
                        it.packageResponse?.bbs?.maxSize?.length ?: 200,
                        context
                    )
                    SharedPrefOrder.saveKeyMaxHeightBBS(
                        it.packageResponse?.bbs?.maxSize?.height ?: 200,
                        context
                    )

                    ConfigServiceProvider(context).saveConfigPackageValue(it)
                }
            }
        }
    }

    private fun getConfigWeightShop() {
        val context = MyApplication.instance.applicationContext

        viewModelScope.launch(Dispatchers.IO) {
            val resources = repository.checkConfigWeight()
            if (resources.status == Status.SUCCESS && resources.data != null) {
                resources.data?.let {
                    SharedPrefOrder.saveProhibitionConfig(it, context)
                }
            }
        }
    }

    /**
     * Receives the profile's KYC status, or null when fetching the profile failed.
     */
    interface ProfileShowListener {
        fun onStatusEkycListener(status: String?)
    }

    /**
     * Get info profile
     **/
    fun getProfiles(listener: ProfileShowListener) {
        viewModelScope.launch {
            val jsonEkyc = GHTKSharePreferences.getJsonProfile()
            // A cached profile JSON takes precedence; an empty string means nothing is cached.
            val profile = if (jsonEkyc.isNotEmpty()) {
                 GsonUtils.getInstance().fromJson(jsonEkyc, EkycDataModel::class.java)
            }
            else null

            if (profile != null) {
                listener.onStatusEkycListener(profile.kycStatus)
                // A cached profile answers the listener without a network call.
                return@launch
            }

            val response = repository.getProfilesShow()
            // On success with a null value the listener is never called; on failure it gets null
            // and the stored profile is cleared. Only one of the two branches can run for a given
            // result.
            if (response.isSuccess) {
                response.getOrThrow()?.let {
                    GHTKSharePreferences.saveProfile(GsonUtils.getInstance().toJson(it),it.ekycId)
                    listener.onStatusEkycListener(it.kycStatus)
                }
            }
            if (response.exceptionOrNull() != null) {
                listener.onStatusEkycListener(null)
                GHTKSharePreferences.saveProfile(null,null)
            }
        }
    }

    /**
     * Fetch pick addresses and save them to the local DB
     **/
    fun getPickAddress() {
        viewModelScope.launch(Dispatchers.IO) {
            val listAddressResponse = repository.getListPickAddressRoom()
            if (listAddressResponse.status == Status.SUCCESS && listAddressResponse.data != null) {
                // Runs only if shopDB exists; otherwise the response is dropped.
                this@MainViewModel.shopDB?.let { shopRepository ->
                    shopRepository.insertNewAddressList(listAddressResponse.data)
                    // An empty list is still inserted, but the flag is true only when at least one
                    // address came back.
                    SharedPrefOrder.savePickAddress(!listAddressResponse.data.isNullOrEmpty())
                }
            }
        }
    }
}
