/*
 * Implements the activity_main_v2 binding for a layout that has no variables or expressions. The
 * public constructor asks mapBindings to fill an eleven-slot array from the view tree: slot 0
 * holds the root and slots 1 to 10 come from the id table. It then hands the cast entries to the
 * parent constructor. The dirty-flag methods keep the usual rebind cycle working, but
 * executeBindings has nothing to apply and only clears the flag.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class ActivityMainV2BindingImpl extends ActivityMainV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and these numbers must match the indexes
        // read in the private constructor. For example, R.id.tableLayout maps to slot 9, which
        // feeds the TabLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_fl_content, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.messageAccLayout, 3);
        sViewsWithIds.put(R.id.messageAccTv, 4);
        sViewsWithIds.put(R.id.hintCskhTv, 5);
        sViewsWithIds.put(R.id.backToAdminAccIv, 6);
        sViewsWithIds.put(R.id.activity_main_view_shadow, 7);
        sViewsWithIds.put(R.id.bottomLayout, 8);
        sViewsWithIds.put(R.id.tableLayout, 9);
        sViewsWithIds.put(R.id.fl_nav_host_fragment, 10);
    }

    public ActivityMainV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.bradenex.ui.views.NonSwipeableViewPager) bindings[2]
            );
        // Clears the tag that marked the root for mapBindings, and setRootTag then records this
        // binding on the root view.
        this.containerFrameActivity.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags already has all bits set
        // here. invalidateAll lowers it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
            // With no variables, nothing is stored and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, and clearing the flags makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
