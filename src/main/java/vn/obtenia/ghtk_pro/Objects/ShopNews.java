/*
 * Holds one shop news item read from JSON, with id, subject, body and creation time as strings,
 * and strips empty-paragraph markup from the body.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ShopNews extends BaseObject {
    public String id = "";
    public String subject = "";
    public String content = "";
    public String created = "";

    public ShopNews() {

    }

    public ShopNews(JSONObject jsonObject) {
        super(jsonObject);
        id = getStringFromJsonObj("id");
        subject = getStringFromJsonObj("subject");
        content = getStringFromJsonObj("content");
        created = getStringFromJsonObj("created");
        // Every occurrence of the empty div is removed; the check only skips the replace when
        // there is none.
        if (content.contains("<div>&nbsp;</div>")) {
            content = content.replaceAll("<div>&nbsp;</div>", "");
        }
    }
}
