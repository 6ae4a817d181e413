/*
 * Holds one product as parsed from a JSON response by Gson, with a getter for every field and a
 * setter for most of them, so other code can read and edit the record after parsing. Each field is
 * matched to JSON keys through @SerializedName. Where alternate names are listed, any of them
 * fills the field on reading, and writing always emits the primary name. A key the JSON lacks
 * leaves a primitive at 0 and a reference at null, and a JSON null on a primitive field also
 * leaves 0. Nested combo items and optional information are parsed into their own DTO types.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDTO {
    /**
     * The id comes from "id" or "product_id" and is kept as a String. Gson's String adapter also
     * accepts a bare JSON number and stores its text, so 123 becomes "123".
     */
    @SerializedName(value = "id", alternate = "product_id")
    @Expose
    private String productId;
    @SerializedName(value = "full_name", alternate = "fullName")
    @Expose
    private String fullName;
    @SerializedName(value = "name", alternate = "product_name")
    @Expose
    private String name;
    /**
     * Filled from "retail_prices", "retailPrice" or "prices", and if more than one appears in the
     * same object, the one read last wins. A fractional number such as 1.5 fails with a
     * JsonSyntaxException, while 1.0 parses as 1.
     */
    @SerializedName(value = "retail_prices", alternate = {"retailPrice","prices"})
    @Expose
    private long retailPrices;
    @SerializedName(value = "wholesalePrice", alternate = "wholesale_price")
    @Expose
    private long wholesalePrice;
    /**
     * Only the exact key "total_tranfer" fills this field. Gson matches by the annotation, so
     * renaming the Java field does not change the mapping, but editing this string does.
     */
    @SerializedName("total_tranfer")
    @Expose
    private int totalTranfer;
    @SerializedName("total_available")
    @Expose
    private int totalAvailable;
    @SerializedName("total_sell")
    @Expose
    private int totalSell;
    @SerializedName("total_freeze")
    @Expose
    private int totalFreeze;
    @SerializedName("total_out")
    @Expose
    private int totalOut;
    @SerializedName("sell_perDay")
    @Expose
    private int sellPerDay;
    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives: a boolean becomes Boolean, a number
     * becomes Double, an object becomes a map and an array becomes a list. Callers must check the
     * runtime type before casting.
     */
    @SerializedName("is_following")
    @Expose
    private Object isFollowing;
    @SerializedName("lack_for_sale")
    @Expose
    private int lackForSale;
    /**
     * Also an untyped Object, following the same shape rules as the following flag above.
     */
    @SerializedName("tags")
    @Expose
    private Object tags;
    @SerializedName(value = "type", alternate = "product_type")
    @Expose
    private int type;
    /**
     * Stays null when the key is absent rather than becoming an empty list, so code that iterates
     * it needs a null check.
     */
    @SerializedName("combo_products")
    @Expose
    private List<ProductInComboDTO> comboProducts;
    @SerializedName("optional_information")
    @Expose
    private OptionalInformationDTO optionalInformation;
    @Expose
    @SerializedName("total")
    private int total;
    @SerializedName("confirm_status")
    @Expose
    private String confirmStatus;
    @SerializedName("attribute_product")
    @Expose
    private Object attributeProduct;
    @SerializedName("property_system")
    @Expose
    private Object propertySystem;
    @SerializedName("category_id")
    @Expose
    private int categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("total_order")
    @Expose
    private int totalOrder;
    @SerializedName("total_refund")
    @Expose
    private int totalRefund;
    @SerializedName("total_inventory")
    @Expose
    private int totalInventory;
    /**
     * Image links come from "product_images" or "images" into the list named productUrl. An empty
     * JSON array gives an empty list, and a missing key gives null.
     */
    @SerializedName(value = "product_images", alternate = "images")
    @Expose
    private List<String> productUrl;
    @SerializedName("total_interactive")
    @Expose
    private int total_interactive;
    /** Changes against the previous period of the list's time filter (the manage-products list). */
    @SerializedName("total_interactive_diff")
    @Expose
    private int totalInteractiveDiff;
    /**
     * The int type allows negative values. A missing key, a JSON null and a zero difference all
     * read as 0.
     */
    @SerializedName("total_sell_diff")
    @Expose
    private int totalSellDiff;
    @SerializedName("total_order_diff")
    @Expose
    private int totalOrderDiff;
    /**
     * Held as a String, unlike the int quantity in ProductInComboDTO, so a JSON number is stored
     * as its text: 5 becomes "5" and must be parsed before any arithmetic.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * "weigh" and "weight" are separate keys with separate fields and accessors, so a response
     * carrying only one of them leaves the other at 0.0.
     */
    @SerializedName("weigh")
    @Expose
    private double weigh;
    @SerializedName("weight")
    @Expose
    private double weight;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("cost")
    @Expose
    private long cost;
    @SerializedName("inventory")
    @Expose
    private int inventory;

    /**
     * Dimensions are typed Object, so a bare number arrives as Double and a quoted value arrives
     * as String, and callers must handle both.
     */
    @SerializedName("length")
    @Expose
    private Object length;
    @SerializedName("width")
    @Expose
    private Object width;
    @SerializedName("height")
    @Expose
    private Object height;

    public double getWeigh() {
        return weigh;
    }

    public void setWeigh(double weigh) {
        this.weigh = weigh;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public long getCost() {
        return cost;
    }

    /**
     * The int argument widens to the long field, so every int is stored exactly. Values beyond int
     * range reach this field only through parsing.
     */
    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public Object getLength() {
        return length;
    }

    public void setLength(Object length) {
        this.length = length;
    }

    public Object getWidth() {
        return width;
    }

    public void setWidth(Object width) {
        this.width = width;
    }

    public Object getHeight() {
        return height;
    }

    public void setHeight(Object height) {
        this.height = height;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the primitive boxed into a Long, so the result is never null, and a price that was
     * never set reads as 0.
     */
    public Long getRetailPrices() {
        return retailPrices;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException before anything is stored.
     */
    public void setRetailPrices(Long retailPrices) {
        this.retailPrices = retailPrices;
    }

    /**
     * Boxes and unboxes like the retail price: never null on read, and a null argument to the
     * setter throws on unboxing.
     */
    public Long getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(Long wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public int getTotalTranfer() {
        return totalTranfer;
    }

    public void setTotalTranfer(int totalTranfer) {
        this.totalTranfer = totalTranfer;
    }

    public int getTotalAvailable() {
        return totalAvailable;
    }

    public void setTotalAvailable(int totalAvailable) {
        this.totalAvailable = totalAvailable;
    }

    public int getTotalSell() {
        return totalSell;
    }

    public void setTotalSell(int totalSell) {
        this.totalSell = totalSell;
    }

    public int getTotalFreeze() {
        return totalFreeze;
    }

    public void setTotalFreeze(int totalFreeze) {
        this.totalFreeze = totalFreeze;
    }

    public int getTotalOut() {
        return totalOut;
    }

    public void setTotalOut(int totalOut) {
        this.totalOut = totalOut;
    }

    public int getSellPerDay() {
        return sellPerDay;
    }

    public void setSellPerDay(int sellPerDay) {
        this.sellPerDay = sellPerDay;
    }

    public Object getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(Object isFollowing) {
        this.isFollowing = isFollowing;
    }

    public int getLackForSale() {
        return lackForSale;
    }

    public void setLackForSale(int lackForSale) {
        this.lackForSale = lackForSale;
    }

    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ProductInComboDTO> getComboProducts() {
        return comboProducts;
    }

    public void setComboProducts(List<ProductInComboDTO> comboProducts) {
        this.comboProducts = comboProducts;
    }

    public OptionalInformationDTO getOptionalInformation() {
        return optionalInformation;
    }

    public void setOptionalInformation(OptionalInformationDTO optionalInformation) {
        this.optionalInformation = optionalInformation;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public Object getAttributeProduct() {
        return attributeProduct;
    }

    public void setAttributeProduct(Object attributeProduct) {
        this.attributeProduct = attributeProduct;
    }

    public Object getPropertySystem() {
        return propertySystem;
    }

    public void setPropertySystem(Object propertySystem) {
        this.propertySystem = propertySystem;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<String> getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(List<String> productUrl) {
        this.productUrl = productUrl;
    }

    public int getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(int totalOrder) {
        this.totalOrder = totalOrder;
    }

    public int getTotalRefund() {
        return totalRefund;
    }

    public void setTotalRefund(int totalRefund) {
        this.totalRefund = totalRefund;
    }

    public int getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(int totalInventory) {
        this.totalInventory = totalInventory;
    }

    /**
     * No setter exists for this count, the three difference counts below or quantity, so those
     * values change only through parsing.
     */
    public int getTotal_interactive() {
        return total_interactive;
    }

    public int getTotalInteractiveDiff() {
        return totalInteractiveDiff;
    }

    public int getTotalSellDiff() {
        return totalSellDiff;
    }

    public int getTotalOrderDiff() {
        return totalOrderDiff;
    }

    public String getQuantity() {
        return quantity;
    }
}
