/*
 * One buyer history row as Gson parses it: counts and values of received and returned packages,
 * keyed by a KeyInfo with phone and month. All counts are ints, so absent keys read as 0 and
 * numbers beyond int range make parsing fail.
 */
package com.bradenex.gbusiness.xproject.model.historiesbuyer;

import com.google.gson.annotations.SerializedName;

public class HistoriesItem {
    @SerializedName("pkg_return")
    private int pkgReturn;
    @SerializedName("pkg_received")
    private int pkgReceived;
    @SerializedName("value_received")
    private int valueReceived;

    @SerializedName("key")
    private KeyInfo mKeyInfo;

    @SerializedName("value_return")
    private int valueReturn;

    public int getPkgReturn() {
        return pkgReturn;
    }

    public int getPkgReceived() {
        return pkgReceived;
    }

    public int getValueReceived() {
        return valueReceived;
    }

    public KeyInfo getKeyInfo() {
        return mKeyInfo;
    }

    public int getValueReturn() {
        return valueReturn;
    }
}
