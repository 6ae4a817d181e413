package com.bradenex.common.base.fragment;

/** Told that the one action of a view or dialog happened. */
public interface EzListener {
    void onEzListener();
}
