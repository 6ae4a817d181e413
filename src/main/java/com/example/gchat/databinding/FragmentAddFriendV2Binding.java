/*
 * Holds typed references to every view with an id in the fragment_add_friend_v2 layout, plus one
 * bindable AddFriendVMV2 model, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory routes through ViewDataBinding, which
 * builds the concrete subclass for the layout. That subclass looks up the views and passes them to
 * the constructor in a fixed order, where they land in final fields that never change afterwards.
 * The model lives in a protected field that getModel reads and the subclass's setModel writes,
 * while callers reach the views directly through the public fields.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.internalchat.shareprofile.addfriend.AddFriendVMV2;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentAddFriendV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowLink;

  @NonNull
  public final ImageView arrowSearch;

  @NonNull
  public final AppCompatImageView clearAddress;

  @NonNull
  public final AppCompatImageView clearPhone;

  /**
   * A ConstraintLayout Group is a helper, not a container, so changing its visibility applies to
   * the views it references rather than to any children.
   */
  @NonNull
  public final Group contactGroup;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final GhtkEditText edtSearchLink;

  @NonNull
  public final AppCompatImageView imvLoadingLogin;

  @NonNull
  public final FrameLayout itemFragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivLineScan;

  @NonNull
  public final ImageView ivLoadingProfile;

  @NonNull
  public final ImageView ivNextContact;

  @NonNull
  public final ConstraintLayout layoutLink;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ImageView myQrIv;

  @NonNull
  public final GhtkTextView myQrTv;

  @NonNull
  public final ConstraintLayout myQrView;

  @NonNull
  public final View packageDetailsDivider;

  @NonNull
  public final View requestPackageDivider;

  @NonNull
  public final RelativeLayout rlFromGallery;

  @NonNull
  public final RelativeLayout rlGallery;

  @NonNull
  public final RelativeLayout rlViewChat;

  @NonNull
  public final RelativeLayout rlViewProfile;

  /**
   * Despite the name this is a field, not the binding root accessor; the concrete class fills it
   * with the view in slot 0, the same top view it passes to the ViewDataBinding constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout scanContainer;

  @NonNull
  public final RelativeLayout scanFragmentContainer;

  @NonNull
  public final ImageView scanQrIv;

  @NonNull
  public final GhtkTextView scanQrTv;

  @NonNull
  public final ConstraintLayout scanQrView;

  @NonNull
  public final GhtkTextView tvError;

  @NonNull
  public final GhtkTextView tvError2;

  @NonNull
  public final GhtkTextView tvFromContact;

  @NonNull
  public final GhtkTextView tvFromLink;

  @NonNull
  public final GhtkTextView tvFromQR;

  @NonNull
  public final GhtkTextView tvGallery;

  @NonNull
  public final GhtkTextView tvPrivacyChatTitle;

  @NonNull
  public final GhtkTextView tvSeachPhone;

  @NonNull
  public final GhtkTextView tvViewChat;

  @NonNull
  public final GhtkTextView tvViewProfile;

  @NonNull
  public final View vPrivacyChatLine;

  /**
   * Stays null until setModel stores a value, and getModel returns it as-is, so callers must
   * handle a missing model.
   */
  @Bindable
  protected AddFriendVMV2 mModel;

  /**
   * Each view parameter is copied into the field of the same name, so a caller must pass views in
   * exactly this order. Many parameters share a type (ImageView, GhtkTextView, View), so swapping
   * two of them would still compile but would bind the wrong views. _localFieldCount is the number
   * of observable fields the superclass tracks.
   */
  protected FragmentAddFriendV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowLink, ImageView arrowSearch, AppCompatImageView clearAddress,
      AppCompatImageView clearPhone, Group contactGroup, GhtkEditText edtSearch,
      GhtkEditText edtSearchLink, AppCompatImageView imvLoadingLogin,
      FrameLayout itemFragmentContainer, ImageView ivBack, ImageView ivGallery, ImageView ivLineScan,
      ImageView ivLoadingProfile, ImageView ivNextContact, ConstraintLayout layoutLink,
      ConstraintLayout layoutSearch, ConstraintLayout layoutTop, View line1, View line2, View line3,
      View line4, ImageView myQrIv, GhtkTextView myQrTv, ConstraintLayout myQrView,
      View packageDetailsDivider, View requestPackageDivider, RelativeLayout rlFromGallery,
      RelativeLayout rlGallery, RelativeLayout rlViewChat, RelativeLayout rlViewProfile,
      ConstraintLayout root, FrameLayout scanContainer, RelativeLayout scanFragmentContainer,
      ImageView scanQrIv, GhtkTextView scanQrTv, ConstraintLayout scanQrView, GhtkTextView tvError,
      GhtkTextView tvError2, GhtkTextView tvFromContact, GhtkTextView tvFromLink,
      GhtkTextView tvFromQR, GhtkTextView tvGallery, GhtkTextView tvPrivacyChatTitle,
      GhtkTextView tvSeachPhone, GhtkTextView tvViewChat, GhtkTextView tvViewProfile,
      View vPrivacyChatLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLink = arrowLink;
    this.arrowSearch = arrowSearch;
    this.clearAddress = clearAddress;
    this.clearPhone = clearPhone;
    this.contactGroup = contactGroup;
    this.edtSearch = edtSearch;
    this.edtSearchLink = edtSearchLink;
    this.imvLoadingLogin = imvLoadingLogin;
    this.itemFragmentContainer = itemFragmentContainer;
    this.ivBack = ivBack;
    this.ivGallery = ivGallery;
    this.ivLineScan = ivLineScan;
    this.ivLoadingProfile = ivLoadingProfile;
    this.ivNextContact = ivNextContact;
    this.layoutLink = layoutLink;
    this.layoutSearch = layoutSearch;
    this.layoutTop = layoutTop;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.myQrIv = myQrIv;
    this.myQrTv = myQrTv;
    this.myQrView = myQrView;
    this.packageDetailsDivider = packageDetailsDivider;
    this.requestPackageDivider = requestPackageDivider;
    this.rlFromGallery = rlFromGallery;
    this.rlGallery = rlGallery;
    this.rlViewChat = rlViewChat;
    this.rlViewProfile = rlViewProfile;
    this.root = root;
    this.scanContainer = scanContainer;
    this.scanFragmentContainer = scanFragmentContainer;
    this.scanQrIv = scanQrIv;
    this.scanQrTv = scanQrTv;
    this.scanQrView = scanQrView;
    this.tvError = tvError;
    this.tvError2 = tvError2;
    this.tvFromContact = tvFromContact;
    this.tvFromLink = tvFromLink;
    this.tvFromQR = tvFromQR;
    this.tvGallery = tvGallery;
    this.tvPrivacyChatTitle = tvPrivacyChatTitle;
    this.tvSeachPhone = tvSeachPhone;
    this.tvViewChat = tvViewChat;
    this.tvViewProfile = tvViewProfile;
    this.vPrivacyChatLine = vPrivacyChatLine;
  }

  /**
   * Left abstract so the concrete class decides what storing the model does beyond assigning
   * mModel.
   */
  public abstract void setModel(@Nullable AddFriendVMV2 model);

  @Nullable
  public AddFriendVMV2 getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component and passes no parent, so the result is the same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentAddFriendV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddFriendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it; with a null parent, the
    // top view's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentAddFriendV2Binding>inflateInternal(inflater, R.layout.fragment_add_friend_v2, null, false, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params, and the binding still wraps the inflated top view.
   */
  @NonNull
  public static FragmentAddFriendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddFriendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFriendV2Binding>inflateInternal(inflater, R.layout.fragment_add_friend_v2, root, attachToRoot, component);
  }

  /**
   * The view must come from fragment_add_friend_v2, because the lookup matches the view's tag
   * against this layout id and does not produce this binding for any other layout.
   */
  @NonNull
  public static FragmentAddFriendV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddFriendV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass lookup returns a plain ViewDataBinding.
    return (FragmentAddFriendV2Binding)bind(component, view, R.layout.fragment_add_friend_v2);
  }
}
