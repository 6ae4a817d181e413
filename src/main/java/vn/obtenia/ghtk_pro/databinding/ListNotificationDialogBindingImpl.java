/*
 * Concrete binding for the notification dialog layout. A static table maps nine ids to slots 1 to
 * 9. mapBindings walks the view tree and fills a ten-element array, and the private constructor
 * passes each entry to the parent by type, with the root from slot 0 stored as lnRoot. No
 * variables exist, so a single dirty flag drives the cycle: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class ListNotificationDialogBindingImpl extends ListNotificationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The cast positions in the private constructor must follow this table, because each view
        // is read back by its slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_packages_list_fl_header, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.header_notification_normal_shop, 4);
        sViewsWithIds.put(R.id.view_text_notify, 5);
        sViewsWithIds.put(R.id.textNotifytAll, 6);
        sViewsWithIds.put(R.id.tvCountNotifyImportant, 7);
        sViewsWithIds.put(R.id.textNotifytImportant, 8);
        sViewsWithIds.put(R.id.content, 9);
    }

    public ListNotificationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the nine mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListNotificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the content pager comes from slot 9 and the close button from slot 2,
        // matching the puts above.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.bradenex.ui.views.NonSwipeableViewPager) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The root's tag was needed only to locate it during mapping, so it is cleared here.
        this.lnRoot.setTag(null);

        // Attaches this binding to the root so that a later bind on the same view can reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the first invalidate overwrites the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, since the constructor
            // invalidates.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
