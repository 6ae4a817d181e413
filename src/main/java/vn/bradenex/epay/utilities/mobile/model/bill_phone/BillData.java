package vn.bradenex.epay.utilities.mobile.model.bill_phone;

import com.squareup.moshi.Json;
import java.util.List;

/**
 * The unpaid bills of a post-paid phone line, with the reference code that paying them quotes.
 */
public class BillData {

    @Json(name = "referenceCode")
    private String referenceCode;

    @Json(name = "billingDetail")
    private List<BillingDetail> billingDetail;

    public String getReferenceCode() {
        return referenceCode;
    }

    public List<BillingDetail> getBillingDetail() {
        return billingDetail;
    }
}
