/*
 * Gives typed access to the channel detail screen's views and holds one ChannelDetailVM, which it
 * stores but never reads. The static id table gives each view with an id a fixed slot in an array.
 * The constructor walks the inflated tree once to fill that array, hands the slots to the
 * superclass fields, and wraps every ViewStub in a ViewStubProxy owned by this binding.
 * invalidateAll marks the binding dirty and asks for a rebind. executeBindings then clears the
 * flag and forwards the rebind to each stub that has already been inflated, so stub sub-layouts
 * refresh together with this screen.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class FragmentChannelDetailV2BindingImpl extends FragmentChannelDetailV2Binding {

    /**
     * No included layouts are declared, so the mapping call gets null and handles every child
     * through the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array filled by mapBindings. Index 0 is
        // left free for the root, so the 54 ids take slots 1 to 54.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlImages, 1);
        sViewsWithIds.put(R.id.vsChannelDetailAvatarDirect, 2);
        sViewsWithIds.put(R.id.vsChannelDetailAvatarGroup, 3);
        sViewsWithIds.put(R.id.tvChannelDetailAvatar, 4);
        sViewsWithIds.put(R.id.vChannelDetailRight, 5);
        sViewsWithIds.put(R.id.vChannelDetailLeft, 6);
        sViewsWithIds.put(R.id.ivChannelDetailCapture, 7);
        sViewsWithIds.put(R.id.tvChannelDetailCountMember, 8);
        sViewsWithIds.put(R.id.rlChannelDetailToolbar, 9);
        sViewsWithIds.put(R.id.ivChannelDetailBack, 10);
        sViewsWithIds.put(R.id.nestChannelDetail, 11);
        sViewsWithIds.put(R.id.constChannelDetail, 12);
        sViewsWithIds.put(R.id.layoutHeader, 13);
        sViewsWithIds.put(R.id.vHeaderIGHTK, 14);
        sViewsWithIds.put(R.id.flChannelDetailTitle, 15);
        sViewsWithIds.put(R.id.fnvChannelDetailTitle, 16);
        sViewsWithIds.put(R.id.edtChannelDetailTitle, 17);
        sViewsWithIds.put(R.id.ivChannelDetailEditTitle, 18);
        sViewsWithIds.put(R.id.vChannelDetailOnline, 19);
        sViewsWithIds.put(R.id.vHeaderSocial, 20);
        sViewsWithIds.put(R.id.ivChannelDetailPersonal, 21);
        sViewsWithIds.put(R.id.tvChannelDetailPersonal, 22);
        sViewsWithIds.put(R.id.ivChannelDetailChatDirect, 23);
        sViewsWithIds.put(R.id.tvChannelDetailChat, 24);
        sViewsWithIds.put(R.id.ivChannelDetailCall, 25);
        sViewsWithIds.put(R.id.tvChannelDetailCall, 26);
        sViewsWithIds.put(R.id.ivChannelDetailAddMember, 27);
        sViewsWithIds.put(R.id.tvChannelDetaiAddMember, 28);
        sViewsWithIds.put(R.id.ivChannelDetailTag, 29);
        sViewsWithIds.put(R.id.tvChannelDetaiAddTag, 30);
        sViewsWithIds.put(R.id.ivChannelDetailReport, 31);
        sViewsWithIds.put(R.id.tvChannelDetaiReport, 32);
        sViewsWithIds.put(R.id.stbChannelDetailBookmark, 33);
        sViewsWithIds.put(R.id.vChannelDetailDividerHeader, 34);
        sViewsWithIds.put(R.id.msInfo, 35);
        sViewsWithIds.put(R.id.vsSaveMessage, 36);
        sViewsWithIds.put(R.id.vsDelivery, 37);
        sViewsWithIds.put(R.id.vsSaveMessageV2, 38);
        sViewsWithIds.put(R.id.svChannelDetailSearch, 39);
        sViewsWithIds.put(R.id.svChannelDetailBookmark, 40);
        sViewsWithIds.put(R.id.rcChannelDetailBookmark, 41);
        sViewsWithIds.put(R.id.svChannelDetailGallery, 42);
        sViewsWithIds.put(R.id.rcChannelDetailGallery, 43);
        sViewsWithIds.put(R.id.svChannelDetailAppointment, 44);
        sViewsWithIds.put(R.id.svChannelDetailMail, 45);
        sViewsWithIds.put(R.id.svChannelDetailCreateGroup, 46);
        sViewsWithIds.put(R.id.tvChannelDetailCreateGroup, 47);
        sViewsWithIds.put(R.id.ivChannelDetailCreateGroup, 48);
        sViewsWithIds.put(R.id.svChannelDetailPin, 49);
        sViewsWithIds.put(R.id.vsChannelDetailInfo, 50);
        sViewsWithIds.put(R.id.vsChannelDetailSetting, 51);
        sViewsWithIds.put(R.id.groupChannelDetailDirectHeader, 52);
        sViewsWithIds.put(R.id.groupChannelDetailGrouptHeader, 53);
        sViewsWithIds.put(R.id.groupReportHeader, 54);
    }

    /**
     * The slot count of 55 is the root's slot 0 plus the 54 mapped ids. A new id in the table
     * needs this count raised, or its index would fall outside the array.
     */
    public FragmentChannelDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and casts each entry to the type its superclass field
     * expects. A wrong index or type here fails with ClassCastException at construction time.
     */
    private FragmentChannelDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.example.gchat.widgets.FullNameView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[53]
            , (androidx.constraintlayout.widget.Group) bindings[54]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[33])
            , (com.example.gchat.widgets.SettingsView) bindings[44]
            , (com.example.gchat.widgets.SettingsView) bindings[40]
            , (com.example.gchat.widgets.SettingsView) bindings[46]
            , (com.example.gchat.widgets.SettingsView) bindings[42]
            , (com.example.gchat.widgets.SettingsView) bindings[45]
            , (com.example.gchat.widgets.SettingsView) bindings[49]
            , (com.example.gchat.widgets.SettingsView) bindings[39]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[47]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[6]
            , (com.example.gchat.widgets.OnlineView) bindings[19]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[50])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[51])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[37])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[36])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[38])
            );
        // Clears the tag that mapBindings used to find this view, so the tag no longer marks it
        // for binding.
        this.detailChat.setTag(null);
        // Links each stub proxy to this binding, so the binding produced when a stub inflates is
        // attached to this one and can be driven by executeBindings below.
        this.stbChannelDetailBookmark.setContainingBinding(this);
        this.vHeaderSocial.setContainingBinding(this);
        this.vsChannelDetailAvatarDirect.setContainingBinding(this);
        this.vsChannelDetailAvatarGroup.setContainingBinding(this);
        this.vsChannelDetailInfo.setContainingBinding(this);
        this.vsChannelDetailSetting.setContainingBinding(this);
        this.vsDelivery.setContainingBinding(this);
        this.vsSaveMessage.setContainingBinding(this);
        this.vsSaveMessageV2.setContainingBinding(this);
        // Stores this binding on the root view, so a later bind or getBinding call on the same
        // root returns this instance instead of creating a new one.
        setRootTag(root);
        // Marks the new binding dirty so the first frame runs executeBindings and reaches any
        // stubs inflated by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true. The value is written
                // under the same lock that executeBindings uses when it resets the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; pending work in inflated stub bindings is
            // not looked at here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and the value is cast to ChannelDetailVM, so any other type
        // throws ClassCastException. Every other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.example.gchat.data.viewmodel.ChannelDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.example.gchat.data.viewmodel.ChannelDetailVM Vm) {
        // The reference is only stored. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the work starts. An invalidateAll that
            // arrives while stubs are being rebound therefore leaves a nonzero flag and schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // only stubs that have already been inflated carry a binding
        if (stbChannelDetailBookmark.getBinding() != null) {
            executeBindingsOn(stbChannelDetailBookmark.getBinding());
        }
        if (vHeaderSocial.getBinding() != null) {
            executeBindingsOn(vHeaderSocial.getBinding());
        }
        if (vsChannelDetailAvatarDirect.getBinding() != null) {
            executeBindingsOn(vsChannelDetailAvatarDirect.getBinding());
        }
        if (vsChannelDetailAvatarGroup.getBinding() != null) {
            executeBindingsOn(vsChannelDetailAvatarGroup.getBinding());
        }
        if (vsChannelDetailInfo.getBinding() != null) {
            executeBindingsOn(vsChannelDetailInfo.getBinding());
        }
        if (vsChannelDetailSetting.getBinding() != null) {
            executeBindingsOn(vsChannelDetailSetting.getBinding());
        }
        if (vsDelivery.getBinding() != null) {
            executeBindingsOn(vsDelivery.getBinding());
        }
        if (vsSaveMessage.getBinding() != null) {
            executeBindingsOn(vsSaveMessage.getBinding());
        }
        if (vsSaveMessageV2.getBinding() != null) {
            executeBindingsOn(vsSaveMessageV2.getBinding());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
