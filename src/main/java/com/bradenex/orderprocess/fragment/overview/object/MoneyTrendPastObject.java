/*
 * Wraps the "summary" object of a past-period money response in one MoneyTrendObject.DetailsDTO.
 * Its four fee totals are therefore stored as absolute values, and its date stays null because
 * nothing calls setDate. The no-arg constructor keeps an empty DetailsDTO, so getDetailsDTO does
 * not return null.
 */
package com.bradenex.orderprocess.fragment.overview.object;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class MoneyTrendPastObject extends BaseObject {
    @SerializedName("summary")
    MoneyTrendObject.DetailsDTO detailsDTO = new MoneyTrendObject.DetailsDTO();

    public MoneyTrendPastObject() {
        super();
    }

    public MoneyTrendPastObject(JSONObject jsonObject) {
        super(jsonObject);
        JSONObject jsonObjectSummary = getJSONObjectFromJSON("summary", jsonObject);
        detailsDTO = new MoneyTrendObject.DetailsDTO(jsonObjectSummary);
    }

    public MoneyTrendObject.DetailsDTO getDetailsDTO() {
        return detailsDTO;
    }
}
