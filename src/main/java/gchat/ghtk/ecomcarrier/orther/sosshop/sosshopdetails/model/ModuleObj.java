/*
 * Holds one module's delivery counters, its carts, orders and nested child modules, built either
 * by Gson through the @SerializedName fields or by hand from an org.json object. The JSON
 * constructor reads each key only when it is present, derives the order count and point count from
 * several keys, and builds children by calling itself on each "ChildModule" entry, so nesting can
 * go to any depth. The COD counters use -1 to mean "not loaded", and both timestamps fall back to
 * the current formatted hour while unset.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model;

import com.bradenex.utils.DateTimeUtils;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.model.PVBaseObj;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModuleObj extends PVBaseObj {
    private int count_point;
    private int count_done_place;
    private int count_picked_package;
    private int count_returned;
    private int count_returning;
    private int count_wait_returning;
    private int count_place_returned;
    private int count_place_returning;
    private int count_place_wait_returning;
    private int count_bag;

    public static final String PICK_CART_NULL_ID = "PICK_CART_NULL_ID";
    public static final String DELIVER_CART_NULL_ID = "DELIVER_CART_NULL_ID";
    @SerializedName("count_cart")
    private int countCart;

    public int getCount_bag() {
        return count_bag;
    }

    public void setCount_bag(int count_bag) {
        this.count_bag = count_bag;
    }

    public int getCount_done_place() {
        return count_done_place;
    }

    public int getCountPickedPackage(){
        return count_picked_package;
    }

    public int getCountPoint(){
        return count_point;
    }

    public boolean isExpanded = false;
    public boolean checked = false;
    public String id = "";
    public String alias = "";
    public String user_type = "";

    /**
     * The carts list is reported as this module's items, so countItem and getListItem always
     * agree, and adding to carts changes both.
     */
    @Override
    public int countItem() {
        return carts.size();
    }

    @Override
    public ArrayList getListItem() {
        return carts;
    }

    @Override
    public String getNameTitle() {
        return alias;
    }

    /**
     * String concatenation turns a null id into the text "null" rather than throwing.
     */
    @Override
    public String getIdItem() {
        return id + "";
    }


    public ArrayList<Cart> carts = new ArrayList<>();
    public ArrayList<Order> orders = new ArrayList<>();
    @SerializedName("count_package")
    private int numberOrders;

    @SerializedName("over_date_package")
    private int overDatePkgs;

    @SerializedName("count3")
    private int count3;

    @SerializedName("count7")
    private int count7;

    @SerializedName("station_id")
    private String stationId;

    /**
     * -1 marks a count that has not been loaded yet; the getters show it as "..." and the string
     * setters fall back to it when parsing fails.
     */
    public int countCod = -1;
    public int countCodPackage = -1;
    private String countCodTimeStamp;

    /**
     * Child modules, filled only by the JSON constructor from "ChildModule"; every constructor
     * goes through the no-argument one, so this list is never null after construction.
     */
    public ArrayList<ModuleObj> listGroup;

    public String getAlias() {
        return alias;
    }

    public ModuleObj setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    @SerializedName("module_cart")
    List<Cart> mModuleCart;

    public String getStationId() {
        return stationId;
    }

    public ModuleObj setStationId(String stationId) {
        this.stationId = stationId;
        return this;
    }

    public int getNumberOrders() {
        return numberOrders;
    }

    public ModuleObj setNumberOrders(int numberOrders) {
        this.numberOrders = numberOrders;
        return this;
    }

    public List<Cart> getModuleCart() {
        return mModuleCart;
    }

    public ModuleObj setModuleCart(List<Cart> moduleCart) {
        mModuleCart = moduleCart;
        return this;
    }

    public int getOverDatePkgs() {
        return overDatePkgs;
    }

    public ModuleObj setOverDatePkgs(int overDatePkgs) {
        this.overDatePkgs = overDatePkgs;
        return this;
    }

    public int getCount3() {
        return count3;
    }

    public ModuleObj setCount3(int count3) {
        this.count3 = count3;
        return this;
    }

    public int getCount7() {
        return count7;
    }

    public ModuleObj setCount7(int count7) {
        this.count7 = count7;
        return this;
    }

    public int getCountCart() {
        return countCart;
    }

    /**
     * Any negative value, not just -1, is shown as "...": countCod -1 or -5 gives "...", and 12
     * gives "12".
     */
    public String getCountCod() {
        return countCod < 0 ? "..." : countCod + "";
    }

    public String getCountCodPackage() {
        return countCodPackage < 0 ? "..." : countCodPackage + "";
    }

    private String timeStamp;

    /**
     * While no timestamp is stored, each call formats the current time again, so two calls can
     * return different values.
     */
    public String getTimeStamp() {
        return timeStamp == null ? DateTimeUtils.getHourFormatted(Calendar.getInstance()) : timeStamp;
    }

    public ModuleObj setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public String getCountCodTimeStamp() {
        return countCodTimeStamp == null ? DateTimeUtils.getHourFormatted(Calendar.getInstance()) : countCodTimeStamp;
    }

    /**
     * Integer.parseInt throws on null, non-numeric or out-of-range text such as "99999999999"; the
     * catch turns each of these into -1, which getCountCod then shows as "...".
     */
    public ModuleObj setCountCod(String countCod) {
        try {
            this.countCod = Integer.parseInt(countCod);
        } catch (Exception e) {
            this.countCod = -1;
        }
        return this;
    }

    public ModuleObj setCountCodPackage(String countCodPackage) {
        try {
            this.countCodPackage = Integer.parseInt(countCodPackage);
        } catch (Exception e) {
            this.countCodPackage = -1;
        }
        return this;
    }

    public ModuleObj setCountCodTimeStamp(String countCodTimeStamp) {
        this.countCodTimeStamp = countCodTimeStamp;
        return this;
    }

    /**
     * The counters are already zero by default, but listGroup must be created here because the
     * JSON constructor adds children to it.
     */
    public ModuleObj() {
        this.count_point = 0;
        this.count_done_place = 0;
        this.count_picked_package = 0;
        this.count_returned = 0;
        this.count_returning = 0;
        this.count_wait_returning = 0;
        this.count_place_returned = 0;
        this.count_place_returning = 0;
        this.count_place_wait_returning = 0;
        this.count_bag = 0;
        listGroup = new ArrayList<>();
    }

    public ModuleObj(String id, String name) {
        this();
        this.id = id;
        this.alias = name;
    }

    /**
     * A null object leaves every default in place; otherwise a field is overwritten only when its
     * key exists, so a missing key keeps 0, "" or null.
     */
    public ModuleObj(JSONObject jsonObject) {
        this();
        if (jsonObject != null) {
            this.id = getStringFromJSON("id", jsonObject);
            this.alias = getStringFromJSON("alias", jsonObject);
            this.user_type = getStringFromJSON("user_type", jsonObject);
            if (jsonObject.has("count_cart")) {
                this.countCart = getIntFromJSON("count_cart", jsonObject);
            }
            // numberOrders comes from the last matching source: count_package, then count, then a
            // positive count_bag. For example, 5, 7 and 3 give 3, while with count_bag 0 they give
            // 7.
            if (jsonObject.has("count_package")) {
                this.numberOrders = getIntFromJSON("count_package", jsonObject);
            }
            if (jsonObject.has("count")) {
                this.numberOrders = getIntFromJSON("count", jsonObject);
            }
            if (jsonObject.has("count_bag")) {
                this.count_bag = getIntFromJSON("count_bag", jsonObject);
            }
            // a positive bag count replaces the package count
            if (count_bag > 0) {
                this.numberOrders = count_bag;
            }
            if (jsonObject.has("count_picked_package")) {
                this.count_picked_package = getIntFromJSON("count_picked_package", jsonObject);
            }
            if (jsonObject.has("over_date_package")) {
                this.overDatePkgs = getIntFromJSON("over_date_package", jsonObject);
            }
            if (jsonObject.has("count_place")) {
                this.count_point = getIntFromJSON("count_place", jsonObject);
            }
            if (jsonObject.has("count_done_place")) {
                this.count_done_place = getIntFromJSON("count_done_place", jsonObject);
            }
            if (jsonObject.has("count3")) {
                this.count3 = getIntFromJSON("count3", jsonObject);
            }
            if (jsonObject.has("count7")) {
                this.count7 = getIntFromJSON("count7", jsonObject);
            }
            if (jsonObject.has("station_id")) {
                this.stationId = getStringFromJSON("station_id", jsonObject);
            }
            if (jsonObject.has("count_returned")) {
                this.count_returned = getIntFromJSON("count_returned", jsonObject);
            }
            if (jsonObject.has("count_returning")) {
                this.count_returning = getIntFromJSON("count_returning", jsonObject);
            }
            if (jsonObject.has("count_wait_returning")) {
                this.count_wait_returning = getIntFromJSON("count_wait_returning", jsonObject);
            }
            if (jsonObject.has("count_place_returned")) {
                this.count_place_returned = getIntFromJSON("count_place_returned", jsonObject);
            }
            if (jsonObject.has("count_place_returning")) {
                this.count_place_returning = getIntFromJSON("count_place_returning", jsonObject);
            }
            if (jsonObject.has("count_place_wait_returning")) {
                this.count_place_wait_returning = getIntFromJSON("count_place_wait_returning", jsonObject);
            }
            // Returning places are added to count_place only when both keys exist. For example, 4
            // + 2 + 1 gives 7; if only one of the two keys is present, count_point stays 4.
            if (jsonObject.has("count_place_wait_returning") && jsonObject.has("count_place_returning")) {
                this.count_point = this.count_point + this.count_place_returning + this.count_place_wait_returning;
            }

            // Each array element becomes a full ModuleObj through this same constructor, so
            // grandchildren are parsed too.
            if (jsonObject.has("ChildModule") && jsonObject.has("ChildModule")) {
                JSONArray jsonArray = getJSONArrayFromJSON("ChildModule", jsonObject);
                for (int index = 0; index < jsonArray.length(); index++) {
                    JSONObject job = getJSONObjectInJSONArrayAtIndex(index, jsonArray);
                    ModuleObj group = new ModuleObj(job);

                    listGroup.add(group);
                }
            }


        }
    }

    /**
     * Builds one module per element, in array order. The array must be non-null because length()
     * is called on it, and an element handed over as null yields a module with only default
     * values.
     */
    public static ArrayList<ModuleObj> getListModuleByJsonArray(JSONArray jsonArray) {
        ArrayList<ModuleObj> dataSource = new ArrayList();
        for (int index = 0; index < jsonArray.length(); index++) {
            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(index, jsonArray);

            ModuleObj moduleObj = new ModuleObj(jsonObject);
            dataSource.add(moduleObj);
        }
        return dataSource;
    }


}
