/*
 * Binds a print-settings dialog layout to a view model and a dialog object. Five LiveData values
 * on the view model decide which checkbox and page-size icons look selected and which preview rows
 * are visible, while twelve click listeners send taps back to the dialog. Setting the dialog or
 * the view model, or any observed LiveData emitting, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose mask
 * overlaps them. Click listeners are attached on a full refresh and read mDialog when tapped, so
 * the dialog and view model may be set in either order.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.BR;
import com.bradenex.gbusiness.R;

/**
 * Implements the callback Listener so that every listener object built with an id sends its taps
 * into _internalCallbackOnClick with that id.
 */
public class DialogSettingsPrintBindingImpl extends DialogSettingsPrintBinding implements com.bradenex.gbusiness.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout declares no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id; none of these views is
     * touched by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views fill slots 25 to 35 of the 36-slot array, after slots 0 to 24, which hold
        // the views that bindings update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llParent, 25);
        sViewsWithIds.put(R.id.ivBack, 26);
        sViewsWithIds.put(R.id.llBluetooth, 27);
        sViewsWithIds.put(R.id.tvBluetoothName, 28);
        sViewsWithIds.put(R.id.llIp, 29);
        sViewsWithIds.put(R.id.tvIpConnectStatus, 30);
        sViewsWithIds.put(R.id.ivAvatar, 31);
        sViewsWithIds.put(R.id.tvShopName, 32);
        sViewsWithIds.put(R.id.llAddress, 33);
        sViewsWithIds.put(R.id.tvCommentTime, 34);
        sViewsWithIds.put(R.id.optionView, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Row in slot 17 whose tap sends callback id 9, which toggles the tag option on the dialog.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Icon in slot 18 that shows the checked or unchecked drawable for hasTag.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Row in slot 19 whose tap sends callback id 10, which toggles the comment option.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Icon in slot 20 that shows the checked or unchecked drawable for hasComment.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Row in slot 21 whose tap sends callback id 11, which toggles the address option.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Icon in slot 22 that shows the checked or unchecked drawable for hasAddress.
     */
    @NonNull
    private final android.widget.ImageView mboundView22;
    /**
     * Row in slot 23 whose tap sends callback id 12, which toggles the product option.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Icon in slot 24 that shows the checked or unchecked drawable for hasProduct.
     */
    @NonNull
    private final android.widget.ImageView mboundView24;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener field's number is its callback id plus 12. This one carries id 4 and is set on
     * tv58.
     */
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Carries id 1 and is set on iv57, so tapping that icon picks page size through
     * setPageSizePos.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Carries id 11 and is set on the slot-21 row, which toggles the address option.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Carries id 12 and is set on the slot-23 row, which toggles the product option.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Carries id 9 and is set on the slot-17 row, which toggles the tag option.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Carries id 10 and is set on the slot-19 row, which toggles the comment option.
     */
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree once. It places each tagged view and each view listed in
     * sViewsWithIds into a 36-entry array, then passes that array to the private constructor.
     */
    public DialogSettingsPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the base class is the number of observable slots it must track, matching
     * LiveData slots 0 to 4 in onFieldChange. The casts assume the layout's views have these
     * types; a mismatch throws ClassCastException while the binding is built.
     */
    private DialogSettingsPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.CircleImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // view's tag is free afterwards.
        this.etSizeCustom.setTag(null);
        this.flParent.setTag(null);
        this.iv57.setTag(null);
        this.iv58.setTag(null);
        this.iv80.setTag(null);
        this.ivAddress.setTag(null);
        this.ivCustomSize.setTag(null);
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.llComment.setTag(null);
        // Views with no superclass field are kept in the mboundView fields, read straight from
        // their slots.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.tv57.setTag(null);
        this.tv58.setTag(null);
        this.tv80.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCustomize.setTag(null);
        this.tvProduct.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 3);
        // The second argument is the id given back to _internalCallbackOnClick. Ids 1 to 12 each
        // appear exactly once across the twelve listeners.
        mCallback16 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 2);
        mCallback23 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 11);
        mCallback19 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 7);
        mCallback24 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 12);
        mCallback17 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 9);
        mCallback20 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 8);
        mCallback22 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 10);
        mCallback18 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 6);
        // Sets the full-refresh bit and schedules the first executeBindings; that pass attaches
        // all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens inside synchronized(this), so a bit set by a
        // setter or observer while executeBindings runs is not lost.
        synchronized(this) {
                // Assigns instead of ORing. 0x80 is part of every mask executeBindings checks
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xdf, 0x80), so this bit alone refreshes every
                // view and listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the 0x20 bit from setDialog, which
        // executeBindings clears without updating any view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR ids. The value is cast to the expected type, so a wrong type
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the dialog and marks bit 0x20. No view depends on the dialog directly, because
     * listeners read mDialog at tap time. 0x20 is outside the 0xdf gate, so the rebind requested
     * here only clears the bit.
     */
    public void setDialog(@Nullable com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    /**
     * Marks 0x40, which every view-model group mask contains. The next pass re-reads all five
     * LiveData objects from the new view model and moves the observer registrations to them.
     */
    public void setViewModel(@Nullable com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed LiveData in local slot 0 to 4 emits. Slot n
        // maps to bit 1 << n, and returning true makes the base class schedule a rebind. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasProduct((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasTag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasComment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasAddress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPageSizePos((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData emissions arrive with BR._all as fieldId, so only that id sets the bit. Any other
     * id is ignored and returns false, which leads to no rebind.
     */
    private boolean onChangeViewModelHasProduct(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. It feeds the tag group, which sets the slot-1 container's visibility and
     * the slot-18 icon.
     */
    private boolean onChangeViewModelHasTag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. It feeds the comment group: line2, llComment and the slot-20 icon.
     */
    private boolean onChangeViewModelHasComment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. It feeds the address group: ivAddress, line1, tvAddress and the slot-22
     * icon.
     */
    private boolean onChangeViewModelHasAddress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. It feeds the page-size group: the four size icons, etSizeCustom and the
     * tvCustomize text.
     */
    private boolean onChangeViewModelPageSizePos(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageSizePos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages: first it computes values for each group whose mask overlaps the dirty
     * bits, then it pushes those values to views under the same masks. Each group mask is its own
     * bit plus 0x40 and 0x80. For example, hasComment emitting sets only 0x4. That matches 0xdf
     * and 0xc4, so only line2, llComment and the slot-20 icon change.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags in one locked step means any change that arrives during
        // this pass sets new bits. Those bits get their own later pass instead of being cleared
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once so every group in this pass sees the same dialog and view model.
        com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog dialog = mDialog;
        com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasProduct = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasTag = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasComment = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageSizePos = null;
        // With no view model, or a LiveData holding null, the booleans stay false and the position
        // stays 0. Rows then go GONE, icons show unchecked and the first size shows selected.
        java.lang.Integer pageSizePos = null;
        boolean viewModelHasProductValue = false;
        boolean viewModelHasTagValue = false;
        boolean viewModelHasCommentValue = false;
        boolean viewModelHasAddressValue = false;
        int viewModelPageSizePosValue = 0;
        int productVisibility = 0;
        int tagVisibility = 0;
        int commentVisibility = 0;
        int addressVisibility = 0;
        int etSizeCustomVisibility = 0;
        android.graphics.drawable.Drawable productDrawable = null;
        android.graphics.drawable.Drawable tagDrawable = null;
        android.graphics.drawable.Drawable commentDrawable = null;
        android.graphics.drawable.Drawable addressDrawable = null;
        android.graphics.drawable.Drawable iv57Drawable = null;
        android.graphics.drawable.Drawable iv58Drawable = null;
        android.graphics.drawable.Drawable iv80Drawable = null;
        android.graphics.drawable.Drawable ivCustomSizeDrawable = null;
        java.lang.String tvCustomizeText = null;

        // 0xdf covers every bit except 0x20, so a dialog change on its own skips all value
        // computation.
        if ((dirtyFlags & 0xdfL) != 0) {


                // hasProduct group: it runs when 0x1, 0x40 or 0x80 is set.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // With a null view model the LiveData stays null. Passing null to
                        // updateLiveDataRegistration then removes any observer still held for slot
                        // 0.
                        if (viewModel != null) {
                            // read viewModel.hasProduct
                            viewModelHasProduct = viewModel.getHasProduct();
                        }
                        // Observes the current hasProduct LiveData in slot 0 and replaces any
                        // earlier registration there, so later emissions reach onFieldChange.
                        updateLiveDataRegistration(0, viewModelHasProduct);


                        // read safeUnbox(viewModel.hasProduct.getValue())
                        viewModelHasProductValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasProduct != null ? viewModelHasProduct.getValue() : null);
                    // The bits ORed here go only into the local dirtyFlags copy, noting which side
                    // of the condition was taken. mDirtyFlags is not changed.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelHasProductValue) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read viewModel.hasProduct ? View.VISIBLE : View.GONE
                        productVisibility = ((viewModelHasProductValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.hasProduct ? @drawable/ic_checked_settings_livestream : @drawable/ic_uncheck_settings_livestream
                        productDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView24.getContext(), ((viewModelHasProductValue) ? (R.drawable.ic_checked_settings_livestream) : (R.drawable.ic_uncheck_settings_livestream)));
                }


                // hasTag group, slot 1: the same read, register and unbox steps. One boolean
                // drives both visibility and the icon.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasTag
                            viewModelHasTag = viewModel.getHasTag();
                        }
                        // Keeps slot 1 observing the hasTag LiveData of the current view model, or
                        // clears it when the view model is null.
                        updateLiveDataRegistration(1, viewModelHasTag);


                        // read safeUnbox(viewModel.hasTag.getValue())
                        viewModelHasTagValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasTag != null ? viewModelHasTag.getValue() : null);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelHasTagValue) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read viewModel.hasTag ? View.VISIBLE : View.GONE
                        tagVisibility = ((viewModelHasTagValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.hasTag ? @drawable/ic_checked_settings_livestream : @drawable/ic_uncheck_settings_livestream
                        tagDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), ((viewModelHasTagValue) ? (R.drawable.ic_checked_settings_livestream) : (R.drawable.ic_uncheck_settings_livestream)));
                }


                // hasComment group, slot 2. One boolean decides both the comment rows' visibility
                // and the slot-20 icon drawable.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasComment
                            viewModelHasComment = viewModel.getHasComment();
                        }
                        // Keeps slot 2 observing the hasComment LiveData of the current view
                        // model, or clears it when the view model is null.
                        updateLiveDataRegistration(2, viewModelHasComment);


                        // read safeUnbox(viewModel.hasComment.getValue())
                        viewModelHasCommentValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasComment != null ? viewModelHasComment.getValue() : null);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelHasCommentValue) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                        // read viewModel.hasComment ? View.VISIBLE : View.GONE
                        commentVisibility = ((viewModelHasCommentValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.hasComment ? @drawable/ic_checked_settings_livestream : @drawable/ic_uncheck_settings_livestream
                        commentDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView20.getContext(), ((viewModelHasCommentValue) ? (R.drawable.ic_checked_settings_livestream) : (R.drawable.ic_uncheck_settings_livestream)));
                }


                // hasAddress group, slot 3. Its single visibility value is shared by three views
                // in the apply stage.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasAddress
                            viewModelHasAddress = viewModel.getHasAddress();
                        }
                        // Keeps slot 3 observing the hasAddress LiveData of the current view
                        // model, or clears it when the view model is null.
                        updateLiveDataRegistration(3, viewModelHasAddress);


                        // read safeUnbox(viewModel.hasAddress.getValue())
                        viewModelHasAddressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAddress != null ? viewModelHasAddress.getValue() : null);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelHasAddressValue) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read viewModel.hasAddress ? @drawable/ic_checked_settings_livestream : @drawable/ic_uncheck_settings_livestream
                        addressDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView22.getContext(), ((viewModelHasAddressValue) ? (R.drawable.ic_checked_settings_livestream) : (R.drawable.ic_uncheck_settings_livestream)));
                        // read viewModel.hasAddress ? View.VISIBLE : View.GONE
                        addressVisibility = ((viewModelHasAddressValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // pageSizePos group, slot 4. An integer position picks one selected size icon and
                // controls the custom-size field.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageSizePos
                            viewModelPageSizePos = viewModel.getPageSizePos();
                        }
                        // Keeps slot 4 observing the pageSizePos LiveData, so a new position
                        // redraws only this group.
                        updateLiveDataRegistration(4, viewModelPageSizePos);


                        // getValue may return null; safeUnbox then yields 0, so a missing position
                        // selects the first size, iv57.
                        if (viewModelPageSizePos != null) {
                            // read viewModel.pageSizePos.getValue()
                            pageSizePos = viewModelPageSizePos.getValue();
                        }


                        // read safeUnbox(viewModel.pageSizePos.getValue())
                        viewModelPageSizePosValue = androidx.databinding.ViewDataBinding.safeUnbox(pageSizePos);
                        // Positions 0 to 3 each select exactly one size icon. Any other value,
                        // such as 4 or -1, leaves all four unselected, hides etSizeCustom and
                        // shows the custom string. For example, 3 shows etSizeCustom, sets
                        // tvCustomize to the ksize string and marks only ivCustomSize selected.
                        boolean pageSizePosIs3 = viewModelPageSizePosValue == 3;
                        boolean pageSizePosIs2 = viewModelPageSizePosValue == 2;
                        // Position 0 marks iv57 selected, 1 marks iv58 and 2 marks iv80; each
                        // drawable is resolved against its own view's context.
                        boolean pageSizePosIs0 = viewModelPageSizePosValue == 0;
                        boolean pageSizePosIs1 = viewModelPageSizePosValue == 1;
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(pageSizePosIs3) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(pageSizePosIs2) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(pageSizePosIs0) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(pageSizePosIs3) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(pageSizePosIs1) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read viewModel.pageSizePos == 3 ? View.VISIBLE : View.GONE
                        etSizeCustomVisibility = ((pageSizePosIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.pageSizePos == 3 ? @string/ksize : @string/custom
                        tvCustomizeText = tvCustomize.getResources().getString(((pageSizePosIs3) ? (R.string.ksize) : (R.string.custom)));
                        // read viewModel.pageSizePos == 2 ? @drawable/ic_setting_print_selected : @drawable/ic_setting_print_unselected
                        iv80Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iv80.getContext(), ((pageSizePosIs2) ? (R.drawable.ic_setting_print_selected) : (R.drawable.ic_setting_print_unselected)));
                        // read viewModel.pageSizePos == 0 ? @drawable/ic_setting_print_selected : @drawable/ic_setting_print_unselected
                        iv57Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iv57.getContext(), ((pageSizePosIs0) ? (R.drawable.ic_setting_print_selected) : (R.drawable.ic_setting_print_unselected)));
                        // read viewModel.pageSizePos == 3 ? @drawable/ic_setting_print_selected : @drawable/ic_setting_print_unselected
                        ivCustomSizeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCustomSize.getContext(), ((pageSizePosIs3) ? (R.drawable.ic_setting_print_selected) : (R.drawable.ic_setting_print_unselected)));
                        // read viewModel.pageSizePos == 1 ? @drawable/ic_setting_print_selected : @drawable/ic_setting_print_unselected
                        iv58Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iv58.getContext(), ((pageSizePosIs1) ? (R.drawable.ic_setting_print_selected) : (R.drawable.ic_setting_print_unselected)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Page-size views are written only under the same 0xd0 mask that computed their
            // values, so the null defaults above never reach them.
            this.etSizeCustom.setVisibility(etSizeCustomVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv57, iv57Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv58, iv58Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv80, iv80Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCustomSize, ivCustomSizeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomize, tvCustomizeText);
        }
        // Listeners are attached only when the full-refresh bit is set. They need no dialog or
        // view-model values, because each listener reads mDialog when tapped.
        if ((dirtyFlags & 0x80L) != 0) {

            // Icon and label of each size share one action: iv57 and tv57 send ids 1 and 2, iv58
            // and tv58 send 3 and 4, iv80 and tv80 send 5 and 6, ivCustomSize and tvCustomize send
            // 7 and 8.
            this.iv57.setOnClickListener(mCallback13);
            this.iv58.setOnClickListener(mCallback15);
            this.iv80.setOnClickListener(mCallback17);
            this.ivCustomSize.setOnClickListener(mCallback19);
            // Tapping the row containers toggles the options: slot 17 for tag, slot 19 for
            // comment, slot 21 for address and slot 23 for product.
            this.mboundView17.setOnClickListener(mCallback21);
            this.mboundView19.setOnClickListener(mCallback22);
            this.mboundView21.setOnClickListener(mCallback23);
            this.mboundView23.setOnClickListener(mCallback24);
            this.tv57.setOnClickListener(mCallback14);
            this.tv58.setOnClickListener(mCallback16);
            this.tv80.setOnClickListener(mCallback18);
            this.tvCustomize.setOnClickListener(mCallback20);
        }
        // ivAddress, line1 and tvAddress share one visibility, so hiding the address also hides
        // the line1 divider.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ivAddress.setVisibility(addressVisibility);
            this.line1.setVisibility(addressVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView22, addressDrawable);
            this.tvAddress.setVisibility(addressVisibility);
        }
        // line2 and llComment follow hasComment together, while the slot-20 icon shows its checked
        // state.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.line2.setVisibility(commentVisibility);
            this.llComment.setVisibility(commentVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView20, commentDrawable);
        }
        // The whole slot-1 container follows hasTag, while the slot-18 icon shows its checked
        // state.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView1.setVisibility(tagVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView18, tagDrawable);
        }
        // tvProduct follows hasProduct, while the slot-24 icon shows its checked state.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView24, productDrawable);
            this.tvProduct.setVisibility(productVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 8 all pass the tapped view to setPageSizePos, so the dialog must tell sizes
        // apart by that view. Ids 9 to 12 call the toggle methods with no argument. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // Dialog :: setPageSizePos
                boolean DialogJavaLangObjectNull7 = false;

                // Dialog
                com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog Dialog = mDialog;

                // mDialog is read at tap time. If no dialog has been set, the tap is ignored
                // without error.
                DialogJavaLangObjectNull7 = (Dialog) != (null);
                if (DialogJavaLangObjectNull7) {

                    Dialog.setPageSizePos(callbackArg_0);
                }
                break;
            }
            // Id 2, from tv57: the same call as tapping the iv57 icon.
            case 2: {
                // Dialog :: setPageSizePos
                boolean DialogJavaLangObjectNull7 = false;

                // Dialog
                com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog Dialog = mDialog;

                DialogJavaLangObjectNull7 = (Dialog) != (null);
                if (DialogJavaLangObjectNull7) {

                    Dialog.setPageSizePos(callbackArg_0);
                }
                break;
            }
            // Id 3, from the iv58 icon.
            case 3: {
                // Dialog :: setPageSizePos
                boolean DialogJavaLangObjectNull7 = false;

                // Dialog
                com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog Dialog = mDialog;

                DialogJavaLangObjectNull7 = (Dialog) != (null);
                if (DialogJavaLangObjectNull7) {

                    Dialog.setPageSizePos(callbackArg_0);
                }
                break;
            }
            // Id 4, from the tv58 label.
            case 4: {
                // Dialog :: setPageSizePos
                boolean DialogJavaLangObjectNull7 = false;

                // Dialog
                com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog Dialog = mDialog;

                DialogJavaLangObjectNull7 = (Dialog) != (null);
                if (DialogJavaLangObjectNull7) {

                    Dialog.setPageSizePos(callbackArg_0);
                }
                break;
            }
            // Id 5, from the iv80 icon.
            case 5: {
                // Dialog :: setPageSizePos
                boolean DialogJavaLangObjectNull7 = false;

                // Dialog
                com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog Dialog = mDialog;

                DialogJavaLangObjectNull7 = (Dialog) != (null);
                if (DialogJavaLangObjectNull7) {

                    Dialog.setPageSizePos(callbackArg_0);
                }
                break;
            }
            // Id 6, from the tv80 label.
            case 6: {
                // Dialog :: setPageSizePos
                boolean DialogJavaLangObjectNull7 = false;

                // Dialog
                com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog Dialog = mDialog;

                DialogJavaLangObjectNull7 = (Dialog) != (null);
                if (DialogJavaLangObjectNull7) {

                    Dialog.setPageSizePos(callbackArg_0);
                }
                break;
            }
            // Id 7, from the ivCustomSize icon.
            case 7: {
                // Dialog :: setPageSizePos
                boolean DialogJavaLangObjectNull7 = false;

                // Dialog
                com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog Dialog = mDialog;

                DialogJavaLangObjectNull7 = (Dialog) != (null);
                if (DialogJavaLangObjectNull7) {

                    Dialog.setPageSizePos(callbackArg_0);
                }
                break;
            }
            // Id 8, from the tvCustomize label, whose text switches between custom and ksize.
            case 8: {
                // Dialog :: setPageSizePos
                boolean DialogJavaLangObjectNull7 = false;

                // Dialog
                com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog Dialog = mDialog;

                DialogJavaLangObjectNull7 = (Dialog) != (null);
                if (DialogJavaLangObjectNull7) {

                    Dialog.setPageSizePos(callbackArg_0);
                }
                break;
            }
            // Id 9, from the slot-17 row.
            case 9: {
                // Dialog :: setHasTag
                boolean DialogJavaLangObjectNull7 = false;

                // Dialog
                com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog Dialog = mDialog;

                DialogJavaLangObjectNull7 = (Dialog) != (null);
                if (DialogJavaLangObjectNull7) {

                    // Only the dialog is called here. This binding redraws the tag row when hasTag
                    // emits or the view model is replaced.
                    Dialog.setHasTag();
                }
                break;
            }
            // Id 10, from the slot-19 row; the comment rows change once hasComment emits.
            case 10: {
                // Dialog :: setHasComment
                boolean DialogJavaLangObjectNull7 = false;

                // Dialog
                com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog Dialog = mDialog;

                DialogJavaLangObjectNull7 = (Dialog) != (null);
                if (DialogJavaLangObjectNull7) {

                    Dialog.setHasComment();
                }
                break;
            }
            // Id 11, from the slot-21 row; the address views change once hasAddress emits.
            case 11: {
                // Dialog :: setHasAddress
                boolean DialogJavaLangObjectNull7 = false;

                // Dialog
                com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog Dialog = mDialog;

                DialogJavaLangObjectNull7 = (Dialog) != (null);
                if (DialogJavaLangObjectNull7) {

                    Dialog.setHasAddress();
                }
                break;
            }
            // Id 12, from the slot-23 row; tvProduct changes once hasProduct emits.
            case 12: {
                // Dialog :: setHasProduct
                boolean DialogJavaLangObjectNull7 = false;

                // Dialog
                com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog Dialog = mDialog;

                DialogJavaLangObjectNull7 = (Dialog) != (null);
                if (DialogJavaLangObjectNull7) {

                    Dialog.setHasProduct();
                }
                break;
            }
        }
    }

}
