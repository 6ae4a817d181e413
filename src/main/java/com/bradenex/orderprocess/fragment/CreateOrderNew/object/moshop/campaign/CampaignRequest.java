package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign;

import com.bradenex.orderprocess.object.Product;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignRequest {
    @SerializedName("order")
    private OrderRequest orderRequest;

    @SerializedName("products")
    private List<OrderItemCampaign> products;

    @SerializedName("name")
    private String name;

    @SerializedName("scenario_id")
    private String scenario_id;

    @SerializedName("type")
    private String type;

    public List<OrderItemCampaign> getProducts() {
        return products;
    }

    public void setProducts(List<OrderItemCampaign> products) {
        this.products = products;
    }

    public OrderRequest getOrderRequest() {
        return orderRequest;
    }

    /**
     * A null map leaves products as it was; any other map replaces it. HashMap iteration order is
     * not fixed, so the product order can differ from the order of insertion.
     */
    public void setProduct(HashMap<String, Product> mProductList) {
        if (mProductList == null) {
            return;
        }

        products = new ArrayList<>();
        for (Map.Entry<String, Product> entry : mProductList.entrySet()) {
            Product product = entry.getValue();
            OrderItemCampaign itemCampaign = new OrderItemCampaign();
            itemCampaign.setProductName(product.full_name);
            itemCampaign.setProduct_id(product.product_id);
            // Numbers are sent as strings built with + "".
            itemCampaign.setWeight(product.weight + "");
            itemCampaign.setQuantity(product.getCount() + "");
            itemCampaign.setMoney(product.retail_prices + "");
            itemCampaign.setCode(product.code);
            // Type 2 products send their getItemInComboMoshop entries as sub-items with type "2".
            // Every other type is sent as "1".
            if (product.getType() == 2) {
                itemCampaign.getProduct().clear();
                itemCampaign.getProduct().addAll(product.getItemInComboMoshop());
                itemCampaign.setType(2 + "");
            } else {
                itemCampaign.setType(1 + "");
            }
            products.add(itemCampaign);
        }
    }

    public void setOrderRequest(OrderRequest orderRequest) {
        this.orderRequest = orderRequest;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScenario_id() {
        return scenario_id;
    }

    public void setScenario_id(String scenario_id) {
        this.scenario_id = scenario_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Same mapping as setProduct, but it keeps the list order and also sends the dimensions, with
     * mLong going to length.
     */
    public void setProductV2(List<Product> mProducts) {
        if (mProducts == null) {
            return;
        }

        products = new ArrayList<>();
        for (Product product : mProducts) {
            OrderItemCampaign itemCampaign = new OrderItemCampaign();
            itemCampaign.setProductName(product.full_name);
            itemCampaign.setProduct_id(product.product_id);
            itemCampaign.setWeight(product.weight + "");
            itemCampaign.setQuantity(product.getCount() + "");
            itemCampaign.setMoney(product.retail_prices + "");
            itemCampaign.setCode(product.code);

            if (product.getType() == 2) {
                itemCampaign.getProduct().clear();
                itemCampaign.getProduct().addAll(product.getItemInComboMoshop());
                itemCampaign.setType(2 + "");
            } else {
                itemCampaign.setType(1 + "");
            }

            itemCampaign.setHeight(String.valueOf(product.mHeight));
            itemCampaign.setWidth(String.valueOf(product.mWidth));
            itemCampaign.setLength(String.valueOf(product.mLong));
            products.add(itemCampaign);
        }
    }
}
