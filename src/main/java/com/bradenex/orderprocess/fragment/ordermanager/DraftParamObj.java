/*
 * Holds the query parameters for a paged draft lookup, which Gson turns into JSON with each field
 * under its SerializedName key. The constructor fills the paging values, the API flags and the two
 * creation-time ranges. The phone list, status ids, term, order id and ecom flag keep their
 * defaults unless they are set afterwards.
 */
package com.bradenex.orderprocess.fragment.ordermanager;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DraftParamObj {
    /**
     * Typed Object so a caller can store a string, a number or another value here, and Gson writes
     * whatever runtime type is stored. The same holds for orderId and isEcom.
     */
    @SerializedName("term")
    private Object term = "";
    @SerializedName("page")
    private int page = 0;
    @SerializedName("size")
    private int size = 0;
    @SerializedName("useNewApi")
    private boolean useNewApi = false;
    @SerializedName("useNewPackage")
    private boolean useNewPackage = false;
    /**
     * Primitive fields are always serialized, so a bound left at 0 is still sent as 0.
     */
    @SerializedName("minDraftCreated")
    private double minDraftCreated = 0;
    @SerializedName("maxDraftCreated")
    private double maxDraftCreated = 0;
    /**
     * The Java name ends in b, but the JSON key is minPkgCreated, matching maxPkgCreated. Renaming
     * the field keeps the key; changing the annotation changes the request.
     */
    @SerializedName("minPkgCreated")
    private double minPkgCreatedb = 0;
    @SerializedName("maxPkgCreated")
    private double maxPkgCreated = 0;
    /**
     * Starts as an empty list so Gson writes an empty array instead of leaving the key out, as it
     * does for null fields by default.
     */
    @SerializedName("pkgTels")
    private ArrayList<String> pkgTels = new ArrayList<>();
    @SerializedName("packageStatusIds")
    private ArrayList<String> packageStatusIds = new ArrayList<>();
    @SerializedName("orderId")
    private Object orderId = "";
    @SerializedName("isEcom")
    private Object isEcom = false;

    public DraftParamObj(int page, int size, boolean useNewApi, boolean useNewPackage, double minDraftCreated, double maxDraftCreated, double minPkgCreatedb, double maxPkgCreated) {
        this.page = page;
        this.size = size;
        this.useNewApi = useNewApi;
        this.useNewPackage = useNewPackage;
        this.minDraftCreated = minDraftCreated;
        this.maxDraftCreated = maxDraftCreated;
        this.minPkgCreatedb = minPkgCreatedb;
        this.maxPkgCreated = maxPkgCreated;
    }

    public boolean isUseNewPackage() {
        return useNewPackage;
    }

    public void setUseNewPackage(boolean useNewPackage) {
        this.useNewPackage = useNewPackage;
    }

    public boolean isUseNewApi() {
        return useNewApi;
    }

    public void setUseNewApi(boolean useNewApi) {
        this.useNewApi = useNewApi;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public double getMinDraftCreated() {
        return minDraftCreated;
    }

    public void setMinDraftCreated(double minDraftCreated) {
        this.minDraftCreated = minDraftCreated;
    }

    public double getMaxDraftCreated() {
        return maxDraftCreated;
    }

    public void setMaxDraftCreated(double maxDraftCreated) {
        this.maxDraftCreated = maxDraftCreated;
    }

    public double getMinPkgCreatedb() {
        return minPkgCreatedb;
    }

    public void setMinPkgCreatedb(double minPkgCreatedb) {
        this.minPkgCreatedb = minPkgCreatedb;
    }

    public double getMaxPkgCreated() {
        return maxPkgCreated;
    }

    public void setMaxPkgCreated(double maxPkgCreated) {
        this.maxPkgCreated = maxPkgCreated;
    }

    /**
     * Returns the stored list itself, so adding to it changes what is serialized. The setter
     * likewise keeps the caller's list, and setting null drops the key from the output.
     */
    public ArrayList<String> getPkgTels() {
        return pkgTels;
    }

    public void setPkgTels(ArrayList<String> pkgTels) {
        this.pkgTels = pkgTels;
    }

    public ArrayList<String> getPackageStatusIds() {
        return packageStatusIds;
    }

    public void setPackageStatusIds(ArrayList<String> packageStatusIds) {
        this.packageStatusIds = packageStatusIds;
    }

    public Object getIsEcom() {
        return isEcom;
    }

    public void setIsEcom(Object isEcom) {
        this.isEcom = isEcom;
    }

    public Object getTerm() {
        return term;
    }

    public void setTerm(Object term) {
        this.term = term;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }
}
