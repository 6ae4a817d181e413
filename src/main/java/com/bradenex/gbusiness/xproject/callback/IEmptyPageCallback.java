package com.bradenex.gbusiness.xproject.callback;

/**
 * Told by the page-linking screen that a login of the given social type linked its pages, so the
 * tab of that type is drawn again.
 */
public interface IEmptyPageCallback {
    void refreshTab(int type);
}
