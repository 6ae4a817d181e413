/*
 * Implements the friend row binding: it sorts the inflated views into 24 slots and, on each
 * rebind, derives three view states from the bound FriendDTO. setFriend and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits under
 * the object lock, unboxes the friend's favorite, notification and unread values, and sets the pin
 * and notification visibility and the unread counter. The typing ViewStubProxy is linked to this
 * binding so that its inflated layout's binding runs in the same pass.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemFriendLayoutBindingImpl extends ItemFriendLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids listed here fill slots 4 to 23. Slots 0 to 3 (root, notification icon, pin icon, unread
    // text) are found through binding tags, which the constructor clears.
    sViewsWithIds.put(R.id.friend_layout, 4);
    sViewsWithIds.put(R.id.avConversationItmAvatar, 5);
    sViewsWithIds.put(R.id.page_avatar_iv, 6);
    sViewsWithIds.put(R.id.vConversationItmOnline, 7);
    sViewsWithIds.put(R.id.tvConversationItmName, 8);
    sViewsWithIds.put(R.id.colorView, 9);
    sViewsWithIds.put(R.id.sub_title_tv, 10);
    sViewsWithIds.put(R.id.vConversationItmTime, 11);
    sViewsWithIds.put(R.id.tvConversationItmTime, 12);
    sViewsWithIds.put(R.id.ivChecked, 13);
    sViewsWithIds.put(R.id.tvConversationItmCustomer, 14);
    sViewsWithIds.put(R.id.tvConversationItmSender, 15);
    sViewsWithIds.put(R.id.vConversationItmLastMsg, 16);
    sViewsWithIds.put(R.id.ivConversationItmIconLastMsg, 17);
    sViewsWithIds.put(R.id.tvConversationItmLastMsg, 18);
    sViewsWithIds.put(R.id.vsConversationItmTyping, 19);
    sViewsWithIds.put(R.id.llConversationItm, 20);
    sViewsWithIds.put(R.id.order_infor_tv, 21);
    sViewsWithIds.put(R.id.tvConversationItmTag, 22);
    sViewsWithIds.put(R.id.vConversationItmLine, 23);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemFriendLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ItemFriendLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bradenex.orderprocess.view.AvatarView) bindings[5]
        , (com.bradenex.ui.views.GHTKColor) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[20]
        , (com.bradenex.ui.views.GhtkTextView) bindings[21]
        , (com.bradenex.ui.views.CircleImageView) bindings[6]
        , (com.bradenex.ui.views.GhtkTextView) bindings[10]
        , (com.bradenex.ui.views.GhtkTextView) bindings[14]
        , (com.bradenex.ui.views.GhtkTextView) bindings[18]
        , (com.example.gchat.widgets.FullNameView) bindings[8]
        , (com.bradenex.ui.views.GhtkTextView) bindings[15]
        , (com.example.gchat.widgets.DisplayTagView) bindings[22]
        , (com.bradenex.ui.views.GhtkTextView) bindings[12]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[7]
        , (android.widget.RelativeLayout) bindings[11]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
        );
    this.ivConversationItmNotification.setTag(null);
    this.ivConversationItmPin.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvConversationItmUnread.setTag(null);
    // Lets the stub attach the binding of whatever layout it inflates to this one, which the last
    // step of executeBindings relies on.
    this.vsConversationItmTyping.setContainingBinding(this);
    setRootTag(root);
    // Replaces the all-ones starting mask with the full-rebind bit 0x2, so the first pass computes
    // all three view states even with no friend set.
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
    if (BR.friend == variableId) {
      setFriend((com.example.gchat.data.remote.dto.FriendDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFriend(@Nullable com.example.gchat.data.remote.dto.FriendDTO Friend) {
    this.mFriend = Friend;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.friend);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes made inside the same FriendDTO are not shown
    // until setFriend or invalidateAll runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshotting and zeroing under the lock keeps a concurrent setFriend from being cleared by
      // this pass; that call sets a new bit and requests another rebind.
      mDirtyFlags = 0;
    }
    com.example.gchat.data.remote.dto.FriendDTO friend = mFriend;
    int pinVisibility = 0;
    int countUnread = 0;
    int notificationVisibility = 0;
    java.lang.Integer isFavorite = null;
    java.lang.Integer countMessageUnread = null;
    java.lang.Integer isNotification = null;
    boolean favorite = false;
    boolean notificationOn = false;

    // 0x3 is the friend bit 0x1 plus the full-rebind bit 0x2; when neither is set, the three views
    // keep their current state.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null friend the boxed values stay null and safeUnbox turns each into 0, so there
        // is no pin, the notification icon is shown and the unread count is 0. Only the exact
        // value 1 turns favorite or notificationOn true, so a stored 2 behaves like 0.
        if (friend != null) {
          // read friend.favorite
          isFavorite = friend.isFavorite();
          // read friend.countMessageUnread
          countMessageUnread = friend.getCountMessageUnread();
          // read friend.notification
          isNotification = friend.isNotification();
        }

        // read ViewDataBinding.safeUnbox(friend.favorite) == 1
        favorite = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite) == 1;
        // read ViewDataBinding.safeUnbox(friend.countMessageUnread)
        countUnread = androidx.databinding.ViewDataBinding.safeUnbox(countMessageUnread);
        // read ViewDataBinding.safeUnbox(friend.notification) == 1
        notificationOn = androidx.databinding.ViewDataBinding.safeUnbox(isNotification) == 1;
      if((dirtyFlags & 0x3L) != 0) {
        if(favorite) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(notificationOn) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }

      // pin shows only for favorites
      pinVisibility = ((favorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // notification icon hides while notifications are on
      notificationVisibility = ((notificationOn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    // Example: favorite 1, notification 0, unread 5 gives pin VISIBLE, notification icon VISIBLE
    // and setCountUnread(tvConversationItmUnread, 5).
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivConversationItmNotification.setVisibility(notificationVisibility);
      this.ivConversationItmPin.setVisibility(pinVisibility);
      com.example.gchat.extension.BindingAdapterKt.setCountUnread(this.tvConversationItmUnread, countUnread);
    }
    // Sits outside the flag check, so an inflated typing layout has its pending bindings run on
    // every pass; before inflation getBinding is null and nothing runs.
    if (vsConversationItmTyping.getBinding() != null) {
      executeBindingsOn(vsConversationItmTyping.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): friend
      flag 1 (0x2L): null
    flag mapping end*/
}
