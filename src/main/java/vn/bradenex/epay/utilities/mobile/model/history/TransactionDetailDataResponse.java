/*
 * Carries the softData and serialCard strings that Moshi binds from JSON keys of the same names;
 * implementing ViewModel lets instances pass to code typed against that interface.
 */
package vn.bradenex.epay.utilities.mobile.model.history;

import com.adapter.ViewModel;
import com.squareup.moshi.Json;

public class TransactionDetailDataResponse implements ViewModel {

    @Json(name = "softData")
    private String softData;

    @Json(name = "serialCard")
    private String serialCard;

    public String getSoftData() {
        return softData;
    }

    public void setSoftData(String softData) {
        this.softData = softData;
    }

    public String getSerialCard() {
        return serialCard;
    }

    public void setSerialCard(String serialCard) {
        this.serialCard = serialCard;
    }

}
