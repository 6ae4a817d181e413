/*
 * Concrete data binding for fragment_detail_transaction that finds its views once and passes them
 * to the parent constructor. sViewsWithIds gives each of 12 view ids a slot. mapBindings fills a
 * 13-element array from it, with the root in slot 0, and the private constructor casts every slot
 * to the matching parameter. With no variables or expressions, the dirty flag only tracks whether
 * a rebind is pending.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class FragmentDetailTransactionBindingImpl extends FragmentDetailTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must agree with the cast in the private constructor. For example, R.id.btnChat
        // is slot 12 and is cast to ReportButton as btnChat; a wrong pairing gives a
        // ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.gr_header, 1);
        sViewsWithIds.put(R.id.fragment_packages_list_fl_header, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
        sViewsWithIds.put(R.id.textNoData, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rvWallet, 8);
        sViewsWithIds.put(R.id.rlChat, 9);
        sViewsWithIds.put(R.id.imvChats, 10);
        sViewsWithIds.put(R.id.tv_chat, 11);
        sViewsWithIds.put(R.id.btnChat, 12);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentDetailTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root plus the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.internal.reportbutton.ReportButton) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            );
        // Slot 0 is the root LinearLayoutCompat, held here because the parent has no field for it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so a later bind of
        // that view finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit 0. requestRebind schedules executeBindings, which clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
