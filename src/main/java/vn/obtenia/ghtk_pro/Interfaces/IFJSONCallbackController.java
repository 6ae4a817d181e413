package vn.obtenia.ghtk_pro.Interfaces;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.obtenia.ghtk_pro.Objects.EComRequestResult;

/**
 * Every method has an empty body, so subclasses override only the cases they need.
 */
public class IFJSONCallbackController implements IFControllerCallBack {

    /**
     * Trường hợp request đến server trả về kết quả là 1 object
     */
    public void onReturnJSONObject(JSONObject obj){

    }

    /**
     * Trường hợp request đến server trả về kết quả là kiểu JSONArray
     */
    public void onReturnJSONArray(JSONArray arr){

    }
    /**
     * Trường hợp xảy ra lỗi trong quá trình request.
     */
    public void onFailure(String message){

    }
    /**
     * Trường hợp thành công nhưng không trả về data
     */
    public void onFailure(){

    }

    /**
     * Empty by default, so nothing reaches the JSON methods unless a subclass forwards it.
     */
    @Override
    public void onFinish(EComRequestResult requestResult) {

    }
}
