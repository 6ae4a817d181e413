/*
 * Wraps a package-description JSON object as three parts (shop, package and customer) and builds a
 * short HTML summary of the customer for display. The JSON constructor hands the object to
 * BaseObject first, then reads each nested part by its key. getPackageInfoSpan reads the customer
 * and package parts at call time, so replacing them through the setters changes the next summary.
 */
package com.example.gchat.internalchat.internalchatmodels;

import android.text.Html;
import android.text.Spanned;

import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.Shop;

import org.json.JSONObject;

public class PackageDescObj extends BaseObject {
    /**
     * The three parts start as empty objects, so getPackageInfoSpan has something to read after
     * the no-argument constructor or after null JSON.
     */
    Shop shop = new Shop();
    PackageSimpleObj packageSimpleObj = new PackageSimpleObj();
    CustomerObj customerObj = new CustomerObj();

    public PackageDescObj(){

    }

    public PackageDescObj(JSONObject data){
        super(data);
        // On null JSON the method returns early and the empty defaults above are kept.
        if(data == null) return;
        shop = new Shop(getJsonObjectFromJsonObj("shop"));
        packageSimpleObj = new PackageSimpleObj(getJsonObjectFromJsonObj("package"));
        customerObj = new CustomerObj(getJsonObjectFromJsonObj("customer"));
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public PackageSimpleObj getPackageSimpleObj() {
        return packageSimpleObj;
    }

    public void setPackageSimpleObj(PackageSimpleObj packageSimpleObj) {
        this.packageSimpleObj = packageSimpleObj;
    }

    public CustomerObj getCustomerObj() {
        return customerObj;
    }

    public void setCustomerObj(CustomerObj customerObj) {
        this.customerObj = customerObj;
    }

    /**
     * Builds three labelled lines (name, phone, address) joined by <br>, with each label in bold.
     * The address falls back to the customer's province when the package address is empty. For
     * example, address "" and province "X" ends the text with "<b>Địa chỉ: </b>X". Html.fromHtml
     * turns the tags into styled spans.
     */
    public Spanned getPackageInfoSpan() {
        String packageInfo = "<b>Tên: </b>" + customerObj.fullname + "<br>";
        packageInfo += "<b>SĐT: </b>" + customerObj.tel + "<br>";
        String address = "<b>Địa chỉ: </b>" + (StringUtils.isEmpty(packageSimpleObj.address) ?
                customerObj.province : packageSimpleObj.address);
        packageInfo += address;
        return Html.fromHtml(packageInfo);
    }
}
