/*
 * Wraps the salary configuration data. The DTO constructor converts the DTO's data section into a
 * DataSalaryConfigModel, while the no-arg constructor leaves it null until the setter is called.
 */
package com.bradenex.shopservice.data.model.employee;

import com.bradenex.shopservice.data.remote.response.employee.SalaryConfigDTO;

public class SalaryConfigModel {
    private DataSalaryConfigModel dataSalaryConfigModel;

    public DataSalaryConfigModel getDataSalaryConfigModel() {
        return dataSalaryConfigModel;
    }

    public void setDataSalaryConfigModel(DataSalaryConfigModel dataSalaryConfigModel) {
        this.dataSalaryConfigModel = dataSalaryConfigModel;
    }

    public SalaryConfigModel() {
    }

    public SalaryConfigModel(SalaryConfigDTO salaryConfigDTO) {
        // Assumes getDataSalaryConfigDTO() returns the section that the DataSalaryConfigModel
        // constructor reads.
        this.dataSalaryConfigModel = new DataSalaryConfigModel(salaryConfigDTO.getDataSalaryConfigDTO());
    }
}
