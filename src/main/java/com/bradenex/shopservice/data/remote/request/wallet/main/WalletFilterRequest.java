/*
 * Gson-mapped body for a paged wallet history query, bounded by creation time and account number.
 * It can be filled in one step from a WalletFilterModel through setData, or field by field through
 * the setters.
 */
package com.bradenex.shopservice.data.remote.request.wallet.main;

import com.bradenex.shopservice.data.model.wallet.WalletFilterModel;
import com.google.gson.annotations.SerializedName;

public class WalletFilterRequest {
    @SerializedName("createdAtTo")
    private String createdAtTo;
    @SerializedName("createdAtFrom")
    private String createdAtFrom;
    /**
     * page and pageSize are primitive ints, so they are always written to the JSON and default to
     * 0 when never set.
     */
    @SerializedName("page")
    private int page;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("accountNo")
    private String accountNo;


    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }


    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getCreatedAtTo() {
        return createdAtTo;
    }

    public void setCreatedAtTo(String createdAtTo) {
        this.createdAtTo = createdAtTo;
    }

    public String getCreatedAtFrom() {
        return createdAtFrom;
    }

    public void setCreatedAtFrom(String createdAtFrom) {
        this.createdAtFrom = createdAtFrom;
    }

    /**
     * Copies all five values from the model and overwrites anything set earlier. A null filter
     * throws NullPointerException at the first getter call.
     */
    public void setData(WalletFilterModel filter) {
        this.createdAtFrom = filter.getCreatedAtFrom();
        this.createdAtTo = filter.getCreatedAtTo();
        this.page = filter.getPage();
        this.pageSize = filter.getPageSize();
        this.accountNo = filter.getAccountNo();
    }
}
