/*
 * Binds the ticketCar LiveData of a DetailTicketCarViewModel to eight text views: trip date and
 * hour, origin and pickup info, arrival date and hour, destination and drop-off info. setViewModel
 * and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits, walks viewModel, ticketCar and its value, and writes every text. Each
 * step along that chain is null-checked, so a missing model, LiveData or value leaves the strings
 * null. The flags are read and cleared under the object's lock, while reads and writes of the
 * views happen outside it.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class LayoutTimeDetailTicketCarBindingImpl extends LayoutTimeDetailTicketCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 9 to 13 hold the id-bearing views passed
     * to the base class. Slots 0 to 8 are the root and the eight text views, which mapBindings
     * finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTimeStart, 9);
        sViewsWithIds.put(R.id.imv_icon_start, 10);
        sViewsWithIds.put(R.id.llTimeEnd, 11);
        sViewsWithIds.put(R.id.view_line_below, 12);
        sViewsWithIds.put(R.id.imv_icon_end, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView1;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView2;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView3;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView4;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView5;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView6;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView7;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView8;

    public LayoutTimeDetailTicketCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 14-slot array, indices 0 to 13, covering the highest
        // slot, 13, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutTimeDetailTicketCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the ticketCar LiveData, the same
        // slot used by updateLiveDataRegistration(0, ...) and by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag through which mapBindings located this view, so the view's tag is free
        // once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bradenex.common.gui.views.GTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bradenex.common.gui.views.GTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bradenex.common.gui.views.GTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bradenex.common.gui.views.GTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.bradenex.common.gui.views.GTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.bradenex.common.gui.views.GTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bradenex.common.gui.views.GTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.bradenex.common.gui.views.GTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view back to this binding object, so later lookups on the root find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which belongs to no variable. Because it lies inside the 0x7
                // mask, the pass that follows rewrites all eight texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value and flags raised
            // after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.ticketcar.detail.DetailTicketCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.ticketcar.detail.DetailTicketCarViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the pass that the flag triggers
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells this binding's own property listeners that viewModel
        // changed. requestRebind then schedules executeBindings to apply the 0x2 flag.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicketCar((androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.ticketcar.TicketCar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTicketCar(androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.ticketcar.TicketCar> ViewModelTicketCar, int fieldId) {
        // Only BR._all, meaning the LiveData value as a whole changed, marks flag 0x1 and returns
        // true. Any other field id returns false and causes no rebind.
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
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTicketCarTripTimeDate = null;
        java.lang.String viewModelTicketCarArrivalTimeDate = null;
        java.lang.String viewModelTicketCarFrom = null;
        androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.ticketcar.TicketCar> viewModelTicketCar = null;
        com.bradenex.model.remote.ewallet.ticketcar.TicketCar viewModelTicketCarGetValue = null;
        java.lang.String viewModelTicketCarDropOffInfo = null;
        java.lang.String viewModelTicketCarTo = null;
        java.lang.String viewModelTicketCarTripTimeH = null;
        java.lang.String viewModelTicketCarPickupInfo = null;
        java.lang.String viewModelTicketCarArrivalTimeH = null;
        vn.bradenex.epay.transaction.extension.ticketcar.detail.DetailTicketCarViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any one of them re-reads the whole chain. For example,
        // setViewModel's 0x2 gives 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ticketCar
                    viewModelTicketCar = viewModel.getTicketCar();
                }
                // This runs even when viewModelTicketCar is null. A new LiveData replaces the
                // observer in slot 0, and null drops the old registration, so a replaced model's
                // LiveData stops raising flag 0x1.
                updateLiveDataRegistration(0, viewModelTicketCar);


                // With no LiveData or no current value, every string below stays null.
                if (viewModelTicketCar != null) {
                    // read viewModel.ticketCar.getValue()
                    viewModelTicketCarGetValue = viewModelTicketCar.getValue();
                }


                if (viewModelTicketCarGetValue != null) {
                    // read viewModel.ticketCar.getValue().from
                    viewModelTicketCarFrom = viewModelTicketCarGetValue.getFrom();
                    // read viewModel.ticketCar.getValue().arrivalTimeDate
                    viewModelTicketCarArrivalTimeDate = viewModelTicketCarGetValue.getArrivalTimeDate();
                    // read viewModel.ticketCar.getValue().dropOffInfo
                    viewModelTicketCarDropOffInfo = viewModelTicketCarGetValue.getDropOffInfo();
                    // read viewModel.ticketCar.getValue().to
                    viewModelTicketCarTo = viewModelTicketCarGetValue.getTo();
                    // read viewModel.ticketCar.getValue().tripTimeH
                    viewModelTicketCarTripTimeH = viewModelTicketCarGetValue.getTripTimeH();
                    // read viewModel.ticketCar.getValue().pickupInfo
                    viewModelTicketCarPickupInfo = viewModelTicketCarGetValue.getPickupInfo();
                    // read viewModel.ticketCar.getValue().arrivalTimeH
                    viewModelTicketCarArrivalTimeH = viewModelTicketCarGetValue.getArrivalTimeH();
                    // read viewModel.ticketCar.getValue().tripTimeDate
                    viewModelTicketCarTripTimeDate = viewModelTicketCarGetValue.getTripTimeDate();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Views 1 and 2 take the trip date and hour, views 3 and 4 the origin and pickup info,
            // views 5 and 6 the arrival date and hour, and views 7 and 8 the destination and
            // drop-off info. All eight receive null when there is no ticket.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTicketCarTripTimeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTicketCarTripTimeH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTicketCarFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTicketCarPickupInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTicketCarArrivalTimeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTicketCarArrivalTimeH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTicketCarTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTicketCarDropOffInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ticketCar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
