package gchat.ghtk.gservice.oldversion;

import gchat.ghtk.gservice.model.EComRequestResult;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What BaseController hands back: the parsed object or array, the failure message, and the parsed
 * result. Empty bodies let callers override only the cases they need.
 */
public class IFJSONCallbackController {
    public void onReturnJSONObject(JSONObject jsonObject) {

    }

    public void onReturnJSONArray(JSONArray jsonArray) {

    }

    public void onFailure(String errorMsg) {

    }

    public void onFinish(EComRequestResult eComRequestResult) {

    }
}
