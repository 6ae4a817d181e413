/*
 * Concrete binding for detail_manage_shipments_item built by the data-binding runtime. The static
 * table maps each view id to a slot index, mapBindings fills an 11-slot array from the view tree,
 * and the private constructor passes those slots to the parent in its parameter order. A
 * dirty-flag field, guarded by this object's lock, tracks pending rebinds; this layout binds no
 * variables, so executeBindings only clears the flag.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class DetailManageShipmentsItemBindingImpl extends DetailManageShipmentsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 10; slot 0 is the root, so mapBindings below needs 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.titleExpandTv, 2);
        sViewsWithIds.put(R.id.timeLayout, 3);
        sViewsWithIds.put(R.id.timeTv, 4);
        sViewsWithIds.put(R.id.typeTv, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.titleTv, 7);
        sViewsWithIds.put(R.id.inforTv, 8);
        sViewsWithIds.put(R.id.moreIv, 9);
        sViewsWithIds.put(R.id.listSessions, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DetailManageShipmentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DetailManageShipmentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor, for example inforTv comes from slot
        // 8 and typeTv from slot 5, so a new id in the table must also be wired here at the
        // matching index.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[2]
            , (GhtkTextView) bindings[7]
            , (GhtkTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout's root carries for binding, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the runtime can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marking the single dirty bit and requesting a rebind schedules executeBindings,
                // which clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because mDirtyFlags begins with all bits set, and stays true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports success for every variableId.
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
            // Nothing is bound from variables, so the pass consists of resetting the dirty flags
            // under the same lock the other methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
