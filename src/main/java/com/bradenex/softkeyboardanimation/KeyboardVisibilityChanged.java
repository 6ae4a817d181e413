/*
 * Immutable record handed to OnKeyboardVisibilityChangeListener, with all three fields fixed in
 * the constructor. The difference of the two heights tells how far the content moved; for example,
 * 1800 before and 1100 after means the content shrank by 700 as the keyboard opened.
 */
package com.bradenex.softkeyboardanimation;

/**
 * One change of the keyboard: whether it shows now, and the content height after and before.
 */
public class KeyboardVisibilityChanged {

    private final boolean keyboardIsVisible;
    private final int contentHeight;
    private final int contentHeightBeforeResize;

    public KeyboardVisibilityChanged(boolean keyboardIsVisible, int contentHeight, int contentHeightBeforeResize) {
        this.keyboardIsVisible = keyboardIsVisible;
        this.contentHeight = contentHeight;
        this.contentHeightBeforeResize = contentHeightBeforeResize;
    }

    public boolean isKeyboardIsVisible() {
        return keyboardIsVisible;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public int getContentHeightBeforeResize() {
        return contentHeightBeforeResize;
    }

    public interface OnKeyboardVisibilityChangeListener {
        void listener(KeyboardVisibilityChanged keyboardVisibilityChanged);
    }
}
