package gchat.ghtk.gservice.service;

import gchat.ghtk.gservice.model.EComRequestResult;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answer of a request made through BaseController: onFinish with the parsed result or onFailure
 * with the text to show. A body that is a bare object or array is also handed over as is.
 */
public abstract class CallbackModel {
    public abstract void onFinish(EComRequestResult result);

    public abstract void onFailure(String msg);

    public void onReturnJSONObject(JSONObject jsonObject) {
    }

    public void onReturnJSONArray(JSONArray jsonArray) {
    }
}
