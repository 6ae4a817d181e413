/*
 * Wraps one image URI with a selected flag and an asc string, defaulting to empty strings and
 * false.
 */
package com.bradenex.gbusiness.xproject.model;

public class ImageDTO extends BaseObject {
    String mImageUri="";
    private boolean isSelected = false;
    private String asc="";

    public ImageDTO() {
    }

    public ImageDTO(String imageUri) {
        mImageUri = imageUri;
    }


    public String getAsc() {
        return asc;
    }

    public void setAsc(String asc) {
        this.asc = asc;
    }


    /**
     * Writes mImageUri, the same field setImageUri writes, and returns this for chaining;
     * setSelect likewise chains, while setSelected does not.
     */
    public ImageDTO setNameFillter(String naamee){
        mImageUri = naamee;
        return this;
    }
    public ImageDTO setSelect(boolean select){
        isSelected = select;
        return this;
    }

    public void setSelected(boolean select){
        this.isSelected = select;

    }


    public boolean isSelected() {
        return isSelected;
    }



    public void setImageUri(String path) {
        mImageUri = path;
    }

    public String getImageUri() {
        return mImageUri;
    }

}
