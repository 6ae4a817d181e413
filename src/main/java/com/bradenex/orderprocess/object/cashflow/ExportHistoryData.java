package com.bradenex.orderprocess.object.cashflow;

/**
 * Gson model of one entry of the shop's export history report; the app reads none of its fields.
 */
public class ExportHistoryData {
}
