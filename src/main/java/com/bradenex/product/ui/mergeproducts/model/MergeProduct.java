/*
 * Holds the form state for a product built by merging other products, checks it with
 * ValidateMergeProduct, and turns it into a MergeProductsRequest with createObjRequest. Setters
 * return this so calls can be chained. The collection getters hand out the live list, map and set,
 * so callers fill images, tags and special tags in place before the request is built.
 * createObjRequest does not call ValidateMergeProduct, so callers that want the checks must run
 * them first.
 */
package com.bradenex.product.ui.mergeproducts.model;

import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.combo.ImageData;
import com.bradenex.product.model.product.ImageProduct;
import com.bradenex.product.model.product.SpecialTag;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class MergeProduct {
    // input
    private String mName = "";
    /**
     * Weight is kept as text: ValidateMergeProduct parses it as a float, while createObjRequest
     * passes the text through unchanged.
     */
    private String mWeight = "";
    private String mSku = "";
    private String mCode = "";
    /**
     * Defaults to true, so a request built without calling setFollowing carries is_following as
     * true.
     */
    private boolean isFollowing = true;
    private String mAttributeProduct = "";
    /**
     * createObjRequest sends only entries with type 1; images of other types stay here but are
     * left out of the request.
     */
    private ArrayList<ImageProduct> mImageProduct = new ArrayList<>();

    // set riêng
    private long mCost = 0;
    private long mRetailPrice = 0;
    /**
     * Only the values of this map are read when building the request, so its keys never reach the
     * request.
     */
    private HashMap<String, Tag> mListTags = new HashMap<>();
    private int mTotalTranfer;
    private int mTotalAvailable;
    /**
     * There is no setter, so callers fill this through getSpecialTag; createObjRequest copies the
     * values into the request's SpecialTag.
     */
    private HashSet<String> specialTag = new HashSet<>();

    public MergeProduct() {
    }

    public String getName() {
        return mName;
    }

    public MergeProduct setName(String name) {
        mName = name;
        return this;
    }

    public String getWeight() {
        return mWeight;
    }

    public MergeProduct setWeight(String weight) {
        mWeight = weight;
        return this;
    }

    public String getSku() {
        return mSku;
    }

    public MergeProduct setSku(String sku) {
        mSku = sku;
        return this;
    }

    public String getCode() {
        return mCode;
    }

    public MergeProduct setCode(String code) {
        mCode = code;
        return this;
    }

    public ArrayList<ImageProduct> getImageProduct() {
        return mImageProduct;
    }

    public MergeProduct setImageProduct(ArrayList<ImageProduct> imageProduct) {
        mImageProduct = imageProduct;
        return this;
    }

    public long getCost() {
        return mCost;
    }

    public MergeProduct setCost(long cost) {
        mCost = cost;
        return this;
    }

    public long getRetailPrice() {
        return mRetailPrice;
    }

    public MergeProduct setRetailPrice(long retailPrice) {
        mRetailPrice = retailPrice;
        return this;
    }

    public HashMap<String, Tag> getListTags() {
        return mListTags;
    }

    public MergeProduct setListTags(HashMap<String, Tag> listTags) {
        mListTags = listTags;
        return this;
    }

    public int getTotalTranfer() {
        return mTotalTranfer;
    }

    public MergeProduct setTotalTranfer(int totalTranfer) {
        mTotalTranfer = totalTranfer;
        return this;
    }

    public int getTotalAvailable() {
        return mTotalAvailable;
    }

    public MergeProduct setTotalAvailable(int totalAvailable) {
        mTotalAvailable = totalAvailable;
        return this;
    }

    /**
     * Copies the scalar fields, then adds tags, images, one item per value of listProductObj
     * (carrying only the product id, with map keys ignored) and the special tags. The order of
     * tags and items follows HashMap iteration, not insertion order.
     */
    public MergeProductsRequest createObjRequest(HashMap<String, ProductInComboDTO> listProductObj) {
        MergeProductsRequest request = new MergeProductsRequest();
        request.setName(mName);
        request.setCode(mCode);
        request.setCost(mCost);
        request.setRetailPrices(mRetailPrice);
        request.setWeight(mWeight);
        request.setmIsFollowing(isFollowing);
        request.setmAttributeProduct(mAttributeProduct);

        Iterator<Tag> iterator = mListTags.values().iterator();    // iterate through the container
        while (iterator.hasNext()) {
            Tag tag = iterator.next();
            try {
                // Tags with isSpecial equal to 1 are left out of tag_ids. A tag with id "12" is
                // added as 12, while a non-numeric id throws here and the empty catch skips it.
                if (tag.getIsSpecial() != 1) {

                    int tagId = Integer.parseInt(tag.getId());
                    // getTagIds returns the request's own list, so adding here fills the request
                    // directly.
                    request.getTagIds().add(tagId);
                }

            } catch (NumberFormatException ex) {

            }
        }
        request.getImages().clear();
        for (ImageProduct image : mImageProduct) {
            // Each kept image is copied into a new ImageData that carries only its path and name.
            if (image.getType() == 1) {
                ImageData imageData = new ImageData();
                imageData.setPath(image.getPath());
                imageData.setName(image.getmName());
                request.getImages().add(imageData);
            }
        }


        request.getItems().clear();

        // add items in request

        Iterator<ProductInComboDTO> iterator1 = listProductObj.values().iterator();    // iterate through the container
        while (iterator1.hasNext()) {
            ProductInComboDTO dto = iterator1.next();

            ItemsItem item = new ItemsItem();
            item.setProductId(dto.getProductId());
            request.getItems().add(item);
        }

        // add special tag
        SpecialTag specialTag = new SpecialTag();
        // The values come from a HashSet, so they hold no duplicates and their order follows set
        // iteration.
        specialTag.getAttributeProducts().addAll(this.specialTag);
        request.setSpecialTag(specialTag);

        return request;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public MergeProduct setFollowing(boolean following) {
        isFollowing = following;
        return this;
    }

    public String getmAttributeProduct() {
        return mAttributeProduct;
    }

    public MergeProduct setmAttributeProduct(String mAttributeProduct) {
        this.mAttributeProduct = mAttributeProduct;
        return this;
    }

    /**
     * Returns the message for the first failing check, in the order name, retail price, weight, or
     * an empty string when all pass. A price of 20000000 passes but 20000001 fails. A weight of
     * "1.5" passes, while "0", "-2" and "abc" fail, because a parse error leaves weight at 0.
     */
    public String ValidateMergeProduct() {
        if (StringUtils.isEmpty(mName)) {
            return "Vui lòng nhập tên sản phẩm";
        } else if (mRetailPrice > 20000000) {
            return "Giá tiền sản phẩm không được quá 20.000.000 đ";
        } else {
            float weight = 0f;
            try {
                weight = Float.valueOf(mWeight);
            } catch (NumberFormatException ex) {
            }
            if (weight <= 0) {
                return "Vui lòng chọn khối lượng cho sản phẩm";
            }
        }
        return "";
    }

    public HashSet<String> getSpecialTag() {
        return specialTag;
    }


}
