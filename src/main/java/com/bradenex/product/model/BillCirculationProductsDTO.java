/*
 * Holds one stock-movement bill or report row for the product screens. It is filled either from a
 * BillModel or from a JSON object and read back through getters. The BillModel constructor copies
 * only the id, type, code, status, source name, creation time and the two product totals. It
 * leaves the confirm flag, order count, create type and every less, over, broken, import, export
 * and inventory figure at their defaults, while the JSON constructor reads all of them by explicit
 * key. Setters return the instance so calls can be chained, and the int constants give the codes
 * that the type, status and is_confirm fields are compared against.
 */
package com.bradenex.product.model;

import com.bradenex.shopservice.data.model.product.BillModel;
import com.bradenex.utils.JsonGetDataResult;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class BillCirculationProductsDTO {

    /**
     * Shares the value -1 with the default of mStatus, so a DTO whose status was never set reads
     * the same as this filter value.
     */
    public static final int STATUS_ALL = -1;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_DEACTIVE = 2;

    /**
     * Output type codes take 11 to 14 and continue at 15 to 18 below, with 1 to 3, 19, 21, 31, 41,
     * 100 and 101 also taken, so a new type code needs a value outside these to stay
     * distinguishable.
     */
    public static final int TYPE_BILL_OUTPUT_SELL = 11;
    public static final int TYPE_BILL_OUTPUT_SWITH_STATION = 12;
    public static final int TYPE_BILL_OUTPUT_ORG_TYPE = 13;
    public static final int TYPE_BILL_OUTPUT_ADJUST = 14;

    public static final int TYPE_BILL_INPUT = 100;
    public static final int TYPE_BILL_OUTPUT = 101;

    public static final int TYPE_DELAY = 19;

    public static final int TYPE_BILL_REFUND = 21;

    public static final int TYPE_BILL_INPUT_SHOP = 1; // phiếu chuyển nhập shop
    public static final int TYPE_BILL_INPUT_ADMIN = 2; // phiếu chuyển admin
    public static final int TYPE_BILL_INPUT_SWITCH = 3; // phiếu chuyển sang ca
    public static final int TYPE_BILL_OUTPUT_SHOP_FF = 16; // Xuất shop sang ffm
    public static final int TYPE_BILL_OUTPUT_SHOP_SHOP = 15; // Xuất shop sang shop
    public static final int TYPE_BILL_OUTPUT_FF_FF = 18; // Xuất ffm sang ffm
    public static final int TYPE_BILL_OUTPUT_FF_SHOP = 17; // Xuất ffm sang shop


    public static final int TYPE_OVERVIEW_SESSION = 31;
    public static final int TYPE_REPORT_INSTOCK = 41;

    /**
     * Uses the same -1 as the default of mType and as STATUS_ALL; type and status are separate
     * fields, so the shared number does not clash.
     */
    public static final int TYPE_BILL_ALL = -1;

    /**
     * This status group (0, 3 to 8, 100, 101) does not overlap the numbers of STATUS_ACTIVE and
     * STATUS_DEACTIVE, so values from both groups can sit in the one status field without
     * ambiguity.
     */
    public final static int STATUS_NEW = 0; //mới tạo
    public final static int STATUS_RECEIVED = 3; //Đã nhập kho
    public final static int STATUS_REJECT = 4; //Từ chối
    public final static int STATUS_PROGRESS = 5; //Đang xử lý
    public final static int STATUS_FAIL = 6; //Lỗi
    public final static int STATUS_SUCCESS = 7; //Thành công
    public final static int STATUS_TRANSPORT = 8;//Đang vận chuyển
    public final static int STATUS_DONE = 100; // đã kiểm kê
    public final static int STATUS_DELETE = 101; // đã huỷ

    /**
     * Values for mIsConfirm, whose default of 0 equals TYPE_DISABLE_CONFIRM.
     */
    public static final int TYPE_ENABLE_CONFIRM = 1;//con confirm sua
    public static final int TYPE_DISABLE_CONFIRM = 0;//0:ko confirm

    /**
     * Annotated fields are mapped by Gson under these names; the JSON constructor below reads its
     * own key strings and does not use the annotations.
     */
    @SerializedName("id")
    private int mId;

    @SerializedName("type")
    private int mType = -1;

    @SerializedName("code")
    private String mCode = "";

    @SerializedName("status")
    private int mStatus = -1;

    @SerializedName("srcName")
    private String mSrcName = "";

    /**
     * Stored as the long read from created_at; the unit is whatever the source supplies and is not
     * converted here.
     */
    @SerializedName("created_at")
    private long mCreateAt;

    @SerializedName("is_confirm")
    private int mIsConfirm = 0;


    @SerializedName("total_products")
    private int mTotalProduct;

    @SerializedName("number_products")
    private int mNummberProduct;

    @SerializedName("count_order")
    private int mCountOrder;

    /**
     * Defaults to -1 and is set only by the JSON constructor or setCreateType, never by the
     * BillModel constructor.
     */
    @SerializedName("create_type")
    private int mCreateType = -1;

    private int mLessNumber;
    private int mLessTotal;

    private int mOverNumber;
    private int mOverTotal;

    private int mBreakNumber;
    private int mBreakTotal;

    private int mImportNumber;
    private int mImportTotal;

    private int mExportNumber;
    private int mExportTotal;

    private int mInventoryNumber;
    private int mInventoryTotal;

    private long mReportAt;

    private int shopOrder;
    private int shopWarehouseId;

    /**
     * Leaves every field at its declared default: type, status and create type at -1, strings
     * empty, counts and times 0.
     */
    public BillCirculationProductsDTO() {
    }

    /**
     * Copies eight fields from the model; the model's getters are called directly, so it must not
     * be null.
     */
    public BillCirculationProductsDTO(BillModel model) {
        mId = model.getId();
        mType = model.getType();
        mCode = model.getCode();
        mStatus = model.getStatus();
        mSrcName = model.getSrcName();
        mCreateAt = model.getCreatedAt();
        mTotalProduct = model.getTotalProducts();
        mNummberProduct = model.getNumberProducts();
    }

    /**
     * Each value goes through JsonGetDataResult, so what a missing key yields depends on that
     * helper, and it replaces the declared defaults such as -1 for type and status.
     */
    public BillCirculationProductsDTO(JSONObject jsonObject) {
        mId = JsonGetDataResult.getIntFromJSON("id", jsonObject);
        mType = JsonGetDataResult.getIntFromJSON("type", jsonObject);
        mCode = JsonGetDataResult.getStringFromJSON("code", jsonObject);
        mStatus = JsonGetDataResult.getIntFromJSON("status", jsonObject);
        // Reads the underscored key src_name, which differs from the srcName name Gson uses for
        // this field, so the two mappings are kept in step separately.
        mSrcName = JsonGetDataResult.getStringFromJSON("src_name", jsonObject);
        mCreateAt = JsonGetDataResult.getLongFromJSON("created_at", jsonObject);
        mTotalProduct = JsonGetDataResult.getIntFromJSON("total_products", jsonObject);
        mNummberProduct = JsonGetDataResult.getIntFromJSON("number_products", jsonObject);
        mCountOrder = JsonGetDataResult.getIntFromJSON("count_order", jsonObject);
        mIsConfirm = JsonGetDataResult.getIntFromJSON("is_confirm", jsonObject);

        mLessNumber = JsonGetDataResult.getIntFromJSON("less_number_product", jsonObject);
        mLessTotal = JsonGetDataResult.getIntFromJSON("less_total_product", jsonObject);

        mOverNumber = JsonGetDataResult.getIntFromJSON("over_number_product", jsonObject);
        mOverTotal = JsonGetDataResult.getIntFromJSON("over_total_product", jsonObject);

        mBreakNumber = JsonGetDataResult.getIntFromJSON("broken_number", jsonObject);
        mBreakTotal = JsonGetDataResult.getIntFromJSON("broken_total", jsonObject);

        mImportNumber = JsonGetDataResult.getIntFromJSON("number_input", jsonObject);
        mImportTotal = JsonGetDataResult.getIntFromJSON("total_input", jsonObject);

        mExportNumber = JsonGetDataResult.getIntFromJSON("number_output", jsonObject);
        mExportTotal = JsonGetDataResult.getIntFromJSON("total_output", jsonObject);

        mInventoryNumber = JsonGetDataResult.getIntFromJSON("number_inventory", jsonObject);
        mInventoryTotal = JsonGetDataResult.getIntFromJSON("total_inventory", jsonObject);

        // reported_at, shop_order, shop_warehouse_id and create_type have no BillModel
        // counterpart, so only this constructor or the setters fill them.
        mReportAt = JsonGetDataResult.getLongFromJSON("reported_at", jsonObject);
        shopOrder = JsonGetDataResult.getIntFromJSON("shop_order", jsonObject);
        shopWarehouseId = JsonGetDataResult.getIntFromJSON("shop_warehouse_id", jsonObject);
        mCreateType = JsonGetDataResult.getIntFromJSON("create_type", jsonObject);
    }

    public int getId() {
        return mId;
    }

    /**
     * Like every setter here it returns this, so values can be chained after construction, for
     * example new BillCirculationProductsDTO().setId(5).setType(TYPE_BILL_INPUT).
     */
    public BillCirculationProductsDTO setId(int id) {
        mId = id;
        return this;
    }

    public int getType() {
        return mType;
    }

    public BillCirculationProductsDTO setType(int type) {
        mType = type;
        return this;
    }

    public String getCode() {
        return mCode;
    }

    public BillCirculationProductsDTO setCode(String code) {
        mCode = code;
        return this;
    }

    public int getStatus() {
        return mStatus;
    }

    public BillCirculationProductsDTO setStatus(int status) {
        mStatus = status;
        return this;
    }


    public String getSrcName() {
        return mSrcName;
    }

    public BillCirculationProductsDTO setSrcName(String srcName) {
        mSrcName = srcName;
        return this;
    }

    public long getCreateAt() {
        return mCreateAt;
    }

    public BillCirculationProductsDTO setCreateAt(long createAt) {
        mCreateAt = createAt;
        return this;
    }

    public int getTotalProduct() {
        return mTotalProduct;
    }

    public BillCirculationProductsDTO setTotalProduct(int totalProduct) {
        mTotalProduct = totalProduct;
        return this;
    }

    public int getNummberProduct() {
        return mNummberProduct;
    }

    public BillCirculationProductsDTO setNummberProduct(int nummberProduct) {
        mNummberProduct = nummberProduct;
        return this;
    }

    public int getCountOrder() {
        return mCountOrder;
    }

    public BillCirculationProductsDTO setCountOrder(int countOrder) {
        mCountOrder = countOrder;
        return this;
    }

    public int getIsConfirm() {
        return mIsConfirm;
    }

    public BillCirculationProductsDTO setIsConfirm(int isConfirm) {
        mIsConfirm = isConfirm;
        return this;
    }

    public int getLessNumber() {
        return mLessNumber;
    }

    public BillCirculationProductsDTO setLessNumber(int lessNumber) {
        mLessNumber = lessNumber;
        return this;
    }

    public int getLessTotal() {
        return mLessTotal;
    }

    public BillCirculationProductsDTO setLessTotal(int lessTotal) {
        mLessTotal = lessTotal;
        return this;
    }

    public int getOverNumber() {
        return mOverNumber;
    }

    public BillCirculationProductsDTO setOverNumber(int overNumber) {
        mOverNumber = overNumber;
        return this;
    }

    public int getOverTotal() {
        return mOverTotal;
    }

    public BillCirculationProductsDTO setOverTotal(int overTotal) {
        mOverTotal = overTotal;
        return this;
    }

    public int getBreakNumber() {
        return mBreakNumber;
    }

    public BillCirculationProductsDTO setBreakNumber(int breakNumber) {
        mBreakNumber = breakNumber;
        return this;
    }

    public int getBreakTotal() {
        return mBreakTotal;
    }

    public BillCirculationProductsDTO setBreakTotal(int breakTotal) {
        mBreakTotal = breakTotal;
        return this;
    }

    public int getImportNumber() {
        return mImportNumber;
    }

    public BillCirculationProductsDTO setImportNumber(int importNumber) {
        mImportNumber = importNumber;
        return this;
    }

    public int getImportTotal() {
        return mImportTotal;
    }

    public BillCirculationProductsDTO setImportTotal(int importTotal) {
        mImportTotal = importTotal;
        return this;
    }

    public int getExportNumber() {
        return mExportNumber;
    }

    public BillCirculationProductsDTO setExportNumber(int exportNumber) {
        mExportNumber = exportNumber;
        return this;
    }

    public int getExportTotal() {
        return mExportTotal;
    }

    public BillCirculationProductsDTO setExportTotal(int exportTotal) {
        mExportTotal = exportTotal;
        return this;
    }

    public int getInventoryNumber() {
        return mInventoryNumber;
    }

    public BillCirculationProductsDTO setInventoryNumber(int inventoryNumber) {
        mInventoryNumber = inventoryNumber;
        return this;
    }

    public int getInventoryTotal() {
        return mInventoryTotal;
    }

    public BillCirculationProductsDTO setInventoryTotal(int inventoryTotal) {
        mInventoryTotal = inventoryTotal;
        return this;
    }

    public long getReportAt() {
        return mReportAt;
    }

    public BillCirculationProductsDTO setReportAt(long reportAt) {
        mReportAt = reportAt;
        return this;
    }

    public int getShopOrder() {
        return shopOrder;
    }

    public BillCirculationProductsDTO setShopOrder(int shopOrder) {
        this.shopOrder = shopOrder;
        return this;
    }

    public int getShopWarehouseId() {
        return shopWarehouseId;
    }

    public BillCirculationProductsDTO setShopWarehouseId(int shopWarehouseId) {
        this.shopWarehouseId = shopWarehouseId;
        return this;
    }

    public int getCreateType() {
        return mCreateType;
    }

    /**
     * The parameter shares the field's name, so this. is what makes the assignment reach the field
     * rather than the parameter.
     */
    public BillCirculationProductsDTO setCreateType(int mCreateType) {
        this.mCreateType = mCreateType;
        return this;
    }
}
