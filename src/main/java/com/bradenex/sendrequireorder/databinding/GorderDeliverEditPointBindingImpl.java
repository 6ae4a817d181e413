/*
 * Binds the edit-point layout. The two static tables tell mapBindings which slot of the bindings
 * array each view with an id takes and which two layouts are included under the root. The
 * constructor then casts those slots into the superclass fields. After that, the two nested
 * bindings, viewCustomer and viewProduct, are kept in step with this one: invalidation, the
 * lifecycle owner and pending checks are passed down to both. executeBindings clears the local
 * dirty bits and then runs each nested binding's pending work.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.BR;

public class GorderDeliverEditPointBindingImpl extends GorderDeliverEditPointBinding {

    /**
     * Include table filled in the static block; 22 is the size of the bindings array and has to
     * equal the count passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot for views located by id; slots 3 to 21 are given here, slot 0 is
     * the root and slots 1 and 2 are the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 0, the root, hosts two includes in the given order: gorder_deliver_customer fills
        // slot 1 and gorder_view_product_point fills slot 2, which the constructor casts to the
        // two nested binding types.
        sIncludes.setIncludes(0, 
            new String[] {"gorder_deliver_customer", "gorder_view_product_point"},
            new int[] {1, 2},
            new int[] {com.bradenex.sendrequireorder.R.layout.gorder_deliver_customer,
                com.bradenex.sendrequireorder.R.layout.gorder_view_product_point});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewFeeService, 3);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clClientId, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvSample, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvCodeOrder, 6);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.edtClientId, 7);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clNote, 8);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvSampleNote, 9);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvNoteTitle, 10);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.edtNote, 11);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.btnSelectNote, 12);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.textTitleNote, 13);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clAddImage, 14);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvSample2, 15);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvImgOrder, 16);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llAddImage, 17);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rlImageView, 18);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.ivOrder, 19);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.count_image_tv, 20);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.ivAddImageOrder, 21);
    }

    /**
     * mapBindings walks the inflated tree once and fills each slot from the two tables, and the
     * filled array is handed to the private constructor.
     */
    public GorderDeliverEditPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private GorderDeliverEditPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast has to
        // match its slot: btnSelectNote is put at slot 12 above, so bindings[12] is that view. The
        // 2 is the local field count, the two nested bindings handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkEditText) bindings[7]
            , (com.bradenex.ui.views.GhtkEditText) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.sendrequireorder.databinding.GorderDeliverCustomerBinding) bindings[1]
            , (com.bradenex.sendrequireorder.gorder.presentation.widget.GOrderFeeServiceView) bindings[3]
            , (com.bradenex.sendrequireorder.databinding.GorderViewProductPointBinding) bindings[2]
            );
        // Clears the tag that marked the root for mapBindings once its slot has been read.
        this.clEditDeliver.setTag(null);
        // Sets this binding as the parent of each nested binding, so a rebind requested by either
        // is routed up to this one.
        setContainedBinding(this.viewCustomer);
        setContainedBinding(this.viewProduct);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // The field initializer has already run after the super call, so this replaces the
        // all-ones start value of mDirtyFlags with 0x4 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which stands for no field; it only marks that a pass is needed.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated before requestRebind, so the scheduled pass finds
        // them dirty too.
        viewCustomer.invalidateAll();
        viewProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Local flags are read under the lock; the nested checks that follow run outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCustomer.hasPendingBindings()) {
            return true;
        }
        if (viewProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both nested bindings schedule their work on the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewCustomer.setLifecycleOwner(lifecycleOwner);
        viewProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is viewCustomer and 1 is viewProduct, as in the flag mapping; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCustomer((com.bradenex.sendrequireorder.databinding.GorderDeliverCustomerBinding) object, fieldId);
            case 1 :
                return onChangeViewProduct((com.bradenex.sendrequireorder.databinding.GorderViewProductPointBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCustomer(com.bradenex.sendrequireorder.databinding.GorderDeliverCustomerBinding ViewCustomer, int fieldId) {
        // Only a whole-binding change (BR._all) counts; it sets flag 0, and true reports the
        // change as relevant.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProduct(com.bradenex.sendrequireorder.databinding.GorderViewProductPointBinding ViewProduct, int fieldId) {
        // Sets flag 1 on a BR._all change. For example, flags at 0x4 after invalidateAll become
        // 0x6 here, and 0x7 after a further change from viewCustomer.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested passes, so a change raised while they run sets fresh bits
            // for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewCustomer);
        executeBindingsOn(viewProduct);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCustomer
        flag 1 (0x2L): viewProduct
        flag 2 (0x4L): null
    flag mapping end*/
}
