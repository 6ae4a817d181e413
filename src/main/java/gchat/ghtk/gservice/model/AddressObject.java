package gchat.ghtk.gservice.model;

import android.text.SpannableString;

import java.text.Normalizer;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * One administrative place (province, district, ward, street) of the address lists: its id,
 * name and parent, whether parcels are delivered there, its level (typeStr, as the server sends
 * it) and region; type is the level the list was asked for, set by the caller.
 */
public class AddressObject extends BaseObject {
    private static final Pattern COMBINING_MARKS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    public int id = 0;
    public String name = "";
    public int parent_id = 0;
    public String is_delivered = "";
    public String typeStr = "";
    public int region = 0;
    public int type = 0;
    /** A row of a picker list whose children are shown under it. */
    public boolean isOpenView = false;
    /**
     * For a third-level place: 1 a ward, another value a street, -1 (a place built by hand from an
     * id and a name) either. Read from "type".
     */
    public int streetWardType = -1;

    public AddressObject() {
    }

    /** A place built by hand from its id and name, e.g. a package's customer province. */
    public AddressObject(String id, String name) {
        this.id = parseInt(id);
        this.name = name == null ? "" : name;
    }

    /** A third-level place built by hand: streetWardType 1 for a ward, 2 for a street. */
    public AddressObject(String id, String name, int streetWardType) {
        this(id, name);
        this.streetWardType = streetWardType;
    }

    /** A node built by hand with ids and level as text, e.g. ("0", "-1", "", "-1") for the root. */
    public AddressObject(String id, String parentId, String name, String type) {
        this.id = parseInt(id);
        this.parent_id = parseInt(parentId);
        this.name = name == null ? "" : name;
        this.type = parseInt(type);
    }

    public AddressObject(JSONObject jsonObject) {
        super(jsonObject);
        if (jsonObject == null) return;
        id = getIntFromJsonObj("id");
        name = getStringFromJsonObj("name");
        parent_id = getIntFromJsonObj("parent_id");
        is_delivered = getStringFromJsonObj("is_delivered");
        typeStr = getStringFromJsonObj("type");
        streetWardType = getIntFromJsonObj("type");
        region = getIntFromJsonObj("region");
    }

    /** A copy of every field, so a chosen place can be kept while the list is reloaded. */
    public AddressObject copy() {
        AddressObject address = new AddressObject();
        address.id = id;
        address.name = name;
        address.parent_id = parent_id;
        address.is_delivered = is_delivered;
        address.typeStr = typeStr;
        address.region = region;
        address.type = type;
        address.isOpenView = isOpenView;
        address.streetWardType = streetWardType;
        return address;
    }

    public CharSequence toSpannable() {
        return new SpannableString(name);
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The text without Vietnamese marks ("Hà Nội" gives "Ha Noi"), so names sort and match as
     * people type them.
     */
    public static String removeAccent(String s) {
        if (s == null) return "";
        String decomposed = Normalizer.normalize(s, Normalizer.Form.NFD);
        return COMBINING_MARKS.matcher(decomposed).replaceAll("").replace('đ', 'd').replace('Đ', 'D');
    }
}
