/*
 * Concrete binding for fragment_invite_group. A static table gives each view id a slot, the
 * constructor has mapBindings fill a 31-slot array from the inflated tree, and the slots are cast
 * to their types and handed to the superclass fields. The layout declares no binding variables or
 * expressions, so setVariable, onFieldChange and executeBindings do no binding work. Only the
 * dirty flag, guarded by synchronized(this), tracks whether a rebind is pending.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentInviteGroupBindingImpl extends FragmentInviteGroupBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root, so the ids take slots 1 to 30. For example, R.id.ivBack maps to 1, and bindings[1]
        // becomes the ivBack field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvInviteGroupTitleAllowLink, 2);
        sViewsWithIds.put(R.id.switchButtonAllowLink, 3);
        sViewsWithIds.put(R.id.tvInviteGroupSubTitleAllowLink, 4);
        sViewsWithIds.put(R.id.vInviteGroupDividerAllowLink, 5);
        sViewsWithIds.put(R.id.tvLinkGroup, 6);
        sViewsWithIds.put(R.id.tvLinkGroupArrow, 7);
        sViewsWithIds.put(R.id.tvLinkGroupDetail, 8);
        sViewsWithIds.put(R.id.vInviteGroupForward, 9);
        sViewsWithIds.put(R.id.ivInviteGroupForward, 10);
        sViewsWithIds.put(R.id.tvInviteGroupForward, 11);
        sViewsWithIds.put(R.id.vInviteGroupShare, 12);
        sViewsWithIds.put(R.id.ivInviteGroupShare, 13);
        sViewsWithIds.put(R.id.tvInviteGroupShare, 14);
        sViewsWithIds.put(R.id.vInviteGroupCopy, 15);
        sViewsWithIds.put(R.id.ivInviteGroupCopy, 16);
        sViewsWithIds.put(R.id.tvInviteGroupCopy, 17);
        sViewsWithIds.put(R.id.tvQRGroup, 18);
        sViewsWithIds.put(R.id.flInviteGroupQr, 19);
        sViewsWithIds.put(R.id.tvGroupUserName, 20);
        sViewsWithIds.put(R.id.ivBarCode, 21);
        sViewsWithIds.put(R.id.rlInviteGroupAvatar, 22);
        sViewsWithIds.put(R.id.avInviteGroupAvatarOne, 23);
        sViewsWithIds.put(R.id.avInviteGroupAvatarTwo, 24);
        sViewsWithIds.put(R.id.avInviteGroupAvatarThree, 25);
        sViewsWithIds.put(R.id.tvInviteGroupCountMember, 26);
        sViewsWithIds.put(R.id.tvInviteGroupDownloadQr, 27);
        sViewsWithIds.put(R.id.tvInviteGroupShareQr, 28);
        sViewsWithIds.put(R.id.groupInviteGroupActionShare, 29);
        sViewsWithIds.put(R.id.groupInviteGroupContent, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInviteGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is slot 0 for the root plus the 30 id slots; adding a view id means raising this
        // count together with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentInviteGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must pick
        // the slot of the matching id: avInviteGroupAvatarThree is bindings[25] yet comes before
        // avInviteGroupAvatarTwo at bindings[24]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[23]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[25]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[24]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.bradenex.ui.views.SwitchButton) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it instead of
        // making another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to set on the views, a pass only clears the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
