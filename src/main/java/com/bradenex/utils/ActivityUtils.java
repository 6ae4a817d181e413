/*
 * Starts activities and commits fragment transactions. Every startActivity overload ends in the
 * four-argument form, which copies the bundle into the intent and adds FLAG_ACTIVITY_NEW_TASK
 * whenever the context is not an Activity. startActivityForResult with a request code falls back
 * to that plain start when it has no Activity. The fragment helpers each build one transaction,
 * optionally put it on the back stack under the tag, and commit it allowing state loss.
 */
package com.bradenex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Starts activities with a bundle of extras and puts fragments into containers.
 */
public class ActivityUtils {

    public static void startActivity(Context context, Class<?> clazz) {
        startActivity(context, clazz, null, false);
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        startActivity(context, clazz, bundle, false);
    }

    /** newTask: starts the activity in a new task (needed from a context that is no activity). */
    public static void startActivity(Context context, Class<?> clazz, Bundle bundle, boolean newTask) {
        // A null context starts nothing and does not throw.
        if (context == null) return;
        Intent intent = new Intent(context, clazz);
        if (bundle != null) intent.putExtras(bundle);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added there even when newTask is false.
        if (newTask || !(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivityForResult(Context context, Class<?> clazz, Bundle bundle, int requestCode) {
        // Without an Activity no result can be delivered, so requestCode is dropped and the
        // activity starts in a new task.
        if (!(context instanceof Activity)) {
            startActivity(context, clazz, bundle, true);
            return;
        }
        Intent intent = new Intent(context, clazz);
        if (bundle != null) intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * The launcher must already be registered by its caller; the context only builds the intent.
     */
    public static void startActivityForResult(Context context, Class<?> clazz, Bundle bundle, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) intent.putExtras(bundle);
        launcher.launch(intent);
    }

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId, boolean addToBackStack, String tag) {
        // Adding to an activity or to a parent fragment differs only in which FragmentManager the
        // caller passes.
        addChildFragment(fragmentManager, fragment, frameId, addToBackStack, tag);
    }

    public static void addChildFragment(FragmentManager fragmentManager, Fragment fragment, int frameId, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment, tag);
        // The back stack entry is named by the same tag as the fragment, so popping by that name
        // undoes this transaction.
        if (addToBackStack) transaction.addToBackStack(tag);
        // Committing after the state is saved does not throw, but the change can be lost if the
        // state is later restored.
        transaction.commitAllowingStateLoss();
    }

    public static void replaceChildFragment(FragmentManager fragmentManager, Fragment fragment, int frameId, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Removes the fragments already in the container before adding the new one.
        transaction.replace(frameId, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }
}
