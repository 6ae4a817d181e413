/*
 * Holds one match found in a text as an immutable value. All four fields are set once in the
 * constructor and are only read afterwards.
 */
package com.bradenex.gbusiness.xproject.view.autolinklibrary;

/**
 * One match in a text: where it starts and ends, its text and its mode.
 */
public class AutoLinkItem {

    private final AutoLinkMode autoLinkMode;
    private final String matchedText;
    private final int startPoint;
    private final int endPoint;

    /**
     * Nothing here checks that the two points and matchedText agree; the caller supplies
     * consistent values.
     */
    public AutoLinkItem(int startPoint, int endPoint, String matchedText, AutoLinkMode autoLinkMode) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.matchedText = matchedText;
        this.autoLinkMode = autoLinkMode;
    }

    public AutoLinkMode getAutoLinkMode() {
        return autoLinkMode;
    }

    public String getMatchedText() {
        return matchedText;
    }

    public int getStartPoint() {
        return startPoint;
    }

    public int getEndPoint() {
        return endPoint;
    }
}
