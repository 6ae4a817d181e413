/*
 * Request body carrying an id, a list of station requests under the stations key, and a status
 * that defaults to "ACCEPT".
 */
package com.bradenex.product.ui.newproduct.step2.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConfirmRequest {

    @SerializedName("id")
    private int id;

    @SerializedName("stations")
    private ArrayList<StationRequest> stationRequests = new ArrayList<>();

    @SerializedName("status")
    private String status = "ACCEPT";


    public ArrayList<StationRequest> getStationRequests() {
        // Recreates and stores a new list when the field was set to null. Callers can therefore
        // add to the result, and those additions are serialized.
        if (stationRequests == null){
            stationRequests = new ArrayList<>();
        }
        return stationRequests;
    }

    public void setStationRequests(ArrayList<StationRequest> stationRequests) {
        this.stationRequests = stationRequests;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
