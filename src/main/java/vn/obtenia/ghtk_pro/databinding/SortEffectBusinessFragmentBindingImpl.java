/*
 * Gives one layout a data-binding object that only holds view references. The static table gives
 * fourteen view ids slots 1 to 14, and mapBindings fills a 15-slot array from the inflated tree.
 * The private constructor casts those slots to their widget types and hands them to the
 * superclass. No variables or observable fields exist, so a rebind only clears a dirty flag.
 * Construction ends with invalidateAll, which leaves one pending pass for executeBindings to
 * finish.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class SortEffectBusinessFragmentBindingImpl extends SortEffectBusinessFragmentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
     * example, R.id.imvChart lands in bindings[14], which the constructor passes as the sixth view
     * argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gr_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ic_question, 3);
        sViewsWithIds.put(R.id.ic_ghtk, 4);
        sViewsWithIds.put(R.id.tv_re_show, 5);
        sViewsWithIds.put(R.id.iconArrow, 6);
        sViewsWithIds.put(R.id.viewDetailsOperator, 7);
        sViewsWithIds.put(R.id.tv_revenue, 8);
        sViewsWithIds.put(R.id.textRow1Col1IndexChanged, 9);
        sViewsWithIds.put(R.id.textRow1Col1Tip, 10);
        sViewsWithIds.put(R.id.tv_profit, 11);
        sViewsWithIds.put(R.id.textRow1Col2IndexChanged, 12);
        sViewsWithIds.put(R.id.textRow1Col2Tip, 13);
        sViewsWithIds.put(R.id.imvChart, 14);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1; any
     * non-zero value means a rebind is still pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SortEffectBusinessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the array length: the root plus the fourteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SortEffectBusinessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The arguments must follow the superclass
        // constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.widget.TableRow) bindings[7]
            );
        // Clears the tag on this view once the mapping is done.
        this.grAffiliateLink.setTag(null);
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this layout has no variables to mark separately.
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

    /**
     * Accepts any id, stores nothing and reports success either way, since the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views; clearing the flags is what makes hasPendingBindings return
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
