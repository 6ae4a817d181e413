/*
 * Binds a date-picking dialog layout to a PickDateNavigator held in the view variable. The
 * constructor maps the inflated views into an 11-slot array, clears their tags and wraps three
 * click callbacks (ids 1, 2, 3) around this object. The first executeBindings pass attaches those
 * callbacks to the start, positive and negative layouts. A click then arrives in
 * _internalCallbackOnClick, which reads mView at that moment and calls showCalendarPicker,
 * onConfirm or onCancel. mDirtyFlags is the shared state: bit 0x1 marks a new navigator and bit
 * 0x2 marks a full rebind.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentDialogPickDateBindingImpl extends FragmentDialogPickDateBinding implements vn.bradenex.epay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 4 to 10 in the bindings
        // array; slots 0 to 3 hold the root and the three clickable layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.startTv, 5);
        sViewsWithIds.put(R.id.calendarViewFrom, 6);
        sViewsWithIds.put(R.id.positiveIv, 7);
        sViewsWithIds.put(R.id.negativeTv, 8);
        sViewsWithIds.put(R.id.negativeIv, 9);
        sViewsWithIds.put(R.id.positiveTv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 1 for the
     * start layout, 2 for confirm and 3 for cancel.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public FragmentDialogPickDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one past the highest slot index 10 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPickDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, so onFieldChange has nothing
        // to handle. The casts follow the slot numbers: for example, slot 6 is the calendar view
        // and slot 3 is the negative layout.
        super(bindingComponent, root, 0
            , (com.bradenex.view.calendar.MaterialCalendarView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeLayout.setTag(null);
        this.positiveLayout.setTag(null);
        this.startLayout.setTag(null);
        // The root keeps the binding through setRootTag, while the mapped views above have their
        // tags cleared.
        setRootTag(root);
        // listeners
        mCallback23 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 3);
        mCallback21 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 1);
        mCallback22 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, and that pass is what attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the view variable is handled here; any other id returns false and changes nothing.
        if (BR.view == variableId) {
            setView((vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog.PickDateNavigator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog.PickDateNavigator View) {
        this.mView = View;
        synchronized(this) {
            // Sets the navigator bit and requests a rebind, although executeBindings acts only on
            // 0x2. A new navigator still takes effect because each click reads mView when it
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view
        vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog.PickDateNavigator view = mView;
        // Listeners are attached only on a full rebind; a navigator change alone (bit 0x1) leaves
        // them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.negativeLayout.setOnClickListener(mCallback23);
            this.positiveLayout.setOnClickListener(mCallback22);
            this.startLayout.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor; an id outside 1 to 3 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog.PickDateNavigator view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                // A click that arrives while mView is null is ignored instead of throwing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.showCalendarPicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog.PickDateNavigator view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onConfirm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog.PickDateNavigator view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
