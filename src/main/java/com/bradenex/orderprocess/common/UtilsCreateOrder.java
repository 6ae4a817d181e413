/*
 * Works out limits, thresholds and display text used while creating an order. It builds order
 * keys, insurance thresholds and percent, maximum declared and pick money per service, weight
 * limits and weight-picker arrays, and a static map image URL. Values come from SharedPrefOrder
 * and SharedPrefGChat stores and from ConfigServiceProvider. Hard-coded defaults apply when a
 * config value is 0 or missing, and B2C shop status picks between the higher and lower defaults.
 * Every method is static and the class keeps no state of its own.
 */
package com.bradenex.orderprocess.common;

import android.content.Context;
import android.text.TextUtils;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.orderprocess.neworderv3.response.FromData;
import com.bradenex.orderprocess.neworderv3.response.InsuranceResponse;
import com.bradenex.orderprocess.object.Shop;
import com.bradenex.utils.NumberUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.bradenex.gmap.service.model.location.LatLng;

public class UtilsCreateOrder {

    //Lấy mã riêng biệt cho đơn hàng
    //Format shopCode_timestamp
    public static String getUniqueKey() {
        // The key is only the shop code and the current epoch milliseconds. For example, shop code
        // "S1" at 1700000000000 ms gives "S1_1700000000000", so two keys made by one shop in the
        // same millisecond are equal.
        String shopCode;

        // MoShop accounts take their code from the active account's shop g_code with an
        // "ANDROIDMS_" prefix; other accounts read the stored shop code through the application
        // context.
        if (SharedPrefGChat.isMoShop()) {
            shopCode = "ANDROIDMS_" + SharedPrefGChat.getAccountActive().getShop().getG_code();
        } else {
            shopCode = SharedPrefOrder.getShopCode(GchatApplicationContext.getInstance().getApplicationContext());
        }

        return shopCode + "_" + Calendar.getInstance().getTime().getTime();

    }

    public static int getMoneyCalculateFeeNormal(Context context) {
        // Checks shop_type alone ("b2c" or "1") and ignores the server insurance config. B2C
        // returns 3,000,001, so a value of exactly 3,000,000 stays below the fee threshold.
        if (SharedPrefOrder.getShopInfo(context).shop_type.equals("b2c") || SharedPrefOrder.getShopInfo(context).shop_type.equals("1")) {
            return 3000001;
        } else {
            return 1000000;
        }
    }

    public static String getMoneyHighValue(Context context) {
        // Uses isShopB2C(context), which also accepts isB2CShop(), whereas
        // getMoneyCalculateFeeNormal checks only shop_type.
        if (isShopB2C(context)) {
            // The symbols follow the thresholds in getMoneyCalculateFeeNormal: B2C is strictly
            // above 3,000,000, and others are at least 1,000,000. "&#8805;" is the HTML entity for
            // "≥".
            return "&gt; " + "3.000.000đ";
        } else {
            return "&#8805; " + "1.000.000đ";
        }
    }

    public static String getFromMoneyFeeText(Context context) {
        // Gives the lower, fee-free side of the insurance threshold. By default a B2C shop gets "≤
        // 3,000,000" and other shops get "< 1,000,000".
        boolean isEqual = isShopB2C(context);
        int fee = isShopB2C(context) ? 3_000_000 : 1_000_000;
        InsuranceResponse insuranceResponse = SharedPrefOrder.getInsuranceConfig(context);
        if (insuranceResponse != null && insuranceResponse.getFromData() != null) {
            FromData fromData = insuranceResponse.getFromData();
            // Server config replaces both the amount and the symbol. When fromData.isEqual() is
            // true the threshold itself belongs to the fee range, so this side uses "<". For
            // example, value 2,000,000 with isEqual true gives "< 2,000,000" here and "≥
            // 2,000,000" in getToMoneyFeeText.
            fee = fromData.getValue();
            isEqual = !fromData.isEqual();
        }
        if (isEqual) {
            // "&#8804;" is the HTML entity for "≤".
            return "&#8804; " + Utils.formatMoney(fee);
        }
        return "< " + Utils.formatMoney(fee);
    }

    public static String getToMoneyFeeText(Context context) {
        // Mirrors getFromMoneyFeeText with the opposite default: non-B2C gets "≥ 1,000,000" and
        // B2C gets "> 3,000,000", so the two texts never both include the threshold.
        boolean isEqual = !isShopB2C(context);
        int fee = isShopB2C(context) ? 3_000_000 : 1_000_000;
        InsuranceResponse insuranceResponse = SharedPrefOrder.getInsuranceConfig(context);
        if (insuranceResponse != null && insuranceResponse.getFromData() != null) {
            FromData fromData = insuranceResponse.getFromData();
            fee = fromData.getValue();
            isEqual = fromData.isEqual();
        }
        if (isEqual) {
            return "&#8805; " + Utils.formatMoney(fee);
        }
        return "> " + Utils.formatMoney(fee);
    }

    public static boolean isFreeFeeInsurance(Context context) {
        InsuranceResponse insuranceResponse = SharedPrefOrder.getInsuranceConfig(context);
        // A missing config returns false, even though getPercentCalculateFee then falls back to
        // 0.5; only an explicit percent of exactly 0.0 counts as free.
        if (insuranceResponse != null && insuranceResponse.getPercent() == 0.0) {
            return true;
        }
        return false;
    }

    public static int getMoneyCalculateFee(Context context) {
        int fee = 1_000_000;
        if (isShopB2C(context)) {
            fee = 3_000_001;
        }
        InsuranceResponse insuranceResponse = SharedPrefOrder.getInsuranceConfig(context);
        if (insuranceResponse != null && insuranceResponse.getFromData() != null) {
            FromData fromData = insuranceResponse.getFromData();
            // Turns an inclusive or exclusive threshold into an inclusive integer bound. For
            // example, value 3,000,000 with isEqual false gives 3,000,001, which matches the B2C
            // default and the "> " text.
            fee = fromData.getValue() + (fromData.isEqual() ? 0 : 1);
        }
        return fee;
    }

    public static double getPercentCalculateFee(Context context) {
        double percent = 0.5;
        InsuranceResponse insuranceResponse = SharedPrefOrder.getInsuranceConfig(context);
        // Any present config overrides the 0.5 default, including a percent of 0.
        if (insuranceResponse != null) {
            percent = insuranceResponse.getPercent();
        }
        //làm tròn một số
        return Math.round(percent * 10) / 10.0;
    }

    public static boolean isShopB2C(Context context) {
        // Any of the three checks is enough. The third reads shop info through the application
        // context instead of the context passed in, and getShopInfo is called up to three times.
        return SharedPrefOrder.getShopInfo(context).isB2CShop()
                || SharedPrefOrder.getShopInfo(context).shop_type.equals("b2c")
                || SharedPrefOrder.getShopInfo(GchatApplicationContext.getInstance().getApplicationContext())
                .shop_type.equals("1");
    }

    public static boolean isShopB2C() {
        // The no-argument variant checks the stored isTypeShopB2C flag first, then shop_type
        // through the application context.
        return SharedPrefOrder.isTypeShopB2C()
                || SharedPrefOrder.getShopInfo(GchatApplicationContext.getInstance().getApplicationContext())
                .shop_type.equals("b2c")
                || SharedPrefOrder.getShopInfo(GchatApplicationContext.getInstance().getApplicationContext())
                .shop_type.equals("1");
    }

    public static int getMoneyCalculateFeeBBS() {
        // Same thresholds as getMoneyCalculateFeeNormal, but it needs no caller context.
        if (SharedPrefOrder.getShopInfo(GchatApplicationContext.getInstance().getApplicationContext())
                .shop_type.equals("b2c") || SharedPrefOrder.getShopInfo(GchatApplicationContext.getInstance()
                .getApplicationContext())
                .shop_type.equals("1")) {
            return 3000001;
        } else {
            return 1000000;
        }
    }

    public static long getMaxPickMoneyBBS(Context context) {
        long max = 0;
        if (context != null) {
            // A null context or a config value of 0 both count as unset.
            max = new ConfigServiceProvider(context).getMaxPickMoneyBbs();
        }
        // The fallback is always the non-B2C default of 50,000,000, whatever the shop type.
        return (max == 0) ? getMaxValueBBSNormal(false) : max;
    }

    public static long getMaxPickMoneyExpress(Context context) {
        long max = 0;
        if (context != null) {
            max = new ConfigServiceProvider(context).getMaxPickMoneyExpress();
        }
        // The Express, Xfast and pick-money getters below share this pattern, with a fallback of
        // 20,000,000.
        return (max == 0) ? getMaxMoneyNormal(false) : max;
    }

    public static long getMaxPickMoneyXfast(Context context) {
        long max = 0;
        if (context != null) {
            max = new ConfigServiceProvider(context).getMaxPickMoneyXfast();
        }
        return (max == 0) ? getMaxMoneyNormal(false) : max;
    }

    public static long getMaxMoneyExpress(Context context) {
        long max = 0;
        if (context != null) {
            max = new ConfigServiceProvider(context).getMaxMoneyExpress();
        }
        return (max == 0) ? getMaxMoneyNormal(false) : max;
    }

    public static long getMaxMoneyXfast(Context context) {
        long max = 0;
        if (context != null) {
            max = new ConfigServiceProvider(context).getMaxMoneyXfast();
        }
        return (max == 0) ? getMaxMoneyNormal(false) : max;
    }

    /**
     * Starts from the config maximum (fallback 50,000,000), then may override it from a JSON list
     * of ConditionBBSData stored in prefs.
     */
    public static long getMaxMoneyBBS(Context context, String province_id, String pickOption) {
        long max = 0;
        if (context != null) {
            max = new ConfigServiceProvider(context).getMaxValueBbs();
        }
        if (max == 0) {
            max = getMaxValueBBSNormal(false);
        }
        String dataBBS = SharedPrefOrder.getProvinceApplyBBS(context);
        if (!StringUtils.isEmpty(dataBBS)) {
            try {
                Gson gson = new Gson();
                List<ConditionBBSData> calendarPickData;
                Type metransactionsListType = new TypeToken<List<ConditionBBSData>>() {
                }.getType();
                // Gson reads untyped JSON values as String or Double, so pickProvinces can mix
                // text entries and numeric province ids.
                calendarPickData = gson.fromJson(dataBBS, metransactionsListType);
                for (ConditionBBSData calendarPick : calendarPickData) {
                    for (Object object : calendarPick.getPickProvinces()) {
                        // Text entries are matched only when pickOption is "buu-cuc"; numeric
                        // entries only when it is "kho" or empty.
                        if (object instanceof String && pickOption.equals("buu-cuc")) {
                            if ("ghtk".equals(object.toString())) {
                                max = calendarPick.getMax();
                                // The break leaves only the inner loop, so a later matching entry
                                // in the outer list overrides an earlier one and the last match
                                // wins.
                                break;
                            }
                        } else {
                            //Ép kiểu cho từng trường hợp
                            if (object instanceof Double &&
                                    (pickOption.equals("kho") || TextUtils.isEmpty(pickOption))) {
                                // Compares as doubles, so province_id "1" matches a parsed 1.0.
                                if (Double.parseDouble(object.toString()) == Double.parseDouble(province_id)) {
                                    max = calendarPick.getMax();
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return max;
    }

    /**
     * Kiểm tra xem có phải shop là b2c không để xác định giá trị hàng hoá
     */
    public static boolean isShopB2c(Context context) {
        Shop shop = SharedPrefOrder.getShopInfo(context);
        // Unlike isShopB2C(context), checks shop_type alone and ignores isB2CShop().
        return shop.shop_type.equals("b2c") || shop.shop_type.equals("1");
    }

    //Trọng lượng tối đa hỗ trợ cho dịch vụ lấy tận nơi
    public static int getMaxWeightBBS(Context context) {
        return SharedPrefOrder.getWeightMaxBBS(context);
    }

    public static int getLimitWeightBBS(Context context) {
        return SharedPrefOrder.getWeightLitmitBBS(context);
    }

    public static int getLimitWeightBBS(Context context, String province_id, String pickOption) {
        // Uses the same matching rules as getMaxMoneyBBS, but starts from the stored weight limit
        // and reads the separate weight condition list.
        int max = SharedPrefOrder.getWeightLitmitBBS(context);
        String dataBBS = SharedPrefOrder.getProvinceApplyWeightBBS(context);
        if (!StringUtils.isEmpty(dataBBS)) {
            try {
                Gson gson = new Gson();
                List<ConditionWeightBBSData> conditionWeightBBSData;
                Type metransactionsListType = new TypeToken<List<ConditionWeightBBSData>>() {
                }.getType();
                conditionWeightBBSData = gson.fromJson(dataBBS, metransactionsListType);
                for (ConditionWeightBBSData calendarPick : conditionWeightBBSData) {
                    for (Object object : calendarPick.getPickProvinces()) {
                        if (object instanceof String && pickOption.equals("buu-cuc")) {
                            if ("ghtk".equals((String) object)){
                                max = calendarPick.getMax();
                                break;
                            }
                        } else {
                            //Ép kiểu cho từng trường hợp
                            if (object instanceof Double &&
                                    (pickOption.equals("kho") || TextUtils.isEmpty(pickOption))) {
                                if (Double.parseDouble(object.toString()) == Double.parseDouble(province_id)) {
                                    max = calendarPick.getMax();
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return max;
    }

    //Trọng lượng tối đa hỗ trợ cho Dịch vụ Express
    public static int getMaxWeightEx(Context context) {
        // Unlike the money getters, this has no fallback for a null context or a zero value.
        return new ConfigServiceProvider(context).getMaxWeightExpress();
    }

    //Trọng lượng tối đa hỗ trợ cho Dịch vụ Xfast trong ngày
    public static int getMaxWeightXfastNow(Context context) {
        return SharedPrefOrder.getWeightMaxXfastNow(context);
    }

    //Dịch vụ lấy tận nơi

    /**
     * @return List<String> mảng số 0.1kg đến 200kg
     * max: 200.0
     */
    public static String[] initWeightMax() {
        int limit = 200;
        // Index i-1 holds i tenths, giving 2000 entries from "0.1" to "200.0"; each float product
        // is formatted by NumberUtils.format1Digit.
        String[] temp = new String[limit * 10];
        for (int i = 1; i <= limit * 10; i++) {
            temp[i - 1] = NumberUtils.format1Digit(i * 0.1F);
        }
        return temp;
    }

    /**
     * @return List<String> mảng số 0.1kg đến 100kg
     * max: 100.0
     */
    public static String[] initWeightMaxMS() {
        int limit = 100;
        // 1000 entries, from 0.1 up to 100.0.
        String[] temp = new String[limit * 10];
        for (int i = 1; i <= limit * 10; i++) {
            temp[i - 1] = NumberUtils.format1Digit(i * 0.1F);
        }
        return temp;
    }

    public static String[] initWeightMaxExpress() {
        List<String> data = new ArrayList<>();
        // Produces 199 entries in tenths, from 0.1 to 19.9.
        int limit = 199; //giới hạn max
        for (int i = 1; i <= limit; i++) {
            data.add(NumberUtils.format1Digit(i * 0.1F));
        }
        return data.toArray(new String[0]);
    }

    public static String[] initWeightNormal(Context context) {
        ProhibitionData config = getProhibitionConfigForExpress();

        int limit = 2000;
        // A size config below 2000 shortens the range. For example, 500 gives limit 1500, so
        // candidate weights run 0.1 to 150.0.
        if (config != null && config.getSizeConfigWeight() < 2000) {
            limit = 2000 - config.getSizeConfigWeight();
        }
        String[] temp = new String[limit];
        int countIndex = 0;
        //Ko + 1 mà +0.1 trên từng item
        for (int i = 1; i <= limit; i++) {
            // Keeps only the weights for which checkAvailableWeight returns -1, packed from index
            // 0. When any weight is skipped, the trailing array slots stay null.
            if (config == null
                    || config.checkAvailableWeight(0.1 * i) == -1) {
                countIndex++;
                if (countIndex <= limit) {
                    temp[countIndex - 1] = NumberUtils.format1Digit(i * 0.1F);
                }
            }
        }
        return temp;
    }

    /**
     * Lấy ra cấu hình của gói express từ API
     * Nếu không có thì trả về null
     */
    public static ProhibitionData getProhibitionConfigForExpress() {
        // Returns the first entry whose package type is "express"; an empty list or no match gives
        // null.
        List<ProhibitionData> data = SharedPrefOrder.getProhibitionConfig();
        if (data.size() > 0) {
            for (ProhibitionData prohibitionData : data) {
                if (!StringUtils.isEmpty(prohibitionData.getPackageType())) {
                    if (prohibitionData.getPackageType().equals("express")) {
                        return prohibitionData;
                    }
                }

            }
        }
        return null;
    }

    /**
     * Lấy ra dữ liệu của gói quá cỡ từ API dành cho lấy tận nơi
     * Nếu không có thì trả về null
     */
    public static ProhibitionData getProhibitionConfigForBBS() {
        // Same lookup as getProhibitionConfigForExpress, matching package type "bigsize".
        List<ProhibitionData> data = SharedPrefOrder.getProhibitionConfig();
        if (data.size() > 0) {
            for (ProhibitionData prohibitionData : data) {
                if (!StringUtils.isEmpty(prohibitionData.getPackageType())) {
                    if (prohibitionData.getPackageType().equals("bigsize")) {
                        return prohibitionData;
                    }
                }
            }
        }
        return null;
    }

    public static String[] initWeightBBS() {
        int limit = 200; //giới hạn max
        // Identical output to initWeightMax: 2000 entries from 0.1 to 200.0.
        String[] temp = new String[limit * 10];
        for (int i = 1; i <= limit * 10; i++) {
            temp[i - 1] = NumberUtils.format1Digit(i * 0.1F);
        }
        return temp;
    }

    //Dịch vụ kinh tế
    public static String[] initWeightEco() {
        int limit = 200;
        // 200 half-kilogram steps, from 0.5 to 100.0.
        String[] temp = new String[limit];
        for (int i = 1; i <= limit; i++) {
            temp[i - 1] = NumberUtils.format1Digit(i * 0.5F);
        }
        return temp;
    }


    public static long getMoneyInsurance(Context context) {
        // Ignores the server insurance config, unlike getMoneyCalculateFee.
        return isShopB2C(context) ? 3_000_000 : 1_000_000;
    }

    /*
        Đường dẫn ảnh bản đồ tĩnh cho một toạ độ.
     */
    public static String getLinkMap(double latitude, double longitude) {
        String url = "https://static-map.example/api/v2/router/image?";
        LatLng latLng = new LatLng(latitude, longitude);
        RequestParam requestParam = new RequestParam();
        // The points value is "latitude,longitude" followed by the "::staion" suffix as written.
        requestParam.addParam("points", latLng.getLatitude()
                + "," + latLng.getLongitude() + "::staion");
        requestParam.addParam("has_logo", "0");
        requestParam.addParam("width", "600");
        requestParam.addParam("height", "400");
        int i = 0;
        // Each pair is appended as key=value, with "&" before every pair but the first; the order
        // follows getParam().keySet() iteration.
        for (String key : requestParam.getParam().keySet()) {
            if (i != 0) {
                url = url + "&" + key + "=" + requestParam.getParam().get(key);
            } else {
                url = url + key + "=" + requestParam.getParam().get(key);
            }
            i++;
        }
        return url;
    }

    public static int getLimitHeight() {
        // Fixed 200 limit; getLimitWidth and getLimitLength return the same value.
        return 200;
    }

    public static int getLimitWidth() {
        return 200;
    }

    public static int getLimitLength() {
        return 200;
    }

    /*
        Với các chỗ hiển thị max price để đảm bảo trong trường hợp config service không hoạt động
     */
    public static long getMaxMoneyNormal(boolean isShopB2C) {
        // Every call in this class passes false, so only the 20,000,000 default is used here.
        if (isShopB2C) {
            return 500000000L;
        }
        return 20000000L;
    }

    public static long getMaxValueBBSNormal(boolean isShopB2C) {
        // Every call in this class passes false, so the BBS fallback is 50,000,000.
        if (isShopB2C) {
            return 500000000L;
        }
        return 50000000L;
    }
}
