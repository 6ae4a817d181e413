/*
 * Fragment navigator, registered under the name "keep_state_fragment", that keeps one fragment per
 * destination instead of replacing fragments. Each navigate call hides the current primary
 * navigation fragment, then shows the fragment tagged with the destination id, or creates it if
 * there is none. It tells the optional listener about the old and new fragment, marks the new one
 * as primary and commits at once. The manager, container id and context it keeps from construction
 * are the ones each transaction works against.
 */
package com.bradenex.common.gui.navigate;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

@Navigator.Name("keep_state_fragment")

public class KeepStateNavigation extends FragmentNavigator {
    protected Context context;
    protected FragmentManager manager;
    protected int containerId;
    protected OnNavigateListener onNavigateListener;

    /**
     * Called during navigate before the transaction commits; the old fragment is null when no
     * primary navigation fragment existed yet.
     */
    public interface OnNavigateListener {
        void onNavigate(Fragment oldFragment, Fragment currentNavigate);
    }

    public KeepStateNavigation(Context context, FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.manager = manager;
        this.context = context;
        this.containerId = containerId;
    }

    public void setOnNavigateListener(OnNavigateListener listener) {
        this.onNavigateListener = listener;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull FragmentNavigator.Destination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // The tag is the destination id as text, so each destination maps to at most one fragment
        // in this manager.
        final String tag = String.valueOf(destination.getId());

        FragmentTransaction transaction = manager.beginTransaction();
        // The primary navigation fragment set by the previous call is the one on screen, so hiding
        // it leaves only the target visible.
        Fragment primaryFragment = manager.getPrimaryNavigationFragment();
        if (primaryFragment != null) {
            transaction.hide(primaryFragment);
        }

        // Reuse the fragment kept under the destination's tag instead of recreating it
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            final String className = destination.getClassName();
            fragment = manager.getFragmentFactory().instantiate(context.getClassLoader(), className);
            transaction.add(containerId, fragment, tag);
        } else {
            // The existing instance is removed and re-added under the same tag in one transaction,
            // so the same fragment object is placed in the container again. The show call undoes
            // the hide from an earlier navigation.
            transaction.remove(fragment);
            transaction.add(containerId, fragment, tag);
            transaction.show(fragment);
        }

        if (onNavigateListener != null) {
            onNavigateListener.onNavigate(primaryFragment, fragment);
        }

        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        // Runs synchronously and does not throw if the activity state is already saved. Nothing is
        // added to the fragment back stack, so a back press does not reverse this transaction.
        transaction.commitNowAllowingStateLoss();
        // The destination is always returned, even when an existing fragment was reused.
        return destination;
    }


}
