/*
 * Gson-mapped container for a customer overview response. Each field is one list of chart or stat
 * rows under a fixed JSON key, and the class adds only getters and setters that pass the lists in
 * and out. Every list starts empty, so an instance built through this constructor reads as empty
 * rather than null until Gson or a setter replaces a list.
 */
package com.bradenex.shopservice.data.model.overviewcustomer;

import com.bradenex.shopservice.data.model.customer.AgeModel;
import com.bradenex.shopservice.data.model.customer.GenderModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OverviewManagerModel {
    @SerializedName("genders")
    private List<GenderModel> listGender = new ArrayList<>();

    @SerializedName("age_ranges")
    private List<AgeModel> listAge = new ArrayList<>();

    @SerializedName("channel_types")
    private List<ChangeTypeModel> listChangeType = new ArrayList<>();

    @SerializedName("cus_review")
    private List<CusReviewModel> listCusView = new ArrayList<>();

    @SerializedName("received_speed")
    private List<ReceivedSpeedModel> listReceivedSpeed = new ArrayList<>();

    @SerializedName("verify_address")
    private List<VerifyAddressModel> listVerifyAddress = new ArrayList<>();

    @SerializedName("success_rate")
    private List<SuccessRateModel> listSuccessRate = new ArrayList<>();

    @SerializedName("spending")
    private List<SpendingModel> listSpending = new ArrayList<>();

    /**
     * Buying-cycle rows reuse the generic PercentModel row type instead of a dedicated model.
     */
    @SerializedName("buying_cycle")
    private List<PercentModel> listBuyCycle = new ArrayList<>();

    @SerializedName("pkg_count")
    private List<PkgCountModel> listPkgCount = new ArrayList<>();

    @SerializedName("repurchase_rate")
    private List<RepurchaseRateModel> listRepurchaseRate = new ArrayList<>();

    /**
     * Getters return the stored list itself, so a caller that adds or removes entries changes this
     * model's contents.
     */
    public List<AgeModel> getListAge() {
        return this.listAge;
    }

    public List<PercentModel> getListBuyCycle() {
        return this.listBuyCycle;
    }

    public List<ChangeTypeModel> getListChangeType() {
        return this.listChangeType;
    }

    public List<CusReviewModel> getListCusView() {
        return this.listCusView;
    }

    public List<GenderModel> getListGender() {
        return this.listGender;
    }

    public List<PkgCountModel> getListPkgCount() {
        return this.listPkgCount;
    }

    public List<ReceivedSpeedModel> getListReceivedSpeed() {
        return this.listReceivedSpeed;
    }

    public List<RepurchaseRateModel> getListRepurchaseRate() {
        return this.listRepurchaseRate;
    }

    public List<SpendingModel> getListSpending() {
        return this.listSpending;
    }

    public List<SuccessRateModel> getListSuccessRate() {
        return this.listSuccessRate;
    }

    public List<VerifyAddressModel> getListVerifyAddress() {
        return this.listVerifyAddress;
    }

    /**
     * Setters replace the whole list reference without copying it. Passing null makes the matching
     * getter return null afterwards.
     */
    public void setListAge(List<AgeModel> list) {
        this.listAge = list;
    }

    public void setListBuyCycle(List<PercentModel> list) {
        this.listBuyCycle = list;
    }

    public void setListChangeType(List<ChangeTypeModel> list) {
        this.listChangeType = list;
    }

    public void setListCusView(List<CusReviewModel> list) {
        this.listCusView = list;
    }

    public void setListGender(List<GenderModel> list) {
        this.listGender = list;
    }

    public void setListPkgCount(List<PkgCountModel> list) {
        this.listPkgCount = list;
    }

    public void setListReceivedSpeed(List<ReceivedSpeedModel> list) {
        this.listReceivedSpeed = list;
    }

    public void setListRepurchaseRate(List<RepurchaseRateModel> list) {
        this.listRepurchaseRate = list;
    }

    public void setListSpending(List<SpendingModel> list) {
        this.listSpending = list;
    }

    public void setListSuccessRate(List<SuccessRateModel> list) {
        this.listSuccessRate = list;
    }

    public void setListVerifyAddress(List<VerifyAddressModel> list) {
        this.listVerifyAddress = list;
    }
}
