/*
 * Connects the scenario-creation layout to typed view references and keeps three embedded
 * sub-layout bindings in step with it. The two static tables tell the base class's mapBindings
 * which of 62 slots each included layout or id-bearing view fills. The private constructor hands
 * those slots to the parent's fields, and invalidateAll starts the first pass. Dirty state is a
 * bit mask in mDirtyFlags: invalidateAll and onFieldChange set bits, and executeBindings clears
 * them and then drives the three included bindings. hasPendingBindings, setLifecycleOwner and
 * invalidateAll also forward to those same three children.
 */
package com.bradenex.campaign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.campaign.BR;
import com.bradenex.campaign.R;

public class FragmentCreateScenarioBindingImpl extends FragmentCreateScenarioBinding {

    /**
     * Describes the included layouts: for each containing view slot, it gives the layout name, the
     * slot the included binding fills and the layout resource used to build it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding tag; together with
     * the include table it fills slots 7 to 61.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 62 matches the slot count the constructor passes to mapBindings: slot 0 is the root,
        // slots 1 to 3 hold the include containers, slots 4 to 6 are the included bindings and
        // slots 7 to 61 come from ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        // The view in slot 1 holds an avatar-pages include whose binding lands in slot 4; the next
        // call puts a second copy of the same layout under slot 2 at slot 5, so two bindings of
        // one layout type exist side by side.
        sIncludes.setIncludes(1, 
            new String[] {"layout_group_avatar_pages"},
            new int[] {4},
            new int[] {R.layout.layout_group_avatar_pages});
        sIncludes.setIncludes(2, 
            new String[] {"layout_group_avatar_pages"},
            new int[] {5},
            new int[] {R.layout.layout_group_avatar_pages});
        // Slot 3 hosts the add-action item, whose binding is placed in slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"item_action_add"},
            new int[] {6},
            new int[] {R.layout.item_action_add});
        // Each put pairs an R.id with a fixed slot index; the private constructor reads the slots
        // back by these numbers, so changing an index here requires changing the matching cast
        // below as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 7);
        sViewsWithIds.put(R.id.llHeader, 8);
        sViewsWithIds.put(R.id.tvScenarioTitle, 9);
        sViewsWithIds.put(R.id.ivEditNameCampaign, 10);
        sViewsWithIds.put(R.id.viewHeader, 11);
        sViewsWithIds.put(R.id.btnClose, 12);
        sViewsWithIds.put(R.id.tvDoneEditNameCampaign, 13);
        sViewsWithIds.put(R.id.rlRightView, 14);
        sViewsWithIds.put(R.id.ivEdit, 15);
        sViewsWithIds.put(R.id.llChooseCampaign, 16);
        sViewsWithIds.put(R.id.tvaddOrder, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.rvSubject, 19);
        sViewsWithIds.put(R.id.llTags, 20);
        sViewsWithIds.put(R.id.rvTag, 21);
        sViewsWithIds.put(R.id.llPages, 22);
        sViewsWithIds.put(R.id.llGeoArea, 23);
        sViewsWithIds.put(R.id.tvTitleProvince, 24);
        sViewsWithIds.put(R.id.tvProvince, 25);
        sViewsWithIds.put(R.id.llMoreAction, 26);
        sViewsWithIds.put(R.id.tvTitleMore, 27);
        sViewsWithIds.put(R.id.exMoreAction, 28);
        sViewsWithIds.put(R.id.rlProduct, 29);
        sViewsWithIds.put(R.id.tvTitleProduct, 30);
        sViewsWithIds.put(R.id.tvProduct, 31);
        sViewsWithIds.put(R.id.iv1, 32);
        sViewsWithIds.put(R.id.rlValue, 33);
        sViewsWithIds.put(R.id.tvTitleValue, 34);
        sViewsWithIds.put(R.id.tvValue, 35);
        sViewsWithIds.put(R.id.iv2, 36);
        sViewsWithIds.put(R.id.rlCountBuy, 37);
        sViewsWithIds.put(R.id.tvTitleCountBuy, 38);
        sViewsWithIds.put(R.id.tvCountBuy, 39);
        sViewsWithIds.put(R.id.iv3, 40);
        sViewsWithIds.put(R.id.rlTime, 41);
        sViewsWithIds.put(R.id.tvTitleTime, 42);
        sViewsWithIds.put(R.id.tvTime, 43);
        sViewsWithIds.put(R.id.iv4, 44);
        sViewsWithIds.put(R.id.llPageReaction, 45);
        sViewsWithIds.put(R.id.llTempCampaign, 46);
        sViewsWithIds.put(R.id.tvTempCampaign, 47);
        sViewsWithIds.put(R.id.rvScenarios, 48);
        sViewsWithIds.put(R.id.bottom, 49);
        sViewsWithIds.put(R.id.llBottom, 50);
        sViewsWithIds.put(R.id.llStopCampaign, 51);
        sViewsWithIds.put(R.id.tvStopCampaign, 52);
        sViewsWithIds.put(R.id.tvPreview, 53);
        sViewsWithIds.put(R.id.tvCreateCampaign, 54);
        sViewsWithIds.put(R.id.bottom_control, 55);
        sViewsWithIds.put(R.id.rlProductTag, 56);
        sViewsWithIds.put(R.id.ivMention, 57);
        sViewsWithIds.put(R.id.rlImages, 58);
        sViewsWithIds.put(R.id.ivImages, 59);
        sViewsWithIds.put(R.id.rlCustomer, 60);
        sViewsWithIds.put(R.id.ivCustomer, 61);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These root-level containers are not exposed on the parent class; slots 1 and 2 are the views
     * that wrap the two avatar-pages includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the inflated root once and returns an array of 62 objects, views for the
     * plain slots and child bindings for slots 4 to 6, which the private constructor then unpacks.
     */
    public FragmentCreateScenarioBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private FragmentCreateScenarioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields this binding can observe, one per included binding,
        // matching the three ids handled in onFieldChange. The casts follow the parent
        // constructor's parameter order, not slot order, and each must agree with the view type in
        // the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.ImageView) bindings[12]
            , (com.bradenex.ui.views.ExpandableLayout) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.RelativeLayout) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (com.bradenex.campaign.databinding.LayoutGroupAvatarPagesBinding) bindings[5]
            , (com.bradenex.campaign.databinding.LayoutGroupAvatarPagesBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[39]
            , (com.bradenex.ui.views.GhtkTextView) bindings[54]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[53]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkEditText) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[52]
            , (com.bradenex.ui.views.GhtkTextView) bindings[47]
            , (com.bradenex.ui.views.GhtkTextView) bindings[43]
            , (com.bradenex.ui.views.GhtkTextView) bindings[38]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[42]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (android.view.View) bindings[18]
            , (com.bradenex.campaign.databinding.ItemActionAddBinding) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Clears the view tag that was used to find this view while mapping, now that the
        // reference is held in a field.
        this.llAddAction.setTag(null);
        // Linking each included binding to this one routes their rebind requests through this
        // binding instead of scheduling them separately.
        setContainedBinding(this.loutGroupPage);
        setContainedBinding(this.loutGroupPageReaction);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.viewAddAction);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // This must run last, after every field is set, because invalidateAll touches the three
        // included bindings. Until then mDirtyFlags starts with every bit set, so the binding
        // counts as pending from creation.
        invalidateAll();
    }

    /**
     * Sets only flag 3, the binding's own full-refresh bit, then invalidates each included binding
     * and schedules one rebind. The children are invalidated before requestRebind so the coming
     * pass finds them dirty too.
     */
    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing the mask drops bits 0 to 2, since the children are
        // invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        loutGroupPageReaction.invalidateAll();
        loutGroupPage.invalidateAll();
        viewAddAction.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three included bindings still has work. The own
     * mask is read under the lock, then each child is asked in turn, stopping at the first that
     * answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loutGroupPageReaction.hasPendingBindings()) {
            return true;
        }
        if (loutGroupPage.hasPendingBindings()) {
            return true;
        }
        if (viewAddAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is ignored and true is returned for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The owner is also passed to every included binding, so observers inside them follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loutGroupPageReaction.setLifecycleOwner(lifecycleOwner);
        loutGroupPage.setLifecycleOwner(lifecycleOwner);
        viewAddAction.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id: 0 is the first avatar-pages binding, 1 the add-action item
     * and 2 the second avatar-pages binding. Any other id reports no change, and a true result
     * lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoutGroupPage((com.bradenex.campaign.databinding.LayoutGroupAvatarPagesBinding) object, fieldId);
            case 1 :
                return onChangeViewAddAction((com.bradenex.campaign.databinding.ItemActionAddBinding) object, fieldId);
            case 2 :
                return onChangeLoutGroupPageReaction((com.bradenex.campaign.databinding.LayoutGroupAvatarPagesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) counts; any narrower field id returns false and leaves
     * the mask untouched. For example, with mDirtyFlags at 0, a BR._all change here sets it to
     * 0x1, and a later one from the add-action item makes it 0x3.
     */
    private boolean onChangeLoutGroupPage(com.bradenex.campaign.databinding.LayoutGroupAvatarPagesBinding LoutGroupPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler follows the same rule for local field 1, setting bit 0x2.
     */
    private boolean onChangeViewAddAction(com.bradenex.campaign.databinding.ItemActionAddBinding ViewAddAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler follows the same rule for local field 2, setting bit 0x4.
     */
    private boolean onChangeLoutGroupPageReaction(com.bradenex.campaign.databinding.LayoutGroupAvatarPagesBinding LoutGroupPageReaction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the whole mask first, because this layout has no expressions of its own to evaluate,
     * then runs any pending bindings in each include. A change that arrives while the children
     * execute sets a fresh bit and is picked up by a later pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loutGroupPageReaction);
        executeBindingsOn(loutGroupPage);
        executeBindingsOn(viewAddAction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoutGroupPage
        flag 1 (0x2L): viewAddAction
        flag 2 (0x4L): LoutGroupPageReaction
        flag 3 (0x8L): null
    flag mapping end*/
}
