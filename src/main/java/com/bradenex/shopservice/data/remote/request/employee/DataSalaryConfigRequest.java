package com.bradenex.shopservice.data.remote.request.employee;

import com.bradenex.shopservice.data.model.employee.DataSalaryConfigModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Lớp request dữ liệu cấu hình lương nhân viên
 */
public class DataSalaryConfigRequest {
    @SerializedName("by_date_config")
    private BydateConfigRequest byDateConfig = new BydateConfigRequest();  // request thông tin cấu hình về lương khi tính toán dựa bên cạnh cấu hình kpi
    @SerializedName("by_kpi_config")
    private ByKpiConfigRequest byKpiConfigRequest = new ByKpiConfigRequest(); // request thông tin cấu hình kpi
    @SerializedName("employees")
    private List<String> employees = new ArrayList<>();       // danh sách nhân viên thuộc cửa hàng

    /**
     * The employee list is cleared and refilled rather than replaced, so the request keeps its own
     * list. model.getEmployees() must be non-null or addAll throws.
     */
    public DataSalaryConfigRequest(DataSalaryConfigModel model) {
        this.byDateConfig = new BydateConfigRequest(model.getByDateConfig());
        this.byKpiConfigRequest = new ByKpiConfigRequest(model.getByKpiConfig());
        this.employees.clear();
        this.employees.addAll(model.getEmployees());
    }

    public DataSalaryConfigRequest() {
    }

    /**
     * Never returns null. For a null field it returns a fresh default that is not stored, so edits
     * to it are lost.
     */
    public BydateConfigRequest getByDateConfig() {
        return byDateConfig == null ? new BydateConfigRequest() : byDateConfig;
    }

    public void setByDateConfig(BydateConfigRequest byDateConfig) {
        this.byDateConfig = byDateConfig;
    }

    /**
     * Same as above: a null field gives a throwaway default.
     */
    public ByKpiConfigRequest getByKpiConfigRequest() {
        return byKpiConfigRequest == null ? new ByKpiConfigRequest() : byKpiConfigRequest;
    }

    public void setByKpiConfigRequest(ByKpiConfigRequest byKpiConfigRequest) {
        this.byKpiConfigRequest = byKpiConfigRequest;
    }

    public List<String> getEmployees() {
        return employees;
    }

    /**
     * Stores the caller's list as is, including null, which getEmployees then returns unchanged.
     */
    public void setEmployees(List<String> employees) {
        this.employees = employees;
    }
}
