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

            // A finishing or destroyed activity cannot run the transaction, so nothing is done.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            if (arg != null) fragment.setArguments(arg);

            String str = fragment.getClass().getCanonicalName();
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            if (isAddBackStack) {
                ft.addToBackStack(null);
            }

            // Returning here discards the transaction before commit, so the back-stack entry is
            // never recorded.
            if (fragment.isAdded()) {
                return;
            }

            // The canonical class name serves as the tag, so isFragmentInStack and
            // getFragmentByTag can find it by that name. commitAllowingStateLoss also commits
            // after state is saved, but the change may be lost on restore.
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
     * fragment's child manager), under tag, on the back stack when backAction is set. Nothing is
     * done once the activity of context is finishing or the fragment is already added.
     */
    public static void addFragment(Context context, int containerViewId, Fragment targetFragment,
                                   FragmentManager fragmentManager, String tag, boolean backAction) {
        if (targetFragment == null || fragmentManager == null || targetFragment.isAdded()) return;
        if (context instanceof FragmentActivity && ((FragmentActivity) context).isFinishing()) return;
        FragmentTransaction ft = fragmentManager.beginTransaction().add(containerViewId, targetFragment, tag);
        if (backAction) ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Adds the fragment over what the container shows, through the given fragment manager (the
     * activity's or a parent fragment's), tagged with its class name like pushFragment.
     */
    public static void addFragment(
            FragmentActivity activity,
            int rLayoutContainer, Fragment fragment, FragmentManager fragmentManager, Bundle arg,
            boolean isAddBackStack) {
        if (fragment == null || fragmentManager == null) {
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (arg != null) fragment.setArguments(arg);
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (isAddBackStack) {
            ft.addToBackStack(null);
        }
        ft.add(rLayoutContainer, fragment, fragment.getClass().getCanonicalName())
                .commitAllowingStateLoss();
    }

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
            // add stacks the fragment over those already in the container instead of replacing
            // them. A null activity throws inside the try and is caught below.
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
        if (fragmentTransaction != null) {
            fragmentTransaction.remove(activity.getSupportFragmentManager().findFragmentById(rLayoutContainer));
            // commit() throws IllegalStateException if called after the activity has saved its
            // state.
            fragmentTransaction.commit();
        }
    }

    public static void removeAllFragmentsFromBackStack(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            int stackCount = fragmentManager.getBackStackEntryCount();
            while (stackCount >= 0) {
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                stackCount--;
            }
        }
    }

    /**
     * Matches any added fragment with that tag, not only back-stack entries.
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
