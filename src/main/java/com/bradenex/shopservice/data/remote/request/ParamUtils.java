/*
 * Builds string query maps from a WalletFilterModel for wallet history and transaction count
 * requests. TextUtils.isEmpty treats null and "" as empty, so unset filters are left out rather
 * than sent blank.
 */
package com.bradenex.shopservice.data.remote.request;

import android.text.TextUtils;

import com.bradenex.shopservice.data.model.wallet.WalletFilterModel;

import java.util.HashMap;
import java.util.Map;

public class ParamUtils {
    /**
     * The date and account filters are optional. page and pageSize are always added, turned into
     * text by string concatenation.
     */
    public static Map<String, String> getParamWalletHistory(WalletFilterModel model) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(model.getCreatedAtFrom())) {
            map.put("createdAtFrom", model.getCreatedAtFrom());
        }
        if (!TextUtils.isEmpty(model.getCreatedAtTo())) {
            map.put("createdAtTo", model.getCreatedAtTo());
        }
        if (!TextUtils.isEmpty(model.getAccountNo())) {
            map.put("accountNo", model.getAccountNo());
        }
        map.put("page", model.getPage() + "");
        map.put("pageSize", model.getPageSize() + "");
        return map;
    }

    /**
     * Same optional filters as getParamWalletHistory, but with no paging keys.
     */
    public static Map<String, String> getParamCountTransaction(WalletFilterModel model) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(model.getCreatedAtFrom())) {
            map.put("createdAtFrom", model.getCreatedAtFrom());
        }
        if (!TextUtils.isEmpty(model.getCreatedAtTo())) {
            map.put("createdAtTo", model.getCreatedAtTo());
        }
        if (!TextUtils.isEmpty(model.getAccountNo())) {
            map.put("accountNo", model.getAccountNo());
        }
        return map;
    }
}
