/*
 * Builds the lesson-message binding by resolving the whole inflated tree in one mapBindings pass
 * into a 19-slot array. It casts the slots into the eighteen parent fields plus the root and
 * registers the included moment view binding as its sole observed child. There are no expressions
 * of its own to evaluate, so a rebind only clears the dirty bits and forwards to momentView.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each propagate to the child, keeping
 * both bindings on one refresh cycle.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMessageChatLessonBindingImpl extends ItemMessageChatLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root ConstraintLayout and slot 1 the included moment view. Slots 2 to 18
        // come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Only the root, at slot 0, has an include. Its view tagged layout_moment_view is bound as
        // R.layout.layout_moment_view into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {R.layout.layout_moment_view});
        // Each id maps to the slot the constructor casts. For example, R.id.item_group goes to 18
        // and becomes the Group itemGroup, and R.id.divider1 goes to 11 and becomes divider1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_sender_ci, 2);
        sViewsWithIds.put(R.id.shop_name_tv, 3);
        sViewsWithIds.put(R.id.remove_message_tv, 4);
        sViewsWithIds.put(R.id.lesson_video_iv, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.duration_tv, 7);
        sViewsWithIds.put(R.id.play_iv, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.lesson_name_tv, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.count_tv, 12);
        sViewsWithIds.put(R.id.arrow_iv, 13);
        sViewsWithIds.put(R.id.status_tv, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.pass_tv, 16);
        sViewsWithIds.put(R.id.lesson_content_tv, 17);
        sViewsWithIds.put(R.id.item_group, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageChatLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 matches IncludedLayouts, and mapBindings fills the array before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemMessageChatLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, so the slots appear out of sequence:
        // arrowIv takes bindings[13] and contentLayout takes bindings[9]. Swapping two same-typed
        // entries such as divider (15) and divider1 (11) would still compile.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[5]
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.example.gchat.widgets.FullNameView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag used to find the root during mapping. setRootTag later keeps a
        // reference to this binding on root.
        this.mboundView0.setTag(null);
        // Registers momentView as local field 0, the only id onFieldChange handles.
        setContainedBinding(this.momentView);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind. Until
        // executeBindings runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any 0x1 bit from the child is replaced, and 0x2 alone keeps
                // the binding pending.
                mDirtyFlags = 0x2L;
        }
        momentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is held only while reading mDirtyFlags. The child check runs outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (momentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both bindings share one lifecycle.
        momentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentView(LayoutMomentViewBinding MomentView, int fieldId) {
        // BR._all means the whole child was invalidated. Only then is bit 0x1 set and true
        // returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so changes made during executeBindingsOn
            // mark a new pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(momentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
