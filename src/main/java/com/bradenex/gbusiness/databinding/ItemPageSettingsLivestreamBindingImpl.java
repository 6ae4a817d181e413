/*
 * Builds an ItemPageSettingsLivestreamBinding from an inflated item_page_settings_livestream row
 * whose root is a LinearLayout. The constructor maps the root and five id'd views into a six-slot
 * array. It hands the five views to the base class, keeps the root privately and asks for one
 * rebind. With no variables or observable fields, a rebind only clears the dirty flag, so the
 * views keep their layout values.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemPageSettingsLivestreamBindingImpl extends ItemPageSettingsLivestreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry links a view id to its slot. Slot 0 is kept for the root, which leaves 1 to 5
        // for ivCheck, clImage, civAvatar, civPage and tvPageName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCheck, 1);
        sViewsWithIds.put(R.id.clImage, 2);
        sViewsWithIds.put(R.id.civAvatar, 3);
        sViewsWithIds.put(R.id.civPage, 4);
        sViewsWithIds.put(R.id.tvPageName, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPageSettingsLivestreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 equals five id'd views plus the root. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPageSettingsLivestreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base parameter order, not slot order: civAvatar is slot 3 but first, and
        // ivCheck is slot 1 but fourth. If the layout changes a view's class, its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleImageView) bindings[3]
            , (com.bradenex.ui.views.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ImageView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag inflation put on the root, once the slot mapping no longer needs
        // it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Leaves one rebind pending, which executeBindings will clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id without keeping the value; nothing in the layout reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole binding pass: there are no expressions, only the flag reset that ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
