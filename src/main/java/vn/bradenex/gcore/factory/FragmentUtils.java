/*
 * Wraps FragmentManager transactions for showing, finding and removing fragments. pushFragment and
 * replaceFragment tag fragments with their canonical class name, which is the name that the lookup
 * and removal-by-tag methods expect. Those two methods commit with state loss allowed and print
 * any exception instead of throwing. Removal by container or by tag uses plain commit.
 */
package vn.bradenex.gcore.factory;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {

    public static void pushFragment(
            FragmentActivity activity,
            int rLayoutContainer, Fragment fragment, Bundle arg,
            boolean isAddBackStack) {

        try {
            if (fragment == null) {
                return;
            }

            // Stops before touching the fragment manager of a missing, finishing or destroyed
            // activity.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            if (arg != null) fragment.setArguments(arg);

            String str = fragment.getClass().getCanonicalName();
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            if (isAddBackStack) {
                ft.addToBackStack(null);
            }

            // A fragment already attached is left as it is, and the transaction is dropped without
            // a commit.
            if (fragment.isAdded()) {
                return;
            }

            // replace removes the fragments in the container and adds this one;
            // commitAllowingStateLoss lets this run after the activity's state is saved, at the
            // cost of the change being lost on restore.
            ft.replace(rLayoutContainer, fragment, str)
                    .commitAllowingStateLoss();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds targetFragment over the container through the given manager (an activity's or a
     * fragment's child manager), under tag (its class name when null, like pushFragment), on the back
     * stack when backAction is set. Nothing is done once the activity of context is finishing or the
     * fragment is already added.
     */
    public static void addFragment(Context context, int containerViewId, Fragment targetFragment,
                                   FragmentManager fragmentManager, String tag, boolean backAction) {
        if (targetFragment == null || fragmentManager == null || targetFragment.isAdded()) return;
        if (context instanceof FragmentActivity && ((FragmentActivity) context).isFinishing()) return;
        String name = tag != null ? tag : targetFragment.getClass().getCanonicalName();
        FragmentTransaction ft = fragmentManager.beginTransaction().add(containerViewId, targetFragment, name);
        // The back-stack entry is named with tag as given, even when it is null and the fragment's
        // own tag fell back to its class name.
        if (backAction) ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Adds on top of whatever the container holds, without checking for a finishing activity or an
     * already added fragment.
     */
    public static void replaceFragment(
            FragmentActivity activity,
            int rLayoutContainer,
            Fragment fragment,
            Bundle args,
            boolean isAddBackStack) {

        if (fragment == null) {
            return;
        }

        try {
            if (args != null) fragment.setArguments(args);
            String str = fragment.getClass().getCanonicalName();
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            if (isAddBackStack) {
                ft.addToBackStack(null);
            }
            ft.add(rLayoutContainer, fragment, str)
                    .commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeFragmentFromContainer(FragmentActivity activity, int rLayoutContainer) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        // Only the fragment currently shown in the container is removed. Plain commit throws
        // IllegalStateException if called after the activity's state is saved.
        Fragment current = activity.getSupportFragmentManager().findFragmentById(rLayoutContainer);
        if (fragmentTransaction != null && current != null) {
            fragmentTransaction.remove(current);
            fragmentTransaction.commit();
        }
    }

    public static void removeAllFragmentsFromBackStack(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry in one call, so later
            // passes find nothing. The loop makes count plus one calls, e.g. 3 entries give 4.
            int stackCount = fragmentManager.getBackStackEntryCount();
            while (stackCount >= 0) {
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                stackCount--;
            }
        }
    }

    /**
     * The lookup is by tag among the manager's fragments, so this is true for an added fragment
     * even when no back-stack entry holds it.
     */
    public static boolean isFragmentInStack(FragmentActivity activity, String fragmentTagName) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTagName);
            return (fragment != null);
        }

        return false;
    }

    public static Fragment getFragmentByTag(FragmentActivity activity, String fragmentTagName) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTagName);
            if (fragment != null) {
                return fragment;
            }
        }

        return null;
    }

    /**
     * Does nothing when no fragment has the tag.
     */
    public static void removeFragmentByTag(FragmentActivity activity, String fragmentTagName) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTagName);
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }
    }
}
