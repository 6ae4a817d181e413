/*
 * Holds a shop header's id, subject, content and creation time read from JSON; the no-arg
 * constructor leaves all four as empty strings.
 */
package com.solriVia.EComShop.Objects;

import org.json.JSONObject;

public class ShopHeader extends BaseObject {

    public String id = "", subject = "", content = "", created="";

    public ShopHeader() {

    }

    public ShopHeader(JSONObject jsonObject) {
        super(jsonObject);

        id = getStringFromJsonObj("id");
        subject = getStringFromJsonObj("subject");
        content = getStringFromJsonObj("content");
        created = getStringFromJsonObj("created");
        // Removes every empty div holding a non-breaking space from content; the pattern has no
        // regex metacharacters, so replaceAll matches it literally.
        if (content.contains("<div>&nbsp;</div>"))
            content = content.replaceAll("<div>&nbsp;</div>", "");
    }
}
