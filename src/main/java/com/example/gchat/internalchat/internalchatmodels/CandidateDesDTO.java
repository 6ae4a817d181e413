/*
 * Holds a candidate's job, station and location details parsed from JSON, with the coordinates
 * kept as the raw strings the server sends. The JSON constructor reads from the object stored by
 * BaseObject, and the setters let callers build or change an instance by hand. The @SerializedName
 * annotations map the same JSON keys for Gson.
 */
package com.example.gchat.internalchat.internalchatmodels;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class CandidateDesDTO extends BaseObject {
    @SerializedName("jobId")
    private String mJobId;

    @SerializedName("station_id")
    private String mStationId;

    @SerializedName("candidate_id")
    private String mCandidateId;

    @SerializedName("lat")
    private String mLat;

    /**
     * Bound to the JSON key "long"; the field is named mLong because long is a Java keyword.
     */
    @SerializedName("long")
    private String mLong;
    @SerializedName("station_name")
    private String mStationName;

    /**
     * Leaves every field null, since none has an initializer.
     */
    public CandidateDesDTO() {

    }

    public CandidateDesDTO(JSONObject jsonObject) {
        super(jsonObject);
        // When the stored object is null, all six fields stay null.
        if (this.jsonObject != null) {
            mJobId = getStringFromJsonObj("jobId", this.jsonObject);
            mStationId = getStringFromJsonObj("station_id", this.jsonObject);
            mCandidateId = getStringFromJsonObj("candidate_id", this.jsonObject);
            mLat = getStringFromJsonObj("lat", this.jsonObject);
            // Latitude and longitude stay strings; callers must parse them before doing any
            // numeric work.
            mLong = getStringFromJsonObj("long", this.jsonObject);
            mStationName = getStringFromJsonObj("station_name", this.jsonObject);
        }
    }

    public String getStationName() {
        return mStationName;
    }

    public void setStationName(String stationName) {
        mStationName = stationName;
    }

    public String getJobId() {
        return mJobId;
    }

    public void setJobId(String jobId) {
        mJobId = jobId;
    }

    public String getStationId() {
        return mStationId;
    }

    public void setStationId(String stationId) {
        mStationId = stationId;
    }

    public String getCandidateId() {
        return mCandidateId;
    }

    public void setCandidateId(String candidateId) {
        mCandidateId = candidateId;
    }

    public String getLat() {
        return mLat;
    }

    public void setLat(String lat) {
        mLat = lat;
    }

    /**
     * Returns the longitude text, not a numeric long.
     */
    public String getLong() {
        return mLong;
    }

    public void setLong(String aLong) {
        mLong = aLong;
    }
}
