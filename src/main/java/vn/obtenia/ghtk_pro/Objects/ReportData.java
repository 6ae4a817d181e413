/*
 * Collects dashboard counters from one server JSON response. The constructor looks for a set of
 * named report sections; for each section present it takes that section's nested object and copies
 * the listed counts into fields, and for each section absent the matching fields keep their
 * default of 0. Sections are read in a fixed order, so when two sections feed the same field the
 * later one wins. Two package counts are read from the top level without a presence check.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ReportData extends BaseObject {
    /**
     * totalPromotion, totalPackage, request and countIncurredError are not set by the JSON
     * constructor and stay 0 unless assigned elsewhere.
     */
    public int totalPromotion = 0;
    public int done_pick = 0;
    public int doneMonth = 0;
    public int done_deliver = 0;
    public int notProcessed = 0;
    /**
     * pickMoney is the only counter read as a double, taken from the deliveringReportData section.
     */
    public double pickMoney = 0;

    public int delay_wrong_info = 0;
    public int delay_not_contact = 0;
    public int delay_wait_shop_cf = 0;
    public int delay_by_shop = 0;
    public int delay_other_reason = 0;
    public int delay_cancel_by_other_reason = 0;
    public int delay_other_reason_2 = 0;
    public int delay_customer_refused = 0;
    public int delay_customer_change_date = 0;
    public int ticket_not_processed = 0;
    public int returning = 0;
    public int return_default = 0;
    public int return_part = 0;
    public int incurred = 0;
    public int delay_not_pick = 0;
    public int wait_tranfer = 0;
    public int cancel_by_shop = 0;
    public int cancel_could_not_contact_refuse = 0;
    public int waiting_to_return = 0;
    public int returned = 0;
    public int ticket = 0;
    public int totalPackage = 0;
    public int inventory = 0;
    public int not_deliver_wait_for_approval = 0;
    public int not_return_wait_for_approval = 0;
    public int request = 0;
    public int packageExport = 0;
    public int packageExchange = 0;
    public int countIncurredError = 0;
    /**
     * Starts true, and both incurred sections set it to true again, so the constructor never makes
     * it false.
     */
    public boolean isUIDashboardNew = true;

    /**
     * Filled from the key "data" inside delayReportData, not from a key named delay.
     */
    public int delay = 0;
    public int return_fail = 0;
    /**
     * wait_transfer and wait_tranfer are separate fields fed by separate sections,
     * waitTransferReportData and waitTranferReportData; either, both or neither may be set.
     */
    public int wait_transfer = 0;

    public ReportData() {

    }

    public ReportData(JSONObject jsonObject) {
        super(jsonObject);
        // Both the picking and the delivering sections use the key "done"; it lands in done_pick
        // here and in done_deliver below, so the two never overwrite each other.
        if (isExistDataByKey("pickingReportData")) {
            JSONObject objPick = getJsonObjectFromJsonObj("pickingReportData");
            done_pick = getIntFromJsonObj("done", objPick);
            doneMonth = getIntFromJsonObj("done_month", objPick);
        }
        if (isExistDataByKey("deliveringReportData")) {
            JSONObject objDeliver = getJsonObjectFromJsonObj("deliveringReportData");
            done_deliver = getIntFromJsonObj("done", objDeliver);
            notProcessed = getIntFromJsonObj("notProcessed", objDeliver);
            pickMoney = getDoubleFromJsonObj("pickMoney", objDeliver);
        }

        if (isExistDataByKey("delayReportData")) {
            JSONObject objDelay = getJsonObjectFromJsonObj("delayReportData");
            delay_wrong_info = getIntFromJsonObj("delay_wrong_info", objDelay);
            delay_not_contact = getIntFromJsonObj("delay_not_contact", objDelay);
            delay_wait_shop_cf = getIntFromJsonObj("delay_wait_shop_cf", objDelay);
            delay_by_shop = getIntFromJsonObj("delay_by_shop", objDelay);
            // The JSON key ends in _v2 while the field ends in _2.
            delay_other_reason_2 = getIntFromJsonObj("delay_other_reason_v2", objDelay);
            delay_other_reason = getIntFromJsonObj("delay_other_reason", objDelay);
            delay_customer_refused = getIntFromJsonObj("delay_customer_refused", objDelay);
            delay_customer_change_date = getIntFromJsonObj("delay_customer_change_date", objDelay);
            this.delay = getIntFromJsonObj("data", objDelay);
        }

        if (isExistDataByKey("requestReportData")) {
            JSONObject objRequest = getJsonObjectFromJsonObj("requestReportData");
            ticket_not_processed = getIntFromJsonObj("ticket_not_processed", objRequest);
        }
        if (isExistDataByKey("delayCancelByOtherReasonReportData")) {
            JSONObject objDelayCancelByOtherReason = getJsonObjectFromJsonObj("delayCancelByOtherReasonReportData");
            delay_cancel_by_other_reason = getIntFromJsonObj("delay_cancel_by_other_reason", objDelayCancelByOtherReason);
        }
        if (isExistDataByKey("returningReportData")) {
            JSONObject objReturning = getJsonObjectFromJsonObj("returningReportData");
            returning = getIntFromJsonObj("returning", objReturning);
            return_default = getIntFromJsonObj("return_default", objReturning);
            return_part = getIntFromJsonObj("return_part", objReturning);
        }
        if (isExistDataByKey("incurredReportData")) {
            JSONObject objIncurred = getJsonObjectFromJsonObj("incurredReportData");
            incurred = getIntFromJsonObj("incurred", objIncurred);
            isUIDashboardNew = true;
        }
        // Read after incurredReportData, so if both sections are present this one decides the
        // value: incurred 3 in the first and 5 here leaves incurred at 5.
        if (isExistDataByKey("_incurredReportData")) {
            JSONObject objIncurred = getJsonObjectFromJsonObj("_incurredReportData");
            incurred = getIntFromJsonObj("incurred", objIncurred);
            isUIDashboardNew = true;
        }

        if (isExistDataByKey("delayNotPickReportData")) {
            JSONObject objDelayNotPick = getJsonObjectFromJsonObj("delayNotPickReportData");
            delay_not_pick = getIntFromJsonObj("delay_not_pick", objDelayNotPick);
        }
        // Same rule as for incurred: when both delay-not-pick sections exist, this
        // underscore-prefixed one, read second, overwrites the first.
        if (isExistDataByKey("_delayNotPickReportData")) {
            JSONObject objDelayNotPick = getJsonObjectFromJsonObj("_delayNotPickReportData");
            delay_not_pick = getIntFromJsonObj("delay_not_pick", objDelayNotPick);
        }
        if (isExistDataByKey("waitTranferReportData")) {
            JSONObject objWaitTranfer = getJsonObjectFromJsonObj("waitTranferReportData");
            wait_tranfer = getIntFromJsonObj("wait_tranfer", objWaitTranfer);
        }
        if (isExistDataByKey("cancelByShopReportData")) {
            JSONObject objWaitTranfer = getJsonObjectFromJsonObj("cancelByShopReportData");
            cancel_by_shop = getIntFromJsonObj("cancel_by_shop", objWaitTranfer);
        }
        if (isExistDataByKey("cancelCouldNotContactOrRefuseReportData")) {
            JSONObject obj = getJsonObjectFromJsonObj("cancelCouldNotContactOrRefuseReportData");
            cancel_could_not_contact_refuse = getIntFromJsonObj("cancel_could_not_contact_refuse", obj);
        }
        if (isExistDataByKey("waitingToReturnReportData")) {
            JSONObject obj = getJsonObjectFromJsonObj("waitingToReturnReportData");
            waiting_to_return = getIntFromJsonObj("waiting_to_return", obj);
        }
        if (isExistDataByKey("returnedReportData")) {
            JSONObject obj = getJsonObjectFromJsonObj("returnedReportData");
            returned = getIntFromJsonObj("returned", obj);
        }
        if (isExistDataByKey("ticketReportData")) {
            JSONObject obj = getJsonObjectFromJsonObj("ticketReportData");
            ticket = getIntFromJsonObj("ticket", obj);
        }
        if (isExistDataByKey("inventoryReportData")) {
            JSONObject obj = getJsonObjectFromJsonObj("inventoryReportData");
            inventory = getIntFromJsonObj("inventory", obj);
        }
        if (isExistDataByKey("notDeliverDoneAndWaitForApprovalReportData")) {
            JSONObject obj = getJsonObjectFromJsonObj("notDeliverDoneAndWaitForApprovalReportData");
            not_deliver_wait_for_approval = getIntFromJsonObj("not_deliver_wait_for_approval", obj);
        }
        // Field name and JSON key differ here: not_return_wait_for_approval takes the value of
        // wait_to_confirm_return.
        if (isExistDataByKey("waitToConfirmReturnReportData")) {
            JSONObject obj = getJsonObjectFromJsonObj("waitToConfirmReturnReportData");
            not_return_wait_for_approval = getIntFromJsonObj("wait_to_confirm_return", obj);
        }


        if (isExistDataByKey("returnFailReportData")) {
            JSONObject obj = getJsonObjectFromJsonObj("returnFailReportData");
            return_fail = getIntFromJsonObj("return_fail", obj);
        }

        if (isExistDataByKey("waitTransferReportData")) {
            JSONObject obj = getJsonObjectFromJsonObj("waitTransferReportData");
            wait_transfer = getIntFromJsonObj("wait_transfer", obj);
        }
        // Unlike the sections above, these two top-level keys are read with no isExistDataByKey
        // check, so their value for a missing key depends on getIntFromJsonObj alone.
        packageExport = getIntFromJsonObj("packageExport");
        packageExchange = getIntFromJsonObj("packageExchange");

    }

}
