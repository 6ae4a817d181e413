/*
 * Holds a remote response whose JSON "data" key Moshi reads into a PromotionInfo list. The success
 * flag lives in BaseRemoteObject, and data stays null when the key is absent.
 */
package vn.bradenex.epay.active.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

import java.util.List;

public class EPayPromotionListDto extends BaseRemoteObject {
    @Json(name = "data")
    private List<PromotionInfo> data = null;

    public Boolean getSuccess(){
        return this.success;
    }
    @Override
    public void setSuccess(Boolean success){
        this.success = success;
    }

    public List<PromotionInfo> getData() {
        return data;
    }

    public void setData(List<PromotionInfo> data) {
        this.data = data;
    }
}
