/*
 * Concrete binding for fragment_account_profile that locates all 38 listed views in one walk of
 * the tree and hands them to the parent constructor. A static table maps each view ID to a slot in
 * the array that mapBindings fills, with slot 0 holding the root LinearLayout. Because this class
 * stores no variables and tracks no observable fields, its rebinding cycle only keeps a dirty flag
 * and forwards pending work to the view stub's binding once the stub has been inflated. The dirty
 * flag is read and written under this object's lock.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentAccountProfileBindingImpl extends FragmentAccountProfileBinding  {

    /**
     * Left null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are indexes into the bindings array; for example
        // R.id.ivBack goes to slot 2, which the private constructor casts to ImageView for the
        // ivBack parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivAccountAvatar, 3);
        sViewsWithIds.put(R.id.ivAccountCamera, 4);
        sViewsWithIds.put(R.id.tvFullName, 5);
        sViewsWithIds.put(R.id.barrierAvatar, 6);
        sViewsWithIds.put(R.id.tvLinkOfMe, 7);
        sViewsWithIds.put(R.id.ivQrCode, 8);
        sViewsWithIds.put(R.id.tvQrLabel, 9);
        sViewsWithIds.put(R.id.viewHeader, 10);
        sViewsWithIds.put(R.id.tv_profile_label, 11);
        sViewsWithIds.put(R.id.llStaffInfo, 12);
        sViewsWithIds.put(R.id.tvStaffInfo, 13);
        sViewsWithIds.put(R.id.llNotification, 14);
        sViewsWithIds.put(R.id.tvNotificationOn, 15);
        sViewsWithIds.put(R.id.llShare, 16);
        sViewsWithIds.put(R.id.tvImageFileLinkCount, 17);
        sViewsWithIds.put(R.id.llQuickMessage, 18);
        sViewsWithIds.put(R.id.tvQuickAnswerCount, 19);
        sViewsWithIds.put(R.id.dividerQuickReply, 20);
        sViewsWithIds.put(R.id.llManageTag, 21);
        sViewsWithIds.put(R.id.tvManageTagCount, 22);
        sViewsWithIds.put(R.id.llPageConnect, 23);
        sViewsWithIds.put(R.id.tvPageLinkCount, 24);
        sViewsWithIds.put(R.id.dividerPageConnect, 25);
        sViewsWithIds.put(R.id.llManageTeam, 26);
        sViewsWithIds.put(R.id.tvManageTeamCount, 27);
        sViewsWithIds.put(R.id.llPrivacy, 28);
        sViewsWithIds.put(R.id.lineAppointment, 29);
        sViewsWithIds.put(R.id.llAppointment, 30);
        sViewsWithIds.put(R.id.tvCountAppointment, 31);
        sViewsWithIds.put(R.id.llThankSupported, 32);
        sViewsWithIds.put(R.id.vsAccountProfile, 33);
        sViewsWithIds.put(R.id.llAccountProfileChatSupport, 34);
        sViewsWithIds.put(R.id.ivAccountProfileChatSupport, 35);
        sViewsWithIds.put(R.id.tvAccountProfileChatSupport, 36);
        sViewsWithIds.put(R.id.ivAccountProfileChatSupportArrow, 37);
        // The largest index is 38, so the array needs 39 entries, which is the count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tvAccountProfileVersion, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, putting the root at index 0 and every view whose
        // ID is in sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentAccountProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered; every bindings index below must match the ID table
        // above, or a view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[36]
            , (com.bradenex.ui.views.GhtkTextView) bindings[38]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (android.view.View) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[33])
            );
        // The root is not in the ID table; mapBindings always places it at index 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, because data binding layouts use view tags to
        // locate views; setRootTag below then attaches this binding to the root.
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding, so that a binding created when the stub inflates
        // becomes a child whose pending work this object runs.
        this.vsAccountProfile.setContainingBinding(this);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set here, since there are no variables to claim further bits; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers the work to executeBindings on a later frame instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's own flag is checked; pending work inside the stub's binding is
            // not reported here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value, stores neither, and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the stub's bindings run, so an invalidation that arrives
            // during that work stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated with a binding layout, and until then
        // there is nothing to run.
        if (vsAccountProfile.getBinding() != null) {
            executeBindingsOn(vsAccountProfile.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
