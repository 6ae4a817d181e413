/*
 * Concrete EventNext whose shorter constructors default addToBackStack to true, so the common case
 * needs only the Fragment class and perhaps a Bundle.
 */
package vn.bradenex.epay.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class EventNextMain extends EventNext {
    public EventNextMain(Class<? extends Fragment> clazz, Bundle bundle, boolean addToBackStack) {
        super(clazz, bundle, addToBackStack);
    }

    public EventNextMain(Class<? extends Fragment> clazz, boolean addToBackStack) {
        super(clazz, addToBackStack);
    }

    public EventNextMain(Class<? extends Fragment> clazz, Bundle bundle, boolean addToBackStack, String newTag) {
        super(clazz, bundle, addToBackStack, newTag);
    }

    /**
     * Bundle stays null here, as in the parent two-argument constructor.
     */
    public EventNextMain(Class<? extends Fragment> clazz) {
        super(clazz, true);
    }

    public EventNextMain(Class<? extends Fragment> clazz, Bundle bundle) {
        super(clazz, bundle, true);
    }
}
