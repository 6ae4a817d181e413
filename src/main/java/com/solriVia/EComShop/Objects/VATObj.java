/*
 * Holds a VAT record as eight strings (s_order, v_name, v_tax, v_add, v_email, v_phone, is_active,
 * status), each with a getter and setter. It can be built empty, from a JSON object through the
 * base class's getStringFromJSON, or from an Android Parcel. It is Serializable and exposes clone
 * by delegating to the superclass.
 */
package com.solriVia.EComShop.Objects;

import gchat.ghtk.gservice.model.BaseObj;

import android.os.Parcel;

import java.io.Serializable;

import org.json.JSONObject;

public class VATObj extends BaseObj implements Serializable {
    /**
     * The fields are package-private, so classes in this package can read them directly as well as
     * through the accessors.
     */
    String s_order="";
    String v_name="";
    String v_tax="";
    String v_add="";
    String v_email="";
    String v_phone = "";
    String is_active="";
    String status="";

    public VATObj(){

    }

    /**
     * Reads six strings in a fixed order, so a Parcel must carry them in exactly this sequence;
     * v_phone and status keep their empty initialisers on this path.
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
     * Each field is read from the JSON key spelled the same as the field, so all eight fields are
     * filled here, unlike the Parcel path.
     */
    public VATObj(JSONObject obj){
        super();
        s_order = getStringFromJSON("s_order", obj);
        v_name = getStringFromJSON("v_name", obj);
        v_tax = getStringFromJSON("v_tax", obj);
        v_add = getStringFromJSON("v_add", obj);
        v_email = getStringFromJSON("v_email", obj);
        is_active = getStringFromJSON("is_active", obj);
        v_phone = getStringFromJSON("v_phone", obj);
        status = getStringFromJSON("status", obj);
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

    /**
     * Lists all eight fields, each value wrapped in single quotes, so empty values show as ''
     * rather than disappearing.
     */
    @Override
    public String toString() {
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

    /**
     * Made public here so outside callers can clone; it only delegates to the superclass clone and
     * rethrows its CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
