/*
 * Pairs an image string with a selection flag that starts false.
 */
package com.solriVia.EComShop.Objects;

public class ImagePackageCrash {
    public String image = "";
    public boolean selected = false;
    public ImagePackageCrash(){

    }
}
