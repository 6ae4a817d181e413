/*
 * Describes one province row: its id and name, a customer count, three percentages and a nested
 * color summary read from color_summary. Scalars default to zero or an empty name, and the summary
 * defaults to a new ColorSamuryDTO, so getters do not return null when keys are absent. Only
 * getters exist, so the values come from deserialization.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

public class ProvinceDTO {

    @SerializedName("province_id")
    private int provinceId = 0;

    @SerializedName("province_name")
    private String provinceName = "";

    @SerializedName("customer_count")
    private int customerCount = 0;

    @SerializedName("success_percent")
    private double successPercent = 0;

    @SerializedName("return_percent")
    private double returnPercent = 0;

    @SerializedName("back_percent")
    private double backPercent = 0;

    @SerializedName("color_summary")
    private ColorSamuryDTO colorSamuryDTO = new ColorSamuryDTO();

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public double getSuccessPercent() {
        return successPercent;
    }

    public double getReturnPercent() {
        return returnPercent;
    }

    public ColorSamuryDTO getColorSamuryDTO() {
        return colorSamuryDTO;
    }

    public double getBackPercent() {
        return backPercent;
    }
}
