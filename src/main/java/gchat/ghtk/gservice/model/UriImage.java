package gchat.ghtk.gservice.model;

import org.json.JSONObject;

/**
 * One image of a staff profile as the server sends it: its address, whether it is to be sent
 * (state), and the kind of paper it shows (ProfileImage's TYPE_ constants).
 */
public class UriImage extends BaseObject {
    public String type;
    private String image = "";
    private boolean state = false;

    public UriImage(JSONObject jsonObject, String type) {
        super(jsonObject);
        this.type = type;
        if (jsonObject == null) return;
        image = getStringFromJsonObj("image");
        state = getBooleanFromJsonObj("state");
    }

    public String getImage() {
        return image;
    }

    public boolean getState() {
        return state;
    }
}
