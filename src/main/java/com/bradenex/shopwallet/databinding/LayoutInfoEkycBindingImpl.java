/*
 * Binds four nullable strings (avatar URL, name, birthday, card number) onto a ConstraintLayout
 * view tree and chooses whether the selfie image or the avatar container is visible. Each setter
 * stores its value, raises one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose masks
 * match. invalidateAll raises bit 4, which every mask includes, so the constructor's call pushes
 * all four values on the first pass.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

public class LayoutInfoEkycBindingImpl extends LayoutInfoEkycBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6 and 7 are found through this id table; slots 0 to 5 are the views carrying
        // binding tags, which mapBindings resolves from those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_selfie, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }

    public LayoutInfoEkycBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array, one slot for each view index 0 to 7 that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutInfoEkycBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to handle. Each slot is cast in the base constructor's
        // parameter order, so slot numbers must stay in step with sViewsWithIds and the layout's
        // tags.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // Clears the binding tags used to locate the six tagged views; the two views found by id
        // keep their tags.
        this.clInfo.setTag(null);
        this.imvSelfie.setTag(null);
        this.llAvatar.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any per-variable bits, because bit 4 alone already
        // matches every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass: the field starts as all ones, and the
            // constructor's invalidateAll then leaves 0x10.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false so the caller can tell the variable is not in
        // this layout; a non-String value for a known id throws ClassCastException at the cast.
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.birthday == variableId) {
            setBirthday((java.lang.String) variable);
        }
        else if (BR.cardNumber == variableId) {
            setCardNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        // The value is stored before its bit is raised, so a pass that sees bit 0 reads the new
        // URL.
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setBirthday(@Nullable java.lang.String Birthday) {
        this.mBirthday = Birthday;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.birthday);
        super.requestRebind();
    }
    @Override
    public void setCardNumber(@Nullable java.lang.String CardNumber) {
        this.mCardNumber = CardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardNumber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // raises its bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String name = mName;
        java.lang.String birthday = mBirthday;
        java.lang.String cardNumber = mCardNumber;
        boolean androidTextUtilsIsEmptyAvatarUrl = false;
        int androidxDatabindingViewDataBindingSafeUnboxAndroidTextUtilsIsEmptyAvatarUrlIntAndroidViewVISIBLEIntAndroidViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAndroidTextUtilsIsEmptyAvatarUrlIntAndroidViewVISIBLEIntAndroidViewGONE1 = 0;

        // 0x11 matches bit 0 (avatarUrl) or bit 4 (invalidateAll).
        if ((dirtyFlags & 0x11L) != 0) {



                // read android.text.TextUtils.isEmpty(avatarUrl)
                androidTextUtilsIsEmptyAvatarUrl = android.text.TextUtils.isEmpty(avatarUrl);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidTextUtilsIsEmptyAvatarUrl) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read android.text.TextUtils.isEmpty(avatarUrl) ? 8 : 0
                androidxDatabindingViewDataBindingSafeUnboxAndroidTextUtilsIsEmptyAvatarUrlIntAndroidViewVISIBLEIntAndroidViewGONE1 = ((androidTextUtilsIsEmptyAvatarUrl) ? (8) : (0));
                // read android.text.TextUtils.isEmpty(avatarUrl) ? 0 : 8
                androidxDatabindingViewDataBindingSafeUnboxAndroidTextUtilsIsEmptyAvatarUrlIntAndroidViewVISIBLEIntAndroidViewGONE = ((androidTextUtilsIsEmptyAvatarUrl) ? (0) : (8));
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // The URL is passed even when it is empty and the image is about to be hidden.
            com.bradenex.shopwallet.utils.BindingUtils.setImageViewResource(this.imvSelfie, avatarUrl);
            this.imvSelfie.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidTextUtilsIsEmptyAvatarUrlIntAndroidViewVISIBLEIntAndroidViewGONE1);
            this.llAvatar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidTextUtilsIsEmptyAvatarUrlIntAndroidViewVISIBLEIntAndroidViewGONE);
        }
        // Each text mask pairs that field's bit with bit 4. For example, after only setName the
        // flags are 0x2, so only the 0x12 check passes and only tvName is updated.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, birthday);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, cardNumber);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag: bits 0-3 are avatarUrl, name, birthday, cardNumber; bit 4 is set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
