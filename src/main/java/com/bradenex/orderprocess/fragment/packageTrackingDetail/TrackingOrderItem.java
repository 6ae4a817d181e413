/*
 * Parses one order's tracking record from JSON into scalar fields, an optional current route, a
 * product list and a list of timeline entries. Scalars are read through BaseObject helpers, and
 * the route and each product and timeline element are handed to their own JSON constructors.
 * Because TimelineOrderData masks phone numbers in its constructor, the timeline entries carry
 * masked text from the moment they are parsed. The getters for the lists and the route create
 * empty values on demand, so callers get an object rather than null, and getCountShowTimes falls
 * back to 0.
 */
package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import com.bradenex.orderprocess.object.Product;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackingOrderItem extends BaseObject {

    @SerializedName("order")
    private Integer order;
    private String pkg_order;

    @SerializedName("products")
    private List<Product> listProducts = new ArrayList<>();

    @SerializedName("aggregated_timelines")
    private List<TimelineOrderData> listTimeLines = new ArrayList<>();

    @SerializedName("alias")
    private String alias;

    @SerializedName("pick_money")
    private Integer pickMoney;

    @SerializedName("ship_money")
    private Integer shipMoney;
    @SerializedName("count_show_times")
    private Integer countShowTimes;
    @SerializedName("customer_tel")
    private String customerTel;

    /**
     * Stays null when the JSON has no "current_station_route" key until getRounte creates an empty
     * one.
     */
    @SerializedName("current_station_route")
    private LastOrderRouterData rounte;

    public TrackingOrderItem(JSONObject obj) {
        super(obj);
        order = getIntFromJsonObj("order");
        pkg_order = getStringFromJsonObj("pkg_order");
        alias = getStringFromJsonObj("alias");
        pickMoney = getIntFromJsonObj("pick_money");
        shipMoney = getIntFromJsonObj("ship_money");
        countShowTimes = getIntFromJsonObj("count_show_times");
        customerTel = getStringFromJsonObj("customer_tel");
        if (obj.has("current_station_route")) {
            rounte = new LastOrderRouterData(getJSONObjectFromJSON("current_station_route", obj));
        }

        // "products" takes priority; "product" is read only when the "products" key is absent, so
        // a present but null "products" leaves the list empty without consulting "product".
        if (obj.has("products")) {
            if (!obj.isNull("products")) {
                // A JSONException ends the loop, and products parsed before the failing element
                // remain in the list.
                try {
                    JSONArray products = obj.getJSONArray("products");
                    if (products != null && products instanceof JSONArray) {

                        for (int i = 0; i < products.length(); i++) {
                            JSONObject item = products.getJSONObject(i);
                            Product prod = new Product(item);
                            listProducts.add(prod);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else if (isExistDataByKey("product")) {
            if (!obj.isNull("product")) {
                try {
                    JSONArray products = obj.getJSONArray("product");
                    for (int i = 0; i < products.length(); i++) {
                        JSONObject item = products.getJSONObject(i);
                        Product prod = new Product(item);
                        listProducts.add(prod);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        // A missing or null key leaves the timeline list empty; each element becomes a
        // TimelineOrderData through its JSON constructor, which computes its masked content at
        // once.
        if (obj.has("aggregated_timelines")) {
            if (!obj.isNull("aggregated_timelines")) {
                try {
                    JSONArray timelines = obj.getJSONArray("aggregated_timelines");
                    if (timelines != null && timelines instanceof JSONArray) {
                        for (int i = 0; i < timelines.length(); i++) {
                            JSONObject itemO = timelines.getJSONObject(i);
                            TimelineOrderData action = new TimelineOrderData(itemO);
                            listTimeLines.add(action);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }




    /**
     * Leaves the scalar fields null and both lists empty.
     */
    public TrackingOrderItem() {

    }

    public Integer getOrder() {
        return order;
    }

    public String getPkg_order() {
        return pkg_order;
    }

    public void setPkg_order(String pkg_order) {
        this.pkg_order = pkg_order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Integer getPickMoney() {
        return pickMoney;
    }

    public void setPickMoney(Integer pickMoney) {
        this.pickMoney = pickMoney;
    }

    public Integer getShipMoney() {
        return shipMoney;
    }

    public void setShipMoney(Integer shipMoney) {
        this.shipMoney = shipMoney;
    }

    public List<Product> getListProducts() {
        // Replaces a null list, such as one set through setListProducts(null), with an empty one.
        if (listProducts == null) {
            listProducts = new ArrayList<>();
        }
        return listProducts;
    }

    public void setListProducts(List<Product> listProducts) {
        this.listProducts = listProducts;
    }

    public List<TimelineOrderData> getListTimeLines() {
        // Same null guard as getListProducts, so a null set through setListTimeLines becomes an
        // empty list on the next read.
        if (listTimeLines == null) {
            listTimeLines = new ArrayList<>();
        }
        return listTimeLines;
    }

    public void setListTimeLines(List<TimelineOrderData> listTimeLines) {
        this.listTimeLines = listTimeLines;
    }

    public LastOrderRouterData getRounte() {
        // The empty route is stored, so repeated calls return the same instance.
        if (rounte == null) {
            rounte = new LastOrderRouterData();
        }
        return rounte;
    }

    public void setRounte(LastOrderRouterData rounte) {
        this.rounte = rounte;
    }

    public int getCountShowTimes() {
        // Returns 0 when the count was never set; the setter boxes its int argument.
        if (countShowTimes == null) {
            return 0;
        }
        return countShowTimes;
    }

    public void setCountShowTimes(int countShowTimes) {
        this.countShowTimes = countShowTimes;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }
}
