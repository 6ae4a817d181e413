/*
 * Describes one transaction's detail read from JSON by Moshi. It holds ids, product, provider and
 * utility names, quantity, amount, fee, target, status, a creation time and a list of
 * TransactionDetailDataResponse rows. Most accessors return fields as stored, but getFee and
 * getUtilityCode replace null with 0 and "". Two methods turn createdAt into display text through
 * DateTimeUtils, and they read it differently. getCreateAtTime gives it a date-time text pattern,
 * while getCreateAtTimeLong parses it as a decimal number.
 */
package com.bradenex.model.remote.ewallet.transaction;

import com.squareup.moshi.Json;

import java.util.List;

import vn.bradenex.gcore.factory.DateTimeUtils;

public class DetailTransaction {

    /**
     * Starts at 0L, so an id absent from the JSON reads as 0 rather than null.
     */
    @Json(name = "id")
    private Long id = 0L;

    @Json(name = "transactionId")
    private String transactionId;

    @Json(name = "productName")
    private String productName;

    @Json(name = "providerName")
    private String providerName;

    @Json(name = "providerCode")
    private String providerCode;

    @Json(name = "groupName")
    private String groupName;

    @Json(name = "utilityName")
    private String utilityName;

    @Json(name = "utilityCode")
    private String utilityCode;

    @Json(name = "quantity")
    private Integer quantity;

    @Json(name = "amount")
    private Integer amount;
    @Json(name = "fee")
    private Integer fee;

    @Json(name = "targetId")
    private String targetId;

    @Json(name = "targetName")
    private String targetName;

    @Json(name = "status")
    private String status;

    @Json(name = "logoProvider")
    private String logoProvider;
    private String providerProductName;
    private String description;
    /**
     * Stays null, not an empty list, when the key is missing, so code looping over getDetails has
     * to handle null.
     */
    @Json(name = "transactionDetailDataResponseList")
    private List<TransactionDetailDataResponse> details = null;

    @Json(name = "statusName")
    public String statusName = "";

    @Json(name = "createdAt")
    private String createdAt = "";

    public DetailTransaction() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProviderProductName() {
        return providerProductName;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getUtilityName() {
        return utilityName;
    }

    public void setUtilityName(String utilityName) {
        this.utilityName = utilityName;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getLogoProvider() {
        return logoProvider;
    }

    public void setLogoProvider(String logoProvider) {
        this.logoProvider = logoProvider;
    }

    public String getUtilityCode() {
        // Null is returned as "", so string comparisons on the result need no null check.
        return utilityCode == null ? "" : utilityCode;
    }

    public void setUtilityCode(String utilityCode) {
        this.utilityCode = utilityCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public List<TransactionDetailDataResponse> getDetails() {
        return details;
    }

    public void setDetails(List<TransactionDetailDataResponse> details) {
        this.details = details;
    }

    public Integer getFee() {
        // A missing or null fee reads as 0, so getFee never returns null, unlike getAmount and
        // getQuantity.
        return fee == null ? 0 : fee;
    }

    public void setFee(Integer fee) {
        this.fee = fee;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreateAtTime() {
        // Hands createdAt to DateTimeUtils.formatDate with two patterns. The first is a date-time
        // text with milliseconds and a zone. The second is the display form: hour:minute, a dash,
        // then day/month/year.
        return DateTimeUtils.formatDate(createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSSz", "HH:mm - dd/MM/yyyy");
    }

    public String getCreateAtTimeLong() {
        // Null or empty createdAt gives "" before any parsing. Any other text must be a plain
        // decimal long, so a date-time string here throws NumberFormatException.
        if (createdAt == null || createdAt.isEmpty()) return "";
        return DateTimeUtils.convertLongDateString2(Long.parseLong(createdAt), "HH:mm - dd/MM/yyyy");
    }
}
