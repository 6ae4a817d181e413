/*
 * Binds the views of a wallet screen layout that has no binding expressions. Construction resolves
 * every view once into a 41-slot array and passes the typed views to the superclass in its
 * parameter order. The rest of the class only keeps the dirty-flag bookkeeping that the binding
 * runtime expects. The constructor ends with invalidateAll, which sets one flag and schedules a
 * pass. executeBindings then clears that flag without writing to any view. Slots 10 to 40 come
 * from view ids; slot 0 is the root, and slots 1 to 9 hold a container and the shimmer placeholder
 * views.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.R;

public class FragmentWalletLayoutV3BindingImpl extends FragmentWalletLayoutV3Binding {

    /**
     * sIncludes stays null. The shimmer children in slots 2 to 9 are instead wrapped in the
     * constructor by calling their binding classes' bind methods.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. The constructor reads
        // the same slot numbers, so a number changed here must also change in the casts below.
        // Otherwise the wrong view is cast and a ClassCastException can follow. Example: btnClose
        // is put at 11, and bindings[11] is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewHeaderMoney, 10);
        sViewsWithIds.put(R.id.btnClose, 11);
        sViewsWithIds.put(R.id.tv_header, 12);
        sViewsWithIds.put(R.id.viewHeaderMoneyV1, 13);
        sViewsWithIds.put(R.id.btnActiveWallet, 14);
        sViewsWithIds.put(R.id.fl_payment_service, 15);
        sViewsWithIds.put(R.id.header, 16);
        sViewsWithIds.put(R.id.tvBalance, 17);
        sViewsWithIds.put(R.id.tvMoneyOscillate, 18);
        sViewsWithIds.put(R.id.viewDebt, 19);
        sViewsWithIds.put(R.id.tvDebt, 20);
        sViewsWithIds.put(R.id.iconArrowWallet, 21);
        sViewsWithIds.put(R.id.btActiveWallet, 22);
        sViewsWithIds.put(R.id.appBar, 23);
        sViewsWithIds.put(R.id.collapsing_toolbar, 24);
        sViewsWithIds.put(R.id.viewHeader, 25);
        sViewsWithIds.put(R.id.llThanhtoanB, 26);
        sViewsWithIds.put(R.id.llThanhtoan, 27);
        sViewsWithIds.put(R.id.viewWithdraw, 28);
        sViewsWithIds.put(R.id.llRutTienB, 29);
        sViewsWithIds.put(R.id.llRutTien, 30);
        sViewsWithIds.put(R.id.llChuyenTienB, 31);
        sViewsWithIds.put(R.id.llChuyenTien, 32);
        sViewsWithIds.put(R.id.llTopUp, 33);
        sViewsWithIds.put(R.id.llTopUpB, 34);
        sViewsWithIds.put(R.id.rlWalletHistory, 35);
        sViewsWithIds.put(R.id.ivArrowRight, 36);
        sViewsWithIds.put(R.id.noResult, 37);
        sViewsWithIds.put(R.id.view_container, 38);
        sViewsWithIds.put(R.id.shimmerWallet, 39);
        sViewsWithIds.put(R.id.viewHide, 40);
    }
    /**
     * Each shimmer wrapper is created only if its slot was filled; an absent view leaves the field
     * null.
     */
    @NonNull
    private final ShimmerHeaderWalletBinding boundView2;
    @NonNull
    private final ShimmerItemWalletBinding boundView3;
    @NonNull
    private final ShimmerItemWalletBinding boundView4;
    @NonNull
    private final ShimmerItemWalletBinding boundView5;
    @NonNull
    private final ShimmerItemWalletBinding boundView6;
    @NonNull
    private final ShimmerItemWalletBinding boundView7;
    @NonNull
    private final ShimmerItemWalletBinding boundView8;
    @NonNull
    private final ShimmerItemWalletBinding boundView9;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public FragmentWalletLayoutV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one more than the highest slot used (40), so the array covers indices 0 to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentWalletLayoutV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks. The casts follow the
        // superclass constructor's parameter order, not slot order, so the two lists must be kept
        // in step.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[39]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[40]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Each setTag(null) clears the layout's own tag from a view once that view has been
        // resolved, which leaves the tag free for other code.
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = bindings[2] != null ? com.bradenex.shopwallet.databinding.ShimmerHeaderWalletBinding.bind((android.view.View) bindings[2]) : null;
        this.boundView3 = bindings[3] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[3]) : null;
        this.boundView4 = bindings[4] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[4]) : null;
        this.boundView5 = bindings[5] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[5]) : null;
        this.boundView6 = bindings[6] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[6]) : null;
        this.boundView7 = bindings[7] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[7]) : null;
        this.boundView8 = bindings[8] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[8]) : null;
        this.boundView9 = bindings[9] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[9]) : null;
        this.viewMain.setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Starts with one dirty bit so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are taken under the instance lock so that a write here cannot be lost
        // against executeBindings clearing the flags at the same time.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll until the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored and the id is not examined; the call returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only the flags are reset. There are no expressions, so no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
