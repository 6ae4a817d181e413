/*
 * Concrete binding for the post office detail layout: the public constructor asks mapBindings for
 * a 20-slot array of views placed by sViewsWithIds, then the private one casts each slot to its
 * field type for the parent constructor. A single dirty-flag word, guarded by this object's lock,
 * drives the rebind cycle; executeBindings sets no view and only clears it.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class DialogFragmentPostOfficeDetailBindingImpl extends DialogFragmentPostOfficeDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is always the root, so the 19 ids here take slots 1 to 19 and mapBindings is
        // asked for 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gr_title, 1);
        sViewsWithIds.put(R.id.tv_title_name, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.img_avatar, 4);
        sViewsWithIds.put(R.id.ll_address, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.gr_phone, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.map_view, 9);
        sViewsWithIds.put(R.id.gmap_logo, 10);
        sViewsWithIds.put(R.id.img_map, 11);
        sViewsWithIds.put(R.id.fl_loading_map, 12);
        sViewsWithIds.put(R.id.gr_time_work, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_work_time, 15);
        sViewsWithIds.put(R.id.ic_collapse, 16);
        sViewsWithIds.put(R.id.dividerLine, 17);
        sViewsWithIds.put(R.id.listWorkTime, 18);
        sViewsWithIds.put(R.id.rv_work_time_list, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentPostOfficeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPostOfficeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots arrive out of
        // sequence: dividerLine comes first as bindings[17] because dividerLine was put at 17
        // above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (vn.bradenex.gmap.view.MapView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            );
        // Slot 0 holds the root LinearLayout, which has no public field and is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view so it can later be recovered from that
        // view.
        setRootTag(root);
        // Marking everything dirty at the end of construction schedules one initial pass through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag value keeps hasPendingBindings true until executeBindings
                // resets it to 0.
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
        // The local field count is 0, so there are no observed fields and no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that invalidateAll and hasPendingBindings take, so they
            // see it from other threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
