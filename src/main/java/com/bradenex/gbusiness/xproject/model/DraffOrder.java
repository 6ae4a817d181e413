/*
 * Models one line of an order draft, with quantity, money, weight and product fields held as
 * strings and a nested ProductDTO. The JSONObject constructor reads each string through the
 * inherited helpers and builds the nested product when its object is found. When it is not, the
 * constructor leaves an empty ProductDTO in its place. getQuantity checks the stored quantity each
 * time it is read and overwrites it in place when it does not parse as an integer.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class DraffOrder extends BaseObject {



    @Expose
    @SerializedName("quantity")
    private String quantity="";

    @Expose
    @SerializedName("money")
    private String money="";

    @Expose
    @SerializedName("weight")
    private String weight="";

    @Expose
    @SerializedName("product_id")
    private String product_id="";

    @Expose
    @SerializedName("product_name")
    private String product_name="";

    /**
     * These fields have no Gson annotations and no accessors here; only the JSONObject constructor
     * fills them.
     */
    private String id="";
    private String bill_id="";
    private String create_at="";
    private String update_at="";
    private ProductDTO product;

    public ProductDTO getProduct() {
        return product;
    }

    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    public DraffOrder() {
    }

    public DraffOrder(JSONObject j) {
        super(j);
        this.quantity = this.getStringFromJsonObj("quantity");
        this.product_id = this.getStringFromJsonObj("product_id");
        this.money = this.getStringFromJsonObj("money");
        this.weight = this.getStringFromJsonObj("weight");
        this.product_name = this.getStringFromJsonObj("product_name");
        this.id = this.getStringFromJsonObj("id");
        this.bill_id = this.getStringFromJsonObj("bill_id");
        this.create_at = this.getStringFromJsonObj("create_at");
        this.update_at = this.getStringFromJsonObj("update_at");
        JSONObject jsonObjectProduct = this.getJSONObjectFromString("product", j);

        if (jsonObjectProduct != null) {
            this.product = new ProductDTO(jsonObjectProduct);
        }

        // Covers the missing product case, so code calling getProduct after the JSON constructor
        // gets an empty ProductDTO rather than null; the no-argument constructor gives no such
        // guarantee.
        if(this.product == null){
            this.product = new ProductDTO();
        }
    }


    public String getQuantity() {
        try{
            // a non-numeric quantity falls back to "1"
            if (!StringUtils.isEmpty(quantity)){
                // The parsed value is thrown away and the call only tests the format: "3" stays
                // "3", while "abc", "2.5" or "2147483648", which overflows int, becomes "1" and is
                // stored. Values that StringUtils.isEmpty accepts skip the test and are returned
                // as they are.
                Integer.parseInt(quantity);
            }

        }catch (NumberFormatException e){
            quantity = "1";
        }

        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }




    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }


    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
