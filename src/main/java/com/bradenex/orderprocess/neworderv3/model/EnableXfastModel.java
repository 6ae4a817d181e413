package com.bradenex.orderprocess.neworderv3.model;

/**
 * Which XFAST services the order's pick and delivery area allows (check-area answer), plus the
 * link-point service that the connect-point check turns on.
 */
public class EnableXfastModel {
    public boolean enableXfast2h = false;
    public boolean enableXfast6h = false;
    public boolean enableXfastNow = false;
    public boolean enableXfastNoiDiem = false;
}
