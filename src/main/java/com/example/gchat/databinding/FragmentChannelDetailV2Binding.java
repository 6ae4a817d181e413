/*
 * Exposes the channel detail layout R.layout.fragment_channel_detail_v2 as typed view fields plus
 * one bindable ChannelDetailVM, on top of ViewDataBinding. A caller gets an instance from an
 * inflate or bind factory, which resolves the concrete subclass through the data-binding library
 * and casts it. That subclass passes each looked-up view into the protected constructor and
 * implements setVm. Views are held directly, except the nine ViewStubProxy fields, whose content
 * exists only once the stub is inflated. The model is read back through getVm and stays null until
 * the subclass stores one in mVm.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.data.viewmodel.ChannelDetailVM;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.OnlineView;
import com.example.gchat.widgets.SettingsView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentChannelDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constChannelDetail;

  /**
   * MotionLayout can animate its children between constraint sets, so positions of views inside it
   * may change at run time.
   */
  @NonNull
  public final MotionLayout detailChat;

  /**
   * An editable title field, held separately from the FullNameView and the edit icon below; which
   * one is visible is decided outside this class.
   */
  @NonNull
  public final GhtkEditText edtChannelDetailTitle;

  @NonNull
  public final LinearLayout flChannelDetailTitle;

  @NonNull
  public final FullNameView fnvChannelDetailTitle;

  /**
   * Each Group sets visibility for all the views it references inside a ConstraintLayout, so
   * toggling it hides or shows a whole header section at once.
   */
  @NonNull
  public final Group groupChannelDetailDirectHeader;

  @NonNull
  public final Group groupChannelDetailGrouptHeader;

  @NonNull
  public final Group groupReportHeader;

  @NonNull
  public final ImageView ivChannelDetailAddMember;

  @NonNull
  public final ImageView ivChannelDetailBack;

  @NonNull
  public final ImageView ivChannelDetailCall;

  @NonNull
  public final ImageView ivChannelDetailCapture;

  @NonNull
  public final ImageView ivChannelDetailChatDirect;

  @NonNull
  public final ImageView ivChannelDetailCreateGroup;

  @NonNull
  public final ImageView ivChannelDetailEditTitle;

  @NonNull
  public final ImageView ivChannelDetailPersonal;

  @NonNull
  public final ImageView ivChannelDetailReport;

  @NonNull
  public final ImageView ivChannelDetailTag;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayoutCompat msInfo;

  /**
   * The scrolling container for the detail content; child views below it scroll with it rather
   * than with the toolbar.
   */
  @NonNull
  public final NestedScrollView nestChannelDetail;

  /**
   * Both lists stay empty until a caller sets an adapter and a layout manager on them.
   */
  @NonNull
  public final RecyclerView rcChannelDetailBookmark;

  @NonNull
  public final RecyclerView rcChannelDetailGallery;

  @NonNull
  public final RelativeLayout rlChannelDetailToolbar;

  @NonNull
  public final RelativeLayout rlImages;

  /**
   * A ViewStubProxy wraps a ViewStub. Its getRoot and getBinding give nothing until the stub is
   * inflated, and isInflated tells whether that has happened.
   */
  @NonNull
  public final ViewStubProxy stbChannelDetailBookmark;

  /**
   * The seven SettingsView fields are held as plain references; their contents and click handling
   * are set up by the code that uses this binding.
   */
  @NonNull
  public final SettingsView svChannelDetailAppointment;

  @NonNull
  public final SettingsView svChannelDetailBookmark;

  @NonNull
  public final SettingsView svChannelDetailCreateGroup;

  @NonNull
  public final SettingsView svChannelDetailGallery;

  @NonNull
  public final SettingsView svChannelDetailMail;

  @NonNull
  public final SettingsView svChannelDetailPin;

  @NonNull
  public final SettingsView svChannelDetailSearch;

  @NonNull
  public final GhtkTextView tvChannelDetaiAddMember;

  @NonNull
  public final GhtkTextView tvChannelDetaiAddTag;

  @NonNull
  public final GhtkTextView tvChannelDetaiReport;

  @NonNull
  public final GhtkTextView tvChannelDetailAvatar;

  @NonNull
  public final GhtkTextView tvChannelDetailCall;

  @NonNull
  public final GhtkTextView tvChannelDetailChat;

  @NonNull
  public final GhtkTextView tvChannelDetailCountMember;

  @NonNull
  public final GhtkTextView tvChannelDetailCreateGroup;

  @NonNull
  public final GhtkTextView tvChannelDetailPersonal;

  @NonNull
  public final View vChannelDetailDividerHeader;

  @NonNull
  public final View vChannelDetailLeft;

  /**
   * Unlike the plain View fields, this one is an OnlineView, so the caller can drive it through
   * that type's own API.
   */
  @NonNull
  public final OnlineView vChannelDetailOnline;

  @NonNull
  public final View vChannelDetailRight;

  /**
   * Held as a LinearLayout that is always present, while vHeaderSocial is a stub that must be
   * inflated before its views exist.
   */
  @NonNull
  public final LinearLayout vHeaderIGHTK;

  /**
   * Callers should check isInflated or inflate through getViewStub before reading views from this
   * or any other stub field.
   */
  @NonNull
  public final ViewStubProxy vHeaderSocial;

  @NonNull
  public final ViewStubProxy vsChannelDetailAvatarDirect;

  @NonNull
  public final ViewStubProxy vsChannelDetailAvatarGroup;

  @NonNull
  public final ViewStubProxy vsChannelDetailInfo;

  @NonNull
  public final ViewStubProxy vsChannelDetailSetting;

  @NonNull
  public final ViewStubProxy vsDelivery;

  @NonNull
  public final ViewStubProxy vsSaveMessage;

  @NonNull
  public final ViewStubProxy vsSaveMessageV2;

  @Bindable
  protected ChannelDetailVM mVm;

  protected FragmentChannelDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constChannelDetail, MotionLayout detailChat,
      GhtkEditText edtChannelDetailTitle, LinearLayout flChannelDetailTitle,
      FullNameView fnvChannelDetailTitle, Group groupChannelDetailDirectHeader,
      Group groupChannelDetailGrouptHeader, Group groupReportHeader,
      ImageView ivChannelDetailAddMember, ImageView ivChannelDetailBack,
      ImageView ivChannelDetailCall, ImageView ivChannelDetailCapture,
      ImageView ivChannelDetailChatDirect, ImageView ivChannelDetailCreateGroup,
      ImageView ivChannelDetailEditTitle, ImageView ivChannelDetailPersonal,
      ImageView ivChannelDetailReport, ImageView ivChannelDetailTag,
      RelativeLayout layoutHeader, LinearLayoutCompat msInfo, NestedScrollView nestChannelDetail,
      RecyclerView rcChannelDetailBookmark, RecyclerView rcChannelDetailGallery,
      RelativeLayout rlChannelDetailToolbar, RelativeLayout rlImages,
      ViewStubProxy stbChannelDetailBookmark, SettingsView svChannelDetailAppointment,
      SettingsView svChannelDetailBookmark, SettingsView svChannelDetailCreateGroup,
      SettingsView svChannelDetailGallery, SettingsView svChannelDetailMail,
      SettingsView svChannelDetailPin, SettingsView svChannelDetailSearch,
      GhtkTextView tvChannelDetaiAddMember, GhtkTextView tvChannelDetaiAddTag,
      GhtkTextView tvChannelDetaiReport, GhtkTextView tvChannelDetailAvatar,
      GhtkTextView tvChannelDetailCall, GhtkTextView tvChannelDetailChat,
      GhtkTextView tvChannelDetailCountMember, GhtkTextView tvChannelDetailCreateGroup,
      GhtkTextView tvChannelDetailPersonal, View vChannelDetailDividerHeader,
      View vChannelDetailLeft, OnlineView vChannelDetailOnline, View vChannelDetailRight,
      LinearLayout vHeaderIGHTK, ViewStubProxy vHeaderSocial,
      ViewStubProxy vsChannelDetailAvatarDirect, ViewStubProxy vsChannelDetailAvatarGroup,
      ViewStubProxy vsChannelDetailInfo, ViewStubProxy vsChannelDetailSetting,
      ViewStubProxy vsDelivery, ViewStubProxy vsSaveMessage, ViewStubProxy vsSaveMessageV2) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.constChannelDetail = constChannelDetail;
    this.detailChat = detailChat;
    this.edtChannelDetailTitle = edtChannelDetailTitle;
    this.flChannelDetailTitle = flChannelDetailTitle;
    this.fnvChannelDetailTitle = fnvChannelDetailTitle;
    this.groupChannelDetailDirectHeader = groupChannelDetailDirectHeader;
    this.groupChannelDetailGrouptHeader = groupChannelDetailGrouptHeader;
    this.groupReportHeader = groupReportHeader;
    this.ivChannelDetailAddMember = ivChannelDetailAddMember;
    this.ivChannelDetailBack = ivChannelDetailBack;
    this.ivChannelDetailCall = ivChannelDetailCall;
    this.ivChannelDetailCapture = ivChannelDetailCapture;
    this.ivChannelDetailChatDirect = ivChannelDetailChatDirect;
    this.ivChannelDetailCreateGroup = ivChannelDetailCreateGroup;
    this.ivChannelDetailEditTitle = ivChannelDetailEditTitle;
    this.ivChannelDetailPersonal = ivChannelDetailPersonal;
    this.ivChannelDetailReport = ivChannelDetailReport;
    this.ivChannelDetailTag = ivChannelDetailTag;
    this.layoutHeader = layoutHeader;
    this.msInfo = msInfo;
    this.nestChannelDetail = nestChannelDetail;
    this.rcChannelDetailBookmark = rcChannelDetailBookmark;
    this.rcChannelDetailGallery = rcChannelDetailGallery;
    this.rlChannelDetailToolbar = rlChannelDetailToolbar;
    this.rlImages = rlImages;
    this.stbChannelDetailBookmark = stbChannelDetailBookmark;
    this.svChannelDetailAppointment = svChannelDetailAppointment;
    this.svChannelDetailBookmark = svChannelDetailBookmark;
    this.svChannelDetailCreateGroup = svChannelDetailCreateGroup;
    this.svChannelDetailGallery = svChannelDetailGallery;
    this.svChannelDetailMail = svChannelDetailMail;
    this.svChannelDetailPin = svChannelDetailPin;
    this.svChannelDetailSearch = svChannelDetailSearch;
    this.tvChannelDetaiAddMember = tvChannelDetaiAddMember;
    this.tvChannelDetaiAddTag = tvChannelDetaiAddTag;
    this.tvChannelDetaiReport = tvChannelDetaiReport;
    this.tvChannelDetailAvatar = tvChannelDetailAvatar;
    this.tvChannelDetailCall = tvChannelDetailCall;
    this.tvChannelDetailChat = tvChannelDetailChat;
    this.tvChannelDetailCountMember = tvChannelDetailCountMember;
    this.tvChannelDetailCreateGroup = tvChannelDetailCreateGroup;
    this.tvChannelDetailPersonal = tvChannelDetailPersonal;
    this.vChannelDetailDividerHeader = vChannelDetailDividerHeader;
    this.vChannelDetailLeft = vChannelDetailLeft;
    this.vChannelDetailOnline = vChannelDetailOnline;
    this.vChannelDetailRight = vChannelDetailRight;
    this.vHeaderIGHTK = vHeaderIGHTK;
    this.vHeaderSocial = vHeaderSocial;
    this.vsChannelDetailAvatarDirect = vsChannelDetailAvatarDirect;
    this.vsChannelDetailAvatarGroup = vsChannelDetailAvatarGroup;
    this.vsChannelDetailInfo = vsChannelDetailInfo;
    this.vsChannelDetailSetting = vsChannelDetailSetting;
    this.vsDelivery = vsDelivery;
    this.vsSaveMessage = vsSaveMessage;
    this.vsSaveMessageV2 = vsSaveMessageV2;
  }

  @Nullable
  public ChannelDetailVM getVm() {
    // Returns null until a model has been stored.
    return mVm;
  }

  /**
   * Left to the concrete subclass; getVm returns only what that implementation places in mVm.
   */
  public abstract void setVm(@Nullable ChannelDetailVM vm);

  @NonNull
  public static FragmentChannelDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so setting it on DataBindingUtil before
    // inflating changes what this overload uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the layout id resolves to a binding of another
    // type.
    return (FragmentChannelDetailV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached and without parent layout
    // params.
    return (FragmentChannelDetailV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel_detail_v2, null, false, component);
  }

  @NonNull
  public static FragmentChannelDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was inflated elsewhere from this layout rather than inflating a fresh one.
    return (FragmentChannelDetailV2Binding)bind(component, view, R.layout.fragment_channel_detail_v2);
  }
}
