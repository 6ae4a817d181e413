/*
 * Holds a draft of package items with a version string, a selected position and a list of Hub pick
 * addresses. All state sits in these fields, and callers change it through setters or by editing
 * the returned lists in place.
 */
package com.bradenex.orderprocess.common;

import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.object.Hub;

import java.util.ArrayList;
import java.util.List;

public class PackageDraftModel {
    private  String version="";
    private  ArrayList<PackageItemModel>  list=new ArrayList<>();
    /**
     * Starts at -1, an index that no list position can have.
     */
    private  int positionSelect=-1;

    private List<Hub> listPickAds = new ArrayList<>();

    public int getPositionSelect() {
        return positionSelect;
    }

    public void setPositionSelect(int positionSelect) {
        this.positionSelect = positionSelect;
    }

    public  ArrayList<PackageItemModel> getList() {
        return list;
    }

    public String getVersion() {
        return version;
    }

    public List<Hub> getListPickAds() {
        return listPickAds;
    }

    public void setListPickAds(List<Hub> listPickAds) {
        this.listPickAds = listPickAds;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
