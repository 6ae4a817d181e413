/*
 * Plain holder pairing an int image value and a title with a checked flag that starts false and
 * changes only through setChecked.
 */
package com.bradenex.gbusiness.xproject.model;

public class ButtonModel {
    private int Image;
    private String Title;
    private boolean isChecked = false;

    public ButtonModel(int image, String title) {
        Image = image;
        Title = title;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
