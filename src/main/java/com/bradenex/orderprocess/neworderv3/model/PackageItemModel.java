/*
 * Holds the working state of one package being created: customer and pick addresses, money, weight
 * and size, transport choice, selected pick and deliver shifts, notes, tags and Xfast connect
 * points. It turns that state into validation messages, request parameters and helper objects.
 * Address data comes in through setCustomer, setHub, setPickAddress and the two Xfast point
 * setters, and goes out through parseCustomer, getHub, getCustomerDeliveryAddress and
 * getParamPickAndCustomer. setStatusAddress writes the shared customerStatusAddress and
 * pickStatusAddress, and validPostOfficeDeliver later reads the receive-at-office flag it leaves,
 * so status updates must come before validation for that check to see them. isValidOrder gathers
 * every failing check as newline-joined text, isValidOrderV2 returns false at the first failure,
 * and some checks also flag rows or products for display.
 */
package com.bradenex.orderprocess.neworderv3.model;

import android.text.TextUtils;

import com.esafirm.imagepicker.model.Image;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.common.ProhibitionData;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageUploadDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.OnlyPickMoneyDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.OrderItemMoshop;
import com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2.TimeModel;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.neworderv3.connectpoint.PointXfastModel;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel;
import com.bradenex.orderprocess.neworderv3.constant.OrderError;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.model.PickOptionType;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportOptionType;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Many address levels exist twice, once as an id (customerProvinceId, pickDistId) and once as a
 * display name (customer_province, districtName). The checks read the id fields, and the name
 * fields only feed address text and rebuilt Hub objects. Most String fields start as "" so getters
 * like getCustomer_hamlet_id can be called with isEmpty directly. Fields filled from outside
 * objects in setHub or setCustomer take whatever those objects hold.
 */
public class PackageItemModel {

    private String customerTel = "", customerFullname = "";
    /**
     * setHub fills pickLat and pickLng and stores 0 when the text can't be parsed, so
     * validLocation reads 0 as no coordinate. The customer corner coordinates come from
     * setCustomer and are emitted by getCustomerDeliveryAddress.
     */
    private double pickLng, pickLat, customer_corner_lat, customer_corner_lng;
    /**
     * checkCustomerAddress, the validCustomer variants and getParamPickAndCustomer read these
     * customer ids. The pick*Id fields at the end of the declaration are filled by setHub and
     * matched by checkPickAddress.
     */
    private String customerProvinceId = "", customer_province = "", customerDistrictId = "", customer_district = "",
            customer_ward = "", customerWardId = "", customer_street = "", customerStreetId = "",
            customer_specific_id = "", customer_specific = "", customer_hamlet_id = "",
            customer_hamlet = "", pickProvinceId, pickDistId, pickStressId, pickHamletId;
    /**
     * pickAddressId is the hub code. validPickAddress and validPickAdress need it non-empty, and
     * getParamPickAndCustomer sends pick ids only when it is set.
     */
    private String pickTel, pickWardId, pickName, pickCornerId, pickCornerName, pickAddressId = "", pick_address_name = "", successRate;
    @SerializedName("pick_option")
    private String pickOption = "";
    @SerializedName("channel")
    private String channel;
    @SerializedName("pick_time_slot")
    private String pickTimeSlot;
    /**
     * isFreeship defaults to "1", so isShopPayShip is true until something else is stored.
     * pickMoney and value default to "", and their getters read that as "0".
     */
    private String hub_type = "", pickMoney = "", isFreeship = "1", value = "";
    @SerializedName("gearman_first")
    private String gearman_first = "";
    private String post_office = "", postOfficeName = "", customer_corner_id = "", customer_corner = "", customer_coordinate_id = "", customer_coordinate_key = "";
    /**
     * When is_global is set, getCustomerAddress masks the first address as "***". setCustomer
     * copies the flag and parseCustomer copies it back.
     */
    private boolean is_global = false;
    private int customer_corner_type;
    /**
     * pick_for_shop is "1" or "0" when set through the boolean setter, and only "1" counts as
     * pick-for-shop. That flag swaps the pick and customer roles in getParamPickAndCustomer and
     * also changes validImageOrder, validCallPickTime and validCreateDraftOrder.
     */
    private String pick_for_shop, shipMoney = "", extFees = "", pick_money_only = "";

    @SerializedName("total_weight")
    private String total_weight;
    /**
     * Package dimensions. getSizePackage shows them in cm and getTotalWeightFee multiplies them
     * into the volumetric weight. All three at 0 means no size was entered.
     */
    private int mLong = 0, mWidth = 0, mHeight = 0;
    @SerializedName("request_id")
    private int request_id;
    private String note = "";
    private String customerFirstAddress = "";
    private boolean is_coupon, mOtpIsExpanding;
    /**
     * Attached package images. setImageSelected appends to this list and validImageOrder tests
     * whether it holds any.
     */
    ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();
    private List<Product> listProduct = new ArrayList<>();
    @SerializedName("pick_time")
    private String pickTime = "";
    @SerializedName("deliver_option")
    private String deliver_option = "";
    @SerializedName("pick_session")
    private String pick_session = "";
    @SerializedName("desc_po_id")
    private String desc_po_id = "";
    @SerializedName("desc_po_name")
    private String desc_po_name = "";
    @SerializedName("deliver_time")
    private String deliverTime = "";
    @SerializedName("deliver_work_shift")
    private String deliver_work_shift = "";
    @SerializedName("deliver_date")
    private String deliver_date = "";
    @SerializedName("is_fragile")
    private String is_fragile = "";
    @SerializedName("opm")
    private String opm;
    @SerializedName("booking_id")
    private String booking_id;
    @SerializedName("user_lat")
    private String user_lat;
    @SerializedName("user_lng")
    private String user_lng;
    private String provinceName = "";
    private String districtName = "";
    private String wardName = "";
    private String streetName = "";
    private String hamletName = "";
    /**
     * Extra notes keyed by an integer. getAllNotes appends their values after note. Being a
     * HashMap, the order in which values are appended is not tied to key order.
     */
    Map<Integer, String> mNoteMaps = new HashMap<>();
    @SerializedName("is_block")
    private boolean isBlock;

    private String form_id = "";
    private String order = "";
    private String clientId = "";
    /**
     * Both come only from setHub. isValidPinLocation needs is_shop_updated "1" and is_corner "1"
     * or "2".
     */
    private String is_shop_updated = "", is_corner = "";
    private boolean customerForceEdited = false;

    /**
     * A fresh model uses the COD pick option and the normal transport option. So it goes through
     * the full check list in isValidOrder and the express prohibition config in getTotalWeightFee.
     */
    private PickOptionType pickOptionType = PickOptionType.COD;
    private TransportOptionType transportOptionType = TransportOptionType.TYPE_NORMAL;
    /**
     * transportType starts as a new object, so reads of transportType.typeTranspost in the checks
     * don't fail on a fresh model.
     */
    private TransportType transportType = new TransportType();
    /**
     * Only-pick-money rows, read from the JSON key "details". getListOPMs guarantees at least one
     * row, while initOpmLists only guarantees a non-null list.
     */
    @SerializedName("details")
    private ArrayList<OnlyPickMoneyDTO> listOPMs = new ArrayList<>();
    private ArrayList<PostOffice> postOffices = new ArrayList<>(), postOfficeDeliver = new ArrayList<>();
    private String pick_first_address_name = null;
    private int isEnableBBS = 1;
    private int isEnableBBSCod = 1;
    @Expose
    @SerializedName("pkg_draft_id")
    private String pkg_draft_id = "0";
    private boolean isCopyOrder = false;
    private FeeShipObj feeShipObj = null;
    private FeeShip3plObj feeShipObj3pl = null;
    /**
     * The offered pick and deliver shifts, in standard and Xfast variants. The m*Selected fields
     * below hold the chosen ones, and validPickTime and validDeliverTime read only
     * mPickTimeSelected and mDeliverTimeSelected.
     */
    ArrayList<ShiftTime> mTempPickTimeXfasts = new ArrayList<>();
    ArrayList<ShiftTime> mPickTimes = new ArrayList<>();
    ArrayList<ShiftTime> mDeliverTimes = new ArrayList<>();
    ArrayList<ShiftTime> mPickTimesXFast = new ArrayList<>();
    ArrayList<ShiftTime> mDeliverTimesXFast = new ArrayList<>();
    /**
     * isSameBookingKey reads mPickTimeSelected.key_id without a null check, so a pick shift must
     * be selected before it is called.
     */
    ShiftTime mPickTimeSelected;
    ShiftTime mDeliverTimeSelected;
    ShiftTime mPickTimeSelectedXFast;
    ShiftTime mDeliverTimeSelectedXFast;
    private boolean isLoadingDeliverTime = false;
    private String delayDeliverMessage = "";
    private String delayPickMessage = "";
    private boolean isFirstShowToolTipCoupon = true;
    private String original_weight = "";
    private boolean hasPkx = false, showLoading = false, isShowDelayLunar = true;
    private XFastObj xFastObj = new XFastObj();
    private ArrayList<TagModel> listTagModels = new ArrayList<>();
    /**
     * tagIds has no setter, so callers fill the live list returned by getTagIds.
     * validTagGH1PTHUPHI reads it together with noteDeliverFee.
     */
    private ArrayList<Integer> tagIds = new ArrayList<>();
    private String noteDeliverFee = null;
    private ArrayList<String> imageBills = new ArrayList<>();
    private boolean isSavePickConfig = false;
    private boolean isSaveDeliverConfig = false;
    private boolean isSaveReturnConfig = false;
    private String batchId = null;
    private String xfastLinkPointBookingId = null;
    private String bbsBookingId = null;
    private String old_key_id = null;
    /**
     * Delivery points for the Xfast link-point transport. validXfastConnectPoint and
     * validCallDeliverTimeXfastPoint both fail when this list is null or empty.
     */
    private ArrayList<PointXfastModel> deliverXfastPoints = new ArrayList<>();
    private String pkgBatchId = null;
    private CheckConnectPointModel.Xteam xteamXfastMergePoints;
    private String termpNotDeliverFee = "";
    private String mUid = "";
    private boolean isExpandPackagePolicy = false;
    @SerializedName("is_delay_work_shift")
    private String isDelayWorkShift;
    @SerializedName("is_delayed_time")
    private String isDelayedTime;
    private String mLastSourceFrom = "";
    private String mPid = "";
    private String pkgUniqueId = null;
    public PickOptionType getPickOptionType() {
        return pickOptionType;
    }

    //enableXfast
    private EnableXfastModel enableXfastModel = new EnableXfastModel();
    private boolean blockPickAddress;
    private List<ImageUploadDTO> imageUploadDTOS = new ArrayList<>();

    private String requestDeliverTime = "";
    private Integer tmpRoutingId = null;
    private CompareTimeModel compareTimeModel = null;
    /**
     * Status of the delivery and pick address areas, written by setStatusAddress. Both start as
     * fresh objects so setStatusAddress can write their fields directly. The delivery one's
     * receive-at-office flag decides whether validPostOfficeDeliver requires desc_po_id.
     */
    private StatusAddressModel customerStatusAddress = new StatusAddressModel();
    private StatusAddressModel pickStatusAddress = new StatusAddressModel();
    LogAddress logAddress = null;
    LogXFastRequest logXFastRequest = new LogXFastRequest();
    public boolean isShowToolTipProduct = false;
    private TimeModel pickTimeModel;

    public List<ImageUploadDTO> getImageUploadDTOS() {
        return imageUploadDTOS;
    }

    public void setImageUploadDTOS(List<ImageUploadDTO> imageUploadDTOS) {
        this.imageUploadDTOS = imageUploadDTOS;
    }

    public void setLoadingDeliverTime(boolean loadingDeliverTime) {
        isLoadingDeliverTime = loadingDeliverTime;
    }

    public boolean isLoadingDeliverTime() {
        return isLoadingDeliverTime;
    }

    /**
     * Applies one address status to whichever side its id matches. The delivery receive-at-office
     * flag is cleared first on every call, and an empty id returns right after that, so each call
     * either sets the flag again or leaves it false. The id is compared with every level id of
     * both addresses, so a status on a province or district shared by pick and delivery can update
     * both sides in one call.
     */
    public void setStatusAddress(BlockAddressModel statusAddress) {
        customerStatusAddress.setReceiveAtOffice(false);
        String id = statusAddress.getId();
        if (StringUtils.isEmpty(id)) {
            return;
        }

        // Receive-at-office turns on only for a status that targets a customer address level. Its
        // message is filled later, after the pick branch.
        if (checkCustomerAddress(id)) {
            if (statusAddress.isReceiveAtOffice()) {
                customerStatusAddress.setReceiveAtOffice(true);
            }
        }

        //Bỏ check address pick khác type deliver
        if (checkPickAddress(id) && (StringUtils.isEmpty(statusAddress.getType()) || !statusAddress.getType().equals("deliver"))) {
            // The pick branch runs when the id matches a pick level and the status type is empty
            // or anything other than "deliver". A pick status already BLOCK for the same id is
            // kept as it is, and this return leaves the whole method, so the receive-at-office
            // message and the delivery branch below are skipped for that call as well.
            if (pickStatusAddress.status != null && pickStatusAddress.status == StatusAddressModel.STATUS.BLOCK) {
                /** Địa chỉ pick có trạng thái block sẽ không cho phép cap nhập lại trạng thái*/
                if (pickStatusAddress.id.equalsIgnoreCase(id)) {
                    return;
                }
            }

            // Any block type other than BLOCK, null included, maps to DELAY. The id and the pick
            // method are recorded with it, so the next call can recognise a BLOCK already held for
            // the same id.
            pickStatusAddress.status = statusAddress.getBlockType() == BlockAddressModel.BLOCK_TYPE.BLOCK ? StatusAddressModel.STATUS.BLOCK : StatusAddressModel.STATUS.DELAY;
            pickStatusAddress.id = id;
            pickStatusAddress.pickOption = statusAddress.getPickMethod();

            // Only DELAY uses the detail message, falling back to a fixed overload text when it is
            // empty. For BLOCK, the address name and the status message fill the two %s slots, and
            // SharedPrefGChat.isMoShop picks the closing line: one suggests saving a draft, the
            // other asks to try again later.
            if (statusAddress.getBlockType() == BlockAddressModel.BLOCK_TYPE.DELAY) {
                if (!StringUtils.isEmpty(statusAddress.getDetailMessage())) {
                    pickStatusAddress.message = statusAddress.getDetailMessage();
                } else {
                    pickStatusAddress.message = "Tuyến lấy hàng của shop hiện đang quá tải, nên thời gian lấy hàng có thể chậm hơn so với dự kiến. \n" +
                            "GHTK thật sự xin lỗi vì sự bất tiện này!";
                }
            } else if (SharedPrefGChat.isMoShop()) {
                pickStatusAddress.message = String.format("Tuyến lấy %s đang tạm ngưng nhận đơn %s\n" +
                                "GHTK thật sự xin lỗi về sự bất tiện này.\n" +
                                "Shop có thể lưu đơn nháp để đẩy đơn khi khu vực mở lại.",
                        statusAddress.getAddressName(), statusAddress.getMessage());

            } else {
                pickStatusAddress.message = String.format("Tuyến lấy %s đang tạm ngưng nhận đơn %s\n" +
                                "GHTK thật sự xin lỗi về sự bất tiện này.\n" +
                                "Mong Shop thông cảm và thử lại sau nhé.",
                        statusAddress.getAddressName(), statusAddress.getMessage());
            }

        }

        // Runs whenever the pick branch did not return early. messageReceiveAtOffice takes the
        // detail message when there is one, otherwise a formatted text naming the area, and
        // addressName keeps the area name for display.
        if (customerStatusAddress.isReceiveAtOffice()) {
            if (!StringUtils.isEmpty(statusAddress.getDetailMessage())) {
                customerStatusAddress.messageReceiveAtOffice = statusAddress.getDetailMessage();
            } else {
                customerStatusAddress.messageReceiveAtOffice = String.format("Khu vực %s tạm thời không hỗ trợ giao hàng tận nơi, Shop vui lòng chọn bưu cục để khách nhận hàng",
                        statusAddress.getAddressName());
            }
            customerStatusAddress.addressName = statusAddress.getAddressName();
        }

        //Bỏ check address deliver khác type pick
        if (checkCustomerAddress(id) && (StringUtils.isEmpty(statusAddress.getType()) || !statusAddress.getType().equals("pick"))) {
            // Delivery-side mirror of the pick branch, skipping statuses typed "pick". A delivery
            // status already BLOCK for the same id is left unchanged. Unlike the pick branch,
            // nothing here records a pick method.
            if (customerStatusAddress.status == StatusAddressModel.STATUS.BLOCK) {
                /** Địa chỉ giao có trạng thái block sẽ không cho phép cap nhập lại trạng thái*/
                if (customerStatusAddress.id.equalsIgnoreCase(id)) {
                    return;
                }
            }

            // Same mapping as on the pick side: BLOCK stays BLOCK and every other block type
            // becomes DELAY.
            customerStatusAddress.status = statusAddress.getBlockType() == BlockAddressModel.BLOCK_TYPE.BLOCK ? StatusAddressModel.STATUS.BLOCK : StatusAddressModel.STATUS.DELAY;
            customerStatusAddress.id = id;

            if (statusAddress.getBlockType() == BlockAddressModel.BLOCK_TYPE.DELAY) {
                if (!StringUtils.isEmpty(statusAddress.getDetailMessage())) {
                    customerStatusAddress.message = statusAddress.getDetailMessage();
                } else {
                    customerStatusAddress.message = "Tuyến giao của đơn hàng hiện đang quá tải, nên thời gian giao hàng có thể chậm hơn so với dự kiến. \n" +
                            "GHTK thật sự xin lỗi vì sự bất tiện này!";
                }
            }
            else if (SharedPrefGChat.isMoShop()){
                customerStatusAddress.message = String.format("Tuyến giao %s đang tạm ngưng nhận đơn %s\n" +
                                "GHTK thật sự xin lỗi về sự bất tiện này.\n" +
                                "Shop có thể lưu đơn nháp để đẩy đơn khi khu vực mở lại.",
                        statusAddress.getAddressName(), statusAddress.getMessage());
            }
            else {
                customerStatusAddress.message = String.format("Tuyến giao %s đang tạm ngưng nhận đơn %s\n" +
                                "GHTK thật sự xin lỗi về sự bất tiện này.\n" +
                                "Mong Shop thông cảm và thử lại sau nhé.",
                        statusAddress.getAddressName(), statusAddress.getMessage());
            }
        }
    }

    /**
     * Compares the id for exact equality with each pick level id in turn: province, district,
     * street, ward, hamlet. Empty levels never match. Example: pickDistId "5" with id "5" returns
     * true even if no other level matches.
     */
    private boolean checkPickAddress(String id){
        if (!StringUtils.isEmpty(pickProvinceId) && pickProvinceId.equals(id)){
            return true;
        }
        if (!StringUtils.isEmpty(pickDistId) && pickDistId.equals(id)){
            return true;
        }
        if (!StringUtils.isEmpty(pickStressId) && pickStressId.equals(id)){
            return true;
        }
        if (!StringUtils.isEmpty(pickWardId) && pickWardId.equals(id)){
            return true;
        }
        if (!StringUtils.isEmpty(pickHamletId) && pickHamletId.equals(id)){
            return true;
        }
        return false;
    }

    /**
     * Same test as checkPickAddress on the customer side, with customer_specific_id checked as one
     * more level.
     */
    private boolean checkCustomerAddress(String id){
        if (!StringUtils.isEmpty(customerProvinceId) && customerProvinceId.equals(id)){
            return true;
        }
        if (!StringUtils.isEmpty(customerDistrictId) && customerDistrictId.equals(id)){
            return true;
        }
        if (!StringUtils.isEmpty(customerStreetId) && customerStreetId.equals(id)){
            return true;
        }
        if (!StringUtils.isEmpty(customerWardId) && customerWardId.equals(id)){
            return true;
        }
        if (!StringUtils.isEmpty(customer_hamlet_id) && customer_hamlet_id.equals(id)){
            return true;
        }
        if (!StringUtils.isEmpty(customer_specific_id) && customer_specific_id.equals(id)){
            return true;
        }

        return false;
    }

    //DateTime
    @SerializedName("pick_date")
    private String pick_date;
    @SerializedName("pick_work_shift")
    private String pick_work_shift;
    /**
     * Field initializers run before this body, including request_unique_id = "" declared at the
     * end of the class, so the random UUID set here is what getRequestUniqueId returns. form_id
     * also gets a fresh key per instance. Gson calls a no-arg constructor when one exists, so
     * deserialized instances get these values too unless the JSON carries those fields.
     */
    public PackageItemModel() {
        form_id = UtilsCreateOrder.getUniqueKey();
        this.request_unique_id = UUID.randomUUID().toString();
    }
    public FeeShipObj getFeeShipObj() {
        return feeShipObj;
    }

    public void setFeeShipObj(FeeShipObj feeShipObj) {
        this.feeShipObj = feeShipObj;
    }

    public FeeShip3plObj getFeeShipObj3pl() {
        return feeShipObj3pl;
    }

    public void setFeeShipObj3pl(FeeShip3plObj feeShipObj3pl) {
        this.feeShipObj3pl = feeShipObj3pl;
    }

    public XFastObj getxFastObj() {
        return xFastObj;
    }

    public void setxFastObj(XFastObj xFastObj) {
        this.xFastObj = xFastObj;
    }

    public ArrayList<ShiftTime> getPickTimes() {
        return mPickTimes;
    }

    public ArrayList<ShiftTime> getmTempPickTimeXfasts() {
        return mTempPickTimeXfasts;
    }

    public void setPickTimes(ArrayList<ShiftTime> mPickTimes) {
        this.mPickTimes = mPickTimes;
    }

    public ArrayList<ShiftTime> getDeliverTimes() {
        return mDeliverTimes;
    }

    public void setDeliverTimes(ArrayList<ShiftTime> mDeliverTimes) {
        this.mDeliverTimes = mDeliverTimes;
    }

    public void setmWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public void setmLong(int mLong) {
        this.mLong = mLong;
    }

    public void setmHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public ShiftTime getmPickTimeSelected() {
        return mPickTimeSelected;
    }

    public void setmPickTimeSelected(ShiftTime mPickTimeSelected) {
        this.mPickTimeSelected = mPickTimeSelected;
    }

    public ShiftTime getmDeliverTimeSelected() {
        return mDeliverTimeSelected;
    }

    public void setDeliverTimeSelected(ShiftTime mDeliverTimeSelected) {
        this.mDeliverTimeSelected = mDeliverTimeSelected;
    }

    public ArrayList<ShiftTime> getPickTimesXFast() {
        return mPickTimesXFast;
    }

    public void setmPickTimesXFast(ArrayList<ShiftTime> mPickTimesXFast) {
        this.mPickTimesXFast = mPickTimesXFast;
    }

    public ArrayList<ShiftTime> getDeliverTimesXFast() {
        return mDeliverTimesXFast;
    }

    public void setmDeliverTimesXFast(ArrayList<ShiftTime> mDeliverTimesXFast) {
        this.mDeliverTimesXFast = mDeliverTimesXFast;
    }

    public ShiftTime getmPickTimeSelectedXFast() {
        return mPickTimeSelectedXFast;
    }

    public void setmPickTimeSelectedXFast(ShiftTime mPickTimeSelectedXFast) {
        this.mPickTimeSelectedXFast = mPickTimeSelectedXFast;
    }

    public ShiftTime getmDeliverTimeSelectedXFast() {
        return mDeliverTimeSelectedXFast;
    }

    public void setmDeliverTimeSelectedXFast(ShiftTime mDeliverTimeSelectedXFast) {
        this.mDeliverTimeSelectedXFast = mDeliverTimeSelectedXFast;
    }

    /**
     * Appends one ImagePackageCrash per picked image, copying only its path. Existing entries are
     * kept, so passing the same selection twice lists each image twice.
     */
    public void setImageSelected(List<Image> imageSelected) {
        for (int i = 0; i < imageSelected.size(); i++) {
            ImagePackageCrash imagePackageCrash = new ImagePackageCrash();
            imagePackageCrash.image = imageSelected.get(i).getPath();
            imageDataList.add(imagePackageCrash);
        }
    }

    /**
     * Private twin of isShopPayShip: true only for the exact text "1".
     */
    private boolean isFreeShip() {
        return !StringUtils.isEmpty(isFreeship) && isFreeship.equals("1");

    }

    public ArrayList<ImagePackageCrash> getImageDataList() {
        return imageDataList;
    }

    public void setImageDataList(ArrayList<ImagePackageCrash> imageSelected) {
        this.imageDataList = imageSelected;
    }

    public Map<Integer, String> getmNoteMaps() {
        return mNoteMaps;
    }

    public void setmNoteMaps(Map<Integer, String> mNoteMaps) {
        this.mNoteMaps = mNoteMaps;
    }

    public String getPick_date() {
        return pick_date;
    }

    public void setPick_date(String pick_date) {
        this.pick_date = pick_date;
    }

    public String getPick_work_shift() {
        return pick_work_shift;
    }

    public void setPick_work_shift(String pick_work_shift) {
        this.pick_work_shift = pick_work_shift;
    }

    public StatusAddressModel getCustomerStatusAddress() {
        return customerStatusAddress;
    }

    public void setCustomerStatusAddress(StatusAddressModel customerStatusAddress) {
        this.customerStatusAddress = customerStatusAddress;
    }

    public StatusAddressModel getPickStatusAddress() {
        return pickStatusAddress;
    }

    public void setPickStatusAddress(StatusAddressModel pickStatusAddress) {
        this.pickStatusAddress = pickStatusAddress;
    }

    public LogAddress getLogAddress() {
        return logAddress;
    }

    public void setLogAddress(LogAddress logAddress) {
        this.logAddress = logAddress;
    }

    public LogXFastRequest getLogXFastRequest() {
        return logXFastRequest;
    }

    public void setLogXFastRequest(LogXFastRequest logXFastRequest) {
        this.logXFastRequest = logXFastRequest;
    }

    /**
     * Replaces a null list with an empty one and keeps it, so callers get a live list they can add
     * to.
     */
    public List<Product> getListProduct() {
        if (listProduct == null)
            listProduct = new ArrayList<>();
        return listProduct;
    }

    /**
     * Also puts one blank Product into an empty list. isValidProductForToolTip calls this, so
     * merely asking for the tooltip state can add that placeholder.
     */
    public List<Product> initProduct() {
        if (listProduct == null)
            listProduct = new ArrayList<>();
        if (listProduct.isEmpty()) {
            listProduct.add(new Product());
        }
        return listProduct;
    }

    public void setListProduct(List<Product> listProduct) {
        this.listProduct = listProduct;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getCustomerFullname() {
        return customerFullname;
    }

    public void setCustomerFullname(String customerFullname) {
        this.customerFullname = customerFullname;
    }

    public String getPickAddressId() {
        return pickAddressId;
    }

    public void setPickAddressId(String pickAddressId) {
        this.pickAddressId = pickAddressId;
    }

    public String getPick_address_name() {
        return pick_address_name;
    }

    public void setPick_address_name(String pick_address_name) {
        this.pick_address_name = pick_address_name;
    }

    public String getPickTimeSlot() {
        return pickTimeSlot;
    }

    public void setPickTimeSlot(String pickTimeSlot) {
        this.pickTimeSlot = pickTimeSlot;
    }

    public String getHub_type() {
        return hub_type;
    }

    public void setHub_type(String hub_type) {
        this.hub_type = hub_type;
    }

    /**
     * Empty pick money reads as "0", so the money checks always parse a number string. The field
     * itself keeps what was stored.
     */
    public String getPickMoney() {
        return StringUtils.isEmpty(pickMoney) ? "0" : pickMoney;
    }

    public void setPickMoney(String pickMoney) {
        this.pickMoney = pickMoney;
    }

    public String getIsFreeship() {
        return isFreeship;
    }

    public void setIsFreeship(String isFreeship) {
        this.isFreeship = isFreeship;
    }

    /**
     * Same "0" fallback for value. validPickMoney rejects a value of 0 once the pick money passes
     * its own range check.
     */
    public String getValue() {
        return StringUtils.isEmpty(value) ? "0" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getGearman_first() {
        return gearman_first;
    }

    public void setGearman_first(String gearman_first) {
        this.gearman_first = gearman_first;
    }

    public String getCustomer_specific_id() {
        return customer_specific_id;
    }

    public void setCustomer_specific_id(String customer_specific_id) {
        this.customer_specific_id = customer_specific_id;
    }

    public String getCustomer_specific() {
        return customer_specific;
    }

    public void setCustomer_specific(String customer_specific) {
        this.customer_specific = customer_specific;
    }

    public String getCustomerDistrictId() {
        return customerDistrictId;
    }

    public void setCustomerDistrictId(String customerDistrictId) {
        this.customerDistrictId = customerDistrictId;
    }

    public String getCustomer_district() {
        return customer_district;
    }

    public void setCustomer_district(String customer_district) {
        this.customer_district = customer_district;
    }

    public String getCustomerProvinceId() {
        return customerProvinceId;
    }

    public void setCustomerProvinceId(String customerProvinceId) {
        this.customerProvinceId = customerProvinceId;
    }

    public String getCustomer_province() {
        return customer_province;
    }

    public void setCustomer_province(String customer_province) {
        this.customer_province = customer_province;
    }

    public String getCustomer_ward() {
        return customer_ward;
    }

    public void setCustomer_ward(String customer_ward) {
        this.customer_ward = customer_ward;
    }

    public String getCustomerWardId() {
        return customerWardId;
    }

    public void setCustomerWardId(String customerWardId) {
        this.customerWardId = customerWardId;
    }

    public String getCustomer_street() {
        return customer_street;
    }

    public void setCustomer_street(String customer_street) {
        this.customer_street = customer_street;
    }

    public String getCustomerStreetId() {
        return customerStreetId;
    }

    public void setCustomerStreetId(String customerStreetId) {
        this.customerStreetId = customerStreetId;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress;
    }

    public void setCustomerFirstAddress(String customerFirstAddress) {
        this.customerFirstAddress = customerFirstAddress;
    }

    public String getCustomer_hamlet_id() {
        return customer_hamlet_id;
    }

    public void setCustomer_hamlet_id(String customer_hamlet_id) {
        this.customer_hamlet_id = customer_hamlet_id;
    }

    public String getCustomer_hamlet() {
        return customer_hamlet;
    }

    public void setCustomer_hamlet(String customer_hamlet) {
        this.customer_hamlet = customer_hamlet;
    }

    public String getPost_office() {
        return post_office;
    }

    public void setPost_office(String post_office) {
        this.post_office = post_office;
    }

    /**
     * A null stored by setPickOption or by deserialization becomes "" and is saved back, so later
     * reads get "".
     */
    public String getPickOption() {
        if (pickOption == null) {
            pickOption = "";
        }
        return pickOption;
    }

    /**
     * Returns at least one row: a null list is replaced, and an empty one gets a blank
     * OnlyPickMoneyDTO. Because of this, validOptionOnlyMoney always checks at least one row.
     * initOpmLists below only replaces null and can return an empty list.
     */
    public ArrayList<OnlyPickMoneyDTO> getListOPMs() {
        if (listOPMs == null) {
            listOPMs = new ArrayList<>();
        }
        if (listOPMs.isEmpty())
            listOPMs.add(new OnlyPickMoneyDTO());
        return listOPMs;
    }

    public ArrayList<OnlyPickMoneyDTO> initOpmLists() {
        if (listOPMs == null) {
            listOPMs = new ArrayList<>();
        }
        return listOPMs;
    }

    public void setPickOption(String pickOption) {
        this.pickOption = pickOption;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getIs_fragile() {
        return is_fragile;
    }

    public void setIs_fragile(String is_fragile) {
        this.is_fragile = is_fragile;
    }

    public String getShipMoney() {
        return shipMoney;
    }

    public void setShipMoney(String shipMoney) {
        this.shipMoney = shipMoney;
    }

    public String getPkg_draft_id() {
        return pkg_draft_id;
    }

    public void setPkg_draft_id(String pkg_draft_id) {
        this.pkg_draft_id = pkg_draft_id;
    }

    public String getDeliver_option() {
        return deliver_option;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * This setter and the three after it return this so calls can be chained. The other setters
     * return void.
     */
    public PackageItemModel setDeliver_option(String deliver_option) {
        this.deliver_option = deliver_option;
        return this;
    }

    public String getPick_session() {
        return pick_session;
    }

    public PackageItemModel setPick_session(String pick_session) {
        this.pick_session = pick_session;
        return this;
    }

    public String getDesc_po_id() {
        return desc_po_id;
    }

    public PackageItemModel setDesc_po_id(String desc_po_id) {
        this.desc_po_id = desc_po_id;
        return this;
    }

    public String getDesc_po_name() {
        return desc_po_name;
    }

    public PackageItemModel setDesc_po_name(String desc_po_name) {
        this.desc_po_name = desc_po_name;
        return this;
    }

    /**
     * Copies a Customer field by field and ignores null. hml_id and hml go into
     * customer_specific_id and customer_specific, while customer_hamlet_id and customer_hamlet are
     * not touched and keep earlier values. Corner coordinates and type, the global flag, the
     * force-edit flag and the coordinate id and key are also copied. parseCustomer does the
     * reverse.
     */
    public void setCustomer(Customer c) {
        if (c == null) return;
        this.customerTel = c.tel;
        this.customerFullname = c.name;
        this.customerFirstAddress = c.add;
        this.customerProvinceId = c.prv_id;
        this.customer_province = c.prv;
        this.customerDistrictId = c.dsc_id;
        this.customer_district = c.dsc;
        this.customer_ward = c.wrd;
        this.customerWardId = c.wrd_id;
        this.customerStreetId = c.str_id;
        this.customer_street = c.str;
        this.customer_specific_id = c.hml_id;
        this.customer_specific = c.hml;
        this.customer_corner_id = c.corner_id;
        this.customer_corner = c.corner;
        this.customer_corner_lat = c.corner_lat;
        this.customer_corner_lng = c.corner_lng;
        this.customer_corner_type = c.corner_type;
        this.is_global = c.isIs_global();
        this.customerForceEdited = c.isCustomerAddressForceEdited();
        this.customer_coordinate_id = c.coordinate_id;
        this.customer_coordinate_key = c.customer_coordinate_key;
    }

    public String getPostOfficeName() {
        return postOfficeName;
    }

    public void setPostOfficeName(String postOfficeName) {
        this.postOfficeName = postOfficeName;
    }

    /**
     * Lighter than setHub: only hub type, hub code and address name change, and level ids, phone
     * and coordinates keep their previous values. A hub without a code blanks the name.
     */
    public void setPickAddress(Hub h) {
        if (h == null) return;
        this.hub_type = h.hub_type;
        this.pickAddressId = h.hub_code;
        this.pick_address_name = StringUtils.isEmpty(h.hub_code) ? "" : h.address;
    }

    /**
     * This getter rewrites the stored weight: empty becomes "0", and anything else is parsed,
     * rounded by Utils.roundNumber and stored back as text. getTotalWeightFee and validProductBBS
     * read the field directly, so they see the rounded form only after this getter has run once.
     */
    public String getTotal_weight() {
        if (StringUtils.isEmpty(total_weight)) {
            total_weight = "0";
        } else {
            total_weight = Utils.roundNumber(Utils.parseDouble(total_weight)) + "";
        }
        return total_weight;
    }

    public int getmLong() {
        return mLong;
    }

    public int getmHeight() {
        return mHeight;
    }

    public int getmWidth() {
        return mWidth;
    }

    public void setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
    }

    public String getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    /**
     * Builds a new Customer from the current fields, turning null into "". The first address fills
     * both add and add_first, and customer_specific_id returns to hml_id as in setCustomer.
     * Channel and success rate are included, although setCustomer reads neither.
     */
    public Customer parseCustomer() {
        Customer c = new Customer();
        c.tel = customerTel == null ? "" : customerTel;
        c.name = customerFullname == null ? "" : customerFullname;
        c.add = customerFirstAddress == null ? "" : customerFirstAddress;
        c.add_first = customerFirstAddress == null ? "" : customerFirstAddress;
        c.prv_id = customerProvinceId == null ? "" : customerProvinceId;
        c.prv = customer_province == null ? "" : customer_province;
        c.dsc_id = customerDistrictId == null ? "" : customerDistrictId;
        c.dsc = customer_district == null ? "" : customer_district;
        c.wrd = customer_ward == null ? "" : customer_ward;
        c.wrd_id = customerWardId == null ? "" : customerWardId;
        c.str_id = customerStreetId == null ? "" : customerStreetId;
        c.str = customer_street == null ? "" : customer_street;
        c.hml_id = customer_specific_id == null ? "" : customer_specific_id;
        c.hml = customer_specific == null ? "" : customer_specific;
        c.corner = customer_corner == null ? "" : customer_corner;
        c.corner_id = customer_corner_id == null ? "" : customer_corner_id;
        c.coordinate_id = customer_coordinate_id == null ? "" : customer_coordinate_id;
        c.customer_coordinate_key = customer_coordinate_key == null ? "" : customer_coordinate_key;
        c.channel = channel == null ? "" : channel;
        c.setSuccessRate(successRate != null ? successRate : "");
        c.setIs_global(is_global);
        c.setCustomerAddressForceEdited(customerForceEdited);
        return c;
    }

    /**
     * Both pick coordinates must be non-zero. setHub stores 0 for unparsable text, so such
     * coordinates count as missing, and so does a real 0.
     */
    public boolean validLocation() {
        return pickLat != 0 && pickLng != 0;
    }

    /**
     * True only when setHub recorded is_shop_updated "1" and is_corner "1" or "2". Both fields
     * default to "", so a model never given a hub returns false.
     */
    public boolean isValidPinLocation() {
        return is_shop_updated.equals("1") && (is_corner.equals("1") || is_corner.equals("2"));
    }

    public double getPickLng() {
        return pickLng;
    }

    public void setPickLng(double pickLng) {
        this.pickLng = pickLng;
    }

    public double getPickLat() {
        return pickLat;
    }

    public void setPickLat(double pickLat) {
        this.pickLat = pickLat;
    }


    /**
     * The "buu-cuc" hub type also lets validPickAdress accept a pick address that has neither ward
     * nor street.
     */
    public boolean isPickTypeBuuCuc() {
        return hub_type.equals("buu-cuc");
    }

    /**
     * Copies a pick hub into the pick fields and ignores null. pick_first_address_name changes
     * only when the hub has a non-empty first address, so an earlier value survives. The address
     * name is blank for a hub without a code; otherwise it is the plain address, or getFullAddress
     * when SharedPrefGChat.isMoShop. getHub rebuilds a Hub from these same fields.
     */
    public void setHub(Hub h) {
        if (h == null) return;
        this.hub_type = h.hub_type;
        if (!StringUtils.isEmpty(h.first_address)) {
            this.pick_first_address_name = h.first_address;
        }
        if (StringUtils.isEmpty(h.hub_code))
            this.pick_address_name = "";
        else {
            this.pick_address_name = h.address;
            if (SharedPrefGChat.isMoShop()){
                this.pick_address_name = h.getFullAddress();
            }
        }
        this.pickAddressId = h.hub_code;
        this.pickProvinceId = h.province_id;
        this.provinceName = h.province_name;
        this.pickDistId = h.district_id;
        this.districtName = h.district_name;
        this.pickStressId = h.street_id;
        this.pickTel = h.tel;
        this.pickName = h.name;
        this.streetName = h.street_name;
        this.pickWardId = h.ward_id;
        this.wardName = h.ward_name;
        this.pickHamletId = h.hamlet_id;
        this.hamletName = h.hamlet_name;
        this.pickCornerId = h.corner_id;
        this.pickCornerName = h.corner;
        this.pickLat = NumberUtils.toDouble(h.lat, 0);
        this.pickLng = NumberUtils.toDouble(h.lng, 0);
        is_shop_updated = h.is_shop_updated;
        is_corner = h.is_corner;
    }

    /**
     * Returns the first customer error as a message, or null when all checks pass. Shop accounts
     * (SharedPrefGChat.isShopType) use the create-order phone rule and other accounts the general
     * phone rule. After the phone, it needs first address, province, district, name and specific
     * id, plus at least one of street or ward. Example: ward set with street empty passes, while
     * both empty gives ERROR_CUSTOMER.
     */
    public String validCustomer() {
        if (SharedPrefGChat.isShopType()) {
            if (!PhoneUtils.isValidPhoneCustomerScreenCreateOrder(getCustomerTel())) {
                return OrderError.fromException(OrderError.ERROR_CUSTOMER_PHONE);
            }
        } else {
            if (!PhoneUtils.isValidPhoneNumber(getCustomerTel())) {
                return OrderError.fromException(OrderError.ERROR_CUSTOMER_PHONE);
            }
        }

        if (StringUtils.isEmpty(getCustomerFirstAddress()) ||
                StringUtils.isEmpty(getCustomerProvinceId()) ||
                StringUtils.isEmpty(getCustomerFullname()) ||
                StringUtils.isEmpty(getCustomerDistrictId()) ||
                (StringUtils.isEmpty(getCustomerStreetId()) &&
                        StringUtils.isEmpty(getCustomerWardId())) ||
                StringUtils.isEmpty(getCustomer_specific_id())) {
            return OrderError.fromException(OrderError.ERROR_CUSTOMER);
        }

        return null;
    }

    /**
     * Address-only variant used by validCallShipMoney and validCallPickTime. Phone, name and first
     * address are not checked, and the specific id is required only when the flag is true.
     */
    public boolean validCustomer(boolean require_delivery_specific_id) {
        if (StringUtils.isEmpty(getCustomerProvinceId()) ||
                StringUtils.isEmpty(getCustomerDistrictId()) ||
                (StringUtils.isEmpty(getCustomerStreetId()) &&
                        StringUtils.isEmpty(getCustomerWardId())) ||
                (StringUtils.isEmpty(getCustomer_specific_id()) && require_delivery_specific_id)) {
            return false;
        }

        return true;
    }

    /**
     * Same as validCustomer(boolean) with a non-empty first address also required.
     */
    public boolean validCustomerForXfastConnectPoint(boolean require_delivery_specific_id) {
        if (StringUtils.isEmpty(getCustomerProvinceId()) ||
                StringUtils.isEmpty(getCustomerDistrictId()) ||
                (StringUtils.isEmpty(getCustomerStreetId()) &&
                        StringUtils.isEmpty(getCustomerWardId())) ||
                (StringUtils.isEmpty(getCustomer_specific_id()) && require_delivery_specific_id)||
                StringUtils.isEmpty(getCustomerFirstAddress())) {
            return false;
        }

        return true;
    }

    /**
     * Adds tel, first address and name to the checks of validCustomer(boolean). Tel is tested only
     * for emptiness, not for format.
     */
    public boolean isValidFullInFoCustomer(boolean require_delivery_specific_id) {
        if (StringUtils.isEmpty(getCustomerProvinceId()) ||
                StringUtils.isEmpty(getCustomerDistrictId()) ||
                (StringUtils.isEmpty(getCustomerStreetId()) &&
                        StringUtils.isEmpty(getCustomerWardId())) ||
                (StringUtils.isEmpty(getCustomer_specific_id()) && require_delivery_specific_id) ||
                StringUtils.isEmpty(getCustomerTel()) ||
                StringUtils.isEmpty(getCustomerFirstAddress()) ||
                StringUtils.isEmpty(getCustomerFullname())) {
            return false;
        }

        return true;
    }

    /**
     * Needs only province and district. isValidAddressBC further down also needs a street or ward.
     */
    public boolean validAddressBC() {
        if (StringUtils.isEmpty(getCustomerProvinceId()) ||
                StringUtils.isEmpty(getCustomerDistrictId())) {
            return false;
        }
        return true;
    }

    public ArrayList<PostOffice> getPostOffices() {
        return postOffices;
    }

    public boolean isPickForShop() {
        return !StringUtils.isEmpty(pick_for_shop) && pick_for_shop.equals("1");
    }

    public TransportType getTransportType() {
        return transportType;
    }

    public void setTransportType(TransportType transportType) {
        this.transportType = transportType;
    }


    public int getIsEnableBBS() {
        return isEnableBBS;
    }

    public void setIsEnableBBS(int isEnableBBS) {
        this.isEnableBBS = isEnableBBS;
    }

    public int getIsEnableBBSCod() {
        return isEnableBBSCod;
    }

    public void setIsEnableBBSCod(int isEnableBBSCod) {
        this.isEnableBBSCod = isEnableBBSCod;
    }

    /**
     * Province, district and at least one of street or ward. The specific id plays no part here.
     */
    public boolean isValidAddressBC() {
        return !StringUtils.isEmpty(customerProvinceId) &&
                !StringUtils.isEmpty(customerDistrictId) &&
                (!StringUtils.isEmpty(customerStreetId) ||
                        !StringUtils.isEmpty(customerWardId));
    }

    public TransportOptionType getTransportOptionType() {
        return transportOptionType;
    }

    public void setTransportOptionType(TransportOptionType transportOptionType) {
        this.transportOptionType = transportOptionType;
    }

    public void setPickOptionType(PickOptionType pickOptionType) {
        this.pickOptionType = pickOptionType;
    }

    public String getPickProvinceId() {
        return pickProvinceId;
    }

    public void setPickProvinceId(String pickProvinceId) {
        this.pickProvinceId = pickProvinceId;
    }

    public String getPickDistId() {
        return pickDistId;
    }

    public void setPickDistId(String pickDistId) {
        this.pickDistId = pickDistId;
    }

    public String getPickWardId() {
        return pickWardId;
    }

    public void setPickWardId(String pickWardId) {
        this.pickWardId = pickWardId;
    }

    public String getPickStressId() {
        return pickStressId;
    }

    public void setPickStressId(String pickStressId) {
        this.pickStressId = pickStressId;
    }

    public String getPickHamletId() {
        return pickHamletId;
    }

    public void setPickHamletId(String pickHamletId) {
        this.pickHamletId = pickHamletId;
    }

    public String getPickTel() {
        return pickTel;
    }

    public void setPickTel(String pickTel) {
        this.pickTel = pickTel;
    }

    public String getPickName() {
        return pickName;
    }

    public void setPickName(String pickName) {
        this.pickName = pickName;
    }

    public void setPick_for_shop(String pick_for_shop) {
        this.pick_for_shop = pick_for_shop;
    }

    /**
     * Stores "1" or "0", the form isPickForShop tests.
     */
    public void setPick_for_shop(boolean b) {
        this.pick_for_shop = b ? "1" : "0";
    }

    /**
     * Reads isFreeship with the same test as the private isFreeShip.
     */
    public boolean isShopPayShip() {
        return !StringUtils.isEmpty(isFreeship) && isFreeship.equals("1");
    }

    public String getExtFees() {
        return extFees;
    }

    public void setExtFees(String extFees) {
        this.extFees = extFees;
    }

    public String getPick_money_only() {
        return pick_money_only;
    }

    public void setPick_money_only(String pick_money_only) {
        this.pick_money_only = pick_money_only;
    }

    public ArrayList<PostOffice> getPostOfficeDeliver() {
        return postOfficeDeliver;
    }

    public void setPostOfficeDeliver(ArrayList<PostOffice> postOfficeDeliver) {
        this.postOfficeDeliver = postOfficeDeliver;
    }

    /**
     * Treats "0" the same as an empty id.
     */
    private boolean isValidAddressId(String id) {
        return !TextUtils.isEmpty(id) && !id.equals("0");
    }

    /**
     * Needs specific, district and province ids plus a ward or street id, each non-empty and not
     * "0". Example: ward "0" with street "12" passes, while ward "0" with street "" fails. Any
     * exception during the checks yields false.
     */
    public boolean isValidAddressFullLv() {
        try {
            if ((isValidAddressId(getCustomer_specific_id()) &&
                    isValidAddressId(getCustomerDistrictId()) &&
                    isValidAddressId(getCustomerProvinceId())) &&
                    (isValidAddressId(getCustomerWardId()) ||
                            isValidAddressId(getCustomerStreetId()))) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Joins first address, specific, ward (or street when ward is empty), district and province
     * with ", ". A global customer's first address shows as "***". Example with every part filled:
     * "12 A, S, W, D, P". A separator is added whenever the builder already holds text, whether or
     * not the next part is present.
     */
    public String getCustomerAddress() {
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(customerFirstAddress)) {
            sb.append(is_global ? "***" : customerFirstAddress);
        }
        if (!StringUtils.isEmpty(sb)) {
            sb.append(", ");
        }
        if (!StringUtils.isEmpty(customer_specific)) {
            sb.append(customer_specific);
        }
        if (!StringUtils.isEmpty(sb)) {
            sb.append(", ");
        }

        if (!StringUtils.isEmpty(customer_ward)) {
            sb.append(customer_ward);
        } else if (!StringUtils.isEmpty(customer_street)) {
            sb.append(customer_street);
        }
        if (!StringUtils.isEmpty(sb)) {
            sb.append(", ");
        }
        if (!StringUtils.isEmpty(customer_district)) {
            sb.append(customer_district);
        }
        if (!StringUtils.isEmpty(sb)) {
            sb.append(", ");
        }
        if (!StringUtils.isEmpty(customer_province)) {
            sb.append(customer_province);
        }
        return sb.toString();
    }

    /**
     * Same join as getCustomerAddress without the first address, starting at the specific level.
     */
    public String getCustomerLastAddress() {
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(customer_specific)) {
            sb.append(customer_specific);
        }

        if (!StringUtils.isEmpty(sb)) {
            sb.append(", ");
        }

        if (!StringUtils.isEmpty(customer_ward)) {
            sb.append(customer_ward);
        } else if (!StringUtils.isEmpty(customer_street)) {
            sb.append(customer_street);
        }
        if (!StringUtils.isEmpty(sb)) {
            sb.append(", ");
        }
        if (!StringUtils.isEmpty(customer_district)) {
            sb.append(customer_district);
        }
        if (!StringUtils.isEmpty(sb)) {
            sb.append(", ");
        }
        if (!StringUtils.isEmpty(customer_province)) {
            sb.append(customer_province);
        }
        return sb.toString();
    }

    /**
     * The fee request needs complete customer levels, specific id included, and a complete pick
     * address.
     */
    public boolean validCallShipMoney() {
        return validCustomer(true) &&
                validPickAdress();
    }

    /**
     * Needs a pick address id, a province, a district, and either a ward, a street or a "buu-cuc"
     * hub. The pick levels use commons-lang StringUtils, while pickAddressId is tested with
     * isEmpty directly.
     */
    public boolean validPickAdress() {
        return !getPickAddressId().isEmpty() &&
                !org.apache.commons.lang3.StringUtils.isEmpty(getPickProvinceId()) &&
                !org.apache.commons.lang3.StringUtils.isEmpty(getPickDistId()) &&
                (!org.apache.commons.lang3.StringUtils.isEmpty(getPickWardId()) ||
                        !org.apache.commons.lang3.StringUtils.isEmpty(getPickStressId())
                        || getHub_type().equals("buu-cuc"));
    }

    public boolean isCopyOrder() {
        return isCopyOrder;
    }

    public void setCopyOrder(boolean copyOrder) {
        isCopyOrder = copyOrder;
    }

    /**
     * Collects every failing message, newline-joined, and returns "" when all pass. Xfast
     * link-point only checks the pick address and connect points. Only-pick-money checks customer,
     * rows, pick time, money, tag fee and images. Everything else runs the full list. Some checks
     * flag items for display depending on isDraft; see validOptionOnlyMoney and validProduct.
     */
    public String isValidOrder(boolean isDraft, int typeOrder) {
        StringBuilder sb = new StringBuilder();
        if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            append(validPickAddress(), sb);
            append(validXfastConnectPoint(), sb);
        } else {
            if (transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                //Khach hang
                append(validCustomer(), sb);
                //                PHAN DAT HANG
                append(validOptionOnlyMoney(isDraft), sb);
                //                THOI DIEM LAY HANG
                append(validPickTime(), sb);
                //                TIEN THU HO
                append(validPickMoneyOnly(), sb);
                //                GHI CHU CHINH SACH
                append(validTagGH1PTHUPHI(), sb);
                //                Hinh anh
                append(validImageOrder(), sb);
            } else {
                append(validCustomer(), sb);

                // Product checks are skipped for the order type PkgUtilsKt.isGiaoKHMoiPkg picks
                // out, while validProductBBS still runs.
                if (!PkgUtilsKt.isGiaoKHMoiPkg(typeOrder)) {
                    append(validProduct(isDraft), sb);
                }

                append(validProductBBS(), sb);
                append(validPickAddress(), sb);
                append(validTransport(), sb);
                append(validPostOfficeDeliver(), sb);
                append(validPickTime(), sb);
                append(validDeliverTime(), sb);
                append(validPickMoney(), sb);
                append(validImageOrder(), sb);
                append(validTagGH1PTHUPHI(), sb);
                append(validPickMoneyBBS(),sb);
            }

        }

        return sb.toString();
    }

    /**
     * Boolean form that returns false at the first failing check. Its order differs from
     * isValidOrder, and its only-pick-money branch runs just the rows, customer, pick time and
     * money checks. validOptionOnlyMoney and validProduct are called here too, so their display
     * flags on rows and products can still be set.
     */
    public boolean isValidOrderV2(boolean isDraft, int typeOrder) {
        if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            return !(!StringUtils.isEmpty(validPickAddress()) ||
                    !StringUtils.isEmpty(validXfastConnectPoint()));
        }
        if (transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
//                PHAN DAT HANG
            if (!StringUtils.isEmpty(validOptionOnlyMoney(isDraft)))
                return false;
//                KHACH HANG
            if (!StringUtils.isEmpty(validCustomer()))
                return false;
//                THOI DIEM LAY HANG
            if (!StringUtils.isEmpty(validPickTime()))
                return false;
//                TIEN THU HO
            if (!StringUtils.isEmpty(validPickMoneyOnly()))
                return false;
            return true;
        } else {
            if (!PkgUtilsKt.isGiaoKHMoiPkg(typeOrder)) {
                if (!StringUtils.isEmpty(validProduct(isDraft)))
                    return false;
            }

//            KHACH HANG
            if (!StringUtils.isEmpty(validCustomer()))
                return false;
//                  DIA CHI LAY HANG
            if (!StringUtils.isEmpty(validPickAddress()))
                return false;
//                    VAN TAI
            if (!StringUtils.isEmpty(validTransport()))
                return false;
//                  CHON BUU CUC
            if (!StringUtils.isEmpty(validPostOfficeDeliver()))
                return false;
//                  THOI DIEM LAY HANG
            if (!StringUtils.isEmpty(validPickTime()))
                return false;
            if (!StringUtils.isEmpty(validDeliverTime()))
                return false;
//                THU HO
            if (!StringUtils.isEmpty(validPickMoney()))
                return false;

            //Validate anh
            if (!StringUtils.isEmpty(validImageOrder()))
                return false;

            if (!StringUtils.isEmpty(validPickMoneyBBS()))
                return false;

            if (!StringUtils.isEmpty(validProductBBS()))
                return false;
            return true;
        }
    }

    /**
     * Skips null or empty messages and puts a newline before every message after the first; a null
     * builder is ignored. Example: "a", "", "b" gives "a\nb".
     */
    private void append(String s, StringBuilder sb) {
        if (sb == null) return;
        if (!StringUtils.isEmpty(s)) {
            if (!StringUtils.isEmpty(sb))
                sb.append("\n");
            sb.append(s);
        }
    }

    /**
     * Empty when all three are zero. Otherwise, for example, 30, 20, 10 gives "30cm x 20cm x
     * 10cm", and zeros are shown if only some are set.
     */
    public String getSizePackage() {
        if (mLong == 0 && mWidth == 0 && mHeight == 0) {
            return "";
        }

        return mLong + "cm x " + mWidth + "cm x " + mHeight + "cm";
    }

    /**
     * Weight used for the fee: the larger of the actual and volumetric weight,
     * adjusted by the prohibition config of the transport option when one applies.
     */
    public double getTotalWeightFee() {
        double totalWeight = NumberUtils.toDouble(total_weight, 0D);
        // Below 3 for B2C shops (SharedPrefOrder.isTypeShopB2C) or below 1 otherwise, the entered
        // weight is returned unchanged, with no volumetric or config adjustment.
        if (totalWeight < (SharedPrefOrder.isTypeShopB2C() ? 3 : 1)) {
            return totalWeight;
        }
        // Volumetric weight is length × width × height / 6000. Example: weight 2 with a 40×30×30
        // box gives 36000 / 6000 = 6.0, so 6.0 is used. A 30×20×20 box gives 2.0, and the entered
        // 2 stays.
        double weightFee = Math.max(totalWeight, mHeight * mLong * mWidth / 6000.0);
        ProhibitionData prohibitionData;
        // Only the normal and BBS options look up a prohibition config. Other options, a missing
        // config, or a check result of -1.0 return the computed weight, and any other check result
        // replaces it.
        if (transportOptionType == TransportOptionType.TYPE_NORMAL) {
            prohibitionData = UtilsCreateOrder.getProhibitionConfigForExpress();
        } else if (transportOptionType == TransportOptionType.TYPE_BBS) {
            prohibitionData = UtilsCreateOrder.getProhibitionConfigForBBS();
        } else {
            return weightFee;
        }
        if (prohibitionData == null) {
            return weightFee;
        }
        double availableWeight = prohibitionData.checkAvailableWeight(weightFee);
        if (availableWeight == -1.0) {
            return weightFee;
        }
        return availableWeight;
    }

    /**
     * A row fails when its value is 0 or its note or date is empty. In draft mode the first
     * failing row returns the error at once and sets no flags. Otherwise every failing row gets
     * setShowError(true), and one error is returned after the loop.
     */
    private String validOptionOnlyMoney(boolean isDraft) {
        boolean hasError = false;
        for (OnlyPickMoneyDTO dto : getListOPMs()) {
            if (dto.getValue() == 0 || StringUtils.isEmpty(dto.getNote()) || StringUtils.isEmpty(dto.getDate())) {
                if (isDraft) {
                    return OrderError.fromException(OrderError.ERROR_ONLY_MONEY);
                }
                hasError = true;
                dto.setShowError(true);
            }
        }
        if (hasError) {
            return OrderError.fromException(OrderError.ERROR_ONLY_MONEY);
        }
        return null;
    }

    /**
     * Parses value and pick money after Utils.replaceSpaceMoney. Pick money must be 0 or at least
     * 10000, and only then is value tested for 0. Example: pick money 5000 returns the range
     * message; pick money 0 with an empty value (read as "0") returns ERROR_VALUE_MONEY; pick
     * money 20000 with value 500000 passes.
     */
    private String validPickMoney() {
        double value = Utils.parseDouble(Utils.replaceSpaceMoney(getValue()));
        double pick_money = Utils.parseDouble(Utils.replaceSpaceMoney(getPickMoney()));
        if (pick_money < 10000 && pick_money != 0) {
            return "- Tiền thu hộ phải ≥ 10.000đ và ≤ " + Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false)) + "đ hoặc bằng 0";
        } else if (value == 0) {
            return OrderError.fromException(OrderError.ERROR_VALUE_MONEY);
        }

        return null;
    }
    /**
     * Applies only when the BBS weight-limit switch is on in SharedPrefOrder and the option is
     * BBS; then a value below the pick money fails. Example: value 200000 with pick money 300000
     * gives ERROR_VALUE_BBS, while equal amounts pass.
     */
    private String validPickMoneyBBS() {
        double value = Utils.parseDouble(Utils.replaceSpaceMoney(getValue()));
        double pick_money = Utils.parseDouble(Utils.replaceSpaceMoney(getPickMoney()));
        if(SharedPrefOrder.isEnableLimitWeightBBS(GchatApplicationContext.getInstance().getApplicationContext())){
            if(transportOptionType == TransportOptionType.TYPE_BBS && value < pick_money){
                return OrderError.fromException(OrderError.ERROR_VALUE_BBS);
            }
        }
        return null;
    }

    /**
     * The only-pick-money total in pick_money_only must lie between 1000 and
     * UtilsCreateOrder.getMaxMoneyNormal(true), both inclusive. Example: 500 fails and 1000
     * passes.
     */
    private String validPickMoneyOnly() {
        double pick_money = Utils.parseDouble(pick_money_only);
        if (pick_money < 1000 || pick_money > UtilsCreateOrder.getMaxMoneyNormal(true)) {
            return "- Tổng thu hộ phải ≥ 1000đ và ≤ " + Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(true)) + "đ";
        }
        return null;
    }

    /**
     * For Xfast and Xfast 2H, a booking id on xFastObj that is empty or "0" fails, and a null
     * xFastObj passes. For other transports, a selected pick shift must exist and carry at least
     * one of type, date or work shift.
     */
    private String validPickTime() {
        if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            if (xFastObj != null && (StringUtils.isEmpty(xFastObj.getBooking_id()) || xFastObj.getBooking_id().equals("0"))) {
                return OrderError.fromException(OrderError.ERROR_PICK_TIME);
            }
        } else if (mPickTimeSelected == null ||
                (StringUtils.isEmpty(mPickTimeSelected.type) && StringUtils.isEmpty(mPickTimeSelected.date) && StringUtils.isEmpty(mPickTimeSelected.workShift))) {
            return OrderError.fromException(OrderError.ERROR_PICK_TIME);
        }
        return null;
    }

    /**
     * The three Xfast types get no check. Otherwise a selected deliver shift must exist with at
     * least one of type, date or work shift. The 6H transport reports ERROR_DELIVER_TIME_XFAST
     * instead of ERROR_DELIVER_TIME.
     */
    public String validDeliverTime() {
        if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H
                || transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            //chua biet validate sao
        } else if (mDeliverTimeSelected == null ||
                (StringUtils.isEmpty(mDeliverTimeSelected.type) && StringUtils.isEmpty(mDeliverTimeSelected.date) && StringUtils.isEmpty(mDeliverTimeSelected.workShift))) {
            if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H) {
                return OrderError.fromException(OrderError.ERROR_DELIVER_TIME_XFAST);
            }
            return OrderError.fromException(OrderError.ERROR_DELIVER_TIME);
        }
        return null;
    }


    /**
     * An absent or empty point list fails. Points without an address model are skipped, so a list
     * in which every point lacks one passes. For the remaining points, an empty id returns
     * ERROR_EMPTY_PKG_BATCH_ID and an invalid customer returns a prefixed message from
     * msgErrorCustomer; the first failing point decides the result.
     */
    private String validXfastConnectPoint() {
        if (deliverXfastPoints != null && deliverXfastPoints.size() > 0) {
            for (PointXfastModel pointXfastModel : deliverXfastPoints) {

                if (pointXfastModel.getAddresPointModel() == null) {
                    continue;
                }
                if (StringUtils.isEmpty(pointXfastModel.getId())) {
                    return OrderError.fromException(OrderError.ERROR_EMPTY_PKG_BATCH_ID);
                }
                if (pointXfastModel.getAddresPointModel() != null && !pointXfastModel.getAddresPointModel().isValidCustomer()) {
                    return "Vui lòng nhập đầy đủ thông tin đơn hàng:\n" + pointXfastModel.getAddresPointModel().msgErrorCustomer();
                }
            }
        } else {

            return OrderError.fromException(OrderError.ERROR_DELIVER_XFAST_POINT);
        }


        return null;
    }


    /**
     * Same walk as validXfastConnectPoint, but it returns a boolean and tests isValidFullAddress
     * on each point that has an address model.
     */
    public boolean validCallDeliverTimeXfastPoint() {
        if (deliverXfastPoints != null && deliverXfastPoints.size() > 0) {
            for (PointXfastModel pointXfastModel : deliverXfastPoints) {
                if (pointXfastModel.getAddresPointModel() == null) {
                    continue;
                }
                if (StringUtils.isEmpty(pointXfastModel.getId())) {
                    return false;
                }
                if (pointXfastModel.getAddresPointModel() != null && !pointXfastModel.getAddresPointModel().isValidFullAddress()) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Shop accounts need only a pick address id, while other accounts also need hub_type. The
     * public validPickAdress is a different check, which looks at address levels.
     */
    private String validPickAddress() {
        if (SharedPrefGChat.isShopType()) {
            if (StringUtils.isEmpty(pickAddressId)) {
                return OrderError.fromException(OrderError.ERROR_PICK_ADDRESS);
            }
        } else {
            if (StringUtils.isEmpty(hub_type) || StringUtils.isEmpty(pickAddressId)) {
                return OrderError.fromException(OrderError.ERROR_PICK_ADDRESS);
            }
        }
        return null;
    }

    /**
     * Returns null when at least one image is attached, the option is only-pick-money, or the
     * order is picked for a shop; otherwise it returns an empty string.
     */
    private String validImageOrder() {
        if (imageDataList != null && imageDataList.size() > 0 || transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY || isPickForShop()) {
            return null;
        }
        return "";
    }

    private String validTagGH1PTHUPHI() {
        //Kiem tra phi can thu khi nhom tag co id la 19
        if (!tagIds.isEmpty() && SharedPrefOrder.isEnablePackagePolicyV3()) {
            // With tag id 19 selected, the fee in noteDeliverFee (spaces removed, then
            // NumberUtils.toLong, which gives 0 for unparsable text) must be at least 10000.
            // Example: "5000" returns the message and "15000" passes.
            if (tagIds.contains(19) && NumberUtils.toLong(Utils.replaceSpaceMoney(noteDeliverFee)) < 10000) {
                return "- Giá trị phí cần thu của không giao được thu phí tối thiểu 10.000 đồng và tối đa 20.000.000 đồng";
            }
        }
        return null;
    }

    /**
     * Only the post-office pick option needs a chosen post_office.
     */
    private String validTransport() {
        if (pickOptionType == PickOptionType.POST_OFFICE && StringUtils.isEmpty(post_office)) {
            return OrderError.fromException(OrderError.ERROR_POST_OFFICE);
        }

        return null;
    }

    /**
     * A delivery post office (desc_po_id) is required for the ECO option, or when setStatusAddress
     * marked the delivery area receive-at-office.
     */
    private String validPostOfficeDeliver() {
        if (transportOptionType == TransportOptionType.TYPE_ECO || getCustomerStatusAddress().isReceiveAtOffice()) {
            if (StringUtils.isEmpty(desc_po_id)) {
                return OrderError.fromException(OrderError.ERROR_POST_OFFICE_DELIVER);
            }
        }

        return null;
    }

    /**
     * Each product is judged with a flag telling whether the option is BBS. This is the reverse of
     * validOptionOnlyMoney: outside draft mode the first invalid product returns the error without
     * flags, while in draft mode every invalid product is flagged and one error is returned.
     */
    private String validProduct(boolean isDraft) {
        boolean error = false;
        for (Product p : listProduct) {
            if (!p.isValid(transportOptionType == TransportOptionType.TYPE_BBS)) {
                if (!isDraft) {
                    return OrderError.fromException(OrderError.ERROR_PRODUCT);
                }
                error = true;
                p.setShowError(true);
            }
        }
        if (error) {
            return OrderError.fromException(OrderError.ERROR_PRODUCT);
        }
        return null;
    }

    /**
     * For BBS only, the raw weight must lie between getMaxWeightEx and getLimitWeightBBS
     * inclusive, with the upper limit depending on pick province and hub type. Example with limits
     * 20 and 100: weight 15 or 120 returns the range message naming 20 and 100, and 50 passes.
     * Other options return null.
     */
    public String validProductBBS() {
        double totalWeight = NumberUtils.toDouble(total_weight, 0D);
        int maxWeightBIg = UtilsCreateOrder.getLimitWeightBBS(GchatApplicationContext.getInstance().getApplicationContext(), pickProvinceId, hub_type);
        int maxWeightEx = UtilsCreateOrder.getMaxWeightEx(GchatApplicationContext.getInstance().getApplicationContext());
        boolean validTotalWeight = transportOptionType == TransportOptionType.TYPE_BBS && (totalWeight > maxWeightBIg || totalWeight < maxWeightEx);
        if (validTotalWeight) {
            return String.format("- Tổng khối lượng đơn hàng Big Size phải từ %1skg đến %2skg", maxWeightEx, maxWeightBIg);
        }
        return null;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getHamletName() {
        return hamletName;
    }

    public void setHamletName(String hamletName) {
        this.hamletName = hamletName;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public boolean isIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(boolean is_coupon) {
        this.is_coupon = is_coupon;
    }

    public String getUser_lat() {
        return user_lat;
    }

    public void setUser_lat(String user_lat) {
        this.user_lat = user_lat;
    }

    public String getUser_lng() {
        return user_lng;
    }

    public void setUser_lng(String user_lng) {
        this.user_lng = user_lng;
    }

    /**
     * Builds request parameters in insertion order. For a normal order, the pick keys come from
     * the pick fields only when a pick address id exists, and the customer keys come from the
     * customer fields. For pick-for-shop the roles swap: pick fields fill the customer_* keys
     * (customer_tel from pickTel) and customer fields fill the pick_* keys. A missing customer
     * hamlet id is sent as "-1".
     */
    public LinkedHashMap<String, String> getParamPickAndCustomer() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        //ĐƠN HỘ
        if (isPickForShop()) {
            //Địa  chỉ lấy hàng
            // Địa chỉ phát sinh phải tồn tại
            if (!getPickAddressId().isEmpty()) {
                map.put("customer_district_id", getPickDistId());
                map.put("customer_province_id", getPickProvinceId());
                map.put("customer_ward_id", getPickWardId());
                map.put("customer_street_id", getPickStressId());
                map.put("customer_specific_id", getPickHamletId());
                // In the swapped layout both customer_specific_id and customer_hamlet_id carry the
                // pick hamlet id.
                map.put("customer_hamlet_id", getPickHamletId());
                map.put("customer_tel", getPickTel());
            }
            map.put("pick_district_id", getCustomerDistrictId());
            map.put("pick_province_id", getCustomerProvinceId());
            map.put("pick_ward_id", getCustomerWardId());
            map.put("pick_street_id", getCustomerStreetId());
            //Hamlet_id
            if (getCustomer_hamlet_id().isEmpty()) {
                map.put("pick_hamlet_id", "-1");
            } else {
                map.put("pick_hamlet_id", getCustomer_hamlet_id());
            }
        } else {
            //Địa  chỉ lấy hàng
            // Địa chỉ phát sinh phải tồn tại
            if (!getPickAddressId().isEmpty()) {
                map.put("pick_address_id", getPickAddressId());
                map.put("pick_district_id", getPickDistId());
                map.put("pick_province_id", getPickProvinceId());
                map.put("pick_ward_id", getPickWardId());
                map.put("pick_street_id", getPickStressId());
                map.put("pick_hamlet_id", getPickHamletId());
            }
            map.put("customer_district_id", getCustomerDistrictId());
            map.put("customer_province_id", getCustomerProvinceId());
            map.put("customer_ward_id", getCustomerWardId());
            map.put("customer_street_id", getCustomerStreetId());
            map.put("customer_tel", getCustomerTel());
            // pick_first_address carries the pick address name and is sent even when the pick
            // address id is empty.
            map.put("pick_first_address", getPick_address_name());
            //Hamlet_id
            if (getCustomer_hamlet_id().isEmpty()) {
                // Both keys take customer_hamlet_id, not customer_specific_id. setCustomer never
                // fills customer_hamlet_id, so a customer filled only that way is sent as "-1".
                map.put("customer_specific_id", "-1");
                map.put("customer_hamlet_id", "-1");
            } else {
                map.put("customer_specific_id", getCustomer_hamlet_id());
                map.put("customer_hamlet_id", getCustomer_hamlet_id());
            }
        }


        return map;
    }

    /**
     * Assigned from Utils.getIdCreateOrder when the instance is created; setUuId can replace it
     * later.
     */
    private Long uuId = Utils.getIdCreateOrder();

    public Long getUuId() {
        return uuId;
    }

    public void setUuId(Long uuId) {
        this.uuId = uuId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Starts from note, adds a newline if note is non-empty, then each map value followed by a
     * newline, and trims the result. Example: note "A" with values "B" and "C" gives "A\nB\nC".
     */
    public String getAllNotes() {
        String allNotes = note;
        if (mNoteMaps != null && !mNoteMaps.isEmpty()) {
            if (!StringUtils.isEmpty(allNotes)) {
                allNotes += "\n";
            }
            for (Map.Entry<Integer, String> entry : mNoteMaps.entrySet()) {
                allNotes += entry.getValue() + "\n";
            }
        }
        return allNotes.trim();
    }

    /**
     * Drafts are refused for Xfast, Xfast 2H, pick-for-shop and only-pick-money orders.
     */
    public boolean validCreateDraftOrder() {
        return !(transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST ||
                transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H ||
                isPickForShop() ||
                getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY);
    }

    public String getOriginal_weight() {
        return original_weight;
    }

    public void setOriginal_weight(String original_weight) {
        this.original_weight = original_weight;
    }

    public String getCustomer_corner_id() {
        return customer_corner_id;
    }

    public void setCustomer_corner_id(String customer_corner_id) {
        this.customer_corner_id = customer_corner_id;
    }

    public String getCustomer_corner() {
        return customer_corner;
    }

    public void setCustomer_corner(String customer_corner) {
        this.customer_corner = customer_corner;
    }

    public double getCustomer_corner_lat() {
        return customer_corner_lat;
    }

    public void setCustomer_corner_lat(double customer_corner_lat) {
        this.customer_corner_lat = customer_corner_lat;
    }

    public double getCustomer_corner_lng() {
        return customer_corner_lng;
    }

    public void setCustomer_corner_lng(double customer_corner_lng) {
        this.customer_corner_lng = customer_corner_lng;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }

    /**
     * Rebuilds a new Hub from the pick fields, writing coordinates with String.valueOf, so 21.5
     * becomes "21.5" and an unset 0 becomes "0.0". Corner, first address and the flags setHub
     * reads are not copied back.
     */
    public Hub getHub() {
        Hub postOffice = new Hub();
        postOffice.hub_type = hub_type;
        postOffice.hub_code = pickAddressId;
        postOffice.province_id = pickProvinceId;
        postOffice.province_name = provinceName;
        postOffice.district_id = pickDistId;
        postOffice.district_name = districtName;
        postOffice.ward_name = wardName;
        postOffice.ward_id = pickWardId;
        postOffice.street_id = pickStressId;
        postOffice.street_name = streetName;
        postOffice.hamlet_id = pickHamletId;
        postOffice.hamlet_name = hamletName;
        postOffice.lat = String.valueOf(pickLat);
        postOffice.lng = String.valueOf(pickLng);
        postOffice.tel = pickTel;
        postOffice.name = pickName;
        postOffice.address = pick_address_name;

        return postOffice;
    }

    /**
     * Delivery address as a Hub. When hamlet id and name are both empty, the specific id and name
     * stand in, which covers customers filled by setCustomer.
     */
    public Hub getCustomerDeliveryAddress() {
        Hub postOffice = new Hub();
        postOffice.province_id = customerProvinceId;
        postOffice.province_name = customer_province;
        postOffice.district_id = customerDistrictId;
        postOffice.district_name = customer_district;
        postOffice.ward_name = customer_ward;
        postOffice.ward_id = customerWardId;
        postOffice.street_id = customerStreetId;
        postOffice.street_name = customer_street;
        postOffice.hamlet_id = customer_hamlet_id;
        postOffice.hamlet_name = customer_hamlet;

        if (customer_hamlet_id.isEmpty() && customer_hamlet.isEmpty()) {
            postOffice.hamlet_id = customer_specific_id;
            postOffice.hamlet_name = customer_specific;
        }

        postOffice.corner = customer_corner;
        postOffice.corner_id = customer_corner_id;
        postOffice.lat = String.valueOf(customer_corner_lat);
        postOffice.lng = String.valueOf(customer_corner_lng);
        postOffice.tel = customerTel;
        postOffice.name = customerFullname;
        postOffice.address = customerFirstAddress;

        return postOffice;
    }

    /**
     * Both user coordinate strings must be non-empty; they are not parsed.
     */
    public boolean hasLocation() {
        return !StringUtils.isEmpty(user_lat) && !StringUtils.isEmpty(user_lng);
    }

    /**
     * Converts order items into new Products. An item with a combo id becomes a product describing
     * the combo and carrying its items; otherwise the single product's fields are used. The count
     * comes from the quantity through NumberUtils.toInt with default 1, and an empty quantity also
     * gives 1: "3" gives 3 and "abc" gives 1. Size and weight fall back to 0.
     */
    public List<Product> coverProduct(List<OrderItemMoshop> orderItems) {
        List<Product> products = new ArrayList<>();
        if (orderItems != null && orderItems.size() > 0) {
            for (OrderItemMoshop orderItem : orderItems) {
                Product product = new Product();
                if (!StringUtils.isEmpty(orderItem.getComboId())) {
                    product.product_id  = orderItem.getComboId();
                    product.full_name   = orderItem.getComboName();
                    product.productName = orderItem.getComboName();
                    product.quantity    = orderItem.getComboQuantity();
                    product.weight      = NumberUtils.toDouble(orderItem.getComboWeight(), 0);
                    //Nếu tạo đơn từ Combo, nhúng Sản phẩm trong Combo vào
                    product.getItemInComboMoshop().clear();
                    product.getItemInComboMoshop().addAll(orderItem.getProduct());
                    if (!StringUtils.isEmpty(orderItem.getComboQuantity())) {
                        product.setCount(NumberUtils.toInt(orderItem.getComboQuantity(), 1));
                    } else {
                        product.setCount(1);
                    }

                } else {
                    product.product_id  = orderItem.getProduct_id();
                    product.full_name   = orderItem.getProductName();
                    product.productName = orderItem.getProductName();
                    product.quantity    = orderItem.getQuantity();
                    if (!StringUtils.isEmpty(orderItem.getQuantity())) {
                        product.setCount(NumberUtils.toInt(orderItem.getQuantity(), 1));
                    } else {
                        product.setCount(1);
                    }
                    product.weight      = NumberUtils.toDouble(orderItem.getWeight(), 0);
                }

                product.mWidth  = NumberUtils.toInt(orderItem.getWidth(), 0);
                product.mHeight = NumberUtils.toInt(orderItem.getHeight(), 0);
                product.mLong   = NumberUtils.toInt(orderItem.getLength(), 0);
                product.weightBigSize = product.getWeightCalculatorWeightFee();

                if (orderItem.getImages() != null && orderItem.getImages().size() > 0) {
                    product.product_images = orderItem.getImages();
                }
                // The price text is money when non-empty, else price. The text is kept as
                // retailPrice and parsed into retail_prices, which becomes 0 when the text is null
                // or not a number.
                String money = TextUtils.isEmpty(orderItem.getMoney()) ? orderItem.getPrice() :orderItem.getMoney();
                product.retailPrice = money;
                try {
                    product.retail_prices = Double.parseDouble(money);
                }catch (NumberFormatException | NullPointerException exception){
                    product.retail_prices = 0;
                }
                products.add(product);
            }
        }
        return products;
    }

    public String getSuccessRate() {
        return successRate;
    }

    public void setSuccessRate(String successRate) {
        this.successRate = successRate;
    }

    /**
     * Clears every customer address level id and name plus corner id and name. Tel, full name,
     * first address, corner coordinates and the coordinate id and key are kept.
     */
    public void clearCustomer() {
        customerProvinceId = "";
        customer_province = "";
        customer_district = "";
        customerDistrictId = "";
        customerWardId = "";
        customer_ward = "";
        customerStreetId = "";
        customer_street = "";
        customer_specific_id = "";
        customer_specific = "";
        customer_hamlet = "";
        customer_hamlet_id = "";
        customer_corner_id = "";
        customer_corner = "";
    }

    public TimeModel getPickTimeModel() {
        return pickTimeModel;
    }

    public void setPickTimeModel(TimeModel pickTimeModel) {
        this.pickTimeModel = pickTimeModel;
    }

    public String getDeliver_work_shift() {
        return deliver_work_shift;
    }

    public void setDeliver_work_shift(String deliver_work_shift) {
        this.deliver_work_shift = deliver_work_shift;
    }

    public String getDeliver_date() {
        return deliver_date;
    }

    public void setDeliver_date(String deliver_date) {
        this.deliver_date = deliver_date;
    }

    public boolean isFirstShowToolTipCoupon() {
        return isFirstShowToolTipCoupon;
    }

    public void setFirstShowToolTipCoupon(boolean firstShowToolTipCoupon) {
        isFirstShowToolTipCoupon = firstShowToolTipCoupon;
    }

    /**
     * Requires the normal option and a transport other than Xfast or Xfast 2H. With require_pkx
     * true, both the pkx user id and the pkx tmp id must also be non-empty.
     */
    public boolean isBookingPoint(boolean require_pkx) {
        return ((!StringUtils.isEmpty(getPkxUserId()) && !StringUtils.isEmpty(getPkxTmpId())) ||
                !require_pkx) &&
                (getTransportOptionType() == TransportOptionType.TYPE_NORMAL
                        && getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST
                        && getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H);
    }

    public ArrayList<TagModel> getListTagModels() {
        return listTagModels;
    }

    public void setListTagModels(ArrayList<TagModel> listTagModels) {
        this.listTagModels = listTagModels;
    }

    public boolean isIs_global() {
        return is_global;
    }

    public void setIs_global(boolean is_global) {
        this.is_global = is_global;
    }


    public String getTermpNotDeliverFee() {
        return termpNotDeliverFee;
    }

    public void setTermpNotDeliverFee(String termpNotDeliverFee) {
        this.termpNotDeliverFee = termpNotDeliverFee;
    }

    public boolean isExpandPackagePolicy() {
        return isExpandPackagePolicy;
    }

    public void setExpandPackagePolicy(boolean expandPackagePolicy) {
        isExpandPackagePolicy = expandPackagePolicy;
    }

    public boolean isCustomerForceEdited() {
        return customerForceEdited;
    }

    public void setCustomerForceEdited(boolean customerForceEdited) {
        this.customerForceEdited = customerForceEdited;
    }

    public String getDelayDeliverMessage() {
        return delayDeliverMessage;
    }

    public void setDelayDeliverMessage(String delayDeliverMessage) {
        this.delayDeliverMessage = delayDeliverMessage;
    }

    public String getDelayPickMessage() {
        return delayPickMessage;
    }

    public void setDelayPickMessage(String delayPickMessage) {
        this.delayPickMessage = delayPickMessage;
    }

    public String getPickCornerId() {
        return pickCornerId;
    }

    public void setPickCornerId(String pickCornerId) {
        this.pickCornerId = pickCornerId;
    }

    /**
     * Blanks pick ids, names, phone, corner and post office. hub_type, coordinates,
     * is_shop_updated, is_corner and pick_first_address_name are left, so validLocation and
     * isValidPinLocation can still pass after clearing.
     */
    public void clearPickAddress() {

        //lấy hàng
        pick_address_name = "";
        pickAddressId = "";
        pickProvinceId = "";
        provinceName = "";
        pickDistId = "";
        districtName = "";
        pickStressId = "";
        pickTel = "";
        pickName = "";
        streetName = "";
        pickWardId = "";
        wardName = "";
        pickHamletId = "";
        hamletName = "";
        pickCornerId = "";
        pickCornerName = "";
        post_office = "";
        postOfficeName = "";

    }

    public boolean ismOtpIsExpanding() {
        return mOtpIsExpanding;
    }

    public void setmOtpIsExpanding(boolean mOtpIsExpanding) {
        this.mOtpIsExpanding = mOtpIsExpanding;
    }

    public String isDelayedTime() {
        return isDelayedTime;
    }

    public void setDelayedTime(String delayedTime) {
        isDelayedTime = delayedTime;
    }

    public String isDelayWorkShift() {
        return isDelayWorkShift;
    }

    public void setDelayWorkShift(String delayWorkShift) {
        isDelayWorkShift = delayWorkShift;
    }

    public String getLastSourceFrom() {
        return mLastSourceFrom;
    }

    public void setLastSourceFrom(String lastSourceFrom) {
        this.mLastSourceFrom = lastSourceFrom;
    }

    public String getmPid() {
        return mPid;
    }

    public void setmPid(String mPid) {
        this.mPid = mPid;
    }

    public String getCustomer_coordinate_id() {
        return customer_coordinate_id;
    }

    public void setCustomer_coordinate_id(String customer_coordinate_id) {
        this.customer_coordinate_id = customer_coordinate_id;
    }

    public String getCustomer_coordinate_key() {
        // A null or empty key reads as "".
        return StringUtils.isEmpty(customer_coordinate_key) ? "" : customer_coordinate_key;
    }

    public void setCustomer_coordinate_key(String customer_coordinate_key) {
        this.customer_coordinate_key = customer_coordinate_key;
    }

    public String getPkgOrder() {
        return order;
    }

    public void setPkgOrder(String order) {
        this.order = order;
    }

    public EnableXfastModel getEnableXfastModel() {
        return enableXfastModel;
    }

    public void setEnableXfastModel(EnableXfastModel enableXfastModel) {
        this.enableXfastModel = enableXfastModel;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public int getChangedDeliverTime() {
        return changedDeliverTime;
    }

    public void setChangedDeliverTime(int changedDeliverTime) {
        this.changedDeliverTime = changedDeliverTime;
    }

    public boolean isHasPkx() {
        return hasPkx;
    }

    public void setHasPkx(boolean hasPkx) {
        this.hasPkx = hasPkx;
    }

    public String getDraftId() {
        return draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public String getmUid() {
        return mUid;
    }

    public void setmUid(String mUid) {
        this.mUid = mUid;
    }

    public String getTmpId() {
        return tmpId;
    }

    public void setTmpId(String tmpId) {
        this.tmpId = tmpId;
    }

    public String getPkxUserId() {
        return pkxUserId;
    }

    public void setPkxUserId(String pkxUserId) {
        this.pkxUserId = pkxUserId;
    }

    public String getPkxTmpId() {
        return pkxTmpId;
    }

    public void setPkxTmpId(String pkxTmpId) {
        this.pkxTmpId = pkxTmpId;
    }

    public String getPkxPickCodId() {
        return pkxPickCodId;
    }

    public void setPkxPickCodId(String pkxPickCodId) {
        this.pkxPickCodId = pkxPickCodId;
    }

    public int getCustomer_corner_type() {
        return customer_corner_type;
    }

    public void setCustomer_corner_type(int customer_corner_type) {
        this.customer_corner_type = customer_corner_type;
    }

    /**
     * For pick-for-shop orders the phone must pass com.bradenex.ui.Utils.Utils.isValidPhoneNumber,
     * and the customer may lack a specific id. Otherwise the address must be complete, specific id
     * included, and the phone is not checked.
     */
    public boolean validCallPickTime() {
        if (isPickForShop()) {
            return com.bradenex.ui.Utils.Utils.isValidPhoneNumber(getCustomerTel()) &&
                    validCustomer(false);
        }
        return validCustomer(true);
    }

    public String getForm_id() {
        return form_id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public boolean isShowDelayLunar() {
        return isShowDelayLunar;
    }

    public void setShowDelayLunar(boolean showDelayLunar) {
        isShowDelayLunar = showDelayLunar;
    }

    public String getTmpIdBookingFail() {
        return tmpIdBookingFail;
    }

    public void setTmpIdBookingFail(String tmpIdBookingFail) {
        this.tmpIdBookingFail = tmpIdBookingFail;
    }

    public ArrayList<Integer> getTagIds() {
        return tagIds;
    }

    public String getNoteDeliverFee() {
        return noteDeliverFee;
    }

    public void setNoteDeliverFee(String noteDeliverFee) {
        this.noteDeliverFee = noteDeliverFee;
    }

    /**
     * Empty unless the pick address id is set and not "0"; otherwise it reads "name, district,
     * province", for example "12 A, D, P".
     */
    public String getPickAddressText() {
        String text = "";
        if (!com.bradenex.ui.Utils.StringUtils.isEmpty(getPickAddressId()) && !getPickAddressId().equals("0")) {
            text = String.format("%1$s, %2$s, %3$s",
                    getPick_address_name(),
                    getDistrictName(),
                    getProvinceName());
        }
        return text;
    }

    public boolean isSavePickConfig() {
        return isSavePickConfig;
    }

    public void setSavePickConfig(boolean savePickConfig) {
        isSavePickConfig = savePickConfig;
    }

    public boolean isSaveDeliverConfig() {
        return isSaveDeliverConfig;
    }

    public void setSaveDeliverConfig(boolean saveDeliverConfig) {
        isSaveDeliverConfig = saveDeliverConfig;
    }

    public boolean isSaveReturnConfig() {
        return isSaveReturnConfig;
    }

    public void setSaveReturnConfig(boolean saveReturnConfig) {
        isSaveReturnConfig = saveReturnConfig;
    }

    public ArrayList<String> getImageBills() {
        return imageBills;
    }

    /**
     * True when the flag is already set or any product has a non-empty full name. It calls
     * initProduct, so an empty list gains a blank product.
     */
    public boolean isValidProductForToolTip() {
        if (isShowToolTipProduct) {
            return true;
        } else {
            for (Product p : initProduct()) {
                if (!StringUtils.isEmpty(p.full_name)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A null batch id becomes "" and is saved back, so later reads get "".
     */
    public String getBatchId() {
        if (batchId == null) {
            batchId = "";
        }
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public ArrayList<PointXfastModel> getDeliverXfastPoints() {
        return deliverXfastPoints;
    }

    public void setDeliverXfastPoints(ArrayList<PointXfastModel> deliverXfastPoints) {
        this.deliverXfastPoints = deliverXfastPoints;
    }

    public String getPkgBatchId() {
        return pkgBatchId;
    }

    public void setPkgBatchId(String pkgBatchId) {
        this.pkgBatchId = pkgBatchId;
    }

    public CheckConnectPointModel.Xteam getXteamXfastMergePoints() {
        return xteamXfastMergePoints;
    }

    public void setXteamXfastMergePoints(CheckConnectPointModel.Xteam xteamXfastMergePoints) {
        this.xteamXfastMergePoints = xteamXfastMergePoints;
    }

    /**
     * Copies one connect point's delivery data into the customer fields, along with money and the
     * freeship flag. The specific level comes from the specific id when present, otherwise from
     * the hamlet. The point's corner id goes into customer_coordinate_id. Unlike
     * setCustomerXfastPoints, this method does not test the address model for null.
     */
    public void setDataXfastPoints(PointXfastModel model) {
        customerTel = model.getAddresPointModel().getTel();
        customerFullname = model.getAddresPointModel().getFullName();
        customerFirstAddress = model.getAddresPointModel().getDeliveryFirstAddress();
        customerProvinceId = model.getAddresPointModel().getDeliveryProvinceId();
        customer_province = model.getAddresPointModel().getDeliveryProvince();
        customerDistrictId = model.getAddresPointModel().getDeliveryDistrictId();
        customer_district = model.getAddresPointModel().getDeliveryDistrict();
        customerWardId = model.getAddresPointModel().getDeliveryWardId();
        customer_ward = model.getAddresPointModel().getDeliveryWard();
        customerStreetId = model.getAddresPointModel().getDeliveryStreetId();
        customer_street = model.getAddresPointModel().getDeliveryStreet();
        clientId = model.getAddresPointModel().getUniqueCode();

        if (!StringUtils.isEmpty(model.getAddresPointModel().getDeliverySpecificId())) {
            customer_specific_id = model.getAddresPointModel().getDeliverySpecificId();
            customer_specific = model.getAddresPointModel().getDeliverySpecific();
        } else {
            customer_specific_id = model.getAddresPointModel().getDeliveryHamletId();
            customer_specific = model.getAddresPointModel().getDeliveryHamlet();
        }

        customer_coordinate_id = model.getAddresPointModel().getDeliveryCornerId();
        customer_corner = model.getAddresPointModel().getDeliveryCorner();

        // Pick money is stored with spaces removed, and value becomes the pick money, raised to
        // "10000" when below 10000. Example: "250000" gives value "250000", while "0" or
        // unparsable text gives "10000".
        pickMoney = Utils.replaceSpaceMoney(model.getAddresPointModel().getPickMoney());
        if (NumberUtils.toLong(pickMoney) < 10000) {
            value = "10000";
        } else {
            value = pickMoney;
        }
        // Stored as "1" or "0", the form isShopPayShip tests.
        isFreeship = model.getAddresPointModel().isFreeShip() ? "1" : "0";

    }

    /**
     * Same customer copy as setDataXfastPoints without money or freeship, returning early when the
     * point has no address model.
     */
    public void setCustomerXfastPoints(PointXfastModel model) {
        if (model.getAddresPointModel() == null) {
            return;
        }
        customerTel = model.getAddresPointModel().getTel();
        customerFullname = model.getAddresPointModel().getFullName();
        customerFirstAddress = model.getAddresPointModel().getDeliveryFirstAddress();
        customerProvinceId = model.getAddresPointModel().getDeliveryProvinceId();
        customer_province = model.getAddresPointModel().getDeliveryProvince();
        customerDistrictId = model.getAddresPointModel().getDeliveryDistrictId();
        customer_district = model.getAddresPointModel().getDeliveryDistrict();
        customerWardId = model.getAddresPointModel().getDeliveryWardId();
        customer_ward = model.getAddresPointModel().getDeliveryWard();
        customerStreetId = model.getAddresPointModel().getDeliveryStreetId();
        customer_street = model.getAddresPointModel().getDeliveryStreet();
        clientId = model.getAddresPointModel().getUniqueCode();

        if (!StringUtils.isEmpty(model.getAddresPointModel().getDeliverySpecificId())) {
            customer_specific_id = model.getAddresPointModel().getDeliverySpecificId();
            customer_specific = model.getAddresPointModel().getDeliverySpecific();
        } else {
            customer_specific_id = model.getAddresPointModel().getDeliveryHamletId();
            customer_specific = model.getAddresPointModel().getDeliveryHamlet();
        }

        customer_coordinate_id = model.getAddresPointModel().getDeliveryCornerId();
        customer_corner = model.getAddresPointModel().getDeliveryCorner();

    }

    public String getXfastLinkPointBookingId() {
        return xfastLinkPointBookingId;
    }

    public void setXfastLinkPointBookingId(String xfastLinkPointBookingId) {
        this.xfastLinkPointBookingId = xfastLinkPointBookingId;
    }

    public String getPick_first_address_name() {
        return pick_first_address_name;
    }

    public void setPick_first_address_name(String pick_first_address_name) {
        this.pick_first_address_name = pick_first_address_name;
    }

    public String getPkgUniqueId() {
        return pkgUniqueId;
    }

    public void setPkgUniqueId(String pkgUniqueId) {
        this.pkgUniqueId = pkgUniqueId;
    }

    public String getBbsBookingId() {
        return bbsBookingId;
    }

    public void setBbsBookingId(String bbsBookingId) {
        this.bbsBookingId = bbsBookingId;
    }

    public String getOld_key_id() {
        return old_key_id;
    }

    public void setOld_key_id(String old_key_id) {
        this.old_key_id = old_key_id;
    }

    public String getRequestDeliverTime() {
        return requestDeliverTime;
    }

    public void setRequestDeliverTime(String requestDeliverTime) {
        this.requestDeliverTime = requestDeliverTime;
    }

    public Integer getTmpRoutingId() {
        return tmpRoutingId;
    }

    public void setTmpRoutingId(Integer tmpRoutingId) {
        this.tmpRoutingId = tmpRoutingId;
    }

    public CompareTimeModel getCompareTimeModel() {
        return compareTimeModel;
    }

    public void setCompareTimeModel(CompareTimeModel compareTimeModel) {
        this.compareTimeModel = compareTimeModel;
    }

    /**
     * True when both the old key and the selected key are empty, or when they are equal. A pick
     * shift must be selected, since mPickTimeSelected is read directly. Example: "" and "" gives
     * true, "k1" and "k1" gives true, and "k1" and "k2" gives false.
     */
    public boolean isSameBookingKey(){
        String old_key_id = getOld_key_id();
        String key_id = getmPickTimeSelected().key_id;
        return StringUtils.isEmpty(old_key_id)
                && StringUtils.isEmpty(key_id)
                || (old_key_id != null && old_key_id.equals(key_id));
    }

    public String getRequestUniqueId() {
        return request_unique_id;
    }

    /**
     * These fields sit below the methods that use them, which Java allows. They start as null or 0
     * until their setters run.
     */
    private int changedDeliverTime;
    private String draftId;
    private String tmpId;
    private String tmpIdBookingFail;
    @SerializedName("pkx_user_id")
    private String pkxUserId;
    @SerializedName("pkx_tmp_id")
    private String pkxTmpId;
    private String pkxPickCodId;

    /**
     * UUID v4
     */
    private String request_unique_id = "";
}
