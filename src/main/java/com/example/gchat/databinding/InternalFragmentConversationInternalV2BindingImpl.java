/*
 * Builds the concrete binding by walking the inflated tree once, collecting 30 views into an array
 * and assigning each slot to its field. The two static tables place the views in that array: one
 * holds the two included layouts, the other holds id-bearing views. After construction, the two
 * nested bindings are linked as children and the four stubs are given this binding as their
 * container. A bit in mDirtyFlags is set when either nested binding reports a full change or when
 * invalidateAll runs. executeBindings clears the bits and cascades to the nested bindings and to
 * any stub bindings already inflated. No variables are held, so setVariable discards its input.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.example.gchat.BR;
import com.zhihu.matisse.R;

public class InternalFragmentConversationInternalV2BindingImpl extends InternalFragmentConversationInternalV2Binding  {

    /**
     * Array size 30 matches the slot count passed to mapBindings. The include declared inside the
     * view at slot 0 (coordinatorLayout) lands in slot 3, and the one inside slot 1
     * (conversationContainerView) lands in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"internal_fragment_media_selection"},
            new int[] {3},
            new int[] {R.layout.internal_fragment_media_selection});
        sIncludes.setIncludes(1, 
            new String[] {"layout_channel_header"},
            new int[] {2},
            new int[] {com.example.gchat.R.layout.layout_channel_header});
        // Maps each view id to its slot, covering slots 4 through 29. Slots 0 and 1 are the tagged
        // containers, and slots 2 and 3 come from the includes. For example, R.id.arrowOrder goes
        // to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.gchat.R.id.tablayout, 4);
        sViewsWithIds.put(com.example.gchat.R.id.tab_layout, 5);
        sViewsWithIds.put(com.example.gchat.R.id.orderLayout, 6);
        sViewsWithIds.put(com.example.gchat.R.id.ivClose, 7);
        sViewsWithIds.put(com.example.gchat.R.id.tvOrderTotal, 8);
        sViewsWithIds.put(com.example.gchat.R.id.arrowOrder, 9);
        sViewsWithIds.put(com.example.gchat.R.id.viewAnchor, 10);
        sViewsWithIds.put(com.example.gchat.R.id.line1, 11);
        sViewsWithIds.put(com.example.gchat.R.id.flMinichatContainter, 12);
        sViewsWithIds.put(com.example.gchat.R.id.minichat_view_pager, 13);
        sViewsWithIds.put(com.example.gchat.R.id.stbConversationInternalHelloSticker, 14);
        sViewsWithIds.put(com.example.gchat.R.id.send_request_bg_view, 15);
        sViewsWithIds.put(com.example.gchat.R.id.tag_member_sv, 16);
        sViewsWithIds.put(com.example.gchat.R.id.send_request_vs, 17);
        sViewsWithIds.put(com.example.gchat.R.id.stbConversationInternalBottom, 18);
        sViewsWithIds.put(com.example.gchat.R.id.order_frame, 19);
        sViewsWithIds.put(com.example.gchat.R.id.detail_post_frame, 20);
        sViewsWithIds.put(com.example.gchat.R.id.loadingView, 21);
        sViewsWithIds.put(com.example.gchat.R.id.progress_bar, 22);
        sViewsWithIds.put(com.example.gchat.R.id.background_view, 23);
        sViewsWithIds.put(com.example.gchat.R.id.shadow, 24);
        sViewsWithIds.put(com.example.gchat.R.id.btnShareDone, 25);
        sViewsWithIds.put(com.example.gchat.R.id.share_location_layout, 26);
        sViewsWithIds.put(com.example.gchat.R.id.ivShareLocationActionShareLocation, 27);
        sViewsWithIds.put(com.example.gchat.R.id.tvShareLocationActionShareLocation, 28);
        sViewsWithIds.put(com.example.gchat.R.id.tvShareLocationCurrentLocation, 29);
    }

    public InternalFragmentConversationInternalV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 30-element array by walking root once, using both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type. For example, bindings[9] becomes arrowOrder and
     * bindings[0] becomes coordinatorLayout. ViewStub slots are wrapped in ViewStubProxy here.
     */
    private InternalFragmentConversationInternalV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[23]
            , (com.zhihu.matisse.databinding.InternalFragmentMediaSelectionBinding) bindings[3]
            , (com.bradenex.ui.views.GhtkButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zhihu.matisse.internal.ui.InternalCoordinatorCustomLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (com.example.gchat.databinding.LayoutChannelHeaderBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[22]
            , (android.view.View) bindings[15]
            , new ViewStubProxy((ViewStub) bindings[17])
            , (android.view.View) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[26]
            , new ViewStubProxy((ViewStub) bindings[18])
            , new ViewStubProxy((ViewStub) bindings[14])
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[16])
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (android.view.View) bindings[10]
            );
        // Marks everything dirty until invalidateAll below narrows the flags to 0x4.
        this.mDirtyFlags = -1L;
        // Links the nested binding to this one, so its rebinds are driven through this binding.
        setContainedBinding(this.bottomSheet);
        // The tag served only as a marker for mapBindings; clearing it leaves the view tag free.
        this.conversationContainerView.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.headerLayout);
        // Ties each stub's future binding to this binding, so it can be bound once inflated.
        this.sendRequestVs.setContainingBinding(this);
        this.stbConversationInternalBottom.setContainingBinding(this);
        this.stbConversationInternalHelloSticker.setContainingBinding(this);
        this.tagMemberSv.setContainingBinding(this);
        // Stores this binding on the root, so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.zhihu.matisse.databinding.InternalFragmentMediaSelectionBinding) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((com.example.gchat.databinding.LayoutChannelHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole nested binding changed, sets bit 0 and returns true; any
     * other field id is ignored.
     */
    private boolean onChangeBottomSheet(com.zhihu.matisse.databinding.InternalFragmentMediaSelectionBinding BottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeBottomSheet, but sets bit 1 for headerLayout.
     */
    private boolean onChangeHeaderLayout(com.example.gchat.databinding.LayoutChannelHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
        executeBindingsOn(bottomSheet);
        if (sendRequestVs.getBinding() != null) {
            executeBindingsOn(sendRequestVs.getBinding());
        }
        if (stbConversationInternalBottom.getBinding() != null) {
            executeBindingsOn(stbConversationInternalBottom.getBinding());
        }
        if (stbConversationInternalHelloSticker.getBinding() != null) {
            executeBindingsOn(stbConversationInternalHelloSticker.getBinding());
        }
        if (tagMemberSv.getBinding() != null) {
            executeBindingsOn(tagMemberSv.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
