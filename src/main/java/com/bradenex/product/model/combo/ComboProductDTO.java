/*
 * Holds an editable product combo: Gson-mapped fields for name, code, SKU, weight, prices, images,
 * member products, warehouse stock and tags, plus screen state for search and tag selection. Cost
 * and weight come from the member products, either recomputed over the whole list or adjusted when
 * one product is added or removed. Weight is stored as a two-decimal string clamped to 0..20.
 * ValidateCombo checks the fields before submission, and getCreateComboResponse turns the combo
 * into a CreateComboRequest with member items, tags and, optionally, per-warehouse stock. addTags
 * reads mListSelectedTag and specialTag to mark selections, so those must be filled before it
 * runs.
 */
package com.bradenex.product.model.combo;

import com.bradenex.product.model.ProductData;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.ProductsItem;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.model.product.ProductInSettingInStock;
import com.bradenex.product.model.product.SpecialTag;
import com.bradenex.product.model.product.WareHouseInComboDTO;
import com.bradenex.product.model.product.WarehouseInStockInfo;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public class ComboProductDTO {
    @SerializedName("name")
    private String mName = "";
    @SerializedName("id")
    private String mid = "";
    @SerializedName("code")
    private String mCode = "";
    @SerializedName("sku")
    private String mSku = "";
    /**
     * Weight is kept as text. It starts at "0.01", the weight methods rewrite it with two
     * decimals, and validation and request building parse it back to a float, treating unparseable
     * text as 0.
     */
    @SerializedName("weight")
    private String mWeight = "0.01";
    @SerializedName("images_product")
    private ArrayList<ImageDTO> mListImageProduct = new ArrayList<>();

    @SerializedName("images_combo")
    private ArrayList<ImageDTO> mListImageCombo = new ArrayList<>();

    @SerializedName("products")
    private ArrayList<ProductInComboDTO> mListProduct = new ArrayList<>();

    @SerializedName("warehouse")
    private ArrayList<WarehouseInStockInfo> mWarehouseInStockInfo = new ArrayList<>();

    @SerializedName("retail_prices")
    private Long mRetailPrices = 0L;

    @SerializedName("cost")
    private Long mCost = 0L;

    @SerializedName("images_request")
    private ArrayList<ImageData> mListImageRequest = new ArrayList<>();

    /**
     * Tags offered for display; addTags fills it with copies that carry a recomputed selected
     * flag.
     */
    @SerializedName("tag_ids")
    private ArrayList<Tag> mListTags = new ArrayList<>();

    /**
     * Codes of the special tags on this combo. addTags marks special tags selected by code, and
     * getCreateComboResponse sends these codes rather than tag ids.
     */
    @SerializedName("special_tag")
    private HashSet<String> specialTag = new HashSet<>();

    //search
    private String keySearch = "";
    private HashMap<String, ProductInComboDTO> mListSearchNameProductSelect = new HashMap<>();
    private ArrayList<Integer> mListIdTags = new ArrayList<>();
    private ArrayList<WareHouseInComboDTO> mListWareHousesSort = new ArrayList<>();
    private HashMap<String, WareHouseInComboDTO> mListWarehouseForSearch = new HashMap<>();
    /**
     * Selected tags keyed by tag id. addTags looks up ordinary tags here, and
     * getCreateComboResponse sends the numeric ids of its non-special values.
     */
    private HashMap<String, Tag> mListSelectedTag = new HashMap<>();

    /**
     * Seeds one warehouse entry with quality 0 and total available 0. getCreateComboResponse skips
     * entries whose quality is not above 0, so this seed never becomes a station.
     */
    public ComboProductDTO(){
        WarehouseInStockInfo warehouse = new WarehouseInStockInfo();
        warehouse.setQuality(0);
        warehouse.setTotalAvai(0);
        mWarehouseInStockInfo.add(warehouse);
    }
    /**
     * Copies name, id, weight, SKU, retail price and search key, and adds the three image lists
     * and the product list into this object's own lists. The elements are shared but the lists are
     * not. The warehouse list starts empty here, because the no-argument constructor is not
     * called.
     */
    public ComboProductDTO(ComboProductDTO comboProductDTO) {
        this.mName = comboProductDTO.mName;
        this.mid = comboProductDTO.mid;
        this.mWeight = comboProductDTO.mWeight;
        this.mSku = comboProductDTO.mSku;
        this.mRetailPrices = comboProductDTO.mRetailPrices;
        this.mListImageCombo.addAll(comboProductDTO.mListImageCombo);
        this.mListImageProduct.addAll(comboProductDTO.mListImageProduct);
        this.mListProduct.addAll(comboProductDTO.mListProduct);
        this.keySearch = comboProductDTO.getKeySearch();
        this.mListImageRequest.addAll(comboProductDTO.mListImageRequest);
    }

    public String getName() {
        return mName;
    }

    public ComboProductDTO setName(String mName) {
        this.mName = mName;
        return this;
    }

    public String getMid() {
        return mid;
    }

    public ComboProductDTO setMid(String mid) {
        this.mid = mid;
        return this;
    }

    public String getWeight() {
        return mWeight;
    }

    public ComboProductDTO setWeight(String mWeight) {
        this.mWeight = mWeight;
        return this;
    }

    public ArrayList<ImageDTO> getListImageProduct() {
        return mListImageProduct;
    }

    public ComboProductDTO setListImageProduct(ArrayList<ImageDTO> mListImageProduct) {
        this.mListImageProduct = mListImageProduct;
        return this;
    }

    public ArrayList<ProductInComboDTO> getListProduct() {
        return mListProduct;
    }

    public ComboProductDTO setListProduct(ArrayList<ProductInComboDTO> mListProduct) {
        this.mListProduct = mListProduct;
        return this;
    }

    public ArrayList<WarehouseInStockInfo> getWarehouseInStockInfo() {
        return mWarehouseInStockInfo;
    }

    public ComboProductDTO setWarehouseInStockInfo(ArrayList<WarehouseInStockInfo> mWarehouseInStockInfo) {
        this.mWarehouseInStockInfo = mWarehouseInStockInfo;
        return this;
    }

    public ArrayList<ImageDTO> getListImageCombo() {
        return mListImageCombo;
    }

    public ComboProductDTO setListImageCombo(ArrayList<ImageDTO> mListImageCombo) {
        this.mListImageCombo = mListImageCombo;
        return this;
    }

    public Long getRetailPrices() {
        return mRetailPrices;
    }

    public ComboProductDTO setRetailPrices(Long mRetailPrices) {
        this.mRetailPrices = mRetailPrices;
        return this;
    }

    public Long getmCost() {
        return mCost;
    }

    public ComboProductDTO setmCost(Long mCost) {
        this.mCost = mCost;
        return this;
    }

    /**
     * Recomputes cost from scratch as the sum of each member's cost times its number; for example,
     * members at 50000 × 2 and 30000 × 1 give 130000.
     */
    public void CalculatorCost() {
        this.mCost = 0L;
        for (ProductInComboDTO productInComboDTO : this.mListProduct) {
            this.mCost +=  (productInComboDTO.getCost() * productInComboDTO.getNumber());
        }
    }

    /**
     * Sums weight times number over all members, clamps the total to 0..20 and stores it with two
     * decimals. For example, 1.5 × 3 plus 0.25 × 2 gives "5.00", while 12 × 2 gives "20.00".
     */
    public void calculateWeight() {
        float wegith = 0;
        for (ProductInComboDTO productInComboDTO : this.mListProduct) {
            wegith += (double) (productInComboDTO.getWeigh() * productInComboDTO.getNumber());
        }
        // clamp to the allowed 0..20 range
        if (wegith > 20.0F) {
            wegith = 20.0F;
        }
        if (wegith < 0.0F) {
            wegith = 0.0F;
        }

        // Locale.ROOT keeps the decimal separator a dot, so Float.parseFloat and Float.valueOf in
        // the other methods can read the string back.
        this.mWeight =String.format(Locale.ROOT,"%.2f", wegith);
    }

    /**
     * Adds one member's cost times number to the running cost without walking the list. The
     * removal method subtracts the same product, so the pair stays balanced only if the number is
     * unchanged between the two calls.
     */
    public void updateCostAddProduct(ProductInComboDTO product) {
        this.mCost += (product.getCost() * product.getNumber());
    }

    public void updateCostRemoveProduct(ProductInComboDTO product) {
        this.mCost -= (product.getCost() * product.getNumber().intValue());
    }

    /**
     * Parses the stored weight, falling back to 0 if it is not a number, then adds this member's
     * weight times number and clamps again. Because of the clamp, adding 3 to 19.00 gives 20.00,
     * and removing the same 3 then gives 17.00; calculateWeight gives the exact total.
     */
    public void updateWeightAddProduct(ProductInComboDTO product) {
        float wegith = 0;
        try {
            wegith = Float.parseFloat(this.mWeight);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        wegith += (double) (product.getWeigh() * product.getNumber());
        if (wegith > 20.0F) {
            wegith = 20.0F;
        }
        if (wegith < 0.0F) {
            wegith = 0.0F;
        }
        this.mWeight = String.format(Locale.ROOT,"%.2f", wegith);
    }

    /**
     * Mirror of the add case; the lower clamp keeps the result at 0.00 when the subtraction would
     * go negative.
     */
    public void updateWeightRemoveProduct(ProductInComboDTO product) {
        float wegith = 0;
        try {
            wegith = Float.parseFloat(this.mWeight);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        wegith -= (double) (product.getWeigh() * product.getNumber());

        if (wegith > 20.0F) {
            wegith = 20.0F;
        }
        if (wegith < 0.0F) {
            wegith = 0.0F;
        }
        this.mWeight = String.format(Locale.ROOT,"%.2f", wegith);
    }

    public String getSku() {
        return mSku;
    }

    public ComboProductDTO setSku(String mSku) {
        this.mSku = mSku;
        return this;
    }

    public ArrayList<ImageData> getListImageRequest() {
        return mListImageRequest;
    }

    public ComboProductDTO setListImageRequest(ArrayList<ImageData> mListImageRequest) {
        this.mListImageRequest = mListImageRequest;
        return this;
    }

    /**
     * Builds the request body from this combo's name, code and retail price. The weight is parsed
     * from its string and sent as 0 if unreadable.
     */
    public CreateComboRequest getCreateComboResponse( boolean isGetDataStockAvai){
        CreateComboRequest createComboRequest = new CreateComboRequest();
        createComboRequest.setName(this.mName);
        createComboRequest.setCode(this.mCode);
        createComboRequest.setRetailPrices(this.mRetailPrices);
        float weigh = 0;
        try {
            weigh = Float.valueOf(this.mWeight);
        } catch (NumberFormatException e) {
            weigh = 0;
        }
        createComboRequest.setWeight(weigh);
        ArrayList<ProductData> listProduct = new ArrayList<>();

        // Each member becomes a ProductData carrying only its product id and number.
        for (ProductInComboDTO product : this.mListProduct) {
            ProductData productData = new ProductData();
            productData.setProductId(product.getProductId());
            productData.setNumber(product.getNumber());
            listProduct.add(productData);
        }

        // Ordinary selected tags are sent as integer ids. Tags with isSpecial 1 are skipped here
        // because their codes travel in the special tag below, and ids that are not integers are
        // silently dropped.
        for (Tag tagsItem : this.mListSelectedTag.values()){
            try {
                if(tagsItem.getIsSpecial() == 1){
                    continue;
                }
                createComboRequest.getTagsId().add(Integer.parseInt(tagsItem.getId()));
            }catch (NumberFormatException e){

            }
        }

        createComboRequest.getListProducts().addAll(listProduct);
        createComboRequest.getListImages().addAll(this.mListImageRequest);
        SpecialTag specialTags = new SpecialTag();
        specialTags.getAttributeProducts().addAll(this.specialTag);
        createComboRequest.setSpecialTag(specialTags);

        // When stock is requested, each warehouse whose quality is above 0 becomes a station
        // carrying that quality. Each of its products is sent with quality plus available stock;
        // for example, 2 and 5 give 7.
        if (isGetDataStockAvai) {
            for (WarehouseInStockInfo item : this.mWarehouseInStockInfo) {
                if (item.getQuality() > 0) {
                    StationsItem stationsItem = new StationsItem();
                    stationsItem.setId(item.getWarehouseId());
                    stationsItem.setNumber(item.getQuality());

                    for (ProductInSettingInStock product : item.getListProduct()) {
                        ProductsItem productsItem = new ProductsItem();
                        productsItem.setNumber(product.getQuality() + product.getAvaiInStock());
                        productsItem.setProductId((int) product.getProductId());
                        stationsItem.getProducts().add(productsItem);
                    }
                    createComboRequest.getStationData().add(stationsItem);
                }
            }
        }
        else{
            // Without stock, stations is set to null rather than left as an empty list.
            createComboRequest.setStationData(null);
        }
        return createComboRequest;
    }

    /**
     * Runs the checks in a fixed order and returns the message of the first one that fails, or an
     * empty string when all pass. The checks are: name present, retail price at most 20000000, at
     * least two products, and weight above 0 after parsing, where unparseable text counts as 0.
     * For example, a nameless combo priced 25000000 reports only the missing name.
     */
    public String ValidateCombo(int quality) {
        String message = "";
        if (StringUtils.isEmpty(mName)) {
            return "Vui lòng nhập tên combo sản phẩm";
        }
        if (this.mRetailPrices > 20000000L) {
            return "Giá tiền combo sản phẩm không được quá 20.000.000 đ";
        }
        if (this.mListProduct.size() <= 1) {
            return "Vui lòng chọn từ 2 sản phẩm cho combo";
        }



        float weight = 0;
        try {
            weight = Float.valueOf(this.mWeight);
        } catch (NumberFormatException e) {
            weight = 0;
        }

        if (weight <= 0) {
            return "Vui lòng chọn khối lượng cho combo sản phẩm";
        }

        return message;
    }

    public String getKeySearch() {
        return keySearch;
    }

    public void setKeySearch(String keySearch) {
        this.keySearch = keySearch;
    }

    public HashMap<String, ProductInComboDTO> getListSearchNameProductSelect() {
        return mListSearchNameProductSelect;
    }

    public ComboProductDTO setListSearchNameProductSelect(HashMap<String, ProductInComboDTO> mListSearchNameProductSelect) {
        this.mListSearchNameProductSelect = mListSearchNameProductSelect;
        return this;
    }

    public ArrayList<Integer> getListIdTags() {
        return mListIdTags;
    }

    public String getCode() {
        return mCode;
    }

    public ComboProductDTO setCode(String mCode) {
        this.mCode = mCode;
        return this;
    }

    public ArrayList<WareHouseInComboDTO> getListWareHousesSort() {
        return mListWareHousesSort;
    }

    public ComboProductDTO setListWareHousesSort(ArrayList<WareHouseInComboDTO> mListWareHousesSort) {
        this.mListWareHousesSort = mListWareHousesSort;
        return this;
    }

    public HashMap<String, WareHouseInComboDTO> getListWarehouseForSearch() {
        return mListWarehouseForSearch;
    }

    public ArrayList<Tag> getListTags() {
        return mListTags;
    }

    public ComboProductDTO setListTags(ArrayList<Tag> mListTags) {
        this.mListTags = mListTags;
        return this;
    }

    public HashSet<String> getSpecialTag() {
        return specialTag;
    }

    public ComboProductDTO setSpecialTag(HashSet<String> specialTag) {
        this.specialTag = specialTag;
        return this;
    }

    /**
     * Appends a copy of each given tag to mListTags with its selected flag recomputed. Tags with
     * isSpecial 0 are selected when their id is a key of mListSelectedTag; any other value selects
     * by code in specialTag. Existing entries are neither cleared nor deduplicated, so calling
     * this twice with the same tags lists them twice.
     */
    public void addTags(ArrayList<Tag> tagsNews){
        for (Tag tags: tagsNews){
            Tag tag  = new Tag( tags );
            tag.setSelected(false);
            if(tag.getIsSpecial() == 0){
                if (this.mListSelectedTag.containsKey(tag.getId())){
                    tag.setSelected(true);
                }
            }else {
                if(this.specialTag.contains(tag.getCode()))
                    tag.setSelected(true);
            }
            this.mListTags.add(tag);
        }
    }

    public HashMap<String, Tag> getListSelectedTag() {
        return mListSelectedTag;
    }

    public ComboProductDTO setListSelectedTag(HashMap<String, Tag> mListSelectedTag) {
        this.mListSelectedTag = mListSelectedTag;
        return this;
    }
}
