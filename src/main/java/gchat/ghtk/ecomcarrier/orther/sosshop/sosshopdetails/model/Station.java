/*
 * Station models one node in a station tree, built from JSON or from fixed lists, along with the
 * orders, carts, bags and child stations it holds. The JSONObject constructor reads station fields
 * and then fills chirldStation, orders and carts from nested arrays. The two-argument JSON
 * constructor reads only the bag-routing fields. The fixed-list methods replace or extend
 * chirldStation. The counting and filtering methods then sum over the children when there are any,
 * and otherwise over this station's own orders and bags. Those methods treat an order with an
 * empty namePutBag as not yet put in a bag.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.orther.sosshop.View.Utils;
import gchat.ghtk.gservice.EcomModels.Cod;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.PVBaseObj;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends PVBaseObj so that a station can serve as a titled list item whose items are mModules;
 * see the overrides of countItem, getListItem, getNameTitle and getIdItem.
 */
public class Station  extends PVBaseObj {
    /**
     * id is the station id used across the class. The JSON constructor may replace it with
     * station_id, depending on type.
     */
    public int id= 0;
    public int stationId= 0;
    public int idOrigin= 0;
    public int ntsp_id;
    public String phone= "";
    public String name= "";
    public int province= 0;
    public String province_name= "";
    public int district= 0;
    public String district_id= "";
    public String district_name= "";
    public int ward= 0;
    public String ward_name= "";
    public int province_id= 1;
    public int is_main= 0;
    public int merged= 0;
    public int count_package= 0;
    public int count_bag= 0;
    public String code_station= "";
    public String area_name= "";
    public String tranferStation= "";
    public String address= "";
    public String type= "";
    public int region= 0;
    public int total_pending= 0;
    public int total_users= 0;
    public boolean isSelect= false;
    public Station rounte;
    /**
     * Child stations. When this list is non-empty, the count and import methods aggregate over the
     * children and ignore this station's own orders.
     */
    public ArrayList<Station> chirldStation= new ArrayList<>();
    public ArrayList<Cart> carts= new ArrayList<>();
    public ArrayList<Order> orders= new ArrayList<>();
    public ArrayList<Bag> bags= new ArrayList<>();
    /**
     * alias is the label returned by isCheckAddOrder for the station whose isAddData flag is set.
     */
    public String alias= "";
    public String aliasTemp= "";
    /**
     * Set by isCheckAddOrder to the child that has isAddData set. It is reset to null at the start
     * of every call.
     */
    public Station stationAddOrder;
    public boolean isExternal= false;
    public int icon= R.drawable.ic_truck;
    public boolean isDuplicate= false;
    public int numberOrder= 0;
    public static final String TYPE_BC = "post_office";
    public int dstIdBag;
    public String transport= "";
    public String workshift= "";
    /**
     * Destination ids and cart ids read by the two-argument JSON constructor; no other method here
     * touches them.
     */
    public ArrayList<Integer> dstIds= new ArrayList<>();
    public ArrayList<String> cartIds= new ArrayList<>();
    public int indexScroll= 0;
    public int tmp_bag_id= 0;
    public boolean is_supporting= false;
    public int bag_count;
    public int pkg_count;
    public int current_config_id;
    public String bagConfigId= "";
    public boolean isAddData= false;
    public static final int HANOI_PHAMHUNG_ID= 1;
    public static final int HCM_TANBINH_ID= 2;
    public static final int HANOI_TAM_TRINH_ID= 3;
    public static final int HCM_BINH_THANH_ID= 4;
    public static final String HANOI_PHAMHUNG_NAME= "Kho Hàm Nghi, Hà Nội";
    public static final String HCM_TANBINH_NAME= "Kho Tân Bình, Hồ Chí Minh";
    public ArrayList<ModuleObj> mModules= new ArrayList<ModuleObj>();

    public Station(){
    }

    /**
     * Used by the fixed station lists, where name holds a short code such as "HN1" and
     * tranferStation holds the full station name.
     */
    public Station(int id, int idOrigin, String name, String tranferStation) {
        this.id= id;
        this.idOrigin= idOrigin;
        this.name= name;
        this.tranferStation= tranferStation;
    }

    public Station(int id, String name) {
        this.id= id;
        this.name= name;
    }

    public Station(int id, String name, String tranferStation, boolean isExternal) {
        this.id= id;
        this.name= name;
        this.tranferStation= tranferStation;
        this.isExternal= isExternal;
    }

    public Station(int id, String name, String tranferStation) {
        this.id= id;
        this.name= name;
        this.tranferStation= tranferStation;
    }

    public Station(int id, String name, String tranferStation, int icon) {
        this.id= id;
        this.name= name;
        this.tranferStation= tranferStation;
        this.icon= icon;
    }

    public Station(int id, String name, ArrayList<Order> orders) {
        this.id= id;
        this.name= name;
        this.orders= orders;
    }

    public Station(String name) {
        this.name= name;
    }

    /**
     * Returns with default field values when json is null or when the class-name wrapper resolves
     * to null. The class-name key is checked before any field is read, so either shape of payload
     * is accepted.
     */
    public Station(JSONObject json) {
        if(json == null){
            return;
        }
        // the payload may be wrapped under the class name
        if (json.has(getClass().getSimpleName()) && !json.isNull(getClass().getSimpleName())) {
            json= getJSONFromJSON(getClass().getSimpleName(), json);
        }
        if(json == null) {
            return;
        }

        id= getIntFromJSON("id", json);
        name= getStringFromJSON("name", json);
        address= getStringFromJSON("address", json);
        type= getStringFromJSON("type", json);
        // Both province and province_id take the parsed value, which replaces the field default of
        // 1 for province_id. Area and province names are then derived from that value.
        province= province_id= getIntFromJSON("province_id", json);
        is_main= getIntFromJSON("is_main", json);
        district_id= getStringFromJSON("district_id", json);
        phone= getStringFromJSON("phone", json);
        area_name= Utils.coverAreas(province_id);
        province_name= Utils.coverProvices(province_id);
        count_package= getIntFromJSON("count_package", json);
        count_bag= getIntFromJSON("count_bag", json);
        // A positive count_bag overrides count_package; for example, count_package 10 with
        // count_bag 3 leaves count_package at 3.
        if(count_bag > 0){
            count_package= count_bag;
        }
        region= getIntFromJSON("region", json);
        tmp_bag_id= getIntFromJSON("tmp_bag_id", json);
        bag_count= getIntFromJSON("bag_count", json);
        pkg_count= getIntFromJSON("pkg_count", json);
        code_station= getStringFromJSON("code", json);
        // station_id goes into id when type is "1" or "2", overwriting the value read from "id".
        // For any other type it goes into stationId and id keeps its value.
        if(json.has("station_id") && !json.isNull("station_id")){
            if(type.equals("1") || type.equals("2")){
                id= getIntFromJSON("station_id", json);
            }else {
                stationId= getIntFromJSON("station_id", json);
            }
        }
        // Each element of "Stations" is parsed recursively with this same constructor, so children
        // can carry their own children, orders and carts.
        if(json.has("Stations") && !json.isNull("Stations")) {
            JSONArray stationsJson= getJSONArrayFromJSON("Stations", json);
            JSONObject dataStations;
            for (int i= 0; stationsJson != null && i < stationsJson.length(); i++) {
                dataStations= getJSONObjectInJSONArrayAtIndex(i, stationsJson);
                chirldStation.add(new Station(dataStations));
            }
        }
        // pkg_orders is a list of groups, each with a "user" string and a "packages" array. Every
        // package in a group gets that user as namePutBag, and that field later decides whether it
        // counts as available.
        if(json.has("pkg_orders") && !json.isNull("pkg_orders")) {
            JSONArray pkgsJson= getJSONArrayFromJSON("pkg_orders", json);
            if(pkgsJson != null) {
                JSONObject dataPKGs;
                for (int i= 0; i < pkgsJson.length(); i++) {
                    dataPKGs= getJSONObjectInJSONArrayAtIndex(i, pkgsJson);
                    String user= getStringFromJSON("user", dataPKGs);
                    if(dataPKGs.has("packages") && !dataPKGs.isNull("packages")) {
                        JSONArray packages = getJSONArrayFromJSON("packages", dataPKGs);
                        JSONObject packageJson;
                        for (int j = 0; j < packages.length(); j++) {
                            packageJson = getJSONObjectInJSONArrayAtIndex(j, packages);
                            // Entries without a non-null "Package" object are skipped. Each parsed
                            // order starts selected.
                            if (packageJson.has("Package") && !packageJson.isNull("Package")) {
                                JSONObject packageData = getJSONFromJSON("Package", packageJson);
                                Order order = new Order(packageData);
                                order.isSelected= true;
                                // A package_status_id of "3" marks the order as imported.
                                if(order.package_status_id.equals("3")) {
                                    order.isImport = true;
                                }
                                order.namePutBag= user;
                                // When PackageNow is present, its "stt" value becomes the order's
                                // current status.
                                if (packageJson.has("PackageNow") && !packageJson.isNull("PackageNow")) {
                                    order.statusNow= getIntFromJSON("stt", getJSONFromJSON("PackageNow", packageJson));
                                }
                                orders.add(order);
                            }
                        }
                    }
                }
            }
        }
        // A Cart object is built once per entry in its "Cod" array, each with that Cod attached.
        // For example, three Cod entries yield three Cart objects copied from the same cart JSON.
        if(json.has("Cart") && !json.isNull("Cart")) {
            JSONArray dataCarts= getJSONArrayFromJSON("Cart", json);
            JSONObject dataCart;
            for (int i= 0; i < dataCarts.length(); i++) {
                dataCart= getJSONObjectInJSONArrayAtIndex(i, dataCarts);
                // Carts with no "Cod" key, or with a null one, produce no Cart at all.
                if(dataCart != null && dataCart.has("Cod") && !dataCart.isNull("Cod")) {
                    JSONArray codsJson = getJSONArrayFromJSON("Cod", dataCart);
                    if (codsJson != null) {
                        for (int k = 0; k < codsJson.length(); k++) {
                            JSONObject codJson = getJSONObjectInJSONArrayAtIndex(k, codsJson);
                            if (codJson != null) {
                                Cart cart= new Cart(dataCart);
                                cart.codOnRoute = new Cod(codJson);
                                carts.add(cart);
                            }
                        }
                        // An empty Cod array still adds one Cart, with no codOnRoute set.
                        if(codsJson.length() == 0){
                            Cart cart= new Cart(dataCart);
                            carts.add(cart);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads only routing fields: id, name, bag destination, config, transport, work shift,
     * destination ids and cart ids. The boolean argument is never read. This constructor does not
     * unwrap a class-name wrapper and does not parse children, orders or carts.
     */
    public Station(JSONObject json, boolean dumpchildrent) {
        if(json == null){
            return;
        }

        id= getIntFromJSON("id", json);
        name= getStringFromJSON("name", json);
        dstIdBag= getIntFromJSON("dst_id_bag", json);
        merged= getIntFromJSON("merged", json);
        current_config_id= getIntFromJSON("current_config_id", json);
        transport= getStringFromJSON("transport", json);
        workshift= getStringFromJSON("workshift", json);

        dstIds.clear();
        JSONArray dst_ids= getJSONArrayFromJSON("dst_id", json);
        if(dst_ids != null) {
            // An exception while reading dst_id, such as a non-integer element, ends the loop
            // silently and keeps the ids added before it. The cart-id loop below behaves the same
            // way.
            try {
                for(int i = 0; i < dst_ids.length() ; i++) {
                    int dst = dst_ids.getInt(i);
                    dstIds.add(dst);
                }
            }catch (Exception e){
            }
        }

        JSONArray arrCartIds= getJSONArrayFromJSON("carts", json);
        if(arrCartIds != null) {
            try {
                for(int i = 0; i < arrCartIds.length() ; i++) {
                    String cartId = arrCartIds.getString(i);
                    cartIds.add(cartId);
                }
            }catch (Exception e){
            }
        }
    }

    public String getAddress() {
        return address;
    }

    /**
     * Removes every "Kho" substring, then cuts at the last "(" or else at the last "-". For
     * example, "Kho ABC (X)" becomes " ABC " with spaces kept, and "Kho A-B" becomes " A".
     */
    public String getNameShort() {
        String nameShort= name;
        if(name.contains("Kho")){
            nameShort= name.replace("Kho", "");
        }
        // Names containing "tối" in any case, or containing "LV", keep everything except the
        // removed "Kho".
        if(nameShort.toLowerCase().contains("tối") || nameShort.contains("LV")){
        }else if(nameShort.contains("(")){
            nameShort= nameShort.substring(0, nameShort.lastIndexOf("("));
        }else if(nameShort.contains("-")){
            nameShort= nameShort.substring(0, nameShort.lastIndexOf("-"));
        }
        return nameShort;
    }

    @Override
    public String toString(){
        return name;
    }

    public int getId() {
        return id;
    }

    public int getIdOrigin() {
        return idOrigin;
    }

    public void setId(int id) {
        this.id= id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name= name;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id= province_id;
    }

    public int getIs_main() {
        return is_main;
    }

    public void setIs_main(int is_main) {
        this.is_main= is_main;
    }

    /**
     * These overrides expose mModules as this object's item list and id as its string item id, for
     * PVBaseObj-based list handling.
     */
    @Override
    public int countItem() {
        return mModules.size();
    }
    @Override
    public ArrayList getListItem() {
        return mModules;
    }
    @Override
    public String getNameTitle() {
        return name;
    }
    @Override
    public String getIdItem() {
        return id +"";
    }

    /**
     * Replaces the children with a fixed list. The last entry reuses id 505 under a different name
     * and is created through the constructor that sets isExternal to true.
     */
    public void isHNInternal(){
        chirldStation.clear();

        Station station1= new Station(1, 1,"HN1", "Kho Cầu Giấy");
        Station station_=  new Station(3, 3,"HN2", "Kho Thanh Liệt");
        Station station2= new Station(77, 77,"HN3", "Kho Giải Phóng 1");
        Station station3= new Station(505, 505,"HN11", "Kho Phạm Văn Đồng");
        Station station4= new Station(713, 713,"HN12", "Kho Giải Phóng 2");
        Station station5= new Station(1206, 1206,"HN15", "Kho Long Biên");
        Station station6= new Station(1588, 1588,"HN25", "Kho Trần Phú");

        // name "HN4 - 10" is one of the names that getPossitionBag maps to position 1.
        Station station7= new Station(505, "HN4 - 10","Kho Phạm Văn Đồng", true);

        chirldStation.add(station1);
        chirldStation.add(station_);
        chirldStation.add(station2);
        chirldStation.add(station3);
        chirldStation.add(station4);
        chirldStation.add(station5);
        chirldStation.add(station6);
        chirldStation.add(station7);
    }

    public void isHCMInternal(){
        chirldStation.clear();
        Station station=  new Station(2, 2,"HCM1", "Kho Tân Bình");
        Station station1= new Station(4, 4,"HCM2", "Kho Bình Thạnh");
        Station station2= new Station(6, 6,"HCM3", "Kho Thủ Đức");
        Station station3= new Station(1393, 1393,"HCM4", "Kho Củ Chi");
        Station station4= new Station(1506, 1506,"HCM5", "Kho Phổ Quang");
        Station station5= new Station(1524, 1524,"HCM6", "Kho Quận 7");

        chirldStation.add(station);
        chirldStation.add(station1);
        chirldStation.add(station2);
        chirldStation.add(station3);
        chirldStation.add(station4);
        chirldStation.add(station5);
    }

    public void isHCMTonight(){
        chirldStation.clear();
        Station station=  new Station(2, 2,"TB", "Kho Tân Bình");
        Station station1= new Station(4, 4,"BT", "Kho Bình Thạnh");
        Station station2= new Station(6, 6,"TĐ", "Kho Thủ Đức");
        Station station3= new Station(1393, 1393,"CC", "Kho Củ Chi");

        chirldStation.add(station);
        chirldStation.add(station1);
        chirldStation.add(station2);
        chirldStation.add(station3);
    }

    /**
     * Appends to chirldStation without clearing it, unlike the is* methods. The two entries share
     * one id and differ only in name, and getPossitionBag maps "ĐN" and "HCM" to position 3.
     */
    public void addExternalSpecial(){
        Station station= new Station(617, 617,"ĐN", "Kho Hàm Nghi");
        Station station1= new Station(617, 617,"HCM", "Kho Hàm Nghi");

        chirldStation.add(station);
        chirldStation.add(station1);
    }

    public void addExternalSpecialHCM(){
        Station station= new Station(1121, 1121,"ĐN", "Kho LV-Củ Chi");
        Station station1= new Station(1121, 1121,"HN", "Kho LV-Củ Chi");

        chirldStation.add(station);
        chirldStation.add(station1);
    }

    /**
     * The names "6H" and "Còn lại" map to position 4 in getPossitionBag. Like addExternalSpecial,
     * this method appends without clearing.
     */
    public void addInternalMB(){
        Station station= new Station(617, 617,"6H", "Kho Hàm Nghi");
        Station station1= new Station(617, 617,"Còn lại", "Kho Hàm Nghi");
        chirldStation.add(station);
        chirldStation.add(station1);
    }

    public void addInternalMN(){
        Station station= new Station(1121, 1121,"6H", "Kho LV-Củ Chi");
        Station station1= new Station(1121, 1121,"Còn lại", "Kho LV-Củ Chi");
        chirldStation.add(station);
        chirldStation.add(station1);
    }

    public void isHNExternal(){
        chirldStation.clear();
        Station station1= new Station(1, "HN4");
        Station station2= new Station(3, "HN10");

        chirldStation.add(station1);
        chirldStation.add(station2);
    }

    public void isHNTonight(){
        chirldStation.clear();
        Station station1= new Station(1137, 1137, "CG", "Kho Cầu Giấy (Tối)");
        Station station2= new Station(1169, 1169, "GP", "Kho Giải Phóng (Tối)");
        Station station3= new Station(1512, 1512,"HN16", "Kho Phạm Văn Đồng (Tối)");
        Station station4= new Station(1516, 1516,"HN17", "Kho Thanh Liệt (Tối)");
        Station station5= new Station(1520, 1520,"HN18", "Kho Long Biên (Tối)");

        // The entries are added in a different order from their creation, so "GP" comes first in
        // the child list.
        chirldStation.add(station2);
        chirldStation.add(station1);
        chirldStation.add(station3);
        chirldStation.add(station4);
        chirldStation.add(station5);
    }

    /**
     * With children, returns the sum of the children's order counts and skips this station's own
     * orders. Without children, a user in the COD group gets only orders with an empty namePutBag,
     * and any other user gets all orders. For example, children holding 2 and 3 orders give 5.
     */
    public int getCountOrder() {
        int countPkg= 0;
        if (chirldStation.size() > 0 ) {
            for (Station station : chirldStation) {
                countPkg += station.orders.size();
            }
        }else{
            // Reads the logged-in user through Authenticator, so the result depends on who is
            // signed in and not only on this object.
            if(Authenticator.getUser().isGroupCod()) {
                countPkg = getArrayOrderNotAvailabel().size();
            }else {
                countPkg = orders.size();
            }
        }
        return countPkg;
    }

    /**
     * Same aggregation as getCountOrder but without the user-group filter.
     */
    public int getCountOrderFull() {
        int countPkg= 0;
        if (chirldStation.size() > 0 ) {
            for (Station station : chirldStation) {
                countPkg += station.orders.size();
            }
        }else{
            countPkg = orders.size();
        }
        return countPkg;
    }

    /**
     * Counts orders that have a non-empty namePutBag, meaning orders assigned to a user through
     * pkg_orders. getArrayOrderAvailabel returns the same set.
     */
    public int getCountOrderAvailabel() {
        int countPkg= 0;
        for (Order order : orders) {
            if(!order.namePutBag.equals("")) {
                countPkg += 1;
            }
        }
        return countPkg;
    }

    /**
     * Returns the complement of getArrayOrderAvailabel: orders whose namePutBag is empty. Its size
     * equals getCountOrderNew.
     */
    public ArrayList<Order> getArrayOrderNotAvailabel() {
        ArrayList<Order> listPKG= new ArrayList<>();
        for (Order order : orders) {
            if(order.namePutBag.equals("")) {
                listPKG.add(order);
            }
        }
        return listPKG;
    }

    public ArrayList<Order> getArrayOrderAvailabel() {
        ArrayList<Order> listPKG= new ArrayList<>();
        for (Order order : orders) {
            if(!order.namePutBag.equals("")) {
                listPKG.add(order);
            }
        }
        return listPKG;
    }

    public int getCountOrderNew() {
        int countPkg= 0;
        for (Order order : orders) {
            if(order.namePutBag.equals("")) {
                countPkg += 1;
            }
        }
        return countPkg;
    }

    /**
     * Adds this station's bags to all the children's bags. For example, 2 own bags plus children
     * with 1 and 4 bags gives 7.
     */
    public int getCountBag() {
        int countBag= 0;
        if (bags.size() > 0) {
            countBag+= bags.size();
        }
        if (chirldStation.size() > 0 ) {
            for (Station station : chirldStation) {
                countBag+= station.bags.size();
            }
        }
        return countBag;
    }

    /**
     * Sums count_pkgs over this station's bags and every child's bags, so the result counts
     * packages rather than bags.
     */
    public int getCountOrderInBag() {
        int countOrder= 0;
        if (bags.size() > 0) {
            for (Bag bag : bags) {
                countOrder+= bag.count_pkgs;
            }
        }
        if (chirldStation.size() > 0 ) {
            for (Station station : chirldStation) {
                for (Bag bag : station.bags) {
                    countOrder+= bag.count_pkgs;
                }
            }
        }
        return countOrder;
    }

    /**
     * Counts only children that hold at least one order or bag; this station itself is never
     * counted.
     */
    public int getCountStation() {
        int countStation= 0;
        if (chirldStation.size() > 0 ) {
            for (Station station : chirldStation) {
                if(station.orders.size() > 0 || station.bags.size() > 0){
                    countStation+= 1;
                }
            }
        }
        return countStation;
    }

    /**
     * Maps the exact station name to a bag position from 1 to 6, and returns 0 for any name not
     * listed. Matching is case-sensitive.
     */
    public int getPossitionBag() {
        int possition= 0;
        if(name.equals("Hà nội") ||
                name.equals("Hà nội") ||
                name.equals("HN1") ||
                name.equals("HN2") ||
                name.equals("HN3") ||
                name.equals("HN11") ||
                name.equals("HN12") ||
                name.equals("HN15") ||
                name.equals("HN4 - 10")){
            possition= 1;
        }else if(name.equals("Hà nội DV tối")){
            possition= 2;
        }else if(name.equals("Liên vùng đặc biệt") ||
                name.equals("ĐN") ||
                name.equals("HCM")){
            possition= 3;
        }else if(name.equals("Nội vùng miền bắc") ||
                name.equals("6H") ||
                name.equals("Còn lại")){
            possition= 4;
        }else if(name.equals("Liên vùng miền trung")){
            possition= 5;
        }else if(name.equals("Liên vùng miền nam")){
            possition= 6;
        }
        return possition;
    }

    /**
     * If this station has isAddData set, it returns its own alias and leaves stationAddOrder null.
     * Otherwise the first child with the flag becomes stationAddOrder and supplies the alias. The
     * weight of the last order is appended when one exists; for example, alias "A" with a last
     * order weighing 2.5 gives "A (2.5 KG)". The method returns an empty string when no station
     * has the flag.
     */
    public String isCheckAddOrder() {
        stationAddOrder = null;
        String alisaString= "";
        if(isAddData){
            alisaString= alias;
            if(orders.size() > 0){
                Order order= orders.get(orders.size()-1);
                alisaString+= " (" + order.weight +" KG)";
            }
            return alisaString;
        }
        if (chirldStation.size() > 0 ) {
            for (Station station : chirldStation) {
                if(station.isAddData){
                    stationAddOrder= station;
                    alisaString= station.alias;
                    if(station.orders.size() > 0){
                        Order order= station.orders.get(station.orders.size()-1);
                        alisaString+= " (" + order.weight +" KG)";
                    }
                    return alisaString;
                }
            }
        }
        return alisaString;
    }

    /**
     * Returns true only when there is at least one order and every order's station_id equals its
     * transfer_station_id. An empty order list gives false.
     */
    public boolean isCheckImportStation(){
        if(orders.size() > 0){
            for (Order order : orders) {
                if(!order.station_id.equals(order.transfer_station_id)) {
                    return false;
                }
            }
        }else {
            return false;
        }
        return true;
    }

    /**
     * Uses the same station-equals-transfer filter as isCheckImportStation. With children, it
     * collects only the children's matching orders; without children, it collects this station's
     * own.
     */
    public ArrayList<Order> getListPackageImport(){
        ArrayList<Order> listPackage= new ArrayList<>();
        if (chirldStation.size() > 0 ) {
            for (Station station : chirldStation) {
                listPackage.addAll(station.listPackageImport());
            }
        }else {
            listPackage.addAll(listPackageImport());
        }
        return listPackage;
    }

    public ArrayList<Order> listPackageImport(){
        ArrayList<Order> listPackage= new ArrayList<>();
        for (Order order : orders) {
            if(order.station_id.equals(order.transfer_station_id)) {
                listPackage.add(order);
            }
        }
        return listPackage;
    }

    /**
     * Maps the workshift value "morning", "afternoon", "evening" or "all" to 1 through 4. Any
     * other value, including the empty default, gives 0.
     */
    public int convertWorkshift() {
        int workshiftType= 0;
        if (workshift.equals("morning")){
            workshiftType= 1;
        }else if (workshift.equals("afternoon")){
            workshiftType= 2;
        }else if (workshift.equals("evening")){
            workshiftType= 3;
        }else if (workshift.equals("all")){
            workshiftType= 4;
        }
        return workshiftType;
    }

    /**
     * "none" becomes "fly" and "onlyroad" becomes "road"; every other value, including the empty
     * default, yields "all".
     */
    public String convertTransport() {
        String typeTransport= "all";
        if (transport.equals("none")){
            typeTransport= "fly";
        }else if (transport.equals("onlyroad")){
            typeTransport= "road";
        }
        return typeTransport;
    }

    /**
     * Same mapping as convertTransport, except that every other value yields "none" instead of
     * "all".
     */
    public String convertTransportV2() {
        String typeTransport= "all";
        if (transport.equals("none")){
            typeTransport= "fly";
        }else if (transport.equals("onlyroad")){
            typeTransport= "road";
        }else{
            typeTransport= "none";
        }
        return typeTransport;
    }

    /**
     * True for any of four fixed ids, or when the name contains "lv" in any case. For example, the
     * name "Kho LV-Củ Chi" matches.
     */
    public boolean isKhoLienVung(){
        boolean isLienVung= false;
        if(id == 617 || id == 657 || id == 705 || id == 1121){
            return true;
        }
        if(name.toLowerCase().contains("lv")){
            return true;
        }
        return isLienVung;
    }
}
