package com.bradenex.model.remote.local;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

/**
 * One location log, stored in ghtk_log_location until it is pushed to the location service. The
 * user type ("Driver" or another) picks the endpoint it goes to.
 */
@Entity(tableName = "ghtk_log_location")
public class ActionLogLocation {
    @PrimaryKey(autoGenerate = true)
    private int id;
    @Json(name = "user_type")
    private String userType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
