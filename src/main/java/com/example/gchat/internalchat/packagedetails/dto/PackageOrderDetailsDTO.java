/*
 * Models the details of one package order, as returned in the "data" object of the details
 * request, and derives masked values for display. The JSONObject constructor copies each string
 * field from the key of the same snake_case name and turns the "products" and "images" arrays into
 * ProductsItem and ImagesItem lists; the SerializedName annotations give Gson the same key
 * mapping. getSecurityCustomerTelV2 normalizes and masks the customer phone number and stores the
 * result back in customerTel, so later getCustomerTel and toString calls see the masked form. The
 * address helpers either join the two customer address parts or hide the first one.
 */
package com.example.gchat.internalchat.packagedetails.dto;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends BaseObject, whose JSON helpers getStringFromJSON, getJsonArrayFromJsonObj and
 * getJSONObjectInJSONArrayAtIndex the constructor relies on.
 */
public class PackageOrderDetailsDTO extends BaseObject {

    @SerializedName("customer_ward")
    private String customerWard;

    @SerializedName("deliver_cod_id")
    private String deliverCodId;

    @SerializedName("shop_code")
    private String shopCode;

    @SerializedName("customer_ward_id")
    private String customerWardId;

    @SerializedName("deliver_cart_alias")
    private String deliverCartAlias;

    @SerializedName("customer_street")
    private String customerStreet;

    @SerializedName("customer_province_id")
    private String customerProvinceId;

    @SerializedName("customer_fullname")
    private String customerFullname;

    @SerializedName("pick_tel")
    private String pickTel;

    /**
     * Null when the reply has no "products" array and empty when that array is empty; each entry
     * is a ProductsItem built from the matching array element.
     */
    @SerializedName("products")
    private List<ProductsItem> products;

    @SerializedName("deliver_cart_id")
    private String deliverCartId;

    /**
     * Holds the number as received until getSecurityCustomerTelV2 replaces it with the normalized,
     * masked form.
     */
    @SerializedName("customer_tel")
    private String customerTel;

    @SerializedName("alias")
    private String alias;

    @SerializedName("id")
    private String id;

    @SerializedName("pick_cart_alias")
    private String pickCartAlias;

    @SerializedName("pick_cart_id")
    private String pickCartId;

    /**
     * Same kind of value that the channel search returns under "order" and that the details
     * request sends as its "order" parameter.
     */
    @SerializedName("order")
    private String order;

    @SerializedName("pick_fullname")
    private String pickFullname;

    @SerializedName("shop_tel")
    private String shopTel;

    /**
     * Filled from the "images" array in the same way as products, and null when that array is
     * absent.
     */
    @SerializedName("images")
    private List<ImagesItem> images;

    @SerializedName("customer_district")
    private String customerDistrict;

    @SerializedName("created")
    private String created;

    @SerializedName("customer_province")
    private String customerProvince;

    @SerializedName("shop_last_address")
    private String shopLastAddress;

    /**
     * Kept as the string sent by the server; no unit conversion happens in this class.
     */
    @SerializedName("weight")
    private String weight;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("shop_id")
    private String shopId;

    @SerializedName("customer_district_id")
    private String customerDistrictId;

    /**
     * The last customer address part is the only one that getSecurityCustomerAddress shows;
     * getCustomerAddress puts it after the first part.
     */
    @SerializedName("customer_last_address")
    private String customerLastAddress;

    @SerializedName("customer_street_id")
    private String customerStreetId;

    @SerializedName("shop_first_address")
    private String shopFirstAddress;

    /**
     * Pick address parts are read separately; unlike the customer address, they have no joining or
     * masking helper.
     */
    @SerializedName("pick_last_address")
    private String pickLastAddress;

    @SerializedName("pick_first_address")
    private String pickFirstAddress;

    @SerializedName("customer_first_address")
    private String customerFirstAddress;

    /**
     * Hides the first address part behind three asterisks: a last part of "District 1" gives "***,
     * District 1", and a null last part prints as the text null.
     */
    public String getSecurityCustomerAddress() {
        return "***" + ", " + customerLastAddress;
    }

    /**
     * Joins both parts with ", ", so "12 Main St" and "District 1" give "12 Main St, District 1";
     * Java string concatenation turns a missing part into the text null rather than dropping it.
     */
    public String getCustomerAddress() {
        return customerFirstAddress + ", " + customerLastAddress;
    }

    public PackageOrderDetailsDTO(JSONObject data) {
        super(data);
        // Each key read here matches the SerializedName annotation of its field, so the two
        // mappings must be changed together when a key changes.
        id = getStringFromJSON("id", data);
        order = getStringFromJSON("order", data);
        alias = getStringFromJSON("alias", data);
        customerFirstAddress = getStringFromJSON("customer_first_address", data);
        customerLastAddress = getStringFromJSON("customer_last_address", data);
        customerProvince = getStringFromJSON("customer_province", data);
        customerDistrict = getStringFromJSON("customer_district", data);
        customerWard = getStringFromJSON("customer_ward", data);
        customerStreet = getStringFromJSON("customer_street", data);
        customerProvinceId = getStringFromJSON("customer_province_id", data);
        customerDistrictId = getStringFromJSON("customer_district_id", data);
        customerWardId = getStringFromJSON("customer_ward_id", data);
        customerStreetId = getStringFromJSON("customer_street_id", data);
        customerTel = getStringFromJSON("customer_tel", data);
        customerFullname = getStringFromJSON("customer_fullname", data);
        weight = getStringFromJSON("weight", data);
        shopId = getStringFromJSON("shop_id", data);
        shopCode = getStringFromJSON("shop_code", data);
        deliverCodId = getStringFromJSON("deliver_cod_id", data);
        created = getStringFromJSON("created", data);
        pickFirstAddress = getStringFromJSON("pick_first_address", data);
        pickLastAddress = getStringFromJSON("pick_last_address", data);
        pickTel = getStringFromJSON("pick_tel", data);
        pickFullname = getStringFromJSON("pick_fullname", data);
        deliverCartId = getStringFromJSON("deliver_cart_id", data);
        deliverCartAlias = getStringFromJSON("deliver_cart_alias", data);
        pickCartAlias = getStringFromJSON("pick_cart_alias", data);
        pickCartId = getStringFromJSON("pick_cart_id", data);
        shopName = getStringFromJSON("shop_name", data);
        shopTel = getStringFromJSON("shop_tel", data);
        shopFirstAddress = getStringFromJSON("shop_first_address", data);
        shopLastAddress = getStringFromJSON("shop_last_address", data);
        // When the helper returns null, the list field stays null instead of becoming an empty
        // list.
        JSONArray productJSONarray = getJsonArrayFromJsonObj("products", data);
        if (productJSONarray != null) {
            products = new ArrayList<>();
            for (int i = 0; i < productJSONarray.length(); i++) {
                // Each element is fetched by index and wrapped, so the list keeps the server's
                // order.
                ProductsItem productsItem = new ProductsItem(getJSONObjectInJSONArrayAtIndex(i, productJSONarray));
                products.add(productsItem);
            }
        }
        JSONArray imagesArray = getJsonArrayFromJsonObj("images", data);
        if (imagesArray != null) {
            images = new ArrayList<>();
            for (int i = 0; i < imagesArray.length(); i++) {
                // Each image reads only its file_path.
                ImagesItem imagesItem = new ImagesItem(getJSONObjectInJSONArrayAtIndex(i, imagesArray));
                images.add(imagesItem);
            }
        }
    }

    public void setCustomerWard(String customerWard) {
        this.customerWard = customerWard;
    }

    /**
     * Normalizes the phone number and then masks it in place. Numbers longer than two characters
     * lose any "+"; after that, a leading "84" becomes "0", and any other number that does not
     * start with "0" gets a "0" prefix. For example, "+84912345678" becomes "84912345678" and then
     * "0912345678".
     */
    public String getSecurityCustomerTelV2() {
        String phone;
        if (customerTel != null && customerTel.length() > 2) {
            if (customerTel.contains("+")) {
                // The "84" check below sees the stripped value, because it reads customerTel after
                // this assignment.
                phone = customerTel.replace("+", "");
                this.customerTel = phone;
            }
            // For "+84", the stripped value "84" becomes just "0", since substring(2) of it is
            // empty.
            if (customerTel.substring(0, 2).equals("84")) {
                phone = customerTel.substring(2, customerTel.length());
                phone = "0" + phone;
                this.customerTel = phone;
            } else if (!customerTel.substring(0, 1).equals("0")) {
                phone = "0" + customerTel;
                this.customerTel = phone;
            }
        }
        // Masking applies only to numbers of ten or more characters, so shorter numbers are
        // returned normalized but fully visible.
        if (this.customerTel != null && this.customerTel.length() >= 10) {
            // Keeps all but the last seven characters, writes three asterisks, then the last four,
            // hiding the three characters in between: "0912345678" gives "091" + "***" + "5678",
            // which is "091***5678", the same length as the input.
            String strPhone = customerTel.substring(0, customerTel.length() - 7) + "***"
                    + customerTel.substring(customerTel.length() - 4, customerTel.length());
            // The result is stored back in customerTel. A second call on "091***5678" returns the
            // same string, because it starts with "0" and the mask rewrites the same three
            // positions.
            this.customerTel = strPhone;
        }
        // Returns null when customerTel is null, and returns short values such as "12" unchanged.
        return this.customerTel;
    }

    public String getCustomerWard() {
        return customerWard;
    }

    public void setDeliverCodId(String deliverCodId) {
        this.deliverCodId = deliverCodId;
    }

    public String getDeliverCodId() {
        return deliverCodId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setCustomerWardId(String customerWardId) {
        this.customerWardId = customerWardId;
    }

    public String getCustomerWardId() {
        return customerWardId;
    }

    public void setDeliverCartAlias(String deliverCartAlias) {
        this.deliverCartAlias = deliverCartAlias;
    }

    public String getDeliverCartAlias() {
        return deliverCartAlias;
    }

    public void setCustomerStreet(String customerStreet) {
        this.customerStreet = customerStreet;
    }

    public String getCustomerStreet() {
        return customerStreet;
    }

    public void setCustomerProvinceId(String customerProvinceId) {
        this.customerProvinceId = customerProvinceId;
    }

    public String getCustomerProvinceId() {
        return customerProvinceId;
    }

    public void setCustomerFullname(String customerFullname) {
        this.customerFullname = customerFullname;
    }

    public String getCustomerFullname() {
        return customerFullname;
    }

    public void setPickTel(String pickTel) {
        this.pickTel = pickTel;
    }

    public String getPickTel() {
        return pickTel;
    }

    public void setProducts(List<ProductsItem> products) {
        this.products = products;
    }

    public List<ProductsItem> getProducts() {
        return products;
    }

    public void setDeliverCartId(String deliverCartId) {
        this.deliverCartId = deliverCartId;
    }

    public String getDeliverCartId() {
        return deliverCartId;
    }

    /**
     * Replacing the number here lets the next call to getSecurityCustomerTelV2 mask it afresh.
     */
    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    /**
     * Returns the number as received until getSecurityCustomerTelV2 runs, and the masked number
     * after that.
     */
    public String getCustomerTel() {
        return customerTel;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPickCartAlias(String pickCartAlias) {
        this.pickCartAlias = pickCartAlias;
    }

    public String getPickCartAlias() {
        return pickCartAlias;
    }

    public void setPickCartId(String pickCartId) {
        this.pickCartId = pickCartId;
    }

    public String getPickCartId() {
        return pickCartId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getOrder() {
        return order;
    }

    public void setPickFullname(String pickFullname) {
        this.pickFullname = pickFullname;
    }

    public String getPickFullname() {
        return pickFullname;
    }

    public void setShopTel(String shopTel) {
        this.shopTel = shopTel;
    }

    public String getShopTel() {
        return shopTel;
    }

    public void setImages(List<ImagesItem> images) {
        this.images = images;
    }

    public List<ImagesItem> getImages() {
        return images;
    }

    public void setCustomerDistrict(String customerDistrict) {
        this.customerDistrict = customerDistrict;
    }

    public String getCustomerDistrict() {
        return customerDistrict;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreated() {
        return created;
    }

    public void setCustomerProvince(String customerProvince) {
        this.customerProvince = customerProvince;
    }

    public String getCustomerProvince() {
        return customerProvince;
    }

    public void setShopLastAddress(String shopLastAddress) {
        this.shopLastAddress = shopLastAddress;
    }

    public String getShopLastAddress() {
        return shopLastAddress;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setCustomerDistrictId(String customerDistrictId) {
        this.customerDistrictId = customerDistrictId;
    }

    public String getCustomerDistrictId() {
        return customerDistrictId;
    }

    public void setCustomerLastAddress(String customerLastAddress) {
        this.customerLastAddress = customerLastAddress;
    }

    public String getCustomerLastAddress() {
        return customerLastAddress;
    }

    public void setCustomerStreetId(String customerStreetId) {
        this.customerStreetId = customerStreetId;
    }

    public String getCustomerStreetId() {
        return customerStreetId;
    }

    public void setShopFirstAddress(String shopFirstAddress) {
        this.shopFirstAddress = shopFirstAddress;
    }

    public String getShopFirstAddress() {
        return shopFirstAddress;
    }

    public void setPickLastAddress(String pickLastAddress) {
        this.pickLastAddress = pickLastAddress;
    }

    public String getPickLastAddress() {
        return pickLastAddress;
    }

    public void setPickFirstAddress(String pickFirstAddress) {
        this.pickFirstAddress = pickFirstAddress;
    }

    public String getPickFirstAddress() {
        return pickFirstAddress;
    }

    public void setCustomerFirstAddress(String customerFirstAddress) {
        this.customerFirstAddress = customerFirstAddress;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress;
    }

    @Override
    public String toString() {
        return "PackageOrderDetailsDTO{" +
                "customer_ward = '" + customerWard + '\'' +
                ",deliver_cod_id = '" + deliverCodId + '\'' +
                ",shop_code = '" + shopCode + '\'' +
                ",customer_ward_id = '" + customerWardId + '\'' +
                ",deliver_cart_alias = '" + deliverCartAlias + '\'' +
                ",customer_street = '" + customerStreet + '\'' +
                ",customer_province_id = '" + customerProvinceId + '\'' +
                ",customer_fullname = '" + customerFullname + '\'' +
                ",pick_tel = '" + pickTel + '\'' +
                ",products = '" + products + '\'' +
                ",deliver_cart_id = '" + deliverCartId + '\'' +
                ",customer_tel = '" + customerTel + '\'' +
                ",alias = '" + alias + '\'' +
                ",id = '" + id + '\'' +
                ",pick_cart_alias = '" + pickCartAlias + '\'' +
                ",pick_cart_id = '" + pickCartId + '\'' +
                ",order = '" + order + '\'' +
                ",pick_fullname = '" + pickFullname + '\'' +
                ",shop_tel = '" + shopTel + '\'' +
                ",images = '" + images + '\'' +
                ",customer_district = '" + customerDistrict + '\'' +
                ",created = '" + created + '\'' +
                ",customer_province = '" + customerProvince + '\'' +
                ",shop_last_address = '" + shopLastAddress + '\'' +
                ",weight = '" + weight + '\'' +
                ",shop_name = '" + shopName + '\'' +
                ",shop_id = '" + shopId + '\'' +
                ",customer_district_id = '" + customerDistrictId + '\'' +
                ",customer_last_address = '" + customerLastAddress + '\'' +
                ",customer_street_id = '" + customerStreetId + '\'' +
                ",shop_first_address = '" + shopFirstAddress + '\'' +
                ",pick_last_address = '" + pickLastAddress + '\'' +
                ",pick_first_address = '" + pickFirstAddress + '\'' +
                ",customer_first_address = '" + customerFirstAddress + '\'' +
                "}";
    }
}
