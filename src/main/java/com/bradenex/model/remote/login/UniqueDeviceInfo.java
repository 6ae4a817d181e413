/*
 * Holds the device approval record nested in LoginData, which Gson and Moshi map from sos_id,
 * created_at, created and state.
 */
package com.bradenex.model.remote.login;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.io.Serializable;

public class UniqueDeviceInfo implements Serializable {
    @SerializedName("sos_id")
    @Json(name = "sos_id")
    private String sosId;
    /**
     * A primitive long, so a missing created_at reads as 0, while the String created beside it
     * stays null.
     */
    @SerializedName("created_at")
    @Json(name = "created_at")
    private long createdAt;
    @SerializedName("created")
    @Json(name = "created")
    private String created;
    /**
     * Raw text from the reply. UniqueDeviceInfoState.toString gives two strings of the same kind,
     * such as approve_device_pending.
     */
    @SerializedName("state")
    @Json(name = "state")
    private String state;

    public String getSosId() {
        return sosId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSosId(String sosId) {
        this.sosId = sosId;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreated() {
        return created;
    }
}
