/*
 * Models a cart of orders and their Cod entries, built by hand, by copying another Cart, or from a
 * JSON object. The JSON constructor walks the packages array. Each entry can yield an Order, a
 * Cod, or both. Each Cod's id keys a map that groups the orders under it, while cods keeps one Cod
 * per id. getCodFromKey later turns a map key back into its Cod, falling back to a placeholder
 * with id "0".
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model;

import android.text.Spannable;
import android.text.SpannableString;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.EcomModels.Cod;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.model.PVBaseObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Cart extends PVBaseObj {

    public String id = "";
    public String alias = "";
    public String type = "";
    public boolean checked = false;
    public ArrayList<Order> orders = new ArrayList<>();
    public ArrayList<Cod> cods = new ArrayList<>();

    public Cod codOnRoute = new Cod();
    public boolean isScanOrder = false;
    public ArrayList<Bag> bagCreated = new ArrayList<>();
    private boolean isPin = false;
    public String module_name = "";

    @SerializedName("total_package")
    public int total_package;

    public int count_package;

    /**
     * Maps a Cod id to the orders found with that Cod; filled by addOrdertoCod.
     */
    public HashMap<String, ArrayList<Order>> arrayListHashMap = new HashMap<>();

    public int place_count;

    @SerializedName("module_id")
    private String moduleId;
    /**
     * Set only by the JSON constructor and setCodName; the other constructors leave it null.
     */
    @SerializedName("main_cod")
    private List<Cod> mainCod;

    @SerializedName("over_date_package")
    public int countOverDatePackage;
    @SerializedName("count3")
    public int count3;
    @SerializedName("count7")
    public int count7;

    public Cart() {
    }


    /**
     * Copies field by field. orders gets a fresh list holding the same Order objects, and
     * codOnRoute goes through Cod's copy constructor. cods, bagCreated, arrayListHashMap and
     * mainCod are shared with the source, so changes to them show in both carts. module_name and
     * isPin keep their defaults.
     */
    public Cart(Cart cart) {
        this.id = cart.id;
        this.alias = cart.alias;
        this.type = cart.type;
        this.checked = cart.checked;
        this.orders.addAll(cart.orders);
        this.cods = cart.cods;

        this.codOnRoute = new Cod(cart.codOnRoute);
        this.isScanOrder = cart.isScanOrder;
        this.bagCreated = cart.bagCreated;

        this.total_package = cart.total_package;
        this.count_package = cart.count_package;
        this.place_count = cart.place_count;
        this.arrayListHashMap = cart.arrayListHashMap;
        this.moduleId = cart.moduleId;
        this.mainCod = cart.mainCod;
        this.countOverDatePackage = cart.countOverDatePackage;
        this.count3 = cart.count3;
        this.count7 = cart.count7;
    }

    public Cart(String id, String alias) {
        this.id = id;
        this.alias = alias;
    }

    @Override
    public String getNameTitle() {
        return alias;
    }

    @Override
    public String getIdItem() {
        return id;
    }


    /**
     * alias also serves as the string form, so a Cart shown through toString displays its alias.
     */
    @Override
    public String toString() {
        return alias;
    }

    public Cart(JSONObject jsonObject) {
        // A null object leaves every field at its default, with mainCod still null.
        if (jsonObject == null)
            return;

        id = this.getStringFromJSON("id", jsonObject);
        moduleId = this.getStringFromJSON("module_id", jsonObject);
        module_name = this.getStringFromJSON("module_name", jsonObject);
        alias = this.getStringFromJSON("alias", jsonObject);
        type = this.getStringFromJSON("type", jsonObject);
        // Fresh list, so a cart parsed from a non-null object has a non-null mainCod even without
        // a main_cod key.
        mainCod = new ArrayList<>();

        if (jsonObject.has("main_cod") && !jsonObject.isNull("main_cod")) {
            JSONArray jMainCod = this.getJSONArrayFromJSON("main_cod", jsonObject);
            for (int i = 0; i < jMainCod.length(); i++) {
                // A bad entry is logged and skipped, and the rest of main_cod still parses.
                try {
                    JSONObject jObject = this.getJSONObjectInJSONArrayAtIndex(i, jMainCod);
                    Cod cod = Cod.codFromJSONObject(jObject);
                    mainCod.add(cod);
                } catch (Exception ex) {
                    Utils.info(ex.toString());
                }

            }
        }

        cods.clear();
        if (jsonObject.has("packages") && !jsonObject.isNull("packages")) {
            JSONArray jsonArray = this.getJSONArrayFromJSON("packages", jsonObject);
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject aObject = jsonArray.getJSONObject(i);
                    int statusNow = 0;
                    boolean isNow = false;

                    // PteamPkg is read first so its values can be stamped onto the Order built
                    // next; without it the order gets status 0 and isNow false.
                    if (aObject.has("PteamPkg") && !aObject.isNull("PteamPkg")) {
                        JSONObject pteamObj = this.getJSONFromJSON("PteamPkg", aObject);
                        // Only is_now equal to 1 gives true.
                        isNow = this.getIntFromJSON("is_now", pteamObj) == 1 ? true : false;
                        statusNow = this.getIntFromJSON("status", pteamObj);
                    }

                    // Stays null when the entry has no Package, and that null is still grouped
                    // under the Cod below.
                    Order order = null;
                    if (aObject.has("Package") && !aObject.isNull("Package")) {
                        JSONObject packageObject = this.getJSONFromJSON("Package", aObject);
                        order = new Order(packageObject);
                        order.statusNow = statusNow;
                        order.isNow = isNow;
                        orders.add(order);
                    }

                    if (aObject.has("Cod") && !aObject.isNull("Cod")) {
                        JSONObject codObject = this.getJSONFromJSON("Cod",aObject);
                        Cod cod = Cod.codFromJSONObject(codObject);
                        // An empty Cod id is replaced by "0" before grouping, so all such packages
                        // share the key "0".
                        if (!cod.getId().equals("")) {
                            addOrdertoCod(cod, order);
                        } else {
                            cod.setId("0");
                            addOrdertoCod(cod, order);
                        }

                        // Grouping runs before this de-duplication, so an order is recorded even
                        // when its Cod repeats an id and addCod drops it.
                        addCod(cod);
                    }



                } catch (Exception ex) {
                    // A failure midway keeps whatever this entry already added, e.g. an Order
                    // appended before a bad Cod object threw.
                    Utils.info(ex.toString());
                }
            }

        }
        if (jsonObject.has("total_package")) {
            total_package = this.getIntFromJSON("total_package", jsonObject);
        }
        // Checked after total_package, so when both keys exist package_count wins.
        if (jsonObject.has("package_count")) {
            total_package = this.getIntFromJSON("package_count", jsonObject);
        }
        if (jsonObject.has("place_count")) {
            place_count = this.getIntFromJSON("place_count", jsonObject);
        }
        count_package = this.getIntFromJSON("count_package", jsonObject);
        countOverDatePackage = this.getIntFromJSON("over_date_package",jsonObject);
        count3 = this.getIntFromJSON("count3",jsonObject);
        count7 = this.getIntFromJSON("count7",jsonObject);


    }

    /**
     * Joins alias and the current order count, e.g. alias "A1" with 3 orders gives a title
     * containing "A1 / 3".
     */
    public Spannable getTitle(){
        String title = "Tuy\u1ebfn " + alias + " / " + orders.size() + " \u0110H";
        return new SpannableString(title);
    }

    /**
     * Appends order to the list stored under cod's id and creates that list on first use. For
     * example, two packages whose Cod id is "12" end up as {"12": [o1, o2]}. The loop finds an
     * existing key by equals, and the empty-map branch acts the same as the not-found one.
     */
    public void addOrdertoCod(Cod cod, Order order) {
        String colligerCodName = "";
        Boolean flag = false;
        for (Map.Entry<String, ArrayList<Order>> entry : arrayListHashMap.entrySet()) {
            String key = entry.getKey();
            ArrayList<Order> value = entry.getValue();
            if (key.equals(cod.getId())) {
                flag = true;
                colligerCodName = key;
                break;
            }
        }
        if (arrayListHashMap.size() == 0) {
            ArrayList<Order> listOrderTmp = new ArrayList<>();
            listOrderTmp.add(order);
            arrayListHashMap.put(cod.getId(), listOrderTmp);
        } else {
            if (flag) {
                arrayListHashMap.get(colligerCodName).add(order);
            } else {
                ArrayList<Order> listOrderTmp = new ArrayList<>();
                listOrderTmp.add(order);
                arrayListHashMap.put(cod.getId(), listOrderTmp);
            }
        }
        Utils.info("");
    }

    /**
     * Linear search of cods by id that returns the first match. On no match, an empty list or an
     * exception it returns a new Cod whose id is "0". A stored Cod with id "0" is returned for key
     * "0" ahead of that placeholder.
     */
    public Cod getCodFromKey(String key) {

        Cod cod = new Cod();
        cod.setId("0");
        try {
            if (cods.size() > 0) {
                for (Cod c : cods) {
                    if (c.getId().equals(key)) {
                        cod = c;
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            Utils.info("");
            return cod;
        }
        return cod;
    }

    /**
     * Keeps cods unique by id: the first Cod seen for an id stays, and later ones with the same id
     * are ignored.
     */
    public void addCod(Cod cod) {
        boolean found = false;
        for (Cod cod1 : cods) {
            if(cod1.getId().equals(cod.getId())) {
                found = true;
            }
        }
        if(!found) {
            cods.add(cod);
        }
    }


    public String getId() {
        return id;
    }

    public Cart setId(String id) {
        this.id = id;
        return this;

    }

    public String getAlias() {
        return alias;
    }

    public Cart setAlias(String alias) {
        this.alias = alias;
        return this;

    }

    public String getType() {
        return type;
    }

    public Cart setType(String type) {
        this.type = type;
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    public Cart setChecked(boolean checked) {
        this.checked = checked;
        return this;

    }

    public ArrayList<Order> getOrders() {
        return orders;

    }

    public Cart setOrders(ArrayList<Order> orders) {
        this.orders = orders;
        return this;

    }

    public int getTotal_package() {
        return total_package;
    }

    public Cart setTotal_package(int total_package) {
        this.total_package = total_package;
        return this;
    }

    public String getModuleId() {
        return moduleId;
    }

    public Cart setModuleId(String moduleId) {
        this.moduleId = moduleId;
        return this;
    }

    public List<Cod> getMainCod() {
        return mainCod;
    }

    /**
     * Replaces mainCod and returns this for chaining.
     */
    public Cart setCodName(List<Cod> mainCod) {
        this.mainCod = mainCod;
        return this;
    }

    public Cart setCountPackage(int count_package) {
        this.count_package = count_package;
        return this;
    }

    /**
     * Both package counts come from codOnRoute, which starts as a new Cod or is built from the
     * source cart's in the copy constructor.
     */
    public int getReceivePkg() {
        return codOnRoute.receive_pkg_count;
    }

    public int getExtantPkg() {
        return codOnRoute.extant_pkg_count;
    }

    public boolean isPin() {
        return isPin;
    }

    public void setPin(boolean pin) {
        isPin = pin;
    }


}
