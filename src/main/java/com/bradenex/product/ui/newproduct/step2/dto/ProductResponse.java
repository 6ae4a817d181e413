/*
 * Carries one product's data as a Gson-mapped object, where each @SerializedName gives the JSON
 * key of its field. The constructor fills it from a ProductObj and a tag collection, turning the
 * price and cost strings into integers. getShowTag merges the special-tag codes and the attached
 * tags into one display line. initHub lazily makes sure the item list holds a first entry,
 * optionally seeded with a hub's pick address. Most String getters return an empty string instead
 * of null.
 */
package com.bradenex.product.ui.newproduct.step2.dto;

import com.bradenex.product.model.product.AttrItem;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.model.product.ProductObj;
import com.bradenex.product.model.product.SpecialTag;
import com.bradenex.ui.views.tags.Tag;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ProductResponse {
    /**
     * Field initializers run before this body even though the fields are declared further down, so
     * listImages, specialTag and tags already hold empty instances when this code adds to them.
     */
    public ProductResponse(ProductObj product, Collection<Tag> tagProduct) {
        this.code = product.getCode();
        this.weight = product.getWeight();
        this.category = product.getCategory();
        this.description = product.getDescription();
        try {
            // Strips commas, dots and spaces before parsing, so "1,250,000" becomes 1250000. An
            // empty string or a number beyond the int range throws NumberFormatException and
            // leaves retailPrices at 0.
            this.retailPrices = Integer.parseInt(product.getRtPrice().replaceAll("[,. ]", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            this.retailPrices = 0;
        }
        try {
            // Same cleanup as the retail price: "45.000" loses its dot and parses as 45000, and
            // unparsable input falls back to 0.
            this.cost = Integer.parseInt(product.getCost().replaceAll("[,. ]", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            this.cost = 0;
        }

        // Clears before copying so the list holds only this product's image paths, one entry per
        // ImageObj, in the product's order.
        listImages.clear();
        for (ImageObj imageObj : product.getImagePath()) {
            listImages.add(imageObj.getGhtk_path());
        }
        // Appends the product's special-tag codes to the SpecialTag this instance created for
        // itself; getShowTag later reads them from there.
        specialTag.getAttributeProducts().addAll(product.getSpecialTag().getAttributeProducts());
        // Appends every passed tag after any already present; tagProduct must be non-null because
        // ArrayList.addAll rejects null.
        this.getTags().addAll(tagProduct);
    }

    /**
     * Guarantees a non-null list with at least one ItemObj and returns the stored list itself, so
     * callers edit this object's items. Once an item exists, repeated calls add nothing.
     */
    public List<ItemObj> initHub() {
        if (itemObjList == null) {
            itemObjList = new ArrayList<>();
        }
        if (itemObjList.isEmpty()) {
            ItemObj item = new ItemObj();
            itemObjList.add(item);
        }
        return itemObjList;
    }

    /**
     * Works like initHub(), but a freshly created first item takes the hub's id and name as its
     * pick address. If the list already has items, hubResponse is ignored, and a null hub yields a
     * blank item.
     */
    public List<ItemObj> initHub(HubResponse hubResponse) {
        if (itemObjList == null) {
            itemObjList = new ArrayList<>();
        }
        if (itemObjList.isEmpty()) {
            ItemObj item = new ItemObj();
            if (hubResponse != null) {
                item.setPickAddressId(hubResponse.getId());
                item.setPickAddressName(hubResponse.getName());
            }
            itemObjList.add(item);
        }
        return itemObjList;
    }

    public List<ItemObj> getItemObjList() {
        return itemObjList;
    }

    /**
     * Serialized under category_id; the constructor copies it from the product's category.
     */
    @SerializedName("category_id")
    private int category;

    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("code")
    private String code = "";

    /**
     * The JSON key is "weigh", not "weight"; changing the annotation changes the key that is read
     * and written.
     */
    @Expose
    @SerializedName("weigh")
    private String weight = "";

    @SerializedName("tags")
    private ArrayList<Tag> tags = new ArrayList<>();

    /**
     * Unlike getListImages and getValueAttr, this getter stores its replacement list, so tags
     * added to the result after setTags(null) are kept.
     */
    public ArrayList<Tag> getTags() {
        if (tags == null)
            tags = new ArrayList<>();
        return tags;
    }

    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }


    /**
     * Special-tag codes come first, each mapped to a fixed label, then every tag name with a
     * leading #, and entries after the first are joined with " , ". For example, codes DE_VO and
     * GIA_TRI_CAO plus one tag named A yield "#Dễ vỡ , #Giá trị cao , #A". Codes other than the
     * three listed are skipped, and with no codes and no tags the result is "".
     */
    public String getShowTag() {
        if ((tags != null && !tags.isEmpty()) || !specialTag.getAttributeProducts().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String item : specialTag.getAttributeProducts()) {
                switch (item) {
                    case "DE_VO":
                        // An empty builder means nothing has been written yet, so no separator
                        // goes in front.
                        if (builder.toString().isEmpty()) {
                            builder.append("#Dễ vỡ");
                        } else {
                            builder.append(" , #Dễ vỡ");
                        }
                        break;
                    case "CONG_KENH":
                        if (builder.toString().isEmpty()) {
                            builder.append("#Cồng kềnh");
                        } else {
                            builder.append(" , #Cồng kềnh");
                        }
                        break;
                    case "GIA_TRI_CAO":
                        if (builder.toString().isEmpty()) {
                            builder.append("#Giá trị cao");
                        } else {
                            builder.append(" , #Giá trị cao");
                        }
                        break;
                }
            }
            // The null check sits in the loop condition because the outer test lets a null tags
            // list through when special codes exist.
            for (int i = 0; tags != null && i < tags.size(); i++) {
                if (builder.toString().isEmpty()) {
                    builder.append("#");
                    builder.append(tags.get(i).getName());
                } else {
                    builder.append(" , #");
                    builder.append(tags.get(i).getName());
                }
            }
            return builder.toString();
        }
        return "";
    }

    @Expose
    @SerializedName("wholesale_price")
    private int wholesalePrice;

    private boolean isSelected = true;


    @Expose
    @SerializedName("sell_perDay")
    private int sellPerDay;

    @Expose
    @SerializedName("total_sell")
    private int totalSell;

    @Expose
    @SerializedName("total_available")
    private int totalAvailable;

    /**
     * When reading, Gson accepts either product_id or id as the key; when writing, it uses
     * product_id.
     */
    @Expose
    @SerializedName(value = "product_id", alternate = "id")
    private int productId;

    @Expose
    @SerializedName("cost")
    private int cost;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("inventory")
    private int inventory;

    @Expose
    @SerializedName("full_name")
    private String fullName = "";

    @Expose
    @SerializedName("retail_prices")
    private int retailPrices;

    @Expose
    @SerializedName("total_tranfer")
    private int totalTranfer;

    @Expose
    @SerializedName("sku")
    private String sku = "";

    @SerializedName("product_images")
    private ArrayList<String> listImages = new ArrayList<>();

    @SerializedName("attrs_product")
    private String mAttrsProduct = "";

    @SerializedName("attrs_values")
    private HashMap<AttrObj, AttrItem> valueAttr = new HashMap<>();

    @SerializedName("special_tag")
    private SpecialTag specialTag = new SpecialTag();

    /**
     * Serialized as haschange; setChange returns this so it chains with the other fluent setters.
     */
    @SerializedName("haschange")
    private boolean isChange = false;

    private List<ItemObj> itemObjList = new ArrayList<>();


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(int wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getSellPerDay() {
        return sellPerDay;
    }

    public void setSellPerDay(int sellPerDay) {
        this.sellPerDay = sellPerDay;
    }

    public int getTotalSell() {
        return totalSell;
    }

    public void setTotalSell(int totalSell) {
        this.totalSell = totalSell;
    }

    public int getTotalAvailable() {
        return totalAvailable;
    }

    public void setTotalAvailable(int totalAvailable) {
        this.totalAvailable = totalAvailable;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getRetailPrices() {
        return retailPrices;
    }

    public void setRetailPrices(int retailPrices) {
        this.retailPrices = retailPrices;
    }

    public int getTotalTranfer() {
        return totalTranfer;
    }

    public void setTotalTranfer(int totalTranfer) {
        this.totalTranfer = totalTranfer;
    }

    /**
     * These null-safe getters return an empty string so callers can display or compare the value
     * without checking for null.
     */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    public String getSku() {
        return sku == null ? "" : sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWeight() {
        return weight == null ? "" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * When the field is null, this returns a new empty list without storing it, so items added to
     * that result are lost; setListImages(null) leads to this.
     */
    public ArrayList<String> getListImages() {
        return listImages == null ? new ArrayList<String>() : listImages;
    }

    /**
     * Returns this so calls can chain, unlike the void setters above.
     */
    public ProductResponse setListImages(ArrayList<String> listImages) {
        this.listImages = listImages;
        return this;
    }

    public String getAttrsProduct() {
        return mAttrsProduct == null ? "" : mAttrsProduct;
    }

    public ProductResponse setAttrsProduct(String attrsProduct) {
        mAttrsProduct = attrsProduct;
        return this;
    }

    /**
     * Same null handling as getListImages: the fallback map is not stored, so entries put into it
     * are lost.
     */
    public HashMap<AttrObj, AttrItem> getValueAttr() {
        return valueAttr == null ? new HashMap<AttrObj, AttrItem>() : valueAttr;
    }

    public ProductResponse setValueAttr(HashMap<AttrObj, AttrItem> valueAttr) {
        this.valueAttr = valueAttr;
        return this;
    }

    public SpecialTag getSpecialTag() {
        return specialTag;
    }

    public ProductResponse setSpecialTag(SpecialTag specialTag) {
        this.specialTag = specialTag;
        return this;
    }

    public boolean isChange() {
        return isChange;
    }

    public ProductResponse setChange(boolean change) {
        isChange = change;
        return this;
    }

    public int getCategory() {
        return category;
    }

    public ProductResponse setCategory(int category) {
        this.category = category;
        return this;
    }

}
