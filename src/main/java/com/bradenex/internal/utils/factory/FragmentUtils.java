/*
 * Thin wrappers over the activity's support FragmentManager that swap a fragment into a container,
 * remove fragments, clear the back stack and look fragments up by tag. Placed fragments are tagged
 * with their class's canonical name, so tag lookups by that name find them.
 */
package com.bradenex.internal.utils.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {

    public static void pushFragment(FragmentActivity activity, int containerId, Fragment fragment, Bundle bundle, boolean isAddToStack) {
        try {
            // Returns early for a null, finishing or destroyed activity, so no transaction is
            // started on it.
            if (fragment == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            if (bundle != null) {
                // Arguments must be set before the fragment is attached; setArguments throws
                // IllegalStateException once the fragment's state is saved, which the catch below
                // swallows.
                fragment.setArguments(bundle);
            }

            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            if (isAddToStack) {
                transaction.addToBackStack(null);
            }

            // An already added fragment is left alone and the transaction is dropped without a
            // commit, so the back-stack entry requested above is not recorded either.
            if (!fragment.isAdded()) {
                // commitAllowingStateLoss lets the swap go through even after onSaveInstanceState.
                transaction.replace(containerId, fragment, fragment.getClass().getCanonicalName()).commitAllowingStateLoss();
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as pushFragment but with no check on the activity's state; a null activity raises
     * NullPointerException inside the try, which is only printed.
     */
    public static void replaceFragment(FragmentActivity activity, int containerId, Fragment fragment, Bundle bundle, boolean isAddToStack) {
        if (fragment == null) {
            return;
        }
        try {
            if (bundle != null) {
                fragment.setArguments(bundle);
            }

            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            if (isAddToStack) {
                transaction.addToBackStack(null);
            }

            if (!fragment.isAdded()) {
                transaction.replace(containerId, fragment, fragment.getClass().getCanonicalName()).commitAllowingStateLoss();
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeFragmentFromContainer(FragmentActivity activity, int containerId) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment current = activity.getSupportFragmentManager().findFragmentById(containerId);
        if (transaction != null && current != null) {
            transaction.remove(current);
            // A plain commit, so calling this after the activity has saved its state throws
            // IllegalStateException to the caller.
            transaction.commit();
        }
    }

    public static void removeAllFragmentsFromBackStack(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            int entries = fragmentManager.getBackStackEntryCount();
            // The first popBackStackImmediate with a null name and the INCLUSIVE flag already pops
            // every entry; the remaining calls, entries of them, find an empty stack and do
            // nothing.
            for (int j = entries; j >= 0; j--) {
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    public static boolean isFragmentInStack(FragmentActivity activity, String fragmentTag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // findFragmentByTag also finds added fragments that were never put on the back stack, so
        // true does not imply a back-stack entry.
        if (fragmentManager != null && fragmentManager.findFragmentByTag(fragmentTag) != null)
            return true;
        return false;
    }

    public static Fragment getFragmentByTag(FragmentActivity activity, String fragmentTag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (fragment != null) {
                return fragment;
            }
        }
        return null;
    }

    public static void removeFragmentByTag(FragmentActivity activity, String fragmentTag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (fragment != null) {
                fragmentManager.beginTransaction()
                        .remove(fragment)
                        .commit();
            }
        }
    }
}
