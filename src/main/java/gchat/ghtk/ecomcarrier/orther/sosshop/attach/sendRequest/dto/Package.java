/*
 * Groups one package with its orders and log entries, parsed from a JSONObject with capitalised
 * keys. The constructor reads "Package" into a PackageV2, then walks the "Order" and "PackageLog"
 * arrays in index order and builds one Order or PackageLogV2 per element. A missing object or
 * array leaves the field at its start value, so the lists are empty rather than null.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.EcomModels.Order;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Package extends BaseObject {

    private PackageV2 _package;
    /**
     * Initialised here so it is an empty list, never null, when "Order" is absent or the
     * no-argument constructor is used.
     */
    private List<Order> orderes = new ArrayList<>();
    private List<PackageLogV2> packageLog = new ArrayList<>();
    @Expose
    @SerializedName("Coupon")
    private List<Object> coupon = new ArrayList<Object>();

    public Package() {
    }

    public Package(JSONObject json) {
        super(json);

        // _package
        JSONObject _packageJson = getJsonObjectFromJsonObj("Package");
        if (_packageJson != null) {
            _package = new PackageV2(_packageJson);
        }

        // orderes
        JSONArray orders = getJsonArrayFromJsonObj("Order");
        if (orders != null) {

            // Orders are added in array order, so index i in the list matches index i in the JSON;
            // for example, an array of 3 gives a list of 3.
            for (int i = 0; i < orders.length(); i++) {

                JSONObject object = getJSONObjectInJSONArrayAtIndex(i, orders);
                Order _order = new Order(object);
                orderes.add(_order);
            }
        }

        // packageLog
        JSONArray packageLogs = getJsonArrayFromJsonObj("PackageLog");
        if (packageLogs != null) {

            // Each log element becomes one PackageLogV2 in the same order as the JSON array.
            for (int i = 0; i < packageLogs.length(); i++) {

                JSONObject object = getJSONObjectInJSONArrayAtIndex(i, packageLogs);
                PackageLogV2 _logV2 = new PackageLogV2(object);
                packageLog.add(_logV2);
            }
        }

    }

    public PackageV2 get_package() {
        return _package;
    }

    public void set_package(PackageV2 _package) {
        this._package = _package;
    }

    public List<Order> getOrderes() {
        return orderes;
    }

    public void setOrderes(List<Order> orderes) {
        this.orderes = orderes;
    }

    public List<PackageLogV2> getPackageLog() {
        return packageLog;
    }

    public void setPackageLog(List<PackageLogV2> packageLog) {
        this.packageLog = packageLog;
    }

    public List<Object> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<Object> coupon) {
        this.coupon = coupon;
    }
}
