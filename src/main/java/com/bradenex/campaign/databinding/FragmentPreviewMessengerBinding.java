/*
 * Declares the typed handle for the fragment_preview_messenger layout. It holds one public final
 * field per view that has an id, each set once in the protected constructor, and offers static
 * factories that produce an instance. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that was already built
 * from this layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate. FragmentPreviewMessengerBindingImpl is the
 * concrete class that finds each view and feeds it to the constructor.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentPreviewMessengerBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView addPackageTv;

  @NonNull
  public final View bgEditText;

  @NonNull
  public final LinearLayout chatBottomItemLl;

  /**
   * chatEt is the GhtkEditText in this layout; the field named editText below is a LinearLayout.
   */
  @NonNull
  public final GhtkEditText chatEt;

  @NonNull
  public final RelativeLayout createOrderViewTr;

  /**
   * A LinearLayout, despite its name.
   */
  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final ImageView galleryIv;

  @NonNull
  public final ImageView icMoreAction;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * The only CircleImageView here; imgAvatar is a plain ImageView.
   */
  @NonNull
  public final CircleImageView imgAvatarPage;

  @NonNull
  public final ImageView imgQuickReplyColapse;

  @NonNull
  public final ImageView ivPlus;

  /**
   * A plain View, as bgEditText is.
   */
  @NonNull
  public final View lineBottomListMsgV;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llViewStartPreviewPopularquestion;

  @NonNull
  public final LinearLayout lllCreateOrder;

  @NonNull
  public final ImageView quickResponseIv;

  @NonNull
  public final RecyclerView rcvPreview;

  @NonNull
  public final ImageView rightArrowIv;

  /**
   * In this layout rl_action_bottom is a LinearLayout, whereas the Ightk Impl casts the same id to
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlActionBottom;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RelativeLayout rlQuickColapse;

  /**
   * The NestedScrollView that the Impl places in slot 1.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvDuration;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvNamePage;

  @NonNull
  public final GhtkTextView tvPercent;

  @NonNull
  public final GhtkTextView tvTime;

  /**
   * The parameters come in field-name order, and the concrete class must pass views in exactly
   * this order. Many of them share a type, such as ImageView or GhtkTextView, so a swap would
   * still compile. _localFieldCount is the number of observed fields, which is 0 in the Impl.
   */
  protected FragmentPreviewMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView addPackageTv, View bgEditText, LinearLayout chatBottomItemLl, GhtkEditText chatEt,
      RelativeLayout createOrderViewTr, LinearLayout editText, ImageView galleryIv,
      ImageView icMoreAction, ImageView imgAvatar, CircleImageView imgAvatarPage,
      ImageView imgQuickReplyColapse, ImageView ivPlus, View lineBottomListMsgV,
      LinearLayout llProduct, LinearLayout llViewStartPreviewPopularquestion,
      LinearLayout lllCreateOrder, ImageView quickResponseIv, RecyclerView rcvPreview,
      ImageView rightArrowIv, LinearLayout rlActionBottom, RelativeLayout rlControl,
      RelativeLayout rlQuickColapse, NestedScrollView scrollView, GhtkTextView tvContent,
      GhtkTextView tvDuration, GhtkTextView tvName, GhtkTextView tvNamePage, GhtkTextView tvPercent,
      GhtkTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPackageTv = addPackageTv;
    this.bgEditText = bgEditText;
    this.chatBottomItemLl = chatBottomItemLl;
    this.chatEt = chatEt;
    this.createOrderViewTr = createOrderViewTr;
    this.editText = editText;
    this.galleryIv = galleryIv;
    this.icMoreAction = icMoreAction;
    this.imgAvatar = imgAvatar;
    this.imgAvatarPage = imgAvatarPage;
    this.imgQuickReplyColapse = imgQuickReplyColapse;
    this.ivPlus = ivPlus;
    this.lineBottomListMsgV = lineBottomListMsgV;
    this.llProduct = llProduct;
    this.llViewStartPreviewPopularquestion = llViewStartPreviewPopularquestion;
    this.lllCreateOrder = lllCreateOrder;
    this.quickResponseIv = quickResponseIv;
    this.rcvPreview = rcvPreview;
    this.rightArrowIv = rightArrowIv;
    this.rlActionBottom = rlActionBottom;
    this.rlControl = rlControl;
    this.rlQuickColapse = rlQuickColapse;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNamePage = tvNamePage;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
  }

  /**
   * Supplies the default component, then delegates to the four-argument form.
   */
  @NonNull
  public static FragmentPreviewMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns its binding. When attachToRoot is false, a
   * non-null root only supplies layout params, as LayoutInflater does.
   */
  @Deprecated
  @NonNull
  public static FragmentPreviewMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewMessengerBinding>inflateInternal(inflater, R.layout.fragment_preview_messenger, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached, and its layout params from XML are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentPreviewMessengerBinding>inflateInternal(inflater, R.layout.fragment_preview_messenger, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from this layout.
   */
  public static FragmentPreviewMessengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewMessengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the lookup pick the binding class that matches this layout before
    // the cast.
    return (FragmentPreviewMessengerBinding)bind(component, view, R.layout.fragment_preview_messenger);
  }
}
