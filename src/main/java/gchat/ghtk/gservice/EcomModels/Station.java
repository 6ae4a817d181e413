/*
 * Holds one station or warehouse record, built either from a server JSON object, from a bag-route
 * JSON object, or by hand from an id and labels. The main JSON constructor copies scalar fields,
 * derives area and province names, builds coordinates and recursively builds nested child stations
 * into chirldStation. The preset methods fill that same chirldStation list with fixed entries;
 * some clear it first and some only append, so the order of calls decides the final list. The
 * remaining methods map name, workshift and transport strings to codes that callers use.
 */
package gchat.ghtk.gservice.EcomModels;

import com.google.android.gms.maps.model.LatLng;

import gchat.ghtk.gservice.model.PVBaseObj;
import gchat.ghtk.gservice.model.SessionBagOnRoute;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Station extends PVBaseObj {
    public static final String TYPE_BC = "post_office";
    public static final int HANOI_PHAMHUNG_ID = 1;
    public static final String HANOI_PHAMHUNG_NAME = "Kho Hàm Nghi, Hà Nội";
    public static final int HANOI_TAM_TRINH_ID = 3;
    public static final int HCM_TANBINH_ID = 2;
    public static final int HCM_BINH_THANH_ID = 4;
    public static final String HCM_TANBINH_NAME = "Kho Tân Bình, Hồ Chí Minh";

    /**
     * Filled only by the bag-route constructor from the "dst_id" array; the other constructors
     * leave it empty.
     */
    public ArrayList<Integer> dstIds = new ArrayList<>();
    /**
     * Cart identifiers read as strings from the "carts" array by the bag-route constructor.
     */
    public ArrayList<String> cartIds = new ArrayList<>();
    public String workshift = "";
    public String transport = "";
    public Station rounte;
    public int indexScroll = 0;
    public int tmp_bag_id = 0;
    public boolean is_supporting = false;
    public SessionBagOnRoute sessionBagOnRoute = new SessionBagOnRoute();
    public String bagConfigId = "";
    public boolean isAddData = false;
    public int bag_count;
    public int pkg_count;
    public int ntsp_id;
    public Station stationAddOrder;
    /**
     * In the main JSON constructor this starts as "id" but is replaced by "station_id" when type
     * is "1" or "2".
     */
    public int id = 0;
    /**
     * Receives "station_id" only for types other than "1" and "2"; otherwise it stays 0 and the
     * value goes into id instead.
     */
    public int stationId = 0;
    /**
     * Set only by the four-argument constructor; every preset entry built that way has idOrigin
     * equal to id.
     */
    public int idOrigin = 0;
    public String phone = "";
    public String name = "";
    public int province = 0;
    public String province_name = "";
    public int district = 0;
    public String district_id = "";
    public String district_name = "";
    public int ward = 0;
    public String ward_name = "";
    /**
     * Defaults to 1, but the main JSON constructor overwrites it with the parsed province, which
     * is 0 or whatever "province_id" yields.
     */
    public int province_id = 1;
    public int is_main = 0;
    public String area_name = "";
    public int merged = 0;
    /**
     * After parsing this may hold the bag count instead of the package count; see the main
     * constructor.
     */
    public int count_package = 0;
    public int count_bag = 0;
    public String code_station = "";
    /**
     * In the preset child lists this holds the warehouse label, while name holds the short route
     * code such as "HN1".
     */
    public String tranferStation = "";
    public String address = "";
    public String type = "";
    public int region = 0;
    public int total_pending = 0;
    public int total_users = 0;
    public boolean isSelect = false;
    /**
     * Child stations, either parsed from a nested "Stations" array or filled by the preset methods
     * below.
     */
    public ArrayList<Station> chirldStation = new ArrayList<>();
    public String alias = "";
    public String aliasTemp = "";
    public boolean isExternal = false;
    public boolean isDuplicate = false;
    public int numberOrder = 0;
    public int current_config_id;
    public int dstIdBag;
    //lat, long
    public LatLng latLng;

    public Station() {
    }

    /**
     * The payload may wrap the station under a key equal to the runtime class's simple name, for
     * example {"Station": {...}}; in that case the inner object is read, otherwise the object
     * itself is read.
     */
    public Station(JSONObject object) {
        if (object == null) return;
        JSONObject tempObj;
        if (object.has(this.getClass().getSimpleName()) && !object.isNull(this.getClass().getSimpleName())) {
            tempObj = getJSONFromJSON(this.getClass().getSimpleName(), object);
        } else {
            tempObj = object;
        }
        // Stops with default field values if unwrapping yields no object.
        if (tempObj == null) return;
        this.id = this.getIntFromJSON("id", tempObj);
        this.name = this.getStringFromJSON("name", tempObj);
        this.address = this.getStringFromJSON("address", tempObj);
        this.type = this.getStringFromJSON("type", tempObj);
        this.province = this.getIntFromJSON("province_id", tempObj);
        this.is_main = this.getIntFromJSON("is_main", tempObj);
        this.province_id = this.province;
        this.district_id = this.getStringFromJSON("district_id", tempObj);
        this.phone = this.getStringFromJSON("phone", tempObj);
        this.area_name = Utils.coverAreas(province_id);
        this.province_name = Utils.coverProvices(province_id);
        this.count_package = this.getIntFromJSON("count_package", tempObj);
        this.count_bag = this.getIntFromJSON("count_bag", tempObj);

        // A positive bag count replaces the package count. For example, count_bag 5 with
        // count_package 12 leaves count_package at 5, while count_bag 0 keeps 12.
        if (this.count_bag > 0)
            this.count_package = this.count_bag;

        this.region = this.getIntFromJSON("region", tempObj);
        this.tmp_bag_id = this.getIntFromJSON("tmp_bag_id", tempObj);
        this.bag_count = this.getIntFromJSON("bag_count", tempObj);
        this.pkg_count = this.getIntFromJSON("pkg_count", tempObj);
        this.code_station = this.getStringFromJSON("code", tempObj);
        // A null or absent "station_id" leaves both id and stationId as they were.
        if (tempObj.has("station_id") && !tempObj.isNull("station_id")) {
            // types "1" and "2" take station_id as their own id
            if (this.type.equals("1") || this.type.equals("2")) {
                this.id = this.getIntFromJSON("station_id", tempObj);

            } else {
                // For these types id keeps the value read from "id".
                this.stationId = this.getIntFromJSON("station_id", tempObj);
            }
        }
        // An empty coordinate string becomes 0.0. A value that fails to parse sets the whole
        // position to (0, 0). If neither key pair is present, latLng stays null.
        if (tempObj.has("lat") && !tempObj.isNull("lat") && tempObj.has("lng") && !tempObj.isNull("lng")) {
            try {
                Double lat = this.getStringFromJSON("lat", tempObj).equals("") ? 0.0 : Double.valueOf(this.getStringFromJSON("lat", tempObj));
                Double lng = this.getStringFromJSON("lng", tempObj).equals("") ? 0.0 : Double.valueOf(this.getStringFromJSON("lng", tempObj));
                latLng = new LatLng(lat, lng);
            } catch (Exception e) {
                latLng = new LatLng(0.0, 0.0);
            }

        }
        // This block runs after the "lng" one, so when both "lng" and "long" are present the
        // "long" value decides latLng.
        if (tempObj.has("lat") && !tempObj.isNull("lat") && tempObj.has("long") && !tempObj.isNull("long")) {
            try {
                Double lat = this.getStringFromJSON("lat", tempObj).equals("") ? 0.0 : Double.valueOf(this.getStringFromJSON("lat", tempObj));
                Double lng = this.getStringFromJSON("long", tempObj).equals("") ? 0.0 : Double.valueOf(this.getStringFromJSON("long", tempObj));
                this.latLng = new LatLng(lat, lng);
            } catch (Exception e) {
                latLng = new LatLng(0.0, 0.0);
            }
        }
        // Each element is passed back to this same constructor, so children can unwrap themselves
        // and carry their own nested "Stations" arrays, recursing to any depth.
        if (tempObj.has("Stations") && !tempObj.isNull("Stations")) {
            JSONArray arrTemp = this.getJSONArrayFromJSON("Stations", tempObj);
            for (int i = 0; i < arrTemp.length(); i++) {
                this.chirldStation.add(new Station(this.getJSONObjectInJSONArrayAtIndex(i, arrTemp)));
            }
        }

        if (tempObj.has("pkg_orders") && !tempObj.isNull("pkg_orders")) {
            JSONArray arrTemp = this.getJSONArrayFromJSON("pkg_orders", tempObj);
            if (arrTemp != null) {
                for (int i = 0; i < arrTemp.length(); i++) {
                    JSONObject jsonObject = this.getJSONObjectInJSONArrayAtIndex(i, arrTemp);
                    this.getStringFromJSON("user", jsonObject);
                    if (jsonObject.has("packages") && !jsonObject.isNull("packages")) {
                        JSONArray arrPack = this.getJSONArrayFromJSON("packages", jsonObject);
                        for (int j = 0; j < arrPack.length(); j++) {
                            this.getJSONObjectInJSONArrayAtIndex(j, arrPack);
                        }
                    }
                }
            }
        }
        if (tempObj.has("Cart") && !tempObj.isNull("Cart")) {
            JSONArray jsonArray = getJSONArrayFromJSON("Cart", tempObj);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                if (jsonObject == null) continue;
                if (jsonObject.has("Cod") && !jsonObject.isNull("Cod")) {
                    JSONArray jsonArray1 = getJSONArrayFromJSON("Cod", jsonObject);
                    if (jsonArray1 != null) {
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            getJSONObjectInJSONArrayAtIndex(j, jsonArray1);
                        }
                        jsonArray1.length();
                    }
                }
            }
        }
    }

    /**
     * Reads a flat bag-route object with no wrapper unwrapping and no coordinates or children. The
     * boolean only selects this overload; its value is never read.
     */
    public Station(JSONObject object, boolean isBagCurrent) {
        if (object == null) return;
        this.id = this.getIntFromJSON("id", object);
        this.name = this.getStringFromJSON("name", object);
        this.dstIdBag = this.getIntFromJSON("dst_id_bag", object);
        this.merged = this.getIntFromJSON("merged", object);
        this.current_config_id = this.getIntFromJSON("current_config_id", object);
        this.transport = this.getStringFromJSON("transport", object);
        this.workshift = this.getStringFromJSON("workshift", object);
        // The list is a fresh instance field here, so the clear has no visible effect on a new
        // object.
        this.dstIds.clear();
        // A non-numeric element throws inside the try and stops the loop. Ids added before it are
        // kept; for example [5, 7, "x"] leaves 5 and 7.
        JSONArray arrDstIds = this.getJSONArrayFromJSON("dst_id", object);
        if (arrDstIds != null) {
            try {
                for (int i = 0; i < arrDstIds.length(); i++) {
                    int id = arrDstIds.getInt(i);
                    this.dstIds.add(id);
                }
            } catch (Exception e) {
            }
        }
        // The same partial-fill rule as the "dst_id" loop applies: an element that getString
        // rejects ends the loop early.
        JSONArray arrStringIds = this.getJSONArrayFromJSON("carts", object);
        if (arrStringIds != null) {
            try {
                for (int i = 0; i < arrStringIds.length(); i++) {
                    String ids = arrStringIds.getString(i);
                    this.cartIds.add(ids);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Used by the preset lists: stationId becomes idOrigin, and tranferStation carries the
     * warehouse label.
     */
    public Station(int id, int stationId, String name, String tranferStation) {
        this.id = id;
        this.idOrigin = stationId;
        this.name = name;
        this.tranferStation = tranferStation;
    }

    public Station(int id, String name, String tranferStation) {
        this.id = id;
        this.name = name;
        this.tranferStation = tranferStation;
    }

    public Station(String name) {
        this.name = name;
    }

    public Station(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public Station(int id, String name, String tranferStation, boolean isExternal) {
        this.id = id;
        this.name = name;
        this.tranferStation = tranferStation;
        this.isExternal = isExternal;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Builds a display name by deleting every "Kho" and then cutting at the last "(" or, failing
     * that, the last "-". Names containing "tối" or "LV" are not cut.
     */
    public String getNameShort() {
        String nameShort = name;
        // replace removes every occurrence and keeps the surrounding spaces, so "Kho Hàm Nghi, Hà
        // Nội" becomes " Hàm Nghi, Hà Nội" with a leading space.
        if (nameShort.contains("Kho")) {
            nameShort = nameShort.replace("Kho", "");
        }
        // Example: "Kho Cầu Giấy (Tối)" is kept as " Cầu Giấy (Tối)" because its lowercase form
        // contains "tối". "Kho A (x)" becomes " A " with the trailing space kept.
        if (!nameShort.toLowerCase().contains("tối") && !nameShort.contains("LV")) {
            if (nameShort.contains("(")) {
                nameShort = nameShort.substring(0, nameShort.lastIndexOf("("));
            } else if (nameShort.contains("-")) {
                nameShort = nameShort.substring(0, nameShort.lastIndexOf("-"));
            }
        }
        return nameShort;
    }

    @Override
    public String toString() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getIdOrigin() {
        return idOrigin;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getIs_main() {
        return is_main;
    }

    public void setIs_main(int is_main) {
        this.is_main = is_main;
    }

    @Override
    public String getNameTitle() {
        return name;
    }

    @Override
    public String getIdItem() {
        // The id is returned as a decimal string, so an unset id gives "0".
        return id + "";
    }

    /**
     * Replaces the children with eight fixed Hanoi entries. The last one reuses id 505 from HN11
     * but is built with the external flag and leaves idOrigin at 0.
     */
    public void isHNInternal() {
        chirldStation.clear();
        Station center0 = new Station(1, 1, "HN1", "Kho Cầu Giấy");
        Station center1 = new Station(3, 3, "HN2", "Kho Thanh Liệt");
        Station center2 = new Station(77, 77, "HN3", "Kho Giải Phóng 1");
        Station center3 = new Station(505, 505, "HN11", "Kho Phạm Văn Đồng");
        Station center4 = new Station(713, 713, "HN12", "Kho Giải Phóng 2");
        Station center5 = new Station(1206, 1206, "HN15", "Kho Long Biên");
        Station center6 = new Station(1588, 1588, "HN25", "Kho Trần Phú");
        Station center7 = new Station(505, "HN4 - 10", "Kho Phạm Văn Đồng", true);

        chirldStation.add(center0);
        chirldStation.add(center1);
        chirldStation.add(center2);
        chirldStation.add(center3);
        chirldStation.add(center4);
        chirldStation.add(center5);
        chirldStation.add(center6);
        chirldStation.add(center7);
    }


    /**
     * Replaces the children with six fixed entries; unlike the other presets, none of them sets
     * isExternal.
     */
    public void isHCMInternal() {
        chirldStation.clear();
        Station center1 = new Station(2, 2, "HCM1", "Kho Tân Bình");
        Station center2 = new Station(4, 4, "HCM2", "Kho Bình Thạnh");
        Station center3 = new Station(6, 6, "HCM3", "Kho Thủ Đức");
        Station center4 = new Station(1393, 1393, "HCM4", "Kho Củ Chi");
        Station center5 = new Station(1506, 1506, "HCM5", "Kho Phổ Quang");
        Station center6 = new Station(1524, 1524, "HCM6", "Kho Quận 7");

        chirldStation.add(center1);
        chirldStation.add(center2);
        chirldStation.add(center3);
        chirldStation.add(center4);
        chirldStation.add(center5);
        chirldStation.add(center6);
    }

    /**
     * Replaces the children with four fixed entries that have the same ids as the first four HCM
     * entries but shorter codes as names.
     */
    public void isHCMTonight() {
        chirldStation.clear();
        Station center1 = new Station(2, 2, "TB", "Kho Tân Bình");
        Station center2 = new Station(4, 4, "BT", "Kho Bình Thạnh");
        Station center3 = new Station(6, 6, "TĐ", "Kho Thủ Đức");
        Station center4 = new Station(1393, 1393, "CC", "Kho Củ Chi");

        chirldStation.add(center1);
        chirldStation.add(center2);
        chirldStation.add(center3);
        chirldStation.add(center4);
    }

    /**
     * Appends without clearing, so calling it twice adds duplicates. Both entries share id 617 and
     * differ only by name, so anything keyed on id alone cannot tell them apart.
     */
    public void addExternalSpecial() {
        Station station1 = new Station(617, 617, "ĐN", "Kho Hàm Nghi");
        Station station2 = new Station(617, 617, "HCM", "Kho Hàm Nghi");

        chirldStation.add(station1);
        chirldStation.add(station2);
    }

    /**
     * Appends two entries sharing id 1121 without clearing the list; only the name separates the
     * two routes.
     */
    public void addExternalSpecialHCM() {
        Station station1 = new Station(1121, 1121, "ĐN", "Kho LV-Củ Chi");
        Station station3 = new Station(1121, 1121, "HN", "Kho LV-Củ Chi");

        chirldStation.add(station1);
        chirldStation.add(station3);
    }

    /**
     * Appends two entries with id 617 whose names "6H" and "Còn lại" map to bag position 4 in
     * getPossitionBag.
     */
    public void addInternalMB() {
        Station station1 = new Station(617, 617, "6H", "Kho Hàm Nghi");
        Station station2 = new Station(617, 617, "Còn lại", "Kho Hàm Nghi");

        chirldStation.add(station1);
        chirldStation.add(station2);
    }

    /**
     * Appends the same two names as addInternalMN's counterpart, but for id 1121, again without
     * clearing.
     */
    public void addInternalMN() {
        Station station1 = new Station(1121, 1121, "6H", "Kho LV-Củ Chi");
        Station station2 = new Station(1121, 1121, "Còn lại", "Kho LV-Củ Chi");

        chirldStation.add(station1);
        chirldStation.add(station2);
    }

    /**
     * Uses the two-argument constructor, so these entries have no tranferStation label and
     * idOrigin is 0.
     */
    public void isHNExternal() {
        chirldStation.clear();
        Station center1 = new Station(1, "HN4");
        Station center2 = new Station(3, "HN10");

        chirldStation.add(center1);
        chirldStation.add(center2);
    }

    /**
     * Replaces the children with five fixed entries.
     */
    public void isHNTonight() {
        chirldStation.clear();
        Station center1 = new Station(1137, 1137, "CG", "Kho Cầu Giấy (Tối)");
        Station center2 = new Station(1169, 1169, "GP", "Kho Giải Phóng (Tối)");
        Station center3 = new Station(1512, 1512, "HN16", "Kho Phạm Văn Đồng (Tối)");
        Station center4 = new Station(1516, 1516, "HN17", "Kho Thanh Liệt (Tối)");
        Station center5 = new Station(1520, 1520, "HN18", "Kho Long Biên (Tối)");

        // The list order is GP, CG, HN16, HN17, HN18, which differs from the order the entries are
        // constructed.
        chirldStation.add(center2);
        chirldStation.add(center1);
        chirldStation.add(center3);
        chirldStation.add(center4);
        chirldStation.add(center5);
    }

    /**
     * Maps the station name to a bag position using exact, case-sensitive matches, and the first
     * matching branch wins. Listed Hanoi names give 1, "HCM" gives 3 and "Nội vùng miền bắc" gives
     * 4 from the earlier branches; any name not listed gives 0.
     */
    public int getPossitionBag() {
        int position = 0;
        if (name.equals("Hà nội") ||
                name.equals("Hà nội") ||
                name.equals("HN1") ||
                name.equals("HN2") ||
                name.equals("HN3") ||
                name.equals("HN11") ||
                name.equals("HN12") ||
                name.equals("HN15") ||
                name.equals("HN4 - 10")) {
            position = 1;
        } else if (name.equals("Hà nội DV tối")) {
            position = 2;
        } else if (name.equals("HCM")) {
            position = 3;
        } else if (name.equals("Nội vùng miền bắc")) {
            position = 4;
        } else if (name.equals("Liên vùng miền trung")) {
            position = 5;
        } else if (name.equals("Liên vùng miền nam")) {
            position = 6;
        }
        else if (name.equals("Liên vùng đặc biệt")
                || name.equals("ĐN")
                || name.equals("HCM")) {
            // Only "Liên vùng đặc biệt" and "ĐN" can reach this branch, because "HCM" already
            // matched above with the same result.
            position = 3;
        } else if (name.equals("Nội vùng miền bắc")
                || name.equals("6H")
                || name.equals("Còn lại")) {
            position = 4;
        }
        return position;
    }

    /**
     * Case-sensitive mapping: "morning" 1, "afternoon" 2, "evening" 3, "all" 4. Any other value,
     * including "", gives 0.
     */
    public int convertWorkshift() {
        int workShift = 0;
        if (workshift.equals("morning")) {
            workShift = 1;
        } else if (workshift.equals("afternoon")) {
            workShift = 2;
        } else if (workshift.equals("evening")) {
            workShift = 3;
        } else if (workshift.equals("all")) {
            workShift = 4;
        }
        return workShift;
    }

    /**
     * "none" maps to "fly" and "onlyroad" maps to "road". Every other value, including "", falls
     * back to "all".
     */
    public String convertTransport() {
        String TRANSPORT = "all";
        if (transport.equals("none")) {
            TRANSPORT = "fly";
        } else if (transport.equals("onlyroad")) {
            TRANSPORT = "road";
        }
        return TRANSPORT;
    }

    /**
     * Same mapping as convertTransport except for the fallback, so an unmatched value such as ""
     * gives "none" here but "all" there.
     */
    public String convertTransportV2() {
        String TRANSPORT = "none";
        if (transport.equals("none")) {
            TRANSPORT = "fly";
        } else if (transport.equals("onlyroad")) {
            TRANSPORT = "road";
        }
        return TRANSPORT;
    }


    /**
     * True for ids 617, 657, 705 or 1121, or for any name whose lowercase form contains "lv". For
     * example, "Kho LV-Củ Chi" matches by name even when its id is 0.
     */
    public boolean isKhoLienVung(){
        if (this.id==617|| this.id==657|| this.id==705|| this.id==1121 ) return true;
        if (this.name.toLowerCase().contains("lv")) return true;
        return false;
    }
}
