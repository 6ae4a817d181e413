/*
 * Carries the detail of one bill, built either empty or from a JSONObject whose keys are read one
 * by one through JsonGetDataResult. When built empty, every string is blank and every number is 0.
 * The products array becomes a list of CirculationProductDTO objects, each built from its own JSON
 * element in array order. All setters return this so calls can be chained.
 */
package com.bradenex.product.model;

import com.bradenex.utils.JsonGetDataResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailBillDTO {

    private String mProductCode = "";
    /**
     * Holds the creator's full name from "created_user_fullname", while mCreatedBy holds the
     * separate "created_by" value.
     */
    private String mCreater = "";
    private ArrayList<CirculationProductDTO> mCirculationProductDTO = new ArrayList<>();
    private String mCreatedBy = "";
    /**
     * Creation time as read from "created_at" by getLongFromJSON; it is 0 when the object is built
     * empty.
     */
    private long mCreateAt;
    private int mTotalProduct;
    private int mTransportType;
    private String mSrcStation = "";
    private String mDstStation = "";
    private int mBillType;
    private int mStatusBill;

    public DetailBillDTO() {

    }

    /**
     * Each value is read by key through JsonGetDataResult helpers; this constructor adds no checks
     * of its own beyond the sign change on total_products.
     */
    public DetailBillDTO(JSONObject json) {
        this.mProductCode = JsonGetDataResult.getStringFromJSON("code", json);
        JSONArray arrayProducts = JsonGetDataResult.getJSONArrayFromJSON("products", json);
        // Empties the list before filling it, so it holds exactly the products of this JSON in the
        // order they appear in the array.
        mCirculationProductDTO.clear();
        for (int i = 0; i < arrayProducts.length(); i++) {
            JSONObject jsonProduct = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, arrayProducts);
            CirculationProductDTO CirculationProductDTO = new CirculationProductDTO(jsonProduct);
            mCirculationProductDTO.add(CirculationProductDTO);
        }
        this.mCreatedBy = JsonGetDataResult.getStringFromJSON("created_by", json);
        this.mCreater = JsonGetDataResult.getStringFromJSON("created_user_fullname", json);
        this.mCreateAt = JsonGetDataResult.getLongFromJSON("created_at", json);
        this.mTotalProduct = JsonGetDataResult.getIntFromJSON("total_products", json);

        // Stores the count as a positive number whatever sign arrives. For example, total_products
        // -5 becomes 5, while 0 and positive counts pass through unchanged.
        if(mTotalProduct < 0){
            mTotalProduct = mTotalProduct * -1;
        }
        this.mTransportType = JsonGetDataResult.getIntFromJSON("transport_type", json);
        this.mSrcStation = JsonGetDataResult.getStringFromJSON("src_station", json);
        this.mDstStation = JsonGetDataResult.getStringFromJSON("dst_station", json);
        this.mBillType = JsonGetDataResult.getIntFromJSON("bill_type", json);
        this.mStatusBill = JsonGetDataResult.getIntFromJSON("status", json);
    }

    public String getProductCode() {
        return mProductCode;
    }

    public DetailBillDTO setProductCode(String mProductCode) {
        this.mProductCode = mProductCode;
        return this;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller alter this bill's
     * products.
     */
    public ArrayList<CirculationProductDTO> getCirculationProductDTO() {
        return mCirculationProductDTO;
    }

    public DetailBillDTO setCirculationProductDTO(ArrayList<CirculationProductDTO> mCirculationProductDTO) {
        this.mCirculationProductDTO = mCirculationProductDTO;
        return this;
    }

    public String getCreatedBy() {
        return mCreatedBy;
    }

    public DetailBillDTO setCreatedBy(String mCreatedBy) {
        this.mCreatedBy = mCreatedBy;
        return this;
    }

    public long getCreateAt() {
        return mCreateAt;
    }

    public DetailBillDTO setCreateAt(long mCreateAt) {
        this.mCreateAt = mCreateAt;
        return this;
    }

    public int getTotalProduct() {
        return mTotalProduct;
    }

    /**
     * Stores the value as given; unlike the JSON constructor, it does not flip a negative count.
     */
    public DetailBillDTO setTotalProduct(int mTotalProduct) {
        this.mTotalProduct = mTotalProduct;
        return this;
    }

    public int getTransportType() {
        return mTransportType;
    }

    public DetailBillDTO setTransportType(int mTransportType) {
        this.mTransportType = mTransportType;
        return this;
    }

    public String getSrcStation() {
        return mSrcStation;
    }

    public DetailBillDTO setSrcStation(String mSrcStation) {
        this.mSrcStation = mSrcStation;
        return this;
    }

    public String getDstStation() {
        return mDstStation;
    }

    public DetailBillDTO setDstStation(String mDstStation) {
        this.mDstStation = mDstStation;
        return this;
    }

    public int getBillType() {
        return mBillType;
    }

    public DetailBillDTO setBillType(int mBillType) {
        this.mBillType = mBillType;
        return this;
    }

    public int getmStatusBill() {
        return mStatusBill;
    }

    public DetailBillDTO setmStatusBill(int mStatusBill) {
        this.mStatusBill = mStatusBill;
        return this;
    }

    public String getmCreater() {
        return mCreater;
    }

    public DetailBillDTO setmCreater(String mCreater) {
        this.mCreater = mCreater;
        return this;
    }
}
