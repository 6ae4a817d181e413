package com.bradenex.base;

import com.bradenex.common.R;

/**
 * Defaults shared by the base screens: the frame that container activities put their fragments
 * in, and "no animation" for the dialogs' enter and exit animations.
 */
public final class CoreDefault {
    public static final int ACTIVITY_CONTAINER_ID = R.id.container_frame_activity;
    public static final int ANIM_NONE = 0;

    private CoreDefault() {
    }
}
