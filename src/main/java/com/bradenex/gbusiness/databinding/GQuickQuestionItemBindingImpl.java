/*
 * Finds every id-bearing view of the quick question item in one mapBindings pass and hands them to
 * the abstract binding's constructor. The view ids and their slots come from sViewsWithIds, and
 * the private constructor then casts each slot to the type the parent expects, in the parent's
 * parameter order. A single mDirtyFlags word, read and written only inside synchronized(this),
 * records whether a binding pass is pending. executeBindings writes no view state and only clears
 * that flag.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class GQuickQuestionItemBindingImpl extends GQuickQuestionItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to its slot in the bindings array. Slot 0 holds the root LinearLayout,
        // read back as mboundView0, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlPage, 1);
        sViewsWithIds.put(R.id.rlQuestion, 2);
        sViewsWithIds.put(R.id.tvQuestion, 3);
        sViewsWithIds.put(R.id.arrow1, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.info_question_ll, 6);
        sViewsWithIds.put(R.id.rlAnswer, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.rlPages, 9);
        sViewsWithIds.put(R.id.rlPagesTitle, 10);
        sViewsWithIds.put(R.id.tvPagesTitle, 11);
        sViewsWithIds.put(R.id.rlPageContent, 12);
        sViewsWithIds.put(R.id.ivPageAvatar, 13);
        sViewsWithIds.put(R.id.tvPageName, 14);
        sViewsWithIds.put(R.id.ivArrow2, 15);
        sViewsWithIds.put(R.id.subjectTag, 16);
        sViewsWithIds.put(R.id.image_rl, 17);
        sViewsWithIds.put(R.id.rl_img_reply, 18);
        sViewsWithIds.put(R.id.img_reply, 19);
        sViewsWithIds.put(R.id.view_black_parent, 20);
        sViewsWithIds.put(R.id.txt_count_img_reply, 21);
        sViewsWithIds.put(R.id.add_to_menu_chatting_ll, 22);
        sViewsWithIds.put(R.id.image_attention, 23);
        sViewsWithIds.put(R.id.loading_view_lsv, 24);
        sViewsWithIds.put(R.id.switch_follow_status_sb, 25);
        sViewsWithIds.put(R.id.line, 26);
    }
    /**
     * The root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GQuickQuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 27 covers the highest slot in sViewsWithIds (26) plus the root slot. A
        // new id mapped to slot 27 would need this size raised to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private GQuickQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // addToMenuChattingLl comes first and reads bindings[22], the slot that
        // R.id.add_to_menu_chatting_ll maps to, while rlPage reads bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (com.bradenex.ui.views.CircleImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (com.bradenex.ui.views.CircleImageView) bindings[13]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[5]
            , (com.kaopiz.kprogresshud.LoadingSpinView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bradenex.gbusiness.xproject.view.TagViewV2) bindings[16]
            , (com.bradenex.gbusiness.xproject.view.SwitchButton) bindings[25]
            , (com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root so the root can
        // later be resolved back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first binding pass. hasPendingBindings reports
        // true until that pass runs.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
