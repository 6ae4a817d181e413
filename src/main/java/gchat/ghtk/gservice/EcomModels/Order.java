/*
 * Models one shipment package for an Android app: pickup and customer contacts and addresses,
 * money amounts, status codes, flags, notes and attached images, along with display text built
 * from them. An instance is filled in one of three ways: the org.json constructor reads keys one
 * at a time, Gson can map the annotated fields, or the Parcel constructor rebuilds a copy written
 * by writeToParcel. The display methods then read that state. getPackageStatusString turns status
 * codes into labels, the getSecurity methods mask phones and addresses, and getShortCartStringV6
 * builds a one-line summary. The static type and station ints are mutable and shared by every
 * instance.
 */
package gchat.ghtk.gservice.EcomModels;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance carries its own state. Only the static type and station values and the label
 * constants are shared across instances. Parcelable support depends on the write order in
 * writeToParcel matching the read order in the Parcel constructor field for field.
 */
public class Order extends BaseObj implements Parcelable {

    public boolean is_cross_region = false;
    public boolean isSuggestTransport = false;
    public boolean is_refund_ticket = false;
    public String qua_can = "";
    public String after_weight = "";
    public String image_id;
    public boolean is_verified = false;
    public String product_name = "";
    public String return_status = "";
    public String shift_dif = "";
    public String logCreated = "";
    /**
     * Gson fills this list from the "log" key. The org.json constructor does not touch it, and it
     * is not written to a Parcel, so after either of those paths it stays as the empty list it was
     * created with.
     */
    @SerializedName("log")
    public ArrayList<PackageLog> packageLogs = new ArrayList<>();
    /**
     * Starts as a Review built with a null argument rather than a null reference. It is not
     * parcelled, so a copy rebuilt from a Parcel gets a fresh one.
     */
    public Review reviewPrivate = new Review(null);
    public String took_at = "";
    public String returned_at = "";
    public String audited_at = "";

    /**
     * These three are filled only by the JSON constructor, from "return_part_package",
     * "return_cart_alias" and "return_cart_id". They are not parcelled, so a rebuilt copy has 0
     * and null here.
     */
    public int return_part_package;
    public String return_cart_alias_new;
    public String return_cart_id_new;

    public boolean isIs_cross_region() {
        return is_cross_region;
    }

    public void setIs_cross_region(boolean is_cross_region) {
        this.is_cross_region = is_cross_region;
    }

    public boolean isIs_refund_ticket() {
        return is_refund_ticket;
    }

    public void setIs_refund_ticket(boolean is_refund_ticket) {
        this.is_refund_ticket = is_refund_ticket;
    }

    public String getQua_can() {
        return qua_can;
    }

    public void setQua_can(String qua_can) {
        this.qua_can = qua_can;
    }

    public String getAfter_weight() {
        return after_weight;
    }

    public void setAfter_weight(String after_weight) {
        this.after_weight = after_weight;
    }

    public boolean isIs_verified() {
        return is_verified;
    }

    public void setIs_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getShift_dif() {
        return shift_dif;
    }

    public void setShift_dif(String shift_dif) {
        this.shift_dif = shift_dif;
    }

    public String getIssuesId() {
        return issuesId;
    }

    public void setIssuesId(String issuesId) {
        this.issuesId = issuesId;
    }

    public String getIssuesDesc() {
        return issuesDesc;
    }

    public void setIssuesDesc(String issuesDesc) {
        this.issuesDesc = issuesDesc;
    }

    /**
     * Both are parcelled as strings. The JSON constructor fills them from the keys "issuesId" and
     * "issuesDesc".
     */
    private String issuesId = "";
    private String issuesDesc = "";

    public String getIs_fragile() {
        return is_fragile;
    }

    public void setIs_fragile(String is_fragile) {
        this.is_fragile = is_fragile;
    }

    /**
     * A String rather than a boolean, and it is parcelled with writeString. Any test on it has to
     * compare text.
     */
    public String is_fragile ="";




    public int getModule_position() {
        return module_position;
    }

    public void setModule_position(int module_position) {
        this.module_position = module_position;
    }

    /**
     * Parcelled as an int, but never read from JSON, so it keeps whatever a caller sets after
     * construction.
     */
    public int module_position = 0;

    /**
     * These are static and not final, so any setter below changes the value for every Order in the
     * process. Code that compares against them sees the current value, not the initial one.
     */
    public static int TypePick = 0;
    public static int TypeDeliver = 1;
    public static int TypeReturn = 2;
    public static int TypePickSOS = 3;
    public static int TypeDeliverSOS = 4;
    /**
     * TypePickAtHub and TypeDatingNow both start at 5, so an int comparison against either one
     * matches the same value until a setter changes one of them.
     */
    public static int TypePickAtHub = 5;
    public static int TypeDatingNow = 5;
    public static int TypeDeliverNow = 6;

    public static int getTypePick() {
        return TypePick;
    }

    public static void setTypePick(int typePick) {
        TypePick = typePick;
    }

    public static int getTypeDeliver() {
        return TypeDeliver;
    }

    public static void setTypeDeliver(int typeDeliver) {
        TypeDeliver = typeDeliver;
    }

    public static int getTypeReturn() {
        return TypeReturn;
    }

    public static void setTypeReturn(int typeReturn) {
        TypeReturn = typeReturn;
    }

    public static int getTypePickSOS() {
        return TypePickSOS;
    }

    public static void setTypePickSOS(int typePickSOS) {
        TypePickSOS = typePickSOS;
    }

    public static int getTypeDeliverSOS() {
        return TypeDeliverSOS;
    }

    public static void setTypeDeliverSOS(int typeDeliverSOS) {
        TypeDeliverSOS = typeDeliverSOS;
    }

    public static int getTypePickAtHub() {
        return TypePickAtHub;
    }

    public static void setTypePickAtHub(int typePickAtHub) {
        TypePickAtHub = typePickAtHub;
    }

    public static int getTypeDatingNow() {
        return TypeDatingNow;
    }

    public static void setTypeDatingNow(int typeDatingNow) {
        TypeDatingNow = typeDatingNow;
    }

    public static int getTypeDeliverNow() {
        return TypeDeliverNow;
    }

    public static void setTypeDeliverNow(int typeDeliverNow) {
        TypeDeliverNow = typeDeliverNow;
    }

    public boolean isHasReason() {
        return isHasReason;
    }

    public void setHasReason(boolean hasReason) {
        isHasReason = hasReason;
    }

    /**
     * Parcelled as a byte. The JSON constructor never sets it, so it stays false unless a caller
     * sets it.
     */
    public boolean isHasReason = false;

    /**
     * Static, mutable station numbers shared by all instances. Being static, they are never part
     * of the Parcel or of Gson output, and the setters below change them globally.
     */
    public static int StationSocSon = 173;
    public static int StationDongAnh = 170;
    public static int StationBaVi = 167;
    public static int StationThuongTin = 164;
    public static int StationUngHoa = 161;
    public static int StationChuongMy = 158;

    public static int getStationSocSon() {
        return StationSocSon;
    }

    public static void setStationSocSon(int stationSocSon) {
        StationSocSon = stationSocSon;
    }

    public static int getStationDongAnh() {
        return StationDongAnh;
    }

    public static void setStationDongAnh(int stationDongAnh) {
        StationDongAnh = stationDongAnh;
    }

    public static int getStationBaVi() {
        return StationBaVi;
    }

    public static void setStationBaVi(int stationBaVi) {
        StationBaVi = stationBaVi;
    }

    public static int getStationThuongTin() {
        return StationThuongTin;
    }

    public static void setStationThuongTin(int stationThuongTin) {
        StationThuongTin = stationThuongTin;
    }

    public static int getStationUngHoa() {
        return StationUngHoa;
    }

    public static void setStationUngHoa(int stationUngHoa) {
        StationUngHoa = stationUngHoa;
    }

    public static int getStationChuongMy() {
        return StationChuongMy;
    }

    public static void setStationChuongMy(int stationChuongMy) {
        StationChuongMy = stationChuongMy;
    }

    /**
     * Rebuilds an Order from a Parcel by reading values in exactly the order writeToParcel wrote
     * them. Inserting, removing or reordering a read here without the same change there shifts
     * every later value. Field initialisers run before this body, so fields not read here, such as
     * note, products, pick_cart_alias and the stations, come back with their declared defaults.
     */
    protected Order(Parcel in) {
        // Each boolean travels as one byte. Any non-zero byte reads back as true, which matches
        // the 1 or 0 that writeToParcel writes.
        is_cross_region = in.readByte() != 0;
        isSuggestTransport = in.readByte() != 0;
        is_refund_ticket = in.readByte() != 0;
        qua_can = in.readString();
        after_weight = in.readString();
        is_verified = in.readByte() != 0;
        image_id = in.readString();
        product_name = in.readString();
        shift_dif = in.readString();
        issuesId = in.readString();
        issuesDesc = in.readString();
        is_fragile = in.readString();
        module_position = in.readInt();
        isHasReason = in.readByte() != 0;
        typeStatus = in.readString();
        workshift = in.readString();
        timeScan = in.readString();
        isOutOfRoute = in.readByte() != 0;
        id = in.readString();
        alias = in.readString();
        orderStatus = in.readInt();
        orderStatusCastManagement = in.readString();
        orderInstruction = in.readString();
        needInstruction = in.readByte() != 0;
        isSentSms = in.readByte() != 0;
        isCall = in.readByte() != 0;
        isSelectForFilter = in.readByte() != 0;
        countPkgB2C = in.readInt();
        statusNow = in.readInt();
        alias2 = in.readString();
        namePutBag = in.readString();
        created = in.readString();
        // Reads the nested Order with this class's loader. It comes back null when null was
        // written, and a chain of nested orders is rebuilt recursively.
        deliverNewOrder = in.readParcelable(Order.class.getClassLoader());
        mIsIssues = in.readByte() != 0;
        mIsTickets = in.readByte() != 0;
        mIsPackagesExports = in.readByte() != 0;
        isCaptureOrder = in.readByte() != 0;
        isMarketPlace = in.readByte() != 0;
        // createStringArrayList returns a new list, or null if a null list was written. Either way
        // it replaces the default empty list.
        reason = in.createStringArrayList();
        tickets = in.createStringArrayList();
        cur_weight = in.readDouble();
        over_weight = in.readDouble();
        fee = in.readDouble();
        new_fee = in.readDouble();
        pen_fee = in.readDouble();
        over_weight_image_url = in.readString();
        refund_money = in.readDouble();
        isCheckCustomerTel = in.readByte() != 0;
        sesstion = in.readString();
        numberPackage = in.readInt();
        total_pkgs = in.readInt();
        total_not_delivered_pkg = in.readInt();
        isB2C = in.readByte() != 0;
        isSameStation = in.readByte() != 0;
        tmpPickDeliveryStatus = in.readInt();
        is_delay_off = in.readByte() != 0;
        giao_tiep = in.readInt();
        countTapeShops = in.readString();
        source = in.readInt();
        codChangeMoney = in.readByte() != 0;
        isWrongDeliveringCod = in.readByte() != 0;
        isErrorNotDefine = in.readByte() != 0;
        error_msg = in.readString();
        newPackageOrder = in.readString();
        codConfirmShiftAtPostOffice = in.readByte() != 0;
        isPrinted = in.readByte() != 0;
        isHeader = in.readByte() != 0;
        is_report = in.readInt();
        isGetByScan = in.readByte() != 0;
        imagePath = in.readString();
        LowOrderProperty = in.readByte() != 0;
        tmp_cod_stt = in.readString();
        image_count = in.readInt();
        speed_delivery = in.readDouble();
        speed_deliver = in.readDouble();
        fullname_cod_true = in.readString();
        noi_dung = in.readString();
        shopId = in.readString();
        pickupStatus = in.readInt();
        deliveryStatus = in.readInt();
        returnStatus = in.readInt();
        returnStatusNew = in.readString();
        shipMoney = in.readInt();
        pickMoney = in.readInt();
        pickProvinceId = in.readInt();
        pickDistrictId = in.readInt();
        pickStreetId = in.readInt();
        pickWardId = in.readInt();
        prePaidAmount = in.readInt();
        pickFullName = in.readString();
        pickTel = in.readString();
        pickFirstAddress = in.readString();
        pickLastAddress = in.readString();
        customerFullName = in.readString();
        customerTel = in.readString();
        customerFirstAddress = in.readString();
        customerLastAddress = in.readString();
        customerProvinceId = in.readInt();
        customerDistrictId = in.readInt();
        customerStreetId = in.readInt();
        clientId = in.readString();
        deliver_cart_alias = in.readString();
        shop_name = in.readString();
        shop_code = in.readString();
        package_status_id = in.readString();
        // Images are rebuilt through Image.CREATOR, the counterpart of writeTypedList at the end
        // of writeToParcel.
        listImageResult = in.createTypedArrayList(Image.CREATOR);
    }

    /**
     * Android uses this CREATOR to turn a Parcel back into an Order, through the protected Parcel
     * constructor, and to size Order arrays.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * The JSON constructor sets isCaptureOrder by reading the "image" key as a boolean. The image
     * loop later reads that same key as an array.
     */
    public boolean isCaptureOrder = false;
    public boolean isMarketPlace = false;

    public boolean isCaptureOrder() {
        return isCaptureOrder;
    }

    public void setCaptureOrder(boolean captureOrder) {
        isCaptureOrder = captureOrder;
    }

    public boolean isMarketPlace() {
        return isMarketPlace;
    }

    public void setMarketPlace(boolean marketPlace) {
        isMarketPlace = marketPlace;
    }

    /**
     * All three are parcelled, but no JSON key fills them, so they come only from setters or a
     * Parcel.
     */
    public String typeStatus = "";
    public String workshift = "";
    public String timeScan = "";

    public String getTypeStatus() {
        return typeStatus;
    }

    public void setTypeStatus(String typeStatus) {
        this.typeStatus = typeStatus;
    }

    public String getWorkshift() {
        return workshift;
    }

    public void setWorkshift(String workshift) {
        this.workshift = workshift;
    }

    public String getTimeScan() {
        return timeScan;
    }

    public void setTimeScan(String timeScan) {
        this.timeScan = timeScan;
    }

    public boolean isOutOfRoute() {
        return isOutOfRoute;
    }

    public void setOutOfRoute(boolean outOfRoute) {
        isOutOfRoute = outOfRoute;
    }

    public boolean isOutOfRoute = false;

    /**
     * The JSON constructor sets id and alias before it parses images, because each image's number
     * is computed from getAlias().
     */
    private String id = "";
    private String alias = "";
    /**
     * The JSON constructor fills this from the "stt" key.
     */
    private int orderStatus = 0;
    private String orderStatusCastManagement = "";
    private String orderInstruction = "";
    public boolean needInstruction = false;
    public boolean isSentSms = false;
    public boolean isCall = false;
    public boolean isSelectForFilter = false;
    public int countPkgB2C = 0;
    public int statusNow = 0;
    public String alias2 = "";
    public String namePutBag = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusCastManagement() {
        return orderStatusCastManagement;
    }

    public void setOrderStatusCastManagement(String orderStatusCastManagement) {
        this.orderStatusCastManagement = orderStatusCastManagement;
    }

    public String getOrderInstruction() {
        return orderInstruction;
    }

    public void setOrderInstruction(String orderInstruction) {
        this.orderInstruction = orderInstruction;
    }

    public boolean isNeedInstruction() {
        return needInstruction;
    }

    public void setNeedInstruction(boolean needInstruction) {
        this.needInstruction = needInstruction;
    }

    public boolean isSentSms() {
        return isSentSms;
    }

    public void setSentSms(boolean sentSms) {
        isSentSms = sentSms;
    }

    public boolean isCall() {
        return isCall;
    }

    public void setCall(boolean call) {
        isCall = call;
    }

    public boolean isSelectForFilter() {
        return isSelectForFilter;
    }

    public void setSelectForFilter(boolean selectForFilter) {
        isSelectForFilter = selectForFilter;
    }

    public int getCountPkgB2C() {
        return countPkgB2C;
    }

    public void setCountPkgB2C(int countPkgB2C) {
        this.countPkgB2C = countPkgB2C;
    }

    public int getStatusNow() {
        return statusNow;
    }

    public void setStatusNow(int statusNow) {
        this.statusNow = statusNow;
    }

    public String getAlias2() {
        return alias2;
    }

    public void setAlias2(String alias2) {
        this.alias2 = alias2;
    }

    public String getNamePutBag() {
        return namePutBag;
    }

    public void setNamePutBag(String namePutBag) {
        this.namePutBag = namePutBag;
    }

    /**
     * Both are built at field initialisation and are not parcelled, so a copy from a Parcel gets
     * new, default objects.
     */
    public Address addressReturn = new Address(0);
    public Station currentStation = new Station();

    public Address getAddressReturn() {
        return addressReturn;
    }

    public void setAddressReturn(Address addressReturn) {
        this.addressReturn = addressReturn;
    }

    /**
     * No initialiser, so this stays null until set. Parcel writeString and readString accept null,
     * so a null value survives a round trip.
     */
    public String created;

    /**
     * Can point to another Order. writeToParcel writes it with writeParcelable, so the linked
     * order is serialised in full inside this one.
     */
    private Order deliverNewOrder = null;

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Order getDeliverNewOrder() {
        return deliverNewOrder;
    }

    public void setDeliverNewOrder(Order deliverNewOrder) {
        this.deliverNewOrder = deliverNewOrder;
    }

    /**
     * The JSON constructor fills these from the boolean keys "isIssues", "isTickets" and
     * "isPackagesExports". All three are parcelled.
     */
    private boolean mIsIssues = false;
    private boolean mIsTickets = false;
    private boolean mIsPackagesExports = false;

    public boolean isIssues() {
        return mIsIssues;
    }

    public void setIssues(boolean issues) {
        mIsIssues = issues;
    }

    public boolean isTickets() {
        return mIsTickets;
    }

    public void setTickets(boolean tickets) {
        mIsTickets = tickets;
    }

    public boolean isPackagesExports() {
        return mIsPackagesExports;
    }

    public void setPackagesExports(boolean packagesExports) {
        mIsPackagesExports = packagesExports;
    }

    /**
     * Marked transient, so Gson with its default settings skips it. It is also not parcelled, so
     * it lives only in the instance where it was set.
     */
    private transient int numberDelay;

    public int getNumberDelay() {
        return numberDelay;
    }

    public void setNumberDelay(int numberDelay) {
        this.numberDelay = numberDelay;
    }

    /**
     * These transient fields are skipped by Gson by default and are not parcelled, so they hold
     * only in-memory values set through the setters below.
     */
    private transient String idCheck = "";
    private transient String shopCheck = "";
    private transient String nameCheck = "";
    private transient String desc = "";
    private transient String lastLog = "";
    private transient String createdCheck = "";
    private transient int pkgValue = 0;
    private transient String tel = "";
    private transient String shopTel = "";

    public String getIdCheck() {
        return idCheck;
    }

    public void setIdCheck(String idCheck) {
        this.idCheck = idCheck;
    }

    public String getShopCheck() {
        return shopCheck;
    }

    public void setShopCheck(String shopCheck) {
        this.shopCheck = shopCheck;
    }

    public String getNameCheck() {
        return nameCheck;
    }

    public void setNameCheck(String nameCheck) {
        this.nameCheck = nameCheck;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLastLog() {
        return lastLog;
    }

    public void setLastLog(String lastLog) {
        this.lastLog = lastLog;
    }

    public String getCreatedCheck() {
        return createdCheck;
    }

    public void setCreatedCheck(String createdCheck) {
        this.createdCheck = createdCheck;
    }

    public int getPkgValue() {
        return pkgValue;
    }

    public void setPkgValue(int pkgValue) {
        this.pkgValue = pkgValue;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getShopTel() {
        return shopTel;
    }

    public void setShopTel(String shopTel) {
        this.shopTel = shopTel;
    }

    /**
     * None of these three flags is parcelled or read from JSON, and each defaults to false.
     */
    public boolean isSelected;
    public boolean isImport;

    /**
     * isCancel calls equals on this field, so it must stay non-null. Only the exact text "1"
     * counts as cancelled.
     */
    public String is_cancel = "";

    public boolean isNow;

    /**
     * Both lists are parcelled with writeStringList. Setting either one to null means a rebuilt
     * copy also has null.
     */
    public List<String> reason = new ArrayList<>();
    public List<String> tickets = new ArrayList<>();

    public List<String> getReason() {
        return reason;
    }

    public void setReason(List<String> reason) {
        this.reason = reason;
    }

    public List<String> getTickets() {
        return tickets;
    }

    public void setTickets(List<String> tickets) {
        this.tickets = tickets;
    }

    // pkg detail
    public double cur_weight = 0;

    /**
     * The weight and fee fields around here are parcelled as doubles in the same order they are
     * declared in writeToParcel.
     */
    public double getCur_weight() {
        return cur_weight;
    }

    public void setCur_weight(double cur_weight) {
        this.cur_weight = cur_weight;
    }

    public double getOver_weight() {
        return over_weight;
    }

    public void setOver_weight(double over_weight) {
        this.over_weight = over_weight;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getNew_fee() {
        return new_fee;
    }

    public void setNew_fee(double new_fee) {
        this.new_fee = new_fee;
    }

    public double getPen_fee() {
        return pen_fee;
    }

    public void setPen_fee(double pen_fee) {
        this.pen_fee = pen_fee;
    }

    public String getOver_weight_image_url() {
        return over_weight_image_url;
    }

    public void setOver_weight_image_url(String over_weight_image_url) {
        this.over_weight_image_url = over_weight_image_url;
    }

    public double getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(double refund_money) {
        this.refund_money = refund_money;
    }

    /**
     * All parcelled. No JSON key fills them, so they come from Gson or setters.
     */
    public double over_weight = 0;
    public double fee = 0;
    public double new_fee = 0;
    public double pen_fee = 0;
    public String over_weight_image_url = "";
    public double refund_money = 0;

    public boolean isCheckCustomerTel;

    public boolean isCheckCustomerTel() {
        return isCheckCustomerTel;
    }

    public void setCheckCustomerTel(boolean checkCustomerTel) {
        isCheckCustomerTel = checkCustomerTel;
    }

    /**
     * Parcelled as a string, and not read from JSON.
     */
    public String sesstion = "";

    public String getSesstion() {
        return sesstion;
    }

    public void setSesstion(String sesstion) {
        this.sesstion = sesstion;
    }

    /**
     * Both counts are parcelled as ints, and both default to 0.
     */
    public int numberPackage;
    public int total_pkgs;

    public int getNumberPackage() {
        return numberPackage;
    }

    public void setNumberPackage(int numberPackage) {
        this.numberPackage = numberPackage;
    }

    public int getTotal_pkgs() {
        return total_pkgs;
    }

    public void setTotal_pkgs(int total_pkgs) {
        this.total_pkgs = total_pkgs;
    }

    public int getTotal_not_delivered_pkg() {
        return total_not_delivered_pkg;
    }

    public void setTotal_not_delivered_pkg(int total_not_delivered_pkg) {
        this.total_not_delivered_pkg = total_not_delivered_pkg;
    }

    /**
     * Parcelled right after total_pkgs. Keep that pairing when editing the Parcel code.
     */
    public int total_not_delivered_pkg;
    public boolean isB2C;

    public boolean isB2C() {
        return isB2C;
    }

    public void setB2C(boolean b2C) {
        isB2C = b2C;
    }

    public boolean isSameStation;

    public boolean isSameStation() {
        return isSameStation;
    }

    public void setSameStation(boolean sameStation) {
        isSameStation = sameStation;
    }

    /**
     * Parcelled as an int. The JSON constructor does not fill it, because it reads the picking and
     * delivering keys into pickupStatus and deliveryStatus instead.
     */
    public int tmpPickDeliveryStatus;

    public int getTmpPickDeliveryStatus() {
        return tmpPickDeliveryStatus;
    }

    public void setTmpPickDeliveryStatus(int tmpPickDeliveryStatus) {
        this.tmpPickDeliveryStatus = tmpPickDeliveryStatus;
    }

    public boolean is_delay_off;

    public boolean isIs_delay_off() {
        return is_delay_off;
    }

    public void setIs_delay_off(boolean is_delay_off) {
        this.is_delay_off = is_delay_off;
    }

    /**
     * The JSON constructor fills this from the "giao_tiep" key, and it is also parcelled.
     */
    public int giao_tiep;

    public int getGiao_tiep() {
        return giao_tiep;
    }

    public void setGiao_tiep(int giao_tiep) {
        this.giao_tiep = giao_tiep;
    }

    public String countTapeShops = "";

    public String getCountTapeShops() {
        return countTapeShops;
    }

    public void setCountTapeShops(String countTapeShops) {
        this.countTapeShops = countTapeShops;
    }

    /**
     * Parcelled as an int, and only set through setSource or a Parcel.
     */
    public int source = 0;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public boolean codChangeMoney;

    public boolean isCodChangeMoney() {
        return codChangeMoney;
    }

    public void setCodChangeMoney(boolean codChangeMoney) {
        this.codChangeMoney = codChangeMoney;
    }

    public boolean isWrongDeliveringCod;

    public boolean isWrongDeliveringCod() {
        return isWrongDeliveringCod;
    }

    public void setWrongDeliveringCod(boolean wrongDeliveringCod) {
        isWrongDeliveringCod = wrongDeliveringCod;
    }

    public boolean isErrorNotDefine;
    public String error_msg = "";

    public boolean isErrorNotDefine() {
        return isErrorNotDefine;
    }

    public void setErrorNotDefine(boolean errorNotDefine) {
        isErrorNotDefine = errorNotDefine;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String newPackageOrder = "";

    public String getNewPackageOrder() {
        return newPackageOrder;
    }

    public void setNewPackageOrder(String newPackageOrder) {
        this.newPackageOrder = newPackageOrder;
    }

    public boolean codConfirmShiftAtPostOffice;

    public boolean isCodConfirmShiftAtPostOffice() {
        return codConfirmShiftAtPostOffice;
    }

    public void setCodConfirmShiftAtPostOffice(boolean codConfirmShiftAtPostOffice) {
        this.codConfirmShiftAtPostOffice = codConfirmShiftAtPostOffice;
    }

    public boolean isPrinted;

    public boolean isPrinted() {
        return isPrinted;
    }

    public void setPrinted(boolean printed) {
        isPrinted = printed;
    }

    public boolean isHeader;

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public int is_report;

    public int getIs_report() {
        return is_report;
    }

    public void setIs_report(int is_report) {
        this.is_report = is_report;
    }

    public boolean isGetByScan;

    public boolean isGetByScan() {
        return isGetByScan;
    }

    public void setGetByScan(boolean getByScan) {
        isGetByScan = getByScan;
    }

    public String imagePath = "";

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean LowOrderProperty = false;

    public boolean isLowOrderProperty() {
        return LowOrderProperty;
    }

    public void setLowOrderProperty(boolean lowOrderProperty) {
        LowOrderProperty = lowOrderProperty;
    }

    /**
     * Starts as the text "0", not an int. The JSON constructor replaces it with the "tmp_cod_stt"
     * value.
     */
    public String tmp_cod_stt = "0";

    public String getTmp_cod_stt() {
        return tmp_cod_stt;
    }

    public void setTmp_cod_stt(String tmp_cod_stt) {
        this.tmp_cod_stt = tmp_cod_stt;
    }

    public int image_count = 0;

    public int getImage_count() {
        return image_count;
    }

    public void setImage_count(int image_count) {
        this.image_count = image_count;
    }

    /**
     * Two separate doubles, both parcelled, one after the other.
     */
    public double speed_delivery = 0;
    public double speed_deliver = 0;

    public double getSpeed_delivery() {
        return speed_delivery;
    }

    public void setSpeed_delivery(double speed_delivery) {
        this.speed_delivery = speed_delivery;
    }

    public double getSpeed_deliver() {
        return speed_deliver;
    }

    public void setSpeed_deliver(double speed_deliver) {
        this.speed_deliver = speed_deliver;
    }

    public String fullname_cod_true = "";
    public String noi_dung = "";

    public String getFullname_cod_true() {
        return fullname_cod_true;
    }

    public void setFullname_cod_true(String fullname_cod_true) {
        this.fullname_cod_true = fullname_cod_true;
    }

    public String getNoi_dung() {
        return noi_dung;
    }

    public void setNoi_dung(String noi_dung) {
        this.noi_dung = noi_dung;
    }


    /**
     * Gson maps this from "shop_id", and the JSON constructor reads the same key explicitly, so
     * both paths agree.
     */
    @SerializedName("shop_id")
    private String shopId = "";

    /**
     * Gson maps this from "tmp_picking_status", and so does the JSON constructor through
     * setPickupStatus.
     */
    @SerializedName("tmp_picking_status")
    private int pickupStatus = 0;

    /**
     * Has no Gson annotation, so Gson would look for "deliveryStatus". The JSON constructor reads
     * "tmp_delivering_status" instead.
     */
    private int deliveryStatus = 0;

    /**
     * The JSON constructor fills this int from "tmp_returning_status". It is separate from the
     * string return_status that getPackageStatusString checks.
     */
    private int returnStatus = 0;

    /**
     * A string status that is parcelled. The JSON constructor does not fill it.
     */
    public String returnStatusNew = "";

    /**
     * The JSON constructor reads both money values as ints. pickMoney is what getShortCartStringV6
     * formats as the amount to collect.
     */
    @SerializedName("ship_money")
    public int shipMoney = 0;

    @SerializedName("pick_money")
    private int pickMoney = 0;

    @SerializedName("pick_province_id")
    public int pickProvinceId = 0;

    @SerializedName("pick_district_id")
    public int pickDistrictId = 0;

    @SerializedName("pick_street_id")
    private int pickStreetId = 0;

    @SerializedName("pick_ward_id")
    private int pickWardId = 0;

    @SerializedName("pre_paid_amount")
    private int prePaidAmount = 0;

    /**
     * The JSON constructor fills the pickup contact fields. pickTel is then cut down to digits by
     * getNumberFromPhone unless it already has a "*".
     */
    @SerializedName("pick_fullname")
    private String pickFullName = "";

    @SerializedName("pick_tel")
    private String pickTel = "";

    @SerializedName("pick_first_address")
    private String pickFirstAddress = "";

    @SerializedName("pick_last_address")
    private String pickLastAddress = "";

    @SerializedName("customer_fullname")
    private String customerFullName = "";

    /**
     * Cut down to digits at the end of the JSON constructor unless it contains "*".
     * getSecurityCustomerTelV2 masks it for display.
     */
    @SerializedName("customer_tel")
    private String customerTel = "";

    @SerializedName("customer_first_address")
    private String customerFirstAddress = "";

    /**
     * The only part of the customer address that the masked getter shows.
     */
    @SerializedName("customer_last_address")
    private String customerLastAddress = "";

    @SerializedName("customer_province_id")
    public int customerProvinceId = 0;

    @SerializedName("customer_district_id")
    public int customerDistrictId = 0;

    @SerializedName("customer_street_id")
    public int customerStreetId = 0;

    public int getPickupStatus() {
        return pickupStatus;
    }

    public void setPickupStatus(int pickupStatus) {
        this.pickupStatus = pickupStatus;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getReturnStatusNew() {
        return returnStatusNew;
    }

    public void setReturnStatusNew(String returnStatusNew) {
        this.returnStatusNew = returnStatusNew;
    }

    public int getShipMoney() {
        return shipMoney;
    }

    public void setShipMoney(int shipMoney) {
        this.shipMoney = shipMoney;
    }

    public int getPickMoney() {
        return pickMoney;
    }

    public void setPickMoney(int pickMoney) {
        this.pickMoney = pickMoney;
    }

    public int getPickProvinceId() {
        return pickProvinceId;
    }

    public void setPickProvinceId(int pickProvinceId) {
        this.pickProvinceId = pickProvinceId;
    }

    public int getPickDistrictId() {
        return pickDistrictId;
    }

    public void setPickDistrictId(int pickDistrictId) {
        this.pickDistrictId = pickDistrictId;
    }

    public int getPickStreetId() {
        return pickStreetId;
    }

    public void setPickStreetId(int pickStreetId) {
        this.pickStreetId = pickStreetId;
    }

    public int getPickWardId() {
        return pickWardId;
    }

    public void setPickWardId(int pickWardId) {
        this.pickWardId = pickWardId;
    }

    public int getPrePaidAmount() {
        return prePaidAmount;
    }

    public void setPrePaidAmount(int prePaidAmount) {
        this.prePaidAmount = prePaidAmount;
    }

    public String getPickFullName() {
        return pickFullName;
    }

    public void setPickFullName(String pickFullName) {
        this.pickFullName = pickFullName;
    }

    public String getPickTel() {
        return pickTel;
    }

    public void setPickTel(String pickTel) {
        this.pickTel = pickTel;
    }

    public String getPickFirstAddress() {
        return pickFirstAddress;
    }

    public void setPickFirstAddress(String pickFirstAddress) {
        this.pickFirstAddress = pickFirstAddress;
    }

    public String getPickLastAddress() {
        return pickLastAddress;
    }

    public void setPickLastAddress(String pickLastAddress) {
        this.pickLastAddress = pickLastAddress;
    }

    public String getCustomerFullName() {
        return customerFullName;
    }

    public void setCustomerFullName(String customerFullName) {
        this.customerFullName = customerFullName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress;
    }

    /**
     * Shows only the last address part after a fixed "***, " prefix and never the first part. A
     * null last part prints as "***, null" through Java string concatenation.
     */
    public String getSecurityCustomerAddress() {
        return "***, " + customerLastAddress;
    }

    /**
     * Same masking as the customer version, built from pickLastAddress.
     */
    public String getSecurityPickAddress() {
        return "***, " + pickLastAddress;
    }

    public void setCustomerFirstAddress(String customerFirstAddress) {
        this.customerFirstAddress = customerFirstAddress;
    }

    public String getCustomerLastAddress() {
        return customerLastAddress;
    }

    public void setCustomerLastAddress(String customerLastAddress) {
        this.customerLastAddress = customerLastAddress;
    }

    public int getCustomerProvinceId() {
        return customerProvinceId;
    }

    public void setCustomerProvinceId(int customerProvinceId) {
        this.customerProvinceId = customerProvinceId;
    }

    public int getCustomerDistrictId() {
        return customerDistrictId;
    }

    public void setCustomerDistrictId(int customerDistrictId) {
        this.customerDistrictId = customerDistrictId;
    }

    public int getCustomerStreetId() {
        return customerStreetId;
    }

    public void setCustomerStreetId(int customerStreetId) {
        this.customerStreetId = customerStreetId;
    }

    public int getCustomerWardId() {
        return customerWardId;
    }

    public void setCustomerWardId(int customerWardId) {
        this.customerWardId = customerWardId;
    }

    /**
     * The JSON constructor fills this from "customer_ward_id", and it has no initialiser, so it
     * defaults to 0.
     */
    private int customerWardId;

    /**
     * getPackageStatusString runs a string switch on this value, and a Java switch on a null
     * String throws NullPointerException. getDetailShort also calls equals on it. Keep it
     * non-null.
     */
    public String package_status_id = "";

    public String getPackage_status_id() {
        return package_status_id;
    }

    public void setPackage_status_id(String package_status_id) {
        this.package_status_id = package_status_id;
    }

    /**
     * Fixed label prefixes in Vietnamese for the display layer, read through the static getters
     * further down.
     */
    private static final String TIME = "Thời gian hoàn thành ";
    private static final String TRA_TRUOC = "Trả Trước: ";
    private static final String THU_HO = "Tiền CoD: ";
    private static final String TUYEN_LAY = "Tuyến Lấy: ";
    private static final String TUYEN_GIAO = "Tuyến Giao: ";
    private static final String KHO_LAY = "Kho lấy: ";
    private static final String MA_KH = "Mã KH: ";
    /**
     * KEY_ID and KEY_ALIAS are the JSON keys the org.json constructor uses for id and alias.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_ALIAS = "alias";
    private static final String PHI_SHIP = "Phí ship: ";
    private static final String SHOP = "Shop: ";
    private static final String DIA_CHI_NHAN = "Địa chỉ nhận: ";
    private static final String TEN_KH = "Tên khách hàng: ";
    private static final String KHACH_HANG = "Khách hàng: ";
    private static final String SAN_PHAM = "Sản Phẩm: ";
    private static final String DICH = "Đích: ";
    private static final String SDT = "SĐT: ";
    private static final String NGUON = "Nguồn: ";
    /**
     * A boxed Integer starting at 0. Only a getter exists, so it changes only through
     * reflection-based mapping such as Gson.
     */
    private Integer order = 0;

    public Integer getOrder() {
        return order;
    }

    @SerializedName("client_id")
    private String clientId = "";
    /**
     * The JSON constructor fills pick_cart_alias. getShortCartStringV6 prints a "..." placeholder
     * when it equals "". It is not parcelled, but deliver_cart_alias is.
     */
    public String pick_cart_alias = "";
    public String pick_cart_id = "";

    public String shop_name = "";
    public String shop_code = "";

    /**
     * Neither is parcelled or read by the JSON constructor, so they come from Gson or setters and
     * start as an empty list and a new Shop.
     */
    private List<Product> products = new ArrayList<>();
    public Shop shop = new Shop();

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    /**
     * All built at field initialisation. None is parcelled, so a Parcel copy gets fresh default
     * objects.
     */
    public PackageAddress packageAddress = new PackageAddress(null);
    public Cod pickCod = new Cod();
    public Cod deliverCod = new Cod();
    public Cod returnCod = new Cod();

    public Station pickStation = new Station();
    public Station deliverStation = new Station();
    public Station returnStation = new Station();
    public String deliver_cart_alias = "";
    public String deliver_cart_id = "";
    public String return_cart_id = "";
    public String return_cart_alias = "";

    /**
     * Raw text fields. getValue parses value, getNote cleans note, and getNotePrivate cleans
     * private_message. value and private_message have no initialiser and may be null.
     */
    private String value;
    private String note = "";
    private String private_message;

    /**
     * Declared as Object. The JSON constructor stores the int from getIntFromJSON here, so it
     * holds a boxed Integer after that path.
     */
    public Object return_fee;
    public String date_to_delay_pick;
    public String date_to_delay_deliver;
    public int rt_delay;
    public int cur_station_id;
    public Station srcStation;
    public Station dstStation;

    /**
     * The JSON constructor fills this from "nth_picked".
     */
    private int nthPicked;

    public int getNthPicked() {
        return nthPicked;
    }

    public void setNthPicked(int nthPicked) {
        this.nthPicked = nthPicked;
    }

    public String station_id = "";
    public String transfer_station_id = "";
    public String done_at;

    /**
     * Kept as a string. getInsurance parses it to an int and gives 0 on failure.
     */
    private String insurance;
    private String mPickCodeName;
    private String mPickCodeAlias;
    private String mDeliveryCodeName;
    private String mDeliverCodeAlias;
    private String mReturnCodeName;
    private String mReturnCodeAlias;
    public String transport;
    public double weight = 0;
    public Review reviewPubllic;

    /**
     * The JSON constructor appends to this list, and it is parcelled through writeTypedList and
     * Image.CREATOR.
     */
    public ArrayList<Image> listImageResult = new ArrayList<>();

    public int debt_money = 0;
    public String shop_type ;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Parses the raw value string. Any failure, including null, which makes Integer.parseInt
     * throw, or text beyond the int range, gives 0. For example "150000" returns 150000 and "12a"
     * returns 0.
     */
    public int getValue() {
        int temp;
        try {
            temp = Integer.parseInt(value);
        } catch (Exception e) {
            temp = 0;
        }
        return temp;
    }

    /**
     * Same parse-or-zero rule applied to insurance. For example "20000" returns 20000 and null
     * returns 0.
     */
    public int getInsurance() {
        int temp;
        try {
            temp = Integer.parseInt(insurance);
        } catch (Exception e) {
            temp = 0;
        }
        return temp;
    }

    public String getmPickCodeName() {
        return mPickCodeName;
    }

    public String getmPickCodeAlias() {
        return mPickCodeAlias;
    }

    public String getmDeliveryCodeName() {
        return mDeliveryCodeName;
    }

    public String getmDeliverCodeAlias() {
        return mDeliverCodeAlias;
    }

    public String getmReturnCodeName() {
        return mReturnCodeName;
    }

    public void setmReturnCodeName(String mReturnCodeName) {
        this.mReturnCodeName = mReturnCodeName;
    }

    /**
     * Private, so only the JSON constructor sets the note, with the joined message and
     * description.
     */
    private void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the stored note with one trailing newline removed. Null becomes empty text, and a
     * note that is just "\n" also becomes empty text. Only one newline is removed, so "a\n\n"
     * returns "a\n".
     */
    public String getNote() {
        if (note == null) {
            return "";
        } else if (note != null && note.equals("\n")) {
            return "";
        } else if (note != null && note.endsWith("\n")) {
            String temp = note;
            try {
                // Drops only the last character. The endsWith check above guarantees that
                // character is the newline and that the length is at least 1.
                temp = note.substring(0, note.length() - 1);
            } catch (Exception e) {
                Utils.error(e.getMessage());
            }
            return temp;
        } else {
            return note;
        }
    }

    public boolean isSuggestTransport() {
        return isSuggestTransport;
    }

    public void setSuggestTransport(boolean suggestTransport) {
        isSuggestTransport = suggestTransport;
    }

    public String getmReturnCodeAlias() {
        return mReturnCodeAlias;
    }

    /**
     * Applies the same rules as getNote to private_message. Null or a lone "\n" give empty text,
     * and one trailing newline is removed.
     */
    public String getNotePrivate() {
        if (private_message == null) {
            return "";
        } else if (private_message != null && private_message.equals("\n")) {
            return "";
        } else if (private_message != null && private_message.endsWith("\n")) {
            String temp = private_message;
            try {
                temp = private_message.substring(0, private_message.length() - 1);
            } catch (Exception e) {
                Utils.error(e.getMessage());
            }
            return temp;
        } else {
            return private_message;
        }
    }

    /**
     * Static accessors that expose the private label and key constants to other classes.
     */
    public static String getKeyAlias() {
        return KEY_ALIAS;
    }

    public static String getKeyId() {
        return KEY_ID;
    }

    public static String getKhoLay() {
        return KHO_LAY;
    }

    public static String getMaKh() {
        return MA_KH;
    }

    public static String getThuHo() {
        return THU_HO;
    }

    public static String getPhiShip() {
        return PHI_SHIP;
    }

    public static String getSHOP() {
        return SHOP;
    }

    public static String getDiaChiNhan() {
        return DIA_CHI_NHAN;
    }

    public static String getTenKh() {
        return TEN_KH;
    }

    public static String getKhachHang() {
        return KHACH_HANG;
    }

    public static String getSanPham() {
        return SAN_PHAM;
    }

    public static String getDICH() {
        return DICH;
    }

    public static String getSDT() {
        return SDT;
    }

    public static String getNGUON() {
        return NGUON;
    }

    public static String getTIME() {
        return TIME;
    }

    public static String getTraTruoc() {
        return TRA_TRUOC;
    }

    public static String getTuyenGiao() {
        return TUYEN_GIAO;
    }

    public static String getTuyenLay() {
        return TUYEN_LAY;
    }

    /**
     * The customer side of getDetailShort: a "KH: " prefix followed by the customer full name.
     */
    public String getInfoDeliver() {
        return "KH: " + getCustomerFullName();
    }

    /**
     * Builds the summary text from getShortCartStringV6, wraps it in a SpannableString, and passes
     * both to Utils.changeColorOfStringWithItalicBold together with the "Thu tiền:" marker and a
     * colour int.
     */
    public Spannable getShortCartSpannableV4() {
        String orderString = getShortCartStringV6();
        SpannableString spannableValue = new SpannableString(orderString);
        // Color.parseColor turns the hex text into an ARGB int. The hex is a fixed literal, so the
        // parse cannot fail here.
        final int colorInt = Color.parseColor("#d04437");
        return Utils.changeColorOfStringWithItalicBold(orderString, "Thu tiền:", spannableValue, colorInt);
    }
    /**
     * Builds two lines: the weight in KG, then the amount to collect followed by the pick and
     * delivery cart aliases. For example, weight 1.5, pickMoney 1500000, pick alias "P1" and an
     * empty delivery alias give "Khối lượng: 1.5 KG\nThu tiền: 1.500.000 / Lấy: P1 / Giao: ...".
     */
    public String getShortCartStringV6() {
        StringBuilder montyString = new StringBuilder();
        montyString.append("Khối lượng: ").append(weight).append(" KG").append("\n");
        // %,5d adds grouping separators and pads to at least five characters. Commas are then
        // replaced with dots, so 500 becomes "  500" and 1500000 becomes "1.500.000". The
        // separator comes from the default locale, and only a comma is rewritten.
        montyString.append("Thu tiền: ").append(String.format("%,5d", getPickMoney()).replaceAll("[,]", ".")).append(" / ");

        // An empty alias shows a "..." placeholder instead. Calling equals assumes the alias is
        // non-null.
        if (pick_cart_alias.equals("")) {
            montyString.append("Lấy: ").append("... ");
        } else {
            montyString.append("Lấy: ").append(pick_cart_alias).append(" ");
        }
        if (deliver_cart_alias.equals("")) {
            montyString.append("/ Giao: ").append("...");
        } else {
            montyString.append("/ Giao: ").append(deliver_cart_alias);
        }
        return montyString.toString();
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every parcelled field in a fixed order that the Parcel constructor reads back
     * exactly. Booleans go as bytes 1 or 0, and strings, lists, the nested order and the images
     * use the matching Parcel calls. Any new field must be added at the same position in both
     * places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (is_cross_region ? 1 : 0));
        dest.writeByte((byte) (isSuggestTransport ? 1 : 0));
        dest.writeByte((byte) (is_refund_ticket ? 1 : 0));
        dest.writeString(qua_can);
        dest.writeString(after_weight);
        dest.writeByte((byte) (is_verified ? 1 : 0));
        dest.writeString(image_id);
        dest.writeString(product_name);
        dest.writeString(shift_dif);
        dest.writeString(issuesId);
        dest.writeString(issuesDesc);
        dest.writeString(is_fragile);
        dest.writeInt(module_position);
        dest.writeByte((byte) (isHasReason ? 1 : 0));
        dest.writeString(typeStatus);
        dest.writeString(workshift);
        dest.writeString(timeScan);
        dest.writeByte((byte) (isOutOfRoute ? 1 : 0));
        dest.writeString(id);
        dest.writeString(alias);
        dest.writeInt(orderStatus);
        dest.writeString(orderStatusCastManagement);
        dest.writeString(orderInstruction);
        dest.writeByte((byte) (needInstruction ? 1 : 0));
        dest.writeByte((byte) (isSentSms ? 1 : 0));
        dest.writeByte((byte) (isCall ? 1 : 0));
        dest.writeByte((byte) (isSelectForFilter ? 1 : 0));
        dest.writeInt(countPkgB2C);
        dest.writeInt(statusNow);
        dest.writeString(alias2);
        dest.writeString(namePutBag);
        dest.writeString(created);
        // Writes the nested order with its class name, or a null marker. A chain of linked orders
        // is written recursively inside this Parcel.
        dest.writeParcelable(deliverNewOrder, flags);
        dest.writeByte((byte) (mIsIssues ? 1 : 0));
        dest.writeByte((byte) (mIsTickets ? 1 : 0));
        dest.writeByte((byte) (mIsPackagesExports ? 1 : 0));
        dest.writeByte((byte) (isCaptureOrder ? 1 : 0));
        dest.writeByte((byte) (isMarketPlace ? 1 : 0));
        // writeStringList accepts a null list, and createStringArrayList returns null for it on
        // the read side.
        dest.writeStringList(reason);
        dest.writeStringList(tickets);
        dest.writeDouble(cur_weight);
        dest.writeDouble(over_weight);
        dest.writeDouble(fee);
        dest.writeDouble(new_fee);
        dest.writeDouble(pen_fee);
        dest.writeString(over_weight_image_url);
        dest.writeDouble(refund_money);
        dest.writeByte((byte) (isCheckCustomerTel ? 1 : 0));
        dest.writeString(sesstion);
        dest.writeInt(numberPackage);
        dest.writeInt(total_pkgs);
        dest.writeInt(total_not_delivered_pkg);
        dest.writeByte((byte) (isB2C ? 1 : 0));
        dest.writeByte((byte) (isSameStation ? 1 : 0));
        dest.writeInt(tmpPickDeliveryStatus);
        dest.writeByte((byte) (is_delay_off ? 1 : 0));
        dest.writeInt(giao_tiep);
        dest.writeString(countTapeShops);
        dest.writeInt(source);
        dest.writeByte((byte) (codChangeMoney ? 1 : 0));
        dest.writeByte((byte) (isWrongDeliveringCod ? 1 : 0));
        dest.writeByte((byte) (isErrorNotDefine ? 1 : 0));
        dest.writeString(error_msg);
        dest.writeString(newPackageOrder);
        dest.writeByte((byte) (codConfirmShiftAtPostOffice ? 1 : 0));
        dest.writeByte((byte) (isPrinted ? 1 : 0));
        dest.writeByte((byte) (isHeader ? 1 : 0));
        dest.writeInt(is_report);
        dest.writeByte((byte) (isGetByScan ? 1 : 0));
        dest.writeString(imagePath);
        dest.writeByte((byte) (LowOrderProperty ? 1 : 0));
        dest.writeString(tmp_cod_stt);
        dest.writeInt(image_count);
        dest.writeDouble(speed_delivery);
        dest.writeDouble(speed_deliver);
        dest.writeString(fullname_cod_true);
        dest.writeString(noi_dung);
        dest.writeString(shopId);
        dest.writeInt(pickupStatus);
        dest.writeInt(deliveryStatus);
        dest.writeInt(returnStatus);
        dest.writeString(returnStatusNew);
        dest.writeInt(shipMoney);
        dest.writeInt(pickMoney);
        dest.writeInt(pickProvinceId);
        dest.writeInt(pickDistrictId);
        dest.writeInt(pickStreetId);
        dest.writeInt(pickWardId);
        dest.writeInt(prePaidAmount);
        dest.writeString(pickFullName);
        dest.writeString(pickTel);
        dest.writeString(pickFirstAddress);
        dest.writeString(pickLastAddress);
        dest.writeString(customerFullName);
        dest.writeString(customerTel);
        dest.writeString(customerFirstAddress);
        dest.writeString(customerLastAddress);
        dest.writeInt(customerProvinceId);
        dest.writeInt(customerDistrictId);
        dest.writeInt(customerStreetId);
        dest.writeString(clientId);
        dest.writeString(deliver_cart_alias);
        dest.writeString(shop_name);
        dest.writeString(shop_code);
        dest.writeString(package_status_id);
        // Written last, to match createTypedArrayList(Image.CREATOR) at the end of the Parcel
        // constructor.
        dest.writeTypedList(listImageResult);
    }

    /**
     * Leaves every field at its declared initialiser. Gson and callers that fill fields through
     * setters start from here.
     */
    public Order() {
    }

    /**
     * True only when is_cancel is exactly "1". Any other text, including "true", counts as not
     * cancelled.
     */
    public boolean isCancel() {
        return is_cancel.equals("1");
    }

    /**
     * A cancelled order returns the cancel label first. For status 9 or 11, a known return_status
     * takes priority. Otherwise package_status_id is mapped through the switch below.
     */
    public String getPackageStatusString() {
        if (isCancel()) {
            return "Đã huỷ đơn/Không phát sinh phí";
        }
        // Utils.toInt converts the id before the comparison, so the branch is taken for whatever
        // that helper turns into 9 or 11.
        if (Utils.toInt(package_status_id) == 9 || Utils.toInt(package_status_id) == 11) {
            String returnStatusString = "";
            Utils.info("returnStatus: " + returnStatus);
            // Switches on the string field return_status, while the log line above prints the int
            // returnStatus. A null return_status would throw here, as with any String switch.
            switch (return_status){
                case "0":
                    returnStatusString = "Chưa trả";
                    break;
                case "1":
                    returnStatusString = "Đang trả";
                    break;
                case "2":
                    returnStatusString = "Đã trả";
                    break;
                case "3":
                    returnStatusString = "Delay trả";
                    break;
            }
            // An unknown return status falls through to the package status text
            if (!returnStatusString.isEmpty()) {
                // For example, status "9" with return_status "2" returns the third label, while
                // return_status "5" leaves the text empty and falls through to the status "9"
                // label below.
                return returnStatusString;
            }
        }
        String packageStatusString = "";
        // Compares the raw string, so the text must match a case exactly. For example "03" does
        // not match "3" and goes to the default branch.
        switch (package_status_id) {
            case "-1":
                packageStatusString = "Hủy đơn hàng";
                break;
            case "1":
                packageStatusString = "Chưa tiếp nhận";
                break;
            case "2":
                packageStatusString = "Đã tiếp nhận";
                break;
            case "3":
                packageStatusString = "Đã lấy hàng/Đã nhập kho";
                break;
            case "4":
                packageStatusString = "Đã điều phối giao hàng/Đang giao hàng";
                break;
            case "5":
                packageStatusString = "Đã giao hàng/Chưa đối soát";
                break;
            case "6":
                packageStatusString = "Đã đối soát";
                break;
            case "7":
                packageStatusString = "Không lấy được hàng";
                break;
            case "8":
                packageStatusString = "Delay lấy hàng";
                break;
            case "9":
                packageStatusString = "Không giao được hàng";
                break;
            case "10":
                packageStatusString = "Delay giao hàng";
                break;
            case "11":
                packageStatusString = "Đã đối soát công nợ trả hàng";
                break;
            case "12":
                packageStatusString = "Đã điều phối lấy hàng/Đang lấy hàng";
                break;
            case "13":
                packageStatusString = "\u0110\u01a1n ha\u0300ng b\u00f4\u0300i hoa\u0300n";
                break;
            case "20":
                packageStatusString = "Đang trả hàng (COD cầm hàng đi trả)";
                break;
            case "21":
                packageStatusString = "Đã trả hàng (COD đã trả xong hàng)";
                break;
            default:
                // An unknown code is returned unchanged. For example "99" displays as "99".
                packageStatusString = package_status_id;
        }
        return packageStatusString;
    }

    /**
     * Status "3" shows the customer via getInfoDeliver, and every other status shows the SHOP
     * prefix plus the pickup full name.
     */
    public String getDetailShort() {
        return (package_status_id.equals("3")) ? getInfoDeliver() : SHOP + getPickFullName();
    }

    /**
     * A static factory that delegates to the JSON constructor, so a null argument gives an Order
     * with default fields.
     */
    public static Order fromJSONObject(JSONObject jsonObject) {
        return new Order(jsonObject);

    }

    /**
     * Builds an order from an org.json object through the BaseObj helpers, setting fields key by
     * key. Order matters: the wrapper is unwrapped first, alias is set before images are numbered,
     * and phone normalisation runs last, after both phones are set.
     */
    public Order(JSONObject jsonObject) {
        // With null input the constructor exits before anything is read, leaving the field
        // defaults and skipping getNumberFromPhone.
        if (jsonObject == null)
            return;
        JSONObject pkg = null;
        // If the data is wrapped under "Package", all later reads use the inner object.
        if (jsonObject.has("Package") && !jsonObject.isNull("Package")) {
            pkg = getJSONObjectFromJSON("Package", jsonObject);
            jsonObject = pkg;
        }
        // Checked after the "Package" unwrap, so a "RpDbPackage" wrapper is looked for inside the
        // already-unwrapped object.
        if (jsonObject.has("RpDbPackage") && !jsonObject.isNull("RpDbPackage")) {
            pkg = getJSONObjectFromJSON("RpDbPackage", jsonObject);
            jsonObject = pkg;
        }
        setId(getStringFromJSON(KEY_ID, jsonObject));
        setAlias(getStringFromJSON(KEY_ALIAS, jsonObject));
        setClientId(getStringFromJSON("client_id", jsonObject));
        setShopId(getStringFromJSON("shop_id", jsonObject));
        // The three status keys go into pickupStatus, deliveryStatus and returnStatus
        // respectively.
        setPickupStatus(getIntFromJSON("tmp_picking_status", jsonObject));
        setDeliveryStatus(getIntFromJSON("tmp_delivering_status", jsonObject));
        setReturnStatus(getIntFromJSON("tmp_returning_status", jsonObject));
        setShipMoney(getIntFromJSON("ship_money", jsonObject));
        setPickMoney(getIntFromJSON("pick_money", jsonObject));

        setPickFullName(getStringFromJSON("pick_fullname", jsonObject));
        setPickTel(getStringFromJSON("pick_tel", jsonObject));
        setPickFirstAddress(getStringFromJSON("pick_first_address", jsonObject));
        setPickLastAddress(getStringFromJSON("pick_last_address", jsonObject));

        setCustomerFullName(getStringFromJSON("customer_fullname", jsonObject));
        setCustomerTel(getStringFromJSON("customer_tel", jsonObject));
        setCustomerFirstAddress(getStringFromJSON("customer_first_address", jsonObject));
        setCustomerLastAddress(getStringFromJSON("customer_last_address", jsonObject));

        setPickProvinceId(getIntFromJSON("pick_province_id", jsonObject));
        setPickDistrictId(getIntFromJSON("pick_district_id", jsonObject));
        setPickStreetId(getIntFromJSON("pick_street_id", jsonObject));
        setPickWardId(getIntFromJSON("pick_ward_id", jsonObject));

        setCustomerProvinceId(getIntFromJSON("customer_province_id", jsonObject));
        setCustomerDistrictId(getIntFromJSON("customer_district_id", jsonObject));
        setCustomerStreetId(getIntFromJSON("customer_street_id", jsonObject));

        setPickWardId(getIntFromJSON("pick_ward_id", jsonObject));
        setCustomerProvinceId(getIntFromJSON("customer_province_id", jsonObject));
        setCustomerDistrictId(getIntFromJSON("customer_district_id", jsonObject));
        setCustomerStreetId(getIntFromJSON("customer_street_id", jsonObject));
        setCustomerWardId(getIntFromJSON("customer_ward_id", jsonObject));
        setPrePaidAmount(getIntFromJSON("pre_paid_amount", jsonObject));

        setNthPicked(getIntFromJSON("nth_picked", jsonObject));
        transport= getStringFromJSON("transport", jsonObject);
        private_message = getStringFromJSON("private_message", jsonObject);
        // Stores the int result in the Object field return_fee through autoboxing.
        return_fee= getIntFromJSON("return_fee", jsonObject);
        // Joins message and desc with a newline, after turning "<br/>" in desc into newlines. For
        // example, message "Call first" and desc "Fragile<br/>" become "Call first\nFragile\n",
        // and getNote then returns "Call first\nFragile".
        List<String> temp = new ArrayList<>();
        temp.add(getStringFromJSON("message", jsonObject));
        temp.add(getStringFromJSON("desc", jsonObject).replace("<br/>", "\n"));
        setNote(StringUtils.join(temp, "\n"));
        return_part_package = getIntFromJSON("return_part_package", jsonObject);

        pick_cart_alias = getStringFromJSON("pick_cart_alias", jsonObject);
        deliver_cart_alias = getStringFromJSON("deliver_cart_alias", jsonObject);
        return_cart_alias_new = getStringFromJSON("return_cart_alias", jsonObject);
        return_cart_id_new = getStringFromJSON("return_cart_id", jsonObject);
        // Reads "is_b2c" through getBoolFromJSON. That value is also parcelled as a byte.
        isB2C = getBoolFromJSON("is_b2c", jsonObject);
        debt_money = getIntFromJSON("debt_money", jsonObject);
        giao_tiep = getIntFromJSON("giao_tiep", jsonObject);
        shop_type = getStringFromJSON("shop_type", jsonObject);
        // The "stt" key fills orderStatus, which has no other setter path in this constructor.
        orderStatus = getIntFromJSON("stt", jsonObject);
        tmp_cod_stt = getStringFromJSON("tmp_cod_stt", jsonObject);
        image_count = getIntFromJSON("image_count", jsonObject);
        qua_can = getStringFromJSON("qua_can", jsonObject);
        after_weight = getStringFromJSON("after_weight", jsonObject);
        mIsIssues = getBoolFromJSON("isIssues", jsonObject);
        issuesId= getStringFromJSON("issuesId", jsonObject);
        issuesDesc= getStringFromJSON("issuesDesc", jsonObject);
        mIsTickets= getBoolFromJSON("isTickets", jsonObject);
        mIsPackagesExports= getBoolFromJSON("isPackagesExports", jsonObject);
        // Sets the capture flag from the same "image" key that the loop below reads as an array of
        // image objects.
        isCaptureOrder= getBoolFromJSON("image", jsonObject);

        is_refund_ticket= getBoolFromJSON("is_refund_ticket", jsonObject);
        error_msg= getStringFromJSON("error_msg", jsonObject);

        // list refers to the listImageResult field itself, so each add below appends to the
        // order's own image list.
        ArrayList<Image> list = listImageResult;
        if (jsonObject.has("image") && !jsonObject.isNull("image")) {
            JSONArray array = getJSONArrayFromJSON("image", jsonObject);
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    Image image = Image.getImageResult(getJSONObjectInJSONArrayAtIndex(i, array));
                    // Numbers each image from this order's alias, which was set earlier in this
                    // constructor.
                    image.numberorder = image.getNumberOrder(getAlias());
                    list.add(image);
                }
            }
        }
        // Runs last so that customerTel and pickTel already hold their JSON values when they are
        // cut down to digits.
        getNumberFromPhone();
    }

    /**
     * Strips everything except digits from both phones unless a phone is null, empty or contains
     * "*". For example "+84 912-345-678" becomes "84912345678", while "091***5678" is left as it
     * is.
     */
    public void getNumberFromPhone() {
        if (customerTel != null) {
            if (customerTel.length() > 0) {
                // A phone that already contains "*" is left untouched, so masked numbers keep
                // their stars.
                if (!customerTel.contains("*")) {
                    customerTel = customerTel.replaceAll("[^0-9]", "");
                }
            }
        }
        if (pickTel != null) {
            if (pickTel.length() > 0) {
                if (!pickTel.contains("*")) {
                    pickTel = pickTel.replaceAll("[^0-9]", "");
                }
            }
        }
    }

    /**
     * Returns a display copy of pickTel and leaves the field unchanged. It removes "+", rewrites a
     * leading "84" to "0" or prefixes "0" when there is no leading zero, and then masks three
     * digits once the result is at least 10 characters long. Strings of length 2 or less skip the
     * rewrite.
     */
    public String getSecurityPickTel() {
        String customerTel = pickTel;
        if (customerTel != null && customerTel.length() > 2) {
            if (customerTel.contains("+")) {
                customerTel = customerTel.replace("+", "");
            }
            // For example "84912345678" becomes "0912345678", and "912345678" becomes "0912345678"
            // through the missing-zero branch.
            if (customerTel.substring(0, 2).equals("84")) {
                customerTel = "0" + customerTel.substring(2, customerTel.length());
            } else if (!customerTel.substring(0, 1).equals("0")) {
                customerTel = "0" + customerTel;
            }
        }
        // Keeps everything before the last seven characters and the last four, and replaces the
        // three in between. For example "0912345678" gives "091***5678". Results shorter than 10
        // are returned unmasked.
        if (customerTel != null && customerTel.length() >= 10) {
            customerTel = customerTel.substring(0, customerTel.length() - 7) + "***" + customerTel.substring(customerTel.length() - 4, customerTel.length());
        }
        return customerTel;
    }

    /**
     * The same normalise-then-mask steps as getSecurityPickTel, applied to a local copy of
     * customerTel. For example "+84912345678" gives "091***5678".
     */
    public String getSecurityCustomerTelV2() {
        String customerTel = this.customerTel;
        if (customerTel != null && customerTel.length() > 2) {
            if (customerTel.contains("+")) {
                customerTel = customerTel.replace("+", "");
            }
            if (customerTel.substring(0, 2).equals("84")) {
                customerTel = "0" + customerTel.substring(2, customerTel.length());
            } else if (!customerTel.substring(0, 1).equals("0")) {
                customerTel = "0" + customerTel;
            }
        }
        if (customerTel != null && customerTel.length() >= 10) {
            customerTel = customerTel.substring(0, customerTel.length() - 7) + "***" + customerTel.substring(customerTel.length() - 4, customerTel.length());
        }
        return customerTel;
    }

}
