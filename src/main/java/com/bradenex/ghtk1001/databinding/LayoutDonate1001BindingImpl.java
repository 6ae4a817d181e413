/*
 * Binds the layout_donate_1001 layout, which has no variables. The public constructor has
 * mapBindings collect the root LinearLayout and twenty id-carrying views into one array. The
 * private constructor then casts each slot and passes them to the superclass in a fixed order.
 * Once built, the binding only tracks a dirty flag: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings sets it back to 0. hasPendingBindings reports whether that flag is
 * non-zero. Nothing else changes after construction.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class LayoutDonate1001BindingImpl extends LayoutDonate1001Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The twenty ids take slots 1 to 20, in the order the private constructor casts them. That
        // is three Groups, four ImageViews, one RecyclerView, eleven GhtkTextViews and one plain
        // View.
        sViewsWithIds.put(R.id.groupDonate1001ItmCountDonate, 1);
        sViewsWithIds.put(R.id.groupDonate1001ItmDonateSalary, 2);
        sViewsWithIds.put(R.id.groupDonate1001ItmDone, 3);
        sViewsWithIds.put(R.id.ivDonae1001ItemCare, 4);
        sViewsWithIds.put(R.id.ivDonate1001ItmCountDonate, 5);
        sViewsWithIds.put(R.id.ivDonate1001ItmDoneLeft, 6);
        sViewsWithIds.put(R.id.ivDonate1001ItmDoneRight, 7);
        sViewsWithIds.put(R.id.rcDonate1001ItmUser, 8);
        sViewsWithIds.put(R.id.tvDonate1001ItmCountDonate, 9);
        sViewsWithIds.put(R.id.tvDonate1001ItmDone, 10);
        sViewsWithIds.put(R.id.tvDonate1001ItmGhtker, 11);
        sViewsWithIds.put(R.id.tvDonate1001ItmGhtkerAdd, 12);
        sViewsWithIds.put(R.id.tvDonate1001ItmGhtkerSalary, 13);
        sViewsWithIds.put(R.id.tvDonate1001ItmGhtkerTitle, 14);
        sViewsWithIds.put(R.id.tvDonate1001ItmSupport, 15);
        sViewsWithIds.put(R.id.tvDonate1001ItmTotalMoney, 16);
        sViewsWithIds.put(R.id.tvDonate1001ItmTotalMoneyAdd, 17);
        sViewsWithIds.put(R.id.tvDonate1001ItmTotalMoneySalary, 18);
        sViewsWithIds.put(R.id.tvDonate1001ItmTotalMoneyTitle, 19);
        sViewsWithIds.put(R.id.vDonate1001ItmCountDonate, 20);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDonate1001BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 21 is slot 0 for the root plus the twenty mapped ids. An id that mapBindings
        // does not find leaves its slot null, and that null is passed on to the superclass as is.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutDonate1001BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the view type carrying that id in the layout, or construction
        // throws ClassCastException. Change this list only together with the slot numbers in the
        // static block.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after it has been used to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: right after construction, mDirtyFlags goes from all ones to 1, so
                // hasPendingBindings returns true. After executeBindings it is 0 and the same call
                // returns false.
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
        // No variable exists for this layout, so the id and value are ignored and true is returned
        // for any input.
        return variableSet;
    }

    /**
     * Only clears the dirty flag; nothing is written to any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields given to the superclass, no field change ever requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
