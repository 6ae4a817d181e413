/*
 * Stores six string values for an order (s_order, v_name, v_tax, v_add, v_email, is_active). An
 * instance is built empty, from a JSON object through BaseObj's getStringFromJSON, or from an
 * Android Parcel. Getters and setters expose each value, toString prints all six, and clone copies
 * the object.
 */
package gchat.ghtk.gservice.model;

import android.os.Parcel;

import java.io.Serializable;

import org.json.JSONObject;

public class VATObj extends BaseObj implements Serializable {

    /**
     * Initialized to "" so a default-built object holds no null, though the Parcel constructor can
     * store null because readString may return it.
     */
    String s_order = "";
    String v_name = "";
    String v_tax = "";
    String v_add = "";
    String v_email = "";
    String is_active = "";

    public VATObj() {
    }

    /**
     * Reads the six strings in a fixed order that must match the order they were written to the
     * Parcel; swapping two would put, say, the e-mail into v_add.
     */
    protected VATObj(Parcel in) {
        s_order = in.readString();
        v_name = in.readString();
        v_tax = in.readString();
        v_add = in.readString();
        v_email = in.readString();
        is_active = in.readString();
    }

    /**
     * Each field takes the value under the JSON key of the same name, so is_active stays a string
     * rather than a boolean.
     */
    public VATObj(JSONObject data) {
        s_order = getStringFromJSON("s_order", data);
        v_name = getStringFromJSON("v_name", data);
        v_tax = getStringFromJSON("v_tax", data);
        v_add = getStringFromJSON("v_add", data);
        v_email = getStringFromJSON("v_email", data);
        is_active = getStringFromJSON("is_active", data);
    }

    public String getS_order() {
        return s_order;
    }

    public void setS_order(String s_order) {
        this.s_order = s_order;
    }

    public String getV_name() {
        return v_name;
    }

    public void setV_name(String v_name) {
        this.v_name = v_name;
    }

    public String getV_tax() {
        return v_tax;
    }

    public void setV_tax(String v_tax) {
        this.v_tax = v_tax;
    }

    public String getV_add() {
        return v_add;
    }

    public void setV_add(String v_add) {
        this.v_add = v_add;
    }

    public String getV_email() {
        return v_email;
    }

    public void setV_email(String v_email) {
        this.v_email = v_email;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    @Override
    public String toString() {
        return "VATObj{" +
                "s_order='" + s_order + '\'' +
                ", v_name='" + v_name + '\'' +
                ", v_tax='" + v_tax + '\'' +
                ", v_add='" + v_add + '\'' +
                ", v_email='" + v_email + '\'' +
                ", is_active='" + is_active + '\'' +
                '}';
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy comes from the superclass clone and is narrowed to VATObj, sharing the same
        // String instances.
        VATObj vatObj = (VATObj) super.clone();
        return vatObj;
    }

}
