/*
 * Wraps a list of PackageLogRequest entries, serialized under the capitalised key Packages. The
 * list starts empty rather than null.
 */
package com.bradenex.shopservice.data.remote.request.order.logs;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LogRequest {
    @SerializedName("Packages")
     List<PackageLogRequest> requests = new ArrayList<>();

    public List<PackageLogRequest> getRequests() {
        return requests;
    }

    public void setRequests( List<PackageLogRequest> requests) {
        this.requests = requests;
    }
}
