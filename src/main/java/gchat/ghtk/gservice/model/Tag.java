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

    public Tag() {
    }

    public Tag(JSONObject jsonObject) {
        super(jsonObject);
        if (jsonObject == null) return;
        id = getStringFromJsonObj("id");
        name = getStringFromJsonObj("name");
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
