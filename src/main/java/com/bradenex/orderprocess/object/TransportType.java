/*
 * Describes one delivery option for an order: label, sub text, service kind and who pays shipping,
 * plus helpers mapping the kind to a key string. The key constants and getTransportName cover only
 * the five base kinds, while isXfast groups the XFast variants.
 */
package com.bradenex.orderprocess.object;

import java.util.ArrayList;

public class TransportType {
    public static final String KEY_TYPE_ROAD = "road";
    public static final String KEY_TYPE_FLY = "fly";
    public static final String KEY_TYPE_XFAST = "xfast";
    public static final String KEY_TYPE_ECO = "eco";
    public static final String KEY_TYPE_BIGSIZE = "bigsize";

    /**
     * Eight kinds; only the first five have a KEY_TYPE_ string.
     */
    public enum TYPE_TRANSPOST {
        TYPE_ROAD,
        TYPE_FLY,
        TYPE_XFAST,
        TYPE_ECO,
        TYPE_BIGSIZE,
        TYPE_XFAST_LINK_POINT,
        TYPE_XFAST_2H,
        TYPE_6H
    }

    public String name = "";
    public String id = "";
    public String sub = "";
    public TYPE_TRANSPOST typeTranspost = TYPE_TRANSPOST.TYPE_ROAD;
    public boolean isShopPayShip = true;
    /** The transport keys ("road", "fly", "xfast", "xfast_2h", ...) the order may still use. */
    private ArrayList<String> listTransports = new ArrayList<>();

    public TransportType() {
    }

    /**
     * This constructor leaves typeTranspost at TYPE_ROAD and isShopPayShip at true.
     */
    public TransportType(String id, String name) {
        this.name = name;
        this.id = id;
    }

    public TransportType(String name, String sub, TYPE_TRANSPOST typeTranspost, boolean isShopPayShip) {
        this.name = name;
        this.sub = sub;
        this.typeTranspost = typeTranspost;
        this.isShopPayShip = isShopPayShip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    /**
     * Returns the field itself, so changes made through the returned list change this object's
     * list; there is no setter.
     */
    public ArrayList<String> getListTransports() {
        return listTransports;
    }

    /** True for every XFast service: same-day, 2-hour, 6-hour and link-point delivery. */
    public boolean isXfast() {
        return typeTranspost == TYPE_TRANSPOST.TYPE_XFAST
                || typeTranspost == TYPE_TRANSPOST.TYPE_XFAST_2H
                || typeTranspost == TYPE_TRANSPOST.TYPE_6H
                || typeTranspost == TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT;
    }

    /**
     * Returns "" for TYPE_XFAST_LINK_POINT, TYPE_XFAST_2H, TYPE_6H and null; for example,
     * getTransportName(TYPE_XFAST_2H) is "".
     */
    public static String getTransportName(TYPE_TRANSPOST type) {
        if (type == TYPE_TRANSPOST.TYPE_FLY) {
            return TransportType.KEY_TYPE_FLY;
        } else if (type == TYPE_TRANSPOST.TYPE_ROAD) {
            return TransportType.KEY_TYPE_ROAD;
        } else if (type == TYPE_TRANSPOST.TYPE_XFAST) {
            return TransportType.KEY_TYPE_XFAST;
        } else if (type == TYPE_TRANSPOST.TYPE_ECO) {
            return TransportType.KEY_TYPE_ECO;
        } else if (type == TYPE_TRANSPOST.TYPE_BIGSIZE) {
            return TransportType.KEY_TYPE_BIGSIZE;
        }
        return "";
    }
}
