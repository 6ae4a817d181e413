/*
 * Fills eight text views of layout_time_buy_ticket_car from the TicketCar held in a
 * BuyTicketCarViewModel's ticketCar LiveData. setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings swaps those bits out under the lock,
 * re-observes the LiveData in slot 0, reads the current TicketCar and writes each of its strings
 * into its own text view. The view variable is only stored, because executeBindings never reads
 * it.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class LayoutTimeBuyTicketCarBindingImpl extends LayoutTimeBuyTicketCarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views 9 to 13 carry ids but no expressions, so they are only located for the base type to
   * expose.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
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

  /**
   * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;
  public LayoutTimeBuyTicketCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 14 slots: 0 the root, 1 to 8 the bound text views, and 9 to 13 the id
    // views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LayoutTimeBuyTicketCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the base constructor's parameter order: slot 13 is the end icon, 10
    // the start icon, 11 and 9 the end and start rows, and 12 the line below. A local field count
    // of 1 reserves slot 0 for the ticketCar LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside the 0xd mask tested in executeBindings, so a full invalidation rereads
        // the view model and rewrites all eight texts.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.view == variableId) {
      setView((vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewApi) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewApi View) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, and
    // executeBindings never reads mView.
    this.mView = View;
  }

  @Override
  public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: dirtyFlags becomes 0x4, and 0x4 & 0xd is 4, so the next executeBindings reads
      // ticketCar from the new view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTicketCar((androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.ticketcar.TicketCar>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTicketCar(androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.ticketcar.TicketCar> ViewModelTicketCar, int fieldId) {
    // Only BR._all counts as a change; any other field id is ignored and returns false.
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
      // Taking and clearing the bits in one locked step lets a change arriving mid-pass set a new
      // bit for the following rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTicketCarArrivalTimeDate = null;
    java.lang.String viewModelTicketCarTripTimeH = null;
    vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewModel viewModel = mViewModel;
    java.lang.String viewModelTicketCarFrom = null;
    java.lang.String viewModelTicketCarDropOffInfo = null;
    java.lang.String viewModelTicketCarArrivalTimeH = null;
    java.lang.String viewModelTicketCarTripTimeDate = null;
    java.lang.String viewModelTicketCarTo = null;
    java.lang.String viewModelTicketCarPickupInfo = null;
    com.bradenex.model.remote.ewallet.ticketcar.TicketCar viewModelTicketCarGetValue = null;
    androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.ticketcar.TicketCar> viewModelTicketCar = null;

    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.ticketCar
          viewModelTicketCar = viewModel.getTicketCar();
        }
        // Observing on each relevant pass moves the observer to the current view model's LiveData.
        // When the view model is null, null is registered.
        updateLiveDataRegistration(0, viewModelTicketCar);


        if (viewModelTicketCar != null) {
          // read viewModel.ticketCar.getValue()
          viewModelTicketCarGetValue = viewModelTicketCar.getValue();
        }


        // If the view model, its LiveData or the value is null, every string stays null and all
        // eight texts are set from null.
        if (viewModelTicketCarGetValue != null) {
          // read viewModel.ticketCar.getValue().getFrom()
          viewModelTicketCarFrom = viewModelTicketCarGetValue.getFrom();
          // read viewModel.ticketCar.getValue().getArrivalTimeDate()
          viewModelTicketCarArrivalTimeDate = viewModelTicketCarGetValue.getArrivalTimeDate();
          // read viewModel.ticketCar.getValue().getDropOffInfo()
          viewModelTicketCarDropOffInfo = viewModelTicketCarGetValue.getDropOffInfo();
          // read viewModel.ticketCar.getValue().getTo()
          viewModelTicketCarTo = viewModelTicketCarGetValue.getTo();
          // read viewModel.ticketCar.getValue().getTripTimeH()
          viewModelTicketCarTripTimeH = viewModelTicketCarGetValue.getTripTimeH();
          // read viewModel.ticketCar.getValue().getPickupInfo()
          viewModelTicketCarPickupInfo = viewModelTicketCarGetValue.getPickupInfo();
          // read viewModel.ticketCar.getValue().getArrivalTimeH()
          viewModelTicketCarArrivalTimeH = viewModelTicketCarGetValue.getArrivalTimeH();
          // read viewModel.ticketCar.getValue().getTripTimeDate()
          viewModelTicketCarTripTimeDate = viewModelTicketCarGetValue.getTripTimeDate();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Mapping: 1 tripTimeDate, 2 tripTimeH, 3 from, 4 pickupInfo, 5 arrivalTimeDate, 6
      // arrivalTimeH, 7 to, 8 dropOffInfo. The same 0xd mask guards both reading and writing, so
      // the texts are only set in a pass that has just read them.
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
  /* flag mapping
      flag 0 (0x1L): viewModel.ticketCar
      flag 1 (0x2L): view
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
