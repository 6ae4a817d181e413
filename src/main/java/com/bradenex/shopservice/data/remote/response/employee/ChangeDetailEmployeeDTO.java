/*
 * Gson-mapped set of per-employee figures: ten customer and order counts as int and three money
 * amounts as long, each defaulting to 0 when its key is absent. The getter names match those in
 * DetailEmployeeDTO, but the JSON keys here differ, so neither class reads the other's response
 * fields. There is no logic beyond plain getters and setters.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

public class ChangeDetailEmployeeDTO {
    /**
     * Keys are matched verbatim against the response; renaming a Java field keeps parsing working,
     * but editing the string inside SerializedName does not.
     */
    @SerializedName("kh_co_thong_tin")
    private int cusHaveInfo = 0;
    @SerializedName("kh_tiep_nhan")
    private int cusReceive = 0;
    @SerializedName("kh_giao_tc")
    private int cusDelivering = 0;
    @SerializedName("kh_chot_don")
    private int cusOrderDone = 0;
    @SerializedName("kh_dang_xu_ly")
    private int cusProcessing = 0;
    @SerializedName("kh_hoan_hang")
    private int cusPkgReturn = 0;
    @SerializedName("dh_da_chot")
    private int orderDone = 0;
    @SerializedName("dh_tc")
    private int orderDelivering = 0;
    @SerializedName("dh_hoan")
    private int pkgReturn = 0;
    @SerializedName("dh_dang_xu_ly")
    private int orderProcessing = 0;
    /**
     * Money values are long so amounts above Integer.MAX_VALUE (2147483647) still fit; a value
     * such as 3000000000 would overflow an int.
     */
    @SerializedName("tien_cod")
    private long codMoney = 0;
    @SerializedName("phi_hoan")
    private long refundFee = 0;
    @SerializedName("phi_vc")
    private long transportFee = 0;

    /**
     * Getters return the stored primitive, so a figure that was never sent reads as 0 and cannot
     * be told apart from a real zero.
     */
    public int getCusHaveInfo() {
        return cusHaveInfo;
    }

    public void setCusHaveInfo(int cusHaveInfo) {
        this.cusHaveInfo = cusHaveInfo;
    }

    public int getCusReceive() {
        return cusReceive;
    }

    public void setCusReceive(int cusReceive) {
        this.cusReceive = cusReceive;
    }

    public int getCusDelivering() {
        return cusDelivering;
    }

    public void setCusDelivering(int cusDelivering) {
        this.cusDelivering = cusDelivering;
    }

    public int getCusOrderDone() {
        return cusOrderDone;
    }

    public void setCusOrderDone(int cusOrderDone) {
        this.cusOrderDone = cusOrderDone;
    }

    public int getCusProcessing() {
        return cusProcessing;
    }

    public void setCusProcessing(int cusProcessing) {
        this.cusProcessing = cusProcessing;
    }

    public int getCusPkgReturn() {
        return cusPkgReturn;
    }

    public void setCusPkgReturn(int cusPkgReturn) {
        this.cusPkgReturn = cusPkgReturn;
    }

    public int getOrderDone() {
        return orderDone;
    }

    public void setOrderDone(int orderDone) {
        this.orderDone = orderDone;
    }

    public int getOrderDelivering() {
        return orderDelivering;
    }

    public void setOrderDelivering(int orderDelivering) {
        this.orderDelivering = orderDelivering;
    }

    public int getPkgReturn() {
        return pkgReturn;
    }

    public void setPkgReturn(int pkgReturn) {
        this.pkgReturn = pkgReturn;
    }

    public int getOrderProcessing() {
        return orderProcessing;
    }

    public void setOrderProcessing(int orderProcessing) {
        this.orderProcessing = orderProcessing;
    }

    public long getCodMoney() {
        return codMoney;
    }

    public void setCodMoney(long codMoney) {
        this.codMoney = codMoney;
    }

    public long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(long refundFee) {
        this.refundFee = refundFee;
    }

    public long getTransportFee() {
        return transportFee;
    }

    public void setTransportFee(long transportFee) {
        this.transportFee = transportFee;
    }
}
