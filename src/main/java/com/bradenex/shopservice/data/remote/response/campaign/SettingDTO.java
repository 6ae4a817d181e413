/*
 * Holds campaign targeting settings read by Gson: a target string, lists of tags, pages, apply
 * pages, provinces and products, a month count, and two min/max ranges.
 */
package com.bradenex.shopservice.data.remote.response.campaign;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SettingDTO {
    @SerializedName("target")
    private String target;
    /**
     * The lists start empty because Gson builds the object with its no-argument constructor, so a
     * missing key leaves an empty list. An explicit JSON null still replaces a list with null.
     */
    @SerializedName("tags")
    private List<String> tags = new ArrayList<>();
    @SerializedName("pages")
    private List<String> pages = new ArrayList<>();
    @SerializedName("apply_pages")
    private List<String> apply_pages = new ArrayList<>();
    @SerializedName("provinces")
    private List<String> provinces = new ArrayList<>();
    @SerializedName("products")
    private List<String> products = new ArrayList<>();
    /**
     * monthNotBuy is boxed, so null means the key was absent or null.
     */
    @SerializedName("month_not_buy")
    private Integer monthNotBuy;
    @SerializedName("pkg_value")
    private PkgValueDTO pkgValueDTO = new PkgValueDTO();
    @SerializedName("package_range")
    private PackageRangeDTO packageRangeDTO = new PackageRangeDTO();

    public String getTarget() {
        return target;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getPages() {
        return pages;
    }

    public List<String> getProvinces() {
        return provinces;
    }

    public List<String> getProducts() {
        return products;
    }

    public Integer getMonthNotBuy() {
        return monthNotBuy;
    }

    /**
     * A null field gives a fresh zero range that is not stored, so changes to the returned object
     * are lost. Both range getters behave this way.
     */
    public PkgValueDTO getPkgValueDTO() {
        return pkgValueDTO == null ? new PkgValueDTO() : pkgValueDTO;
    }

    public PackageRangeDTO getPackageRangeDTO() {
        return packageRangeDTO == null ? new PackageRangeDTO() : packageRangeDTO;
    }

    public List<String> getApply_pages() {
        return apply_pages;
    }
}
