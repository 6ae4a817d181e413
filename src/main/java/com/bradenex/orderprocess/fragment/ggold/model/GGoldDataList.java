/*
 * Wraps one GGoldDTO and holds the spannable that the adapter builds from it the first time the
 * row is bound.
 */
package com.bradenex.orderprocess.fragment.ggold.model;

import android.text.SpannableStringBuilder;

import com.bradenex.shopservice.data.remote.response.manageshop.ggold.GGoldDTO;

public class GGoldDataList {
    private GGoldDTO item;
    /**
     * Stays null until the adapter stores a rendered text here; a null value makes the adapter
     * build it.
     */
    private SpannableStringBuilder contentHandled = null;

    public GGoldDataList(GGoldDTO item){
        this.item = item;
    }

    public SpannableStringBuilder getContentHandled() {
        return contentHandled;
    }

    public void setContentHandled(SpannableStringBuilder contentHandled) {
        this.contentHandled = contentHandled;
    }

    public GGoldDTO getItem() {
        return item;
    }

    public void setItem(GGoldDTO item) {
        this.item = item;
    }
}
