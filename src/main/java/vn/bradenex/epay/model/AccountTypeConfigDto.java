/*
 * Maps the remote response's "data" object through Moshi's Json annotation, on top of the success
 * flag inherited from BaseRemoteObject, which the accessors read and write directly.
 */
package vn.bradenex.epay.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class AccountTypeConfigDto extends BaseRemoteObject {
    @Json(name = "data")
    private AccountTypeConfigData data;

    public Boolean getSuccess() {
        return success;
    }

    @Override
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public AccountTypeConfigData getData() {
        return data;
    }

    public void setData(AccountTypeConfigData data) {
        this.data = data;
    }
}
