/*
 * Stages of the pull-down refresh and pull-up load-more gestures.
 */
package com.bradenex.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, ReleaseToLoad, Refreshing, Loading, RefreshFinish, LoadFinish
}
