/*
 * Connects the map marker layout's views to the abstract binding's fields. A static table numbers
 * 18 child view ids, and mapBindings walks the inflated tree into a 19-slot array with the root
 * LinearLayout at slot 0. The private constructor then casts each slot into the parent's
 * constructor. No expressions or variables are bound, so the dirty flag only records whether a
 * rebind is queued, and executeBindings simply clears it.
 */
package com.bradenex.orderprocess.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class LayoutMapMarkerViewBindingImpl extends LayoutMapMarkerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each number is a slot in the bindings array and must match the index cast in the private
        // constructor. Adding a view means a new entry here, a larger count passed to mapBindings
        // and a new cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_pick, 1);
        sViewsWithIds.put(R.id.llTextPick, 2);
        sViewsWithIds.put(R.id.tv_pick_time, 3);
        sViewsWithIds.put(R.id.img_drowdown_pick, 4);
        sViewsWithIds.put(R.id.img_pick_big, 5);
        sViewsWithIds.put(R.id.img_pick_small, 6);
        sViewsWithIds.put(R.id.layout_delivery, 7);
        sViewsWithIds.put(R.id.llTextDelivery, 8);
        sViewsWithIds.put(R.id.tv_delivery_time, 9);
        sViewsWithIds.put(R.id.img_drowdown_delivery, 10);
        sViewsWithIds.put(R.id.img_delivery_big, 11);
        sViewsWithIds.put(R.id.img_delivery_small, 12);
        sViewsWithIds.put(R.id.layout_driver_status, 13);
        sViewsWithIds.put(R.id.fl_avt, 14);
        sViewsWithIds.put(R.id.img_avt__driver, 15);
        sViewsWithIds.put(R.id.ic_dot_1, 16);
        sViewsWithIds.put(R.id.ic_dot_2, 17);
        sViewsWithIds.put(R.id.tv_driver_delivery_status, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding reports pending work from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutMapMarkerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 19 is the 18 tabled views plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutMapMarkerViewBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts are ordered by the parent's parameter list, not by slot: for example, fl_avt sits
        // at slot 14 but is the first argument, and tv_pick_time at slot 3 is the last.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[14]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[17]
                , (com.bradenex.ui.views.CircleImageView) bindings[15]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (com.bradenex.ui.views.GhtkTextView) bindings[9]
                , (com.bradenex.ui.views.GhtkTextView) bindings[18]
                , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Queues the first rebind once the root has been tagged with this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // variable setters
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to store, so every id and value report true.
        boolean variableSet = true;
        return variableSet;
    }
}
