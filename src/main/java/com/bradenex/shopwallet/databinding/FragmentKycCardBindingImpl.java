/*
 * Concrete binding for the KYC card layout that fills 22 view slots in one pass and keeps three
 * views in step with KycCardViewModel. A long of dirty bits records what changed: 0x1 the included
 * confirm binding, 0x2 the title field, 0x4 the note field, 0x8 the model itself and 0x10 a full
 * invalidate. Setters and change callbacks set bits and request a rebind. executeBindings then
 * takes the bits under the lock, re-registers observers on title and note, sets the root click
 * listener and the two texts, and rebinds the included layout.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;

public class FragmentKycCardBindingImpl extends FragmentKycCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: the root at 0, the tagged expression views tvTitle, txtActionDes and rlBottom at
        // 1 to 3, the included layout at 4, and the id-only views at 5 to 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include sits inside the view in slot 3 (rlBottom) and its binding goes to slot 4.
        sIncludes.setIncludes(3
            , new String[] {"layout_bottom_confirm"}
            , new int[] {4}
            , new int[] {com.bradenex.shopwallet.R.layout.layout_bottom_confirm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.rela_header, 5);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.btn_back_header, 6);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.tvSubTitle, 7);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.frameCam, 8);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.camera_view, 9);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.ivCaptured, 10);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.layout_crop_view, 11);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.view_1, 12);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.view_2, 13);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.view_3, 14);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.view_4, 15);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.view_5, 16);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.view_6, 17);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.view_7, 18);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.view_8, 19);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.txt_warning, 20);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.ivCapture, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept across rebinds so only one listener object is created; setValue repoints it at the
     * current model.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnClickEmptyAndroidViewViewOnClickListener;

    public FragmentKycCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentKycCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots, matching onFieldChange: 0 the confirm binding, 1 title, 2
        // note.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.otaliastudios.cameraview.CameraView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.bradenex.shopwallet.databinding.LayoutBottomConfirmBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Makes this binding the container of layoutConfirm, so the included layout is treated as
        // part of this one.
        setContainedBinding(this.layoutConfirm);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the expression views are cleared once they have been located.
        this.rlBottom.setTag(null);
        this.tvTitle.setTag(null);
        this.txtActionDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so the next pass rewrites the
                // listener and both texts.
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own flags, so it must be invalidated separately.
        layoutConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings drives it.
        if (layoutConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.ekyc.card.KycCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.ekyc.card.KycCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 alone reaches the listener, title and note branches, because each of their masks
            // includes it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout follows the same lifecycle owner.
        layoutConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning false means no rebind is
        // requested.
        switch (localFieldId) {
        case 0 :
            return onChangeLayoutConfirm((com.bradenex.shopwallet.databinding.LayoutBottomConfirmBinding) object, fieldId);
        case 1 :
            return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutConfirm(com.bradenex.shopwallet.databinding.LayoutBottomConfirmBinding LayoutConfirm, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any specific property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so this is how a title change arrives; it
        // sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        // A note change arrives the same way and sets 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock means changes made during this pass set
            // fresh bits and cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelNoteGet = null;
        com.bradenex.shopwallet.ui.ekyc.card.KycCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNote = null;
        android.view.View.OnClickListener viewModelOnClickEmptyAndroidViewViewOnClickListener = null;

        // 0x1e covers title, note, model and full invalidate; a change only in the confirm binding
        // (0x1) skips every model read.
        if ((dirtyFlags & 0x1eL) != 0) {

                // Example: setViewModel sets 0x8, and 0x8 & 0x18 is non-zero, so the listener is
                // rebuilt for the new model.
                if ((dirtyFlags & 0x18L) != 0) {

                        // With a null model the listener stays null and a null listener is set on
                        // the root below.
                        if (viewModel != null) {
                            // reuse the cached listener, pointed at the current viewModel
                            if (mViewModelOnClickEmptyAndroidViewViewOnClickListener == null) {
                                mViewModelOnClickEmptyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            viewModelOnClickEmptyAndroidViewViewOnClickListener = mViewModelOnClickEmptyAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Runs even when viewModelTitle is null, so the old field stops being
                        // observed and a new one is watched in slot 1.
                        updateRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.note
                            viewModelNote = viewModel.note;
                        }
                        // Same as for title, using slot 2 for the note field.
                        updateRegistration(2, viewModelNote);

                        if (viewModelNote != null) {
                            // read viewModel.note.get()
                            viewModelNoteGet = viewModelNote.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnClickEmptyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null title becomes null text; the adapter writes only when the text differs from
            // what the view shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtActionDes, viewModelNoteGet);
        }
        // Runs on every pass, so pending changes in the confirm layout are applied regardless of
        // these flags.
        executeBindingsOn(layoutConfirm);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bradenex.shopwallet.ui.ekyc.card.KycCardViewModel value;
        /**
         * Returning null for a null model lets the caller clear the listener rather than install
         * one with no target.
         */
        public OnClickListenerImpl setValue(com.bradenex.shopwallet.ui.ekyc.card.KycCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickEmpty on the model that setValue stored last.
            this.value.onClickEmpty(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
