/*
 * Holds nested VIPER views in a frame whose id is generated at run time and managed by the child
 * fragment manager, so each container keeps its own back stack. The frame id is written to the
 * saved state and read back, so child fragments restored after recreation find their frame again.
 * The first view is added only while the frame is empty. pushView replaces the shown view and
 * presentView adds over it; both record a back entry named by class, and dialogs are shown through
 * the same child manager. Every transaction is dropped once state is saved.
 */
package com.bradenex.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.base.viper.interfaces.ContainerView;

/**
 * A fragment that holds a stack of VIPER views in its own frame, through its child fragment
 * manager. The first view comes from onCreateFirstFragment; back with one view left goes back in
 * the activity.
 */
public abstract class ContainerFragment extends Fragment implements ContainerView {
    /**
     * 0 means no id yet; the field outlives a destroyed view, so a view rebuilt from the back
     * stack reuses the same id.
     */
    private int mFrameId;

    public abstract ViewFragment<?> onCreateFirstFragment();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // Only a new instance reads the saved id; a missing key reads as 0 and falls through to a
        // fresh id.
        if (mFrameId == 0 && savedInstanceState != null) mFrameId = savedInstanceState.getInt("container_frame_id");
        if (mFrameId == 0) mFrameId = View.generateViewId();
        frame.setId(mFrameId);
        return frame;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container_frame_id", mFrameId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a restore or a rebuilt view the child manager already has a fragment there, so the
        // first view is not added twice.
        if (getChildFragmentManager().findFragmentById(mFrameId) == null) {
            Fragment first = onCreateFirstFragment();
            if (first != null) {
                // No back entry here, so back with only the first view goes to the activity.
                getChildFragmentManager().beginTransaction().replace(mFrameId, first).commit();
            }
        }
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void pushView(Fragment fragment) {
        // getChildFragmentManager throws while the fragment is not attached, hence the isAdded
        // check first.
        if (fragment == null || !isAdded()) return;
        FragmentManager manager = getChildFragmentManager();
        // A commit after state is saved throws, so the call is dropped instead.
        if (manager.isStateSaved()) return;
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(manager, fragment.getClass().getName());
            return;
        }
        // The tag and back-stack name are the class name, which back(Class) looks up.
        manager.beginTransaction().replace(mFrameId, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName()).commit();
    }

    @Override
    public void presentView(Fragment fragment) {
        if (fragment == null || !isAdded()) return;
        FragmentManager manager = getChildFragmentManager();
        if (manager.isStateSaved()) return;
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(manager, fragment.getClass().getName());
            return;
        }
        // add keeps the view below in the frame, so popping this entry shows it again unchanged.
        manager.beginTransaction().add(mFrameId, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName()).commit();
    }

    @Override
    public void back() {
        if (!isAdded()) return;
        FragmentManager manager = getChildFragmentManager();
        // With no entry left, back is handed to the activity.
        if (manager.getBackStackEntryCount() > 0 && !manager.isStateSaved()) {
            manager.popBackStack();
        } else if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void back(Class<? extends Fragment> fragmentClass) {
        if (!isAdded()) return;
        FragmentManager manager = getChildFragmentManager();
        // Flag 0 pops only the entries above the named one and keeps that entry itself.
        if (!manager.isStateSaved()) {
            // Views are pushed under their class name, so the stack pops back to that entry.
            manager.popBackStack(fragmentClass.getName(), 0);
        }
    }
}
