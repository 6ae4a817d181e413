/*
 * Per-row stock and sales figures: a name, an available count with its percentage, and a sold
 * count with its percentage. A row can be built from a table ModelsItem, from a JSON object via
 * JsonGetDataResult, or from explicit values, and the setters return this for chaining.
 * Percentages are kept as strings exactly as supplied, with no parsing or range check. Gson keys
 * follow the SerializedName annotations, so "total_sell" maps to the value exposed as
 * getNumberSellingOutput.
 */
package com.bradenex.product.model.product;

import com.bradenex.product.model.table.ModelsItem;
import com.bradenex.utils.JsonGetDataResult;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class InStockInfoDTO {

    @SerializedName("name")
    private String mPostOfficeName = "";
    // số lượng tồn kho
    @SerializedName("total_available")
    private int mTotalAvailable = 0;
    // % Tồn kho
    @SerializedName("percent_available")
    private String mPercentAvailable = "";
    @SerializedName("total_sell")
    private int mTotalSell = 0;
    @SerializedName("percent_sell")
    private String mPercentSell = "";
    /**
     * No constructor sets this field and it has no initializer, so it stays null until setProcess
     * is called; code that reads getProcess must handle null.
     */
    @SerializedName("process")
    private String  mProcess;

    /**
     * Copies five values from the table row; a null modelsItem throws NullPointerException.
     */
    public InStockInfoDTO(ModelsItem modelsItem) {
        this.mPostOfficeName = modelsItem.getName();
        this.mTotalAvailable = modelsItem.getTotalAvailable();
        this.mPercentAvailable = modelsItem.getPercentAvailable();
        this.mTotalSell = modelsItem.getTotalSell();
        this.mPercentSell = modelsItem.getPercentSell();

    }

    /**
     * Reads the same five keys that the Gson annotations use; what a missing key yields is decided
     * by JsonGetDataResult.
     */
    public InStockInfoDTO(JSONObject jsonObject) {
        this.mPostOfficeName = JsonGetDataResult.getStringFromJSON("name", jsonObject);
        this.mTotalAvailable = JsonGetDataResult.getIntFromJSON("total_available", jsonObject);
        this.mPercentAvailable = JsonGetDataResult.getStringFromJSON("percent_available", jsonObject);
        this.mTotalSell = JsonGetDataResult.getIntFromJSON("total_sell", jsonObject);
        this.mPercentSell = JsonGetDataResult.getStringFromJSON("percent_sell", jsonObject);
    }

    public InStockInfoDTO(String postOfficeName, int totalAvailable, String percentAvailable, int numberSellingOutput, String percentSell) {
        mPostOfficeName = postOfficeName;
        mTotalAvailable = totalAvailable;
        mPercentAvailable = percentAvailable;
        mTotalSell = numberSellingOutput;
        mPercentSell = percentSell;
    }

    public String getPostOfficeName() {
        return mPostOfficeName;
    }

    public InStockInfoDTO setPostOfficeName(String postOfficeName) {
        mPostOfficeName = postOfficeName;
        return this;
    }

    public int getTotalAvailable() {
        return mTotalAvailable;
    }

    public InStockInfoDTO setTotalAvailable(int totalAvailable) {
        mTotalAvailable = totalAvailable;
        return this;
    }

    public String getPercentAvailable() {
        return mPercentAvailable;
    }

    public InStockInfoDTO setPercentAvailable(String percentAvailable) {
        mPercentAvailable = percentAvailable;
        return this;
    }

    /**
     * The accessor name differs from the field and the JSON key, but both this getter and its
     * setter read and write mTotalSell, the value the "total_sell" key fills.
     */
    public int getNumberSellingOutput() {
        return mTotalSell;
    }

    public InStockInfoDTO setNumberSellingOutput(int numberSellingOutput) {
        mTotalSell = numberSellingOutput;
        return this;
    }

    public String getPercentSell() {
        return mPercentSell;
    }

    public InStockInfoDTO setPercentSell(String percentSell) {
        mPercentSell = percentSell;
        return this;
    }

    public String getProcess() {
        return mProcess;
    }

    public InStockInfoDTO setProcess(String process) {
        mProcess = process;
        return this;
    }
}
