/*
 * Connects the create-post layout to its twenty-one views that carry ids, three of which are view
 * stubs, with no variables or expressions to evaluate. The public constructor has mapBindings fill
 * a 22-slot array from the root. The private one casts slots 1 to 18 to views, wraps slots 19 to
 * 21 in new ViewStubProxy objects, hands all of them to the parent, then links each proxy back to
 * this binding. The dirty flag only records that one rebind is owed, and executeBindings just
 * clears it.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class FragmentCreatePostBindingImpl extends FragmentCreatePostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avCreatePost, 1);
        sViewsWithIds.put(R.id.edtCreatePost, 2);
        sViewsWithIds.put(R.id.flCreatePostContainer, 3);
        sViewsWithIds.put(R.id.givCreatePost, 4);
        sViewsWithIds.put(R.id.groupCreatePostAddImage, 5);
        sViewsWithIds.put(R.id.groupCreatePostAnonymous, 6);
        sViewsWithIds.put(R.id.ivCreatePostAddImage, 7);
        sViewsWithIds.put(R.id.ivCreatePostBack, 8);
        sViewsWithIds.put(R.id.ivCreatePostDropDown, 9);
        sViewsWithIds.put(R.id.rcCreatePostMention, 10);
        sViewsWithIds.put(R.id.switchCreatePostAnonymous, 11);
        sViewsWithIds.put(R.id.tvCreatePostAnonymous, 12);
        sViewsWithIds.put(R.id.tvCreatePostCategory, 13);
        sViewsWithIds.put(R.id.tvCreatePostCreate, 14);
        sViewsWithIds.put(R.id.tvCreatePostName, 15);
        sViewsWithIds.put(R.id.tvCreatePostSendCare, 16);
        sViewsWithIds.put(R.id.tvCreatePostTitle, 17);
        sViewsWithIds.put(R.id.vCreatePostAddImage, 18);
        sViewsWithIds.put(R.id.vsCreatePostPoll, 19);
        sViewsWithIds.put(R.id.vsCreatePostProduct, 20);
        // Slots follow the ids from 1 to 21, with slot 0 taken by the root. Each slot here must
        // match the bindings[] index cast in the private constructor.
        sViewsWithIds.put(R.id.vsCreatePostShareGame, 21);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreatePostBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count must exceed the highest slot in sViewsWithIds: 21 + 1 = 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePostBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[1]
            , (com.bradenex.view.MentionEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.example.gchat.widgets.gridview.GridImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (android.view.View) bindings[18]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            );
        // The proxies can only be reached after super() has stored them. Each needs this binding
        // so that, when its stub inflates, the inflated layout is bound with this binding's
        // component.
        this.vsCreatePostPoll.setContainingBinding(this);
        this.vsCreatePostProduct.setContainingBinding(this);
        this.vsCreatePostShareGame.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, because it has no variables of its
                // own.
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
        // Nothing is stored; any id yields true and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: with no expressions, no view is touched and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
