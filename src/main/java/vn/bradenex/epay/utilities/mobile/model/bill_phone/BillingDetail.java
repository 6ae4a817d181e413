package vn.bradenex.epay.utilities.mobile.model.bill_phone;

import com.adapter.ViewModel;
import com.squareup.moshi.Json;

/**
 * One unpaid bill of a post-paid phone line; toDate is the end of its period, yyyy-MM-dd.
 */
public class BillingDetail implements ViewModel {

    @Json(name = "billId")
    private String billId;

    @Json(name = "fromDate")
    private String fromDate;

    @Json(name = "toDate")
    private String toDate;

    @Json(name = "billAmount")
    private Long billAmount;

    public String getBillId() {
        return billId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public Long getBillAmount() {
        return billAmount;
    }
}
