/*
 * Connects the comment livestream fragment layout to its data-binding fields. The constructor maps
 * the root, a loading container with eight included shimmer rows, and twelve id-tagged views into
 * a 22-slot array, passes most of them to the superclass and registers each shimmer row's binding
 * as a child. With no expressions to evaluate, the dirty flag mostly drives a fan-out:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each repeat their call
 * on all eight child bindings after handling this object.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class CommentLivestreamFragmentBindingImpl extends CommentLivestreamFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots in all: 0 for the root, 1 for the loading container, 2 through 9 for the eight
        // includes, and 10 through 21 for the twelve ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The includes sit inside the view in slot 1; the three arrays line up by position,
        // pairing each layout name with its slot and layout resource, so all eight rows reuse the
        // one shimmer row layout.
        sIncludes.setIncludes(1, 
            new String[] {"item_comment_livestream_v3_shimmer", "item_comment_livestream_v3_shimmer", "item_comment_livestream_v3_shimmer", "item_comment_livestream_v3_shimmer", "item_comment_livestream_v3_shimmer", "item_comment_livestream_v3_shimmer", "item_comment_livestream_v3_shimmer", "item_comment_livestream_v3_shimmer"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_comment_livestream_v3_shimmer, R.layout.item_comment_livestream_v3_shimmer, R.layout.item_comment_livestream_v3_shimmer, R.layout.item_comment_livestream_v3_shimmer, R.layout.item_comment_livestream_v3_shimmer, R.layout.item_comment_livestream_v3_shimmer, R.layout.item_comment_livestream_v3_shimmer, R.layout.item_comment_livestream_v3_shimmer});
        // Each id maps to the slot mapBindings fills with that view; they begin at 10 because
        // slots 0 to 9 are taken by the root, the container and the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailLiveStream, 10);
        sViewsWithIds.put(R.id.viewSearch, 11);
        sViewsWithIds.put(R.id.search_container_ll, 12);
        sViewsWithIds.put(R.id.ivSearch, 13);
        sViewsWithIds.put(R.id.edtSearch, 14);
        sViewsWithIds.put(R.id.pbLoadingPrint, 15);
        sViewsWithIds.put(R.id.imageClearTextSearch, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.rlContent, 18);
        sViewsWithIds.put(R.id.rcvListCommentLivestream, 19);
        sViewsWithIds.put(R.id.tvEmpty, 20);
        sViewsWithIds.put(R.id.shimmerLayout, 21);
    }
    @NonNull
    private final android.widget.LinearLayout rootLoadingLayout;
    @NonNull
    private final ItemCommentLivestreamV3ShimmerBinding shimmerItem1;
    @NonNull
    private final ItemCommentLivestreamV3ShimmerBinding shimmerItem2;
    @NonNull
    private final ItemCommentLivestreamV3ShimmerBinding shimmerItem3;
    @NonNull
    private final ItemCommentLivestreamV3ShimmerBinding shimmerItem4;
    @NonNull
    private final ItemCommentLivestreamV3ShimmerBinding shimmerItem5;
    @NonNull
    private final ItemCommentLivestreamV3ShimmerBinding shimmerItem6;
    @NonNull
    private final ItemCommentLivestreamV3ShimmerBinding shimmerItem7;
    @NonNull
    private final ItemCommentLivestreamV3ShimmerBinding shimmerItem8;

    public CommentLivestreamFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CommentLivestreamFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes lnLoading, the container of the includes; slot 0 and slots 2 to 9 go to
        // this class's own fields below rather than to the superclass.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[10]
            , (com.bradenex.ui.views.GhtkEditText) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            );
        // These tags were needed only to locate the views while mapping; clearing them frees the
        // views' tags.
        this.lnLoading.setTag(null);
        // Slot 0 holds the view passed in as root, so rootLoadingLayout is that same view typed as
        // a LinearLayout.
        this.rootLoadingLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLoadingLayout.setTag(null);
        this.shimmerItem1 = (com.bradenex.gbusiness.databinding.ItemCommentLivestreamV3ShimmerBinding) bindings[2];
        // setContainedBinding makes this binding the child's container, so the child's rebind
        // requests are scheduled through this one and carried out by executeBindings.
        setContainedBinding(this.shimmerItem1);
        this.shimmerItem2 = (com.bradenex.gbusiness.databinding.ItemCommentLivestreamV3ShimmerBinding) bindings[3];
        setContainedBinding(this.shimmerItem2);
        this.shimmerItem3 = (com.bradenex.gbusiness.databinding.ItemCommentLivestreamV3ShimmerBinding) bindings[4];
        setContainedBinding(this.shimmerItem3);
        this.shimmerItem4 = (com.bradenex.gbusiness.databinding.ItemCommentLivestreamV3ShimmerBinding) bindings[5];
        setContainedBinding(this.shimmerItem4);
        this.shimmerItem5 = (com.bradenex.gbusiness.databinding.ItemCommentLivestreamV3ShimmerBinding) bindings[6];
        setContainedBinding(this.shimmerItem5);
        this.shimmerItem6 = (com.bradenex.gbusiness.databinding.ItemCommentLivestreamV3ShimmerBinding) bindings[7];
        setContainedBinding(this.shimmerItem6);
        this.shimmerItem7 = (com.bradenex.gbusiness.databinding.ItemCommentLivestreamV3ShimmerBinding) bindings[8];
        setContainedBinding(this.shimmerItem7);
        this.shimmerItem8 = (com.bradenex.gbusiness.databinding.ItemCommentLivestreamV3ShimmerBinding) bindings[9];
        setContainedBinding(this.shimmerItem8);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it
        // from the view.
        setRootTag(root);
        // Runs last so every child field is already assigned when invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each child is invalidated too, so a single rebind pass refreshes all eight rows.
        shimmerItem1.invalidateAll();
        shimmerItem2.invalidateAll();
        shimmerItem3.invalidateAll();
        shimmerItem4.invalidateAll();
        shimmerItem5.invalidateAll();
        shimmerItem6.invalidateAll();
        shimmerItem7.invalidateAll();
        shimmerItem8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work; the answer is false only when this flag is
        // zero and all eight children are clean.
        if (shimmerItem1.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem2.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem3.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem4.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem5.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem6.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem7.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so each include observes with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerItem1.setLifecycleOwner(lifecycleOwner);
        shimmerItem2.setLifecycleOwner(lifecycleOwner);
        shimmerItem3.setLifecycleOwner(lifecycleOwner);
        shimmerItem4.setLifecycleOwner(lifecycleOwner);
        shimmerItem5.setLifecycleOwner(lifecycleOwner);
        shimmerItem6.setLifecycleOwner(lifecycleOwner);
        shimmerItem7.setLifecycleOwner(lifecycleOwner);
        shimmerItem8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flag is cleared before the children run; each child's pending bindings are
            // then executed here, from row 1 to row 8.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerItem1);
        executeBindingsOn(shimmerItem2);
        executeBindingsOn(shimmerItem3);
        executeBindingsOn(shimmerItem4);
        executeBindingsOn(shimmerItem5);
        executeBindingsOn(shimmerItem6);
        executeBindingsOn(shimmerItem7);
        executeBindingsOn(shimmerItem8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
