/*
 * Wraps shop-related backend calls behind the ShopInfoRepository interface, either returning a
 * Result or reporting through a callback. getShopInfo is the main path: on the IO dispatcher it
 * returns a cached ShopInfo while it is still fresh, or else fetches it from the shop gateway. It
 * then spreads the parsed shop fields across several preference stores, the chat user object, the
 * active Account and, through configProduct, an encrypted store, and refreshes the cache last. The
 * remaining methods pass a domain, method and path to BaseController, a chat-service single or
 * ShopInfoController, and adapt the success and failure callbacks to the caller's GhtkCallback or
 * CallbackObj, so their results arrive through the callback rather than the return value.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import android.content.Context

import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.medal.MedalObj
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.Shop
import com.bradenex.orderprocess.`object`.SubcribeReport
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopwallet.utils.isValidEzEmail
import com.google.gson.Gson

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.model.UserGChatObj
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.CallbackObj
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.thread.OnCompleted
import gchat.ghtk.gservice.utils.JSONUtils

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.remote.AppType
import vn.obtenia.ghtk_pro.Controllers.ShopInfoController
import vn.obtenia.ghtk_pro.MyApplication
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.Objects.ShopInfo
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import com.bradenex.utils.DateTimeUtils
import vn.obtenia.ghtk_pro.Utils.Utils

/**
 * baseControllerV2 is used only by getShopInfo's coroutine-style request; every callback-style
 * request below goes through baseController and only borrows the TypeDomain and TypeRequest enums
 * from BaseControllerV2.
 */
class ShopInfoRepositoryImpl(
    private val baseController: BaseController, private val baseControllerV2: BaseControllerV2
) : ShopInfoRepository {

    /**
     * All preference writes use the application instance as their Context, so getShopInfo and
     * configProduct need no Context from the caller.
     */
    private fun getContext() = MyApplication.getInstance()

    /**
     * runCatching here yields a Result wrapping the inner Result.success, and getOrElse unwraps
     * it. Any exception thrown anywhere in the block, including in the preference writes, comes
     * back as Result.failure instead of propagating to the caller.
     */
    override suspend fun getShopInfo(isForceCallApi: Boolean): Result<ShopInfo> = withContext(Dispatchers.IO) {
        return@withContext runCatching {
            if (isForceCallApi.not()) {
                val shopInfoCache = SharedPref.getShopInfoCache()
                // A timeCacher of zero or less is treated as no cache, so the API is called even
                // when isForceCallApi is false.
                val timestamp = shopInfoCache.timeCacher
                val currentTime = System.currentTimeMillis()
                // Cached shop info younger than 600 seconds is returned without calling the API
                if (timestamp > 0 && (Utils.compareTimestampToSecond(
                        timestamp, currentTime
                    ) < 600)
                ) {
                    return@runCatching Result.success(shopInfoCache)
                }
            }
            // GET with an empty RequestParam. The response type is Any because the body is only
            // read afterwards as JSON through BaseObject.
            val res = baseControllerV2.doRequest<Any>(
                BaseControllerV2.TypeDomain.DOMAIN_SHOP_GATEWAY,
                "shop/api/v1/shop/info",
                BaseControllerV2.TypeRequest.GET_METHOD,
                RequestParam()
            )
            // A non-success response and a success with a null body both throw with getErrorMsg().
            // runCatching turns the throw into a failure before any preference is written or the
            // cache is touched.
            val data = when (res) {
                is BaseResponseDTO.Success<*> -> res.body ?: throw Exception(res.getErrorMsg())
                else -> throw Exception(res.getErrorMsg())
            }
            val shopInfo = ShopInfo(BaseObject.getJSONObjectFromJSON("data", data))
            // The token from a stored chat user overrides the token parsed from the response. When
            // no chat user is stored, or its token is empty, the API token is kept.
            val appCode = if (SharedPrefGChat.getUserGChatObj() != null) {
                SharedPrefGChat.getUserGChatObj().getmToken()
            } else {
                ""
            }
            if (appCode.isNotEmpty()) {
                shopInfo.shop.token = (appCode)
            }
            // hasBank is true only when against_bank_account is non-null and non-empty.
            val hasBank = shopInfo.shop.against_bank_account != null &&
                    shopInfo.shop.against_bank_account.isNotEmpty()
            GHTKSharePreferences.saveHasBankInfo(hasBank)
            SharedPref.saveShopInfo(getContext(), shopInfo.shop)
            // The order-v3 flag is always saved as true, whatever the response contains.
            SharedPrefOrder.saveEnableOrderV3(true, getContext())
            SharedPrefOrder.saveActiveLayHangVeShop(
                shopInfo.shop.enable_pick_for_shop,
                getContext()
            )
            SharedPrefOrder.saveEnablePickSession(
                shopInfo.shop.enable_get_session,
                getContext()
            )
            GHTKSharePreferences.saveShopEmail(shopInfo.shop.email)
            // The stored flag is the inverse of the check: it is true when the shop email is not a
            // valid Ez email.
            GHTKSharePreferences.updateEmailEz(!shopInfo.shop.email.isValidEzEmail())
            // Buyer chat is always enabled here, regardless of the response.
            SharedPrefGChat.setEnableChatBuyer(true)

            // The boolean enable_3pl is stored as an int, 1 for true and 0 for false.
            SharedPrefOrder.saveEnableActiveBBC(
                if (shopInfo.shop.enable_3pl) 1 else 0,
                getContext()
            )

            // The stored chat user is read before the branch below, so an existing user is updated
            // in place instead of being replaced and losing its other fields.
            var un = SharedPrefGChat.getUserGChatObj()

            SharedPrefOrder.saveShopBranch(shopInfo.shop.is_branch_shop, getContext())
            // An empty staff role falls back to "admin" in both the create and update calls below.
            val staffRole = SharedPref.getStaffRole(
                getContext()
            )
            // Both branches pass the same twelve values in the same order, with the shop id in the
            // second and fifth positions, so any field change must be made in both calls.
            if (shopInfo.shop != null) {
                if (un == null) {
                    un = UserGChatObj(
                        if (staffRole.isNotEmpty()) staffRole else "admin",
                        shopInfo.shop.id,
                        shopInfo.shop.tel,
                        shopInfo.shop.order,
                        shopInfo.shop.id,
                        shopInfo.shop.token,
                        shopInfo.shop.name,
                        shopInfo.shop.code,
                        false,
                        shopInfo.shop.station_id,
                        shopInfo.shop.email,
                        shopInfo.shop.shop_type
                    )
                } else {
                    un.updateInfoUserGChatObj(
                        if (staffRole.isNotEmpty()) staffRole else "admin"
                        , shopInfo.shop.id,
                        shopInfo.shop.tel,
                        shopInfo.shop.order,
                        shopInfo.shop.id,
                        shopInfo.shop.token,
                        shopInfo.shop.name,
                        shopInfo.shop.code,
                        false,
                        shopInfo.shop.station_id,
                        shopInfo.shop.email,
                        shopInfo.shop.shop_type
                    )
                }
                // marketplace and the 3pl flag are set after either branch, so they apply to a
                // newly created user as well as an updated one.
                un.marketplace = shopInfo.shop.marketplace
                un.setEnable3pl(shopInfo.shop.enable_3pl)
            } else if (un == null) {
                // An empty chat user is created so the credential setters below always have a
                // target.
                un = UserGChatObj()
            }
            // The chat user's cookie and shop access token come from the active account, while its
            // access token comes from the separately stored staff access key.
            var account = SharedPref.getAccountActive()
            un.setCookie(account.cookie)
            un.setAccess_token(SharedPref.getStaffAccessKey(getContext()))
            un.setAccess_token_shop(account.accessKeyShop)
            // Only the wallet flag and these four shop fields are copied into the stored account;
            // its other shopInfo fields keep their earlier values.
            account.setDataConfig(shopInfo.shop.enable_wallet)
            account.shopInfo.against_bank_name = shopInfo.shop.against_bank_name
            account.shopInfo.transport_demands_id = shopInfo.shop.transport_demands_id
            account.shopInfo.transport_demands_name = shopInfo.shop.transport_demands_name
            account.shopInfo.categories = shopInfo.shop.categories
            val millis = System.currentTimeMillis()
            // The login time is saved as day/month/year text with no time part.
            account.setTimeLogin(
                DateTimeUtils.convertDateToString(
                    Date(millis),
                    "dd/MM/yyyy"
                )
            )
            // The account is saved before configProduct reads it, so the encrypted copy gets the
            // bank name just written above.
            SharedPref.updateAccount(account)
            configProduct(account)
            SharedPrefGChat.saveUserGChatObjAgain(un)
            SharedPrefOrder.saveShopNotes(getContext(), shopInfo.shopNotes)
            // The cache is saved last. If any earlier write throws, the cache is not refreshed and
            // the next non-forced call goes to the API again.
            SharedPref.saveShopInfoCache(shopInfo, true)
            return@runCatching Result.success(shopInfo)
        }.getOrElse {
            return@withContext Result.failure(it)
        }
    }


    /**
     * Builds the wallet module's ShopInfo from the account, with shop type fixed to "c2c" and app
     * type fixed to APP_SHOP_C2C. It stores that object as Gson JSON under "shop_info" and the
     * shop access key under "ACCESS_KEY_SHOP" in the encrypted preferences. getShopInfo calls it
     * after each successful fetch.
     */
    fun configProduct(account: Account) {
        val shopInfo = com.bradenex.shopservice.data.model.wallet.ShopInfo()
        shopInfo.shopType = "c2c"
        shopInfo.appType = AppType.APP_SHOP_C2C.type
        shopInfo.shopId = account.shopId
        shopInfo.shopCode = account.shopInfo.code
        shopInfo.role = account.staffRole
        shopInfo.avatarUrl = account.shopInfo.file_path_avatar
        shopInfo.cardFrontUrl = account.shopInfo.beforeIdCardUrl
        shopInfo.cardBackUrl = account.shopInfo.afterIdCardUrl
        shopInfo.shopName = account.shopInfo.name
        shopInfo.bankName = account.shopInfo.against_bank_name
        SharedPrefsEncrypted.getInstance(getContext()).saveString("shop_info", Gson().toJson(shopInfo))
        SharedPrefsEncrypted.getInstance(getContext()).saveString("ACCESS_KEY_SHOP", account.accessKeyShop)

    }

    /**
     * GET on DOMAIN_NEW. On success the boolean "subcribe_report" inside "data" is wrapped in a
     * SubcribeReport. An unsuccessful result and a transport failure both reach onFailure with
     * their message.
     */
    override suspend fun getSubcribeReport(callback: GhtkCallback<SubcribeReport>) {
        baseController.doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD, true,
            "api/v1/shop/get-subcribe-report",
            null, object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        val data = BaseObj.getJSONFromJSON("data", result.jsonObject)
                        callback.onSuccess(SubcribeReport(data.getBoolean("subcribe_report")))
                    } else callback.onFailure(result.msg)
                }

                override fun onFailure(msg: String) {
                    callback.onFailure(msg)
                }
            })
    }

    /**
     * Marketplace shop details come from DOMAIN_MKP, and the "data" object is parsed straight into
     * a Shop.
     */
    override suspend fun getShopInforMKP(callback: GhtkCallback<Shop>) {
        baseController.doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_MKP,
            BaseControllerV2.TypeRequest.GET_METHOD, true,
            "api/v1/mp-shop/info",
            null, object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success)
                        callback.onSuccess(Shop(BaseController.getJSONFromJSON("data", result.jsonObject)))
                    else callback.onFailure(result.msg)
                }


                override fun onFailure(msg: String) {
                    callback.onFailure(msg)
                }
            })
    }

    /**
     * Only medals whose isSelected is true are returned. For example, three entries with one
     * selected give a one-item list, and an empty array or no selected entries give an empty list
     * rather than a failure.
     */
    override suspend fun getListMedal(callback: GhtkCallback<List<MedalObj>>) {
        baseController.doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD,
            BaseControllerV2.TypeRequest.GET_METHOD, true,
            "khach-hang/award/get",
            null, object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    val newListValue = ArrayList<MedalObj>()
                    if (result.success) {
                        val jsonArray = BaseObj.getJSONArrayFromJSON("data", result.jsonObject)
                        for (i in 0 until jsonArray.length()) {
                            val details = MedalObj(
                                BaseObj.getJSONObjectInJSONArrayAtIndex(
                                    i,
                                    jsonArray
                                )
                            )
                            if (details.isSelected) {
                                newListValue.add(details)
                            }
                        }
                        callback.onSuccess(newListValue)
                    } else callback.onFailure(result.msg)
                }

                override fun onFailure(msg: String) {
                    callback.onFailure(msg)
                }
            })
    }

    /**
     * Marketplace shops log out with a POST to the mp-shop path on DOMAIN_MKP; every other shop
     * uses the auth logout path on DOMAIN_NEW. On success the server message is passed to
     * onSuccess.
     */
    override suspend fun doLogout(callback: GhtkCallback<String>) {
        var type: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        var api = "api/v1/auth/logout"
        if (SharedPref.isTypeMarketPlaceShop()) {
            type = BaseControllerV2.TypeDomain.DOMAIN_MKP
            api = "api/v1/mp-shop/logout"
        }
        baseController.doRequest(type, BaseControllerV2.TypeRequest.POST_METHOD, true, api,
            null, object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        callback.onSuccess(result.msg)
                    } else {
                        callback.onFailure(result.msg)
                    }
                }

                override fun onFailure(msg: String) {
                    callback.onFailure(msg)
                }
            })
    }

    /**
     * The chat logout single runs on the chat worker thread manager. onFinish forwards the whole
     * EComRequestResult without looking at its success flag, so the caller has to check it; only
     * an error string reaches onFailure.
     */
    override suspend fun logoutGchat(callback: GhtkCallback<EComRequestResult>) {
        val single = ServiceBuilderV2.getServiceGChat().logoutGchat()
        GchatApplicationContext.getInstance().getWorkerThreadManager()
            .doOnWorkerThreadWithCallback(single, object : OnCompleted<EComRequestResult> {
                override fun onFinish(result: EComRequestResult) {
                    callback.onSuccess(result)
                }

                override fun onError(error: String) {
                    callback.onFailure(error)
                }

            })
    }

    /**
     * Delegates to ShopInfoController with the caller's Context and hands its mutable map on as a
     * read-only Map.
     */
    override suspend fun countNotifi(context: Context, callback: GhtkCallback<Map<String, Int>>) {
        ShopInfoController.instance(context).countNotification(object : GhtkCallback<MutableMap<String, Int>> {
            override fun onSuccess(data: MutableMap<String, Int>) {
                callback.onSuccess(data)
            }

            override fun onFailure(msg: String) {
                callback.onFailure(msg)
            }

        })
    }


    /**
     * GET with an empty RequestParam on DOMAIN_KHACHHANG_SERVICE. On success the raw result is
     * forwarded, so parsing the weight config is left to the caller.
     */
    override suspend fun checkConfigWeight(callback: GhtkCallback<EComRequestResult>) {
        baseController.doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG_SERVICE,
            BaseControllerV2.TypeRequest.GET_METHOD, true,
            "services/shops/config-weight",
            RequestParam(), object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        callback.onSuccess(result)
                    } else {
                        callback.onFailure(result.msg)
                    }
                }

                override fun onFailure(msg: String) {
                    callback.onFailure(msg)
                }

            })

    }

    /**
     * Reads "count" from the "data" object. When "data" is null on a successful result, neither
     * callback is invoked.
     */
    override suspend fun getCountNotification(param: RequestParam, callback: GhtkCallback<Int>) {
        baseController.doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD, true,
            "api/v1/b2c/report/notifications/count",
            param, object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        val jsonObj =
                            BaseController.getJSONFromJSON("data", result.jsonObject)
                        if (jsonObj != null) {
                            val intFromJSON =
                                BaseObj.getIntFromJSON(
                                    "count",
                                    jsonObj
                                )
                            callback.onSuccess(intFromJSON)
                        }
                    } else {
                        callback.onFailure(result.msg)
                    }
                }

                override fun onFailure(msg: String) {
                    callback.onFailure(msg)
                }
            })
    }

    /**
     * POST to the links endpoint on DOMAIN_GCHAT. Only the "url" of the first element of the
     * "data" array is returned, and an empty array invokes neither onSuccess nor onError. Failures
     * go to onError because CallbackObj has no onFailure.
     */
    override suspend fun createLinkOrder(param: RequestParam, callback: CallbackObj<String>) {
        baseController.doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT, BaseControllerV2.TypeRequest.POST_METHOD,
            false, "api/v3/links", param, object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        val jsonArray = JSONUtils.getJSONArrayFromJSON(
                            "data",
                            result.jsonObject
                        )
                        if (jsonArray.length() > 0) {
                            val url = JSONUtils.getStringFromJSON(
                                "url",
                                JSONUtils.getJSONObjectInJSONArrayAtIndex(
                                    0,
                                    jsonArray
                                )
                            )
                            callback.onSuccess(url)
                        }
                    } else {
                        callback.onError(result.msg)
                    }
                }

                override fun onFailure(msg: String) {
                    callback.onError(msg)
                }
            })
    }

    /**
     * Returns the "link" field of the "data" object. An empty "data" object invokes neither
     * callback, and failures go to onError.
     */
    override suspend fun getReferralLink(param: RequestParam, callback: CallbackObj<String>) {
        baseController.doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD, false,
            "api/v1/collaborator/affiliate/gen-code",
            param, object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        val jsonObject = JSONUtils.getJSONObjectFromJSON(
                            "data",
                            result.jsonObject
                        )
                        if (jsonObject.length() > 0) {
                            val link =
                                JSONUtils.getStringFromJSON(
                                    "link",
                                    jsonObject
                                )
                            callback.onSuccess(link)
                        }
                    } else {
                        callback.onError(result.msg)
                    }
                }

                override fun onFailure(msg: String) {
                    callback.onError(msg)
                }

            })
    }

    /**
     * Delegates the bank-info check to ShopInfoController with the caller's Context and passes its
     * string or failure message through unchanged.
     */
    override suspend fun checkBankInfo(context: Context, callback: GhtkCallback<String>) {
        ShopInfoController.instance(context).checkBankInfo(object : GhtkCallback<String> {
            override fun onSuccess(data: String) {
                callback.onSuccess(data)
            }

            override fun onFailure(msg: String) {
                callback.onFailure(msg)
            }

        })
    }
}
