/*
 * Fetches a list of tips and turns each element of the response's data array into a Tip. The whole
 * list goes to the caller through onDataReturnList. A request failure, a missing or null data
 * field, or a parsing exception all end in the callback's onFailure.
 */
package vn.obtenia.ghtk_pro.Controllers;

import android.content.Context;

import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.obtenia.ghtk_pro.ApiServices.RequestParam;
import vn.obtenia.ghtk_pro.Interfaces.IFJSONCallbackController;
import com.solriVia.EComShop.Objects.Tip;

public class DetailLoginController extends BaseController{
    
    private DetailLoginController(Context context) {
        super(context);
    }
    
    /**
     * The constructor is private, so this factory is the only way in, and it builds a fresh
     * controller each time.
     */
    public static DetailLoginController instance(Context context){
        return  new DetailLoginController(context);
    }
    
    public void getTips (final IFCallBackController<Tip> callback){
        doRequest(637, false, "khach-hang/services/getTip", new RequestParam(), new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                try {
                    // The data key must be present and non-null. Both the missing case and the
                    // null case report the same fixed error text.
                    if(jsonObject.has("data")){
                        if(!jsonObject.isNull("data")) {
                            ArrayList<Tip> list = new ArrayList<>();
                           
                            JSONArray array = jsonObject.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                Tip tip = new Tip(obj);
                                list.add(tip);
                            }
                            callback.onDataReturnList(list);
                        }
                        else{
                            callback.onFailure("Error Get Data");
                        }
                    }else{
                        callback.onFailure("Error Get Data");
                    }
                }catch (Exception e){
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }
        });
        
    }
}
