package com.bradenex.base.viper.interfaces;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The screen that holds a stack of VIPER views: an activity or a fragment with a container frame.
 * pushView puts a view on top with a back-stack entry, presentView lays it over the current one,
 * back removes the top view or closes the container when none is left.
 */
public interface ContainerView {
    Context getViewContext();

    void pushView(Fragment fragment);

    void presentView(Fragment fragment);

    void back();

    /** Goes back to the view of the given class: the views pushed over it are removed. */
    void back(Class<? extends Fragment> fragmentClass);
}
