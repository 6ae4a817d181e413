/*
 * Binds a ProductInTelecom and two Boolean flags to a card item. The item has a checkbox image
 * that follows the model's selected state, a commission text and icon shown only when the model
 * has a commission, a divider hidden for the bottom item, and the product name. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings later copies and clears the
 * bits and recomputes only the views whose inputs changed. The bits are 0x1 for isMobile, 0x2 for
 * viewModel, 0x4 for isBottom and 0x8 for a full invalidation.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class ItemCardBindingImpl extends ItemCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only frameRoot is found by id, in slot 6. The root and the other five views fill slots 0
        // to 5 without id entries.
        sViewsWithIds.put(R.id.frameRoot, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public ItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvName sits in slot 2 and is held by the base class. Slots 1, 3, 4 and 5 get private
        // fields here instead.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.bradenex.common.gui.views.GTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so invalidateAll recomputes every bound view.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR id. An id that names none of the three variables returns false, and
        // a value of the wrong type fails its cast with ClassCastException.
        if (BR.isMobile == variableId) {
            setIsMobile((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.model.remote.ewallet.utilities.ProductInTelecom) variable);
        }
        else if (BR.isBottom == variableId) {
            setIsBottom((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMobile(@Nullable java.lang.Boolean IsMobile) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads the new
        // value.
        this.mIsMobile = IsMobile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMobile);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bradenex.model.remote.ewallet.utilities.ProductInTelecom ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setIsBottom(@Nullable java.lang.Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isBottom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock means a setter called during this pass
        // sets its bit again and gets a later pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMobile = mIsMobile;
        com.bradenex.model.remote.ewallet.utilities.ProductInTelecom viewModel = mViewModel;
        int viewModelHasCommissionViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelIsSelectedBoolMboundView1DrawableOrIcEpayCheckboxEnableMboundView1DrawableOrIcEpayCheckboxDisable = null;
        java.lang.Boolean isBottom = mIsBottom;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMobile = false;
        boolean viewModelHasCommission = false;
        boolean viewModelIsSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBottom = false;
        int isBottomViewINVISIBLEViewVISIBLE = 0;

        // 0xb covers isMobile, viewModel and full refresh, the inputs of setNameProduct at the
        // end.
        if ((dirtyFlags & 0xbL) != 0) {

                    // read safeUnbox(isMobile)
                    androidxDatabindingViewDataBindingSafeUnboxIsMobile = androidx.databinding.ViewDataBinding.safeUnbox(isMobile);

            // 0xa covers viewModel and full refresh. For example, after only setIsMobile,
            // dirtyFlags is 0x1: 0x1&0xb passes, but 0x1&0xa is 0, so the checkbox and commission
            // views keep their state.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read viewModel.hasCommission()
                    viewModelHasCommission = viewModel != null ? viewModel.hasCommission() : false;
                if ((dirtyFlags & 0xaL) != 0) {
                    if(viewModelHasCommission) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.isSelected
                viewModelIsSelected = viewModel != null ? viewModel.isSelected : false;
                if ((dirtyFlags & 0xaL) != 0) {
                    if(viewModelIsSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // read viewModel.hasCommission() ? View.VISIBLE : View.GONE
            viewModelHasCommissionViewGONEViewVISIBLE = ((viewModelHasCommission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
           if(viewModelIsSelected) {
                        // read @drawable/ic_epay_checkbox_enable
                        viewModelIsSelectedBoolMboundView1DrawableOrIcEpayCheckboxEnableMboundView1DrawableOrIcEpayCheckboxDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_epay_checkbox_enable);
                    }
                    else {
                        // read @drawable/ic_epay_checkbox_disable
                        viewModelIsSelectedBoolMboundView1DrawableOrIcEpayCheckboxEnableMboundView1DrawableOrIcEpayCheckboxDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_epay_checkbox_disable);
                    }
            }
            }
        // 0xc covers isBottom and full refresh. safeUnbox turns a null isBottom into false, which
        // leaves the divider visible.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read safeUnbox(isBottom)
                    androidxDatabindingViewDataBindingSafeUnboxIsBottom = androidx.databinding.ViewDataBinding.safeUnbox(isBottom);
                if ((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsBottom) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read safeUnbox(isBottom) ? View.INVISIBLE : View.VISIBLE
            isBottomViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsBottom) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // For example, setViewModel alone gives 0x2. 0x2&0xa applies the checkbox, the commission
        // text and both visibilities; 0x2&0xc is 0, so mboundView5 is untouched; 0x2&0xb reruns
        // setNameProduct.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIsSelectedBoolMboundView1DrawableOrIcEpayCheckboxEnableMboundView1DrawableOrIcEpayCheckboxDisable);
            vn.bradenex.epay.utils.BindingTelecomServiceKt.setCommission(this.mboundView3, viewModel);
            // GONE removes both commission views from the layout, not just from sight.
            this.mboundView3.setVisibility(viewModelHasCommissionViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelHasCommissionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // INVISIBLE hides the divider but keeps its space, so the bottom item keeps the same
            // height.
            this.mboundView5.setVisibility(isBottomViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The name depends on both viewModel and isMobile, so it reruns when either one
            // changes. A null isMobile is passed as false.
            vn.bradenex.epay.utils.BindingTelecomServiceKt.setNameProduct(this.tvName, viewModel, androidxDatabindingViewDataBindingSafeUnboxIsMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
