/*
 * Holds a VAT invoice request for an order as nine strings, exposed through getters and setters.
 * The object is built from JSON through the base helper getStringFromJSON or restored from a
 * Parcel. Both Parcel directions use one fixed order in which is_active comes before v_phone,
 * unlike the declaration order. Serializable is declared as well, so the object can travel through
 * either mechanism.
 */
package com.bradenex.orderprocess.object;

import android.os.Parcel;
import android.os.Parcelable;

import gchat.ghtk.gservice.model.BaseObj;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * VAT invoice details. The JSON constructor fills all eight fields, and the Parcel constructor
 * fills the same fields.
 */
public class VATObj extends BaseObj implements Serializable, Parcelable {
    /**
     * Package-private fields, readable directly by classes in this package.
     */
    String s_order = "";
    String v_name = "";
    String v_tax = "";
    String v_add = "";
    String v_email = "";
    String v_phone = "";
    String is_active = "";
    String status = "";
    String v_type = "";

    public VATObj() {
    }

    /**
     * Reads nine strings in this order, as writeToParcel writes them.
     */
    protected VATObj(Parcel in) {
        s_order = in.readString();
        v_name = in.readString();
        v_tax = in.readString();
        v_add = in.readString();
        v_email = in.readString();
        // is_active precedes v_phone here and in writeToParcel; changing the order on one side
        // only would swap these two values on unparcel.
        is_active = in.readString();
        v_phone = in.readString();
        status = in.readString();
        v_type = in.readString();
    }

    public VATObj(JSONObject json) {
        // Nothing is passed to the base class here; each key is read by getStringFromJSON from the
        // given object directly.
        s_order = getStringFromJSON("s_order", json);
        v_name = getStringFromJSON("v_name", json);
        v_tax = getStringFromJSON("v_tax", json);
        v_add = getStringFromJSON("v_add", json);
        v_email = getStringFromJSON("v_email", json);
        is_active = getStringFromJSON("is_active", json);
        v_phone = getStringFromJSON("v_phone", json);
        status = getStringFromJSON("status", json);
        v_type = getStringFromJSON("v_type", json);
    }

    public static final Creator<VATObj> CREATOR = new Creator<VATObj>() {
        @Override
        public VATObj createFromParcel(Parcel in) {
            return new VATObj(in);
        }

        @Override
        public VATObj[] newArray(int size) {
            return new VATObj[size];
        }
    };

    /** Writes the nine strings that VATObj(Parcel) reads, in its order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(s_order);
        dest.writeString(v_name);
        dest.writeString(v_tax);
        dest.writeString(v_add);
        dest.writeString(v_email);
        dest.writeString(is_active);
        dest.writeString(v_phone);
        dest.writeString(status);
        dest.writeString(v_type);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * v_type has a getter but no setter, so only the two filling constructors set it.
     */
    public String getV_type() {
        return v_type;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getV_phone() {
        return v_phone;
    }

    public void setV_phone(String v_phone) {
        this.v_phone = v_phone;
    }

    @Override
    public String toString() {
        // Lists eight fields and leaves out v_type.
        return "VATObj{" +
                "s_order='" + s_order + '\'' +
                ", v_name='" + v_name + '\'' +
                ", v_tax='" + v_tax + '\'' +
                ", v_add='" + v_add + '\'' +
                ", v_email='" + v_email + '\'' +
                ", v_phone='" + v_phone + '\'' +
                ", is_active='" + is_active + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
