/*
 * Carries one product's stock figures for a report day as parsed by Gson. These are the opening
 * and closing stock, a count for each kind of import and export, goods receipt and issue totals,
 * and two status flags. Access is through getters only, so an instance changes only by parsing.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductReportDayDTO {
    @SerializedName("characteristics")
    private String characteristics;
    /**
     * A missing key or a JSON null leaves false. A quoted value is read with Boolean.parseBoolean,
     * so only "true" in any letter case gives true.
     */
    @SerializedName("is_long_lived")
    private boolean isLongLived;
    @SerializedName("is_out_of_stock")
    private boolean isOutOfStock;

    @SerializedName("export_other")
    private int exportOther;

    @SerializedName("goods_receipt")
    private int goodsReceipt;

    @SerializedName("import_new")
    private int importNew;

    @SerializedName("images")
    private List<String> images;
    @SerializedName("import_transfer")
    private int importTransfer;

    @SerializedName("export_sell")
    private int exportSell;

    @SerializedName("goods_issue")
    private int goodsIssue;

    @SerializedName("import_return")
    private int importReturn;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("ending_stock")
    private int endingStock;

    /**
     * The key "begining_stock" must match exactly. The counts are ints, so a missing key reads as
     * 0 and cannot be told apart from zero stock.
     */
    @SerializedName("begining_stock")
    private int beginingStock;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    public List<String> getImages() {
        return images;
    }

    public int getImportTransfer() {
        return importTransfer;
    }

    public int getGoodsReceipt() {
        return goodsReceipt;
    }

    public boolean isIsOutOfStock() {
        return isOutOfStock;
    }

    public int getImportReturn() {
        return importReturn;
    }

    public String getFullName() {
        return fullName;
    }

    public int getGoodsIssue() {
        return goodsIssue;
    }

    public int getImportNew() {
        return importNew;
    }

    public String getName() {
        return name;
    }

    public int getEndingStock() {
        return endingStock;
    }

    public int getBeginingStock() {
        return beginingStock;
    }

    public int getExportOther() {
        return exportOther;
    }

    public int getId() {
        return id;
    }

    public boolean isIsLongLived() {
        return isLongLived;
    }



    public int getExportSell() {
        return exportSell;
    }

    public String getCharacteristics() {
        return characteristics;
    }
}
