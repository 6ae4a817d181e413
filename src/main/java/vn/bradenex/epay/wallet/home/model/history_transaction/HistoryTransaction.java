/*
 * Maps one transaction history entry from JSON with Moshi. Each field is bound to the JSON key
 * named in its @Json annotation, and every setter returns this so values can be chained.
 * productStores holds the nested ProductStores entries. Price is stored boxed but read and written
 * as a primitive long, while quantity stays boxed in both directions.
 */
package vn.bradenex.epay.wallet.home.model.history_transaction;

import com.squareup.moshi.Json;

import java.util.List;

public class HistoryTransaction {

    @Json(name = "id")
    private Long id;
    @Json(name = "utilitiesCode")
    private String utilitiesCode;
    /**
     * Boxed so that a payload without "price" leaves it null, which getPrice cannot return.
     */
    @Json(name = "price")
    private Long price;
    @Json(name = "status")
    private String status;
    /**
     * Boxed and returned boxed, so callers must handle null when the key is absent.
     */
    @Json(name = "quantity")
    private Integer quantity;
    @Json(name = "clientRequestId")
    private String clientRequestId;
    @Json(name = "productCode")
    private String productCode;
    @Json(name = "createdAt")
    private String createdAt;
    /**
     * Stays null, not empty, when the payload has no "productStores" key.
     */
    @Json(name = "productStores")
    private List<ProductStores> productStores = null;

    public Long getId() {
        return id;
    }

    public HistoryTransaction setId(Long id) {
        this.id = id;
        return this;
    }

    public String getUtilitiesCode() {
        return utilitiesCode;
    }

    public HistoryTransaction setUtilitiesCode(String utilitiesCode) {
        this.utilitiesCode = utilitiesCode;
        return this;
    }

    /**
     * Unboxes the stored Long, so calling this while price is null throws NullPointerException.
     */
    public long getPrice() {
        return price;
    }

    /**
     * The primitive argument is autoboxed into the Long field, so price can never be reset to null
     * through this setter.
     */
    public HistoryTransaction setPrice(long price) {
        this.price = price;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public HistoryTransaction setStatus(String status) {
        this.status = status;
        return this;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public HistoryTransaction setQuantity(Integer quantity) {
        this.quantity = quantity;
        return this;
    }

    public String getClientRequestId() {
        return clientRequestId;
    }

    public HistoryTransaction setClientRequestId(String clientRequestId) {
        this.clientRequestId = clientRequestId;
        return this;
    }

    public String getProductCode() {
        return productCode;
    }

    public HistoryTransaction setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public HistoryTransaction setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public List<ProductStores> getProductStores() {
        return productStores;
    }

    public HistoryTransaction setProductStores(List<ProductStores> productStores) {
        this.productStores = productStores;
        return this;
    }

}
