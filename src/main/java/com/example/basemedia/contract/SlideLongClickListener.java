/*
 * A long press on a media slide, passing no details.
 */
package com.example.basemedia.contract;

public interface SlideLongClickListener {
    void onLongClick();
}
