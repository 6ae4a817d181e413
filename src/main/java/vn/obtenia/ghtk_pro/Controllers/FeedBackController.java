/*
 * Sends customer feedback to the server: a vote on an issue, a fetch of the list of causes, and a
 * package review. Each method picks a marketplace or app-b2c URL prefix from
 * SharedPref.isTypeMarketPlaceShop(), calls an inherited doRequest, and maps the JSON reply onto
 * the caller's success or failure callback. doPostVoteIssue uses the request overload keyed by a
 * numeric code. getCause and sendVote use the overload that takes a domain and an HTTP method from
 * BaseControllerV2. That overload gets DOMAIN_KHACHHANG for marketplace shops and
 * DOMAIN_FANCY_FORWARD otherwise.
 */
package vn.obtenia.ghtk_pro.Controllers;

import android.content.Context;

import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Cause;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.obtenia.ghtk_pro.ApiServices.RequestParam;
import vn.obtenia.ghtk_pro.Interfaces.IFJSONCallbackController;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;

public class FeedBackController extends BaseController {

    public FeedBackController(Context context) {
        super(context);
    }

    /**
     * Builds a new controller per call; nothing is cached between calls.
     */
    public  static FeedBackController instance(Context context){
        return new FeedBackController(context);
    }

    public void doPostVoteIssue(String parrent_id, String feedback_id, String desc, int rate_value, final IFSimpleCallbackController callback){
        // parrent_id is appended straight after the "parent_id:" segment. For example, "12" on a
        // marketplace shop gives "marketplace/khach-hang/vote-issue/parent_id:12".
        String url = SharedPref.isTypeMarketPlaceShop()?"marketplace/khach-hang/vote-issue/parent_id:":"app-b2c/khach-hang/vote-issue/parent_id:";
        url +=parrent_id;
        RequestParam params = new RequestParam();
        params.addParam("FeedbackVoteId",feedback_id);
        params.addParam("desc",desc);
        params.addParam("rate_value",rate_value);
        doRequest(9057, true,url,params, new IFJSONCallbackController() {
            @Override
             public void onReturnJSONObject(JSONObject jsonObject) {
                try {
                    // Only a present, non-null, true success field counts as success. An absent,
                    // null or false field reports the same fixed failure text.
                    if(jsonObject.has("success") && !jsonObject.isNull("success")){
                        if(jsonObject.getBoolean("success")){
                            callback.onSuccess("Gửi đánh giá thành công");
                        }else {
                            callback.onFailure("Gửi đánh giá không thành công");
                        }
                    }else {
                        callback.onFailure("Gửi đánh giá không thành công");
                    }
                }catch (Exception e){
                    // A JSON exception, for example success not being a boolean, is passed on as
                    // its message.
                    if(callback != null){
                        callback.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if(callback != null){
                    callback.onFailure(message);
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {

            }
        });
    }
    
    public void getCause(final IFCallBackController<Cause> callBack){
        String url = SharedPref.isTypeMarketPlaceShop()?"marketplace/khach-hang/causes/getCause":"app-b2c/khach-hang/causes/getCause";
        // The marketplace flag is read once for the URL and once for the domain. A marketplace
        // shop gets the marketplace/ path on DOMAIN_KHACHHANG; any other shop gets the app-b2c/
        // path on DOMAIN_FANCY_FORWARD. This is a GET with a null parameter set.
        doRequest(SharedPref.isTypeMarketPlaceShop()? BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG : BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD,
                BaseControllerV2.TypeRequest.GET_METHOD, true,
                url, null, new CallbackModel() {
                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        try {
                            // Each element of data must wrap its cause under the key "Cause", as
                            // in {"data":[{"Cause":{...}}]}. A missing data array or a missing
                            // Cause key in any element abandons the whole list and reports the
                            // exception message.
                            JSONArray array =jsonObject.getJSONArray("data");
                            ArrayList<Cause> list = new ArrayList<>();
                            for(int i =0;i<array.length();i++){
                                JSONObject item = array.getJSONObject(i);
                                JSONObject cause = item.getJSONObject("Cause");
                                Cause itemCase = new Cause(cause);
                                list.add(itemCase);
                            }
                            callBack.onDataReturnList(list);
                        }catch (Exception e){
                            callBack.onFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(EComRequestResult result) {

                    }
                });
    }
    
    /**
     * params is the gchat RequestParam type taken by the domain-based doRequest overload, not this
     * app's own RequestParam. It is sent as a POST to the review endpoint chosen by the
     * marketplace flag.
     */
    public void sendVote(gchat.ghtk.gservice.model.RequestParam params, final IFSimpleCallbackController callBack){
        String url = SharedPref.isTypeMarketPlaceShop()? "marketplace/khach-hang/reviews/addReviewPackage" : "app-b2c/khach-hang/reviews/addReviewPackage";
        doRequest(SharedPref.isTypeMarketPlaceShop()?BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG:BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, 
                BaseControllerV2.TypeRequest.POST_METHOD, true,url,
                params, new CallbackModel() {
                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        // The base handler runs first, then success is read. True gives onSuccess
                        // with an empty string. False or a missing key gives the fixed failure
                        // text. A non-boolean value gives the exception message.
                        super.onReturnJSONObject(jsonObject);
                        if(jsonObject.has("success")){
                            try {
                                if(jsonObject.getBoolean("success"))
                                    callBack.onSuccess("");
                                else
                                    callBack.onFailure("Gửi đánh giá không thành công");
                            }catch (Exception e){
                                callBack.onFailure(e.getMessage());
                            }
                        }else {
                            callBack.onFailure("Gửi đánh giá không thành công");
                        }
                    }

                    @Override
                    public void onFinish(EComRequestResult result) {

                    }
                });
    }
}
