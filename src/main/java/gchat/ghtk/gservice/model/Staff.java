/*
 * Models a staff account. The JSON constructor fills it from a server object, and the role plus
 * the "screens" list decide which features isShowLatchOrder, isShowManagerOrder and
 * isShowManagerShop allow. The message_type setting is converted both ways between codes ("all",
 * "share_all", "share_work", "not") and the MESS_* display labels. Parcelling carries only
 * thirteen of the fields, in a fixed order shared by writeToParcel and the Parcel constructor.
 * Update-only values such as password, fileAvatar and the upload strings are set through setters
 * and are never parcelled.
 */
package gchat.ghtk.gservice.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.bradenex.utils.DateTimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Staff extends BaseObject implements Parcelable {
    public static final String KEY_STAFF = "key_staff";
    /**
     * The MESS_* constants are the display labels for message handling. getMessageTypeParam turns
     * these labels into request codes, and getMessageTypeValue and getMessage_typeName return the
     * same text when given a code.
     */
    public static final String MESS_NOT = "Không nhận được tin nhắn";
    public static final String MESS_SHARE_ALL = "Chia đều tin nhắn với các nhân viên khác";
    public static final String MESS_SHARE_WORK_ALL = "Chia đều tin nhắn với các nhân viên khác trong giờ làm việc";
    public static final String MESS_ALL = "Xử lý tất cả các tin nhắn";
    public String id = "";
    public String role = "";
    public String fullname = "";
    public String username = "";
    public String tel = "";
    public String birthday = "";
    public String live_address = "";
    public String created = "";
    /**
     * Holds a code when parsed from JSON, but getMessageTypeParam only recognises the MESS_* label
     * text, so whatever sets this field decides which converter gives a meaningful result.
     */
    public String message_type = "";
    public String status_id = "";
    public String access_key = "";
    public String token = "";
    public WorkAddress workAddress = new WorkAddress();

    /**
     * Set to true only by the JSON constructor, when the first pass over "screens" finds the exact
     * entry "sale". It keeps its default false after unparcelling.
     */
    public boolean isScreenSale = false; // check user có màn hình sale
    /**
     * The screen list that isExistsScreen, and so the isShow* checks, consult. It is filled only
     * by the JSON constructor or replaced through setmScreens.
     */
    private List<String> mScreens = new ArrayList<>();

    /**
     * Param update
     */
    public File fileAvatar = null;
    private String password = ""; // param update pass
    private String fileAvaUpload = ""; // param update ava
    private String birthdayUpload = ""; // param update birthday
    /**
     * A second copy of the "screens" array, edited by addScreen and removeScreen. The isShow*
     * checks never read it, so editing it does not change what they return.
     */
    private ArrayList<String> screen = new ArrayList<>();

    private static final String SCREEN_ORDER = "order";
    private static final String SCREEN_SALE = "sale";
    private static final String SCREEN_MANAGE_SHOP = "manage_shop";
    private static final String SCREEN_CUSTOMER = "customer";
    private static final String SCREEN_PRODUCT = "product";
    private static final String SCREEN_STATISTIC = "statistic";
    public ArrayList<WorkTime> workTimes = new ArrayList<>();


    /**
     * Rebuilds a Staff through the Parcel constructor, so only the parcelled fields survive a
     * round trip.
     */
    public static final Creator<Staff> CREATOR = new Creator<Staff>() {
        @Override
        public Staff createFromParcel(Parcel in) {
            return new Staff(in);
        }

        @Override
        public Staff[] newArray(int size) {
            return new Staff[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later value. Fields not read here, such as birthday, tags, workTimes and mScreens,
     * keep their initializer defaults.
     */
    protected Staff(Parcel in) {
        id = in.readString();
        role = in.readString();
        fullname = in.readString();
        username = in.readString();
        tel = in.readString();
        status_id = in.readString();
        access_key = in.readString();
        token = in.readString();
        is_login = in.readByte() != 0;
        avatar = in.readString();
        total_order = in.readInt();
        count_customer = in.readInt();
        revenue = in.readString();
    }

    public Staff() {

    }

    /**
     * After super(obj), each field is read from its JSON key. The "screens" array is read twice:
     * once into mScreens, which also sets isScreenSale, and once into screen.
     */
    public Staff(JSONObject obj) {
        super(obj);
        id = getStringFromJsonObj("id");
        birthday = getStringFromJsonObj("birthday");
        live_address = getStringFromJsonObj("live_address");
        workAddress = new WorkAddress(getJsonObjectFromJsonObj("work_address"));
        created = getStringFromJsonObj("created");
        profileImage = new ProfileImage(getJsonObjectFromJsonObj("profile_images"));
        role = getStringFromJsonObj("role");
        fullname = getStringFromJsonObj("fullname");
        username = getStringFromJsonObj("username");
        tel = getStringFromJsonObj("tel");
        message_type = getStringFromJsonObj("message_type");
        status_id = getStringFromJsonObj("status_id");
        access_key = getStringFromJsonObj("access_key");
        token = getStringFromJsonObj("token");
        avatar = getStringFromJsonObj("avatar");
        total_order = getIntFromJsonObj("total_order");
        count_customer = getIntFromJsonObj("count_customer");
        revenue = getStringFromJsonObj("revenue");

        // The single-argument helper is used here, while the later arrays are looked up in obj
        // directly. An element that fails getString is skipped and the loop carries on.
        JSONArray jsonArray = getJsonArrayFromJsonObj("screens");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    String data = jsonArray.getString(i);
                    if (data.equals(SCREEN_SALE)) {
                        isScreenSale = true;
                    }
                    mScreens.add(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        password = getStringFromJsonObj("password");
        // An empty revenue is stored as "0", so getRevenue returns "0" rather than "" for a staff
        // member whose JSON had no revenue value.
        if (revenue.equals("")) {
            revenue = "0";
        }

        JSONArray array = getJsonArrayFromJsonObj("tags", obj);
        // The list is replaced even when "tags" is absent, leaving it empty rather than null. The
        // same holds for workTimes and screen below.
        tags = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    // An element that is not a JSON object throws, is logged and is skipped, so
                    // the list holds only the tags that parsed.
                    tags.add(new Tag(array.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        array = getJsonArrayFromJsonObj("work_time", obj);
        workTimes = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    workTimes.add(new WorkTime(array.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        JSONArray jsonArrayScreen = getJsonArrayFromJsonObj("screens", obj);
        screen = new ArrayList<>();
        if (jsonArrayScreen != null) {
            for (int i = 0; i < jsonArrayScreen.length(); i++) {
                try {
                    // Uses get(i).toString(), so a non-string element is kept as its text form;
                    // the first pass used getString instead.
                    screen.add(jsonArrayScreen.get(i).toString());
                    Log.d("TAG", "màn hình được sử dụng " + jsonArrayScreen.get(i).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public List<String> getmScreens() {
        return mScreens;
    }

    public void setmScreens(List<String> mScreens) {
        this.mScreens = mScreens;
    }

    public ArrayList<String> getScreen() {
        return screen;
    }

    /**
     * Appends only when no equal entry exists. Starting from [order], adding "order" leaves the
     * list unchanged, while adding "sale" gives [order, sale].
     */
    public void addScreen(String screenUse){
        boolean isAdd = false;
        for (int i = 0 ; i < screen.size();i++){
            if (screen.get(i).equals(screenUse)){
                isAdd = true;
            }
        }
        if (!isAdd)
        {
            screen.add(screenUse);
        }

    }

    /**
     * remove(Object) deletes the first entry equal to screenUse each time the index loop finds a
     * match.
     */
    public void removeScreen(String screenUse){
        for (int i = 0 ; i < screen.size();i++){
            if (screen.get(i).equals(screenUse)){
                screen.remove(screenUse);
            }
        }
    }

    /**
     * Returns false for every role, admin included.
     */
    public boolean isShowOverview() {
        if (role.equals("admin")) return false;
        return false;
    }

    /**
     * Admin always passes; any other role needs the exact entry "sale" in mScreens. The result is
     * based on role and mScreens, not on isScreenSale.
     */
    public boolean isShowLatchOrder() {
        if (role.equals("admin")) return true;
        return isExistsScreen(SCREEN_SALE);
    }

    public boolean isShowManagerOrder() {
        if (role.equals("admin")) return true;
        return isExistsScreen(SCREEN_ORDER);
    }

    /**
     * Returns true for every role; isShowProduct below behaves the same way.
     */
    public boolean isShowCustomer() {
        if (role.equals("admin")) return true;
        return true;
    }

    public boolean isShowProduct() {
        if (role.equals("admin")) return true;
        return true;
    }

    public boolean isShowManagerShop() {
        if (role.equals("admin")) return true;
        return isExistsScreen(SCREEN_MANAGE_SHOP);
    }

    /**
     * Case-sensitive exact match against mScreens, so "Sale" does not match SCREEN_SALE.
     */
    private boolean isExistsScreen(String screenName) {
        for (String screen : getmScreens()) {
            if (screen.equals(screenName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Update information
     */


    public File getFileAvatar() {
        return fileAvatar;
    }

    public void setFileAvatar(File fileAvatar) {
        this.fileAvatar = fileAvatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPassword() {
        return password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public void setAccess_key(String access_key) {
        this.access_key = access_key;
    }


    /**
     * Get information
     */
    private double percentMoney;
    /**
     * The percent values are set only through their setters; neither the JSON constructor nor the
     * parcel reads or writes them.
     */
    private double percentPackage;
    private double percentCustomer;

    public double getPercentMoney() {
        return percentMoney;
    }

    public void setPercentMoney(double percentMoney) {
        this.percentMoney = percentMoney;
    }

    public double getPercentPackage() {
        return percentPackage;
    }

    public void setPercentPackage(double percentPackage) {
        this.percentPackage = percentPackage;
    }

    public double getPercentCustomer() {
        return percentCustomer;
    }

    public void setPercentCustomer(double percentCustomer) {
        this.percentCustomer = percentCustomer;
    }

    /**
     * OVER VIEW
     */
    private String avatar = "";
    private int total_order = 0;
    private int count_customer = 0;
    private String revenue = "";
    /**
     * The JSON constructor does not read is_login; it gets a value only from a parcel or by direct
     * assignment.
     */
    public boolean is_login = false;
    public ProfileImage profileImage = new ProfileImage();


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getTotal_order() {
        return total_order;
    }

    public void setTotal_order(int total_order) {
        this.total_order = total_order;
    }

    public int getCount_customer() {
        return count_customer;
    }

    public void setCount_customer(int count_customer) {
        this.count_customer = count_customer;
    }

    public String getRevenue() {
        return revenue;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }

    public ArrayList<WorkTime> getWorkTimes() {
        return workTimes;
    }

    public ArrayList<Tag> getTag() {
        return tags;
    }

    /**
     * Other
     */

    public ArrayList<Tag> tags = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirteen values in the order the Parcel constructor reads them, with is_login stored
     * as a single byte (1 or 0). The flags argument is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(role);
        parcel.writeString(fullname);
        parcel.writeString(username);
        parcel.writeString(tel);
        parcel.writeString(status_id);
        parcel.writeString(access_key);
        parcel.writeString(token);
        parcel.writeByte((byte) (is_login ? 1 : 0));
        parcel.writeString(avatar);
        parcel.writeInt(total_order);
        parcel.writeInt(count_customer);
        parcel.writeString(revenue);
    }

    /**
     * 0: all
     * 1: shar_all
     * 2: share_work
     * 3: not
     */
    public String getMessageTypeParam() {
        // Maps a MESS_* label to its request code. Any other value falls through to "all",
        // including a code such as "share_all", which also gives "all".
        String messageType = "all";
        switch (message_type) {
            case MESS_ALL:
                messageType = "all";
                break;
            case MESS_SHARE_ALL:
                messageType = "share_all";
                break;
            case MESS_SHARE_WORK_ALL:
                messageType = "share_work";
                break;
            case MESS_NOT:
                messageType = "not";
                break;
        }
        return messageType;
    }

    /**
     * Maps a code to its MESS_* label text, defaulting to the MESS_ALL text for unknown values.
     * For example, "share_work" gives the MESS_SHARE_WORK_ALL text.
     */
    public String getMessageTypeValue() {
        String value = "Xử lý tất cả các tin nhắn";
        switch (message_type) {
            case "all":
                value = "Xử lý tất cả các tin nhắn";
                break;
            case "share_all":
                value = "Chia đều tin nhắn với các nhân viên khác";
                break;
            case "share_work":
                value = "Chia đều tin nhắn với các nhân viên khác trong giờ làm việc";
                break;
            case "not":
                value = "Không nhận được tin nhắn";
                break;
        }
        return value;
    }

    public WorkAddress getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(WorkAddress workAddress) {
        this.workAddress = workAddress;
    }

    public String getId() {
        return id;
    }

    public String getRole() {
        return role;
    }

    public String getFullname() {
        return fullname;
    }

    public String getUsername() {
        return username;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Lấy tag
     */
    public String getTags() {
        // Writes each tag as "#" + name + a space, so tags A and B give "#A #B " with a trailing
        // space. An empty list gives "".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            stringBuilder.append("#").append(tags.get(i).getName()).append(" ");
        }
        return stringBuilder.toString();
    }

    /**
     * Lấy giờ lvecj
     */
    public String getWorkTime() {
        // Joins one "start h-end h" item per WorkTime with ", ". An empty list gives "".
        StringBuilder stringBuilder = new StringBuilder();
        int count = getWorkTimes().size();
        Log.d("TAG", "kisch thuoc" + getWorkTimes().size());
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each getTime() value must contain "/" with an end part after it; otherwise the [1]
            // on the next line throws ArrayIndexOutOfBoundsException.
            String startTime = getWorkTimes().get(i).getTime().split("/")[0];
            String endTime = getWorkTimes().get(i).getTime().split("/")[1];
            // Each half is converted to its hour with the "HH" pattern. If the conversion yields
            // 08 and 17, the item reads "08h-17h", and two entries give "08h-17h, 19h-21h".
            String item = String.format("%sh-%sh", DateTimeUtils.convertStringToDatToString(startTime, "HH"), DateTimeUtils.convertStringToDatToString(endTime, "HH"));
            if (i > 0) {
                stringBuilder.append(",").append(" ").append(item);
            } else if (i == 0) {
                stringBuilder.append(item);
            }
        }
        return stringBuilder.toString();
    }

    // Xác thực authen sub phone
    public boolean isAuthelSaleSubPhone() {
        // Compares against codes, not labels, so it is true only when message_type holds
        // "share_all" or "share_work".
        return message_type.equals("share_all") || message_type.equals("share_work");
    }

    public boolean isAdmin() {
        if (role.equals("admin")) return true;
        return false;
    }


    public String getMessage_type() {
        return message_type;
    }

    /**
     * Uses the same code-to-label mapping and default as getMessageTypeValue.
     */
    public String getMessage_typeName() {
        String message_name = "Xử lý tất cả các tin nhắn";
        switch (message_type) {
            case "all":
                message_name = "Xử lý tất cả các tin nhắn";
                break;
            case "share_all":
                message_name = "Chia đều tin nhắn với các nhân viên khác";
                break;
            case "share_work":
                message_name = "Chia đều tin nhắn với các nhân viên khác trong giờ làm việc";
                break;
            case "not":
                message_name = "Không nhận được tin nhắn";
                break;
        }
        return message_name;
    }

    @Override
    public String toString() {
        // Includes only id and workAddress, with workAddress shown through its own toString.
        return "Staff{" +
                "id = '" + id + '\'' +
                ",workadress = '" + workAddress + '\'' +
                '}';
    }

    public ProfileImage getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(ProfileImage profileImage) {
        this.profileImage = profileImage;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLive_address() {
        return live_address;
    }

    public void setLive_address(String live_address) {
        this.live_address = live_address;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Sets the update password that getPassword returns. The JSON constructor also fills this
     * field from "password".
     */
    public void setPassWord(String passWord) {
        this.password = passWord;
    }

    public String getFileAvaUpload() {
        return fileAvaUpload;
    }

    public void setFileAvaUpload(String fileAvaUpload) {
        this.fileAvaUpload = fileAvaUpload;
    }

    public String getBirthdayUpload() {
        return birthdayUpload;
    }

    public void setBirthdayUpload(String birthdayUpload) {
        this.birthdayUpload = birthdayUpload;
    }
}
