/*
 * Builds the concrete binding for the offer form layout in three steps. A static table gives each
 * view id an array index, and mapBindings walks the inflated tree to fill an array at those
 * indexes. The private constructor then casts each slot into the parent's fields. The layout has
 * no expressions or variables, so the invalidateAll, requestRebind and executeBindings cycle only
 * sets and clears a dirty flag.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentCreateOfferHrInternalBindingImpl extends FragmentCreateOfferHrInternalBinding {

    /**
     * No included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, so the ids here take slots 1 to 24; with
        // the root, the array holds the 25 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCreateOfferHrBack, 1);
        sViewsWithIds.put(R.id.tvCreateOfferHrTitle, 2);
        sViewsWithIds.put(R.id.vCreateOfferHrDivider, 3);
        sViewsWithIds.put(R.id.nestCreateOfferHr, 4);
        sViewsWithIds.put(R.id.guidelineCreateOfferHr, 5);
        sViewsWithIds.put(R.id.tvCreateOfferHrTypeHeader, 6);
        sViewsWithIds.put(R.id.tvCreateOfferHrType, 7);
        sViewsWithIds.put(R.id.edtCreateOfferHrType, 8);
        sViewsWithIds.put(R.id.tvCreateOfferHrOffer, 9);
        sViewsWithIds.put(R.id.edtCreateOfferHrOffer, 10);
        sViewsWithIds.put(R.id.tvCreateOfferHrContentHeader, 11);
        sViewsWithIds.put(R.id.tvCreateOfferHrUser, 12);
        sViewsWithIds.put(R.id.edtCreateOfferHrUser, 13);
        sViewsWithIds.put(R.id.tvCreateOfferHrContentReason, 14);
        sViewsWithIds.put(R.id.edtCreateOfferHrContentReason, 15);
        sViewsWithIds.put(R.id.tvCreateOfferHrContentDate, 16);
        sViewsWithIds.put(R.id.edtCreateOfferHrContentDate, 17);
        sViewsWithIds.put(R.id.tvCreateOfferHrContentNote, 18);
        sViewsWithIds.put(R.id.edtCreateOfferHrContentNote, 19);
        sViewsWithIds.put(R.id.tvCreateOfferHrContentType, 20);
        sViewsWithIds.put(R.id.edtCreateOfferHrContentType, 21);
        sViewsWithIds.put(R.id.tvCreateOfferHrAttachmentHeader, 22);
        sViewsWithIds.put(R.id.rcCreateOfferHrAttachment, 23);
        sViewsWithIds.put(R.id.tvCreateOfferHrCreate, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateOfferHrInternalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 25 indexed as in sViewsWithIds and hands
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOfferHrInternalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each cast
        // picks its slot by the table above; for example, bindings[17] is the view with id
        // edtCreateOfferHrContentDate and becomes the parent's first view argument.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[17]
            , (com.bradenex.ui.views.GhtkEditText) bindings[19]
            , (com.bradenex.ui.views.GhtkEditText) bindings[15]
            , (com.bradenex.ui.views.GhtkEditText) bindings[21]
            , (com.bradenex.ui.views.GhtkEditText) bindings[10]
            , (com.bradenex.ui.views.GhtkEditText) bindings[8]
            , (com.bradenex.ui.views.GhtkEditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings read to find the root. setRootTag then stores
        // this binding on the root so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to a long field are not guaranteed atomic in Java, so every read and write of
        // mDirtyFlags goes through this same monitor.
        synchronized(this) {
                // 0x1L is the only flag, and the mapping below ties it to no variable; setting it
                // just forces one rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because the flags start
        // nonzero and only executeBindings clears them.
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
        // There are no observed fields, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flags to 0.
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
