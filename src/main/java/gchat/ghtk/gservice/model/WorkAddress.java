/*
 * Models one work address as an id and address pair, which Gson can map by the keys "id" and
 * "address" or which can be read from an org.json object.
 */
package gchat.ghtk.gservice.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class WorkAddress extends BaseObject{

    @SerializedName("id")
    private String id;
    @SerializedName("address")
    private String address;

    public WorkAddress() {
        this.id = "";
        this.address  = "";
    }

    /**
     * Hands the JSON to BaseObject first, then reads the id and address by key with
     * getStringFromJsonObj.
     */
    public WorkAddress(JSONObject jsonObject) {
        super(jsonObject);
        this.id = getStringFromJsonObj("id");
        this.address = getStringFromJsonObj("address");
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "Work Adress{" +
                "id = '" + id + '\'' +
                "," +
                "address = '" + address + '\'' +
                "}";
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
