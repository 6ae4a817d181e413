package com.bradenex.shopservice.data.model.employee;

/**
 * One staff member of the shop as the employee lists show it: who they are and their role.
 */
public class EmployeeModel {
    private String id = "";
    private String name = "";
    private String avatar = "";
    private String role = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
