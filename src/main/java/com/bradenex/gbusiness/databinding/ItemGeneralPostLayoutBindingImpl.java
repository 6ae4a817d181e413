/*
 * Concrete binding for item_general_post_layout that locates its views in one pass and tracks
 * whether a rebind is pending. The static sViewsWithIds table maps each view ID to a slot in the
 * array that mapBindings fills. The private constructor reads the slots back, casts them and hands
 * them to the parent constructor in parameter order. The layout binds no variables or observables,
 * so the dirty flag only records whether executeBindings has run since the last invalidateAll.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemGeneralPostLayoutBindingImpl extends ItemGeneralPostLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the IDs take slots 1 through 17. For example,
        // R.id.actionSelectPostIV goes to slot 8, which the constructor casts to ImageView as the
        // first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailLiveStreamCI, 1);
        sViewsWithIds.put(R.id.viewBlur, 2);
        sViewsWithIds.put(R.id.titlePostTV, 3);
        sViewsWithIds.put(R.id.llliveStreamDescriptionTV, 4);
        sViewsWithIds.put(R.id.imgCamera, 5);
        sViewsWithIds.put(R.id.liveStreamDescriptionTV, 6);
        sViewsWithIds.put(R.id.liveStreamDescriptionLL, 7);
        sViewsWithIds.put(R.id.actionSelectPostIV, 8);
        sViewsWithIds.put(R.id.avatarPageCI, 9);
        sViewsWithIds.put(R.id.liveStreamNameTV, 10);
        sViewsWithIds.put(R.id.countViewerTV, 11);
        sViewsWithIds.put(R.id.ivView, 12);
        sViewsWithIds.put(R.id.countLikeTV, 13);
        sViewsWithIds.put(R.id.ivLike, 14);
        sViewsWithIds.put(R.id.countCommentTV, 15);
        sViewsWithIds.put(R.id.ivComment, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemGeneralPostLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 is the root plus the 17 mapped IDs. Adding an ID to the table without
        // raising this count would leave its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemGeneralPostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.bradenex.ui.views.CircleImageView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (android.view.View) bindings[2]
            );
        // bindings[0] is the root, kept as mboundView0. Clearing its tag and calling setRootTag
        // marks the root as owned by this binding, so a later bind on the same view can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes executeBindings run once for the first pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x1 is enough because that single bit is the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps this check consistent with
            // invalidateAll and executeBindings on other threads.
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
        // No observable fields are registered, since the local field count is 0, so there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the only work is clearing the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
