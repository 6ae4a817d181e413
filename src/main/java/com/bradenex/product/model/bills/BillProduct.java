/*
 * Models one product bill read from a JSON object: flat string fields such as codes, stations,
 * pick points and timestamps, a summary block wrapped in OrderItem, and two nested arrays turned
 * into DraffOrder and ProductDTO lists. All parsing happens in the JSONObject constructor. The
 * no-argument constructor leaves every string empty, orderItems null and the lists empty, for
 * callers to fill through setters. The list getters return the held lists themselves, so a caller
 * that adds to them changes this bill.
 */
package com.bradenex.product.model.bills;

import com.bradenex.gbusiness.xproject.model.DraffOrder;
import com.bradenex.product.model.CirculationProductDTO;
import com.bradenex.product.model.ProductDTO;
import com.bradenex.utils.DateTimeUtils;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillProduct extends BaseObject {
    private String id = "";
    private String shop_order = "";
    private String code = "";
    private String type = "";
    private String cur_station = "";
    private String transfer_station = "";
    private String transporter = "";
    private String created_by = "";
    private String confirmed_by = "";
    private String created_at = "";
    private String updated_at = "";
    private String hub_type = "";
    private String cur_hub_type = "";
    private String transfer_pick = "";
    private String cur_pick = "";

    /**
     * Not read from JSON; it stays empty until setTypeSouce is called.
     */
    private String typeSouce = "";

    private OrderItem orderItems;
    /**
     * No method here adds to this list; it is reached only through getCirculationProductDTOList.
     */
    private List<CirculationProductDTO> mCirculationProductDTOList = new ArrayList<>();
    private List<DraffOrder> draffOrders = new ArrayList<>();
    private List<ProductDTO> productDTOS = new ArrayList<>();



    public BillProduct(){}

    public BillProduct(JSONObject jsonObject) {
        super(jsonObject);

        // These reads go through the inherited helper that takes only a key, unlike the summary
        // and array reads below, which pass jsonObject explicitly.
        id = getStringFromJsonObj("id");
        shop_order = getStringFromJsonObj("shop_order");
        code = getStringFromJsonObj("code");
        type = getStringFromJsonObj("type");
        cur_station = getStringFromJsonObj("cur_station");
        transfer_station = getStringFromJsonObj("transfer_station");
        transporter = getStringFromJsonObj("transporter");
        created_by = getStringFromJsonObj("created_by");
        confirmed_by = getStringFromJsonObj("confirmed_by");
        created_at = getStringFromJsonObj("created_at");
        updated_at = getStringFromJsonObj("updated_at");
        hub_type = getStringFromJsonObj("hub_type");
        cur_pick = getStringFromJsonObj("cur_pick");
        transfer_pick = getStringFromJsonObj("transfer_pick");
        cur_hub_type = getStringFromJsonObj("cur_hub_type");
        JSONObject summaryOb = getJSONObjectFromJSON("summary",jsonObject);
        // OrderItem is constructed whatever the summary lookup returns, so orderItems is non-null
        // after this constructor even when the key is missing.
        orderItems = new OrderItem(summaryOb);

        JSONArray jsonDF = getJsonArrayFromJsonObj("pro_bill_product_drafts", jsonObject);

        // Clearing first means the list holds only this array's entries; when the lookup returns
        // null the loop is skipped and the list stays empty.
        draffOrders.clear();
        if(jsonDF!=null)
        for (int i1 = 0; i1 < jsonDF.length(); i1++) {
            // Each array element is wrapped in order, so list index i matches array index i.
            draffOrders.add(new DraffOrder(getJSONObjectInJSONArrayAtIndex(i1, jsonDF)));

        }

        // Follows the same pattern for products: one ProductDTO per element, in array order, and
        // an empty list when the array is absent.
        JSONArray jsonPD = getJsonArrayFromJsonObj("products",jsonObject);
        productDTOS.clear();
        if(jsonPD!=null)
        for (int i = 0; i < jsonPD.length(); i++) {
            ProductDTO productDTO = new ProductDTO(getJSONObjectInJSONArrayAtIndex(i, jsonPD));
            productDTOS.add(productDTO);
        }

    }

    public String getTypeSouce() {
        return typeSouce;
    }

    public void setTypeSouce(String typeSouce) {
        this.typeSouce = typeSouce;
    }

    /**
     * Returns the held list, not a copy; setDraffOrders replaces the reference outright, so a null
     * argument there makes this return null.
     */
    public List<DraffOrder> getDraffOrders() {
        return draffOrders;
    }

    public void setDraffOrders(List<DraffOrder> draffOrders) {
        this.draffOrders = draffOrders;
    }

    public List<ProductDTO> getProductDTOS() {
        return productDTOS;
    }

    public void setProductDTOS(List<ProductDTO> productDTOS) {
        this.productDTOS = productDTOS;
    }

    public String getTransfer_pick() {
        return transfer_pick;
    }

    public void setTransfer_pick(String transfer_pick) {
        this.transfer_pick = transfer_pick;
    }

    public String getCur_pick() {
        return cur_pick;
    }

    public void setCur_pick(String cur_pick) {
        this.cur_pick = cur_pick;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShop_order() {
        return shop_order;
    }

    public void setShop_order(String shop_order) {
        this.shop_order = shop_order;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCur_station() {
        return cur_station;
    }

    public void setCur_station(String cur_station) {
        this.cur_station = cur_station;
    }

    public String getTransfer_station() {
        return transfer_station;
    }

    public void setTransfer_station(String transfer_station) {
        this.transfer_station = transfer_station;
    }

    public String getTransporter() {
        return transporter;
    }

    public void setTransporter(String transporter) {
        this.transporter = transporter;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getConfirmed_by() {
        return confirmed_by;
    }

    public void setConfirmed_by(String confirmed_by) {
        this.confirmed_by = confirmed_by;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Reformats created_at from the "yyyy-MM-dd HH:mm:ss" layout to "HH:mm dd/MM", dropping the
     * year and seconds; what a string in another layout yields depends on DateTimeUtils.
     */
    public String formatTime(){
        return DateTimeUtils.convertDateStringToDateString(created_at,"yyyy-MM-dd HH:mm:ss","HH:mm dd/MM");
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getHub_type() {
        return hub_type;
    }

    public void setHub_type(String hub_type) {
        this.hub_type = hub_type;
    }

    public String getCur_hub_type() {
        return cur_hub_type;
    }

    public void setCur_hub_type(String cur_hub_type) {
        this.cur_hub_type = cur_hub_type;
    }

    public OrderItem getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(OrderItem orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * Returns the internal list itself; with no setter, callers add items through this reference.
     */
    public List<CirculationProductDTO> getCirculationProductDTOList() {
        return mCirculationProductDTOList;
    }

}
