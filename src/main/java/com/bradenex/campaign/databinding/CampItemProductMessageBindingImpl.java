/*
 * Binds a card-rooted item layout that has four id-tagged child views and no variables or
 * expressions to evaluate. The public constructor collects the views with mapBindings. The private
 * constructor casts them and hands them to the superclass constructor, then calls invalidateAll,
 * which marks the binding dirty and requests a rebind. executeBindings later only clears the dirty
 * flag, under the same lock that invalidateAll and hasPendingBindings use.
 */
package com.bradenex.campaign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

public class CampItemProductMessageBindingImpl extends CampItemProductMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each child id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root card, so the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.productImage, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
    }


    /**
     * Starts with every bit set (-1L), so hasPendingBindings already reports true before the
     * constructor's invalidateAll sets the flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public CampItemProductMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, the root plus the four mapped ids. The count must cover the highest
        // slot used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CampItemProductMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 4, 2 and 3 in the order the superclass constructor declares its views.
        // Each cast must match the view found at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the whole binding dirty, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. The views keep whatever the layout or
            // the callers set on them.
            mDirtyFlags = 0;
        }
    }
}
