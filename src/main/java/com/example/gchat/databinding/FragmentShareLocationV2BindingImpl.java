/*
 * Holds typed references to the share-location layout's views and tracks whether the binding has
 * an update pending. The public constructor has mapBindings walk the root view and fill a 13-slot
 * array, using the static id table to choose each view's slot. The private constructor then casts
 * those slots to the view types the parent class expects and finishes setup. No bound expressions
 * are evaluated, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty-flag field under the object's lock.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentShareLocationV2BindingImpl extends FragmentShareLocationV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // 12 ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frShareLocationMap, 1);
        sViewsWithIds.put(R.id.cvShareLocationSearch, 2);
        sViewsWithIds.put(R.id.llShareLocationSearch, 3);
        sViewsWithIds.put(R.id.ivShareLocationSearch, 4);
        sViewsWithIds.put(R.id.edtShareLocationSearch, 5);
        sViewsWithIds.put(R.id.ivShareLocationSearchClear, 6);
        sViewsWithIds.put(R.id.rcShareLocation, 7);
        sViewsWithIds.put(R.id.rlBlur, 8);
        sViewsWithIds.put(R.id.ivBlur, 9);
        sViewsWithIds.put(R.id.viewShow, 10);
        sViewsWithIds.put(R.id.tvWarningLocation, 11);
        sViewsWithIds.put(R.id.btnAllowLocation, 12);
    }

    public FragmentShareLocationV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the 12 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShareLocationV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // btnAllowLocation was put in slot 12, so bindings[12] is the first view passed, and
        // bindings[0], the root, is the second. The 0 is the local field count.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            , (vn.bradenex.gmap.view.MapView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tag the layout put on the root view, then tags the root with this binding so
        // the library can find the binding from the view later.
        this.constLayout.setTag(null);
        setRootTag(root);
        // The last setup step marks everything dirty and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked. The lock orders this
                // write against executeBindings clearing it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only resets the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
