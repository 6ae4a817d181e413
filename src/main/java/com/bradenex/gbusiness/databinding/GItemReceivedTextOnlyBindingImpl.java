/*
 * Creates the concrete binding for gitem_received_text_only. A static table gives each view id an
 * array slot, mapBindings fills an array from the inflated tree by those slots, and the private
 * constructor casts each slot and passes it to the parent class. executeBindings only clears the
 * dirty flag, so invalidateAll, requestRebind and the bind pass that follows change no view.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class GItemReceivedTextOnlyBindingImpl extends GItemReceivedTextOnlyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 match the cast positions in the constructor, and slot 0 is kept for the
        // root. For example, R.id.tvMessage maps to 18, and bindings[18] is cast to
        // GHTKSuperTextView and becomes tvMessage; changing one side alone breaks the cast or
        // swaps views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.albumView, 1);
        sViewsWithIds.put(R.id.aliasView, 2);
        sViewsWithIds.put(R.id.avatarTv, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.cardViewText, 5);
        sViewsWithIds.put(R.id.channelColor, 6);
        sViewsWithIds.put(R.id.cvPost, 7);
        sViewsWithIds.put(R.id.imageIv, 8);
        sViewsWithIds.put(R.id.imgArrow, 9);
        sViewsWithIds.put(R.id.ivMorePhoneDetect, 10);
        sViewsWithIds.put(R.id.ivSaved, 11);
        sViewsWithIds.put(R.id.listButtonUrlLl, 12);
        sViewsWithIds.put(R.id.llPreview, 13);
        sViewsWithIds.put(R.id.preview, 14);
        sViewsWithIds.put(R.id.quoteView, 15);
        sViewsWithIds.put(R.id.rvPhoneDetect, 16);
        sViewsWithIds.put(R.id.trackingPreview, 17);
        sViewsWithIds.put(R.id.tvMessage, 18);
        sViewsWithIds.put(R.id.tvName, 19);
        sViewsWithIds.put(R.id.tvViewProfile, 20);
        sViewsWithIds.put(R.id.vewAnimationMsg, 21);
        sViewsWithIds.put(R.id.viewBottom, 22);
        sViewsWithIds.put(R.id.viewUpload, 23);
    }

    public GItemReceivedTextOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots are the 23 ids plus the root; the array is built before the private
        // constructor runs, so every cast sees it complete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private GItemReceivedTextOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.basemedia.customview.AlbumThumbnailView) bindings[1]
            , (com.bradenex.gbusiness.xproject.view.GHTKAliasView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.bradenex.ui.views.GHTKChannelColor) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.bradenex.gbusiness.xproject.view.GHTKPreview) bindings[14]
            , (com.bradenex.gbusiness.xproject.view.GHTKQuoteComment) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.bradenex.gbusiness.xproject.view.GHTKTrackingPreview) bindings[17]
            , (com.bradenex.gbusiness.xproject.view.GHTKSuperTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.bradenex.gbusiness.xproject.view.ChatViewBottom) bindings[22]
            , (com.bradenex.gbusiness.xproject.view.ViewUpload) bindings[23]
            );
        // Slot 0 is the root LinearLayout. After its tag is cleared, setRootTag records this
        // binding on the root, and invalidateAll asks for the first bind pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, and requestRebind is called after the lock
        // is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings zeroes the flags.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super returns but before the rest of the constructor, so this
     * all-ones value is replaced by 1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
