/*
 * Bundles the parts of one customer-activity view: a reaction summary, feedback, status figures,
 * three lists of time, product and employee interaction entries, and an integer view type. It does
 * no computation of its own. Each part is assigned from outside through a constructor or a setter,
 * and the getters hand back exactly what was stored.
 */
package com.bradenex.shopservice.data.model.customer;

import java.util.List;

public class CustomerActivityModel {
    private ShopReactionModel shopReactionModel;
    private FeedbackCustomerModel feedbackCustomerModel;
    private CustomerStatusInformationModel customerStatusInformationModel;
    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    private int typeView;
    private List<TimeInteractModel> timeInteractModelList;
    private List<TopProductModel> topProductModelList;
    private List<EmployeeInteractModel> employeeInteractModelList;

    public CustomerActivityModel() {
    }

    /**
     * Sets only the view type. Every nested model and list stays null, so readers must check for
     * null before using them.
     */
    public CustomerActivityModel(int typeView) {
        this.typeView = typeView;
    }

    public int getTypeView() {
        return typeView;
    }

    public void setTypeView(int typeView) {
        this.typeView = typeView;
    }

    public ShopReactionModel getShopReactionModel() {
        return shopReactionModel;
    }

    public void setShopReactionModel(ShopReactionModel shopReactionModel) {
        this.shopReactionModel = shopReactionModel;
    }

    public FeedbackCustomerModel getFeedbackCustomerModel() {
        return feedbackCustomerModel;
    }

    public void setFeedbackCustomerModel(FeedbackCustomerModel feedbackCustomerModel) {
        this.feedbackCustomerModel = feedbackCustomerModel;
    }

    public CustomerStatusInformationModel getCustomerStatusInformationModel() {
        return customerStatusInformationModel;
    }

    public void setCustomerStatusInformationModel(CustomerStatusInformationModel customerStatusInformationModel) {
        this.customerStatusInformationModel = customerStatusInformationModel;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show through this model. The
     * other two list getters work the same way.
     */
    public List<TimeInteractModel> getTimeInteractModelList() {
        return timeInteractModelList;
    }

    public void setTimeInteractModelList(List<TimeInteractModel> timeInteractModelList) {
        this.timeInteractModelList = timeInteractModelList;
    }

    public List<TopProductModel> getTopProductModelList() {
        return topProductModelList;
    }

    public void setTopProductModelList(List<TopProductModel> topProductModelList) {
        this.topProductModelList = topProductModelList;
    }

    public List<EmployeeInteractModel> getEmployeeInteractModelList() {
        return employeeInteractModelList;
    }

    public void setEmployeeInteractModelList(List<EmployeeInteractModel> employeeInteractModelList) {
        this.employeeInteractModelList = employeeInteractModelList;
    }
}
