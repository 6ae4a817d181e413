/*
 * Binds the customer-detail screen's LiveData state to its filter views. Two phase-2 tabs switch
 * between a gray and a white background, and three filter chips turn green with white text when
 * selected and show counts from a FilterCustomerModel. Setting the view model, a change in any of
 * its three observed LiveData, or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, recomputes only the groups whose bits are set,
 * writes them to the views and finally rebinds the eight included shimmer rows.
 */
package com.bradenex.gbusiness.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.gbusiness.BR;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.FilterCustomerModel;
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.CustomerLiveStreamViewModel;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public class FragmentCustomerDetailBindingImpl extends FragmentCustomerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The binding array has 28 slots. The view in slot 6 holds eight copies of the shimmer
        // item layout, placed in slots 7 through 14, which is why eight contained bindings are
        // kept below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(6
                , new String[]{"item_customer_livestream_v3_shimmer", "item_customer_livestream_v3_shimmer", "item_customer_livestream_v3_shimmer", "item_customer_livestream_v3_shimmer", "item_customer_livestream_v3_shimmer", "item_customer_livestream_v3_shimmer", "item_customer_livestream_v3_shimmer", "item_customer_livestream_v3_shimmer"}
                , new int[]{7, 8, 9, 10, 11, 12, 13, 14}
                , new int[]{R.layout.item_customer_livestream_v3_shimmer, R.layout.item_customer_livestream_v3_shimmer, R.layout.item_customer_livestream_v3_shimmer, R.layout.item_customer_livestream_v3_shimmer, R.layout.item_customer_livestream_v3_shimmer, R.layout.item_customer_livestream_v3_shimmer, R.layout.item_customer_livestream_v3_shimmer, R.layout.item_customer_livestream_v3_shimmer});
        // Maps view IDs to slots 15 through 27, views that are reachable by ID but get no computed
        // value here. Slots 0 to 6 hold the root and the views that receive bound values, whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDealingPhase2, 15);
        sViewsWithIds.put(R.id.llFilterDealing, 16);
        sViewsWithIds.put(R.id.tvFilterDealing, 17);
        sViewsWithIds.put(R.id.tvCountDealing, 18);
        sViewsWithIds.put(R.id.tvDealedPhase2, 19);
        sViewsWithIds.put(R.id.llFilterDealed, 20);
        sViewsWithIds.put(R.id.tvFilterDealed, 21);
        sViewsWithIds.put(R.id.srlRefresh, 22);
        sViewsWithIds.put(R.id.rlDealing, 23);
        sViewsWithIds.put(R.id.rvCustomerLiveStream, 24);
        sViewsWithIds.put(R.id.shimmerLayout, 25);
        sViewsWithIds.put(R.id.rvOrderLiveStream, 26);
        sViewsWithIds.put(R.id.tvEmpty, 27);
    }

    /**
     * Root view of the layout, taken from slot 0.
     */
    @NonNull
    private final
    LinearLayout mboundView0;
    /**
     * Included shimmer rows from slots 7 to 14. Each is a contained binding, so invalidation,
     * pending checks, the lifecycle owner and execution are forwarded to all eight.
     */
    @NonNull
    private final ItemCustomerLivestreamV3ShimmerBinding mboundView6;
    @NonNull
    private final ItemCustomerLivestreamV3ShimmerBinding mboundView61;
    @NonNull
    private final ItemCustomerLivestreamV3ShimmerBinding mboundView62;
    @NonNull
    private final ItemCustomerLivestreamV3ShimmerBinding mboundView63;
    @NonNull
    private final ItemCustomerLivestreamV3ShimmerBinding mboundView64;
    @NonNull
    private final ItemCustomerLivestreamV3ShimmerBinding mboundView65;
    @NonNull
    private final ItemCustomerLivestreamV3ShimmerBinding mboundView66;
    @NonNull
    private final ItemCustomerLivestreamV3ShimmerBinding mboundView67;
    /**
     * Bit set: 0x1 is the phase-2 position LiveData, 0x2 the filter position LiveData, 0x4 the
     * filter model LiveData, 0x8 the view model and 0x10 a full invalidation. It starts at -1
     * (every bit) until invalidateAll narrows it to 0x10, which still matches every group mask in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentCustomerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 28-slot array from the include and ID
        // tables above. The private constructor then picks views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, matching the three LiveData slots
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 3, (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[20], (LinearLayout) bindings[16], (LinearLayout) bindings[6], (RelativeLayout) bindings[23], (RecyclerView) bindings[24], (RecyclerView) bindings[26], (ShimmerFrameLayout) bindings[25], (SmartRefreshLayout) bindings[22], (GhtkTextView) bindings[18], (GhtkTextView) bindings[1], (GhtkTextView) bindings[19], (GhtkTextView) bindings[15], (TextView) bindings[27], (GhtkTextView) bindings[21], (GhtkTextView) bindings[17], (GhtkTextView) bindings[3], (GhtkTextView) bindings[2]
        );
        this.llDealed.setTag(null);
        this.llDealing.setTag(null);
        this.lnLoading.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ItemCustomerLivestreamV3ShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView6);
        this.mboundView61 = (ItemCustomerLivestreamV3ShimmerBinding) bindings[8];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (ItemCustomerLivestreamV3ShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView62);
        this.mboundView63 = (ItemCustomerLivestreamV3ShimmerBinding) bindings[10];
        setContainedBinding(this.mboundView63);
        this.mboundView64 = (ItemCustomerLivestreamV3ShimmerBinding) bindings[11];
        setContainedBinding(this.mboundView64);
        this.mboundView65 = (ItemCustomerLivestreamV3ShimmerBinding) bindings[12];
        setContainedBinding(this.mboundView65);
        this.mboundView66 = (ItemCustomerLivestreamV3ShimmerBinding) bindings[13];
        setContainedBinding(this.mboundView66);
        this.mboundView67 = (ItemCustomerLivestreamV3ShimmerBinding) bindings[14];
        setContainedBinding(this.mboundView67);
        this.tvDeal.setTag(null);
        this.tvHasPhone.setTag(null);
        this.tvPrinted.setTag(null);
        setRootTag(root);
        // Seeds the dirty bits so the first executeBindings computes every group, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x10 alone is enough because every group mask
            // includes it, so earlier field bits need not be kept.
            mDirtyFlags = 0x10L;
        }
        mboundView6.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView63.invalidateAll();
        mboundView64.invalidateAll();
        mboundView65.invalidateAll();
        mboundView66.invalidateAll();
        mboundView67.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first, under the lock. The included rows are
            // asked only when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView63.hasPendingBindings()) {
            return true;
        }
        if (mboundView64.hasPendingBindings()) {
            return true;
        }
        if (mboundView65.hasPendingBindings()) {
            return true;
        }
        if (mboundView66.hasPendingBindings()) {
            return true;
        }
        if (mboundView67.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other ID returns false, so the caller knows
        // the value was not applied here.
        if (BR.viewModel == variableId) {
            setViewModel((CustomerLiveStreamViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomerLiveStreamViewModel ViewModel) {
        // A new view model sets bit 0x8, which every group mask includes, so the next pass
        // re-reads all three LiveData from it and moves the registrations to them.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included row too, so their LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView63.setLifecycleOwner(lifecycleOwner);
        mboundView64.setLifecycleOwner(lifecycleOwner);
        mboundView65.setLifecycleOwner(lifecycleOwner);
        mboundView66.setLifecycleOwner(lifecycleOwner);
        mboundView67.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the phase-2 position,
        // 1 the filter position and 2 the filter model. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilterPositionPhase2((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelFilterPosition((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelFilterModelLiveData((MutableLiveData<FilterCustomerModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFilterPositionPhase2(MutableLiveData<Integer> ViewModelFilterPositionPhase2, int fieldId) {
        // Only a whole-value change (BR._all) marks the group dirty. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterPosition(MutableLiveData<Integer> ViewModelFilterPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterModelLiveData(MutableLiveData<FilterCustomerModel> ViewModelFilterModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a LiveData change that lands while
            // the views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvHasPhoneTextColor = 0;
        int tvPrintedTextColor = 0;
        int tvDealTextColor = 0;
        String countPrinted = null;
        String countDeal = null;
        String countHasPhone = null;
        Drawable llDealedBackground = null;
        Drawable llDealingBackground = null;
        Drawable tvHasPhoneBackground = null;
        Drawable tvPrintedBackground = null;
        Drawable tvDealBackground = null;
        CustomerLiveStreamViewModel viewModel = mViewModel;

        // 0x1f covers every input bit. When none is set, no value is computed and every write
        // below is skipped too, since each write mask is a subset of 0x1f.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1, so the tabs are recomputed on a full invalidation, a new
            // view model or a phase-2 position change. For example, a filter-position change alone
            // (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<Integer> viewModelFilterPositionPhase2 = null;
                if (viewModel != null) {
                    viewModelFilterPositionPhase2 = viewModel.getFilterPositionPhase2();
                }
                // Registers slot 0 on the current LiveData, replacing any earlier registration.
                // With a null view model the slot is registered as null.
                updateLiveDataRegistration(0, viewModelFilterPositionPhase2);

                Integer filterPositionPhase2Value = null;
                if (viewModelFilterPositionPhase2 != null) {
                    filterPositionPhase2Value = viewModelFilterPositionPhase2.getValue();
                }
                // safeUnbox turns a missing value into 0, so with no view model or no value yet
                // the dealing tab is the one highlighted.
                int filterPositionPhase2 = ViewDataBinding.safeUnbox(filterPositionPhase2Value);

                // phase 2 tabs: 0 highlights "dealing", 1 highlights "dealed"
                boolean dealedSelected = filterPositionPhase2 == 1;
                boolean dealingSelected = filterPositionPhase2 == 0;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (dealedSelected) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (dealingSelected) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // A position other than 0 or 1, such as 2, leaves both tabs on the white
                // background.
                llDealedBackground = dealedSelected ? AppCompatResources.getDrawable(llDealed.getContext(), R.drawable.bg_gray_live_round_no_boder_radius_20dp) : AppCompatResources.getDrawable(llDealed.getContext(), R.drawable.bg_white_round_radius_20dp_live);
                llDealingBackground = dealingSelected ? AppCompatResources.getDrawable(llDealing.getContext(), R.drawable.bg_gray_live_round_no_boder_radius_20dp) : AppCompatResources.getDrawable(llDealing.getContext(), R.drawable.bg_white_round_radius_20dp_live);
            }
            // 0x1a = 0x10 | 0x8 | 0x2 is the filter-position group. A phase-2 change (0x1) alone
            // does not enter it.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Integer> viewModelFilterPosition = null;
                if (viewModel != null) {
                    viewModelFilterPosition = viewModel.getFilterPosition();
                }
                updateLiveDataRegistration(1, viewModelFilterPosition);

                Integer filterPositionValue = null;
                if (viewModelFilterPosition != null) {
                    filterPositionValue = viewModelFilterPosition.getValue();
                }
                // As with the tabs, a null value becomes 0 and selects the deal chip.
                int filterPosition = ViewDataBinding.safeUnbox(filterPositionValue);

                // filter chips: 0 = deal, 1 = printed, 2 = has phone
                boolean hasPhoneSelected = filterPosition == 2;
                boolean printedSelected = filterPosition == 1;
                boolean dealSelected = filterPosition == 0;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (hasPhoneSelected) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (printedSelected) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (dealSelected) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // For positions 0 to 2, exactly one chip is green with white text. Any other
                // value, such as 3, leaves all three gray with black text.
                tvHasPhoneBackground = hasPhoneSelected ? AppCompatResources.getDrawable(tvHasPhone.getContext(), R.drawable.bg_green_round_radius_20dp) : AppCompatResources.getDrawable(tvHasPhone.getContext(), R.drawable.gui_round_border_gray_bg_radius_20dp);
                tvHasPhoneTextColor = getColorFromResource(tvHasPhone, hasPhoneSelected ? R.color.white : R.color.black);
                tvPrintedBackground = printedSelected ? AppCompatResources.getDrawable(tvPrinted.getContext(), R.drawable.bg_green_round_radius_20dp) : AppCompatResources.getDrawable(tvPrinted.getContext(), R.drawable.gui_round_border_gray_bg_radius_20dp);
                tvPrintedTextColor = getColorFromResource(tvPrinted, printedSelected ? R.color.white : R.color.black);
                tvDealBackground = dealSelected ? AppCompatResources.getDrawable(tvDeal.getContext(), R.drawable.bg_green_round_radius_20dp) : AppCompatResources.getDrawable(tvDeal.getContext(), R.drawable.gui_round_border_gray_bg_radius_20dp);
                tvDealTextColor = getColorFromResource(tvDeal, dealSelected ? R.color.white : R.color.black);
            }
            // 0x1c = 0x10 | 0x8 | 0x4 is the count group, entered when the filter model LiveData
            // changes or on a full or view-model rebind.
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<FilterCustomerModel> viewModelFilterModelLiveData = null;
                if (viewModel != null) {
                    viewModelFilterModelLiveData = viewModel.getFilterModelLiveData();
                }
                updateLiveDataRegistration(2, viewModelFilterModelLiveData);

                FilterCustomerModel filterModel = null;
                if (viewModelFilterModelLiveData != null) {
                    filterModel = viewModelFilterModelLiveData.getValue();
                }
                // With no model yet, the counts stay null and the three chips get null text in the
                // write below.
                if (filterModel != null) {
                    countDeal = filterModel.getCountDeal();
                    countPrinted = filterModel.getCountPrinted();
                    countHasPhone = filterModel.getCountHasPhone();
                }
            }
        }

        // The writes use the same masks as the compute blocks, so each view is touched only when
        // its group was recomputed. The default values above are never written.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.llDealed, llDealedBackground);
            ViewBindingAdapter.setBackground(this.llDealing, llDealingBackground);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setBackground(this.tvDeal, tvDealBackground);
            this.tvDeal.setTextColor(tvDealTextColor);
            ViewBindingAdapter.setBackground(this.tvHasPhone, tvHasPhoneBackground);
            this.tvHasPhone.setTextColor(tvHasPhoneTextColor);
            ViewBindingAdapter.setBackground(this.tvPrinted, tvPrintedBackground);
            this.tvPrinted.setTextColor(tvPrintedTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The chips carry both text and style: counts are set here and colors above. Separate
            // groups write them, so a count update does not reload drawables or colors.
            TextViewBindingAdapter.setText(this.tvDeal, countDeal);
            TextViewBindingAdapter.setText(this.tvHasPhone, countHasPhone);
            TextViewBindingAdapter.setText(this.tvPrinted, countPrinted);
        }
        // The included shimmer rows are executed after this binding's own views are written.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView63);
        executeBindingsOn(mboundView64);
        executeBindingsOn(mboundView65);
        executeBindingsOn(mboundView66);
        executeBindingsOn(mboundView67);
    }
}
