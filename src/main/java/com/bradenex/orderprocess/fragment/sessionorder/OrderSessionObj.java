/*
 * Holds one order row of a session, built from a JSON object, plus two client-side flags:
 * isSelected, which the presenter toggles for bulk actions, and isShowFullTel, which turns phone
 * masking off. The constructor reads the package_* keys first and falls back to the shorter keys
 * order, alias and id when those values are empty. Helper getters turn raw data into display text:
 * a status label, a masked customer phone and a comma-joined product list. The remaining getters
 * and setters pass the raw fields through unchanged.
 */
package com.bradenex.orderprocess.fragment.sessionorder;

import com.bradenex.orderprocess.object.Product;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderSessionObj extends BaseObj {

    /**
     * Strings start empty, so a null JSON object, which returns early, leaves empty values, and
     * the fallback checks in the constructor can test isEmpty().
     */
    private String session_alias = "";
    private String package_order = "";
    private String package_id = "";
    private String package_alias = "";
    private String pick_tel = "";
    private String customer_tel = "";
    private String customer_fullname = "";
    /**
     * The presenter treats "1" as already confirmed and leaves such rows out of counts and bulk
     * requests.
     */
    private String is_shop_confirmed = "";
    private String package_status_id = "";
    private String pick_money = "";
    private List<Product> products = new ArrayList<>();
    /**
     * Client-side state only; never read from JSON.
     */
    private boolean isSelected;
    private boolean isShowFullTel;
    /**
     * Stays 0 unless setId is called; the JSON id key fills package_id instead.
     */
    private int id;

    public OrderSessionObj(JSONObject jsonObject) {
        if (jsonObject == null) return;

        this.id = id;
        this.session_alias = getStringFromJSON("session_alias", jsonObject);
        this.package_order = getStringFromJSON("package_order", jsonObject);
        this.package_id = getStringFromJSON("package_id", jsonObject);
        this.package_alias = getStringFromJSON("package_alias", jsonObject);
        this.pick_tel = getStringFromJSON("pick_tel", jsonObject);
        this.customer_tel = getStringFromJSON("customer_tel", jsonObject);
        this.customer_fullname = getStringFromJSON("customer_fullname", jsonObject);
        this.is_shop_confirmed = getStringFromJSON("is_shop_confirmed", jsonObject);
        this.package_status_id = getStringFromJSON("package_status_id", jsonObject);
        this.pick_money = getStringFromJSON("pick_money", jsonObject);

        // The products and product arrays are both read when present and appended to one list, so
        // a payload with both yields their concatenation.
        if(jsonObject.has("products") && !jsonObject.isNull("products")) {
            JSONArray jsonArray = getJSONArrayFromJSON("products", jsonObject);
            for(int i=0; i<jsonArray.length(); i++) {
                this.products.add(new Product(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
            }
        }

        if(jsonObject.has("product") && !jsonObject.isNull("product")) {
            JSONArray jsonArray = getJSONArrayFromJSON("product", jsonObject);
            for(int i=0; i<jsonArray.length(); i++) {
                this.products.add(new Product(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
            }
        }

        // Each fallback applies only when the primary key produced an empty value.
        if(this.package_order.isEmpty() && jsonObject.has("order")) {
            this.package_order = getStringFromJSON("order", jsonObject);
        }
        if(this.package_alias.isEmpty() && jsonObject.has("alias")) {
            this.package_alias = getStringFromJSON("alias", jsonObject);
        }
        if(this.package_id.isEmpty() && jsonObject.has("id")) {
            this.package_id = getStringFromJSON("id", jsonObject);
        }

    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Maps known status codes to fixed display labels; any other code, including the empty
     * default, is returned as is.
     */
    public String getPackageStatusString(){
        switch (package_status_id){
            case "20":
                return "Đang trả hàng";
            case "21":
                return "Đã trả hàng";
            case "13":
                return "Đơn bồi hoàn";
            case "-1":
                return "Hủy đơn hàng";
            case "1":
                return "Chưa tiếp nhận";
            case "2":
                return "Đã tiếp nhận";
            case "12":
                return "Đã điều phối lấy hàng/đ";
            case "3":
                return "Đã lấy hàng/Đã nhập kho";
            case "7":
                return "Không lấy được hàng";
            case "8":
                return "Delay lấy hàng";
            case "4":
                return "Đã điều phối giao hàng/Đang giao hàng";
            case "5":
                return "Đã giao hàng/Chưa đối soát";
            case "6":
                return "Đã đối soát";
            case "10":
                return "Delay giao hàng";
            case "9":
                return "Không giao được hàng";
            case "11":
                return "Đã đối soát công nợ trả hàng";
            default:
                return package_status_id;
        }
    }

    public boolean isShowFullTel() {
        return isShowFullTel;
    }

    public void setShowFullTel(boolean showFullTel) {
        isShowFullTel = showFullTel;
    }

    /**
     * Unless isShowFullTel is set, normalises the number to a leading 0 and masks the three digits
     * before the last four. Example: +84912345678 loses the plus, 84 becomes 0 giving 0912345678,
     * then index1 = 3 and index2 = 6 yield 091***5678.
     */
    public String getSecurityCustomerTelV3(){
        String phone = customer_tel;
        if(isShowFullTel()){
            return customer_tel;
        }
        // Numbers of two characters or fewer skip normalisation, and numbers shorter than ten
        // characters after it are returned unmasked.
        if (phone != null && phone.length() > 2) {
            if(phone.contains("+")){
                phone = phone.replace("+", "");
            }
            String head = phone.substring(0, 2);
            if (head.equals("84"))
                phone = "0" + phone.substring(2, phone.length());
            else {
                // Without the 84 prefix a 0 is added only if missing, e.g. 912345678 becomes
                // 0912345678.
                String head1 = phone.substring(0, 1);
                if (!head1.equals("0"))
                    phone = "0" + phone;
            }
        }
        if (phone != null && phone.length() >= 10) {
            int index1 = phone.length() - 7;
            int index2 = phone.length() - 4;
            phone = phone.substring(0, index1) + "***" + phone.substring(index2, phone.length());
        }
        return phone;
    }


    /**
     * Returns "..." when there are no products, otherwise the full names joined by ", ", e.g. two
     * products give "A, B".
     */
    public String getProductNames(){
        StringBuilder listName = new StringBuilder();
        if(products == null || products.isEmpty()){
            listName.append("...");
        } else {
            for (int i =0; i<products.size(); i++) {
                listName.append(products.get(i).getFullName());
                if(i != products.size() - 1) {
                    listName.append(", ");
                }
            }
        }
        return listName.toString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSession_alias() {
        return session_alias;
    }

    public void setSession_alias(String session_alias) {
        this.session_alias = session_alias;
    }

    public String getPackage_order() {
        return package_order;
    }

    public void setPackage_order(String package_order) {
        this.package_order = package_order;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getPackage_alias() {
        return package_alias;
    }

    public void setPackage_alias(String package_alias) {
        this.package_alias = package_alias;
    }

    public String getPick_tel() {
        return pick_tel;
    }

    public void setPick_tel(String pick_tel) {
        this.pick_tel = pick_tel;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getCustomer_fullname() {
        return customer_fullname;
    }

    public void setCustomer_fullname(String customer_fullname) {
        this.customer_fullname = customer_fullname;
    }

    public String getIs_shop_confirmed() {
        return is_shop_confirmed;
    }

    public void setIs_shop_confirmed(String is_shop_confirmed) {
        this.is_shop_confirmed = is_shop_confirmed;
    }

    public String getPackage_status_id() {
        return package_status_id;
    }

    public void setPackage_status_id(String package_status_id) {
        this.package_status_id = package_status_id;
    }

    public String getPick_money() {
        return pick_money;
    }

    public void setPick_money(String pick_money) {
        this.pick_money = pick_money;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
