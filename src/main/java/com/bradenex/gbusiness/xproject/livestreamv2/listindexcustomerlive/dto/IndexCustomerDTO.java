/*
 * Holds one set of live-stream statistics: money as a double and ten counts as ints. The JSON
 * constructor reads each value from the JSONObject through BaseObject's getters, using the same
 * keys as the @SerializedName annotations, so the JSON path and the annotated path fill the same
 * fields. These key strings are the ones ListIndexCustomerDTO.keyCustomer returns, which lets a
 * row type pick its value from this object by key.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto;

import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class IndexCustomerDTO extends BaseObject {

    /**
     * super(jsonObject) runs first, then the zero field initializers, then these reads, so the
     * values read here are the ones that remain. What a missing key yields depends on BaseObject's
     * getters.
     */
    public IndexCustomerDTO(JSONObject jsonObject) {
        super(jsonObject);
        this.money = getDoubleFromJsonObj("money");
        this.viewUser = getIntFromJsonObj("view_user");
        this.reactionUser = getIntFromJsonObj("reaction_user");
        this.commentUser = getIntFromJsonObj("comment_user");
        this.dealUser = getIntFromJsonObj("deal_user");
        this.hasPhoneUser = getIntFromJsonObj("has_phone_user");
        this.fullInfoUser = getIntFromJsonObj("full_info_user");
        this.pkgDeliveringUser = getIntFromJsonObj("pkg_delivering_user");
        this.pkgSuccessUser = getIntFromJsonObj("pkg_success_user");
        this.pkgReturnUser = getIntFromJsonObj("pkg_return_user");
        this.product = getIntFromJsonObj("product");
    }

    /**
     * The only fractional statistic here; every other field is an int.
     */
    @SerializedName("money")
    private double money = 0;

    @SerializedName("view_user")
    private int viewUser = 0;

    /**
     * Both LIKE and REACTION rows map to this key in keyCustomer, so they show the same value.
     */
    @SerializedName("reaction_user")
    private int reactionUser = 0;

    @SerializedName("comment_user")
    private int commentUser = 0;

    @SerializedName("deal_user")
    private int dealUser = 0;

    @SerializedName("has_phone_user")
    private int hasPhoneUser = 0;

    @SerializedName("full_info_user")
    private int fullInfoUser = 0;

    @SerializedName("pkg_delivering_user")
    private int pkgDeliveringUser = 0;

    @SerializedName("pkg_success_user")
    private int pkgSuccessUser = 0;

    @SerializedName("pkg_return_user")
    private int pkgReturnUser = 0;

    /**
     * Matched by the PRODUCT row type, which the adapter labels with the "SP" unit instead of
     * "KH".
     */
    @SerializedName("product")
    private int product = 0;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getViewUser() {
        return viewUser;
    }

    public void setViewUser(int viewUser) {
        this.viewUser = viewUser;
    }

    public int getReactionUser() {
        return reactionUser;
    }

    public void setReactionUser(int reactionUser) {
        this.reactionUser = reactionUser;
    }

    public int getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(int commentUser) {
        this.commentUser = commentUser;
    }

    public int getDealUser() {
        return dealUser;
    }

    public void setDealUser(int dealUser) {
        this.dealUser = dealUser;
    }

    public int getHasPhoneUser() {
        return hasPhoneUser;
    }

    public void setHasPhoneUser(int hasPhoneUser) {
        this.hasPhoneUser = hasPhoneUser;
    }

    public int getFullInfoUser() {
        return fullInfoUser;
    }

    public void setFullInfoUser(int fullInfoUser) {
        this.fullInfoUser = fullInfoUser;
    }

    public int getPkgDeliveringUser() {
        return pkgDeliveringUser;
    }

    public void setPkgDeliveringUser(int pkgDeliveringUser) {
        this.pkgDeliveringUser = pkgDeliveringUser;
    }

    public int getPkgSuccessUser() {
        return pkgSuccessUser;
    }

    public void setPkgSuccessUser(int pkgSuccessUser) {
        this.pkgSuccessUser = pkgSuccessUser;
    }

    public int getPkgReturnUser() {
        return pkgReturnUser;
    }

    public void setPkgReturnUser(int pkgReturnUser) {
        this.pkgReturnUser = pkgReturnUser;
    }

    public int getProduct() {
        return product;
    }

    public void setProduct(int product) {
        this.product = product;
    }
}
