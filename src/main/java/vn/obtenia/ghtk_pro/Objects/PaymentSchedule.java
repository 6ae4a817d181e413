/*
 * Payment schedule option read from JSON as value, name and type strings; the selected and
 * disabled flags are not read from JSON and start false.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class PaymentSchedule extends BaseObject {
    public String value = "";
    public String name = "";
    public String type = "";
    public boolean isSelected = false;
    public boolean isDisable = false;

    public PaymentSchedule(JSONObject jsonObject) {
        super(jsonObject);
        value = getStringFromJsonObj("value");
        name = getStringFromJsonObj("name");
        type = getStringFromJsonObj("type");
    }
}
