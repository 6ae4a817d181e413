/*
 * Reads a bank's code and name from JSON; isChoossed is a selection flag that is never parsed.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class Bank extends BaseObject {
    public String code;
    public String name;
    public boolean isChoossed;

    public Bank () {
        code = "";
        name = "";
        isChoossed = false;
    }

    public Bank(JSONObject jsonObj) {
        super(jsonObj);

        // isChoossed is not set here, so it keeps Java's default of false.
        code = getStringFromJsonObj("code");
        name = getStringFromJsonObj("name");
    }
}
