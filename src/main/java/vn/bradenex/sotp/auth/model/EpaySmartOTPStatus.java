/*
 * Moshi model of a smart OTP status that maps the JSON fields status and active_at. Only activeAt
 * has a setter.
 */
package vn.bradenex.sotp.auth.model;

import com.squareup.moshi.Json;

public class EpaySmartOTPStatus {
    @Json(name = "status")
    private String status;
    @Json(name = "active_at")
    private String activeAt;

    public String getStatus() {
        return status;
    }

    public String getActiveAt() {
        return activeAt;
    }

    public void setActiveAt(String activeAt) {
        this.activeAt = activeAt;
    }
}
