/*
 * Builds a package record from a JSON object: one PackageV2 from the "Package" key, and lists of
 * Order and PackageLogV2 built element by element from the "Order" and "PackageLog" arrays. When a
 * key is missing, its default stays in place, which means a null _package or an empty list. The
 * JSON constructor never fills the coupon list; in the code shown it changes only through
 * setCoupon, and its annotations map it to the "Coupon" key for Gson.
 */
package com.example.gchat.internalchat.sendRequest.dto;

import com.google.gson.annotations.Expose;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest.dto.PackageLogV2;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Package extends BaseObject{


    /**
     * Package
     */
    private PackageV2 _package;
    /**
     * Order
     */
    private List<Order> orderes = new ArrayList<Order>();
    /**
     * PackageLog
     */
    private List<PackageLogV2> packageLog = new ArrayList<PackageLogV2>();

    /**
     * Coupon
     */
    @Expose
    @SerializedName("Coupon")
    private List<Object> coupon = new ArrayList<Object>();

    /**
     * Leaves _package null and all three lists empty.
     */
    public Package(){

    }

    public Package(JSONObject jsonObject) {
        super(jsonObject);
        JSONObject packJsonObject = getJsonObjectFromJsonObj("Package");
        if (packJsonObject != null) {
            _package = new PackageV2(packJsonObject);
        }
        JSONArray orderArrayJson = getJsonArrayFromJsonObj("Order");
        if (orderArrayJson != null) {
            // Elements are converted in index order and appended to the list the field initializer
            // created, so orderes keeps the array's order.
            for (int i = 0; i < orderArrayJson.length(); i++) {
                orderes.add(new Order(getJSONObjectInJSONArrayAtIndex(i, orderArrayJson)));
            }
        }
        JSONArray packageLogArrayJson = getJsonArrayFromJsonObj("PackageLog");
        if (packageLogArrayJson != null) {
            for (int i = 0; i < packageLogArrayJson.length(); i++) {
                packageLog.add(new PackageLogV2(getJSONObjectInJSONArrayAtIndex(i, packageLogArrayJson)));
            }
        }
    }

    /**
     * @return The _package
     */
    public PackageV2 get_package() {
        return _package;
    }

    /**
     * @param _package The Package
     */
    public void set_package(PackageV2 _package) {
        this._package = _package;
    }

    /**
     * @return The orderes
     */
    public List<Order> getOrderes() {
        // Returns the live list, not a copy, so a caller's edits change this object.
        return orderes;
    }

    /**
     * @param orderes The Order
     */
    public void setOrderes(List<Order> orderes) {
        // Stores the given reference as is, so later changes to that list show up here too.
        this.orderes = orderes;
    }

    /**
     * @return The packageLog
     */
    public List<PackageLogV2> getPackageLog() {
        return packageLog;
    }

    /**
     * @param packageLog The PackageLog
     */
    public void setPackageLog(List<PackageLogV2> packageLog) {
        this.packageLog = packageLog;
    }

    /**
     * @return The coupon
     */
    public List<Object> getCoupon() {
        return coupon;
    }

    /**
     * @param coupon The Coupon
     */
    public void setCoupon(List<Object> coupon) {
        this.coupon = coupon;
    }

}
