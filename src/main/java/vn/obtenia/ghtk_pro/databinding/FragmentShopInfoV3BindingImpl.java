/*
 * Concrete binding for fragment_shop_info_v3 that finds every view with an id once, at
 * construction, and passes them up to FragmentShopInfoV3Binding. A static table maps each view id
 * to a slot in the array that mapBindings fills. The private constructor then reads the slots in
 * the order the parent constructor expects. No variables or observable fields are bound, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a flag word guarded
 * by the instance lock.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class FragmentShopInfoV3BindingImpl extends FragmentShopInfoV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so ids are resolved only within this view tree.
        sIncludes = null;
        // Slots run from 1 to 37, and slot 0 is kept for the root view. The array size of 38
        // passed to mapBindings must stay one more than the largest slot, or a newly added id
        // would fall outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.btnNotification, 2);
        sViewsWithIds.put(R.id.notificationIv, 3);
        sViewsWithIds.put(R.id.count_notify_tv, 4);
        sViewsWithIds.put(R.id.switch_account_view, 5);
        sViewsWithIds.put(R.id.manage_account_btn, 6);
        sViewsWithIds.put(R.id.tv_shop_pro, 7);
        sViewsWithIds.put(R.id.account_name_tv, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.bgProfile, 10);
        sViewsWithIds.put(R.id.imgProfile, 11);
        sViewsWithIds.put(R.id.bgCameraWhite, 12);
        sViewsWithIds.put(R.id.bgCameraGray, 13);
        sViewsWithIds.put(R.id.viewCamera, 14);
        sViewsWithIds.put(R.id.llshopName, 15);
        sViewsWithIds.put(R.id.textShopName, 16);
        sViewsWithIds.put(R.id.rlViewChat, 17);
        sViewsWithIds.put(R.id.textLink, 18);
        sViewsWithIds.put(R.id.imgCopy, 19);
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.imgQR, 21);
        sViewsWithIds.put(R.id.rvIconMedal, 22);
        sViewsWithIds.put(R.id.viewAction, 23);
        sViewsWithIds.put(R.id.viewOrder, 24);
        sViewsWithIds.put(R.id.link_order, 25);
        sViewsWithIds.put(R.id.viewReferralLink, 26);
        sViewsWithIds.put(R.id.tv_referral_link, 27);
        sViewsWithIds.put(R.id.viewActionShop, 28);
        sViewsWithIds.put(R.id.viewActionBuyer, 29);
        sViewsWithIds.put(R.id.view_effect_bussiness, 30);
        sViewsWithIds.put(R.id.affiliate_link, 31);
        sViewsWithIds.put(R.id.viewStatistical, 32);
        sViewsWithIds.put(R.id.rvInfo, 33);
        sViewsWithIds.put(R.id.btn_logout, 34);
        sViewsWithIds.put(R.id.viewLogoMIT, 35);
        sViewsWithIds.put(R.id.logoMIT, 36);
        sViewsWithIds.put(R.id.txt_app_version, 37);
    }
    /**
     * Root LinearLayout taken from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentShopInfoV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and returns a 38-element array in which bindings[k] is
        // the view whose id maps to k in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentShopInfoV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the parent's alphabetical parameter order. For example,
        // accountNameTv comes first and takes bindings[8] because R.id.account_name_tv maps to 8,
        // while the second argument, affiliateLink, takes bindings[31]. The 0 is the local field
        // count, since no observables are tracked.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[8]
            , (FrameLayout) bindings[31]
            , (CircleImageView) bindings[13]
            , (CircleImageView) bindings[12]
            , (CircleImageView) bindings[10]
            , (GhtkTextView) bindings[34]
            , (LinearLayout) bindings[2]
            , (GhtkTextView) bindings[4]
            , (ImageView) bindings[19]
            , (CircleImageView) bindings[11]
            , (ImageView) bindings[21]
            , (View) bindings[20]
            , (GhtkTextView) bindings[25]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[36]
            , (CircleImageView) bindings[6]
            , (ImageView) bindings[3]
            , (SmartRefreshLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[17]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[33]
            , (LinearLayout) bindings[5]
            , (GhtkTextView) bindings[18]
            , (GhtkTextView) bindings[16]
            , (GhtkTextView) bindings[27]
            , (GhtkTextView) bindings[7]
            , (GhtkTextView) bindings[37]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[28]
            , (ImageView) bindings[14]
            , (FrameLayout) bindings[30]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[26]
            , (FrameLayout) bindings[32]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the inflated root carried; setRootTag then stores this binding on the
        // root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that touches mDirtyFlags does so under the instance lock, because a rebind
        // can be requested from one thread and run on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word, including the initial all-ones value, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is touched here, so a rebind leaves every view as it
            // was inflated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a binding is already pending before the constructor body
     * reaches invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
