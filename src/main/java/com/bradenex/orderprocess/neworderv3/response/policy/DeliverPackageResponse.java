/*
 * Gson model for the deliver_package JSON object, made of int flags for delivery options plus a
 * nested not-delivered fee object. ShopConfigPolicyResponse.getListTagConfig reads these flags,
 * treats only the value 1 as on and turns each flag that is on into a tag. Keys missing from the
 * JSON leave their flag at 0, so they add no tag.
 */
package com.bradenex.orderprocess.neworderv3.response.policy;

import com.google.gson.annotations.SerializedName;

public class DeliverPackageResponse {
    @SerializedName("calling_service")
    private int callingService;
    @SerializedName("checking_service")
    private int checkingService;
    @SerializedName("partial_shipment_item_selecting")
    private int partialShipmentItemSelecting;
    @SerializedName("partial_shipment_item_returning")
    private int partialShipmentItemReturning;
    @SerializedName("not_delivered_fee")
    private NotDeliveredFeeResponse notDeliveredFeeResponse;
    @SerializedName("try_on_service")
    private int tryOnService;
    /**
     * getListTagConfig does not turn this flag or the next one into tags; they are reached only
     * through their own accessors.
     */
    @SerializedName("not_allow_checking_service")
    private int notAllowCheckingService;
    @SerializedName("allow_cod_change_pick_money")
    private int allowCodChangePickMoney;

    public NotDeliveredFeeResponse getNotDeliveredFeeResponse() {
        return notDeliveredFeeResponse;
    }

    public void setNotDeliveredFeeResponse(NotDeliveredFeeResponse notDeliveredFeeResponse) {
        this.notDeliveredFeeResponse = notDeliveredFeeResponse;
    }

    public int getPartialShipmentItemReturning() {
        return partialShipmentItemReturning;
    }

    public void setPartialShipmentItemReturning(int partialShipmentItemReturning) {
        this.partialShipmentItemReturning = partialShipmentItemReturning;
    }

    public int getPartialShipmentItemSelecting() {
        return partialShipmentItemSelecting;
    }

    public void setPartialShipmentItemSelecting(int partialShipmentItemSelecting) {
        this.partialShipmentItemSelecting = partialShipmentItemSelecting;
    }

    public int getCallingService() {
        return callingService;
    }

    public void setCallingService(int callingService) {
        this.callingService = callingService;
    }

    public int getTryOnService() {
        return tryOnService;
    }

    public void setTryOnService(int tryOnService) {
        this.tryOnService = tryOnService;
    }

    /**
     * A value of 1 here produces the first tag in getListTagConfig; any other value, such as 2,
     * counts as off.
     */
    public int getCheckingService() {
        return checkingService;
    }

    public void setCheckingService(int checkingService) {
        this.checkingService = checkingService;
    }


    @Override
    public String toString() {
        return "DeliverPackageResponse{" +
                "checkingService=" + checkingService +
                ", tryOnService=" + tryOnService +
                ", callingService=" + callingService +
                ", partialShipmentItemSelecting=" + partialShipmentItemSelecting +
                ", partialShipmentItemReturning=" + partialShipmentItemReturning +
                ", notDeliveredFeeResponse=" + notDeliveredFeeResponse +
                "}";
    }

    public int getNotAllowCheckingService() {
        return notAllowCheckingService;
    }

    public void setNotAllowCheckingService(int notAllowCheckingService) {
        this.notAllowCheckingService = notAllowCheckingService;
    }

    public int getAllowCodChangePickMoney() {
        return allowCodChangePickMoney;
    }

    public void setAllowCodChangePickMoney(int allowCodChangePickMoney) {
        this.allowCodChangePickMoney = allowCodChangePickMoney;
    }
}
