/*
 * Holds one place in an address tree, filled either by hand through the constructors or from a
 * JSON row through the BaseObject helpers. Each node keeps its parent_id and a list of child
 * nodes, plus display flags such as isVisible, isChecked and isExpand. copy() yields a second node
 * with the same plain fields.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Address extends BaseObject {
    /**
     * AddressModel compares a row's type with these two values: 1 makes it load that row's
     * children, and 2 ends the pick.
     */
    public final static int SPECIAL_ADDRESS = 1;
    public final static int HAMLET_ADDRESS = 2;
    public int id;
    public int parent_id;
    public String name = "";
    public int region = 0;
    public String is_delivered = "1";
    public String is_picked = "";
    public int type = 0;
    public boolean isOpenView = false;
    public int level = 1;
    public boolean isVisible = false;
    public boolean areaHeader = false;
    public boolean isChecked = false;
    /**
     * Stays -1 unless the JSON has a type key, so a missing key can be told apart from a type that
     * was read.
     */
    public int streetWardType = -1;
    public boolean isExpand = false;

    public int typeAddress4 = 0;
    /**
     * Only this constructor and the String pair constructor set isParent explicitly; the others
     * rely on the field default of false.
     */
    public Address() {
        isParent = false;
    }

    public Address (String name, int level, boolean isVisible,boolean areaHeader){
        this.name = name;
        this.level = level;
        this.isVisible = isVisible;
        this.areaHeader = areaHeader;
    }
    public Address (String name, int level, boolean isVisible,boolean areaHeader,int region){
        this.name = name;
        this.level = level;
        this.isVisible = isVisible;
        this.areaHeader = areaHeader;
        this.region = region;
    }
    public Address (String name, int level, boolean isVisible,boolean areaHeader,int region, int id){
        this.name = name;
        this.level = level;
        this.isVisible = isVisible;
        this.areaHeader = areaHeader;
        this.region = region;
        this.id = id;
    }
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public Address(String idstr, String name){
        isParent = false;
        this.id = Utils.parseInt(idstr);
        this.name = name;
    }

    public Address(JSONObject obj){
        super(obj);
        id = getIntFromJsonObj("id");
        parent_id = getIntFromJsonObj("pid");
        name = getStringFromJsonObj("name");
        is_delivered = getStringFromJsonObj("is_delivered", "1");
        is_picked = getStringFromJsonObj("is_picked");
        type = getIntFromJsonObj("type");
        region = getIntFromJsonObj("region");
        // type is read twice: once into type unconditionally, and again into streetWardType only
        // when the key exists.
        if(isExistDataByKey("type"))
            streetWardType = getIntFromJsonObj("type");
    }


    private boolean isParent ;

    public void setParent (boolean parent)
    {

        this.isParent = parent;

    }

    public boolean isParent()
    {
        return isParent;
    }

    private List<Address> mChildAddress = new ArrayList<Address>();

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setmChildAddress(List<Address> childAddress)
    {
        this.mChildAddress = childAddress;
    }

    public List<Address> getmChildAddress()
    {
        return mChildAddress;
    }
    /**
     * Copies the plain fields only, so the result has a new empty child list, isParent false, and
     * isExpand and typeAddress4 at their defaults.
     */
    public Address copy(){
        Address address = new Address();
        address.id = this.id;
        address.parent_id = this.parent_id;
        address.name = this.name;
        address.region = this.region;
        address.is_delivered = this.is_delivered;
        address.is_picked = this.is_picked;
        address.type = this.type;
        address.isOpenView = this.isOpenView;
        address.level = this.level;
        address.isVisible = this.isVisible;
        address.areaHeader = this.areaHeader;
        address.isChecked = this.isChecked;
        address.streetWardType = this.streetWardType;
        return address;
    }

}
