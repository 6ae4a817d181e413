/*
 * Collects the product dashboard figures: stock totals, refund counts and percentage, revenue and
 * refund money as strings, sell, order and shipping counts, and a list of InStockInfoDTO entries,
 * one per model. The scalar fields can be filled three ways: by Gson through the @SerializedName
 * keys, by copying from a DetailIndexsDashboardProduct, or by reading each key from an org.json
 * JSONObject. The constructors never fill the model list. The caller fills it afterwards with one
 * of the getDataModels overloads, which append to the existing list.
 */
package com.bradenex.product.model.product;

import com.bradenex.product.model.table.ModelsItem;
import com.bradenex.utils.JsonGetDataResult;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DashBoardProductV3 {

    /**
     * The constructors overwrite this "" default with whatever the source returns, which may be
     * null.
     */
    @SerializedName("percent_refund")
    private String mPercentRefund = "";
    @SerializedName("total_sell")
    int mTotalSell = 0;
    @SerializedName("total_order")
    int mTotalOrder = 0;
    @SerializedName("total_shipping")
    int mTotalShipping = 0;

    public int getTotalSell() {
        return mTotalSell;
    }

    public DashBoardProductV3 setTotalSell(int totalSell) {
        mTotalSell = totalSell;
        return this;
    }

    public int getTotalPartialRefund() {
        return mTotalPartialRefund;
    }

    public DashBoardProductV3 setTotalPartialRefund(int totalPartialRefund) {
        mTotalPartialRefund = totalPartialRefund;
        return this;
    }

    @SerializedName("total_partial_refund")
    int mTotalPartialRefund = 0;


    @SerializedName("money_revenue")
    private String mMoneyRevenue = "";
    @SerializedName("money_refund")
    private String mMoneyRefund = "";
    /**
     * The list starts empty and only grows through getDataModels, so calling it twice adds every
     * entry twice.
     */
    @SerializedName("models")
    private ArrayList<InStockInfoDTO> mStockInfoDTOArrayList = new ArrayList<>();

    @SerializedName("total_avai")
    private int mTotalAvai;

    @SerializedName("total_freeze")
    private int mTotalFreeze;

    @SerializedName("total_in")
    private int mTotalIn;

    @SerializedName("total_out")
    private int mTotalOut;

    @SerializedName("total_refund")
    private int mTotalRefund;


    /**
     * The constructor that takes a DetailIndexsDashboardProduct fills this from that source's
     * lackForSale value, which comes from a differently named JSON key.
     */
    @SerializedName("leftover_for_sale")
    private int mLeftOverForSale;

    /**
     * Copies every scalar value from the parsed indexes, leaving the model list empty. percentSell
     * has no matching field here and is dropped. A null argument throws NullPointerException.
     */
    public DashBoardProductV3(DetailIndexsDashboardProduct indexsDashboardProduct) {

        this.mInvenroty = indexsDashboardProduct.getInventory();
        this.mTotalAvai = indexsDashboardProduct.getTotalAvai();
        this.mTotalFreeze = indexsDashboardProduct.getTotalFreeze();
        this.mTotalIn = indexsDashboardProduct.getTotalIn();
        this.mTotalOut = indexsDashboardProduct.getTotalOut();
        this.mTotalRefund = indexsDashboardProduct.getTotalRefund();
        this.mPercentRefund = indexsDashboardProduct.getPercentRefund();
        this.mMoneyRevenue = indexsDashboardProduct.getMoneyRevenue();
        this.mMoneyRefund = indexsDashboardProduct.getMoneyRefund();
        this.mLeftOverForSale = indexsDashboardProduct.getLackForSale();
        this.mTotalShipping = indexsDashboardProduct.getTotalShipping();
        this.mTotalSell = indexsDashboardProduct.getTotalSell();
        this.mTotalPartialRefund = indexsDashboardProduct.getTotalPartialRefund();
        this.mTotalOrder = indexsDashboardProduct.getTotalOrder();
    }


    @SerializedName("inventory")
    private int mInvenroty;

    public DashBoardProductV3(JSONObject jsonObject) {
        this.mInvenroty = JsonGetDataResult.getIntFromJSON("inventory", jsonObject);
        this.mTotalAvai = JsonGetDataResult.getIntFromJSON("total_avai", jsonObject);
        this.mTotalFreeze = JsonGetDataResult.getIntFromJSON("total_freeze", jsonObject);
        this.mTotalIn = JsonGetDataResult.getIntFromJSON("total_in", jsonObject);
        this.mTotalOut = JsonGetDataResult.getIntFromJSON("total_out", jsonObject);
        this.mTotalRefund = JsonGetDataResult.getIntFromJSON("total_refund", jsonObject);
        this.mPercentRefund = JsonGetDataResult.getStringFromJSON("percent_refund", jsonObject);
        this.mMoneyRevenue = JsonGetDataResult.getStringFromJSON("money_revenue", jsonObject);
        this.mMoneyRefund = JsonGetDataResult.getStringFromJSON("money_refund", jsonObject);
        this.mTotalShipping = JsonGetDataResult.getIntFromJSON("total_shipping", jsonObject);
        this.mTotalOrder = JsonGetDataResult.getIntFromJSON("total_order", jsonObject);
        this.mTotalPartialRefund = JsonGetDataResult.getIntFromJSON("total_partial_refund", jsonObject);
        this.mTotalSell = JsonGetDataResult.getIntFromJSON("total_sell", jsonObject);
        this.mLeftOverForSale = JsonGetDataResult.getIntFromJSON("leftover_for_sale", jsonObject);
    }

    /**
     * Despite its name, this method appends. It wraps each array element, in index order, as an
     * InStockInfoDTO and adds it to the list. An empty array adds nothing, and existing entries
     * are kept.
     */
    public void getDataModels(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
            InStockInfoDTO infoDTO = new InStockInfoDTO(jsonObject);
            mStockInfoDTOArrayList.add(infoDTO);
        }
    }

    /**
     * Appends one InStockInfoDTO for each ModelsItem, in list order, without clearing the list
     * first.
     */
    public void getDataModels(List<ModelsItem> modelsItemList) {
        for (int i = 0; i < modelsItemList.size(); i++) {
            InStockInfoDTO infoDTO = new InStockInfoDTO(modelsItemList.get(i));
            mStockInfoDTOArrayList.add(infoDTO);
        }
    }

    public int getInvenroty() {
        return mInvenroty;
    }

    public DashBoardProductV3 setInvenroty(int invenroty) {
        mInvenroty = invenroty;
        return this;
    }

    public int getTotalAvai() {
        return mTotalAvai;
    }

    public DashBoardProductV3 setTotalAvai(int totalAvai) {
        mTotalAvai = totalAvai;
        return this;
    }

    public int getTotalFreeze() {
        return mTotalFreeze;
    }

    public DashBoardProductV3 setTotalFreeze(int totalFreeze) {
        mTotalFreeze = totalFreeze;
        return this;
    }

    public int getTotalIn() {
        return mTotalIn;
    }

    public DashBoardProductV3 setTotalIn(int totalIn) {
        mTotalIn = totalIn;
        return this;
    }

    public int getTotalOut() {
        return mTotalOut;
    }

    public DashBoardProductV3 setTotalOut(int totalOut) {
        mTotalOut = totalOut;
        return this;
    }

    public int getTotalRefund() {
        return mTotalRefund;
    }

    public DashBoardProductV3 setTotalRefund(int totalRefund) {
        mTotalRefund = totalRefund;
        return this;
    }

    public String getPercentRefund() {
        return mPercentRefund;
    }

    public DashBoardProductV3 setPercentRefund(String percentRefund) {
        mPercentRefund = percentRefund;
        return this;
    }

    public String getMoneyRevenue() {
        return mMoneyRevenue;
    }

    public DashBoardProductV3 setMoneyRevenue(String moneyRevenue) {
        mMoneyRevenue = moneyRevenue;
        return this;
    }

    public String getMoneyRefund() {
        return mMoneyRefund;
    }

    public DashBoardProductV3 setMoneyRefund(String moneyRefund) {
        mMoneyRefund = moneyRefund;
        return this;
    }

    public ArrayList<InStockInfoDTO> getStockInfoDTOArrayList() {
        return mStockInfoDTOArrayList;
    }

    /**
     * Replaces the list reference. Later getDataModels calls append to the new list, and if it is
     * null they throw NullPointerException.
     */
    public DashBoardProductV3 setStockInfoDTOArrayList(ArrayList<InStockInfoDTO> stockInfoDTOArrayList) {
        mStockInfoDTOArrayList = stockInfoDTOArrayList;
        return this;
    }

    public int getLeftOverForSale() {
        return mLeftOverForSale;
    }

    public DashBoardProductV3 setLeftOverForSale(int leftOverForSale) {
        mLeftOverForSale = leftOverForSale;
        return this;
    }

    public int getTotalOrder() {
        return mTotalOrder;
    }

    public DashBoardProductV3 setTotalOrder(int totalOrder) {
        mTotalOrder = totalOrder;
        return this;
    }

    public int getTotalShipping() {
        return mTotalShipping;
    }

    public DashBoardProductV3 setTotalShipping(int totalShipping) {
        mTotalShipping = totalShipping;
        return this;
    }
}
