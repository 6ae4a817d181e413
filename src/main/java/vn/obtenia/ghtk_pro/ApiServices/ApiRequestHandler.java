/*
 * Request callbacks: success as a JSON object or array, failure as a string, and a finish call
 * with an action type.
 */
package vn.obtenia.ghtk_pro.ApiServices;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ApiRequestHandler{
    void onRequestSuccess(JSONObject jsonObject);
    void onRequestSuccess(JSONArray jsonArray);
    void onRequestFailure(String jsonObject);
    void onFinishRequest(int typeAction);
}
