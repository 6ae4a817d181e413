/*
 * Concrete binding for the notification-request layout. A static table maps each view id to a slot
 * in the array that mapBindings fills, and the constructor hands those slots to the superclass in
 * its parameter order. The binding has no variables or observed fields, so its only state is
 * mDirtyFlags. invalidateAll sets that flag, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class FragmentNotificationRequestBindingImpl extends FragmentNotificationRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 are positions in the bindings array and slot 0 holds the root, which is
        // why mapBindings is asked for 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_notification_request_title, 1);
        sViewsWithIds.put(R.id.fragment_notification_request_btn_back, 2);
        sViewsWithIds.put(R.id.fragment_notification_request_view_line, 3);
        sViewsWithIds.put(R.id.fragment_notification_request_list_options, 4);
        sViewsWithIds.put(R.id.fragment_request_list_txt_request_number, 5);
        sViewsWithIds.put(R.id.fragment_request_list_ll_select, 6);
        sViewsWithIds.put(R.id.fragment_request_list_ll_option_content, 7);
        sViewsWithIds.put(R.id.fragment_request_list_txt_option_selected, 8);
        sViewsWithIds.put(R.id.fragment_request_list_icon_spinner, 9);
        sViewsWithIds.put(R.id.fragment_request_list_sp_option, 10);
        sViewsWithIds.put(R.id.fragment_notification_request_list_refresh, 11);
        sViewsWithIds.put(R.id.fragment_notification_request_list_request, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and stores each view whose id is listed at that
        // id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are tracked; for example, slot 2
        // is the back button and slot 12 is the request list.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.ListView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bradenex.ui.views.CustomSpinner) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; the initial all-ones value is also nonzero, so any
                // state before the first executeBindings counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view has a bound expression, so executing only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
