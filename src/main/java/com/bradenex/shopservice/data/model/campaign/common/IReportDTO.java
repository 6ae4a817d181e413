package com.bradenex.shopservice.data.model.campaign.common;

/**
 * The report of the employee screens (employee.common.IReportDTO) under the name the campaign tag
 * view imports.
 */
public abstract class IReportDTO extends com.bradenex.shopservice.data.model.employee.common.IReportDTO {
}
