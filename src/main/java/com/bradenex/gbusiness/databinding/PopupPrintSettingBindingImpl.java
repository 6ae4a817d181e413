/*
 * Binds a print-settings popup to a SettingPrintViewModel. The IP and port fields show the model's
 * observable strings, and two images act as a radio pair for label versus order printing. Setting
 * the model, or a change in any of its three observables, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock. It re-reads
 * only the affected values, re-registers listeners on the current observables, and then writes the
 * results to the views.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.BR;
import com.bradenex.gbusiness.R;

public class PopupPrintSettingBindingImpl extends PopupPrintSettingBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots in the bindings array. Slots 5 to 17 hold views that are found
        // only by id. Slots 0 to 4 hold the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.rcvInfor, 6);
        sViewsWithIds.put(R.id.tvIP, 7);
        sViewsWithIds.put(R.id.tvPort, 8);
        sViewsWithIds.put(R.id.rlInThu, 9);
        sViewsWithIds.put(R.id.tvInThu, 10);
        sViewsWithIds.put(R.id.imvLoading, 11);
        sViewsWithIds.put(R.id.rlPrintLabel, 12);
        sViewsWithIds.put(R.id.tvLabel, 13);
        sViewsWithIds.put(R.id.rlPrintOrder, 14);
        sViewsWithIds.put(R.id.tvOrder, 15);
        sViewsWithIds.put(R.id.rlSubmit, 16);
        sViewsWithIds.put(R.id.submitTv, 17);
    }

    public PopupPrintSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, covering indices 0 to 17 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PopupPrintSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots. Ids 0, 1 and 2 match the updateRegistration calls
        // and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.bradenex.ui.views.GhtkEditText) bindings[1]
            , (com.bradenex.ui.views.GhtkEditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Binding tags are needed only to locate views during mapBindings, so they are cleared
        // afterwards.
        this.etIP.setTag(null);
        this.etPort.setTag(null);
        this.ivLabel.setTag(null);
        this.ivOrder.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views reflect the model, or its null defaults,
        // before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask in executeBindings includes it, for
                // example 0x19 & 0x10, so all three groups run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded but not yet applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, and any other id returns false. A model of the wrong type
        // fails at the cast.
        if (BR.model == variableId) {
            setModel((com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint.SettingPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint.SettingPrintViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is part of 0x19, 0x1a and 0x1c, so a new model re-reads all three observables
            // and moves every listener to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for port, 1 for the label/order
        // choice, 2 for IP.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPortValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSelectPrintLabelValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIpValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPortValue(androidx.databinding.ObservableField<java.lang.String> ModelPortValue, int fieldId) {
        // Only a whole-value change (BR._all) marks the port bit 0x1 and returns true. Any other
        // field id returns false, which leaves the dirty flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectPrintLabelValue(androidx.databinding.ObservableBoolean ModelSelectPrintLabelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIpValue(androidx.databinding.ObservableField<java.lang.String> ModelIpValue, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPortValueGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelectPrintLabelValueGet = false;
        com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint.SettingPrintViewModel model = mModel;
        java.lang.String modelIpValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPortValue = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableIvLabelContextIvLabelAndroidxDatabindingViewDataBindingSafeUnboxModelSelectPrintLabelValueGetRidRadioSelectedRidRadioUnselected = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableIvOrderContextIvOrderAndroidxDatabindingViewDataBindingSafeUnboxModelSelectPrintLabelValueGetRidRadioUnselectedRidRadioSelected = null;
        androidx.databinding.ObservableBoolean modelSelectPrintLabelValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelIpValue = null;

        // 0x1f covers every input bit: port, choice, IP, model and invalidate-all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is port (0x1), model (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.portValue
                        modelPortValue = model.getPortValue();
                    }
                    // Points slot 0 at the observable just read, so later changes to the current
                    // model's port reach onFieldChange with id 0.
                    updateRegistration(0, modelPortValue);


                    // A null model or a null field leaves the text null.
                    if (modelPortValue != null) {
                        // read model.portValue.get()
                        modelPortValueGet = modelPortValue.get();
                    }
            }
            // 0x1a is the choice bit (0x2), model (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.selectPrintLabelValue
                        modelSelectPrintLabelValue = model.getSelectPrintLabelValue();
                    }
                    updateRegistration(1, modelSelectPrintLabelValue);


                    // The value stays false when the model or its field is null.
                    if (modelSelectPrintLabelValue != null) {
                        // read model.selectPrintLabelValue.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelSelectPrintLabelValueGet = modelSelectPrintLabelValue.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    // True adds 0x40 and 0x100, and false adds 0x20 and 0x80. These are the branch
                    // bits listed under mDirtyFlags, and they are set only in the local copy.
                    if(androidxDatabindingViewDataBindingSafeUnboxModelSelectPrintLabelValueGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // label is selected when selectPrintLabelValue is true, order otherwise
                androidxAppcompatResourcesGetDrawableIvLabelContextIvLabelAndroidxDatabindingViewDataBindingSafeUnboxModelSelectPrintLabelValueGetRidRadioSelectedRidRadioUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLabel.getContext(), androidxDatabindingViewDataBindingSafeUnboxModelSelectPrintLabelValueGet ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);
                // ivOrder takes the opposite choice, so exactly one image shows selected. With a
                // null model the value is false, so ivLabel is unselected and ivOrder is selected.
                androidxAppcompatResourcesGetDrawableIvOrderContextIvOrderAndroidxDatabindingViewDataBindingSafeUnboxModelSelectPrintLabelValueGetRidRadioUnselectedRidRadioSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOrder.getContext(), androidxDatabindingViewDataBindingSafeUnboxModelSelectPrintLabelValueGet ? R.drawable.ic_radio_unselected : R.drawable.ic_radio_selected);
            }
            // 0x1c is IP (0x4), model (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.ipValue
                        modelIpValue = model.getIpValue();
                    }
                    updateRegistration(2, modelIpValue);


                    if (modelIpValue != null) {
                        // read model.ipValue.get()
                        modelIpValueGet = modelIpValue.get();
                    }
            }
        }
        // Views are written only after all reads, using the same masks. A lone port change (0x1)
        // therefore touches etPort and nothing else.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIP, modelIpValueGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPort, modelPortValueGet);
        }
        // Both images are updated together so the pair never shows two selections.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLabel, androidxAppcompatResourcesGetDrawableIvLabelContextIvLabelAndroidxDatabindingViewDataBindingSafeUnboxModelSelectPrintLabelValueGetRidRadioSelectedRidRadioUnselected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOrder, androidxAppcompatResourcesGetDrawableIvOrderContextIvOrderAndroidxDatabindingViewDataBindingSafeUnboxModelSelectPrintLabelValueGetRidRadioUnselectedRidRadioSelected);
        }
    }
    /**
     * Starts with all bits set, so a pending rebind is reported even before the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: model.portValue
        0x2L: model.selectPrintLabelValue
        0x4L: model.ipValue
        0x8L: model
        0x10L: invalidate all
        0x20L..0x100L: branches of model.selectPrintLabelValue.get()
    */
}
