package gchat.ghtk.gservice.model;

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
    public String parent_id = "";
    public String is_delivered = "";
    public String typeStr = "";
    public int region = 0;
    public int type = 0;

    public AddressObject() {
    }

    public AddressObject(JSONObject jsonObject) {
        super(jsonObject);
        if (jsonObject == null) return;
        id = getIntFromJsonObj("id");
        name = getStringFromJsonObj("name");
        parent_id = getStringFromJsonObj("parent_id");
        is_delivered = getStringFromJsonObj("is_delivered");
        typeStr = getStringFromJsonObj("type");
        region = getIntFromJsonObj("region");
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
