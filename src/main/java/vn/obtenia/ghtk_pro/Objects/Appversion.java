/*
 * Reads an app-version record from JSON through BaseObject's getters: a version name, a visibility
 * flag, a version-code range and a list of feature strings. Both constructors start from the same
 * defaults, and the JSON constructor then overwrites each field with the parsed value.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Appversion extends BaseObject {
    public String version;
    public int isVisible;
    public int minVersionCode, maxVersionCode;
    public ArrayList<String> features;

    public Appversion() {
        version = "";
        isVisible = 0;
        minVersionCode = 0;
        maxVersionCode = 0;
        features = new ArrayList<>();
    }

    /**
     * Defaults are set before parsing, so features is an empty list when the JSON has no "feature"
     * key.
     */
    public Appversion(JSONObject jsonObject) {
        super(jsonObject);
        version = "";
        isVisible = 0;
        minVersionCode = 0;
        maxVersionCode = 0;
        features = new ArrayList<>();

        version = getStringFromJsonObj("version");
        isVisible = getIntFromJsonObj("isVisible");
        minVersionCode = getIntFromJsonObj("minVersionCode");
        maxVersionCode = getIntFromJsonObj("maxVersionCode");
        // The JSON key is "feature" (singular). Any entry that cannot be read as a string is
        // silently skipped, so features may be shorter than the array.
        if (isExistDataByKey("feature")) {
            JSONArray featureArr = getJsonArrayFromJsonObj("feature");
            for(int i = 0; i < featureArr.length();i++){
                try {
                    String s = featureArr.getString(i);
                    features.add(s);
                } catch (Exception e) {

                }
            }
        }
    }
}
