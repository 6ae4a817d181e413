/*
 * Read-only view of one package entry with customer contact, address, creation time, status and
 * its product items, filled only by Gson through the @SerializedName keys since it has no setters.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListItem{

    /**
     * Primitive, so it reads 0 when the key is absent, while the String and list fields stay null.
     */
    @SerializedName("package_order")
    private int packageOrder;

    @SerializedName("first_address")
    private String firstAddress;

    @SerializedName("customer_tel")
    private String customerTel;

    @SerializedName("created")
    private String created;

    @SerializedName("package_alias")
    private String alias;

    @SerializedName("package_id")
    private String packageId;

    @SerializedName("products")
    private List<ProductsItem> products;

    /**
     * Mapped from "customer_name", as alias is from "package_alias", so renaming a JSON key means
     * changing these annotations, not the getters.
     */
    @SerializedName("customer_name")
    private String customerFullname;

    @SerializedName("status")
    private String status;

    public int getPackageOrder(){
        return packageOrder;
    }

    public String getFirstAddress(){
        return firstAddress;
    }

    public String getCustomerTel(){
        return customerTel;
    }

    public String getCreated(){
        return created;
    }

    public String getAlias(){
        return alias;
    }

    public String getPackageId(){
        return packageId;
    }

    public List<ProductsItem> getProducts(){
        return products;
    }

    public String getCustomerFullname(){
        return customerFullname;
    }

    public String getStatus(){
        return status;
    }
}
