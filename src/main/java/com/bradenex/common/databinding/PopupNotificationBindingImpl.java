/*
 * Concrete binding for popup_notification, which has no layout variables. It maps the inflated
 * views into the fields declared by PopupNotificationBinding. It also keeps one dirty-flag word
 * that tells the data binding framework whether a rebind is pending. The constructor marks the
 * binding dirty and schedules a pass. executeBindings then only clears the flags, because there is
 * nothing to write to the views.
 */
package com.bradenex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.R;

public class PopupNotificationBindingImpl extends PopupNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the array built by mapBindings. Slot 0 holds the
        // root, so the five children take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.ivContent, 2);
        sViewsWithIds.put(R.id.layout_dialog_message_txt_content, 3);
        sViewsWithIds.put(R.id.btnLeft, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }

    // Non-zero while a rebind is pending
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[4]
            , (com.bradenex.ui.views.GhtkButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        // The root, bindings[0], becomes container. Its tag is cleared once mapping is done, and
        // setRootTag then records this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; any non-zero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which is what clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads take the same lock as the writers, so a flag set on another thread is visible
            // here.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no variables or expressions, so resetting the flags is the whole
            // binding pass.
            mDirtyFlags = 0;
        }
    }

}
