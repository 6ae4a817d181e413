/*
 * Finds the quick reply screen's views and feeds them to FragmentQuickReplyLivestreamV3Binding,
 * for a layout with no binding variables. mapBindings walks the root and places each view whose id
 * appears in the static table into a 30-element array, with index 0 holding the LinearLayout root.
 * The private constructor then casts each slot to the type its field expects and passes them in
 * the superclass's parameter order. After construction the only state is one dirty bit:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it because there is
 * nothing to bind.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class FragmentQuickReplyLivestreamV3BindingImpl extends FragmentQuickReplyLivestreamV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids here use the layout's own spelling, such as ness_setting and bottom_control, while
        // the superclass fields use camel case. The only link between the two is the slot number,
        // so no slot may be given to two ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.ness_setting, 4);
        sViewsWithIds.put(R.id.setting, 5);
        sViewsWithIds.put(R.id.rvData, 6);
        sViewsWithIds.put(R.id.llMessage, 7);
        sViewsWithIds.put(R.id.txtReply, 8);
        sViewsWithIds.put(R.id.rvProducts, 9);
        sViewsWithIds.put(R.id.rvImageVideo, 10);
        sViewsWithIds.put(R.id.llActionSend, 11);
        sViewsWithIds.put(R.id.sendFacebook, 12);
        sViewsWithIds.put(R.id.tvSendFacebook, 13);
        sViewsWithIds.put(R.id.imgTypeFacebook, 14);
        sViewsWithIds.put(R.id.sendMess, 15);
        sViewsWithIds.put(R.id.tvSendMess, 16);
        sViewsWithIds.put(R.id.imgTypeMess, 17);
        sViewsWithIds.put(R.id.bottom_control, 18);
        sViewsWithIds.put(R.id.rlProductTag, 19);
        sViewsWithIds.put(R.id.ivMention, 20);
        sViewsWithIds.put(R.id.rlImages, 21);
        sViewsWithIds.put(R.id.ivImages, 22);
        sViewsWithIds.put(R.id.rlShop, 23);
        sViewsWithIds.put(R.id.ivShop, 24);
        sViewsWithIds.put(R.id.rlCustomer, 25);
        sViewsWithIds.put(R.id.ivCustomer, 26);
        sViewsWithIds.put(R.id.rlCreateQuick, 27);
        sViewsWithIds.put(R.id.line, 28);
        sViewsWithIds.put(R.id.ivAdd, 29);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentQuickReplyLivestreamV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the largest slot (29, for R.id.ivAdd), which also leaves index 0 for
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentQuickReplyLivestreamV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view passed is bindings[18], bottom_control, because bottomControl is the
        // first field parameter; the last is bindings[8], cast to GHTKTextHandler for txtReply.
        // Any of these casts fails at construction if the layout's view type no longer matches.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.texthandler.GHTKTextHandler) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root, before setRootTag
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any invalidation marks the whole binding as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write it
            // under, so a concurrent change is seen consistently.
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
            // Clearing the bit is all a binding pass does here; hasPendingBindings then returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
