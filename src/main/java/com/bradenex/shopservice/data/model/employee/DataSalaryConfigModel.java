/*
 * Combines a salary configuration made of a ByDateConfigModel, a ByKpiConfigModel and a list of
 * employee strings. Built from a DataSalaryConfigDTO, it converts each nested part through that
 * part's own DTO constructor.
 */
package com.bradenex.shopservice.data.model.employee;

import com.bradenex.shopservice.data.remote.response.employee.DataSalaryConfigDTO;

import java.util.ArrayList;
import java.util.List;

public class DataSalaryConfigModel {
    /**
     * The defaults are empty nested models and an empty list, so the getters return non-null
     * values on an instance made with the no-argument constructor.
     */
    private ByDateConfigModel byDateConfig = new ByDateConfigModel();

    private ByKpiConfigModel byKpiConfig = new ByKpiConfigModel();

    private List<String> employees = new ArrayList<>();

    public DataSalaryConfigModel() {
    }

    /**
     * A null date or KPI part in the DTO throws NullPointerException inside the nested
     * constructors. This differs from the KPI level groups, which are null-checked there.
     */
    public DataSalaryConfigModel(DataSalaryConfigDTO data) {
        this.byDateConfig = new ByDateConfigModel(data.getByDateConfig());
        this.byKpiConfig = new ByKpiConfigModel(data.getByKpiConfigDTO());
        // The field's initializer list is still empty at this point, so clear removes nothing.
        // addAll then copies the DTO's employee strings into this object's own list, so later
        // changes to the DTO's list do not show here. A null employee list throws
        // NullPointerException.
        this.employees.clear();
        this.employees.addAll(data.getEmployees());
    }

    public ByDateConfigModel getByDateConfig() {
        return byDateConfig;
    }

    public void setByDateConfig(ByDateConfigModel byDateConfig) {
        this.byDateConfig = byDateConfig;
    }

    public ByKpiConfigModel getByKpiConfig() {
        return byKpiConfig;
    }

    public void setByKpiConfig(ByKpiConfigModel byKpiConfig) {
        this.byKpiConfig = byKpiConfig;
    }

    public List<String> getEmployees() {
        return employees;
    }

    public void setEmployees(List<String> employees) {
        this.employees = employees;
    }
}
