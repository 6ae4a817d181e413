/*
 * Wires a RelativeLayout-rooted screen to typed view references and binds no data. The static
 * table maps each view id to a slot in the array that mapBindings fills while walking the root
 * hierarchy. The private constructor then casts those slots into the parent's fields in parameter
 * order. The dirty-flag methods share mDirtyFlags under the instance lock: construction marks it
 * dirty and asks for a rebind, and executeBindings, having no expressions to evaluate, only clears
 * it.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentPreviewQuickAnswerGchatBindingImpl extends FragmentPreviewQuickAnswerGchatBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is held for the tagged root, so the ids take slots 1 to 13 and the array needs 14
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_msg_rv, 1);
        sViewsWithIds.put(R.id.viewBottom, 2);
        sViewsWithIds.put(R.id.llInputMessageView, 3);
        sViewsWithIds.put(R.id.add_order_ll, 4);
        sViewsWithIds.put(R.id.ivPlus, 5);
        sViewsWithIds.put(R.id.more_action_iv, 6);
        sViewsWithIds.put(R.id.ivImageSelectionInput, 7);
        sViewsWithIds.put(R.id.ivImageSelectionInputAdd, 8);
        sViewsWithIds.put(R.id.edit_message_etd, 9);
        sViewsWithIds.put(R.id.action_container_ll, 10);
        sViewsWithIds.put(R.id.action_pick_gallery_iv, 11);
        sViewsWithIds.put(R.id.action_sticker_iv, 12);
        sViewsWithIds.put(R.id.action_show_menu_quick_action, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentPreviewQuickAnswerGchatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order; for example the
     * first view argument is slot 10, the view with id action_container_ll.
     */
    private FragmentPreviewQuickAnswerGchatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.ExpandableLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bradenex.view.MentionEditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root; setRootTag then stores
        // this binding on root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
