/*
 * Fetches address lists from a server endpoint and hands them to a typed callback as AddressObject
 * lists. Each method picks an endpoint from the stored login type and sends the request through
 * the inherited doRequest. It then parses the JSON array reply: entries whose is_delivered is "1"
 * are kept, tagged with the caller's type plus one, and sorted by accent-stripped name. getAddress
 * returns them in ascending order, while getSubAddress sorts them descending and, when type is 0,
 * regroups them into five buckets. Request failures and parsing exceptions are passed to the
 * callback's onFailure.
 */
package gchat.ghtk.gservice.oldversion;

import android.content.Context;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.AddressObject;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class OldVersionController extends BaseController {

    public OldVersionController(Context context) {
        super(context);
    }

    /**
     * Builds a fresh controller on every call rather than caching one, so nothing carries over
     * between callers.
     */
    public static OldVersionController instance(Context mContext) {
        return new OldVersionController(mContext);
    }

    /**
     * parentId is the only request parameter. Results carry level type + 1, so a caller passing 0
     * receives entries marked 1.
     */
    public void getAddress(String parentId, int type, final IFCallBackController<AddressObject> callBack) {
        RequestParam param = new RequestParam();
        param.addParam("parentId", parentId);
        // Shop and B2C shop logins, compared case-insensitively, use the customer endpoint; every
        // other login type uses the fulfilment endpoint.
        String url = SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString())
                || SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.B2CSHOP.toString())
                ? "/khach-hang/services/list-dia-chi" : "/api/fulfilment/v1/package/services/list-dia-chi";

        doRequest(637, true, url, param, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {
                try {
                    ArrayList<AddressObject> addresses = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        AddressObject address = new AddressObject(object);
                        // Entries not marked "1" are dropped, so a reply with no such entries
                        // gives an empty list rather than a failure.
                        if (address.is_delivered.equals("1")) {
                            address.type = type + 1;
                            addresses.add(address);
                        }
                    }
                    // Comparing accent-stripped names lets accented and unaccented spellings sort
                    // together instead of by raw code point.
                    Collections.sort(addresses, (p1, p2) -> AddressObject.removeAccent(p1.name).compareTo(AddressObject.removeAccent(p2.name)));
                    callBack.dataReturnArray(addresses);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null)
                        callBack.onFailure(e.getMessage());
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject object) {

            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null)
                    callBack.onFailure(msg);
            }
        });
    }

    /**
     * Unlike getAddress, the caller supplies the full request parameters. type both tags the
     * results and decides whether the five-bucket regrouping is applied.
     */
    public void getSubAddress(RequestParam params, final int type, final IFCallBackController<AddressObject> callBack){
        String url = !SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString())
                && !SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.B2CSHOP.toString())
                ? "/api/fulfilment/v1/package/services/list-dia-chi" : "/khach-hang/services/list-dia-chi";
        doRequest(637, true, url, params, new IFJSONCallbackController() {
            @Override
            public void onReturnJSONObject(JSONObject object) {

            }

            @Override
            public void onReturnJSONArray(JSONArray array) {
                try{
                    ArrayList<AddressObject> addresses = new ArrayList<>();

                    for(int i = 0; i < array.length(); i ++){
                        JSONObject object = array.getJSONObject(i);
                        AddressObject address = new AddressObject(object);
                        if(address.is_delivered.equals("1")) {
                            address.type = type + 1;
                            addresses.add(address);
                        }
                    }
                    // Sorts descending, with p2 compared before p1. The regrouping below walks
                    // this list in order, so each bucket stays descending.
                    Collections.sort(addresses, (p1, p2) -> AddressObject.removeAccent(p2.name).compareTo(AddressObject.removeAccent(p1.name)));

                    // Only a type 0 request is regrouped; other types get the sorted list as is.
                    if(type == 0){
                        ArrayList<AddressObject> result = new ArrayList<>();
                        ArrayList<AddressObject> listCity = new ArrayList<>();
                        ArrayList<AddressObject> listProvince = new ArrayList<>();
                        ArrayList<AddressObject> listTown = new ArrayList<>();
                        ArrayList<AddressObject> listRegion = new ArrayList<>();
                        ArrayList<AddressObject> listCountry = new ArrayList<>();
                        for(int i = 0; i < addresses.size(); i ++){
                            AddressObject address = addresses.get(i);
                            // typeStr "3" entries go to listCity or listProvince depending on
                            // whether the name contains the first escaped marker. All other
                            // entries are tested against the second and then the third marker,
                            // going to listTown, listRegion or listCountry, so a name holding both
                            // of those markers lands in listTown.
                            if(address.typeStr.equals("3")){
                                if(address.name.contains("Th\u00e0nh ph\u1ed1"))
                                    listCity.add(address);
                                else
                                    listProvince.add(address);
                            }else{
                                if(address.name.contains("Th\u1ecb x\u00e3"))
                                    listTown.add(address);
                                else if(address.name.contains("Th\u1ecb tr\u1ea5n"))
                                    listRegion.add(address);
                                else
                                    listCountry.add(address);
                            }
                        }
                        // Buckets are appended in a fixed order: listCountry, listRegion,
                        // listTown, listProvince, listCity. For example, a typeStr 3 entry with
                        // the first marker always ends up after a typeStr 2 entry with no marker.
                        result.addAll(listCountry);
                        result.addAll(listRegion);
                        result.addAll(listTown);
                        result.addAll(listProvince);
                        result.addAll(listCity);

                        callBack.dataReturnArray(result);
                    }else{
                        callBack.dataReturnArray(addresses);
                    }
                }catch(Exception ex){
                    ex.printStackTrace();
                    callBack.onFailure(ex.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                callBack.onFailure(msg);
            }
        });
    }
}
