/*
 * Picks the server domain and base URL path from `SharedPrefGChat.isShopType`. Shop accounts get
 * `DOMAIN_NEW` with "/api/v1/product/" or "/api/v1/package/". Other accounts get `DOMAIN_X` with
 * the warehouse-service paths. Callers append a relative path, for example "products/update/42"
 * becomes "/api/v1/product/products/update/42" for a shop account.
 */
package com.bradenex.product.utils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

public class ApiUtils {
    public static String getUrlPath() {
        String url = "";
        if (SharedPrefGChat.isShopType()) {
            url = "/api/v1/product/";
        } else {
            url = "/api/fulfilment/v1/warehouse-service/";
        }
        return url;

    }

    public static String getUrlPathPackage() {
        String url = "";
        if (SharedPrefGChat.isShopType()) {
            url = "/api/v1/package/";
        } else {
            url = "/api/package/v1/warehouse-service/";
        }
        return url;

    }

    public static BaseControllerV2.TypeDomain getDomainType() {
        BaseControllerV2.TypeDomain typeDomain;
        if (SharedPrefGChat.isShopType()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        }
        return typeDomain;
    }
}
