package com.bradenex.orderprocess.model;

import com.bradenex.orderprocess.object.Package;

import org.json.JSONObject;

/**
 * The "Package" of an order-detail answer for a regular (not MoShop, not marketplace) shop,
 * read the same way as a Package.
 */
public class PackageOrder extends Package {
    public PackageOrder(JSONObject jsonObject) {
        super(jsonObject);
    }
}
