/*
 * Package variant whose parse overrides first try a single-object form of the data and fall back
 * to Package's own parsing otherwise. Fees, details and logs each go into lists inherited from
 * Package. An exception inside one of these methods is printed and swallowed. Whatever that method
 * added before the failure stays in place.
 */
package com.bradenex.orderprocess.object;

import org.json.JSONObject;

public class PackageOrderV4 extends Package {
    public PackageOrderV4(JSONObject obj) {
        super(obj);
    }

    @Override
    public void parseExtFees(String json) {
        try {
            String jsonObjectString = getStringFromJSON(json, jsonObject);
            if (isJsonObjectValid(jsonObjectString)) {
                JSONObject objPayer = getJsonObjectFromJsonObj(json);
                fees.add(new FeeObj(objPayer));
            } else {
                super.parseExtFees(json);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void parseLogsObject(JSONObject object) {
        try {
            if (isExistDataByKey("PackageLog", object))
                super.parseLogsObject(object);
            else {
                // When the object has no data under "PackageLog", it is taken as one log detail.
                // An "updateWeightPackage" action also stores its description in
                // updateWeightPackage before the detail is appended.
                PackageLogDetail logI = new PackageLogDetail(object);
                if (logI.action.equals("updateWeightPackage")) {
                    updateWeightPackage = logI.desc;
                }
                logDetails.add(logI);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void parseDetailsJson() {
        try {
            // A single "details" object becomes one Product in productOnlyMoney; any other form is
            // left to Package.
            String json = "details";
            String data = getStringFromJSON(json, jsonObject);
            if (isJsonObjectValid(data)) {
                JSONObject arr = getJSONObjectFromJSON(json, jsonObject);
                Product detailItem = new Product(arr);
                productOnlyMoney.add(detailItem);
            } else {
                super.parseDetailsJson();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Joins the draft products as "name (SL:qty)" separated by ", ". For example, items A with
     * quantity 2 and B with quantity 1 give "A (SL:2), B (SL:1)". A null or empty list gives
     * "...".
     */
    public String getProductNamesDraft() {
        StringBuilder productName = new StringBuilder("");
        if (productDraftList != null && !productDraftList.isEmpty()) {
            for (int i = 0; i < productDraftList.size(); i++) {
                Product item = productDraftList.get(i);
                productName.append(item.getFullName());
                productName.append(" (SL:");
                productName.append(item.quantity);
                productName.append(")");
                if (i != productDraftList.size() - 1) {
                    productName.append(", ");
                }
            }
        } else {
            productName.append("...");
        }
        return productName.toString();
    }
}
