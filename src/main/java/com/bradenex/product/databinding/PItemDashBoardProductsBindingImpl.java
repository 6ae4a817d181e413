/*
 * Binds the dashboard products item layout to the view fields of its base binding class. The
 * constructor lets ViewDataBinding.mapBindings walk the inflated tree and fill a 43-slot array.
 * Slot 0 holds the root LinearLayout, and slots 1 to 42 hold the views listed in sViewsWithIds.
 * Each slot is then cast into the matching super-constructor argument. No variables or observable
 * fields are bound, so the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears a dirty flag.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class PItemDashBoardProductsBindingImpl extends PItemDashBoardProductsBinding {

    /**
     * Stays null, so mapBindings resolves no included-layout bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the numbers must agree with the
        // casts in the private constructor. For example, R.id.chua_ck_tv goes to slot 3, which is
        // cast to GhtkTextView and passed as the third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bills_check_view, 1);
        sViewsWithIds.put(R.id.chua_ck_diff_tv, 2);
        sViewsWithIds.put(R.id.chua_ck_tv, 3);
        sViewsWithIds.put(R.id.chua_ck_view, 4);
        sViewsWithIds.put(R.id.da_doi_soat_diff_tv, 5);
        sViewsWithIds.put(R.id.da_doi_soat_tv, 6);
        sViewsWithIds.put(R.id.da_doi_soat_view, 7);
        sViewsWithIds.put(R.id.da_tra_hang_diff_tv, 8);
        sViewsWithIds.put(R.id.da_tra_hang_tv, 9);
        sViewsWithIds.put(R.id.da_tra_hang_view, 10);
        sViewsWithIds.put(R.id.dang_giao_diff_tv, 11);
        sViewsWithIds.put(R.id.dang_giao_tv, 12);
        sViewsWithIds.put(R.id.dang_giao_view, 13);
        sViewsWithIds.put(R.id.don_da_ban_giao_diff_tv, 14);
        sViewsWithIds.put(R.id.don_da_ban_giao_tv, 15);
        sViewsWithIds.put(R.id.don_da_ban_giao_view, 16);
        sViewsWithIds.put(R.id.don_da_tao_diff_tv, 17);
        sViewsWithIds.put(R.id.don_da_tao_tv, 18);
        sViewsWithIds.put(R.id.don_da_tao_view, 19);
        sViewsWithIds.put(R.id.don_nhap_diff_tv, 20);
        sViewsWithIds.put(R.id.don_nhap_tv, 21);
        sViewsWithIds.put(R.id.don_nhap_view, 22);
        sViewsWithIds.put(R.id.hoan_hang_diff_tv, 23);
        sViewsWithIds.put(R.id.hoan_hang_tv, 24);
        sViewsWithIds.put(R.id.hoan_hang_view, 25);
        sViewsWithIds.put(R.id.ic_right_nhap, 26);
        sViewsWithIds.put(R.id.ic_right_ton, 27);
        sViewsWithIds.put(R.id.ic_right_xuat, 28);
        sViewsWithIds.put(R.id.kiem_diff_tv, 29);
        sViewsWithIds.put(R.id.kiem_tv, 30);
        sViewsWithIds.put(R.id.nhap_diff_tv, 31);
        sViewsWithIds.put(R.id.nhap_tv, 32);
        sViewsWithIds.put(R.id.nhap_view, 33);
        sViewsWithIds.put(R.id.text_note1, 34);
        sViewsWithIds.put(R.id.text_note2, 35);
        sViewsWithIds.put(R.id.text_note3, 36);
        sViewsWithIds.put(R.id.ton_diff_tv, 37);
        sViewsWithIds.put(R.id.ton_tv, 38);
        sViewsWithIds.put(R.id.ton_view, 39);
        sViewsWithIds.put(R.id.xuat_diff_tv, 40);
        sViewsWithIds.put(R.id.xuat_tv, 41);
        sViewsWithIds.put(R.id.xuat_view, 42);
    }
    /**
     * Held in slot 0 of the bindings array; it has no id entry and is found through its layout
     * tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Public entry used once the layout is inflated. The 43 is the slot count, one root plus the
     * 42 id'd views, and it must exceed the largest slot number in sViewsWithIds.
     */
    public PItemDashBoardProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private PItemDashBoardProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable is registered, which is why onFieldChange
        // never reports a change. Each cast throws ClassCastException if the view with that id has
        // another type, and an id absent from the tree leaves its slot null.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (GhtkTextView) bindings[2]
            , (GhtkTextView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (GhtkTextView) bindings[8]
            , (GhtkTextView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (GhtkTextView) bindings[11]
            , (GhtkTextView) bindings[12]
            , (RelativeLayout) bindings[13]
            , (GhtkTextView) bindings[14]
            , (GhtkTextView) bindings[15]
            , (RelativeLayout) bindings[16]
            , (GhtkTextView) bindings[17]
            , (GhtkTextView) bindings[18]
            , (RelativeLayout) bindings[19]
            , (GhtkTextView) bindings[20]
            , (GhtkTextView) bindings[21]
            , (RelativeLayout) bindings[22]
            , (GhtkTextView) bindings[23]
            , (GhtkTextView) bindings[24]
            , (RelativeLayout) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (GhtkTextView) bindings[29]
            , (GhtkTextView) bindings[30]
            , (GhtkTextView) bindings[31]
            , (GhtkTextView) bindings[32]
            , (RelativeLayout) bindings[33]
            , (GhtkTextView) bindings[34]
            , (GhtkTextView) bindings[35]
            , (GhtkTextView) bindings[36]
            , (GhtkTextView) bindings[37]
            , (GhtkTextView) bindings[38]
            , (RelativeLayout) bindings[39]
            , (GhtkTextView) bindings[40]
            , (GhtkTextView) bindings[41]
            , (RelativeLayout) bindings[42]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it, so the tag string does not
        // stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library's lookups for this view return this
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // object. It also replaces the all-ones initial dirty value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used: with no variables there is one dirty state, set or clear.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now, and runs after
        // the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a write
        // from another thread is visible and the 64-bit long is never seen half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing; this class has no variable fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Always false: with a local field count of 0 no observable is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag and sets no view property, so the views keep whatever values the
     * layout or callers gave them. After this, hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
