/*
 * Builds the binding for a layout whose root is a FrameLayout, starting from an inflated root
 * view. mapBindings fills a 48-slot array: the root goes to slot 0 and the 47 ids of sViewsWithIds
 * go to slots 1 to 47. The private constructor casts each slot to its view type and passes them to
 * the base class in slot order. A view model can be set through setVariable or setViewModel, but
 * no binding expression reads it, so the dirty-flag cycle only clears the pending flag.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class DetailLivestreamV3LayoutBindingImpl extends DetailLivestreamV3LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the ids in code-point order, capitals first: PageAvatarIV takes 1,
        // backActionIV takes 2, and so on up to vpContent at 47.
        sViewsWithIds.put(R.id.PageAvatarIV, 1);
        sViewsWithIds.put(R.id.backActionIV, 2);
        sViewsWithIds.put(R.id.blurView, 3);
        sViewsWithIds.put(R.id.constrainRight, 4);
        sViewsWithIds.put(R.id.countCommentTV, 5);
        sViewsWithIds.put(R.id.countLikeTV, 6);
        sViewsWithIds.put(R.id.countViewerTV, 7);
        sViewsWithIds.put(R.id.detailLiveStream, 8);
        sViewsWithIds.put(R.id.imgPlus, 9);
        sViewsWithIds.put(R.id.imgView, 10);
        sViewsWithIds.put(R.id.infoLiveStreamRL, 11);
        sViewsWithIds.put(R.id.isLive, 12);
        sViewsWithIds.put(R.id.ivComment, 13);
        sViewsWithIds.put(R.id.ivComment2, 14);
        sViewsWithIds.put(R.id.ivLike, 15);
        sViewsWithIds.put(R.id.ivSetting, 16);
        sViewsWithIds.put(R.id.ivStatistical, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.lineTab, 19);
        sViewsWithIds.put(R.id.liveStreamDescriptionRL, 20);
        sViewsWithIds.put(R.id.liveStreamInfoTitleTV, 21);
        sViewsWithIds.put(R.id.liveStreamPageNameTV, 22);
        sViewsWithIds.put(R.id.liveStreamTitleTV, 23);
        sViewsWithIds.put(R.id.llCommentTab, 24);
        sViewsWithIds.put(R.id.llCustomerTab, 25);
        sViewsWithIds.put(R.id.llOrderTab, 26);
        sViewsWithIds.put(R.id.llStatistical, 27);
        sViewsWithIds.put(R.id.llTab, 28);
        sViewsWithIds.put(R.id.llTabTitle, 29);
        sViewsWithIds.put(R.id.productLine, 30);
        sViewsWithIds.put(R.id.rateLine, 31);
        sViewsWithIds.put(R.id.rlAddPost, 32);
        sViewsWithIds.put(R.id.rlBack, 33);
        sViewsWithIds.put(R.id.rlContent, 34);
        sViewsWithIds.put(R.id.rlHeader, 35);
        sViewsWithIds.put(R.id.rlOption, 36);
        sViewsWithIds.put(R.id.rlPage, 37);
        sViewsWithIds.put(R.id.saleLine, 38);
        sViewsWithIds.put(R.id.setting, 39);
        sViewsWithIds.put(R.id.settingLiveStreamLL, 40);
        sViewsWithIds.put(R.id.statistical, 41);
        sViewsWithIds.put(R.id.thumbnailLiveStreamIV, 42);
        sViewsWithIds.put(R.id.tvCommentTab, 43);
        sViewsWithIds.put(R.id.tvCustomerTab, 44);
        sViewsWithIds.put(R.id.tvOrderTab, 45);
        sViewsWithIds.put(R.id.txtAddPage, 46);
        // Adding an id needs a new slot number, a count above 48 in mapBindings, and a new
        // constructor argument in the matching position.
        sViewsWithIds.put(R.id.vpContent, 47);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DetailLivestreamV3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array size and must equal the highest slot plus one: the root plus 47 mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private DetailLivestreamV3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match both the slot numbers and the base constructor's parameter
        // order. Each cast must match the view class in the layout, or construction fails with
        // ClassCastException; for example, slot 8 must stay a MotionLayout.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.view.View) bindings[38]
            , (com.bradenex.ui.views.GhtkTextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.bradenex.ui.views.GhtkTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (com.bradenex.ui.views.GhtkTextView) bindings[43]
            , (com.bradenex.ui.views.GhtkTextView) bindings[44]
            , (com.bradenex.ui.views.GhtkTextView) bindings[45]
            , (com.bradenex.ui.views.GhtkTextView) bindings[46]
            , (androidx.viewpager2.widget.ViewPager2) bindings[47]
            );
        // Slot 0 holds the root, which this layout makes a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the mapping tag and then storing this binding with setRootTag lets a later bind
        // or DataBindingUtil.getBinding on root return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the next frame runs executeBindings once.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (8 in this module's BR) is accepted. Any other id returns false,
        // telling the caller the layout has no such variable.
        if (com.bradenex.gbusiness.BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a
            // DetailLiveStreamV3ViewModel; null passes through.
            setViewModel((com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.DetailLiveStreamV3ViewModel) variable);
            return variableSet;
        }
        return false;
    }

    public void setViewModel(@Nullable com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.DetailLiveStreamV3ViewModel viewModel) {
        // Only stores the model in the inherited mViewModel. It sets no dirty flag and requests no
        // rebind, which fits executeBindings having nothing to apply.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
            // stop returning true.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
