/*
 * Wraps the manager_info object of a challenge reply.
 */
package com.bradenex.model.remote.login;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class ChallengeResponse {
    @SerializedName("manager_info")
    @Json(name = "manager_info")
    private ManagerInfo managerInfo;

    public ManagerInfo getManagerInfo() {
        return managerInfo;
    }

    /**
     * Returns this so that the setter can be chained after construction.
     */
    public ChallengeResponse setManagerInfo(ManagerInfo managerInfo) {
        this.managerInfo = managerInfo;
        return this;
    }
}
