/*
 * Holds four string fields of a package's extended options. They are read from JSON keys of the
 * same names through the inherited helpers, or left empty by the no-argument constructor.
 */
package com.solriVia.EComShop.Objects;

import org.json.JSONObject;

public class PackagesExtend extends BaseObject {

    public String id = "";
    public String package_id = "";
    public String pick_option = "";
    public String include_vat = "";

    public PackagesExtend(){
        super();

    }

    public PackagesExtend(JSONObject obj) {
        super(obj);

        id = getStringFromJsonObj("id");
        package_id = getStringFromJsonObj("package_id");
        pick_option = getStringFromJsonObj("pick_option");
        include_vat = getStringFromJsonObj("include_vat");
    }
}
