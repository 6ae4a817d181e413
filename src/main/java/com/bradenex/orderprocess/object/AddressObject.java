package com.bradenex.orderprocess.object;

import android.text.SpannableString;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * A node of the address tree (province, district, ward/street) as the address list API returns it.
 * type is the level (the controllers set it to the requested level + 1), parent_id the node above,
 * region the zone code (10..29 north, 30+ south, else centre); isOpenView marks a row whose
 * children are shown.
 */
public class AddressObject extends BaseObject {
    public int id = 0;
    public String name = "";
    public int parent_id = 0;
    public int type = 0;
    /** The level as the server sent it ("type"), kept when type is overwritten with the child level. */
    public String typeStr = "";
    public int region = 0;
    public String is_delivered = "";
    public String is_picked = "";
    public boolean isOpenView = false;
    /**
     * For a level-3 node: 1 a ward, another value a street, -1 (a node built by hand) neither. Read
     * from "type", as gservice's Address does.
     */
    public int streetWardType = -1;
    /** The indent of a row in ecomshop's post-office list (1 a post office; 2 and 3 deeper rows). */
    public int level = 0;
    /** A region header row of ecomshop's post-office list: only its name is shown. */
    public boolean areaHeader = false;

    public AddressObject(JSONObject json) {
        super(json);
        if (json == null) {
            return;
        }
        id = getIntFromJsonObj("id");
        name = getStringFromJsonObj("name");
        parent_id = getIntFromJsonObj("parent_id");
        type = getIntFromJsonObj("type");
        typeStr = getStringFromJsonObj("type");
        streetWardType = getIntFromJsonObj("type");
        region = getIntFromJsonObj("region");
        is_delivered = getStringFromJsonObj("is_delivered");
        is_picked = getStringFromJsonObj("is_picked");
    }

    /** A node built by hand: ids and level as text, e.g. ("0", "-1", "", "-1") for the root. */
    public AddressObject(String id, String parentId, String name, String type) {
        this.id = parseInt(id);
        this.parent_id = parseInt(parentId);
        this.name = name == null ? "" : name;
        this.type = parseInt(type);
    }

    /** A row built by hand, e.g. a region header of the post-office list ("Miền Bắc", 0, true, true). */
    public AddressObject(String name, int level, boolean areaHeader, boolean isOpenView) {
        this.name = name == null ? "" : name;
        this.level = level;
        this.areaHeader = areaHeader;
        this.isOpenView = isOpenView;
    }

    public CharSequence toSpannable() {
        return new SpannableString(name);
    }

    /** The name without Vietnamese marks, for sorting and matching ("Hà Nội" gives "Ha Noi"). */
    public static String removeAccent(String s) {
        return gchat.ghtk.gservice.model.AddressObject.removeAccent(s);
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
