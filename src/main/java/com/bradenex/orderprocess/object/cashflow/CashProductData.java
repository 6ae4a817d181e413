package com.bradenex.orderprocess.object.cashflow;

/**
 * Gson model of one product of a cash-flow package; the app reads none of its fields.
 */
public class CashProductData {
}
