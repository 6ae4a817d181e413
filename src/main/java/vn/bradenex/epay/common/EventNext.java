/*
 * Abstract carrier for a Fragment navigation request. It holds the Fragment class to show,
 * optional Bundle arguments, whether to add the change to the back stack, and a tag.
 */
package vn.bradenex.epay.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class EventNext {
    private boolean addToBackStack;
    /**
     * Public and mutable; it stays empty unless the four-argument constructor sets it.
     */
    public String newTag = "";
    private Class<? extends Fragment> clazz;
    private Bundle bundle;

    public EventNext(Class<? extends Fragment> clazz, Bundle bundle, boolean addToBackStack) {
        this.clazz = clazz;
        this.bundle = bundle;
        this.addToBackStack = addToBackStack;
    }


    /**
     * Leaves bundle null, so getBundle returns null for events built this way.
     */
    public EventNext(Class<? extends Fragment> clazz, boolean addToBackStack) {
        this.clazz = clazz;
        this.addToBackStack = addToBackStack;
    }

    public EventNext(Class<? extends Fragment> clazz, Bundle bundle, boolean addToBackStack, String newTag) {
        this.clazz = clazz;
        this.bundle = bundle;
        this.addToBackStack = addToBackStack;
        this.newTag = newTag;
    }

    public Class<? extends Fragment> getClazz() {
        return clazz;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }
}
