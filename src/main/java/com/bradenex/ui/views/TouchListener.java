package com.bradenex.ui.views;

/** Told when the user taps a GhtkCheckBox, after its checked state has changed. */
public interface TouchListener {
    void onTouch();
}
