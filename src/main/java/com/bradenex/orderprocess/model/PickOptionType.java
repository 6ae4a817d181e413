package com.bradenex.orderprocess.model;

/**
 * How the carrier takes a parcel from the shop: picked up at the shop's address (COD) or handed in
 * by the shop at a post office.
 */
public enum PickOptionType {
    COD,
    POST_OFFICE
}
