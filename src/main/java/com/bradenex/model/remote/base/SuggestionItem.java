package com.bradenex.model.remote.base;

/**
 * An entry of a suggestion list: the line shown, and the line under it (null when there is none).
 */
public abstract class SuggestionItem {

    public abstract String getTitle();

    public abstract String getSubtitle();
}
