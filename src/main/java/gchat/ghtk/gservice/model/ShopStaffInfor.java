package gchat.ghtk.gservice.model;

/**
 * The shop staff information that SharedPrefGChat keeps as JSON (saveShopStaffInfor) and reads
 * back with Gson.
 */
public class ShopStaffInfor {
}
