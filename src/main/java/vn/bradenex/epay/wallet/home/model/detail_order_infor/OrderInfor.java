/*
 * Builds an order from an org.json object. setData reads "order" as a long, wraps the "Shop"
 * object in a Shop, and turns each element of the "product_name" array into a ProductName. setData
 * appends to productNames without clearing it first, so calling it twice on the same instance
 * lists every product twice.
 */
package vn.bradenex.epay.wallet.home.model.detail_order_infor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import gchat.ghtk.gservice.model.BaseObj;

public class OrderInfor extends BaseObj {
    public  Long      order;
    public  Shop      shop;
    /**
     * Starts as an empty list, so getProductNames returns null only after setProductNames(null) is
     * called.
     */
    public  ArrayList<ProductName> productNames = new ArrayList<>();

    @Override
    public OrderInfor setData(JSONObject jsonOder) {
        this.order = getLongFromJSON("order",jsonOder);
        this.shop = new Shop(getJSONObjectFromJSON("Shop",jsonOder));
        JSONArray jsonArrayProduct = getJSONArrayFromJSON("product_name",jsonOder);
        // A missing or empty "product_name" array leaves productNames as it was instead of
        // failing.
        if(jsonArrayProduct != null && jsonArrayProduct.length() > 0){
            for ( int i = 0 ; i< jsonArrayProduct.length() ; i++){
                JSONObject jsonProduct = getJSONObjectInJSONArrayAtIndex(i,jsonArrayProduct);
                // Elements are added in array order, so index i in the list matches index i in the
                // JSON array.
                productNames.add(new ProductName(jsonProduct));
            }
        }
        // Returns this so the call can be chained straight after the constructor.
        return this;
    }

    public Long getOrder() {
        return order;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public ArrayList<ProductName> getProductNames() {
        return productNames;
    }

    public void setProductNames(ArrayList<ProductName> productNames) {
        this.productNames = productNames;
    }
}
