/*
 * Gathers customer overview items under one group type into six lists, one per JSON key for a
 * stage such as visit_shop or return_pkg, for Gson to fill. The class does no merging or counting.
 * A reader picks the list for the stage it needs through that list's getter.
 */
package com.bradenex.shopservice.data.remote.response.customer.activity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerGroupDTO {

    @SerializedName("group_type")
    private String groupType;
    /**
     * Each list is null, not empty, when its key is absent from the JSON, so callers must
     * null-check before iterating or calling size(). The setters store the given list reference as
     * it is.
     */
    @SerializedName("visit_shop")
    private List<CustomerOverviewItemDTO> visitShopList;
    @SerializedName("create_order")
    private List<CustomerOverviewItemDTO> createOrderList;
    @SerializedName("delivering")
    private List<CustomerOverviewItemDTO> deliveringList;
    @SerializedName("success_delivery")
    private List<CustomerOverviewItemDTO> successDeliveryList;
    @SerializedName("issue_pkg")
    private List<CustomerOverviewItemDTO> issuePkgList;
    @SerializedName("return_pkg")
    private List<CustomerOverviewItemDTO> returnPkgList;

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public List<CustomerOverviewItemDTO> getVisitShopList() {
        return visitShopList;
    }

    public void setVisitShopList(List<CustomerOverviewItemDTO> visitShopList) {
        this.visitShopList = visitShopList;
    }

    public List<CustomerOverviewItemDTO> getCreateOrderList() {
        return createOrderList;
    }

    public void setCreateOrderList(List<CustomerOverviewItemDTO> createOrderList) {
        this.createOrderList = createOrderList;
    }

    public List<CustomerOverviewItemDTO> getDeliveringList() {
        return deliveringList;
    }

    public void setDeliveringList(List<CustomerOverviewItemDTO> deliveringList) {
        this.deliveringList = deliveringList;
    }

    public List<CustomerOverviewItemDTO> getSuccessDeliveryList() {
        return successDeliveryList;
    }

    public void setSuccessDeliveryList(List<CustomerOverviewItemDTO> successDeliveryList) {
        this.successDeliveryList = successDeliveryList;
    }

    public List<CustomerOverviewItemDTO> getIssuePkgList() {
        return issuePkgList;
    }

    public void setIssuePkgList(List<CustomerOverviewItemDTO> issuePkgList) {
        this.issuePkgList = issuePkgList;
    }

    public List<CustomerOverviewItemDTO> getReturnPkgList() {
        return returnPkgList;
    }

    public void setReturnPkgList(List<CustomerOverviewItemDTO> returnPkgList) {
        this.returnPkgList = returnPkgList;
    }
}
