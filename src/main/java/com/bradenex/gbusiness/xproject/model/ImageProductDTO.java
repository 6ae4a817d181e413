/*
 * Describes a product with its images and tags, filled either by the two JSON constructors through
 * the BaseObject lookup helpers or, for the @SerializedName fields, by Gson. The JSON constructors
 * build Tag and Image children from the "tags" and "images" arrays and number each image by its
 * position; the second also caps images at four and stamps each with the product's location in the
 * caller's list. textListTag and amountImage derive display strings from those lists.
 */
package com.bradenex.gbusiness.xproject.model;

import gchat.ghtk.gservice.model.Tag;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageProductDTO extends BaseObject {

    private String id = "";
    private String name = "";
    private String code = "";
    private String create_at = "";
    private String update_at = "";
    /**
     * The JSON constructors never set update_time, inventory_number, product_sale_number or
     * mCurrentPage, so these carry data only when filled by Gson or their setters.
     */
    @SerializedName("updated_time")
    private String update_time="";
    @SerializedName("inventory_number")
    private String inventory_number="";
    @SerializedName("product_sale_number")
    private String product_sale_number="";
    private String code_ghtk = "";
    private int storage_station = 0;
    private int quantity = 0;
    /**
     * Boxed, so it is null on an instance built with the no-argument constructor until setMoney is
     * called.
     */
    private Double money;

    @SerializedName("page")
    private int mCurrentPage;

    //int locations toi san pham nay
    private int mLocationInlistImageProduct = 0;

    List<Tag> tags = new ArrayList<>();

    List<Image> images=new ArrayList<>();

    /**
     * Transient, so Gson excludes it by default and the "name" key is read only into name;
     * nameFillter changes only through setNameFillter.
     */
    @SerializedName("name")
    private transient String nameFillter="";

    /**
     * Selection flag, false on every construction path and changed only through setSelect.
     */
    private boolean isSelect=false;

    public int getmCurrentPage() {
        return mCurrentPage;
    }

    public void setmCurrentPage(int mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getNameFillter() {
        return nameFillter;
    }

    public void setNameFillter(String nameFillter) {
        this.nameFillter = nameFillter;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getInventory_number() {
        return inventory_number;
    }

    public void setInventory_number(String inventory_number) {
        this.inventory_number = inventory_number;
    }

    public String getProduct_sale_number() {
        return product_sale_number;
    }

    public void setProduct_sale_number(String product_sale_number) {
        this.product_sale_number = product_sale_number;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * Joins tag names as "#a, #b": names are trimmed, empty names before the first non-empty one
     * are skipped, but after that every name is appended, so tags "", " a ", "", "b" give "#a, #,
     * #b"; no tags or only empty ones give an empty string.
     */
    public String textListTag(){
        String tagList="";
        boolean first=true;
        for(Tag tag1:tags){
            String tagString=tag1.getName().trim();
            if(first){
                if(!tagString.isEmpty()){
                    tagList+="#"+tagString;
                    first=false;
                }
            }else{
                tagList+=", #"+tagString;
            }

        }
        return tagList;
    }

    /**
     * Counts only images whose url is non-empty and appends a label, so three images where one has
     * an empty url give "2 Ảnh".
     */
    public String amountImage(){
        int sizeImage=0;
        for (int i=0;i<images.size();i++){
            if(!images.get(i).getUrl().isEmpty()){
                sizeImage+=1;
            }
        }
        return sizeImage+" Ảnh";
    }

    public String getCode_ghtk() {
        return code_ghtk;
    }

    public void setCode_ghtk(String code_ghtk) {
        this.code_ghtk = code_ghtk;
    }

    public int getStorage_station() {
        return storage_station;
    }

    public void setStorage_station(int storage_station) {
        this.storage_station = storage_station;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public ImageProductDTO() {
        super();
    }

    public int getLocationInlistImageProduct() {
        return mLocationInlistImageProduct;
    }

    /**
     * Returns this so the call can be chained; neither JSON constructor sets this field, so it
     * stays 0 until set here.
     */
    public ImageProductDTO setLocationInlistImageProduct(int locationInlistImageProduct) {
        this.mLocationInlistImageProduct = locationInlistImageProduct;
        return this;
    }

    /**
     * Reads scalar fields by their JSON keys, with create_at from "created_at", update_at from
     * "updated_at" and code_ghtk from "customer_id", then appends every tag and every image; a
     * null array leaves that list empty.
     */
    public ImageProductDTO(JSONObject jsonObject) {
        super(jsonObject);
        this.id = getStringFromJsonObj("id");
        this.name = getStringFromJsonObj("name");
        this.code = getStringFromJsonObj("code");
        this.create_at = getStringFromJsonObj("created_at");
        this.update_at = getStringFromJsonObj("updated_at");
        this.money = getDoubleFromJsonObj("money");
        this.code_ghtk = getStringFromJsonObj("customer_id");
        this.storage_station = getIntFromJsonObj("storage_station");
        this.quantity = getIntFromJsonObj("quantity");
        JSONArray jsonArrayTag = getJsonArrayFromJsonObj("tags");
        if (jsonArrayTag != null) {
            for (int i = 0; i < jsonArrayTag.length(); i++) {
                Tag tag = new Tag(getJSONObjectInJSONArrayAtIndex(i, jsonArrayTag));
                this.tags.add(tag);
            }
        }

        JSONArray jsonArrayImage = getJsonArrayFromJsonObj("images");
        if (jsonArrayImage != null) {
            for (int i = 0; i < jsonArrayImage.length(); i++) {
                Image image = new Image(getJSONObjectInJSONArrayAtIndex(i, jsonArrayImage));
                // images.size() before the add equals the index of this image, so positions run 0,
                // 1, 2 in array order.
                image.setPositionInList(images.size());
                this.images.add(image);
            }
        }
    }
    /**
     * Same field mapping as the other JSON constructor, but all tags are kept while only the first
     * four images are built, and each image is given mLocationInlistImageProduct; the DTO's own
     * location field is not set here.
     */
    public ImageProductDTO(JSONObject jsonObject, int mLocationInlistImageProduct) {
        super(jsonObject);
        this.id = getStringFromJsonObj("id");
        this.name = getStringFromJsonObj("name");
        this.code = getStringFromJsonObj("code");
        this.create_at = getStringFromJsonObj("created_at");
        this.update_at = getStringFromJsonObj("updated_at");
        this.money = getDoubleFromJsonObj("money");
        this.code_ghtk = getStringFromJsonObj("customer_id");
        this.storage_station = getIntFromJsonObj("storage_station");
        this.quantity = getIntFromJsonObj("quantity");
        JSONArray jsonArrayTag = getJsonArrayFromJsonObj("tags");
        if (jsonArrayTag != null) {
            for (int i = 0; i < jsonArrayTag.length(); i++) {
                Tag tag = new Tag(getJSONObjectInJSONArrayAtIndex(i, jsonArrayTag));
                this.tags.add(tag);
            }
        }

        JSONArray jsonArrayImage = getJsonArrayFromJsonObj("images");
        if (jsonArrayImage != null) {
            for (int i = 0; i < jsonArrayImage.length(); i++) {
                // Stops at index 4, so an array of seven images yields images at positions 0 to 3
                // and the rest are never parsed.
                if(i<4) {
                    Image image = new Image(getJSONObjectInJSONArrayAtIndex(i, jsonArrayImage));
                    image.setPositionInList(images.size());
                    image.setLocationInlistImageProduct(mLocationInlistImageProduct);
                    this.images.add(image);
                }else{
                    break;
                }
            }
        }
    }
}
