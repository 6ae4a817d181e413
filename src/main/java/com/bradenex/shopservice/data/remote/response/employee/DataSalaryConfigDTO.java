/*
 * Gson-mapped salary configuration: a date-based part, a KPI part (ByKpiConfigDTO) and a list of
 * employee strings it applies to. Each starts as a new empty object or list, so absent keys never
 * leave null here.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataSalaryConfigDTO {
    @SerializedName("by_date_config")
    private ByDateConfigDTO byDateConfig = new ByDateConfigDTO();
    @SerializedName("by_kpi_config")
    private ByKpiConfigDTO byKpiConfigDTO = new ByKpiConfigDTO();
    @SerializedName("employees")
    private List<String> employees = new ArrayList<>();

    public ByDateConfigDTO getByDateConfig() {
        return byDateConfig;
    }

    public void setByDateConfig(ByDateConfigDTO byDateConfig) {
        this.byDateConfig = byDateConfig;
    }

    public ByKpiConfigDTO getByKpiConfigDTO() {
        return byKpiConfigDTO;
    }

    public void setByKpiConfigDTO(ByKpiConfigDTO byKpiConfigDTO) {
        this.byKpiConfigDTO = byKpiConfigDTO;
    }

    /**
     * Returns the stored list, so edits to it change this configuration.
     */
    public List<String> getEmployees() {
        return employees;
    }

    public void setEmployees(List<String> employees) {
        this.employees = employees;
    }
}
