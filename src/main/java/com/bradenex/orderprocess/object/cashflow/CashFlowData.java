/*
 * Holds a cash-flow summary that Gson reads from or writes to JSON, with each field bound to a
 * snake_case key through @SerializedName. Three totals are paired with three change percentages. A
 * nested CashFlowItemData carries the itemised figures under "cash_flow". Every field is a boxed
 * type, so a key missing from the JSON leaves the field null, and the getters return that null
 * unchanged.
 */
package com.bradenex.orderprocess.object.cashflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashFlowData {

    @SerializedName("income_change_percent")
    @Expose
    private Float incomeChangePercent;

    @SerializedName("package_change_percent")
    @Expose
    private Float packageChangePercent;

    @SerializedName("product_change_percent")
    @Expose
    private Float productChangePercent;

    @SerializedName("total_income")
    @Expose
    private Long totalIncome;

    @SerializedName("total_package")
    @Expose
    private Long totalPackage;

    @SerializedName("total_product")
    @Expose
    private Long totalProduct;

    /**
     * Gson fills this from the nested "cash_flow" JSON object; if the key is absent or null, the
     * field stays null, so callers must check it before reading its amounts.
     */
    @SerializedName("cash_flow")
    @Expose
    private CashFlowItemData cashFlow;

    /**
     * Returns the boxed value as stored; assigning a null result to a primitive long throws
     * NullPointerException.
     */
    public Long getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(Long totalIncome) {
        this.totalIncome = totalIncome;
    }

    public Float getIncomeChangePercent() {
        return incomeChangePercent;
    }

    public void setIncomeChangePercent(Float incomeChangePercent) {
        this.incomeChangePercent = incomeChangePercent;
    }

    public Long getTotalPackage() {
        return totalPackage;
    }

    public void setTotalPackage(Long totalPackage) {
        this.totalPackage = totalPackage;
    }

    public Float getPackageChangePercent() {
        return packageChangePercent;
    }

    public void setPackageChangePercent(Float packageChangePercent) {
        this.packageChangePercent = packageChangePercent;
    }

    public Long getTotalProduct() {
        return totalProduct;
    }

    public void setTotalProduct(Long totalProduct) {
        this.totalProduct = totalProduct;
    }

    public Float getProductChangePercent() {
        return productChangePercent;
    }

    public void setProductChangePercent(Float productChangePercent) {
        this.productChangePercent = productChangePercent;
    }

    public CashFlowItemData getCashFlow() {
        return cashFlow;
    }

    public void setCashFlow(CashFlowItemData cashFlow) {
        this.cashFlow = cashFlow;
    }
}
