package com.bradenex.shopservice.data.model.product.detail;

/**
 * Base of the rows a product's detail screen lists (bills, stock entries ...).
 */
public abstract class AbsProductInfo {
}
