package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in staff member's own record. No caller shows its keys: they are those of
 * DetailEmployeeDTO's identity fields (guessed).
 */
public class EmployeeDTO {
    @SerializedName("id")
    private String id = "";
    @SerializedName(value = "name", alternate = "fullname")
    private String name = "";
    @SerializedName("avatar")
    private String avatar = "";
    @SerializedName("role")
    private String role;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getRole() {
        return role == null ? "" : role;
    }
}
