package com.solriVia.EComShop.Objects;

import org.json.JSONObject;

/**
 * Dashboard counters. Each counter stays 0 when its report section is absent from the JSON.
 */
public class ReportData extends  BaseObject{

    public int totalPromotion = 0;

    public int done_pick = 0;
    public int doneMonth = 0;

    public int done_deliver = 0;
    public int notProcessed = 0;
    public double pickMoney = 0;

    public int delay_wrong_info = 0; // Thong tin sai
    public int delay_not_contact = 0; // Khong lien lac duoc
    public int delay_wait_shop_cf = 0; // Cho shop xac nhan
    public int delay_by_shop = 0; // Delay by shop
    public int delay_other_reason = 0; // Ly do khac (huyen, xa cach tinh chuyen)
    public int delay_cancel_by_other_reason = 0; // Không gọi được shop, hẹn lại ngày mai
    public int delay_other_reason_2 = 0; // Khac
    public int delay_customer_refused = 0; // Khach khong nhan
    public int delay_customer_change_date = 0; // Khach doi ngay
    public int ticket_not_processed = 0; // So ticket chua xu ly

    public int returning = 0; // Return shop
    public int return_default = 0; // Return mac dinh
    public int return_part = 0; // So don cho bill ve 1 phan

    public int incurred = 0; // So don loi phat sinh
    public int delay_not_pick = 0; // Delay khong lay hang
    public int wait_tranfer = 0; // Chờ chuyển hoàn
    public int cancel_by_shop = 0; // Hủy bởi shop
    public int cancel_could_not_contact_refuse = 0; // Hủy do không gọi đc khách, khách từ chối
    public int waiting_to_return = 0; // Đơn đang chờ chuyển hoàn
    public int returned = 0; // Đơn đã chuyển hoàn
    public int ticket = 0; // Của những đơn có ticket chưa xử lý

    public int totalPackage = 0;

    public int inventory = 0;
    public int request = 0;

    public int packageExport = 0;
    public int packageExchange = 0;

    public int countIncurredError = 0;

    public boolean isUIDashboardNew = false;

    /**
     * Parallel arrays: discountList[i] applies once totalPackage reaches packageNumber[i]. Both
     * arrays must keep the same length, and packageNumber must stay ascending.
     */
    private int[] packageNumber = {500, 1000, 2000, 3000, 5000, 10000};
    private int[] discountList = {5, 6, 7, 8, 9, 10};

    /**
     * Returns the discount of the highest threshold reached. For example, 2500 passes 500, 1000
     * and 2000, so the result is discountList[2] = 7. At 10000 or more the result is 10.
     */
    public int getSpecialPrice(){
        // Below the first threshold this returns early, which avoids reading discountList[-1].
        if (totalPackage < packageNumber[0]) return 0;

        int index = 0;
        while(index < packageNumber.length && totalPackage >= packageNumber[index]){
            index++;
        }

        return discountList[index - 1];
    }

    /**
     * Returns the discount of the first threshold not yet reached. For example, 2500 gives 8,
     * 300 gives 5, and 10000 or more gives 0.
     */
    public int getNextTarget(){
        // Discount of the first package threshold not yet reached, or 0 if none.
        int index = 0;
        while(index < packageNumber.length){
            if (totalPackage < packageNumber[index]) {
                return discountList[index];
            }
            index++;
        }

        return 0;
    }

    /**
     * Returns the packages left to reach the next threshold; for example, 2500 gives 3000 - 2500 =
     * 500. At 10000 or more, target stays 0 and the result is negative: 12000 gives -12000.
     */
    public int getRestOfPackage(){
        int index = 0;
        int target = 0;
        while(index < packageNumber.length && totalPackage >= packageNumber[index]){
            index++;
        }

        if (index < packageNumber.length) {
            target = packageNumber[index];
        }

        return target - totalPackage;
    }

    public ReportData(){
        super();

        totalPromotion = 0;

        done_pick = 0; // Lấy hàng thành công
        doneMonth = 0;

        done_deliver = 0; // Giao hàng thành công
        notProcessed = 0; // Cần xử lý
        pickMoney = 0; // Lấy hàng thu hộ

        delay_wrong_info = 0; // Thong tin sai
        delay_not_contact = 0; // Khong lien lac duoc
        delay_wait_shop_cf = 0; // Cho shop xac nhan
        delay_by_shop = 0; // Delay by shop
        delay_other_reason = 0; // Ly do khac
        delay_cancel_by_other_reason = 0;
        delay_other_reason_2 = 0;
        delay_customer_refused = 0;
        delay_customer_change_date = 0;
        ticket_not_processed = 0;

        returning = 0; // Return shop
        return_default = 0; // Return mac dinh
        return_part = 0;

        incurred = 0; // Loi phat sinh
        delay_not_pick = 0; // Delay khong lay hang
        wait_tranfer = 0; // Chờ chuyển hoàn
        cancel_by_shop = 0; // Hủy bởi shop
        cancel_could_not_contact_refuse = 0; // Hủy do không gọi đc khách, khách từ chối
        waiting_to_return = 0; // Đơn đang chờ chuyển hoàn
        returned = 0; // Đơn đã chuyển hoàn
        ticket = 0; // Của những đơn có ticket chưa xử lý

        totalPackage = 0;

        inventory = 0;
        request = 0;

        packageExport = 0;
        packageExchange = 0;

        countIncurredError = 0;
    }

    /**
     * totalPackage, totalPromotion, request and countIncurredError are not read here. The tier
     * methods see 0 unless a caller sets totalPackage.
     */
    public ReportData(JSONObject obj) {

        super(obj);

        if (obj.has("pickingReportData")) {
            JSONObject pickingReportData = getJsonObjectFromJsonObj("pickingReportData");

            // The two-argument getters read from the nested section object, not from the top
            // level.
            done_pick = getIntFromJsonObj("done", pickingReportData);
            doneMonth = getIntFromJsonObj("done_month", pickingReportData);
        }

        if (obj.has("deliveringReportData")) {
            JSONObject deliveringReportData = getJsonObjectFromJsonObj("deliveringReportData");
            done_deliver = getIntFromJsonObj("done", deliveringReportData);
            notProcessed = getIntFromJsonObj("notProcessed", deliveringReportData);
            pickMoney = getDoubleFromJsonObj("pickMoney", deliveringReportData);
        }

        if (obj.has("delayReportData")) {

            JSONObject delayReportData = getJsonObjectFromJsonObj("delayReportData");

            delay_wrong_info= getIntFromJsonObj( "delay_wrong_info", delayReportData);
            delay_not_contact = getIntFromJsonObj( "delay_not_contact", delayReportData);
            delay_wait_shop_cf = getIntFromJsonObj("delay_wait_shop_cf",  delayReportData);
            delay_by_shop = getIntFromJsonObj("delay_by_shop",  delayReportData);
            // The server key "delay_other_reason_v2" maps to delay_other_reason_2.
            delay_other_reason_2 = getIntFromJsonObj("delay_other_reason_v2",  delayReportData);
            delay_other_reason = getIntFromJsonObj("delay_other_reason", delayReportData);
            delay_customer_refused = getIntFromJsonObj("delay_customer_refused",  delayReportData);
            delay_customer_change_date = getIntFromJsonObj("delay_customer_change_date",  delayReportData);
        }

        if (obj.has("requestReportData")) {
            ticket_not_processed = getIntFromJsonObj("ticket_not_processed", getJsonObjectFromJsonObj("requestReportData"));
        }

        if (obj.has("delayCancelByOtherReasonReportData")) {
            delay_cancel_by_other_reason = getIntFromJsonObj("delay_cancel_by_other_reason", getJsonObjectFromJsonObj("delayCancelByOtherReasonReportData"));
        }

        if (obj.has("returningReportData")) {
            JSONObject returningReportData = getJsonObjectFromJsonObj("returningReportData");
            returning = getIntFromJsonObj("returning", returningReportData);
            return_default= getIntFromJsonObj( "return_default", returningReportData);
            return_part= getIntFromJsonObj( "return_part", returningReportData);
        }

        // isUIDashboardNew stays false whichever incurred key is present.
        if (obj.has("incurredReportData")) {
            incurred = getIntFromJsonObj( "incurred", getJsonObjectFromJsonObj("incurredReportData"));
            isUIDashboardNew = false;
        }

        // When both incurred keys exist, this one is read last, so its value wins.
        if (obj.has("_incurredReportData")) {
            incurred = getIntFromJsonObj( "incurred", getJsonObjectFromJsonObj("_incurredReportData"));
            isUIDashboardNew = false;
        }

        if (obj.has("delayNotPickReportData")) {
            delay_not_pick = getIntFromJsonObj( "delay_not_pick", getJsonObjectFromJsonObj("delayNotPickReportData"));
        }

        // When both keys exist, "_delayNotPickReportData" is read last, so its value wins.
        if (obj.has("_delayNotPickReportData")) {
            delay_not_pick = getIntFromJsonObj( "delay_not_pick", getJsonObjectFromJsonObj("_delayNotPickReportData"));
        }

        if (obj.has("waitTranferReportData")) {
            wait_tranfer = getIntFromJsonObj( "wait_tranfer", getJsonObjectFromJsonObj("waitTranferReportData"));
        }

        if (obj.has("cancelByShopReportData")) {
            cancel_by_shop= getIntFromJsonObj( "cancel_by_shop", getJsonObjectFromJsonObj("cancelByShopReportData"));
        }

        if (obj.has("cancelCouldNotContactOrRefuseReportData")) {
            cancel_could_not_contact_refuse = getIntFromJsonObj( "cancel_could_not_contact_refuse", getJsonObjectFromJsonObj("cancelCouldNotContactOrRefuseReportData"));
        }

        if (obj.has("waitingToReturnReportData")) {
            waiting_to_return = getIntFromJsonObj( "waiting_to_return", getJsonObjectFromJsonObj("waitingToReturnReportData"));
        }

        if (obj.has("returnedReportData")) {
            returned = getIntFromJsonObj( "returned", getJsonObjectFromJsonObj("returnedReportData"));
        }

        if (obj.has("ticketReportData")) {
            ticket = getIntFromJsonObj( "ticket", getJsonObjectFromJsonObj("ticketReportData"));
        }

        if (obj.has("inventoryReportData")) {
            inventory = getIntFromJsonObj( "inventory", getJsonObjectFromJsonObj("inventoryReportData"));
        }

        // These two counters are read from the top level, not from a section object.
        packageExport = getIntFromJsonObj("packageExport");

        packageExchange = getIntFromJsonObj("packageExchange");
    }


}
