/*
 * Binds a 28-view dialog layout to one Popup24hError variable. Three observable fields on the
 * dialog drive two checkbox icons and a four-option radio group whose notes show only for the
 * chosen option, and six row clicks are passed back to the dialog. setDialog and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, re-registers the observables, recomputes drawables and visibilities, and
 * writes only the affected views. Click listeners are attached on the first pass after
 * construction, which invalidateAll triggers.
 */
package com.bradenex.gbusiness.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.bradenex.gbusiness.BR;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.generated.callback.OnClickListener;
import com.bradenex.gbusiness.xproject.messenger.dialog.Popup24hError;

public class Dialog24hErrorFacebookBindingImpl extends Dialog24hErrorFacebookBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by resource id go into slots 17 to 27 of the bindings array. Slots 0 to
        // 16 hold the root and the sixteen bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.ivIcon, 18);
        sViewsWithIds.put(R.id.tvMessageContent, 19);
        sViewsWithIds.put(R.id.llCenter, 20);
        sViewsWithIds.put(R.id.tvUpdateTransactionTitle, 21);
        sViewsWithIds.put(R.id.tvUpdateEventTitle, 22);
        sViewsWithIds.put(R.id.tvUpdateAccountTitle, 23);
        sViewsWithIds.put(R.id.tvSupportTitle, 24);
        sViewsWithIds.put(R.id.tvPolicyFacebook, 25);
        sViewsWithIds.put(R.id.btnActionLeft, 26);
        sViewsWithIds.put(R.id.btnActionRight, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The six listeners are created once in the constructor and reused. Each passes its own id to
     * _internalCallbackOnClick. Per executeBindings, id 1 is the transaction row, 2 event, 3
     * account, 4 support, 5 Facebook policy and 6 apply-all.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and fills a 28-slot array, one slot per view index
     * used below.
     */
    public Dialog24hErrorFacebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private Dialog24hErrorFacebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable fields this binding can watch. It matches local ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.bradenex.ui.views.GhtkButton) bindings[26]
            , (com.bradenex.ui.views.GhtkButton) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            );
        // mapBindings has already used the layout's binding tags to locate these views, so the
        // tags are cleared here.
        this.ivApplyAll.setTag(null);
        this.ivSelectPolicyFacebook.setTag(null);
        this.ivSupport.setTag(null);
        this.ivUpdateAccount.setTag(null);
        this.ivUpdateEvent.setTag(null);
        this.ivUpdateTransaction.setTag(null);
        this.llApplyAll.setTag(null);
        this.llFacebookPolicy.setTag(null);
        this.llSupport.setTag(null);
        this.llUpdateAccount.setTag(null);
        this.llUpdateEvent.setTag(null);
        this.llUpdateTransaction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountNote.setTag(null);
        this.tvEventNote.setTag(null);
        this.tvSupportNote.setTag(null);
        this.tvTransactionNote.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Must follow the listener assignments, because the first pass, driven by bit 0x10,
        // attaches these listeners to the rows.
        invalidateAll();
    }

    /**
     * Assigns 0x10 outright instead of OR-ing. That bit alone matches every mask in
     * executeBindings, so the next pass recomputes and rewrites every view and attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from any invalidate, setDialog or
     * observable change until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.dialog is accepted; any other id returns false and stores nothing. A value that is
     * not a Popup24hError makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((com.bradenex.gbusiness.xproject.messenger.dialog.Popup24hError) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.bradenex.gbusiness.xproject.messenger.dialog.Popup24hError Dialog) {
        // The field is stored before the bit is set, so the scheduled pass reads the new dialog.
        // Bit 0x8 is in all three group masks, so a new dialog refreshes all three observables.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    /**
     * Local ids 0, 1 and 2 are the ids given to updateRegistration for the apply-all,
     * Facebook-policy and card-position fields. Any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogIsApplyAllSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDialogIsFbPolicySelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDialogPositionCardSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the field's whole value changed, marks bit 0x1 and returns true to
     * trigger a rebind. Other field ids return false and change nothing.
     */
    private boolean onChangeDialogIsApplyAllSelected(androidx.databinding.ObservableField<java.lang.Boolean> Dialog_IsApplyAllSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the apply-all handler, but it marks bit 0x2 for the Facebook-policy checkbox.
     */
    private boolean onChangeDialogIsFbPolicySelected(androidx.databinding.ObservableField<java.lang.Boolean> Dialog_IsFbPolicySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again; bit 0x4 marks the card position, which feeds all four radio icons and
     * notes.
     */
    private boolean onChangeDialogPositionCardSelected(androidx.databinding.ObservableField<java.lang.Integer> Dialog_PositionCardSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits read here: 0x1 apply-all, 0x2 policy, 0x4 card position, 0x8 new dialog, 0x10 full
     * refresh. Each group mask is its own bit plus 0x8 and 0x10, so 0x19, 0x1a and 0x1c select
     * what to recompute and write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the same lock means a change that arrives
        // mid-pass sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Popup24hError dialog = mDialog;
        ObservableField<Boolean> dialogIsApplyAllSelected = null;
        Boolean dialogIsApplyAllSelectedGet = null;
        boolean dialogIsApplyAllSelectedUnboxed = false;
        Drawable ivApplyAllDrawable = null;
        ObservableField<Boolean> dialogIsFbPolicySelected = null;
        Boolean dialogIsFbPolicySelectedGet = null;
        boolean dialogIsFbPolicySelectedUnboxed = false;
        Drawable ivSelectPolicyFacebookDrawable = null;
        ObservableField<Integer> dialogPositionCardSelected = null;
        Integer dialogPositionCardSelectedGet = null;
        int dialogPositionCardSelectedUnboxed = 0;
        boolean transactionSelected = false;
        boolean eventSelected = false;
        boolean accountSelected = false;
        boolean supportSelected = false;
        Drawable ivSupportDrawable = null;
        Drawable ivUpdateTransactionDrawable = null;
        Drawable ivUpdateEventDrawable = null;
        Drawable ivUpdateAccountDrawable = null;
        int tvSupportNoteVisibility = 0;
        int tvTransactionNoteVisibility = 0;
        int tvEventNoteVisibility = 0;
        int tvAccountNoteVisibility = 0;

        // 0x1f is any of the five bits; with none set, nothing is computed and only the write
        // checks below run, all of which fail.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (dialog != null) {
                    dialogIsApplyAllSelected = dialog.isApplyAllSelected();
                }
                // Re-registers id 0 with the current field, so a replaced dialog stops notifying
                // through its old field. A null field from a null dialog drops the old
                // registration.
                updateRegistration(0, dialogIsApplyAllSelected);
                if (dialogIsApplyAllSelected != null) {
                    dialogIsApplyAllSelectedGet = dialogIsApplyAllSelected.get();
                }
                // safeUnbox turns a missing dialog, field or value into false, so the checkbox
                // then shows unselected.
                dialogIsApplyAllSelectedUnboxed = ViewDataBinding.safeUnbox(dialogIsApplyAllSelectedGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (dialogIsApplyAllSelectedUnboxed) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The checked or unchecked icon is looked up against the image view's own context.
                ivApplyAllDrawable = AppCompatResources.getDrawable(this.ivApplyAll.getContext(),
                        dialogIsApplyAllSelectedUnboxed ? R.drawable.ic_check_select : R.drawable.ic_check_unselect);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (dialog != null) {
                    dialogIsFbPolicySelected = dialog.isFbPolicySelected();
                }
                updateRegistration(1, dialogIsFbPolicySelected);
                if (dialogIsFbPolicySelected != null) {
                    dialogIsFbPolicySelectedGet = dialogIsFbPolicySelected.get();
                }
                // As with apply-all, a missing dialog, field or value unboxes to false and shows
                // the unselected icon.
                dialogIsFbPolicySelectedUnboxed = ViewDataBinding.safeUnbox(dialogIsFbPolicySelectedGet);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (dialogIsFbPolicySelectedUnboxed) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                ivSelectPolicyFacebookDrawable = AppCompatResources.getDrawable(this.ivSelectPolicyFacebook.getContext(),
                        dialogIsFbPolicySelectedUnboxed ? R.drawable.ic_check_select : R.drawable.ic_check_unselect);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (dialog != null) {
                    dialogPositionCardSelected = dialog.getPositionCardSelected();
                }
                updateRegistration(2, dialogPositionCardSelected);
                if (dialogPositionCardSelected != null) {
                    dialogPositionCardSelectedGet = dialogPositionCardSelected.get();
                }
                // A missing dialog, field or value unboxes to 0. For example, with mDialog null
                // the position is 0, so the transaction option shows selected and its note
                // visible.
                dialogPositionCardSelectedUnboxed = ViewDataBinding.safeUnbox(dialogPositionCardSelectedGet);
                // card position: 0 transaction, 1 event, 2 account, 3 support
                supportSelected = dialogPositionCardSelectedUnboxed == 3;
                transactionSelected = dialogPositionCardSelectedUnboxed == 0;
                eventSelected = dialogPositionCardSelectedUnboxed == 1;
                accountSelected = dialogPositionCardSelectedUnboxed == 2;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (supportSelected) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (transactionSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (eventSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (accountSelected) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. With position 3 only the support note
                // shows and it alone gets the selected radio. A value outside 0 to 3 leaves all
                // four notes gone and all radios unselected.
                tvSupportNoteVisibility = supportSelected ? 0 : 8;
                ivSupportDrawable = AppCompatResources.getDrawable(this.ivSupport.getContext(),
                        supportSelected ? R.drawable.ic_radio_selected_333333 : R.drawable.ic_radio_unselected_333333);
                tvTransactionNoteVisibility = transactionSelected ? 0 : 8;
                ivUpdateTransactionDrawable = AppCompatResources.getDrawable(this.ivUpdateTransaction.getContext(),
                        transactionSelected ? R.drawable.ic_radio_selected_333333 : R.drawable.ic_radio_unselected_333333);
                tvEventNoteVisibility = eventSelected ? 0 : 8;
                ivUpdateEventDrawable = AppCompatResources.getDrawable(this.ivUpdateEvent.getContext(),
                        eventSelected ? R.drawable.ic_radio_selected_333333 : R.drawable.ic_radio_unselected_333333);
                tvAccountNoteVisibility = accountSelected ? 0 : 8;
                ivUpdateAccountDrawable = AppCompatResources.getDrawable(this.ivUpdateAccount.getContext(),
                        accountSelected ? R.drawable.ic_radio_selected_333333 : R.drawable.ic_radio_unselected_333333);
            }
        }
        // Views are written only when their group's bits were in the snapshot, so a change to one
        // observable leaves the other groups' views untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivApplyAll, ivApplyAllDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSelectPolicyFacebook, ivSelectPolicyFacebookDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSupport, ivSupportDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivUpdateAccount, ivUpdateAccountDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivUpdateEvent, ivUpdateEventDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivUpdateTransaction, ivUpdateTransactionDrawable);
            this.tvAccountNote.setVisibility(tvAccountNoteVisibility);
            this.tvEventNote.setVisibility(tvEventNoteVisibility);
            this.tvSupportNote.setVisibility(tvSupportNoteVisibility);
            this.tvTransactionNote.setVisibility(tvTransactionNoteVisibility);
        }
        // Listeners never change, so they are set only on a full refresh, which in practice is the
        // first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.llApplyAll.setOnClickListener(mCallback6);
            this.llFacebookPolicy.setOnClickListener(mCallback5);
            this.llSupport.setOnClickListener(mCallback4);
            this.llUpdateAccount.setOnClickListener(mCallback3);
            this.llUpdateEvent.setOnClickListener(mCallback2);
            this.llUpdateTransaction.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // mDialog is read once into a local, so the null check and the call use the same instance
        // even if setDialog runs meanwhile.
        Popup24hError dialog = mDialog;
        // dialog != null
        dialogJavaLangObjectNull = (dialog) != (null);

        // every source id falls through to the same handler
        switch(sourceId) {
            case 2: {
            }
            case 5: {
            }
            case 6: {
            }
            case 3: {
            }
            case 1: {
            }
            case 4: {
                // If no dialog is set, the click is dropped. Otherwise onClickSelection receives
                // the clicked row view, which is all it has to tell the six rows apart.
                if (dialogJavaLangObjectNull) {

                    dialog.onClickSelection(callbackArg_0);
                }
            }
        }
    }
}
