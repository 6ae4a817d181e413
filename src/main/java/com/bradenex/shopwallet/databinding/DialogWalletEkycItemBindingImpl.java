/*
 * Binds an eKYC dialog item layout to four variables: three image URLs (avatar, card front, card
 * back) and a show-verify flag. Each setter stores its value, sets one bit in mDirtyFlags under
 * the instance lock and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and updates only the views whose bits are set. For each URL, a null or empty value
 * shows the matching LinearLayout and hides its RoundedImageView, a non-empty value does the
 * reverse, and the URL is passed to BindingUtils.setImageViewResource. The flag shows or hides
 * btActiveKyc.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

public class DialogWalletEkycItemBindingImpl extends DialogWalletEkycItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, each mapped to a fixed slot from 8 to
        // 16 in the bindings array; slots 0 to 7 are the tagged views that the constructor reads
        // directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_note_ekyc, 8);
        sViewsWithIds.put(R.id.tvFirst, 9);
        sViewsWithIds.put(R.id.frameSefie, 10);
        sViewsWithIds.put(R.id.tvSecond, 11);
        sViewsWithIds.put(R.id.tvThird, 12);
        sViewsWithIds.put(R.id.frameFront, 13);
        sViewsWithIds.put(R.id.frameBack, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.guideline1, 16);
    }
    // views
    @NonNull
    private final com.bradenex.ui.views.roundimageview.RoundedImageView mboundView1;
    @NonNull
    private final com.bradenex.ui.views.roundimageview.RoundedImageView mboundView3;
    @NonNull
    private final com.bradenex.ui.views.roundimageview.RoundedImageView mboundView5;

    /**
     * Bit 0x1 is cardBackUrl, 0x2 avatarUrl, 0x4 cardFrontUrl, 0x8 showVerify and 0x10 a full
     * rebind. Starting at -1 sets every bit, so hasPendingBindings reports pending work even
     * before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogWalletEkycItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count: tagged views 0 to 7 plus id-only views 8 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogWalletEkycItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to locate these views, before setRootTag
        // and the first invalidateAll.
        this.btActiveKyc.setTag(null);
        this.lnAvatar.setTag(null);
        this.lnBack.setTag(null);
        this.lnFront.setTag(null);
        this.mboundView1 = (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlEKYCContainer.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so every view gets its initial visibility even if
        // no setter is ever called: empty URLs show the placeholders and a null showVerify hides
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask checked in executeBindings (0x11, 0x12, 0x14, 0x18), so
                // all four groups are recomputed on the next pass.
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
        // Dispatches by BR id. An id this binding doesn't handle returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.cardBackUrl == variableId) {
            setCardBackUrl((String) variable);
        }
        else if (BR.avatarUrl == variableId) {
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

    public void setCardBackUrl(@Nullable String CardBackUrl) {
        this.mCardBackUrl = CardBackUrl;
        // The lock guards mDirtyFlags, which executeBindings reads and resets under the same lock.
        // Property listeners are notified before the rebind is requested.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardBackUrl);
        super.requestRebind();
    }
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }
    public void setCardFrontUrl(@Nullable String CardFrontUrl) {
        this.mCardFrontUrl = CardFrontUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardFrontUrl);
        super.requestRebind();
    }
    public void setShowVerify(@Nullable Boolean ShowVerify) {
        this.mShowVerify = ShowVerify;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showVerify);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a setter that runs after this point
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardBackUrl = mCardBackUrl;
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String cardFrontUrl = mCardFrontUrl;
        java.lang.Boolean showVerify = mShowVerify;
        int cardBackUrlLinearLayoutAndroidVisibilityVisibleViewGONE = 0;
        int cardBackUrlMboundView5AndroidVisibilityGoneViewVISIBLE = 0;
        boolean cardBackUrlIsEmpty = false;
        int cardFrontUrlLinearLayout5AndroidVisibilityVisibleViewGONE = 0;
        boolean avatarUrlIsEmpty = false;
        int showVerifyViewVISIBLEViewGONE = 0;
        int avatarUrlLinearLayout2AndroidVisibilityVisibleViewGONE = 0;
        boolean cardFrontUrlIsEmpty = false;
        int avatarUrlMboundView1AndroidVisibilityGoneViewVISIBLE = 0;
        int cardFrontUrlMboundView3AndroidVisibilityGoneViewVISIBLE = 0;

        // Runs when cardBackUrl changed or a full rebind is pending. TextUtils.isEmpty treats both
        // null and "" as empty. For example, null gives lnBack VISIBLE and mboundView5 GONE, and a
        // non-empty URL gives the reverse.
        if ((dirtyFlags & 0x11L) != 0) {
            // read cardBackUrlIsEmpty = android.text.TextUtils.isEmpty(cardBackUrl)
            cardBackUrlIsEmpty = android.text.TextUtils.isEmpty(cardBackUrl);
            if((dirtyFlags & 0x11L) != 0) {
                if(cardBackUrlIsEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read cardBackUrlIsEmpty ? View.VISIBLE : View.GONE
                cardBackUrlLinearLayoutAndroidVisibilityVisibleViewGONE = ((cardBackUrlIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read cardBackUrlIsEmpty ? View.GONE : View.VISIBLE
                cardBackUrlMboundView5AndroidVisibilityGoneViewVISIBLE = ((cardBackUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same rule for avatarUrl: an empty value makes lnAvatar VISIBLE and mboundView1 GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            // read avatarUrlIsEmpty = android.text.TextUtils.isEmpty(avatarUrl)
            avatarUrlIsEmpty = android.text.TextUtils.isEmpty(avatarUrl);
            if((dirtyFlags & 0x12L) != 0) {
                if(avatarUrlIsEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read avatarUrlIsEmpty ? View.VISIBLE : View.GONE
                avatarUrlLinearLayout2AndroidVisibilityVisibleViewGONE = ((avatarUrlIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read avatarUrlIsEmpty ? View.GONE : View.VISIBLE
                avatarUrlMboundView1AndroidVisibilityGoneViewVISIBLE = ((avatarUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For an empty cardFrontUrl, lnFront receives VISIBLE and mboundView3 receives GONE in the
        // setters below. This is the same pattern as the other two URLs.
        if ((dirtyFlags & 0x14L) != 0) {
            // read cardFrontUrlIsEmpty = android.text.TextUtils.isEmpty(cardFrontUrl)
            cardFrontUrlIsEmpty = android.text.TextUtils.isEmpty(cardFrontUrl);
            if((dirtyFlags & 0x14L) != 0) {
                if(cardFrontUrlIsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read cardFrontUrlIsEmpty ? View.GONE : View.VISIBLE
                cardFrontUrlLinearLayout5AndroidVisibilityVisibleViewGONE = ((cardFrontUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read cardFrontUrlIsEmpty ? View.VISIBLE : View.GONE
                cardFrontUrlMboundView3AndroidVisibilityGoneViewVISIBLE = ((cardFrontUrlIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read safeUnbox(showVerify)
            boolean showVerify_Verify = androidx.databinding.ViewDataBinding.safeUnbox(showVerify);
            if((dirtyFlags & 0x18L) != 0) {
                if(showVerify_Verify) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read showVerify ? View.VISIBLE : View.GONE
                showVerifyViewVISIBLEViewGONE = ((showVerify_Verify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btActiveKyc.setVisibility(showVerifyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.lnAvatar.setVisibility(avatarUrlLinearLayout2AndroidVisibilityVisibleViewGONE);
            this.mboundView1.setVisibility(avatarUrlMboundView1AndroidVisibilityGoneViewVISIBLE);
            // The URL is passed to the image helper even when it is empty; the visibility set just
            // above already hides this view in that case.
            com.bradenex.shopwallet.utils.BindingUtils.setImageViewResource(this.mboundView1, avatarUrl);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.lnBack.setVisibility(cardBackUrlLinearLayoutAndroidVisibilityVisibleViewGONE);
            this.mboundView5.setVisibility(cardBackUrlMboundView5AndroidVisibilityGoneViewVISIBLE);
            com.bradenex.shopwallet.utils.BindingUtils.setImageViewResource(this.mboundView5, cardBackUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.lnFront.setVisibility(cardFrontUrlMboundView3AndroidVisibilityGoneViewVISIBLE);
            this.mboundView3.setVisibility(cardFrontUrlLinearLayout5AndroidVisibilityVisibleViewGONE);
            com.bradenex.shopwallet.utils.BindingUtils.setImageViewResource(this.mboundView3, cardFrontUrl);
        }
    }

}
