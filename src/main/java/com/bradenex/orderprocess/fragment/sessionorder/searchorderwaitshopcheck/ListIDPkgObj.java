package com.bradenex.orderprocess.fragment.sessionorder.searchorderwaitshopcheck;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the packages a realtime report lists, with the created-time range (from, to) the
 * report covers; the save-warehouse search pages its orders through these ids.
 */
public class ListIDPkgObj {

    public String from = "";
    public String to = "";
    public List<String> pkgIds = new ArrayList<>();

    public List<String> getPkgIds() {
        return pkgIds;
    }
}
