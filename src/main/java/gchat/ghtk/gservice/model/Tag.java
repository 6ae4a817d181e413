package gchat.ghtk.gservice.model;

import org.json.JSONObject;

/**
 * A tag of an order or a staff member: its id and name from the server, and whether the user has
 * selected it.
 */
public class Tag extends BaseObject {
    private String id = "";
    private String name = "";
    private boolean selected = false;
    private int isSpecial = 0;
    /** The shop that owns a quick-reply subject, and when it was made and last changed. */
    private String shopCode = "";
    private String created = "";
    private String update_at = "";

    public Tag() {
    }

    /** A tag the user typed in: its name, whether it is chosen, and its id (none before it is saved). */
    public Tag(String name, boolean selected, String id) {
        this.name = name;
        this.selected = selected;
        this.id = id;
    }

    /** A tag known by its name only (TagViewV2's trailing "add_more" chip). */
    public Tag(String name) {
        this.name = name;
    }

    public Tag(JSONObject jsonObject) {
        super(jsonObject);
        if (jsonObject == null) return;
        id = getStringFromJsonObj("id");
        name = getStringFromJsonObj("name");
        shopCode = getStringFromJsonObj("shop_code");
        created = getStringFromJsonObj("created");
        update_at = getStringFromJsonObj("modified");
        isSpecial = getIntFromJsonObj("is_special");
    }

    /** A tag as the quick replies answer it. */
    public Tag(gchat.ghtk.gservice.data.remote.TagDTO dto) {
        id = dto.getId() == null ? "" : String.valueOf(dto.getId());
        name = dto.getName() == null ? "" : dto.getName();
        created = dto.getCreated() == null ? "" : dto.getCreated();
        update_at = dto.getModified() == null ? "" : dto.getModified();
    }

    /** 1 for a special tag (shown first and without "#"). */
    public int getIsSpecial() {
        return isSpecial;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
