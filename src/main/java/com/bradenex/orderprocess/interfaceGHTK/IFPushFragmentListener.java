package com.bradenex.orderprocess.interfaceGHTK;

import androidx.fragment.app.Fragment;

/**
 * Asks the host to show a fragment under a tag.
 */
public interface IFPushFragmentListener {
    void pushView(Fragment fragment, String tag);
}
