/*
 * Concrete binding for the note_effect_business_popup layout. The static table gives each of
 * eleven view ids a slot from 1 to 11. The public constructor has mapBindings fill a twelve-slot
 * array from the inflated tree, with the root ConstraintLayout in slot 0, and the private
 * constructor passes the slots to the superclass by index. With no variables or observable fields,
 * a rebind does nothing but clear the dirty flags.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class NoteEffectBusinessPopupBindingImpl extends NoteEffectBusinessPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes read in the private constructor: for example, tv_confirm
        // goes to slot 11, and bindings[11] becomes the tvConfirm argument.
        sViewsWithIds.put(R.id.tv_affiliate_link_tittle_dialog, 1);
        sViewsWithIds.put(R.id.ic_close_dialog, 2);
        sViewsWithIds.put(R.id.ic_gas_notify, 3);
        sViewsWithIds.put(R.id.tv_header_content, 4);
        sViewsWithIds.put(R.id.ll_content_policy_1, 5);
        sViewsWithIds.put(R.id.text_content_policy_1, 6);
        sViewsWithIds.put(R.id.ll_content_policy_2, 7);
        sViewsWithIds.put(R.id.text_content_policy_2, 8);
        sViewsWithIds.put(R.id.ll_content_policy_3, 9);
        sViewsWithIds.put(R.id.text_content_policy_3, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NoteEffectBusinessPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the eleven slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NoteEffectBusinessPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view so that the
        // library can find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the only binding group as dirty. requestRebind then
                // schedules executeBindings, which resets the flags to 0 so that
                // hasPendingBindings turns false.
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

    /**
     * This all-ones initializer runs before the constructor body, where invalidateAll then
     * replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
