/*
 * Concrete data binding for the mini-chat tab item, whose layout has no variables and no observed
 * fields. A static table gives six view ids fixed slots 1–6, and mapBindings fills a seven-slot
 * array from the root, with slot 0 being the root ConstraintLayout. The private constructor passes
 * the child slots to the superclass fields, then calls invalidateAll, which sets the single dirty
 * bit and requests a rebind. executeBindings binds nothing and only clears that bit.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.widgets.CountView;
import com.bradenex.ui.views.GhtkTextView;

public class ItemTabMiniChatBindingImpl extends ItemTabMiniChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; index 0 is kept for the root, so six
     * entries need seven slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTabMiniChatIcon, 1);
        sViewsWithIds.put(R.id.tvTabMiniChatTitle, 2);
        sViewsWithIds.put(R.id.vTabMiniChatTitleCenter, 3);
        sViewsWithIds.put(R.id.ivTabMiniChatArrow, 4);
        sViewsWithIds.put(R.id.cvTabMiniChatNoti, 5);
        sViewsWithIds.put(R.id.vTabMiniChatNotiCenter, 6);
    }
    @NonNull
    private final ConstraintLayout boundView0;

    public ItemTabMiniChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and stores each view listed in sViewsWithIds at the
        // index given as its value; 7 is the array length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTabMiniChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields; each cast must match the superclass parameter
        // order, e.g. slot 5 becomes the CountView.
        super(bindingComponent, root, 0
            , (CountView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (GhtkTextView) bindings[2]
            , (View) bindings[6]
            , (View) bindings[3]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses; requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested and executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // With nothing to bind, the pass only clears the flags, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set so the binding counts as pending before construction finishes;
     * invalidateAll in the constructor narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
