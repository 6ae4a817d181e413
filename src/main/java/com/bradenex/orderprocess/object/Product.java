/*
 * Holds one product as the order screens and product requests use it. It is filled either field by
 * field or from a JSON object, where alternative keys (package_id, fullName, retailPrice, images)
 * back up or override the primary ones. Parsing reads combo members and type only when the
 * logged-in account is MoShop, reads tags through Gson, and ends by storing a copy made by
 * cloneObj as productClone. The same fields then feed the create and update request bodies, the
 * validity checks, the package-size text and the charged weight, which is the larger of the
 * entered and the volumetric weight.
 */
package com.bradenex.orderprocess.object;

import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageProductRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ProductRequest;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductDTO;
import com.bradenex.shopservice.data.remote.response.order.base.OrderItemInComboMoshop;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Product extends BaseObject {
    public int idCreate = 0;
    public String id = "";
    public String product_name = "";
    public String quantity = "";
    public double weight = 0;
    /**
     * Parsed from its own "weigh" key, separate from weight; in this class only weight feeds the
     * checks and the request bodies.
     */
    public double weigh = 0;
    /**
     * Read only by isValidateSize and the bulky branch of isValid; the JSON constructor leaves it
     * at 0.
     */
    public double weightBigSize = 0;
    public String full_name = "";
    // the name the order shows for the product (a combo's name when it is one)
    public String productName = "";
    public String code = "";
    public String product_id = "";
    public String sku = "";
    /**
     * Read through getCount, which lifts any value below 1 to 1, so setCount(0) still yields a
     * count of 1.
     */
    private int count = 1;
    public double retail_prices = 0;
    public boolean isSelected = false;
    /**
     * A non-empty product_images or product_images_path satisfies the image rule in isValid, but
     * only product_images is sent in the create and update requests and copied by cloneObj.
     */
    public List<String> product_images = new ArrayList<>();
    public List<String> product_images_path = new ArrayList<>();
    public boolean isItemRemove = false;
    /**
     * A separate field from full_name: the JSON constructor writes a fullName key into full_name,
     * not here.
     */
    public String fullName = "";
    public String retailPrice= "";
    /**
     * Package sizes, printed in centimetres by getSizePackage and used for the volumetric weight;
     * the JSON constructor does not read them.
     */
    public int mLong = 0;
    public int mWidth = 0;
    public int mHeight = 0;
    /**
     * Read from JSON only for a MoShop login; otherwise it stays 0 unless setType is called.
     */
    private int type = 0;
    private String total_available = "";
    private String total_sell = "";
    private String total_freeze = "";
    private String total_tranfer = "";
    /**
     * Null until the JSON constructor runs for a MoShop login, or until getItemInComboMoshop first
     * creates an empty list.
     */
    private List<OrderItemInComboMoshop> itemInComboMoshop = null;
    public double weightTemporaty = 0;
    private final List<TagProductDTO> tags = new ArrayList<>();
    private String money;
    // the product's category as loaded, and the one picked for it in the order form
    private String category_id = "";
    private String category_id_tmp = "";
    private boolean showError = false;
    /**
     * Set at the end of the JSON constructor to a separate object with its own lists, so it keeps
     * the values as loaded while this object is edited.
     */
    private Product productClone = null;
    /** Whether the line is a product (as OrderInfo.isOrder), not a free-text info line. */
    private boolean order = false;
    /** Set when the product is opened only to be looked at (from a chat or an order's details). */
    private transient boolean onlyView = false;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Clamps and stores: a count of 0 or below is written back as 1 before it is returned, so
     * cloneObj and isValid always see at least 1.
     */
    public int getCount() {
        if (count < 1) {
            count = 1;
        }
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }

    public Product(){
        super();
    }

    public String getFullName() {
        return full_name;
    }

    // productId is the product_id field under the name the print model sets.
    public String getProductId() {
        return product_id;
    }

    public void setProductId(String productId) {
        this.product_id = productId;
    }

    // images is the product_images list under the name the MoShop mappers read.
    public List<String> getImages() {
        return product_images;
    }

    /**
     * Joins id, name, weight, price and both image lists with commas; e.g. id "7", name "Tea",
     * weight 1.5, price 20000, one image "a.jpg" and no paths give "7,Tea,1.5,20000.0,a.jpg, ,".
     */
    public String getInfoProduct() {
        return product_id + "," + full_name + "," + weight + "," + retail_prices + "," + coverListString(product_images) + "," + coverListString(product_images_path);
    }

    /**
     * Appends each element followed by ", ", so ["a","b"] gives "a, b, " and an empty list gives
     * an empty string.
     */
    private String coverListString(List<String> strings) {
        String str = "";
        for (String s: strings) {
            str += s + ", ";
        }
        return str;
    }

    /**
     * Sets only product_name and leaves full_name empty, so every check that reads full_name
     * treats the product as unnamed.
     */
    public Product(String strName) {
        super();
        this.product_name = strName;
    }

    public Product(JSONObject json) {
        // The helpers below take only a key, so they read the object handed to the base class
        // here.
        super(json);
        // A null JSON leaves every field at its default and skips the clone, so productClone stays
        // null.
        if(json == null) {
            return;
        }
        id = getStringFromJsonObj("id");
        // An empty id falls back to the package_id key.
        if(id.equals("")) {
            id = getStringFromJsonObj("package_id");
        }
        total_available = getStringFromJsonObj("total_available");
        total_sell = getStringFromJsonObj("total_sell");
        total_freeze = getStringFromJsonObj("total_freeze");
        total_tranfer = getStringFromJsonObj("total_tranfer");
        product_name = getStringFromJsonObj("product_name");
        quantity = getStringFromJsonObj("quantity");
        weight = this.getDoubleFromJsonObj("weight");
        weigh = getDoubleFromJsonObj("weigh");
        full_name =  getStringFromJsonObj("full_name");
        // A camel-case fullName key, when present, overrides full_name; retailPrice does the same
        // for retail_prices below.
        if(isExistDataByKey("fullName")) {
            full_name = getStringFromJsonObj("fullName");
        }
        code = getStringFromJsonObj("code");
        product_id = getStringFromJsonObj("product_id");
        sku =  getStringFromJsonObj("sku");
        category_id = getStringFromJsonObj("category_id");
        category_id_tmp = category_id;
        retail_prices = this.getDoubleFromJsonObj("retail_prices");
        if(isExistDataByKey("retailPrice")) {
            retail_prices = this.getDoubleFromJsonObj("retailPrice");
        }
        // Both image keys append to product_images: plain strings from product_images first, then
        // the path of each object in images, so a JSON with both yields the two lists one after
        // the other.
        if(isExistDataByKey("product_images")) {
            JSONArray jArray = this.getJsonArrayFromJsonObj("product_images");
            for(int i = 0; i < jArray.length(); i++) {
                product_images.add(this.getStringInJSONArrayAtIndex(i, jArray));
            }
        }
        if(isExistDataByKey("images")) {
            JSONArray jArray = getJsonArrayFromJsonObj("images");
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jArray);
                String strPath = getStringFromJSON("path", jsonObject);
                product_images.add(strPath);
            }
        }

        // The list is replaced with a fresh one here, so a MoShop product has a non-null combo
        // list even when combo_products is absent.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            itemInComboMoshop = new ArrayList<>();
            type = getIntFromJsonObj("type");
            if (isExistDataByKey("combo_products")) {
                JSONArray jArray = getJsonArrayFromJsonObj("combo_products");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jArray);
                    OrderItemInComboMoshop item = new OrderItemInComboMoshop();
                    String name = getStringFromJSON("full_name", jsonObject);
                    String wh = getStringFromJSON("weigh", jsonObject);
                    String q = getStringFromJSON("quantity", jsonObject);
                    String code = getStringFromJSON("code", jsonObject);
                    String prdId = getStringFromJSON("product_id", jsonObject);
                    item.setProductName(name);
                    item.setProduct_code(code);
                    item.setProduct_id(prdId);
                    // A missing or empty member quantity becomes "1"; the member's weigh is kept
                    // as the raw string.
                    if (StringUtils.isEmpty(q))
                        q = "1";
                    item.setQuantity(q);
                    item.setWeight(wh);
                    itemInComboMoshop.add(item);
                }
            }
        }
        // optJSONArray gives null for a missing or non-array tags value, which ends the loop at
        // once; entries that are not objects are skipped, and each object is mapped to
        // TagProductDTO through Gson.
        JSONArray jsonTags = json.optJSONArray("tags");
        for (int i = 0; jsonTags != null && i < jsonTags.length(); i++) {
            JSONObject tag = jsonTags.optJSONObject(i);
            if (tag != null) tags.add(new Gson().fromJson(tag.toString(), TagProductDTO.class));
        }
        // Must stay last: cloneObj copies the fields set above, so calling it earlier would
        // snapshot defaults.
        setProductClone(cloneObj());
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_id_tmp() {
        return category_id_tmp;
    }

    public void setCategory_id_tmp(String category_id_tmp) {
        this.category_id_tmp = category_id_tmp;
    }

    /** The product's tags (a tag with id 5800 marks farm produce). */
    public List<TagProductDTO> getTags() {
        return tags;
    }

    /**
     * Body of the product-import request for this product: the product as the parent and as its
     * one child (the server answers with the child's id), each with name, code, price, weight,
     * size and images.
     */
    public CreateProductRequest getCreateProduct() {
        // One images list is built and handed to both parent and child; cost and retail price both
        // take retail_prices, and weight goes as text, e.g. 1.5 becomes "1.5" and 2 becomes "2.0".
        ArrayList<ImagesItem> images = new ArrayList<>();
        for (String path : product_images) {
            images.add(new ImagesItem().setGhtkPath(path));
        }
        ParentProduct parent = new ParentProduct()
                .setFullName(full_name)
                .setCode(code)
                .setCost(retail_prices)
                .setRetailPrices(retail_prices)
                .setWeigh(weight + "")
                .setLength(mLong)
                .setWidth(mWidth)
                .setHeight(mHeight)
                .setImages(images);
        ChildrenProduct child = new ChildrenProduct()
                .setFullName(full_name)
                .setCode(code)
                .setCost(retail_prices)
                .setRetailPrices(retail_prices)
                .setWeigh(weight + "")
                .setLength(mLong)
                .setWidth(mWidth)
                .setHeight(mHeight)
                .setImages(images);
        ArrayList<ChildrenProduct> children = new ArrayList<>();
        children.add(child);
        return new CreateProductRequest().setParentProduct(parent).setChildren(children);
    }

    /** Body of the product-update request: name, code, price (cost and retail), weight and images. */
    public ProductRequest getProductUpdate() {
        // As in getCreateProduct, cost and retail price are both retail_prices, and only
        // product_images are sent, each wrapped with its path; product_images_path is not used.
        ProductRequest request = new ProductRequest();
        request.setName(full_name);
        request.setFull_name(full_name);
        request.setCode(code);
        request.setCost(String.valueOf(retail_prices));
        request.setRtPrice(String.valueOf(retail_prices));
        request.setWeight(weight + "");
        for (String path : product_images) {
            ImageProductRequest image = new ImageProductRequest();
            image.setGhtk_path(path);
            request.getImagePath().add(image);
        }
        return request;
    }

    public String getSizePackage() {
        // Empty only when all three sizes are 0; otherwise e.g. 30, 20 and 10 give "30cm x 20cm x
        // 10cm", and a size of 0 is printed as 0.
        if(mLong == 0 && mWidth == 0 && mHeight == 0) return "";
        return mLong + "cm x " + mWidth + "cm x " + mHeight + "cm";
    }

    public boolean isValidateSize() {
        // Needs a non-zero bulky weight and all three sizes non-zero.
        if(weightBigSize == 0) return false;
        if(mLong == 0 || mWidth == 0 || mHeight == 0) return false;
        return true;
    }

    public boolean isValidateWeight() {
        // Only a weight of exactly 0 fails this check.
        if(weight == 0) return false;
        return true;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * count is printed raw rather than through getCount, so it can show 0 or less; weightBigSize,
     * category, stock totals, tags and combo members are left out.
     */
    @Override
    public String toString() {
        return "Product{" +
                "id='" + id + '\'' +
                ", product_name='" + product_name + '\'' +
                ", quantity='" + quantity + '\'' +
                ", weight='" + weight + '\'' +
                ", weigh='" + weigh + '\'' +
                ", full_name='" + full_name + '\'' +
                ", code='" + code + '\'' +
                ", product_id='" + product_id + '\'' +
                ", sku='" + sku + '\'' +
                ", count=" + count +
                ", retail_prices=" + retail_prices +
                ", isSelected=" + isSelected +
                ", product_images=" + product_images+
                ", product_images_path=" + product_images_path+
                ", fullName='" + fullName + '\'' +
                ", retailPrice='" + retailPrice + '\'' +
                ", mLong=" + mLong +
                ", mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                ", type=" + type +
                ", money='" + money + '\'' +
                '}';
    }

    /**
     * The stock totals keep the strings read from JSON and are never parsed as numbers here.
     */
    public String getTotal_available() {
        return total_available;
    }

    public void setTotal_available(String total_available) {
        this.total_available = total_available;
    }

    public String getTotal_sell() {
        return total_sell;
    }

    public void setTotal_sell(String total_sell) {
        this.total_sell = total_sell;
    }

    public String getTotal_freeze() {
        return total_freeze;
    }

    public void setTotal_freeze(String total_freeze) {
        this.total_freeze = total_freeze;
    }

    public String getTotal_tranfer() {
        return total_tranfer;
    }

    public void setTotal_tranfer(String total_tranfer) {
        this.total_tranfer = total_tranfer;
    }

    public List<OrderItemInComboMoshop> getItemInComboMoshop() {
        // Creates and stores an empty list when none is set, so callers may add to the result
        // directly; cloneObj relies on this for both products.
        if (itemInComboMoshop == null)
            itemInComboMoshop = new ArrayList<>();
        return itemInComboMoshop;
    }

    public void setItemInComboMoshop(List<OrderItemInComboMoshop> itemInComboMoshop) {
        this.itemInComboMoshop = itemInComboMoshop;
    }
    /**
     * Builds one line per combo member as "n. name / SL qty", where n is the member's list
     * position plus one. A member that is null or has no name is skipped but still uses its
     * number, so the lines may read 1 then 3. A name longer than 30 characters is cut to its first
     * 27 plus "...", which gives 30, and a missing quantity shows as 1.
     */
    public List<String> getListProductInComboToString() {
        List<String> data = new ArrayList<>();
        if(itemInComboMoshop != null && itemInComboMoshop.size()>0) {
            for(int i = 0; i< itemInComboMoshop.size(); i++) {
                StringBuilder builder = new StringBuilder();
                OrderItemInComboMoshop item = itemInComboMoshop.get(i);
                if (item == null || com.bradenex.utils.StringUtils.isEmpty(item.getProductName())) continue;
                String productDes = item.getProductName();
                if (productDes.length() > 30) {
                    productDes = productDes.substring(0, 27) + "...";
                }
                builder.append(i+1);
                builder.append(". ");
                builder.append(productDes);
                builder.append(" / SL ");
                String qty = !com.bradenex.utils.StringUtils.isEmpty(item.getQuantity()) ? item.getQuantity() : "1";
                builder.append(qty);
                if(!com.bradenex.utils.StringUtils.isEmpty(builder))
                    data.add(builder.toString());
            }
        }
        return data;
    }

    public boolean isValidateProductXfast() {
        // Needs a name that is not blank after trimming and a positive weight; unlike isValid, it
        // needs no image.
        return !this.full_name.trim().isEmpty() && this.weight > 0;
    }

    public boolean isShowError() {
        return showError;
    }

    public void setShowError(boolean showError) {
        this.showError = showError;
    }

    public boolean isOnlyView() {
        return onlyView;
    }

    public void setOnlyView(boolean onlyView) {
        this.onlyView = onlyView;
    }

    /*
     *  isBigSize = true : kiem tra theo can nang va kich thuoc hang cong kenh
     *  isBigSize = false : kiem tra theo can nang thuong
     *  */
    public boolean isValid(boolean isBigSize){
        // The bulky mode checks weightBigSize and, through isValidateSize, all three sizes, while
        // the normal mode checks weight alone; both need a name and at least one entry in
        // product_images or product_images_path.
        if(isBigSize){
            if(StringUtils.isEmpty(this.full_name)  || !(weightBigSize > 0) || !isValidateSize() || getCount() <= 0)
                return false;
            if(product_images.isEmpty() && product_images_path.isEmpty())
                return false;
            return true;
        }

        if(StringUtils.isEmpty(this.full_name) || !(weight > 0) || getCount() <= 0)
            return false;
        if(product_images.isEmpty() && product_images_path.isEmpty())
            return false;
        return true;
    }

    public Product cloneObj(){
        // Copies only id, name, count, weight, type, sku, combo members and product_images, each
        // list into a new one while the combo member objects themselves are shared; code, price
        // and sizes keep their defaults, and the copy is marked selected.
        Product p = new Product();
        p.product_id = product_id;
        p.full_name = full_name;
        p.setCount(getCount());
        p.weight = weight;
        p.isSelected = true;
        p.setType(getType());
        p.sku = sku;
        p.getItemInComboMoshop().addAll(getItemInComboMoshop());
        p.product_images.addAll(product_images);
        return p;
    }

    public Product getProductClone() {
        return productClone;
    }

    public void setProductClone(Product productClone) {
        this.productClone = productClone;
    }

    public boolean isValidProductTotalWeight() {
        // True when any of name, product_images or product_images_path is present, so only a line
        // with none of them fails; weight is not checked.
        if(!StringUtils.isEmpty(this.full_name) || !product_images.isEmpty() || !product_images_path.isEmpty()) {
            return true;
        }
        return false;
    }

    public double getWeightCalculatorWeightFee() {
        // Volumetric weight is length times height times width over 4000, rounded up to two
        // decimals, and the entered weight wins when larger; e.g. 25 x 25 x 25 gives 15625 / 4000
        // = 3.90625, rounded up to 3.91, so a weight of 2 returns 3.91 and a weight of 5 returns
        // 5.
        double   weighCalculatored = Math.ceil((Double)((double) mLong * mHeight * mWidth/4000.0) * 100)/100;
        if(weight > weighCalculatored) {
            weighCalculatored = weight;
        }
        return weighCalculatored;
    }

}
