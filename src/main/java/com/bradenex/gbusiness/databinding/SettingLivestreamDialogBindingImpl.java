/*
 * Keeps tvErrorApply's visibility in step with the model's showErrorApply ObservableBoolean. The
 * constructor maps the view tree into a 34-slot array, passes the slots to the parent's fields,
 * tags the root and schedules the first bind. Changes arrive by two routes: setModel marks bit
 * 0x2, and a change of the observed ObservableBoolean reaches onFieldChange and marks bit 0x1.
 * Both lead to a rebind. executeBindings then takes and clears the dirty bits under the lock,
 * re-registers the current observable, and shows the view for true and hides it otherwise.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.BR;
import com.bradenex.gbusiness.R;

public class SettingLivestreamDialogBindingImpl extends SettingLivestreamDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts that need their own bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 (the root) and 1
        // (tvErrorApply) are absent because mapBindings finds those views by their binding tags
        // instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLayoutLL, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.titleRl, 4);
        sViewsWithIds.put(R.id.titleTV, 5);
        sViewsWithIds.put(R.id.icBackIV, 6);
        sViewsWithIds.put(R.id.ness_setting, 7);
        sViewsWithIds.put(R.id.rlSettingPrint, 8);
        sViewsWithIds.put(R.id.rvPrintComment, 9);
        sViewsWithIds.put(R.id.rlAutoUsed, 10);
        sViewsWithIds.put(R.id.tvAutoUsed, 11);
        sViewsWithIds.put(R.id.ivArrowPick1, 12);
        sViewsWithIds.put(R.id.txtReply, 13);
        sViewsWithIds.put(R.id.cbChatMessenger, 14);
        sViewsWithIds.put(R.id.rlAutoInbox, 15);
        sViewsWithIds.put(R.id.tvAutoInbox, 16);
        sViewsWithIds.put(R.id.ivArrowPick2, 17);
        sViewsWithIds.put(R.id.liChatMessenger, 18);
        sViewsWithIds.put(R.id.txtMessenger, 19);
        sViewsWithIds.put(R.id.rvReplyComment, 20);
        sViewsWithIds.put(R.id.rvHideComment, 21);
        sViewsWithIds.put(R.id.tvConfigProduct, 22);
        sViewsWithIds.put(R.id.switchEnableDetectProduct, 23);
        sViewsWithIds.put(R.id.rvProductLiveStream, 24);
        sViewsWithIds.put(R.id.cbSelectProduct, 25);
        sViewsWithIds.put(R.id.rlSubmit, 26);
        sViewsWithIds.put(R.id.submitTv, 27);
        sViewsWithIds.put(R.id.bottom_control, 28);
        sViewsWithIds.put(R.id.rl_add_name_customer, 29);
        sViewsWithIds.put(R.id.ivMention, 30);
        sViewsWithIds.put(R.id.tv_title_add_name_customer, 31);
        sViewsWithIds.put(R.id.tvDone, 32);
        sViewsWithIds.put(R.id.flDim, 33);
    }
    /**
     * The root view from slot 0. It is kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SettingLivestreamDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 34 slots, one for each index from 0 to 33 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private SettingLivestreamDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observable slot for model.showErrorApply. Each slot
        // index must match the parent parameter it is passed as; for example, bindings[28] is
        // bottom_control and bindings[1] is tvErrorApply.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[28]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[14]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.gbusiness.xproject.view.SwitchButton) bindings[23]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler) bindings[19]
            , (com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that marked the root and tvErrorApply for mapping, now that both have
        // been found.
        this.mboundView0.setTag(null);
        this.tvErrorApply.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // mDirtyFlags starts with every bit set. invalidateAll replaces it with 0x4, which still
        // passes the 0x7 mask, so the first pass sets tvErrorApply's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is assigned rather than ORed in, so any older
                // bits are replaced.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, and any other id returns false so a caller setting variables
        // by id can tell it was not used. A value of another type throws a ClassCastException in
        // the cast.
        if (BR.model == variableId) {
            setModel((com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.SettingLiveStreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.SettingLiveStreamViewModel Model) {
        // The field is set before the flag, so the next executeBindings reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 records that the model object itself was replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the registration made by updateRegistration(0, …) in executeBindings, so
            // only model.showErrorApply changes arrive here. Any other slot returns false and
            // triggers no rebind.
            case 0 :
                return onChangeModelShowErrorApply((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowErrorApply(androidx.databinding.ObservableBoolean ModelShowErrorApply, int fieldId) {
        // An ObservableBoolean reports its change with BR._all, so a set() that changes the value
        // lands here and marks 0x1. Returning true tells the runtime that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while this
            // method runs sets a fresh bit and leads to another pass; it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.SettingLiveStreamViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelShowErrorApply = null;
        boolean modelShowErrorApplyGet = false;
        int modelShowErrorApplyTvErrorApplyAndroidViewVisibleInt = 0;

        // 0x7 covers a showErrorApply change, a replaced model and a full refresh, and any one of
        // them recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.showErrorApply
                    modelShowErrorApply = model.getShowErrorApply();
                }
                // Registering slot 0 with the current observable drops the previous one. With a
                // null model it registers null, so an old observable no longer triggers rebinds.
                updateRegistration(0, modelShowErrorApply);

                // A null model or a null observable leaves the value false, which maps to GONE.
                if (modelShowErrorApply != null) {
                    // read model.showErrorApply.get()
                    modelShowErrorApplyGet = modelShowErrorApply.get();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(modelShowErrorApplyGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // model.showErrorApply.get() ? View.VISIBLE : View.GONE
            modelShowErrorApplyTvErrorApplyAndroidViewVisibleInt = (modelShowErrorApplyGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model whose showErrorApply is false gives GONE. Calling set(true) marks
            // 0x1, and the rebind reads true and sets VISIBLE. setModel(null) then marks 0x2, the
            // value falls back to false, and the view returns to GONE.
            this.tvErrorApply.setVisibility(modelShowErrorApplyTvErrorApplyAndroidViewVisibleInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showErrorApply
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.showErrorApply.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.showErrorApply.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
