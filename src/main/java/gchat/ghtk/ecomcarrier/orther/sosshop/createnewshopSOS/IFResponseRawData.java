package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The unparsed answer of a request: the body as an object or an array, or the error text.
 */
public interface IFResponseRawData {
    void onData(JSONObject jsonObject);

    void onDataArray(JSONArray arrData);

    void onError(String error);
}
