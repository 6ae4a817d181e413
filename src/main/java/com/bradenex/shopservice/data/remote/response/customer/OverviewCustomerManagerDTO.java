/*
 * Bundles eleven lists for a customer overview, each read by Gson from one JSON array key such as
 * genders, age_ranges or repurchase_rate. Every list starts as an empty ArrayList, so a missing
 * key yields an empty list and a loop over it runs zero times instead of failing. Getters return
 * the stored list itself, so adding to it changes this object. Setters swap in a new list
 * reference, and passing null removes the empty-list default.
 */
package com.bradenex.shopservice.data.remote.response.customer;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OverviewCustomerManagerDTO {

    @SerializedName("genders")
    private List<GenderCustomerDTO> listGender = new ArrayList<>();

    @SerializedName("age_ranges")
    private List<AgeDTO> listAge = new ArrayList<>();

    /**
     * The channel_types key feeds listChangeType. Field names do not always echo their keys, so
     * trace a value by its annotation string.
     */
    @SerializedName("channel_types")
    private List<ChangeTypeDTO> listChangeType = new ArrayList<>();

    /**
     * cus_review fills listCusView, and its getter and setter follow the field name, not the key.
     */
    @SerializedName("cus_review")
    private List<CusReviewDTO> listCusView = new ArrayList<>();

    @SerializedName("received_speed")
    private List<ReceivedSpeedDTO> listReceivedSpeed = new ArrayList<>();

    @SerializedName("verify_address")
    private List<VerifyAddressDTO> listVerifyAddress = new ArrayList<>();

    @SerializedName("success_rate")
    private List<SuccessRateDTO> listSuccessRate = new ArrayList<>();

    /**
     * spending and pkg_count also appear in OverviewV2CustomerDTO, where they map to ChartPieDTO
     * lists instead.
     */
    @SerializedName("spending")
    private List<SpendingDTO> listSpending = new ArrayList<>();

    @SerializedName("buying_cycle")
    private List<BuyCycleDTO> listBuyCycle = new ArrayList<>();

    @SerializedName("pkg_count")
    private List<PkgCountDTO> listPkgCount = new ArrayList<>();

    /**
     * Uses the same JSON key as the repurchase_rate double in OverviewCustomerDTO, but here the
     * value is an array of elements.
     */
    @SerializedName("repurchase_rate")
    private List<RepurchaseRateDTO> listRepurchaseRate = new ArrayList<>();

    public List<GenderCustomerDTO> getListGender() {
        return listGender;
    }

    /**
     * Replaces the list outright; any reference taken earlier from getListGender still points at
     * the old list.
     */
    public void setListGender(List<GenderCustomerDTO> listGender) {
        this.listGender = listGender;
    }

    public List<AgeDTO> getListAge() {
        return listAge;
    }

    public void setListAge(List<AgeDTO> listAge) {
        this.listAge = listAge;
    }

    public List<ChangeTypeDTO> getListChangeType() {
        return listChangeType;
    }

    public void setListChangeType(List<ChangeTypeDTO> listChangeType) {
        this.listChangeType = listChangeType;
    }

    public List<CusReviewDTO> getListCusView() {
        return listCusView;
    }

    public void setListCusView(List<CusReviewDTO> listCusView) {
        this.listCusView = listCusView;
    }

    public List<ReceivedSpeedDTO> getListReceivedSpeed() {
        return listReceivedSpeed;
    }

    public void setListReceivedSpeed(List<ReceivedSpeedDTO> listReceivedSpeed) {
        this.listReceivedSpeed = listReceivedSpeed;
    }

    public List<VerifyAddressDTO> getListVerifyAddress() {
        return listVerifyAddress;
    }

    public void setListVerifyAddress(List<VerifyAddressDTO> listVerifyAddress) {
        this.listVerifyAddress = listVerifyAddress;
    }

    public List<SuccessRateDTO> getListSuccessRate() {
        return listSuccessRate;
    }

    public void setListSuccessRate(List<SuccessRateDTO> listSuccessRate) {
        this.listSuccessRate = listSuccessRate;
    }

    public List<SpendingDTO> getListSpending() {
        return listSpending;
    }

    public void setListSpending(List<SpendingDTO> listSpending) {
        this.listSpending = listSpending;
    }

    public List<BuyCycleDTO> getListBuyCycle() {
        return listBuyCycle;
    }

    public void setListBuyCycle(List<BuyCycleDTO> listBuyCycle) {
        this.listBuyCycle = listBuyCycle;
    }

    public List<PkgCountDTO> getListPkgCount() {
        return listPkgCount;
    }

    public void setListPkgCount(List<PkgCountDTO> listPkgCount) {
        this.listPkgCount = listPkgCount;
    }

    public List<RepurchaseRateDTO> getListRepurchaseRate() {
        return listRepurchaseRate;
    }

    public void setListRepurchaseRate(List<RepurchaseRateDTO> listRepurchaseRate) {
        this.listRepurchaseRate = listRepurchaseRate;
    }
}
