/*
 * Holds a province name with a count num and a total, filled from JSON or given directly.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class CustomerReport extends BaseObject{
    public String province = "";
    public float num = 0;
    public int total = 0;

    public CustomerReport(){

    }

    public CustomerReport(JSONObject jsonObject){
        super(jsonObject);
        province = getStringFromJsonObj("province");
        // num comes from the integer getter and is widened to float; total is not read here and
        // stays 0.
        num = getIntFromJsonObj("num");
    }

    public CustomerReport(float num, String province){
        this.num = num;
        this.province = province;
    }
}
