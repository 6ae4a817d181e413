/*
 * Resolves this module's layout resource ids to concrete binding classes for the data binding
 * library. A layout id is mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, the
 * view's tag is compared with that layout's expected tag, and only then is the matching binding
 * created. getLayoutId does the reverse lookup from tag string to layout id through
 * InnerLayoutIdLookup, so both tables must list the same seven layouts. Ids this module does not
 * own yield null or 0, leaving them to other mappers such as those from collectDependencies.
 */
package com.bradenex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.databinding.BasecoreActivityPreviewVideoBindingImpl;
import com.bradenex.common.databinding.ContainerActivityBindingImpl;
import com.bradenex.common.databinding.DialogInformationDefaultBindingImpl;
import com.bradenex.common.databinding.DialogMessageGchatBindingImpl;
import com.bradenex.common.databinding.LayoutAlertDialogMessageBindingImpl;
import com.bradenex.common.databinding.PopupNotificationBindingImpl;
import com.bradenex.common.databinding.ThanksDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data binding layouts to their binding classes (the app's mapper lists it). Adding
 * a layout needs a new constant, a lookup entry, a switch case and an InnerLayoutIdLookup key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as a layout this module does not own.
     */
    private static final int LAYOUT_DIALOGMESSAGEGCHAT = 1;

    private static final int LAYOUT_LAYOUTALERTDIALOGMESSAGE = 2;

    private static final int LAYOUT_POPUPNOTIFICATION = 3;

    private static final int LAYOUT_CONTAINERACTIVITY = 4;

    private static final int LAYOUT_DIALOGINFORMATIONDEFAULT = 5;

    private static final int LAYOUT_THANKSDIALOGFRAGMENT = 6;

    private static final int LAYOUT_BASECOREACTIVITYPREVIEWVIDEO = 7;

    /**
     * Capacity 7 matches the layouts put in the static block below; the array still grows if more
     * are added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_gchat, LAYOUT_DIALOGMESSAGEGCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog_message, LAYOUT_LAYOUTALERTDIALOGMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_notification, LAYOUT_POPUPNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_activity, LAYOUT_CONTAINERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_information_default, LAYOUT_DIALOGINFORMATIONDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thanks_dialog_fragment, LAYOUT_THANKSDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basecore_activity_preview_video, LAYOUT_BASECOREACTIVITYPREVIEWVIDEO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.popup_notification maps to 3, so only the popup_notification case is
        // tried, while a layout of another module maps to 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is the one set on a data-binding layout's root, such as
            // "layout/popup_notification_0"; a view inflated without data binding has none, hence
            // the exception.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_DIALOGMESSAGEGCHAT: {
                    // A root whose tag names a different layout is rejected here instead of being
                    // cast to the wrong binding class.
                    if ("layout/dialog_message_gchat_0".equals(tag)) {
                        return new DialogMessageGchatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_message_gchat is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTALERTDIALOGMESSAGE: {
                    if ("layout/layout_alert_dialog_message_0".equals(tag)) {
                        return new LayoutAlertDialogMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_alert_dialog_message is invalid. Received: " + tag);
                }
                case LAYOUT_POPUPNOTIFICATION: {
                    if ("layout/popup_notification_0".equals(tag)) {
                        return new PopupNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_notification is invalid. Received: " + tag);
                }
                case LAYOUT_CONTAINERACTIVITY: {
                    if ("layout/container_activity_0".equals(tag)) {
                        return new ContainerActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for container_activity is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGINFORMATIONDEFAULT: {
                    if ("layout/dialog_information_default_0".equals(tag)) {
                        return new DialogInformationDefaultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_information_default is invalid. Received: " + tag);
                }
                case LAYOUT_THANKSDIALOGFRAGMENT: {
                    if ("layout/thanks_dialog_fragment_0".equals(tag)) {
                        return new ThanksDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for thanks_dialog_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_BASECOREACTIVITYPREVIEWVIDEO: {
                    if ("layout/basecore_activity_preview_video_0".equals(tag)) {
                        return new BasecoreActivityPreviewVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for basecore_activity_preview_video is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Handles layouts with several root views; with no views, nothing can be bound.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is checked, and since no case creates a binding here, a
            // known layout with a tag still returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means unknown to this mapper, both for a null tag and for a tag missing from the
        // table.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/thanks_dialog_fragment_0" returns R.layout.thanks_dialog_fragment.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 ("_all") is known; SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the mapper of the library's base adapters so their bindings are resolved alongside
        // this module's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in a nested class so its map is built only when getLayoutId first needs it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/dialog_message_gchat_0", R.layout.dialog_message_gchat);
            sKeys.put("layout/layout_alert_dialog_message_0", R.layout.layout_alert_dialog_message);
            sKeys.put("layout/popup_notification_0", R.layout.popup_notification);
            sKeys.put("layout/container_activity_0", R.layout.container_activity);
            sKeys.put("layout/dialog_information_default_0", R.layout.dialog_information_default);
            sKeys.put("layout/thanks_dialog_fragment_0", R.layout.thanks_dialog_fragment);
            sKeys.put("layout/basecore_activity_preview_video_0", R.layout.basecore_activity_preview_video);
        }
    }

    private static class InnerBrLookup {
        /**
         * Id 0 is the "_all" id that refers to every variable at once.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
