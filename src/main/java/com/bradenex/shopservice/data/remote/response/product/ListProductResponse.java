/*
 * Gson decodes the answer as data, then products, then images, with each level in its own nested
 * class. The getters return those objects as decoded, and the envelope fields come from
 * CommonResponse.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Products found by a search. Each product carries its image urls; any level may be null.
 */
public class ListProductResponse extends CommonResponse {
    @SerializedName("data")
    private DataProductResponse dataProductResponse;

    public DataProductResponse getDataProductResponse() {
        return dataProductResponse;
    }

    public static class DataProductResponse {
        @SerializedName("products")
        private List<ProductResponse> productResponses;

        public List<ProductResponse> getProductResponses() {
            return productResponses;
        }
    }

    public static class ProductResponse {
        /**
         * The images key is a list of url strings, so productUrl holds the whole list and not a
         * single url.
         */
        @SerializedName("images")
        private List<String> productUrl;

        public List<String> getProductUrl() {
            return productUrl;
        }
    }
}
