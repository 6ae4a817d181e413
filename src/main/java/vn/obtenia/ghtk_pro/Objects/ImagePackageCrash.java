/*
 * Holds an image string with a selected flag, empty and false by default.
 */
package vn.obtenia.ghtk_pro.Objects;

public class ImagePackageCrash {
    public String image = "";
    public boolean selected = false;
    public ImagePackageCrash(){

    }
}
