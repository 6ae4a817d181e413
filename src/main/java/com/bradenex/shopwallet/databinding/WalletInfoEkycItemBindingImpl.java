/*
 * Concrete binding for the wallet_info_ekyc_item layout that turns the four bound values into view
 * state. btActiveKyc is shown only when showVerify is true, lnFront and lnBack are each shown only
 * while the matching card URL is empty, and every URL is passed with its rounded image to
 * BindingUtils. Setters store the value, set one dirty bit and request a rebind. executeBindings
 * takes a snapshot of the bits and clears them under the lock, then updates only the views whose
 * inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 stand for cardBackUrl, avatarUrl, cardFrontUrl and
 * showVerify, and 0x10 forces a full refresh.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

public class WalletInfoEkycItemBindingImpl extends WalletInfoEkycItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to fixed slots 7 through 14 of the
        // bindings array; slots 1 to 6 hold the views that carry expressions and are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.note_link_bank, 7);
        sViewsWithIds.put(R.id.tvFirst, 8);
        sViewsWithIds.put(R.id.frameSefie, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.tvSecond, 11);
        sViewsWithIds.put(R.id.tvThird, 12);
        sViewsWithIds.put(R.id.frameFront, 13);
        sViewsWithIds.put(R.id.frameBack, 14);
    }
    /**
     * Image views with no id, reachable only through their binding slots: the avatar at 1, the
     * card front at 2 and the card back at 4.
     */
    @NonNull
    private final com.bradenex.ui.views.roundimageview.RoundedImageView mAvatarView;
    @NonNull
    private final com.bradenex.ui.views.roundimageview.RoundedImageView mCardFrontView;
    @NonNull
    private final com.bradenex.ui.views.roundimageview.RoundedImageView mCardBackView;

    public WalletInfoEkycItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 is the ConstraintLayout root, 1 to 6 are the tagged views, and 7 to 14
        // are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WalletInfoEkycItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            );
        // Clears the lookup tags on the tagged views now that they are mapped; setRootTag then
        // tags the root with this binding.
        this.btActiveKyc.setTag(null);
        this.lnBack.setTag(null);
        this.lnFront.setTag(null);
        this.mAvatarView = (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[1];
        this.mAvatarView.setTag(null);
        this.mCardFrontView = (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[2];
        this.mCardFrontView.setTag(null);
        this.mCardBackView = (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[4];
        this.mCardBackView.setTag(null);
        this.rlEKYCContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit; every mask in executeBindings includes it, so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the BR id to a property and casts the value; a value of the wrong type throws
        // ClassCastException, and an unknown id returns false and changes nothing.
        if (BR.cardBackUrl == variableId) {
            setCardBackUrl((String) variable);
        }
        else
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (BR.cardFrontUrl == variableId) {
            setCardFrontUrl((String) variable);
        }
        else if (BR.showVerify == variableId) {
            setShowVerify((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardBackUrl(@Nullable String CardBackUrl) {
        this.mCardBackUrl = CardBackUrl;
        synchronized(this) {
            // Sets only the card-back bit, so the next executeBindings touches lnBack and the back
            // image alone.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first; the view update happens later, on the pending rebind.
        notifyPropertyChanged(BR.cardBackUrl);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }
    @Override
    public void setCardFrontUrl(@Nullable String CardFrontUrl) {
        this.mCardFrontUrl = CardFrontUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardFrontUrl);
        super.requestRebind();
    }
    @Override
    public void setShowVerify(@Nullable Boolean ShowVerify) {
        this.mShowVerify = ShowVerify;
        synchronized(this) {
            // 0x8 limits the next pass to the visibility of btActiveKyc.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showVerify);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags together under the lock, so a setter that runs during this
        // pass sets fresh bits for another rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardBackUrl = mCardBackUrl;
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String cardFrontUrl = mCardFrontUrl;
        java.lang.Boolean showVerify = mShowVerify;

        // Each default of 0 equals View.VISIBLE, but each value is applied only under the same
        // mask that computes it.
        int androidxDatabindingViewDataBindingSafeUnboxShowVerifyViewVISIBLEViewGONE = 0;
        boolean cardBackUrlisEmpty = false;
        int lnBackAndroidxDatabindingViewDataBindingSafeUnboxCardBackUrlViewGONEViewVISIBLE = 0;
        boolean cardFrontUrlisEmpty = false;
        int lnFrontAndroidxDatabindingViewDataBindingSafeUnboxCardFrontUrlViewGONEViewVISIBLE = 0;

        // 0x18 means showVerify changed or a full refresh is due; safeUnbox turns null into false,
        // so a null flag hides the button with GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            // read showVerify ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxShowVerifyViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showVerify)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x11 means the card back changed or a full refresh is due. isEmpty treats null and ""
        // alike: a null URL makes lnBack VISIBLE, while any URL makes it GONE.
        if ((dirtyFlags & 0x11L) != 0) {

                // read TextUtils.isEmpty(cardBackUrl)
                cardBackUrlisEmpty = android.text.TextUtils.isEmpty(cardBackUrl);
            if((dirtyFlags & 0x11L) != 0) {
                if(cardBackUrlisEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(cardBackUrl) ? View.VISIBLE : View.GONE
                lnBackAndroidxDatabindingViewDataBindingSafeUnboxCardBackUrlViewGONEViewVISIBLE = ((cardBackUrlisEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x14 means the card front changed or a full refresh is due; the same emptiness rule
        // decides the visibility of lnFront.
        if ((dirtyFlags & 0x14L) != 0) {

                // read TextUtils.isEmpty(cardFrontUrl)
                cardFrontUrlisEmpty = android.text.TextUtils.isEmpty(cardFrontUrl);
            if((dirtyFlags & 0x14L) != 0) {
                if(cardFrontUrlisEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(cardFrontUrl) ? View.VISIBLE : View.GONE
                lnFrontAndroidxDatabindingViewDataBindingSafeUnboxCardFrontUrlViewGONEViewVISIBLE = ((cardFrontUrlisEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btActiveKyc.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowVerifyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.lnBack.setVisibility(lnBackAndroidxDatabindingViewDataBindingSafeUnboxCardBackUrlViewGONEViewVISIBLE);
            // The URL is passed even when it is empty; what the image then shows depends on
            // BindingUtils.
            com.bradenex.shopwallet.utils.BindingUtils.setImageViewResource(this.mCardBackView, cardBackUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.lnFront.setVisibility(lnFrontAndroidxDatabindingViewDataBindingSafeUnboxCardFrontUrlViewGONEViewVISIBLE);
            com.bradenex.shopwallet.utils.BindingUtils.setImageViewResource(this.mCardFrontView, cardFrontUrl);
        }
        // 0x12 means the avatar changed or a full refresh is due; the avatar has no visibility
        // rule, so only its image is set.
        if ((dirtyFlags & 0x12L) != 0) {

            com.bradenex.shopwallet.utils.BindingUtils.setImageViewResource(this.mAvatarView, avatarUrl);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x10, because field
     * initializers run only after the super constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
