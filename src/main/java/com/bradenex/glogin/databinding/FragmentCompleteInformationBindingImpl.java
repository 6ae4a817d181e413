/*
 * Binds five views of the complete-information layout to a CompleteViewModel. It gathers the
 * layout's views into a 28-slot array and passes them to the parent's fields. It then keeps arrow
 * rotation, visibility, card-status text and text color in step with the model. Changes arrive as
 * bits in mDirtyFlags: setViewModel raises one, invalidateAll another, and onFieldChange one per
 * observed model field in local slots 0 to 6. executeBindings takes and clears the bits under the
 * object's lock, re-reads and re-registers only the fields whose masks match, and then writes the
 * views.
 */
package com.bradenex.glogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

public class FragmentCompleteInformationBindingImpl extends FragmentCompleteInformationBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 6 to 27 are found by id.
        // Slots 0 to 5 (the root and the five views written by executeBindings) have no entry here
        // and are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.tvDetail, 8);
        sViewsWithIds.put(R.id.rlWelcome, 9);
        sViewsWithIds.put(R.id.ivWelcome, 10);
        sViewsWithIds.put(R.id.tvWelcomeDetail, 11);
        sViewsWithIds.put(R.id.rlEmail, 12);
        sViewsWithIds.put(R.id.rlEmailTitle, 13);
        sViewsWithIds.put(R.id.titleEmail, 14);
        sViewsWithIds.put(R.id.tvVerifyEmail, 15);
        sViewsWithIds.put(R.id.tvEditEmail, 16);
        sViewsWithIds.put(R.id.tvEmail, 17);
        sViewsWithIds.put(R.id.rlFrameEmail, 18);
        sViewsWithIds.put(R.id.frameEmail, 19);
        sViewsWithIds.put(R.id.lineEmail2, 20);
        sViewsWithIds.put(R.id.rlCardVerify, 21);
        sViewsWithIds.put(R.id.tv_card, 22);
        sViewsWithIds.put(R.id.fl_ekyc, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.fl_bank, 25);
        sViewsWithIds.put(R.id.line2, 26);
        sViewsWithIds.put(R.id.fl_wallet, 27);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 28 entries, one per slot
     * from 0 to 27, using sViewsWithIds and the layout tags.
     */
    public FragmentCompleteInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the seven observable slots handled in onFieldChange. Each argument's array
        // index must equal the slot its view was mapped to; for example, flBank is bindings[25]
        // because R.id.fl_bank maps to 25.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[19]
            , (com.bradenex.glogin.widget.LoginHeaderView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            );
        // Clears the tags mapBindings used to locate the tagged views, now that the references are
        // held in fields.
        this.ivArrowEmail.setTag(null);
        this.ivArrowNotVerify.setTag(null);
        this.ivArrowPhone.setTag(null);
        // Slot 0 is the layout's root, which has no public field in the parent class.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEmailNoVerify.setTag(null);
        this.tvCardVerify.setTag(null);
        // Stores this binding on the root so later lookups on the same view find it.
        setRootTag(root);
        // Schedules a first full pass. With no view model yet, that pass leaves both arrows at
        // rotate_0 and hides ivArrowNotVerify and ivArrowPhone. It also shows rlEmailNoVerify,
        // sets null card text and applies colorErrorMessage to tvCardVerify.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing both the all-ones starting value and any
                // pending field bits. No field handler raises 0x100, and every block mask in
                // executeBindings except 0x400 includes it, so the next pass recomputes everything
                // and the dropped bits are covered.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means executeBindings has not yet consumed a change; the
            // lock is the same one the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id is reported as not handled. A value
        // that is not a CompleteViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.glogin.ui.complete.CompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.glogin.ui.complete.CompleteViewModel ViewModel) {
        // The field is written before the lock is taken. 0x80 is in every block mask of
        // executeBindings except 0x400, so the next pass re-reads the model fields from the new
        // model and re-registers listeners against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own viewModel property before the view update runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEkycExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEkycFullVerify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEkycVerify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFullInforButNotVerify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyEmail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentExpand((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEkycStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEkycExpand(androidx.databinding.ObservableBoolean ViewModelEkycExpand, int fieldId) {
        // Only whole-object changes (BR._all) count, because the observables here report value
        // changes with that id; any other id is ignored. The six handlers below follow the same
        // pattern with bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEkycFullVerify(androidx.databinding.ObservableBoolean ViewModelEkycFullVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEkycVerify(androidx.databinding.ObservableBoolean ViewModelEkycVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullInforButNotVerify(androidx.databinding.ObservableBoolean ViewModelFullInforButNotVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyEmail(androidx.databinding.ObservableBoolean ViewModelVerifyEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentExpand(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEkycStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelEkycStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that lands during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradenex.glogin.ui.complete.CompleteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelEkycExpand = null;
        boolean viewModelEkycExpandGet = false;
        int viewModelEkycExpandRotation = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentExpand = null;
        java.lang.String viewModelCurrentExpandGet = null;
        boolean viewModelCurrentExpandEqualsEmail = false;
        int viewModelCurrentExpandRotation = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEkycStatus = null;
        java.lang.String viewModelEkycStatusGet = null;
        androidx.databinding.ObservableBoolean viewModelFullInforButNotVerify = null;
        boolean viewModelFullInforButNotVerifyGet = false;
        int viewModelFullInforButNotVerifyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelVerifyEmail = null;
        boolean viewModelVerifyEmailGet = false;
        int viewModelVerifyEmailViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelEkycVerify = null;
        boolean viewModelEkycVerifyGet = false;
        int viewModelEkycVerifyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelEkycFullVerify = null;
        boolean viewModelEkycFullVerifyGet = false;
        boolean viewModelEkycVerifyAndFullVerify = false;
        int viewModelEkycVerifyTextColor = 0;

        // 0x1ff is every bit a change can raise (bits 0 to 8), so a pass with no pending bits
        // skips all reads.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is ekycExpand (0x1) plus the model and invalidate bits. For example, a toggle
            // of ekycExpand raises only 0x1, so this is the only model block that runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ekycExpand
                        viewModelEkycExpand = viewModel.getEkycExpand();
                    }
                    // Re-registering on each pass keeps slot 0 listening to whichever
                    // ObservableBoolean the current model returns; a null value removes the
                    // listener.
                    updateRegistration(0, viewModelEkycExpand);


                    if (viewModelEkycExpand != null) {
                        // read viewModel.ekycExpand.get()
                        viewModelEkycExpandGet = viewModelEkycExpand.get();
                    }
                // Bits from 0x200 upward record which branch a condition took in this pass. They
                // live only in the local copy and are never stored back to mDirtyFlags.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelEkycExpandGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.ekycExpand.get() ? @integer/rotate_90 : @integer/rotate_0
                    viewModelEkycExpandRotation = ((viewModelEkycExpandGet) ? (ivArrowPhone.getResources().getInteger(R.integer.rotate_90)) : (ivArrowPhone.getResources().getInteger(R.integer.rotate_0)));
            }

            // 0x1a0 is currentExpand (0x20) plus the model and invalidate bits. A value of "email"
            // gives rotate_90 for ivArrowEmail. A null LiveData, a null value or "EMAIL" all give
            // rotate_0, because the check is null-safe and equals is case-sensitive.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentExpand
                        viewModelCurrentExpand = viewModel.getCurrentExpand();
                    }
                    // LiveData registration in slot 5, so that a value change reaches
                    // onChangeViewModelCurrentExpand and raises 0x20.
                    updateLiveDataRegistration(5, viewModelCurrentExpand);


                    if (viewModelCurrentExpand != null) {
                        // read viewModel.currentExpand.getValue()
                        viewModelCurrentExpandGet = viewModelCurrentExpand.getValue();
                    }


                    // read viewModel.currentExpand.getValue().equals("email")
                    viewModelCurrentExpandEqualsEmail = ((viewModelCurrentExpandGet) != null) ? (viewModelCurrentExpandGet.equals("email")) : (false);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelCurrentExpandEqualsEmail) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.currentExpand.getValue().equals("email") ? @integer/rotate_90 : @integer/rotate_0
                    viewModelCurrentExpandRotation = ((viewModelCurrentExpandEqualsEmail) ? (ivArrowEmail.getResources().getInteger(R.integer.rotate_90)) : (ivArrowEmail.getResources().getInteger(R.integer.rotate_0)));
            }

            // Only registers slot 6 here; the string itself is read after this whole section, in
            // the separate 0x1c0 block.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if(viewModel != null) {
                    // read viewModel.ekycStatus
                    viewModelEkycStatus = viewModel.getEkycStatus();
                }
                updateRegistration(6, viewModelEkycStatus);
            }
            // 0x188: fullInforButNotVerify shows ivArrowNotVerify when true and sets it to GONE
            // otherwise, including when the model or field is null.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullInforButNotVerify
                        viewModelFullInforButNotVerify = viewModel.getFullInforButNotVerify();
                    }
                    updateRegistration(3, viewModelFullInforButNotVerify);


                    if (viewModelFullInforButNotVerify != null) {
                        // read viewModel.fullInforButNotVerify.get()
                        viewModelFullInforButNotVerifyGet = viewModelFullInforButNotVerify.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelFullInforButNotVerifyGet) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.fullInforButNotVerify.get() ? View.VISIBLE : View.GONE
                    viewModelFullInforButNotVerifyViewVISIBLEViewGONE = ((viewModelFullInforButNotVerifyGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x190: the visibility is inverted, so rlEmailNoVerify is visible while verifyEmail
            // is false or missing, and GONE once it is true.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyEmail
                        viewModelVerifyEmail = viewModel.getVerifyEmail();
                    }
                    updateRegistration(4, viewModelVerifyEmail);


                    if (viewModelVerifyEmail != null) {
                        // read viewModel.verifyEmail.get()
                        viewModelVerifyEmailGet = viewModelVerifyEmail.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelVerifyEmailGet) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.verifyEmail.get() ? View.GONE : View.VISIBLE
                    viewModelVerifyEmailViewGONEViewVISIBLE = ((viewModelVerifyEmailGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x186 also includes ekycFullVerify's bit 0x2, because the text color depends on both
            // flags. The visibility below uses 0x184 and ignores that bit. A change to
            // ekycFullVerify alone therefore still re-reads ekycVerify here.
            if ((dirtyFlags & 0x186L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ekycVerify
                        viewModelEkycVerify = viewModel.getEkycVerify();
                    }
                    updateRegistration(2, viewModelEkycVerify);


                    if (viewModelEkycVerify != null) {
                        // read viewModel.ekycVerify.get()
                        viewModelEkycVerifyGet = viewModelEkycVerify.get();
                    }
                if((dirtyFlags & 0x186L) != 0) {
                    if(viewModelEkycVerifyGet) {
                        // 0x400 is the only branch bit read later; it gates the ekycFullVerify
                        // block.
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelEkycVerifyGet) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.ekycVerify.get() ? View.VISIBLE : View.GONE
                    if ((dirtyFlags & 0x184L) != 0) {
                        viewModelEkycVerifyViewVISIBLEViewGONE = ((viewModelEkycVerifyGet) ? (View.VISIBLE) : (View.GONE));
                    }
            }
            // ekycFullVerify is only read while ekycVerify is true
            if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ekycFullVerify
                        viewModelEkycFullVerify = viewModel.getEkycFullVerify();
                    }
                    updateRegistration(1, viewModelEkycFullVerify);


                    if (viewModelEkycFullVerify != null) {
                        // read viewModel.ekycFullVerify.get()
                        viewModelEkycFullVerifyGet = viewModelEkycFullVerify.get();
                    }
            }
            // With ekycVerify true and ekycFullVerify true, the color is colorAccent. With true
            // and false, the color is colorErrorMessage. With ekycVerify false, the color is also
            // colorErrorMessage whatever ekycFullVerify holds, because the second flag is then
            // never read and stays false.
            if ((dirtyFlags & 0x186L) != 0) {

                    // read viewModel.ekycVerify.get() ? viewModel.ekycFullVerify.get() : false
                    viewModelEkycVerifyAndFullVerify = ((viewModelEkycVerifyGet) ? (viewModelEkycFullVerifyGet) : (false));
                if((dirtyFlags & 0x186L) != 0) {
                    if(viewModelEkycVerifyAndFullVerify) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                    // read (viewModel.ekycVerify.get() && viewModel.ekycFullVerify.get()) ? @color/colorAccent : @color/colorErrorMessage
                    viewModelEkycVerifyTextColor = ((viewModelEkycVerifyAndFullVerify) ? (getColorFromResource(tvCardVerify, R.color.colorAccent)) : (getColorFromResource(tvCardVerify, R.color.colorErrorMessage)));
            }
        }

        // Reads the status after registration, so the text reflects the ObservableField's current
        // value; a null model or field leaves the text null.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModelEkycStatus != null) {
                    // read viewModel.ekycStatus.get()
                    viewModelEkycStatusGet = viewModelEkycStatus.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // setRotation needs API level 11, so on older platforms the call is skipped and the
            // arrow keeps its current rotation.
            if (getBuildSdkInt() >= 11) {

                    ivArrowEmail.setRotation(viewModelCurrentExpandRotation);
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.ivArrowNotVerify.setVisibility(viewModelFullInforButNotVerifyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            if (getBuildSdkInt() >= 11) {

                    ivArrowPhone.setRotation(viewModelEkycExpandRotation);
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // ivArrowPhone's rotation and visibility come from different fields: ekycExpand turns
            // it, and ekycVerify shows or hides it.
            this.ivArrowPhone.setVisibility(viewModelEkycVerifyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.rlEmailNoVerify.setVisibility(viewModelVerifyEmailViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The adapter skips setText when the content is unchanged; a null value leaves the
            // view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardVerify, viewModelEkycStatusGet);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            // The color is an ARGB int resolved in the 0x186 block by getColorFromResource against
            // tvCardVerify.
            this.tvCardVerify.setTextColor(viewModelEkycVerifyTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ekycExpand
        flag 1 (0x2L): viewModel.ekycFullVerify
        flag 2 (0x4L): viewModel.ekycVerify
        flag 3 (0x8L): viewModel.fullInforButNotVerify
        flag 4 (0x10L): viewModel.verifyEmail
        flag 5 (0x20L): viewModel.currentExpand
        flag 6 (0x40L): viewModel.ekycStatus
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.ekycVerify.get() is false
        flag 10 (0x400L): viewModel.ekycVerify.get() is true
        flag 11 (0x800L): viewModel.ekycExpand.get() ? @integer/rotate_90 : @integer/rotate_0
        flag 12 (0x1000L): viewModel.ekycExpand.get() ? @integer/rotate_90 : @integer/rotate_0
        flag 13 (0x2000L): viewModel.currentExpand.getValue().equals("email") ? @integer/rotate_90 : @integer/rotate_0
        flag 14 (0x4000L): viewModel.currentExpand.getValue().equals("email") ? @integer/rotate_90 : @integer/rotate_0
        flag 15 (0x8000L): @color/colorAccent : @color/colorErrorMessage
        flag 16 (0x10000L): @color/colorAccent : @color/colorErrorMessage
        flag 17 (0x20000L): viewModel.fullInforButNotVerify.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.fullInforButNotVerify.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.ekycVerify.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.ekycVerify.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.verifyEmail.get() ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): viewModel.verifyEmail.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
