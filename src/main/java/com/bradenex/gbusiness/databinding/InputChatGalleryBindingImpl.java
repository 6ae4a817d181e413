/*
 * Concrete binding for input_chat_gallery. The public constructor asks mapBindings for 27 slots:
 * one for the root and 26 for the ids in sViewsWithIds. The private constructor casts each slot
 * and passes it to the superclass in that class's parameter order. The layout has no variables or
 * observable fields, so the other overrides only maintain mDirtyFlags. invalidateAll sets the flag
 * and schedules a pass, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class InputChatGalleryBindingImpl extends InputChatGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 26 with no gaps or repeats. Adding a view id needs a new slot
        // here, a larger count passed to mapBindings and a matching argument in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAllTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.clExpandTop, 4);
        sViewsWithIds.put(R.id.rvAlbum, 5);
        sViewsWithIds.put(R.id.flCreateAlbum, 6);
        sViewsWithIds.put(R.id.llCreateAlbum, 7);
        sViewsWithIds.put(R.id.rivCreateAlbum, 8);
        sViewsWithIds.put(R.id.llFilter, 9);
        sViewsWithIds.put(R.id.llSelection, 10);
        sViewsWithIds.put(R.id.rvAlbumTitle, 11);
        sViewsWithIds.put(R.id.llNumberTitle, 12);
        sViewsWithIds.put(R.id.tvNumberTitle, 13);
        sViewsWithIds.put(R.id.llAllSelection, 14);
        sViewsWithIds.put(R.id.ivAllSelection, 15);
        sViewsWithIds.put(R.id.tvAllSelection, 16);
        sViewsWithIds.put(R.id.rlPageFilter, 17);
        sViewsWithIds.put(R.id.civPage, 18);
        sViewsWithIds.put(R.id.spnPage, 19);
        sViewsWithIds.put(R.id.icPageUpdateFilter, 20);
        sViewsWithIds.put(R.id.rlImageFilter, 21);
        sViewsWithIds.put(R.id.spnImage, 22);
        sViewsWithIds.put(R.id.icImageFilter, 23);
        sViewsWithIds.put(R.id.viewTopPopup, 24);
        sViewsWithIds.put(R.id.lineViewFilter, 25);
        sViewsWithIds.put(R.id.view_pager_ms, 26);
    }

    public InputChatGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 must exceed the highest slot number, since bindings[26] is read below. A smaller
        // array makes that read throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private InputChatGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to line up with the superclass parameters. For example,
        // civPage comes first in the parameter list but receives bindings[18] because its id maps
        // to 18, while rlParent receives bindings[0], the root.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.bradenex.ui.views.custompopup.GHTKPopup) bindings[22]
            , (com.bradenex.ui.views.custompopup.GHTKPopup) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.zhihu.moshopmatisse.internal.utils.NonSwipeableViewPager) bindings[26]
            , (android.view.View) bindings[24]
            );
        // rlParent is the root view. Its layout tag is cleared, and setRootTag then stores this
        // binding on it.
        this.rlParent.setTag(null);
        setRootTag(root);
        // Sets a single flag bit and requests the first pass, replacing the all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use, so
                // those methods see the change from any thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass has been requested but has not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so the pass only resets the flag. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
