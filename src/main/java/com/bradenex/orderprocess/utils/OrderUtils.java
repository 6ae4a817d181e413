/*
 * Decides whether the current shop account may open the order-creation screen, and works out
 * weight limits and the matching message for the package being created. checkCompleteInformation
 * is the entry point: if the force-EKYC flag is 1 for an admin it asks the callback for a dialog,
 * otherwise checkCompleteInformationV2 reads the cached shop policy config and account
 * preferences, then calls the callback or shows an error alert. isValidToShowCreateOrder runs a
 * similar decision but returns a boolean instead of calling back. checkIsBbsInCreateOrder and
 * getChooseBbsMessage choose the max weight the same way: the express max from the config
 * provider, replaced by the Xfast-now max when isSupportXFastNoiThanh holds.
 */
package com.bradenex.orderprocess.utils;

import android.content.Context;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.bradenex.orderprocess.object.TransportOptionType;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;

public class OrderUtils {
    private static String CONFIRM_MATCHED = "confirm_matched";
    /**
     * Minutes are not zero-padded and are dropped when zero, so a time of 09:05 gives "9h5" and
     * 14:00 gives "14h".
     */
    public static String getHourXfast(String date) {
        Date datenow = DateTimeUtils.convertStringToDate(date, "yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        c.setTime(datenow);
        int hours = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        return hours+"h"+(minute > 0 ? minute : "");

    }

    // Kiểm tra thông tin shop (ngân hàng, EKYC, email, ví) trước khi mở màn tạo đơn
    public static void checkCompleteInformationV2(Context context, ICheckCompleteInformation callBack) {
        // With no cached policy config, every check is skipped and the create screen opens
        // directly.
        ShopConfigPolicyResponse shopConfig = SharedPrefOrder.getPackagePolicesConfig(context);
        if (shopConfig == null) {
            callBack.showCreateNewOrderScreen();
            return;
        }
        boolean isHasBankInfo = !StringUtils.isEmpty(SharedPrefGChat.getAccountActive().getShop().against_bank_account) || GHTKSharePreferences.isHasBankInfo();
        boolean isActiveWalletSuccess = SharedPrefGChat.isActiveWallet();
        boolean isEzShopHasEmail = !gchat.ghtk.gservice.utils.StringUtils.isEmpty(SharedPrefGChat.getAccountActive().getShop().email);
        boolean isStatusEKYC = SharedPrefGChat.getEKYCValue().equals(CONFIRM_MATCHED);
        // True when any one of bank info, a matched EKYC status or an email is missing; wallet
        // activation is checked separately in each branch.
        boolean isRequireNotCompleteInformation = !(isHasBankInfo && isStatusEKYC && isEzShopHasEmail);
        if (SharedPrefGChat.isAdmin()) {
            // An admin of an ezshop needs all three items and an active wallet.
            if (shopConfig.getIsEzshop()) { //check điều kiện tài khoản ezshop
                // ezshop thì check thông tin hộ shop
                if (isRequireNotCompleteInformation || !isActiveWalletSuccess) {
                    callBack.showCompleteScreen();
                    return;
                }
            } else {
                boolean enableShowPopUp = SharedPrefOrder.isEnableShowPopup(context) == 1;

                // Checked before the register-v2 and popup flags, so when audit mode is set only
                // the three items are required and the wallet is not; if no flag applies, an admin
                // passes with no checks.
                if(shopConfig.isActiveWalletToAudit()) {
                    if(isRequireNotCompleteInformation) {
                        callBack.showCompleteScreen();
                        return;
                    }
                } else if (shopConfig.isRegisterV2() || enableShowPopUp) {
                    if (isRequireNotCompleteInformation || !isActiveWalletSuccess) {
                        callBack.showCompleteScreen();
                        return;
                    }
                }
            }
        } else {
            // For a non-admin ezshop, an item only blocks when the policy requires it; a null
            // policy or ezshop section blocks nothing.
            if (shopConfig.getIsEzshop()) {
                if ((shopConfig.getPolicyResponse() != null && shopConfig.getPolicyResponse().getEzShop() != null
                            && !isStatusEKYC && shopConfig.getPolicyResponse().getEzShop().isCheckRequireIdentityCard())
                        || (!isEzShopHasEmail && shopConfig.getPolicyResponse() != null
                            && shopConfig.getPolicyResponse().getEzShop() != null
                            && shopConfig.getPolicyResponse().getEzShop().isCheckRequireEmail())) {
                    DialogUtils.showErrorAlert(context,"Vui lòng liên hệ chủ shop hoàn thiện thông tin shop trước khi đăng đơn");
                    return;
                }
            } else {
                boolean enableShowPopUp = SharedPrefOrder.isEnableShowPopup(context) == 1;

                if (shopConfig.isRegisterV2() || enableShowPopUp) {
                    // A missing wallet blocks only when the config requires an active wallet to
                    // create orders.
                    if (isRequireNotCompleteInformation || (!isActiveWalletSuccess && shopConfig.getActiveWalletToCreateOrder())) {
                        DialogUtils.showErrorAlert(context,"Vui lòng liên hệ chủ shop hoàn thiện thông tin shop trước khi đăng đơn");
                        return;
                    }
                }
            }
        }

        // Ezshop chỉ mở màn đăng đơn khi shop đã có email
        if (!shopConfig.getIsEzshop() || (shopConfig.getIsEzshop() && isEzShopHasEmail)) {
            callBack.showCreateNewOrderScreen();
        }
    }

    public static void checkCompleteInformation(Context context, ICheckCompleteInformation callBack) {
        // The flag must be exactly 1 and the user an admin; the callback receives itself so the
        // dialog can continue the same flow.
        if (SharedPrefGChat.getForceEKYC() == 1 && SharedPrefGChat.isAdmin()) {
            callBack.showDialog(callBack);
        } else {
            checkCompleteInformationV2(context, callBack);
        }
    }

    public interface ICheckCompleteInformation {
        // Luồng chính vào màn tạo đơn
        void showCreateNewOrderScreen();
        // Luồng kiểm tra thông tin
        void showCompleteScreen();
        // Popup khi bắt buộc EKYC với tài khoản chủ shop
        void showDialog(ICheckCompleteInformation callBack);

        void showForceWallet();
    }

    /**
     * Pick-money-only packages and an unusable context always count as not BBS.
     */
    public static boolean checkIsBbsInCreateOrder(Context context, PackageItemModel packageItemModel) {
        Boolean isBbs = false;
        if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY || !com.bradenex.ui.Utils.Utils.isValidContextForExecute(context))
            return isBbs;

        ConfigServiceProvider mConfigProvider = new ConfigServiceProvider(context);
        double currentWeight = packageItemModel.getTotalWeightFee();
        double maxWeight = mConfigProvider.getMaxWeightExpress();
        if (isSupportXFastNoiThanh(packageItemModel)) {
            maxWeight = UtilsCreateOrder.getMaxWeightXfastNow(context);
        }

        // If the limit is still the express max, the config provider's own isBbs rule decides;
        // otherwise the weight must be strictly above the Xfast limit, e.g. with a limit of 20, a
        // weight of 20 gives false and 20.5 gives true.
        if (mConfigProvider.getMaxWeightExpress() == maxWeight) {
            return mConfigProvider.isBbs(currentWeight);
        } else {
            return currentWeight > maxWeight;
        }

    }
    /**
     * Both province ids must be present and equal, and be one of the two listed ids.
     */
    public static boolean isSupportXFastNoiThanh(PackageItemModel packageModel) {
        return !StringUtils.isEmpty(packageModel.getPickProvinceId()) && !StringUtils.isEmpty(packageModel.getCustomerProvinceId()) &&
                packageModel.getCustomerProvinceId().equals(packageModel.getPickProvinceId()) &&
                (packageModel.getPickProvinceId().equals("126")
                        || packageModel.getPickProvinceId().equals("1"));
    }
    public static String getChooseBbsMessage(Context context, PackageItemModel packageModel, boolean isBbs) {
        if (!com.bradenex.ui.Utils.Utils.isValidContextForExecute(context)) return "";
        ConfigServiceProvider mConfigProvider = new ConfigServiceProvider(context);
        double maxWeight = mConfigProvider.getMaxWeightExpress();
        if (isSupportXFastNoiThanh(packageModel)) {
            maxWeight = UtilsCreateOrder.getMaxWeightXfastNow(context);
        }
        Boolean isEqualWeightExpress = mConfigProvider.isEqualExpressWeight();
        String message = "Đơn hàng ";
        // "trên" is used when the limit equals the Xfast-now max or the config treats the express
        // weight as equal; otherwise "từ" plus the " trở lên" suffix appended below.
        message += (maxWeight == UtilsCreateOrder.getMaxWeightXfastNow(context) || isEqualWeightExpress) ? "trên " :  "từ ";
        // The "###.#" pattern drops a trailing zero and keeps at most one decimal, so 20.0 prints
        // as "20" and 1.5 as "1.5".
        message += new DecimalFormat("###.#").format(maxWeight) + "kg";
        message += !isEqualWeightExpress ? " trở lên" : "";
        if (isBbs)
            message += ", Shop vui lòng sử dụng dịch vụ BBS và nhập đầy đủ thông tin khối lượng kích thước cho sản phẩm";
        else
            message += ", Shop không thể sử dụng dịch vụ chuyển phát tiêu chuẩn; vui lòng sử dụng dịch vụ BBS!";
        return message;
    }

    //true nếu hiển thị màn tạo đơn - hiển thị create order
    //false với màn ekyc
    public static boolean isValidToShowCreateOrder(Context context){
        // Defaults to false, meaning the EKYC screen, unless a branch below allows creation.
        boolean displayCreate = false;
        ShopConfigPolicyResponse shopConfig = SharedPrefOrder.getPackagePolicesConfig(context);
        boolean isActiveWalletSuccess = SharedPrefGChat.isActiveWallet();
        boolean isHasBankInfo = !StringUtils.isEmpty(
                SharedPrefGChat.getAccountActive().getShop().against_bank_account) || GHTKSharePreferences.isHasBankInfo();
        boolean isStatusEKYC = SharedPrefGChat.getEKYCValue().equals(CONFIRM_MATCHED);
        // Stricter than checkCompleteInformationV2: a temporary email counts as no email here.
        boolean isEzShopHasEmail = !SharedPrefGChat.getAccountActive().getShop().isIs_temp_email() && !StringUtils.isEmpty(SharedPrefGChat.getAccountActive().getShop().email);
        boolean isRequireNotCompleteInformation = !(isHasBankInfo && isStatusEKYC && isEzShopHasEmail);

        // Unlike checkCompleteInformationV2, a missing config leads to the EKYC screen rather than
        // the create screen.
        if (shopConfig == null) return displayCreate; //display ekyc

        if (shopConfig.getIsEzshop()) {
            //check điều kiện tài khoản ezshop
            // ezshop thì check thông tin hộ shop
            if ((isEzShopHasEmail || !shopConfig.getPolicyResponse().getEzShop().isCheckRequireEmail())
                    && (isStatusEKYC || !shopConfig.getPolicyResponse().getEzShop().isCheckRequireIdentityCard()))
                    displayCreate = true;
        } else {
            // The admin role is not consulted here; audit mode needs the three items, register v2
            // also needs the wallet when the config requires it, and any other shop passes.
            if(shopConfig.isActiveWalletToAudit()) {
                if (!isRequireNotCompleteInformation)  displayCreate = true;
            } else if (shopConfig.isRegisterV2()) {
                if (!isRequireNotCompleteInformation ) {
                    if (isActiveWalletSuccess || !shopConfig.getActiveWalletToCreateOrder())
                        displayCreate = true;
                }
            }  else {
                 displayCreate = true;
            }
        }
        return displayCreate;
    }
}
