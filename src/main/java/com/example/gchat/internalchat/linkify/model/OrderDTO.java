/*
 * Holds one shipment order parsed from a JSON object and turns some of its raw fields into display
 * text. The constructor passes the JSON to BaseObject, then copies named keys into fields through
 * the base class's typed getters. The product list starts empty here and is filled by
 * OrderDetailDTO. Derived getters map shift codes and the package status id to fixed Vietnamese
 * labels, and join product names with their quantities. They also mask the customer phone and
 * first address line unless the matching show-full flag has been switched on through its setter,
 * so set those flags before calling the masking getters.
 */
package com.example.gchat.internalchat.linkify.model;

import com.bradenex.orderprocess.object.Product;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;

import org.json.JSONObject;

public class OrderDTO extends BaseObject {
    /**
     * Field initializers run after super(json) and before the constructor body, so these
     * empty-string and zero defaults are overwritten by every key the constructor reads.
     */
    private String customerTel = "";
    private String customerFullname = "";
    private String customerLastAddress = "";
    private String customerFirstAddress = "";
    private Integer shipMoney = 0;
    private Integer insurance = 0;
    private Integer pickMoney = 0;
    private Integer packageStatusId = 0;
    private String pickFullname = "";
    private String pickFirstAddress = "";
    private String pickLastAddress = "";
    private Double weight = 0.0;
    private String dateToDelayPick = "";
    private String dateToDelayDeliver = "";
    private String message = "";
    private Integer coCheckFee = 0;
    private Integer returnFee = 0;
    private Integer returnPartPackage = 0;
    private Integer value = 0;
    private Integer includeVat = 0;
    /**
     * packageExtendId and pickOption are not read by the constructor; they are assigned only
     * through their setters and stay null otherwise.
     */
    private Object packageExtendId;
    private Object pickOption;
    private Integer changeAddressFee = 0;
    private Integer dropOff;
    private String alias = "";
    private String pickAddress = "";
    private String order = "";
    private String pick_work_shift = "";
    private String deliver_work_shift = "";
    private String is_freeship = "";
    /**
     * Package-private so OrderDetailDTO can append products parsed from its "Order" array; the
     * constructor here never fills it, so on its own it stays empty and getProductNames yields the
     * placeholder text.
     */
    ArrayList<Product> products = new ArrayList<Product>();

    /**
     * Both show-full flags start false, so the masking getters hide data by default; each flag
     * changes only through its own setter.
     */
    private boolean isShowFullTel = false;
    private boolean isShowFullAddress = false;
    public OrderDTO(JSONObject json) {
        // The typed helpers below take only a key and read from the JSON passed here.
        super(json);
        customerTel = getStringFromJsonObj("customer_tel");
        customerFullname = getStringFromJsonObj("customer_fullname");
        customerLastAddress = getStringFromJsonObj("customer_last_address");
        customerFirstAddress = getStringFromJsonObj("customer_first_address");
        shipMoney = getIntFromJsonObj("ship_money");
        insurance = getIntFromJsonObj("insurance");
        pickMoney = getIntFromJsonObj("pick_money");
        packageStatusId = getIntFromJsonObj("package_status_id");
        pickFullname = getStringFromJsonObj("pick_fullname");
        pickFirstAddress = getStringFromJsonObj("pick_first_address");
        pickLastAddress = getStringFromJsonObj("pick_last_address");
        weight = getDoubleFromJsonObj("weight");
        dateToDelayPick = getStringFromJsonObj("date_to_delay_pick");
        dateToDelayDeliver = getStringFromJsonObj("date_to_delay_deliver");
        message = getStringFromJsonObj("message");
        coCheckFee = getIntFromJsonObj("co_check_fee");
        // This key is camelCase, unlike the snake_case keys around it, so the JSON must carry it
        // under exactly that spelling.
        returnFee = getIntFromJsonObj("returnFee");
        returnPartPackage = getIntFromJsonObj("return_part_package");
        value = getIntFromJsonObj("value");
        includeVat = getIntFromJsonObj("include_vat");
        changeAddressFee = getIntFromJsonObj("change_address_fee");
        dropOff = getIntFromJsonObj("drop_off");
        order = getStringFromJsonObj("order");
        alias = getStringFromJsonObj("alias");
        // pickAddress is filled from the key pick_address_name, not from a key matching the
        // field's own name.
        pickAddress = getStringFromJsonObj("pick_address_name");
        pick_work_shift = getStringFromJsonObj("pick_work_shift");
        deliver_work_shift = getStringFromJsonObj("deliver_work_shift");
        is_freeship = getStringFromJsonObj("is_freeship");
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getCustomerFullname() {
        return customerFullname;
    }

    public void setCustomerFullname(String customerFullname) {
        this.customerFullname = customerFullname;
    }

    public String getCustomerLastAddress() {
        return customerLastAddress;
    }

    public void setCustomerLastAddress(String customerLastAddress) {
        this.customerLastAddress = customerLastAddress;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress;
    }

    public void setCustomerFirstAddress(String customerFirstAddress) {
        this.customerFirstAddress = customerFirstAddress;
    }

    public Integer getShipMoney() {
        return shipMoney;
    }

    public void setShipMoney(Integer shipMoney) {
        this.shipMoney = shipMoney;
    }

    public Integer getInsurance() {
        return insurance;
    }

    public void setInsurance(Integer insurance) {
        this.insurance = insurance;
    }

    public Integer getPickMoney() {
        return pickMoney;
    }

    public void setPickMoney(Integer pickMoney) {
        this.pickMoney = pickMoney;
    }

    public Integer getPackageStatusId() {
        return packageStatusId;
    }

    public void setPackageStatusId(Integer packageStatusId) {
        this.packageStatusId = packageStatusId;
    }

    public String getPickFullname() {
        return pickFullname;
    }

    public void setPickFullname(String pickFullname) {
        this.pickFullname = pickFullname;
    }

    public String getPickFirstAddress() {
        return pickFirstAddress;
    }

    public void setPickFirstAddress(String pickFirstAddress) {
        this.pickFirstAddress = pickFirstAddress;
    }

    public String getPickLastAddress() {
        return pickLastAddress;
    }

    public void setPickLastAddress(String pickLastAddress) {
        this.pickLastAddress = pickLastAddress;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getDateToDelayPick() {
        return dateToDelayPick;
    }

    public void setDateToDelayPick(String dateToDelayPick) {
        this.dateToDelayPick = dateToDelayPick;
    }

    public String getDateToDelayDeliver() {
        return dateToDelayDeliver;
    }

    public void setDateToDelayDeliver(String dateToDelayDeliver) {
        this.dateToDelayDeliver = dateToDelayDeliver;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getCoCheckFee() {
        return coCheckFee;
    }

    public void setCoCheckFee(Integer coCheckFee) {
        this.coCheckFee = coCheckFee;
    }

    public Integer getReturnFee() {
        return returnFee;
    }

    public void setReturnFee(Integer returnFee) {
        this.returnFee = returnFee;
    }

    public Integer getReturnPartPackage() {
        return returnPartPackage;
    }

    public void setReturnPartPackage(Integer returnPartPackage) {
        this.returnPartPackage = returnPartPackage;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getIncludeVat() {
        return includeVat;
    }

    public void setIncludeVat(Integer includeVat) {
        this.includeVat = includeVat;
    }

    public Object getPackageExtendId() {
        return packageExtendId;
    }

    public void setPackageExtendId(Object packageExtendId) {
        this.packageExtendId = packageExtendId;
    }

    public Object getPickOption() {
        return pickOption;
    }

    public void setPickOption(Object pickOption) {
        this.pickOption = pickOption;
    }

    public Integer getChangeAddressFee() {
        return changeAddressFee;
    }

    public void setChangeAddressFee(Integer changeAddressFee) {
        this.changeAddressFee = changeAddressFee;
    }

    public Integer getDropOff() {
        return dropOff;
    }

    public void setDropOff(Integer dropOff) {
        this.dropOff = dropOff;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPickAddress() {
        return pickAddress;
    }

    public void setPickAddress(String pickAddress) {
        this.pickAddress = pickAddress;
    }

    public String getPick_work_shift() {
        return pick_work_shift;
    }

    public void setPick_work_shift(String pick_work_shift) {
        this.pick_work_shift = pick_work_shift;
    }

    public String getDeliver_work_shift() {
        return deliver_work_shift;
    }

    public void setDeliver_work_shift(String deliver_work_shift) {
        this.deliver_work_shift = deliver_work_shift;
    }

    public String getIs_freeship() {
        return is_freeship;
    }

    public void setIs_freeship(String is_freeship) {
        this.is_freeship = is_freeship;
    }

    //1: Sáng, 2: chiều, 3: tối
    public String getShiftDeliver() {
        // Any code other than "1", "2" or "3", including an empty string, falls to the default and
        // yields an empty label.
        switch (deliver_work_shift) {
            case "1":
                return "Sáng";
            case "2":
                return "Chiều";
            case "3":
                return "Tối";
            default:
                return "";
        }
    }

    public String getShiftPick() {
        // Same mapping as getShiftDeliver but applied to pick_work_shift; unknown codes give an
        // empty string.
        switch (pick_work_shift) {
            case "1":
                return "Sáng";
            case "2":
                return "Chiều";
            case "3":
                return "Tối";
            default:
                return "";
        }
    }

    public String getProductNames() {
        // The result is the prefix plus each product as name (SL:quantity). For example, products
        // A with quantity 2 and B with quantity 1 give "Sản phẩm: A (SL:2), B (SL:1)". With no
        // products the prefix is followed by "...".
        StringBuilder names = new StringBuilder("Sản phẩm: ");
        if (products != null && !products.isEmpty()) {
            for (int i = 0; i < products.size(); i++) {
                Product product = products.get(i);
                names.append(product.product_name + " (SL:" + product.quantity + ")");
                // The separator is skipped after the last index, so the text never ends with a
                // trailing comma.
                if (i != products.size() - 1) names.append(", ");
            }
        } else {
            names.append("...");
        }
        return names.toString();
    }

    /**
     * Returns the stored phone unchanged when isShowFullTel is on; otherwise it normalizes the
     * number to a leading 0 and hides three digits, keeping the length.
     */
    public String getSecurityCustomerTelV3() {
        String customerTel = this.customerTel;
        if (isShowFullTel()) return this.customerTel;

        // Normalization runs only for strings longer than 2 characters, since the prefix test
        // reads the first two characters. Plus signs are stripped, a leading 84 becomes 0, and
        // anything not starting with 0 gets a 0 prepended. For example, +84912345678 becomes
        // 0912345678, and 912345678 also becomes 0912345678.
        if (customerTel != null && customerTel.length() > 2) {
            if (customerTel.contains("+")) {
                customerTel = customerTel.replace("+", "");
            }
            if (customerTel.substring(0, 2).equals("84")) {
                customerTel = ("0" + customerTel.substring(2, customerTel.length()));
            } else if (!customerTel.substring(0, 1).equals("0")) {
                customerTel = ("0" + customerTel);
            }

        }
        // For 10 or more characters, the three characters starting seven from the end become ***,
        // keeping the last four. For example, 0912345678 gives posBegin 3 and posEnd 6, so the
        // result is 091***5678. Shorter strings are returned after normalization only.
        if (customerTel != null && customerTel.length() >= 10) {
            int posBegin = customerTel.length() - 7;
            int posEnd = customerTel.length() - 4;
            customerTel = customerTel.substring(0, posBegin) + "***" + customerTel.substring(posEnd, customerTel.length());
        }
        return customerTel;
    }

    public boolean isShowFullTel() {
        return isShowFullTel;
    }

    public void setShowFullTel(boolean showFullTel) {
        isShowFullTel = showFullTel;
    }

    public boolean isShowFullAddress() {
        return isShowFullAddress;
    }

    public void setShowFullAddress(boolean showFullAddress) {
        isShowFullAddress = showFullAddress;
    }

    /**
     * Returns customerFirstAddress as-is when isShowFullAddress is on; otherwise it keeps some
     * characters at each end around ***, with the count depending on length.
     */
    public String getDetailAddressSecurity() {
        String customerFirstAddress = this.customerFirstAddress;
        if (isShowFullAddress()) return customerFirstAddress;
        if (customerFirstAddress.length() > 3) {
            // Over 13 characters keeps 5 at each end, so a 20-character address becomes 5 + 3 + 5
            // = 13 characters.
            if (customerFirstAddress.length() > 13) {
                customerFirstAddress = customerFirstAddress.substring(0, 5) + "***" +
                        customerFirstAddress.substring(customerFirstAddress.length() - 5, customerFirstAddress.length());
            } else if (customerFirstAddress.length() == 4) {
                customerFirstAddress = customerFirstAddress.substring(0, 1) + "***" +
                        customerFirstAddress.substring(customerFirstAddress.length() - 1, customerFirstAddress.length());
            } else {
                // For 5 to 13 characters, half uses integer division. Length 10 gives half 3 and a
                // 9-character result; length 5 gives half 1, e.g. a***e.
                int half = (customerFirstAddress.length() - 3) / 2;
                customerFirstAddress = customerFirstAddress.substring(0, half) + "***" +
                        customerFirstAddress.substring(customerFirstAddress.length() - half, customerFirstAddress.length());
            }
        } else {
            // Addresses of 3 characters or fewer, including empty ones, are replaced entirely by
            // *** followed by a space.
            customerFirstAddress = new StringBuilder().append("***").append(" ").toString();
        }
        return customerFirstAddress;
    }

    /**
     * Maps packageStatusId to a fixed Vietnamese label; 9 and 10 share one label, as do 11 and 12,
     * and any id not listed, such as 0, yields an empty string.
     */
    public String getPackageStatusString() {
        String status = "";
        switch (getPackageStatusId()) {
            case -1:
                status = "Hủy đơn hàng";
                break;
            case 1:
                status = "Chưa tiếp nhận";
                break;
            case 2:
                status = "Đã tiếp nhận";
                break;
            case 3:
                status = "Đã lấy hàng/Đã nhập kho";
                break;
            case 4:
                status = "Đã điều phối giao hàng/Đang giao hàng";
                break;
            case 5:
                status = "Đã giao hàng/Chưa đối soát";
                break;
            case 6:
                status = "Đã đối soát";
                break;
            case 7:
                status = "Không lấy được hàng";
                break;
            case 8:
                status = "Delay lấy hàng";
                break;
            case 9:
            case 10:
                status = "Delay giao hàng";
                break;
            case 11:
            case 12:
                status = "Đã điều phối lấy hàng/Đang lấy hàng";
                break;
            case 13:
                status = "Đơn bồi hoàn";
                break;
        }
        return status;
    }
}
