/*
 * Builds a report entry from a ReportDTO by copying its id, title and type into the fields
 * inherited from IReportDTO.
 */
package com.bradenex.shopservice.data.model.employee;

import com.bradenex.shopservice.data.model.employee.common.IReportDTO;
import com.bradenex.shopservice.data.remote.response.employee.ReportDTO;

public class ReportModel extends IReportDTO {
    public ReportModel(ReportDTO report) {
        this.id = report.getId();
        this.title = report.getTitle();
        this.type = report.getType();
    }
}
