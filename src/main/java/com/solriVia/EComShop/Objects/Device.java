/*
 * Plain holder of a location flag and coordinates, which start as false and zero.
 */
package com.solriVia.EComShop.Objects;

public class Device {

    public boolean hasLocation = false;
    public double latitude = 0;
    public double longitude = 0;


}
