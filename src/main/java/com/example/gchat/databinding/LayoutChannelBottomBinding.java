/*
 * Holds typed references to the identified views of R.layout.layout_channel_bottom, along with two
 * nested bindings for included layouts and three proxies for view stubs. It also provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory passes through ViewDataBinding, which picks the concrete subclass for the layout id and
 * gives the resolved views to the protected constructor. The constructor stores each view once in
 * a final field. Because the fields are final and non-null, callers read them directly after
 * inflate or bind returns, with no lookup by id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.widgets.PackageView;
import com.example.gchat.widgets.StickerImageView;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;
import com.bradenex.view.MentionEditText;

public abstract class LayoutChannelBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionCancelReponseUrgeDeliveryIv;

  @NonNull
  public final LinearLayout actionChangeAnswerUrgeDeliveryLl;

  @NonNull
  public final ExpandableLayout actionContainerLl;

  @NonNull
  public final ImageView actionPickGalleryIv;

  @NonNull
  public final ImageView actionShowMenuQuickAction;

  @NonNull
  public final ImageView actionStickerIv;

  @NonNull
  public final View addOrderIndicator;

  @NonNull
  public final LinearLayout addOrderLl;

  @NonNull
  public final RelativeLayout addOrderRl;

  /**
   * Same view as the binding's root: the implementation fills it from slot 0 of its mapped view
   * array, which is where the root itself is placed.
   */
  @NonNull
  public final ConstraintLayout bottomContainerLl;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView btnCloseEdit;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView cancelQuotes;

  @NonNull
  public final ImageView cancelSendPackageIv;

  @NonNull
  public final ImageView closePackageQuoteIv;

  @NonNull
  public final LinearLayout contentOrderTicket;

  @NonNull
  public final GhtkTextView contentQuoteMess;

  @NonNull
  public final TextView contentTicketTv;

  @NonNull
  public final View divider;

  @NonNull
  public final MentionEditText editMessageEtd;

  /**
   * A nested binding for an included layout, not a view. Its own fields reach the included views,
   * and this binding forwards invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final LayoutSearchMessageBottomBinding expandSearchLayoutBottom;

  @NonNull
  public final LinearLayout headerForUrgeDeliveryTicket;

  @NonNull
  public final GhtkTextView infoSenderQuoteMess;

  @NonNull
  public final LinearLayout inputMessageView;

  @NonNull
  public final ImageView ivImageSelectionInput;

  @NonNull
  public final GhtkTextView ivImageSelectionInputAdd;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RecyclerView listReponseUrgeDelivery;

  @NonNull
  public final ImageView moreActionIv;

  @NonNull
  public final ImageView moreActionIvHide;

  @NonNull
  public final GhtkTextView packageCreatedTimeTv;

  @NonNull
  public final LinearLayout packageDetailsLl;

  @NonNull
  public final LinearLayout packageDetailsQuoteLl;

  @NonNull
  public final GhtkTextView packageOrderTv;

  @NonNull
  public final PackageView packageView;

  @NonNull
  public final RecyclerView productSelectedRv;

  /**
   * Wraps a ViewStub, so the real layout exists only after the stub is inflated. Until then
   * getBinding() on the proxy returns null, and code using it must inflate the stub or check for
   * null first.
   */
  @NonNull
  public final ViewStubProxy quickAnswerViewStub;

  @NonNull
  public final RelativeLayout quoteAudioRl;

  @NonNull
  public final GhtkTextView quoteImageCountTv;

  @NonNull
  public final RoundedImageView quoteImageIv;

  @NonNull
  public final RelativeLayout quoteMediaContainerRl;

  @NonNull
  public final RelativeLayout quoteMediaPlaceholderRl;

  @NonNull
  public final RecyclerView rcConversationMediaSelected;

  /**
   * A second nested binding for an included layout, kept in step with this one in the same way as
   * expandSearchLayoutBottom.
   */
  @NonNull
  public final RecordAudioLayoutBinding recordAudioBottomContainerLl;

  @NonNull
  public final StickerImageView sayHiIv;

  /**
   * Like quickAnswerViewStub, a stub proxy whose binding is null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy stbBottomMultipleSelectionMsg;

  @NonNull
  public final ViewStubProxy stbGoldBuyer;

  @NonNull
  public final TextView titleFinishHandelTicketTv;

  @NonNull
  public final GhtkTextView tvConversationInternalDoneSOSMe;

  @NonNull
  public final GhtkTextView tvConversationInternalReopenSosMe;

  @NonNull
  public final View vConversationLineMediaSelected;

  @NonNull
  public final ImageView videoPlayIv;

  @NonNull
  public final LinearLayout viewMessQuoted;

  /**
   * Takes the three base-class arguments followed by one argument per field, in the same order the
   * fields are declared. The implementation passes views from its mapped array in that exact
   * order, so adding or moving a parameter means changing both lists together.
   */
  protected LayoutChannelBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionCancelReponseUrgeDeliveryIv, LinearLayout actionChangeAnswerUrgeDeliveryLl,
      ExpandableLayout actionContainerLl, ImageView actionPickGalleryIv,
      ImageView actionShowMenuQuickAction, ImageView actionStickerIv, View addOrderIndicator,
      LinearLayout addOrderLl, RelativeLayout addOrderRl, ConstraintLayout bottomContainerLl,
      View bottomLine, View bottomView, ImageView btnCloseEdit, ImageView btnSend,
      ImageView cancelQuotes, ImageView cancelSendPackageIv, ImageView closePackageQuoteIv,
      LinearLayout contentOrderTicket, GhtkTextView contentQuoteMess, TextView contentTicketTv,
      View divider, MentionEditText editMessageEtd,
      LayoutSearchMessageBottomBinding expandSearchLayoutBottom,
      LinearLayout headerForUrgeDeliveryTicket, GhtkTextView infoSenderQuoteMess,
      LinearLayout inputMessageView, ImageView ivImageSelectionInput,
      GhtkTextView ivImageSelectionInputAdd, ImageView ivPlus,
      RecyclerView listReponseUrgeDelivery, ImageView moreActionIv, ImageView moreActionIvHide,
      GhtkTextView packageCreatedTimeTv, LinearLayout packageDetailsLl,
      LinearLayout packageDetailsQuoteLl, GhtkTextView packageOrderTv, PackageView packageView,
      RecyclerView productSelectedRv, ViewStubProxy quickAnswerViewStub,
      RelativeLayout quoteAudioRl, GhtkTextView quoteImageCountTv, RoundedImageView quoteImageIv,
      RelativeLayout quoteMediaContainerRl, RelativeLayout quoteMediaPlaceholderRl,
      RecyclerView rcConversationMediaSelected,
      RecordAudioLayoutBinding recordAudioBottomContainerLl, StickerImageView sayHiIv,
      ViewStubProxy stbBottomMultipleSelectionMsg, ViewStubProxy stbGoldBuyer,
      TextView titleFinishHandelTicketTv, GhtkTextView tvConversationInternalDoneSOSMe,
      GhtkTextView tvConversationInternalReopenSosMe, View vConversationLineMediaSelected,
      ImageView videoPlayIv, LinearLayout viewMessQuoted) {
    // _localFieldCount sizes the base class's table of observed fields. The implementation passes
    // 2, one for each nested binding it listens to in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancelReponseUrgeDeliveryIv = actionCancelReponseUrgeDeliveryIv;
    this.actionChangeAnswerUrgeDeliveryLl = actionChangeAnswerUrgeDeliveryLl;
    this.actionContainerLl = actionContainerLl;
    this.actionPickGalleryIv = actionPickGalleryIv;
    this.actionShowMenuQuickAction = actionShowMenuQuickAction;
    this.actionStickerIv = actionStickerIv;
    this.addOrderIndicator = addOrderIndicator;
    this.addOrderLl = addOrderLl;
    this.addOrderRl = addOrderRl;
    this.bottomContainerLl = bottomContainerLl;
    this.bottomLine = bottomLine;
    this.bottomView = bottomView;
    this.btnCloseEdit = btnCloseEdit;
    this.btnSend = btnSend;
    this.cancelQuotes = cancelQuotes;
    this.cancelSendPackageIv = cancelSendPackageIv;
    this.closePackageQuoteIv = closePackageQuoteIv;
    this.contentOrderTicket = contentOrderTicket;
    this.contentQuoteMess = contentQuoteMess;
    this.contentTicketTv = contentTicketTv;
    this.divider = divider;
    this.editMessageEtd = editMessageEtd;
    this.expandSearchLayoutBottom = expandSearchLayoutBottom;
    this.headerForUrgeDeliveryTicket = headerForUrgeDeliveryTicket;
    this.infoSenderQuoteMess = infoSenderQuoteMess;
    this.inputMessageView = inputMessageView;
    this.ivImageSelectionInput = ivImageSelectionInput;
    this.ivImageSelectionInputAdd = ivImageSelectionInputAdd;
    this.ivPlus = ivPlus;
    this.listReponseUrgeDelivery = listReponseUrgeDelivery;
    this.moreActionIv = moreActionIv;
    this.moreActionIvHide = moreActionIvHide;
    this.packageCreatedTimeTv = packageCreatedTimeTv;
    this.packageDetailsLl = packageDetailsLl;
    this.packageDetailsQuoteLl = packageDetailsQuoteLl;
    this.packageOrderTv = packageOrderTv;
    this.packageView = packageView;
    this.productSelectedRv = productSelectedRv;
    this.quickAnswerViewStub = quickAnswerViewStub;
    this.quoteAudioRl = quoteAudioRl;
    this.quoteImageCountTv = quoteImageCountTv;
    this.quoteImageIv = quoteImageIv;
    this.quoteMediaContainerRl = quoteMediaContainerRl;
    this.quoteMediaPlaceholderRl = quoteMediaPlaceholderRl;
    this.rcConversationMediaSelected = rcConversationMediaSelected;
    this.recordAudioBottomContainerLl = recordAudioBottomContainerLl;
    this.sayHiIv = sayHiIv;
    this.stbBottomMultipleSelectionMsg = stbBottomMultipleSelectionMsg;
    this.stbGoldBuyer = stbGoldBuyer;
    this.titleFinishHandelTicketTv = titleFinishHandelTicketTv;
    this.tvConversationInternalDoneSOSMe = tvConversationInternalDoneSOSMe;
    this.tvConversationInternalReopenSosMe = tvConversationInternalReopenSosMe;
    this.vConversationLineMediaSelected = vConversationLineMediaSelected;
    this.videoPlayIv = videoPlayIv;
    this.viewMessQuoted = viewMessQuoted;
  }

  /**
   * Inflates under the given parent using the default binding component. As with LayoutInflater,
   * attachToRoot true adds the new view to root, while false only uses root to build layout
   * params; root may also be null.
   */
  @NonNull
  public static LayoutChannelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding looks up the binding class registered for this layout id and returns its
    // instance, built from the inflated views. The component may be null.
    return ViewDataBinding.<LayoutChannelBottomBinding>inflateInternal(inflater, R.layout.layout_channel_bottom, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent-derived layout params and is not attached;
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutChannelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChannelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated tree stays detached.
    return ViewDataBinding.<LayoutChannelBottomBinding>inflateInternal(inflater, R.layout.layout_channel_bottom, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_channel_bottom instead of inflating a new one, using
   * the default component.
   */
  public static LayoutChannelBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id and the given view. The cast is needed
    // because that call returns the general ViewDataBinding type.
    return (LayoutChannelBottomBinding)bind(component, view, R.layout.layout_channel_bottom);
  }
}
