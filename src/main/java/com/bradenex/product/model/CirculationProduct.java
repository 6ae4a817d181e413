/*
 * Holds one page of a product list: paging numbers read from JSON, plus a list of products and a
 * separate list of chosen products that start empty and are filled only through the setters.
 */
package com.bradenex.product.model;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CirculationProduct extends BaseObject {
    private int page = 0;
    private int total = 0;
    private int page_size = 0;

    private List<ProductV2> productV2List = new ArrayList<>();
    private List<ProductV2> productV2ListChosed = new ArrayList<>();

    public CirculationProduct(){

    }

    /**
     * Paging fields are read with BaseObject's getIntFromJsonObj after the super call; the two
     * product lists stay empty here.
     */
    public CirculationProduct(JSONObject jsonObject) {
        super(jsonObject);
        page = getIntFromJsonObj("page");
        total = getIntFromJsonObj("total");
        page_size = getIntFromJsonObj("page_size");
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    /**
     * Returns the live list, so changes made by a caller show up in this object.
     */
    public List<ProductV2> getProductV2List() {
        return productV2List;
    }

    public void setProductV2List(List<ProductV2> productV2List) {
        this.productV2List = productV2List;
    }

    public List<ProductV2> getProductV2ListChosed() {
        return productV2ListChosed;
    }

    public CirculationProduct setProductV2ListChosed(List<ProductV2> productV2ListChosed) {
        this.productV2ListChosed = productV2ListChosed;
        return this;
    }
}
