/*
 * Adds to BaseRemoteObject one CategoryWalletData payload, which Moshi decodes from the JSON key
 * "data"; it is null when that key is missing.
 */
package vn.bradenex.epay.utilities.mobile.model.category;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class CategoryWalletDto extends BaseRemoteObject {

    @Json(name = "data")
    private CategoryWalletData data;

    public CategoryWalletData getData() {
        return data;
    }

    public void setData(CategoryWalletData data) {
        this.data = data;
    }

}
