package gchat.ghtk.gservice.EcomModels;

/**
 * The logged-in staff user that Authenticator caches and keeps in preferences.
 */
public class User {
    /** Staff groups (groupId): drivers and warehouse helpers (the chat keeps some actions from them). */
    public static final int USER_ROLE_CAR = 16;
    public static final int USER_ROLE_SUB_INTERNAL_WAREHOUSE = 23;

    public int id = 0;
    public String username = "";
    private String password = "";
    private String accessToken;
    private String fullName = "";
    private String codId = "";
    public int stationId = -1;
    private int version = -1;
    private int groupId = -1;
    /** The user lets this app show chat notifications (on until the user's setting says otherwise). */
    private boolean showNotification = true;

    public String expired_day = "";
    public String last_changed_pw = "";
    public String truckId = "";
    public String truckCode = "";
    public String driver_position = "";
    public int position_job = -1;
    public String position_name = "";
    public int province_id = -1;
    public boolean isCodStar = false;
    public boolean isUserLeavingLogin = false;
    public String module_id = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCodId() {
        return codId;
    }

    public void setCodId(String codId) {
        this.codId = codId;
    }

    /** The COD id of a user of the COD group, else "" (a log's subject when a COD acts). */
    public String getCodIdIfIsGroupCod() {
        return isGroupCod() ? codId : "";
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /** The user is of the HR (HCNS) group, group 3. */
    public boolean isGroupModuleHCNS() {
        return groupId == 3;
    }

    /** Any of the COD (delivery) staff: the COD (12) or COD module (14) group, or a COD id. */
    public boolean isGroupCodAll() {
        return groupId == 12 || groupId == 14 || isGroupCod();
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    /** The user is of the customer care (CSKH) group, group 4 in the staff group table. */
    public boolean isGroupCSKH() {
        return groupId == 4;
    }

    /** The user is a dispatcher ("Điều phối", groups 6 and 24 in the staff group table). */
    public boolean isGroupOperator() {
        return groupId == 6 || groupId == 24;
    }

    /**
     * The station with this id: the two main warehouses that Station names get their names, any
     * other id a station that carries only its id.
     */
    public static Station getStationById(int id) {
        if (id == Station.HANOI_PHAMHUNG_ID) return new Station(id, Station.HANOI_PHAMHUNG_NAME);
        if (id == Station.HCM_TANBINH_ID) return new Station(id, Station.HCM_TANBINH_NAME);
        return new Station(id, "");
    }

    /** A user with a COD id is one of the COD (delivery staff) group. */
    public boolean isGroupCod() {
        return codId != null && !codId.isEmpty();
    }
}
