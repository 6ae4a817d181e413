/*
 * Top-level Gson body for a B2C Excel export request. It carries the shop id under "shop_id" and
 * the nested export criteria under "infor". Both fields start null, and a default Gson instance
 * leaves null fields out of the JSON.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.model;

import com.google.gson.annotations.SerializedName;

public class B2CExcelExportConditionDTO {
    @SerializedName(value = "shop_id")
    private String mShopID ;

    @SerializedName(value = "infor")
    private B2CExcelExportInfor B2CExcelExportInfor;


    public void setB2CExcelExportInfor(com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExcelExportInfor b2CExcelExportInfor) {
        B2CExcelExportInfor = b2CExcelExportInfor;
    }

    public void setShopID(String mShopID) {
        this.mShopID = mShopID;
    }

    public com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExcelExportInfor getB2CExcelExportInfor() {
        return B2CExcelExportInfor;
    }

    public String getShopID() {
        return mShopID;
    }
}
