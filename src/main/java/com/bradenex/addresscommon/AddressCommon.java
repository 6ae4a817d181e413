package com.bradenex.addresscommon;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Class xử lý dữ liệu của địa chỉ: quận, huyện, phường, xã
 */

public class AddressCommon extends BaseObject {
    // Loại địa chỉ đặc biệt
    public static final int SPECIAL_ADDRESS = 1;

    // Các loại địa chỉ nhỏ, thường gọi là thôn xóm
    public static final int HAMLET_ADDRESS = 2;

    public int id;//ID của mảng noi_giao
    public int parent_id;//ID cha của mảng nơi giao
    public int type;//Phân loại của địa chỉ từ api
    public String name = "";//Tên gọi của mảng noi giao
    /**
     * AddressController prefixes "Đường " to names only when type is 2 and region is 0.
     */
    public int region = 0;//Khu vực của địa chỉ
    public String is_delivered = "1"; //Chỉ các địa chỉ có giá trị "1" được hiển thị trong danh sách
    public String is_picked = "";
    private boolean isParent;
    /// Level này dùng cho mảng địa chỉ 3 cấp để đánh level
    public int level = 1;//Giá trị ban đầu là 1, khi là tỉnh thì là 1, huyện là 2..
    public boolean isVisible = false;

    public boolean areaHeader = false;
    public boolean isChecked = false;//Dùng để đánh dấu chọn cho tỉnh, quận huyện và phường xã trong cho địa chỉ 3 cấp

    public boolean isOpenView = false;
    public boolean isExpand = false;//Trạng thái mở rộng cây địa chỉ  3 cấp
    /**
     * Stays -1 unless the JSON carries a "type" key, so -1 means no type was sent.
     */
    public int streetWardType = -1;//Dành cho địa chỉ đường xá, các chung cư

    public int typeAddress4 = 0;//Nếu =1: địa chỉ đặc biệt, Nếu là 2: thôn xóm

    public double lat = 0.00d;
    public double lng = 0.00d;
    private String coordinate_id = "";
    private List<AddressCommon> mChildAddress = new ArrayList<>();

    public AddressCommon() {
        this.isParent = false;
    }

    public AddressCommon(String name, int level, boolean isVisible, boolean areaHeader) {
        this.name = name;
        this.level = level;
        this.isVisible = isVisible;
        this.areaHeader = areaHeader;
    }

    public AddressCommon(String name, int level, boolean isVisible, boolean areaHeader, int region) {
        this.name = name;
        this.level = level;
        this.isVisible = isVisible;
        this.areaHeader = areaHeader;
        this.region = region;
    }

    public AddressCommon(String name, int level, boolean isVisible, boolean areaHeader, int region, int id) {
        this.name = name;
        this.level = level;
        this.isVisible = isVisible;
        this.areaHeader = areaHeader;
        this.region = region;
        this.id = id;
    }


    public AddressCommon(String id, String name) {
        this.isParent = false;
        // A non-numeric id is swallowed and leaves id at 0 rather than throwing.
        try {
            this.id = Integer.parseInt(id);
        } catch (NumberFormatException e) {

        }
        this.name = name;
    }

    /**
     * Khởi tạo dữ liệu cho địa chỉ đường xá, chung cư
     *
     * @param id   ID của địa chỉ
     * @param name tên của địa chỉ
     * @param type loại địa chỉ (đường hay cơ quan, khu chung cư).
     */
    public AddressCommon(String id, String name, int type) {
        // A non-numeric id is swallowed and leaves id at 0 rather than throwing.
        try {
            this.id = Integer.parseInt(id);
        } catch (NumberFormatException e) {

        }
        this.name = name;
        this.streetWardType = type;
    }

    /**
     * Khởi tạo Model của địa chỉ
     *
     * @param object nguồn dữ liệu trả về
     */
    public AddressCommon(JSONObject object) {
        // The getters below take only a key, so they read from the object handed to super; this
        // call must stay first.
        super(object);

        this.id = getIntFromJsonObj("id");
        this.parent_id = getIntFromJsonObj("pid");
        this.name = getStringFromJsonObj("name");
        // Defaults to "1" so entries without the key still pass the is_delivered filters in
        // AddressController.
        this.is_delivered = getStringFromJsonObj("is_delivered", "1");
        this.is_picked = getStringFromJsonObj("is_picked");
        this.type = getIntFromJsonObj("type");
        this.region = getIntFromJsonObj("region");
        this.lat = getDoubleFromJsonObj("lat");
        this.lng = getDoubleFromJsonObj("lng");
        // type and streetWardType read the same key; only streetWardType keeps -1 when the key is
        // absent.
        if (isExistDataByKey("type")) {
            this.streetWardType = getIntFromJsonObj("type");
        }
        this.coordinate_id = getStringFromJsonObj("coordinate_id");
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public boolean isParent() {
        return isParent;
    }

    /**
     * Stores the given list itself, so later changes to that list show through this address.
     */
    public void setmChildAddress(List<AddressCommon> mChildAddress) {
        this.mChildAddress = mChildAddress;
    }

    public List<AddressCommon> getmChildAddress() {
        return mChildAddress;
    }

    /**
     * Copies only the fields listed below; lat, lng, coordinate_id, typeAddress4, isExpand,
     * isParent and the child list keep their defaults in the copy.
     */
    public AddressCommon copy() {
        AddressCommon address = new AddressCommon();
        address.id = this.id;
        address.parent_id = this.parent_id;
        address.name = this.name;
        address.region = this.region;
        address.is_delivered = this.is_delivered;
        address.is_picked = this.is_picked;

        address.type = this.type;
        address.isOpenView = this.isOpenView;
        address.level = this.level;
        address.isVisible = this.isVisible;
        address.areaHeader = this.areaHeader;
        address.isChecked = this.isChecked;
        address.streetWardType = this.streetWardType;

        return address;
    }

    public String getCoordinate_id() {
        return coordinate_id;
    }

    public void setCoordinate_id(String coordinate_id) {
        this.coordinate_id = coordinate_id;
    }
}
