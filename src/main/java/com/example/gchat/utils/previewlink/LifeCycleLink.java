package com.example.gchat.utils.previewlink;

/**
 * The screen lifecycle calls a link-preview loader follows: resume, and destroy to drop its work.
 */
public interface LifeCycleLink {
    void onResume();

    void onDestroy();
}
