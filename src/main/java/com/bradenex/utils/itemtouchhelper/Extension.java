package com.bradenex.utils.itemtouchhelper;

/**
 * A row that a swipe can open: how far (px) its action area slides out; 0 for none.
 */
public interface Extension {
    float getActionWidth();
}
