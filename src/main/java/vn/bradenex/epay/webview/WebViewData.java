/*
 * Moshi-mapped payload with an HTTP status that is -1 when absent, and a message that falls back
 * to fixed text when null.
 */
package vn.bradenex.epay.webview;

import com.squareup.moshi.Json;

public class WebViewData {

    @Json(name = "httpStatus")
    private int httpStatus = -1;
    @Json(name = "message")
    private String message;

    public int getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message == null ? "Có lõi xảy ra" : message;
    }
}
