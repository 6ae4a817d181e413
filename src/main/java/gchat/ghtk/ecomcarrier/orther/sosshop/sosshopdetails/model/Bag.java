/*
 * Plain data holder for a bag of parcels: counts, stations, status strings, selection flags and a
 * nested list of child bags of the same type. Fields are public and mostly start non-null, so
 * readers rarely meet null; timeCreate, though, starts null.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model;

import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.model.BaseObj;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Bag extends BaseObj {
    public String status = "";
    public int routerExportOWId;
    public int is_dteam_bag;
    public int order;
    public int count_pkgs = 0;
    public int count_child_bag = 0;
    public int type = 0;

    public Boolean isExport = false;

    public String default_nxt_stid = "";
    public String cr_user_id = "";

    public ArrayList<String> listProcess = new ArrayList<>();

    public String timeFirstNamePrinter = "";

    public String title = "";
    public String bag_name = "";
    public List<Order> orders = new ArrayList<>();
    public Station srcStation = new Station();

    public static int BAG_TYPE_NONE = 0;
    public static int BAG_TYPE_DOING = 1;
    public static int BAG_TYPE_DONE = 2;

    public String numberSiu = "";

    public Station dstStation = new Station();

    public String dst_id_name = "";
    public boolean showAction = false;
    public String buttonTitle = "S\u1eecA";

    public boolean isMultiWarehouse = false;

    public Calendar timeCreate;

    public String id = "";

    public String transport = "";

    public Station curStation = new Station();

    public Station userCrBagStation = new Station();
    /**
     * Station id kept as a string, starting at "0" rather than empty.
     */
    public String cur_stid = "0";

    public String module_alias = "";


    public String firstNamePrinter = "";

    /**
     * Child bags of this bag; getBags and setBags pass this same list in and out, not a copy.
     */
    public ArrayList<Bag> bags = new ArrayList<>();

    public ArrayList<Bag> getBags() {
        return bags;
    }

    public void setBags(ArrayList<Bag> bags) {
        this.bags = bags;
    }

    public String code = "";

    public String created = "";

    public int num_package;

    public int num_package_deliver;

    public int num_package_return;

    public String is_pkg = "";

    public String bag_type = "";

    public String cr_user_name = "";


    public int num_bag = 0;

    public String is_push_truck = "";

    public String nxt_stid = "";


    public int src_id, dst_id;

    public ArrayList<Integer> stations = new ArrayList<>();
    public String note = "";
    public String parentOrder = "";

    //FLAG PROCESSING
    public Boolean isSelected = false;
    /**
     * These wrapper Booleans start at false, so unboxing them cannot throw until something assigns
     * null.
     */
    public Boolean isOutOfRoute = false;
    public Boolean isSelectedBagFast = false;
    public Boolean isScanned = false;
    public Boolean isCheckAll = false;
    public Boolean isImport = false;
    public int bag_type_cr = 1;

    private boolean has_seal;

    /**
     * Maps the value "none" to "all" and returns anything else unchanged, e.g. "truck" stays
     * "truck"; transport must not be null.
     */
    public String convertTransport() {
        if (transport.equals("none")) return "all";
        return transport;
    }

    public boolean isHasSeal() {
        return has_seal;
    }

    /**
     * Returns this so the call can be chained while building a Bag.
     */
    public Bag setHasSeal(boolean has_seal) {
        this.has_seal = has_seal;
        return this;
    }
}
