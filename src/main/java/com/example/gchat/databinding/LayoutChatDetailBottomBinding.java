/*
 * Exposes the views of the layout_chat_detail_bottom layout as public final fields, and provides
 * static entry points that create a binding for that layout or attach one to it. The inflate
 * overloads turn the layout resource into a new view tree, while the bind overloads attach to a
 * tree that was inflated earlier. Each default-component overload passes
 * DataBindingUtil.getDefaultComponent() to its component overload. Those overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Because the class
 * is abstract, the object returned is a subclass instance such as
 * LayoutChatDetailBottomBindingImpl, which fills every field through the protected constructor.
 * The fields are assigned once and never change, but three of them wrap ViewStubs and one is a
 * nested binding, so they do not behave like plain views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gchat.R;
import com.example.gchat.widgets.PackageView;
import com.example.gchat.widgets.StickerImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;
import com.bradenex.view.MentionEditText;
import com.bradenex.ui.views.ExpandableLayout;

public abstract class LayoutChatDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView authorInfoTv;

  @NonNull
  public final ConstraintLayout bottomInputContainer;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView btnCloseEdit;

  @NonNull
  public final ImageView cancelCommentQuotes;

  @NonNull
  public final ImageView cancelQuotes;

  @NonNull
  public final ImageView cancelSendPackageIv;

  @NonNull
  public final ImageView closeEditIv;

  @NonNull
  public final ImageView closePackageQuoteIv;

  @NonNull
  public final LinearLayout commentQuoted;

  @NonNull
  public final GhtkTextView contentQuoteMess;

  @NonNull
  public final View createOrderTemp;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final ConstraintLayout editMsgContainer;

  /**
   * Typed as MentionEditText rather than a platform EditText, so the layout must declare that
   * class for this id or the subclass's cast fails with a ClassCastException.
   */
  @NonNull
  public final MentionEditText edtChatDetailBottomInput;

  @NonNull
  public final ExpandableLayout epChatDetailBottomMoreAction;

  /**
   * Holds the binding of the included layout_search_message_bottom layout, not a view, so its own
   * fields reach the included views. The Impl forwards invalidation, the lifecycle owner and
   * pending-binding checks to this binding.
   */
  @NonNull
  public final LayoutSearchMessageBottomBinding expandSearchLayoutBottom;

  @NonNull
  public final GhtkTextView infoSenderQuoteMess;

  @NonNull
  public final View inputView;

  @NonNull
  public final ImageView ivChatDetailBottomClose;

  @NonNull
  public final ImageView ivChatDetailBottomGallery;

  @NonNull
  public final ImageView ivChatDetailBottomMicro;

  /**
   * Typed as LottieAnimationView, unlike the other ivChatDetailBottom fields, which are
   * ImageViews, so animation calls are available on it directly.
   */
  @NonNull
  public final LottieAnimationView ivChatDetailBottomMore;

  @NonNull
  public final ImageView ivChatDetailBottomSend;

  @NonNull
  public final ImageView ivChatDetailBottomSticker;

  /**
   * The Impl fills this field from binding slot 0, the root slot. That slot is also the one the
   * included search layout is declared under.
   */
  @NonNull
  public final LinearLayout llBottomParent;

  @NonNull
  public final View lockView;

  @NonNull
  public final LinearLayout messQuoted;

  @NonNull
  public final GhtkTextView messageTv;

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
  public final RecyclerView rcBottomSelected;

  @NonNull
  public final RecyclerView rcChatDetailBottomMoreAction;

  @NonNull
  public final RecyclerView rcConversationMediaSelected;

  @NonNull
  public final StickerImageView sayHiIv;

  @NonNull
  public final RelativeLayout selectedContainerRl;

  /**
   * Wraps a ViewStub, so the views it stands for do not exist until the stub is inflated through
   * getViewStub(). Until then, getRoot() and getBinding() on the proxy return null.
   */
  @NonNull
  public final ViewStubProxy stbBottomMultipleSelectionMsg;

  /**
   * Same deferred wrapping as stbBottomMultipleSelectionMsg. The Impl's executeBindings reaches
   * its child binding only after getBinding() becomes non-null.
   */
  @NonNull
  public final ViewStubProxy stbGoldBuyer;

  @NonNull
  public final GhtkTextView tvChannelName;

  @NonNull
  public final GhtkTextView tvComment;

  @NonNull
  public final GhtkTextView tvConversationInternalDoneSOSMe;

  @NonNull
  public final GhtkTextView tvConversationInternalReopenSosMe;

  @NonNull
  public final View vBottomInput;

  @NonNull
  public final View vBottomLineSelected;

  @NonNull
  public final ConstraintLayout vChatDetailBottomInput;

  @NonNull
  public final View vChatDetailBottomMore;

  @NonNull
  public final View vChatDetailBottomSent;

  @NonNull
  public final ImageView videoPlayIv;

  @NonNull
  public final LinearLayout viewMessQuoted;

  /**
   * The third deferred stub. The Impl calls setContainingBinding on it in its constructor, before
   * anything can inflate the stub.
   */
  @NonNull
  public final ViewStubProxy vstChatDetailBottomRecord;

  /**
   * Receives every view after the subclass has already found and cast it. _localFieldCount tells
   * the base class how many observable local fields to track; the Impl passes 1, for the included
   * search binding. _bindingComponent is whatever the factory passed and may be null when no
   * default component was set.
   */
  protected LayoutChatDetailBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView authorInfoTv, ConstraintLayout bottomInputContainer,
      View bottomView, ImageView btnCloseEdit, ImageView cancelCommentQuotes,
      ImageView cancelQuotes, ImageView cancelSendPackageIv, ImageView closeEditIv,
      ImageView closePackageQuoteIv, LinearLayout commentQuoted, GhtkTextView contentQuoteMess,
      View createOrderTemp, View divider, ImageView editIv, ConstraintLayout editMsgContainer,
      MentionEditText edtChatDetailBottomInput, ExpandableLayout epChatDetailBottomMoreAction,
      LayoutSearchMessageBottomBinding expandSearchLayoutBottom, GhtkTextView infoSenderQuoteMess,
      View inputView, ImageView ivChatDetailBottomClose, ImageView ivChatDetailBottomGallery,
      ImageView ivChatDetailBottomMicro, LottieAnimationView ivChatDetailBottomMore,
      ImageView ivChatDetailBottomSend, ImageView ivChatDetailBottomSticker,
      LinearLayout llBottomParent, View lockView, LinearLayout messQuoted,
      GhtkTextView messageTv, GhtkTextView packageCreatedTimeTv, LinearLayout packageDetailsLl,
      LinearLayout packageDetailsQuoteLl, GhtkTextView packageOrderTv, PackageView packageView,
      RelativeLayout quoteAudioRl, GhtkTextView quoteImageCountTv, RoundedImageView quoteImageIv,
      RelativeLayout quoteMediaContainerRl, RelativeLayout quoteMediaPlaceholderRl,
      RecyclerView rcBottomSelected, RecyclerView rcChatDetailBottomMoreAction,
      RecyclerView rcConversationMediaSelected, StickerImageView sayHiIv,
      RelativeLayout selectedContainerRl, ViewStubProxy stbBottomMultipleSelectionMsg,
      ViewStubProxy stbGoldBuyer, GhtkTextView tvChannelName, GhtkTextView tvComment,
      GhtkTextView tvConversationInternalDoneSOSMe,
      GhtkTextView tvConversationInternalReopenSosMe, View vBottomInput, View vBottomLineSelected,
      ConstraintLayout vChatDetailBottomInput, View vChatDetailBottomMore,
      View vChatDetailBottomSent, ImageView videoPlayIv, LinearLayout viewMessQuoted,
      ViewStubProxy vstChatDetailBottomRecord) {
    // Must run first: the base class keeps the root view and sizes its table of field listeners
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each value is stored exactly as passed, with no check. A slot that mapBindings left empty
    // therefore becomes a null field here instead of causing a failure.
    this.authorInfoTv = authorInfoTv;
    this.bottomInputContainer = bottomInputContainer;
    this.bottomView = bottomView;
    this.btnCloseEdit = btnCloseEdit;
    this.cancelCommentQuotes = cancelCommentQuotes;
    this.cancelQuotes = cancelQuotes;
    this.cancelSendPackageIv = cancelSendPackageIv;
    this.closeEditIv = closeEditIv;
    this.closePackageQuoteIv = closePackageQuoteIv;
    this.commentQuoted = commentQuoted;
    this.contentQuoteMess = contentQuoteMess;
    this.createOrderTemp = createOrderTemp;
    this.divider = divider;
    this.editIv = editIv;
    this.editMsgContainer = editMsgContainer;
    this.edtChatDetailBottomInput = edtChatDetailBottomInput;
    this.epChatDetailBottomMoreAction = epChatDetailBottomMoreAction;
    this.expandSearchLayoutBottom = expandSearchLayoutBottom;
    this.infoSenderQuoteMess = infoSenderQuoteMess;
    this.inputView = inputView;
    this.ivChatDetailBottomClose = ivChatDetailBottomClose;
    this.ivChatDetailBottomGallery = ivChatDetailBottomGallery;
    this.ivChatDetailBottomMicro = ivChatDetailBottomMicro;
    this.ivChatDetailBottomMore = ivChatDetailBottomMore;
    this.ivChatDetailBottomSend = ivChatDetailBottomSend;
    this.ivChatDetailBottomSticker = ivChatDetailBottomSticker;
    this.llBottomParent = llBottomParent;
    this.lockView = lockView;
    this.messQuoted = messQuoted;
    this.messageTv = messageTv;
    this.packageCreatedTimeTv = packageCreatedTimeTv;
    this.packageDetailsLl = packageDetailsLl;
    this.packageDetailsQuoteLl = packageDetailsQuoteLl;
    this.packageOrderTv = packageOrderTv;
    this.packageView = packageView;
    this.quoteAudioRl = quoteAudioRl;
    this.quoteImageCountTv = quoteImageCountTv;
    this.quoteImageIv = quoteImageIv;
    this.quoteMediaContainerRl = quoteMediaContainerRl;
    this.quoteMediaPlaceholderRl = quoteMediaPlaceholderRl;
    this.rcBottomSelected = rcBottomSelected;
    this.rcChatDetailBottomMoreAction = rcChatDetailBottomMoreAction;
    this.rcConversationMediaSelected = rcConversationMediaSelected;
    this.sayHiIv = sayHiIv;
    this.selectedContainerRl = selectedContainerRl;
    this.stbBottomMultipleSelectionMsg = stbBottomMultipleSelectionMsg;
    this.stbGoldBuyer = stbGoldBuyer;
    this.tvChannelName = tvChannelName;
    this.tvComment = tvComment;
    this.tvConversationInternalDoneSOSMe = tvConversationInternalDoneSOSMe;
    this.tvConversationInternalReopenSosMe = tvConversationInternalReopenSosMe;
    this.vBottomInput = vBottomInput;
    this.vBottomLineSelected = vBottomLineSelected;
    this.vChatDetailBottomInput = vChatDetailBottomInput;
    this.vChatDetailBottomMore = vChatDetailBottomMore;
    this.vChatDetailBottomSent = vChatDetailBottomSent;
    this.videoPlayIv = videoPlayIv;
    this.viewMessQuoted = viewMessQuoted;
    this.vstChatDetailBottomRecord = vstChatDetailBottomRecord;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one. When
   * attachToRoot is false, root only supplies layout parameters, and the caller must add getRoot()
   * to a parent itself.
   */
  @NonNull
  public static LayoutChatDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_detail_bottom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_chat_detail_bottom and returns the binding that the data
    // binding mapper creates for that layout id. The explicit type argument fixes the return type
    // to this class.
    return ViewDataBinding.<LayoutChatDetailBottomBinding>inflateInternal(inflater, R.layout.layout_chat_detail_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, with root null and attachToRoot false. The layout_ attributes on
   * the XML root are therefore not turned into LayoutParams until the caller adds the view
   * somewhere.
   */
  @NonNull
  public static LayoutChatDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_detail_bottom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as the four-argument overload with root set to null and attachToRoot set to
    // false.
    return ViewDataBinding.<LayoutChatDetailBottomBinding>inflateInternal(inflater, R.layout.layout_chat_detail_bottom, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from this layout, without inflating again,
   * and uses the default component.
   */
  public static LayoutChatDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChatDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource id so that the library builds the binding registered for it.
    // The base-typed result is then cast back to this class.
    return (LayoutChatDetailBottomBinding)bind(component, view, R.layout.layout_chat_detail_bottom);
  }
}
