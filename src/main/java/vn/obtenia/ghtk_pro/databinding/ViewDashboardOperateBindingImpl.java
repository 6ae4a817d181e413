/*
 * Builds the dashboard binding from an inflated view tree. The static table gives sixteen view ids
 * slots 1 to 16, and mapBindings fills a 17-slot array. The private constructor casts each slot
 * and passes it to the abstract parent in that parent's parameter order, while slot 0, the root,
 * is kept in its own field. With no variables or observable fields, the dirty flag is the only
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class ViewDashboardOperateBindingImpl extends ViewDashboardOperateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.btnRateWeek maps to 10, so bindings[10] becomes the first view
        // argument, btnRateWeek, in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBCVH, 1);
        sViewsWithIds.put(R.id.textTitleReportVH, 2);
        sViewsWithIds.put(R.id.fragment_list_notification_red_dot, 3);
        sViewsWithIds.put(R.id.viewCircleView, 4);
        sViewsWithIds.put(R.id.textReportTimeline, 5);
        sViewsWithIds.put(R.id.viewOptionAppShop, 6);
        sViewsWithIds.put(R.id.textC2C, 7);
        sViewsWithIds.put(R.id.textB2C, 8);
        sViewsWithIds.put(R.id.listDashboard, 9);
        sViewsWithIds.put(R.id.btnRateWeek, 10);
        sViewsWithIds.put(R.id.textViewWeekOfYear, 11);
        sViewsWithIds.put(R.id.header_notification_normal_shop, 12);
        sViewsWithIds.put(R.id.view_text_notify, 13);
        sViewsWithIds.put(R.id.textNotifytAll, 14);
        sViewsWithIds.put(R.id.tvCountNotifyImportant, 15);
        sViewsWithIds.put(R.id.textNotifytImportant, 16);
    }
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x1 before any rebind
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ViewDashboardOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 covers the root slot plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewDashboardOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Each cast must match the type the parent constructor
        // declares for that position, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.bradenex.ui.views.CircleView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.CircleView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            );
        // The root is kept here because the parent has no field for it; its tag is cleared on the
        // next line.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the library can find it from the view.
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Returns true for every id without storing anything, as the layout declares no variables.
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
     * Makes no view updates; it only resets the flag that hasPendingBindings reads.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
