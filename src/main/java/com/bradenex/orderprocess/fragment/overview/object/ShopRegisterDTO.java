package com.bradenex.orderprocess.fragment.overview.object;

/**
 * The shop's referral summary (api/v1/shop/get-shop-register "data", read by Gson): how many
 * referred shops registered, how many became active and the commission they earned it. A new instance is the empty
 * summary shown when the request fails.
 */
public class ShopRegisterDTO {
    public int shop_register;
    public int shop_active;
    public double commission;
}
