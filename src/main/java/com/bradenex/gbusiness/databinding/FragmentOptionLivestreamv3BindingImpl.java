/*
 * Holds direct references to the views of a livestream option screen layout that declares no
 * binding variables. The static table gives each view id a slot from 1 to 34. The public
 * constructor asks mapBindings to walk the inflated tree and fill a 35-element array, with slot 0
 * holding the root. The private constructor then casts those slots and passes them to the
 * superclass in its parameter order. After that, the dirty-flag logic only records that a rebind
 * was requested: invalidateAll sets bit 0, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class FragmentOptionLivestreamv3BindingImpl extends FragmentOptionLivestreamv3Binding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is an index into the bindings array, so the size passed to mapBindings must
        // stay one above the highest value here (34 + 1 = 35) or a slot would fall outside the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleRl, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlBack, 3);
        sViewsWithIds.put(R.id.actionLayout, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.actionCheckAll, 6);
        sViewsWithIds.put(R.id.ivCheck, 7);
        sViewsWithIds.put(R.id.tvCheckAll, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.listFilterRV, 10);
        sViewsWithIds.put(R.id.padding_bottom, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.listChannel, 13);
        sViewsWithIds.put(R.id.tvEmpty, 14);
        sViewsWithIds.put(R.id.llPushOrder, 15);
        sViewsWithIds.put(R.id.imgPushOrder, 16);
        sViewsWithIds.put(R.id.countPushOrder, 17);
        sViewsWithIds.put(R.id.titlePushOrder, 18);
        sViewsWithIds.put(R.id.llExcel, 19);
        sViewsWithIds.put(R.id.imgExcel, 20);
        sViewsWithIds.put(R.id.tvCountExcel, 21);
        sViewsWithIds.put(R.id.titleExcel, 22);
        sViewsWithIds.put(R.id.llActionAddProduct, 23);
        sViewsWithIds.put(R.id.imgAddProduct, 24);
        sViewsWithIds.put(R.id.tvCountProduct, 25);
        sViewsWithIds.put(R.id.titleAddProduct, 26);
        sViewsWithIds.put(R.id.llPrint, 27);
        sViewsWithIds.put(R.id.imgPrint, 28);
        sViewsWithIds.put(R.id.tvCountPrint, 29);
        sViewsWithIds.put(R.id.titlePrint, 30);
        sViewsWithIds.put(R.id.llDelete, 31);
        sViewsWithIds.put(R.id.imgDelete, 32);
        sViewsWithIds.put(R.id.tcCountDelete, 33);
        sViewsWithIds.put(R.id.titleDelete, 34);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentOptionLivestreamv3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentOptionLivestreamv3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is tracked. Argument order matters:
        // R.id.ivCheck is stored at slot 7, and bindings[7] is cast to ImageView and passed as the
        // tenth view, so reordering either the table or this list hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[11]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // Slot 0 is the root, which is not in the id table. Clearing its tag removes the layout
        // marker that mapBindings read, and setRootTag then lets the binding be found again from
        // the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrowing them to bit 0 and
        // scheduling the first binding pass, which updates no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With a local field count of 0 there are no observed fields, so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, under the same lock as invalidateAll, because there are no
        // expressions to evaluate.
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
