/*
 * Builds the string-keyed query maps for the dashboard, bill-list and product-list requests from
 * filter models, and formats a millisecond time with a date pattern. Each builder starts from a
 * new HashMap, adds fixed paging and flag values, and adds an optional filter only when its source
 * string is non-empty. Numeric values become text by concatenating them with "". The builders
 * share no state and can be called in any order.
 */
package com.bradenex.shopservice.data.remote.request.product;

import com.bradenex.shopservice.data.model.product.FilterProductsModel;
import com.bradenex.shopservice.data.model.product.filter.FilterDashboardModel;
import com.bradenex.shopservice.data.utils.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ProductParamUtils {

    /**
     * A null model gives an empty map. Otherwise the start and end dates are always added, and the
     * warehouse id is added only when it is non-empty.
     */
    public static Map<String, String> getParamDashboard(FilterDashboardModel filterDashboardModel) {

        Map<String, String> map = new HashMap<>();
        if (filterDashboardModel != null) {

            if (!StringUtils.isEmpty(filterDashboardModel.getPickAddressId()))
                map.put("shop_warehouse_id", filterDashboardModel.getPickAddressId());
            map.put("start_date", filterDashboardModel.getFromTime() + "");
            map.put("end_date", filterDashboardModel.getToTime() + "");
        }
        return map;
    }

    /**
     * There is no null check here, unlike getParamDashboard, so the model and its type list must
     * be non-null. The page size is fixed at 20 and the status is always "ALL"; only the page
     * number comes from the model.
     */
    public static Map<String, String> getParamListBill(FilterDashboardModel filterDashboardModel) {

        Map<String, String> map = new HashMap<>();
        map.put("from_date", filterDashboardModel.getFromTime() + "");
        map.put("to_date", filterDashboardModel.getToTime() + "");
        map.put("page", filterDashboardModel.getPage() + "");
        map.put("page_size", "20");
        map.put("status", "ALL");

        if (!StringUtils.isEmpty(filterDashboardModel.getPickAddressId())) {
            map.put("warehouse_id", filterDashboardModel.getPickAddressId());
        }
        // An empty type list is sent as "ALL". Otherwise the types are joined with commas, so
        // ["A", "B", "C"] becomes "A,B,C".
        if (filterDashboardModel.getListType().isEmpty()) {
            map.put("types", "ALL");
        } else {
            // The counter lets the first item start the string without a leading comma; each later
            // item is appended after a comma.
            int i = 0;
            String str = "";
            for (String item : filterDashboardModel.getListType()) {
                if (i == 0)
                    str = item;
                else
                    str = str.concat(",").concat(item);
                i++;
            }
            map.put("types", str);
        }
        map.put("is_including_report", "true");

        return map;
    }

    /**
     * A category or warehouse id of "-1" is treated the same as an empty one and left out of the
     * map. Each inventory, retail-price and total-sell bound is added on its own, so one end of a
     * range can be sent without the other.
     */
    public static Map<String, String> getPramListProduct(FilterProductsModel model) {
        Map<String, String> map = new HashMap<>();
        map.put("page", model.getPage() + "");
        map.put("page_size", "20");
        if (!StringUtils.isEmpty(model.getCategoryId()) && !model.getCategoryId().equals("-1"))
            map.put("category_id", model.getCategoryId());

        if (!StringUtils.isEmpty(model.getFromInventory()))
            map.put("from_inventory", model.getFromInventory());
        if (!StringUtils.isEmpty(model.getToInventory()))
            map.put("to_inventory", model.getToInventory());

        if (!StringUtils.isEmpty(model.getPickAddressId()) && !model.getPickAddressId().equals("-1"))
            map.put("warehouse_id", model.getPickAddressId());

        if (!StringUtils.isEmpty(model.getFrRetailPrices()))
            map.put("from_retail_prices", model.getFrRetailPrices());
        if (!StringUtils.isEmpty(model.getToRetailPrices()))
            map.put("to_retail_prices", model.getToRetailPrices());

        if (!StringUtils.isEmpty(model.getFromTotalSell()))
            map.put("from_total_sell", model.getFromTotalSell());
        if (!StringUtils.isEmpty(model.getToTotalSell()))
            map.put("to_total_sell", model.getToTotalSell());
        if (!StringUtils.isEmpty(model.getTagId())) {
            map.put("tag_id", model.getTagId());
        }
        // The best-sell flag and both dates are always sent, even when no other filter is set.
        map.put("best_sell", model.isBestSell() ? "true" : "false");
        map.put("to_date", model.getToTime() + "");
        map.put("from_date", model.getFromTime() + "");
        return map;
    }

    /**
     * The time is read as milliseconds since the epoch and formatted in the default locale and
     * time zone. An invalid pattern makes the SimpleDateFormat constructor throw; that is caught
     * and printed, and the method returns "".
     */
    public static String convertLongToString(long time, String format) {
        String value = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat(format);
            Date date = new Date(time);
            value = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
