/*
 * Decides what follows a create-order request by reading the cached shop, the staff role and a
 * package policy config from shared preferences, then reporting the outcome through
 * ICheckCreateOrder. checkCreateOrder applies the ekyc force-update gate and then hands its shop
 * and role to checkOrderNonVerifyEkyc. That method repeats the marketplace and branch checks, so
 * it can also be called on its own. A missing config leads to getConfigShop; otherwise licence,
 * email, identity card, bank and wallet checks run in order, and cashier or operator roles get a
 * message dialog where other roles get showActiveWallet.
 */
package vn.obtenia.ghtk_pro.shop.presentation.utils

import android.content.Context
import android.text.TextUtils
import com.bradenex.orderprocess.common.SharedPrefOrder
import gchat.ghtk.gservice.pref.SharedPrefGChat
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.obtenia.ghtk_pro.Objects.ShopInfo
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref

object CreateOrderUtils {

    interface ICreateOrder {
        fun verify()
    }

    /**
     * Each check call ends in at most one of these methods; showMsgDialog keeps its default title
     * when only message is passed.
     */
    interface ICheckCreateOrder {
        fun showVerifyEkyc()
        fun showActiveWallet(isForceUpdate: Boolean)
        fun showCreateNewOrderScreen()
        fun showMsgDialog(title: String = "Thông báo", message: String)
        fun getConfigShop()
    }

    fun checkCreateOrder(
        context: Context,
        callback: ICheckCreateOrder
    ) {
        val shop: ShopInfo? = SharedPref.getShopInfoCache()
        // Marketplace shops return here without any callback, so no outcome is reported.
        if (SharedPref.isTypeMarketPlaceShop()) {
            return
        }
        if (SharedPrefOrder.isShopBranch()) {
            callback.showCreateNewOrderScreen()
            return
        }

        // Only cashier and operator count as valid roles; any other role value gives false.
        val isValidRole: Boolean = SharedPref.getStaffRole(context) == "cashier"
                || SharedPref.getStaffRole(context) == "operator"

        // A null shop or null inner shop counts as force_update_ekyc 0, so the ekyc prompt appears
        // only for a role other than cashier or operator with the flag set to 1.
        if (!isValidRole && (if (shop == null || shop.shop == null) 0 else shop.shop!!.force_update_ekyc) == 1) {
            callback.showVerifyEkyc()
            return
        }

        // Passing shop and role on avoids reading them from preferences a second time.
        checkOrderNonVerifyEkyc(context, callback, shop, isValidRole)
    }

    fun checkOrderNonVerifyEkyc(
        context: Context,
        callback: ICheckCreateOrder,
        shopInfo: ShopInfo? = null,
        isValidRole: Boolean? = null
    ) {
        // A null argument means the method was called directly, so the role is recomputed the same
        // way as in checkCreateOrder.
        val isValidRoleFinal: Boolean = isValidRole ?: (SharedPref.getStaffRole(context) == "cashier"
                || SharedPref.getStaffRole(context) == "operator")
        val shop: ShopInfo? = shopInfo ?: SharedPref.getShopInfoCache()

        if (SharedPref.isTypeMarketPlaceShop()) {
            return
        }
        if (SharedPrefOrder.isShopBranch()) {
            callback.showCreateNewOrderScreen()
            return
        }

        // A null config means no policy is cached yet, which ends in callback.getConfigShop at the
        // bottom.
        val config = SharedPrefOrder.getPackagePolicesConfig(context)

        if (config != null) {
            if (config.walletResponse != null) {
                //Lưu lại thông tin chặn audit vi từ api policy
                SharedPrefGChat.saveBlockAuditWallet(config.walletResponse.block_audit_wallet)
            }
            SharedPrefOrder.savePackagePolicesConfig(context, config)
            if (config.isEzshop) {
                GHTKSharePreferences.saveEzShop(true)
                //Check đăng ký kinh doanh
                if (config.isB2BEnable) {
                    // Only an empty licence list blocks here; a null shop or null list skips this
                    // check.
                    if (shop?.registrationLicenses?.isEmpty() == true) {
                        val mgs1 = context.getString(R.string.cap_nhat_giay_phep_kinh_doanh)
                        callback.showMsgDialog(message = mgs1)
                        return
                    }
                }

                //Check update email
                if (config.policyResponse.ezShop != null && config.policyResponse.ezShop.isCheckRequireEmail()
                    && !GHTKSharePreferences.isUpdateEmailEz()
                ) {
                    // The email check runs before the identity card check, so a shop missing both
                    // is reported once, for email. Both checks split by role in the same way.
                    if (isValidRoleFinal) {
                        val mgs2 = context.getString(R.string.hoan_thien_thong_tin_shop)
                        callback.showMsgDialog(message = mgs2)
                    } else {
                        callback.showActiveWallet(false)
                    }
                    return
                }
                //Check edit CCCD
                if (config.policyResponse.ezShop != null && config.policyResponse.ezShop.isCheckRequireIdentityCard()
                    && !GHTKSharePreferences.isUpdateEkyc()
                ) {
                    if (isValidRoleFinal) {
                        val mgs3 = context.getString(R.string.hoan_thien_thong_tin_shop)
                        callback.showMsgDialog(message = mgs3)
                    } else {
                        callback.showActiveWallet(false)
                    }
                    return
                }

                // This line is reached only when the licence, email and identity card checks all
                // pass.
                callback.showCreateNewOrderScreen()

            } else {
                GHTKSharePreferences.saveEzShop(false)
                // TextUtils.isEmpty is true for a null shop or null URL, so a missing
                // afterIdCardUrl marks the shop as incomplete.
                var isCheckAfterId: Boolean = TextUtils.isEmpty(shop?.afterIdCardUrl)
                if (config.isB2BEnable) {
                    if (shop?.registrationLicenses?.isEmpty() == true) {
                        val mgs4 = context.getString(R.string.cap_nhat_giay_phep_kinh_doanh)
                        callback.showMsgDialog(message = mgs4)
                        return
                    } else {
                        // When B2B is enabled and the licence check passes, afterIdCardUrl no
                        // longer counts as a gap.
                        isCheckAfterId = false
                    }
                }
                if (!SharedPrefOrder.isShopBranch()) {
                    // Wallet checks apply only when isActiveWalletToAudit or isRegisterV2 is set;
                    // otherwise creation goes straight through.
                    if (config.isActiveWalletToAudit || config.isRegisterV2) {
                        if (!GHTKSharePreferences.isActiveWallet()) {
                            // Missing bank info or a required afterIdCardUrl is handled the same
                            // way as a missing email below. isActiveWalletToAudit takes precedence
                            // over isRegisterV2, and only the isRegisterV2 path passes
                            // activeWalletToCreateOrder to showActiveWallet.
                            if (!GHTKSharePreferences.isHasBankInfo() || isCheckAfterId) {
                                if (config.isActiveWalletToAudit) {
                                    if (isValidRoleFinal) {
                                        val mgs5 =
                                            context.getString(R.string.hoan_thien_thong_tin_shop)
                                        callback.showMsgDialog(message = mgs5)
                                    } else {
                                        callback.showActiveWallet(false)
                                    }
                                } else if (config.isRegisterV2) {
                                    if (isValidRoleFinal) {
                                        val mgs6 = context.getString(R.string.yeu_cau_kich_hoat_vi)
                                        callback.showMsgDialog(message = mgs6)
                                    } else {
                                        callback.showActiveWallet(config.activeWalletToCreateOrder)
                                    }
                                } else {
                                    callback.showCreateNewOrderScreen()
                                }
                            } else {
                                if (TextUtils.isEmpty(shop?.shop?.email)) {
                                    if (config.isActiveWalletToAudit) {
                                        if (isValidRoleFinal) {
                                            val mgs7 =
                                                context.getString(R.string.hoan_thien_thong_tin_shop)
                                            callback.showMsgDialog(message = mgs7)
                                        } else {
                                            callback.showActiveWallet(false)
                                        }
                                    } else if (config.isRegisterV2) {
                                        if (isValidRoleFinal) {
                                            val mgs8 =
                                                context.getString(R.string.yeu_cau_kich_hoat_vi)
                                            callback.showMsgDialog(message = mgs8)
                                        } else {
                                            callback.showActiveWallet(config.activeWalletToCreateOrder)
                                        }
                                    } else {
                                        callback.showCreateNewOrderScreen()
                                    }
                                } else {
                                    // With bank info, ID and email all present, only isRegisterV2
                                    // combined with activeWalletToCreateOrder still blocks.
                                    // Example: audit false, registerV2 true,
                                    // activeWalletToCreateOrder true and a role other than cashier
                                    // or operator give showActiveWallet(true). With audit true,
                                    // the same shop reaches showCreateNewOrderScreen.
                                    if (!config.isActiveWalletToAudit && config.activeWalletToCreateOrder) {
                                        if (isValidRoleFinal) {
                                            val mgs9 = context.getString(R.string.yeu_cau_kich_hoat_vi)
                                            callback.showMsgDialog(message = mgs9)
                                        } else {
                                            callback.showActiveWallet(config.activeWalletToCreateOrder)
                                        }
                                    } else {
                                        callback.showCreateNewOrderScreen()
                                    }
                                }
                            }
                        } else {
                            // An already active wallet skips the bank, ID and email checks.
                            callback.showCreateNewOrderScreen()
                        }
                    } else {
                        callback.showCreateNewOrderScreen()
                    }
                } else {
                    callback.showCreateNewOrderScreen()
                }
            }
        } else {
            // With no cached config, the callback is asked to fetch one; the checks do not run
            // again here.
            callback.getConfigShop()
        }
    }

}
