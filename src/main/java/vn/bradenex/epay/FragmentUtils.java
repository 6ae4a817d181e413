/*
 * Helpers that run support-library fragment transactions on a FragmentActivity or a given
 * FragmentManager: swapping the fragment in a container, stacking one on the main frame, removing
 * by container or tag, looking up by tag and clearing the back stack. The replace and add helpers
 * tag each fragment with its class's canonical name, so that name is the tag to pass to the lookup
 * and removal methods. The replace and add helpers commit allowing state loss and print any
 * exception rather than throwing it; the remove helpers use a plain commit.
 */
package vn.bradenex.epay;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {

    /**
     * Attaches the optional bundle as arguments, then replaces whatever sits in frameId with the
     * fragment, returning early when the activity is null, finishing or destroyed. A fragment that
     * is already added is left as it is and no transaction is committed, so the back stack does
     * not change either.
     */
    public static void pushFragment(FragmentActivity activity,
                                    int frameId, Fragment fragment, Bundle bundle,
                                    boolean addToBackStack) {
        if (activity == null || fragment == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            if (bundle != null) {
                fragment.setArguments(bundle);
            }

            FragmentTransaction transaction = activity.getSupportFragmentManager()
                    .beginTransaction();
            if (addToBackStack) {
                // A null name records an unnamed back-stack entry, so pressing back reverses this
                // replace.
                transaction.addToBackStack(null);
            }
            if (!fragment.isAdded()) {
                // commitAllowingStateLoss lets the call go through after the activity has saved
                // its state, but the change may be lost if the activity is later recreated from
                // that saved state.
                transaction.replace(frameId, fragment, fragment.getClass().getCanonicalName())
                        .commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as pushFragment, but only the fragment is null-checked; the activity's finishing
     * or destroyed state is not consulted.
     */
    public static void replaceFragment(FragmentActivity activity, int frameId, Fragment fragment,
                                       Bundle bundle, boolean addToBackStack) {
        if (fragment == null) return;
        try {
            if (bundle != null) {
                fragment.setArguments(bundle);
            }

            FragmentTransaction transaction = activity.getSupportFragmentManager()
                    .beginTransaction();
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            if (!fragment.isAdded()) {
                transaction.replace(frameId, fragment, fragment.getClass().getCanonicalName())
                        .commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant for a caller-supplied manager, such as a fragment's child manager, with the same
     * bundle, back-stack and already-added handling.
     */
    public static void replaceFragment(int frameId, Fragment fragment,
                                       FragmentManager fragmentManager, Bundle bundle,
                                       boolean addToBackStack) {
        if (fragment == null) return;
        try {
            if (bundle != null) {
                fragment.setArguments(bundle);
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            if (!fragment.isAdded()) {
                transaction.replace(frameId, fragment, fragment.getClass().getCanonicalName())
                        .commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes the fragment currently in containerResId and does nothing when the container is
     * empty. A plain commit throws IllegalStateException if called after the activity has saved
     * its state.
     */
    public static void removeFragmentFromContainer(FragmentActivity activity, int containerResId) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (transaction == null) return;
        Fragment current = activity.getSupportFragmentManager().findFragmentById(containerResId);
        if (current == null) return;
        transaction.remove(current);
        transaction.commit();
    }

    public static void removeAllFragmentsFromBackStack(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) return;
        // One popBackStackImmediate with a null name and POP_BACK_STACK_INCLUSIVE pops every entry
        // synchronously, so later passes of this loop, which runs getBackStackEntryCount() + 1
        // times, find the stack already empty.
        for (int i = fragmentManager.getBackStackEntryCount(); i >= 0; i--) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * True when the manager holds a fragment with this tag, whether or not it is on the back
     * stack.
     */
    public static boolean isFragmentInStack(FragmentActivity activity, String fragmentTag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        if (fragmentManager == null) return false;
        return fragmentManager.findFragmentByTag(fragmentTag) != null;
    }

    public static Fragment getFragmentByTag(FragmentActivity activity, String fragmentTag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        if (fragmentManager == null) return null;

        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment != null) {
            return fragment;
        }

        return null;
    }

    /**
     * Looks the fragment up through getFragmentByTag and removes it with a plain commit; an
     * unknown tag does nothing.
     */
    public static void removeFragmentByTag(FragmentActivity activity, String fragmentTag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        if (fragmentManager == null) return;

        Fragment fragment = getFragmentByTag(activity, fragmentTag);
        if (fragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    public static void addFragment(FragmentActivity activity, Fragment fragment) {
        try {
            // Always targets R.id.main_frame rather than a container chosen by the caller.
            int mainFrameId = R.id.main_frame;
            if (fragment == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            FragmentManager transaction = activity.getSupportFragmentManager();
            Fragment currentFragment = transaction.findFragmentById(mainFrameId);
            // Skip when a fragment of the same class is already shown in the main frame
            if (currentFragment != null && currentFragment.getClass() == fragment.getClass()) {
                return;
            }
            FragmentTransaction tran = transaction.beginTransaction();
            String name = fragment.getClass().getCanonicalName();
            // The back-stack entry is named with the same canonical class name used as the tag,
            // and add stacks the fragment over the current one instead of replacing it, so back
            // removes only this fragment.
            tran.addToBackStack(name);
            tran.add(mainFrameId, fragment, name).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
