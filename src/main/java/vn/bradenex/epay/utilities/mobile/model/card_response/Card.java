/*
 * Moshi reads the card's code and serial from the JSON keys code and serial into private fields
 * that have no setters.
 */
package vn.bradenex.epay.utilities.mobile.model.card_response;

import com.adapter.ViewModel;
import com.squareup.moshi.Json;

/**
 * One bought phone card: its code and serial.
 */
public class Card implements ViewModel {

    @Json(name = "code")
    private String code;
    @Json(name = "serial")
    private String serial;

    public String getCode() {
        return code;
    }

    public String getSerial() {
        return serial;
    }
}
