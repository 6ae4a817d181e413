/*
 * Builds the Gson body for a campaign: an OrderRequest under "order", a product list under
 * "products", plus name, scenario_id and type. The product list can be filled three ways: from a
 * product map (setProduct), from a product list with dimensions (setProductV2), or together with
 * the order settings from a package (setData). Each of these replaces products with a fresh list,
 * so the last call wins. Numbers from Product are turned into strings; combos are marked type "2"
 * with their parts copied in, and other lines type "1".
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign;

import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.OrderItemMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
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
     * A null map leaves products untouched. Entries come out in HashMap iteration order, so the
     * product order in the request does not follow the order in which the map was filled.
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
            // Concatenation with an empty string renders numbers as text; a weight of 0.5 gives
            // "0.5" and a count of 3 gives "3".
            itemCampaign.setWeight(product.weight + "");
            itemCampaign.setQuantity(product.getCount() + "");
            itemCampaign.setMoney(product.retail_prices + "");
            itemCampaign.setCode(product.code);
            if (product.getType() == 2) {
                // The combo's own parts replace whatever the new item's part list already held.
                itemCampaign.getProduct().clear();
                itemCampaign.getProduct().addAll(product.getItemInComboMoshop());
                itemCampaign.setType(2 + "");
            } else {
                itemCampaign.setType(1 + "");
            }
            products.add(itemCampaign);
        }
    }

    /**
     * The campaign's order settings and products taken from a package of the v3 create screen
     * (as CreateOrderNewPresenter builds them from its form).
     */
    public void setData(PackageItemMoshop pkg) {
        // A new OrderRequest replaces any earlier one, so settings given through setOrderRequest
        // are lost after this call.
        orderRequest = new OrderRequest();
        orderRequest.setPick_address_id(pkg.getPickAddressId());
        orderRequest.setPick_address_name(pkg.getPick_address_name());
        orderRequest.setPick_option(pkg.getPickOption());
        orderRequest.setPost_office(pkg.getPost_office());
        // pick_name and post_office_name both receive the package's post office name.
        orderRequest.setPick_name(pkg.getPostOfficeName());
        orderRequest.setPostOfficeName(pkg.getPostOfficeName());
        orderRequest.setTransport(pkg.getTransport());
        orderRequest.setPick_time(pkg.getPickTime());
        orderRequest.setIs_economy(pkg.getIs_economy());
        orderRequest.setPick_money(pkg.getPickMoney());
        orderRequest.setValue(pkg.getValue());
        orderRequest.setTotal_weight(pkg.getTotal_weight());
        orderRequest.setIs_freeship(pkg.getIsFreeship());
        orderRequest.setIs_bigsize(pkg.getIs_bigsize());
        orderRequest.setNote(pkg.getNote());
        // A null note map becomes an empty list, so message is never null after setData;
        // OrderRequest.getmNoteMaps relies on this when it loops over message.
        orderRequest.setMessage(pkg.getmNoteMaps() != null ? new ArrayList<>(pkg.getmNoteMaps().values()) : new ArrayList<>());
        // With no tag, tags stay unset rather than an empty list.
        if (pkg.getTags() != null && !pkg.getTags().isEmpty()) {
            orderRequest.setTags(pkg.getTags());
        }
        orderRequest.setLength(pkg.getLength());
        orderRequest.setWidth(pkg.getWidth());
        orderRequest.setHeight(pkg.getHeight());

        products = new ArrayList<>();
        for (OrderItemMoshop item : pkg.getOrder()) {
            OrderItemCampaign itemCampaign = new OrderItemCampaign();
            // A combo line carries its combo fields and parts (type 2), any other line type 1.
            boolean isCombo = item.getComboId() != null && !item.getComboId().isEmpty();
            itemCampaign.setProductName(isCombo ? item.getComboName() : item.getProductName());
            itemCampaign.setProduct_id(isCombo ? item.getComboId() : item.getProduct_id());
            itemCampaign.setWeight(isCombo ? item.getComboWeight() : item.getWeight());
            itemCampaign.setQuantity(isCombo ? item.getComboQuantity() : item.getQuantity());
            // Money, code and dimensions come from the line itself in both cases; only name, id,
            // weight and quantity switch to the combo fields.
            itemCampaign.setMoney(item.getMoney());
            itemCampaign.setCode(item.getCode());
            itemCampaign.setType(isCombo ? "2" : "1");
            // Parts are appended for both types, so a non-combo line also carries whatever
            // getProduct returns.
            itemCampaign.getProduct().addAll(item.getProduct());
            itemCampaign.setHeight(item.getHeight());
            itemCampaign.setWidth(item.getWidth());
            itemCampaign.setLength(item.getLength());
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
     * Maps products the same way as setProduct, but keeps the list's order and also copies
     * mHeight, mWidth and mLong as height, width and length strings. A null list leaves products
     * untouched.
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
