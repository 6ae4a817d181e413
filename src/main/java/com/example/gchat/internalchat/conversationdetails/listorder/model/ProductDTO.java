/*
 * Holds one product of an order row as plain strings plus a list of image addresses, read and
 * written through getters and setters.
 */
package com.example.gchat.internalchat.conversationdetails.listorder.model;

import java.util.List;

/** One product of an order row: its name, id, quantity, weight and images. */
public class ProductDTO {
    private String productName;
    private String productId;
    /**
     * Quantity and weight are kept as text and are neither parsed nor checked. Every field stays
     * null until its setter runs.
     */
    private String quantity;
    private String weight;
    private List<String> images;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        // The list is stored and later returned as given, not copied, so changes made through
        // either reference show in both.
        this.images = images;
    }
}
