/*
 * Binds the settings overview dialog layout to a SettingsOverviewViewModel and a
 * SettingsOverViewDialog. Six Boolean LiveData values from the view model each drive one option
 * row: true gives the green round background with a white label, and false or null gives the gray
 * background with a black label. Each input sets its own bit in mDirtyFlags: LiveData slots 0–5
 * use 0x1–0x20, the dialog 0x40, the view model 0x80 and a full invalidation 0x100.
 * executeBindings reads and clears those bits, then restyles only the rows whose inputs changed.
 * Clicks on the six rows reach _internalCallbackOnClick through numbered listeners, which pass
 * them on to the dialog's onClickDeal or onClickHide.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.BR;
import com.bradenex.gbusiness.R;

/**
 * Implementing the listener interface lets a single method, _internalCallbackOnClick, serve all
 * six row listeners, told apart by the integer source id each one carries.
 */
public class DialogSettingsOverviewBindingImpl extends DialogSettingsOverviewBinding implements com.bradenex.gbusiness.generated.callback.OnClickListener.Listener {

    /**
     * Left null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that mapBindings finds by id to its slot in the bindings array.
     * Slots 13 to 30 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the index the private constructor reads for that view.
        // For example, ivClose is put at 15 and passed as bindings[15]. A mismatch hands the wrong
        // view to a field or fails a cast.
        sViewsWithIds.put(R.id.llParent, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.ivClose, 15);
        sViewsWithIds.put(R.id.ivClose2, 16);
        sViewsWithIds.put(R.id.tvNote, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.llPage, 19);
        sViewsWithIds.put(R.id.rvPages, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.llScript, 22);
        sViewsWithIds.put(R.id.tvScriptApply, 23);
        sViewsWithIds.put(R.id.llProduct, 24);
        sViewsWithIds.put(R.id.tvProductTitle, 25);
        sViewsWithIds.put(R.id.tvProductCount, 26);
        sViewsWithIds.put(R.id.llPrint, 27);
        sViewsWithIds.put(R.id.tvIpConnectStatus, 28);
        sViewsWithIds.put(R.id.optionView, 29);
        sViewsWithIds.put(R.id.tvSaveSettings, 30);
    }
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * Each listener holds a fixed source id, set in the constructor: mCallback7 has id 1, and so
     * on up to mCallback12 with id 6. The numbers in the names do not equal the ids, so check the
     * constructor before rewiring a row.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root and fills an array of 31 slots (0–30), then the private
     * constructor unpacks it into typed fields.
     */
    public DialogSettingsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogSettingsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields the base class tracks, which are LiveData
        // slots 0–5 as used by updateLiveDataRegistration and onFieldChange. Each bindings[n] is
        // cast to the type expected at slot n.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            );
        // These views sit in slots 0–12 and were located by their binding tags rather than through
        // sViewsWithIds. Their tags are cleared once the fields hold them.
        this.flParent.setTag(null);
        this.llDealAll.setTag(null);
        this.llDealCode.setTag(null);
        this.llDealPhone.setTag(null);
        this.llHideAll.setTag(null);
        this.llHideCode.setTag(null);
        this.llHidePhone.setTag(null);
        this.tvDealAll.setTag(null);
        this.tvDealCode.setTag(null);
        this.tvDealPhone.setTag(null);
        this.tvHideAll.setTag(null);
        this.tvHideCode.setTag(null);
        this.tvHidePhone.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback11 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 5);
        // Source ids: llDealAll uses 1, llDealPhone 2, llDealCode 3, llHideAll 4, llHidePhone 5
        // and llHideCode 6, as wired in executeBindings.
        mCallback12 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.bradenex.gbusiness.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners are created, because its 0x100 bit is the only condition
        // under which executeBindings attaches them. It also replaces the all-ones value
        // mDirtyFlags starts with, so the first pass runs on 0x100 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x100 is inside every mask that executeBindings tests,
                // so one pass with this bit recomputes all six rows and reattaches the listeners,
                // and any earlier bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any setter, LiveData change or invalidateAll until the next executeBindings zeroes
     * mDirtyFlags. The read takes the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the typed setter and returns false for any other id, so the
     * caller can see the variable was not used. A value of the wrong class for dialog or viewModel
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((com.bradenex.gbusiness.xproject.settings.overview.SettingsOverViewDialog) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.gbusiness.xproject.settings.overview.SettingsOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.bradenex.gbusiness.xproject.settings.overview.SettingsOverViewDialog Dialog) {
        // Sets bit 0x40, which no mask in executeBindings includes, so the rebind requested here
        // changes no view. The dialog matters only when a row is clicked, when mDialog is read
        // afresh.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bradenex.gbusiness.xproject.settings.overview.SettingsOverviewViewModel ViewModel) {
        // Bit 0x80 is part of all six row masks (0x181 to 0x1a0). Swapping the view model
        // therefore re-reads every LiveData and moves each observer slot onto the new instance. A
        // null view model is accepted, and every row then shows the false styling.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. A true
        // result asks the base class to rebind, and an unknown slot returns false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllDeal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneDeal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeDeal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAllHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts. It sets this slot's bit 0x1, so the next pass restyles
     * just the allDeal row (mask 0x181). Any other fieldId is ignored.
     */
    private boolean onChangeViewModelAllDeal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllDeal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which selects the phoneDeal row (mask 0x182).
     */
    private boolean onChangeViewModelPhoneDeal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneDeal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which selects the codeHide row (mask 0x184).
     */
    private boolean onChangeViewModelCodeHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCodeHide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which selects the codeDeal row (mask 0x188).
     */
    private boolean onChangeViewModelCodeDeal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCodeDeal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which selects the phoneHide row (mask 0x190).
     */
    private boolean onChangeViewModelPhoneHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneHide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which selects the allHide row (mask 0x1a0).
     */
    private boolean onChangeViewModelAllHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllHide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes a drawable and a colour for each dirty row, then
     * applies them to the views. Each apply step uses the same mask as its compute step.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are consumed only under the mask that also overwrites them, so a row
        // skipped in this pass never receives them.
        java.lang.Boolean viewModelAllDealGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAllDeal = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneDeal = null;
        android.graphics.drawable.Drawable viewModelAllDealJavaLangObjectNullLlDealAllAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlDealAllAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCodeHide = null;
        java.lang.Boolean viewModelPhoneHideGetValue = null;
        int viewModelPhoneDealTvDealPhoneAndroidColorWhiteTvDealPhoneAndroidColorBlack = 0;
        android.graphics.drawable.Drawable viewModelPhoneHideLlHidePhoneAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlHidePhoneAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp = null;
        android.graphics.drawable.Drawable viewModelAllHideJavaLangObjectNullLlHideAllAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlHideAllAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp = null;
        java.lang.Boolean viewModelCodeDealGetValue = null;
        android.graphics.drawable.Drawable viewModelCodeHideJavaLangObjectNullLlHideCodeAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlHideCodeAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp = null;
        android.graphics.drawable.Drawable viewModelPhoneDealJavaLangObjectNullLlDealPhoneAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlDealPhoneAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp = null;
        int viewModelCodeDealTvDealCodeAndroidColorWhiteTvDealCodeAndroidColorBlack = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneHide = null;
        int viewModelCodeHideTvHideCodeAndroidColorWhiteTvHideCodeAndroidColorBlack = 0;
        int viewModelAllDealTvDealAllAndroidColorWhiteTvDealAllAndroidColorBlack = 0;
        int viewModelAllHideTvHideAllAndroidColorWhiteTvHideAllAndroidColorBlack = 0;
        int viewModelPhoneHideTvHidePhoneAndroidColorWhiteTvHidePhoneAndroidColorBlack = 0;
        android.graphics.drawable.Drawable viewModelCodeDealJavaLangObjectNullLlDealCodeAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlDealCodeAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp = null;
        boolean viewModelAllDealGetValue1 = false;
        boolean viewModelCodeHideGetValue1 = false;
        boolean viewModelPhoneDealGetValue1 = false;
        boolean viewModelCodeDealGetValue1 = false;
        boolean viewModelPhoneHideGetValue1 = false;
        boolean viewModelAllHideGetValue1 = false;
        java.lang.Boolean viewModelCodeHideGetValue = null;
        java.lang.Boolean viewModelAllHideGetValue = null;
        java.lang.Boolean viewModelPhoneDealGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCodeDeal = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAllHide = null;
        com.bradenex.gbusiness.xproject.settings.overview.SettingsOverViewDialog dialog = mDialog;
        // Read once into a local so all six rows in this pass use the same view model instance
        // even if setViewModel runs meanwhile.
        com.bradenex.gbusiness.xproject.settings.overview.SettingsOverviewViewModel viewModel = mViewModel;

        // 0x1bf is the union of the six row bits (0x1–0x20), the view model bit 0x80 and 0x100. It
        // leaves out only the dialog bit 0x40, so a dialog-only change skips all computation.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Example: after setViewModel only 0x80 is set, and 0x80 & 0x181 = 0x80, which is
            // nonzero, so this block runs. The other five blocks run too, since their masks also
            // contain 0x80. A lone allHide change (0x20) gives 0x20 & 0x181 = 0, so this row is
            // skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allDeal
                        viewModelAllDeal = viewModel.getAllDeal();
                    }
                    // Points observer slot 0 at the LiveData the view model returns now, replacing
                    // any earlier registration. With a null view model the slot receives null and
                    // observes nothing.
                    updateLiveDataRegistration(0, viewModelAllDeal);


                    // safeUnbox below turns a null Boolean into false. A missing LiveData or an
                    // unset value therefore shows the same gray background and black text as
                    // false.
                    if (viewModelAllDeal != null) {
                        // read viewModel.allDeal.getValue()
                        viewModelAllDealGetValue = viewModelAllDeal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allDeal.getValue())
                    viewModelAllDealGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllDealGetValue);

                // These bits go only into the local copy and record which branch of the styling
                // was taken. mDirtyFlags is left as it was.
                if((dirtyFlags & 0x181L) != 0) {
                    // Example: allDeal holds true, so tvDealAll gets R.color.white and llDealAll
                    // the green round background. If it holds false or null, the label gets
                    // R.color.black on the gray background.
                    if(viewModelAllDealGetValue1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allDeal.getValue()) ? @color/white : @color/black
                    viewModelAllDealTvDealAllAndroidColorWhiteTvDealAllAndroidColorBlack = ((viewModelAllDealGetValue1) ? (getColorFromResource(tvDealAll, R.color.white)) : (getColorFromResource(tvDealAll, R.color.black)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allDeal.getValue()) ? @drawable/bg_green_live_background_round_radius_5dp : @drawable/bg_gray_live_background_round_radius_5dp
                    viewModelAllDealJavaLangObjectNullLlDealAllAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlDealAllAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp = ((viewModelAllDealGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(llDealAll.getContext(), R.drawable.bg_green_live_background_round_radius_5dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(llDealAll.getContext(), R.drawable.bg_gray_live_background_round_radius_5dp)));
            }

            // phoneDeal row, following the same steps as allDeal with slot 1 and mask 0x182. It
            // styles llDealPhone and tvDealPhone.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneDeal
                        viewModelPhoneDeal = viewModel.getPhoneDeal();
                    }
                    // The slot here must match onFieldChange case 1, or a change would set another
                    // row's bit and this row would not refresh.
                    updateLiveDataRegistration(1, viewModelPhoneDeal);


                    if (viewModelPhoneDeal != null) {
                        // read viewModel.phoneDeal.getValue()
                        viewModelPhoneDealGetValue = viewModelPhoneDeal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneDeal.getValue())
                    viewModelPhoneDealGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneDealGetValue);

                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelPhoneDealGetValue1) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneDeal.getValue()) ? @color/white : @color/black
                    viewModelPhoneDealTvDealPhoneAndroidColorWhiteTvDealPhoneAndroidColorBlack = ((viewModelPhoneDealGetValue1) ? (getColorFromResource(tvDealPhone, R.color.white)) : (getColorFromResource(tvDealPhone, R.color.black)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneDeal.getValue()) ? @drawable/bg_green_live_background_round_radius_5dp : @drawable/bg_gray_live_background_round_radius_5dp
                    viewModelPhoneDealJavaLangObjectNullLlDealPhoneAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlDealPhoneAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp = ((viewModelPhoneDealGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(llDealPhone.getContext(), R.drawable.bg_green_live_background_round_radius_5dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(llDealPhone.getContext(), R.drawable.bg_gray_live_background_round_radius_5dp)));
            }

            // codeHide row, with slot 2 and mask 0x184. It styles llHideCode and tvHideCode.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeHide
                        viewModelCodeHide = viewModel.getCodeHide();
                    }
                    // Slot 2 matches onFieldChange case 2, onChangeViewModelCodeHide, which sets
                    // bit 0x4 and so re-enters this block.
                    updateLiveDataRegistration(2, viewModelCodeHide);


                    if (viewModelCodeHide != null) {
                        // read viewModel.codeHide.getValue()
                        viewModelCodeHideGetValue = viewModelCodeHide.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeHide.getValue())
                    viewModelCodeHideGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeHideGetValue);

                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelCodeHideGetValue1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeHide.getValue()) ? @color/white : @color/black
                    viewModelCodeHideTvHideCodeAndroidColorWhiteTvHideCodeAndroidColorBlack = ((viewModelCodeHideGetValue1) ? (getColorFromResource(tvHideCode, R.color.white)) : (getColorFromResource(tvHideCode, R.color.black)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeHide.getValue()) ? @drawable/bg_green_live_background_round_radius_5dp : @drawable/bg_gray_live_background_round_radius_5dp
                    viewModelCodeHideJavaLangObjectNullLlHideCodeAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlHideCodeAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp = ((viewModelCodeHideGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(llHideCode.getContext(), R.drawable.bg_green_live_background_round_radius_5dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(llHideCode.getContext(), R.drawable.bg_gray_live_background_round_radius_5dp)));
            }

            // codeDeal row, with slot 3 and mask 0x188. It styles llDealCode and tvDealCode.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeDeal
                        viewModelCodeDeal = viewModel.getCodeDeal();
                    }
                    // Slot 3 matches onFieldChange case 3, which sets bit 0x8.
                    updateLiveDataRegistration(3, viewModelCodeDeal);


                    if (viewModelCodeDeal != null) {
                        // read viewModel.codeDeal.getValue()
                        viewModelCodeDealGetValue = viewModelCodeDeal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeDeal.getValue())
                    viewModelCodeDealGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeDealGetValue);

                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelCodeDealGetValue1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeDeal.getValue()) ? @color/white : @color/black
                    viewModelCodeDealTvDealCodeAndroidColorWhiteTvDealCodeAndroidColorBlack = ((viewModelCodeDealGetValue1) ? (getColorFromResource(tvDealCode, R.color.white)) : (getColorFromResource(tvDealCode, R.color.black)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeDeal.getValue()) ? @drawable/bg_green_live_background_round_radius_5dp : @drawable/bg_gray_live_background_round_radius_5dp
                    viewModelCodeDealJavaLangObjectNullLlDealCodeAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlDealCodeAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp = ((viewModelCodeDealGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(llDealCode.getContext(), R.drawable.bg_green_live_background_round_radius_5dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(llDealCode.getContext(), R.drawable.bg_gray_live_background_round_radius_5dp)));
            }

            // phoneHide row, with slot 4 and mask 0x190. It styles llHidePhone and tvHidePhone.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneHide
                        viewModelPhoneHide = viewModel.getPhoneHide();
                    }
                    // Slot 4 matches onFieldChange case 4, which sets bit 0x10.
                    updateLiveDataRegistration(4, viewModelPhoneHide);


                    if (viewModelPhoneHide != null) {
                        // read viewModel.phoneHide.getValue()
                        viewModelPhoneHideGetValue = viewModelPhoneHide.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneHide.getValue())
                    viewModelPhoneHideGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneHideGetValue);

                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelPhoneHideGetValue1) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneHide.getValue()) ? @color/white : @color/black
                    viewModelPhoneHideTvHidePhoneAndroidColorWhiteTvHidePhoneAndroidColorBlack = ((viewModelPhoneHideGetValue1) ? (getColorFromResource(tvHidePhone, R.color.white)) : (getColorFromResource(tvHidePhone, R.color.black)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneHide.getValue()) ? @drawable/bg_green_live_background_round_radius_5dp : @drawable/bg_gray_live_background_round_radius_5dp
                    viewModelPhoneHideLlHidePhoneAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlHidePhoneAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp = ((viewModelPhoneHideGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(llHidePhone.getContext(), R.drawable.bg_green_live_background_round_radius_5dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(llHidePhone.getContext(), R.drawable.bg_gray_live_background_round_radius_5dp)));
            }

            // allHide row, with slot 5 and mask 0x1a0. It styles llHideAll and tvHideAll.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allHide
                        viewModelAllHide = viewModel.getAllHide();
                    }
                    // Slot 5 matches onFieldChange case 5, which sets bit 0x20.
                    updateLiveDataRegistration(5, viewModelAllHide);


                    if (viewModelAllHide != null) {
                        // read viewModel.allHide.getValue()
                        viewModelAllHideGetValue = viewModelAllHide.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allHide.getValue())
                    viewModelAllHideGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllHideGetValue);

                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelAllHideGetValue1) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allHide.getValue()) ? @color/white : @color/black
                    viewModelAllHideTvHideAllAndroidColorWhiteTvHideAllAndroidColorBlack = ((viewModelAllHideGetValue1) ? (getColorFromResource(tvHideAll, R.color.white)) : (getColorFromResource(tvHideAll, R.color.black)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allHide.getValue()) ? @drawable/bg_green_live_background_round_radius_5dp : @drawable/bg_gray_live_background_round_radius_5dp
                    viewModelAllHideJavaLangObjectNullLlHideAllAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlHideAllAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp = ((viewModelAllHideGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(llHideAll.getContext(), R.drawable.bg_green_live_background_round_radius_5dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(llHideAll.getContext(), R.drawable.bg_gray_live_background_round_radius_5dp)));
            }
        }
        // Apply phase. Each row's background and text colour are set together under the mask that
        // computed them, so a row never shows the background of one state with the text colour of
        // the other.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llDealAll, viewModelAllDealJavaLangObjectNullLlDealAllAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlDealAllAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp);
            this.tvDealAll.setTextColor(viewModelAllDealTvDealAllAndroidColorWhiteTvDealAllAndroidColorBlack);
        }
        // Only a full invalidation (0x100) attaches the listeners. They are final, never change
        // and read mDialog when clicked, so later passes leave them as they are.
        if ((dirtyFlags & 0x100L) != 0) {
            // Row-to-id wiring: llDealAll 1, llDealCode 3, llDealPhone 2, llHideAll 4, llHideCode
            // 6 and llHidePhone 5.
            this.llDealAll.setOnClickListener(mCallback7);
            this.llDealCode.setOnClickListener(mCallback9);
            this.llDealPhone.setOnClickListener(mCallback8);
            this.llHideAll.setOnClickListener(mCallback10);
            this.llHideCode.setOnClickListener(mCallback12);
            this.llHidePhone.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llDealCode, viewModelCodeDealJavaLangObjectNullLlDealCodeAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlDealCodeAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp);
            this.tvDealCode.setTextColor(viewModelCodeDealTvDealCodeAndroidColorWhiteTvDealCodeAndroidColorBlack);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llDealPhone, viewModelPhoneDealJavaLangObjectNullLlDealPhoneAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlDealPhoneAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp);
            this.tvDealPhone.setTextColor(viewModelPhoneDealTvDealPhoneAndroidColorWhiteTvDealPhoneAndroidColorBlack);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llHideAll, viewModelAllHideJavaLangObjectNullLlHideAllAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlHideAllAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp);
            this.tvHideAll.setTextColor(viewModelAllHideTvHideAllAndroidColorWhiteTvHideAllAndroidColorBlack);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llHideCode, viewModelCodeHideJavaLangObjectNullLlHideCodeAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlHideCodeAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp);
            this.tvHideCode.setTextColor(viewModelCodeHideTvHideCodeAndroidColorWhiteTvHideCodeAndroidColorBlack);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llHidePhone, viewModelPhoneHideLlHidePhoneAndroidDrawableBgGreenLiveBackgroundRoundRadius5dpLlHidePhoneAndroidDrawableBgGrayLiveBackgroundRoundRadius5dp);
            this.tvHidePhone.setTextColor(viewModelPhoneHideTvHidePhoneAndroidColorWhiteTvHidePhoneAndroidColorBlack);
        }
    }
    /**
     * Receives every row click, with sourceId as fixed in the constructor. mDialog is read once
     * into a local so the null check and the call use the same reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.bradenex.gbusiness.xproject.settings.overview.SettingsOverViewDialog dialog = mDialog;



        // Ids 1–3 (llDealAll, llDealPhone, llDealCode) call onClickDeal, and ids 4–6 (llHideAll,
        // llHidePhone, llHideCode) call onClickHide. The clicked View is passed through unchanged
        // and is the only thing that separates the three rows of a group. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // With no dialog set, the click is silently dropped.
                if (dialogJavaLangObjectNull) {


                    dialog.onClickDeal(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onClickDeal(callbackArg_0);
                }
                break;
            }
            case 3: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onClickDeal(callbackArg_0);
                }
                break;
            }
            case 4: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // The first of the hide-group ids. Rows 4–6 mirror rows 1–3 but call
                    // onClickHide.
                    dialog.onClickHide(callbackArg_0);
                }
                break;
            }
            case 5: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onClickHide(callbackArg_0);
                }
                break;
            }
            case 6: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onClickHide(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
