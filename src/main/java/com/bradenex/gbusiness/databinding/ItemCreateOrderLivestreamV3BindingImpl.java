/*
 * Binds the views of one list-item layout without binding any data. A static table gives each view
 * id a slot. mapBindings fills a 26-slot array from the view tree, and the constructor passes each
 * slot to the parent class. The layout declares no variables and no observed fields, so
 * mDirtyFlags only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.DisplayTagView;
import com.bradenex.ui.views.GHTKChannelColor;
import com.bradenex.ui.views.GhtkTextView;

public class ItemCreateOrderLivestreamV3BindingImpl extends ItemCreateOrderLivestreamV3Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 receives the root
     * view, so the ids start at 1 and the array holds 26 slots: 25 ids plus the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include layouts, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlAvatar, 1);
        sViewsWithIds.put(R.id.channelAvatarIV, 2);
        sViewsWithIds.put(R.id.avatarTv, 3);
        sViewsWithIds.put(R.id.ivSelected, 4);
        sViewsWithIds.put(R.id.li_show_detail, 5);
        sViewsWithIds.put(R.id.channelNameTV, 6);
        sViewsWithIds.put(R.id.llIcon, 7);
        sViewsWithIds.put(R.id.checkAddressIV, 8);
        sViewsWithIds.put(R.id.checkPhoneIV, 9);
        sViewsWithIds.put(R.id.channelColor, 10);
        sViewsWithIds.put(R.id.tvLastMessageTime, 11);
        sViewsWithIds.put(R.id.imgRightArrow, 12);
        sViewsWithIds.put(R.id.tvPhone, 13);
        sViewsWithIds.put(R.id.llFavorite, 14);
        sViewsWithIds.put(R.id.tvFavorite, 15);
        sViewsWithIds.put(R.id.displayTag, 16);
        sViewsWithIds.put(R.id.line_bottom, 17);
        sViewsWithIds.put(R.id.imgVehicle, 18);
        sViewsWithIds.put(R.id.tvOrderId, 19);
        sViewsWithIds.put(R.id.txtCodProduct, 20);
        sViewsWithIds.put(R.id.txtAddress, 21);
        sViewsWithIds.put(R.id.txtNote, 22);
        sViewsWithIds.put(R.id.txtStatus, 23);
        sViewsWithIds.put(R.id.txtBatchMessage, 24);
        sViewsWithIds.put(R.id.padding_bottom, 25);
    }

    public ItemCreateOrderLivestreamV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 26 slots, indexed by the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemCreateOrderLivestreamV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no local observable fields. Each argument takes its view by slot
        // and casts it. For example, bindings[3] is the view with id avatarTv. The order must
        // match the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[3]
            , (ImageView) bindings[2]
            , (GHTKChannelColor) bindings[10]
            , (GhtkTextView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (DisplayTagView) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[18]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (View) bindings[25]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[15]
            , (GhtkTextView) bindings[11]
            , (GhtkTextView) bindings[19]
            , (GhtkTextView) bindings[13]
            , (GhtkTextView) bindings[21]
            , (GhtkTextView) bindings[24]
            , (GhtkTextView) bindings[20]
            , (GhtkTextView) bindings[22]
            , (GhtkTextView) bindings[23]
            );
        // Clears the tag the library uses to find the root during mapping. setRootTag then records
        // this binding on the root view, so DataBindingUtil.getBinding(root) returns this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit by this point. invalidateAll
        // narrows the flags to bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. It marks a full rebind as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. There are no included child bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any variableId and any value, null
        // included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is registered, so this path never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Guarded by this: every read and write above happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
