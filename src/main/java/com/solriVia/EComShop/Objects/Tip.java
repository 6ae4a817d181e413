/*
 * Carries a tip's id and two image URLs read from JSON by one constructor; the no-arg constructor
 * keeps the built-in defaults for the id and both URLs instead.
 */
package com.solriVia.EComShop.Objects;

import org.json.JSONObject;

public class Tip extends BaseObject {
    public String id = "1";
    public  String indexUrl="https://shipping.example/wp-content/uploads/2017/04/number_1.png";
    public  String contentUrl="https://shipping.example/wp-content/uploads/2017/04/tip_01.png";

    public Tip(){

    }

    public Tip(JSONObject jsonObject) {
        super(jsonObject);

        id = getStringFromJsonObj("id");
        indexUrl = getStringFromJsonObj("indexUrl");
        contentUrl=getStringFromJsonObj("contentUrl");
    }
}
