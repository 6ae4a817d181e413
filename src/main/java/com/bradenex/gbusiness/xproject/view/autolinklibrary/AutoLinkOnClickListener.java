package com.bradenex.gbusiness.xproject.view.autolinklibrary;

/**
 * Told which link of a GHTKSuperTextView was tapped: its mode and text.
 */
public interface AutoLinkOnClickListener {

    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}
