/*
 * Finds twenty ids plus the root in one mapBindings walk, feeds the results into the parent's
 * final view fields, and after that tracks only a dirty flag, since the layout has no variables or
 * observed fields. The constructor ends with invalidateAll, so each new instance queues one
 * rebind, and executeBindings only clears the flag because there is nothing to copy into the
 * views.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ghtk1001.R;
import com.bradenex.ghtk1001.widgets.FeedbackLike;
import com.bradenex.ui.views.GhtkTextView;

public class LayoutBottomPostBindingImpl extends LayoutBottomPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Twenty ids take slots 1 through 20 and slot 0 is the root, so mapBindings is asked for 21
     * slots; adding an id means raising that count too.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBottomPostItmReaction, 1);
        sViewsWithIds.put(R.id.fblBottomPostItmReaction, 2);
        sViewsWithIds.put(R.id.tvBottomPostItmCountReaction, 3);
        sViewsWithIds.put(R.id.tvBottomPostItmNumberComment, 4);
        sViewsWithIds.put(R.id.vBottomPostItmLineLike, 5);
        sViewsWithIds.put(R.id.vBottomPostItmActionReaction, 6);
        sViewsWithIds.put(R.id.ivBottomPostItmActionReaction, 7);
        sViewsWithIds.put(R.id.tvBottomPostItmActionReaction, 8);
        sViewsWithIds.put(R.id.vBottomPostItmActionComment, 9);
        sViewsWithIds.put(R.id.ivBottomPostItmActionComment, 10);
        sViewsWithIds.put(R.id.tvBottomPostItmActionComment, 11);
        sViewsWithIds.put(R.id.vBottomPostItmActionChat, 12);
        sViewsWithIds.put(R.id.ivBottomPostItmActionChat, 13);
        sViewsWithIds.put(R.id.tvBottomPostItmActionChat, 14);
        sViewsWithIds.put(R.id.vBottomPostItmLineComments, 15);
        sViewsWithIds.put(R.id.rcBottomPostItmComment, 16);
        sViewsWithIds.put(R.id.vBottomPostItmDivider, 17);
        sViewsWithIds.put(R.id.groupBottomPostItmReaction, 18);
        sViewsWithIds.put(R.id.groupBottomPostItmComment, 19);
        sViewsWithIds.put(R.id.groupBottomPostItmChat, 20);
    }

    public LayoutBottomPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the parent's final fields
        // can only be set from its result during the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutBottomPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order: the second argument is slot 2,
        // the FeedbackLike, and the third is slot 20, the chat group; a slot cast to the wrong
        // type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FeedbackLike) bindings[2]
            , (Group) bindings[20]
            , (Group) bindings[19]
            , (Group) bindings[18]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[1]
            , (GhtkTextView) bindings[14]
            , (GhtkTextView) bindings[11]
            , (GhtkTextView) bindings[8]
            , (GhtkTextView) bindings[3]
            , (GhtkTextView) bindings[4]
            , (View) bindings[12]
            , (View) bindings[9]
            , (View) bindings[6]
            , (View) bindings[17]
            , (View) bindings[15]
            , (View) bindings[5]
            );
        this.constBottomPostContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind makes hasPendingBindings report true until
                // the scheduled executeBindings runs.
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
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
