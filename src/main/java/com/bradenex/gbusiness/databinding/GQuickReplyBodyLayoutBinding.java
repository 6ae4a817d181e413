/*
 * Binds the quick reply body layout through ViewBinding. inflate loads
 * R.layout.g_quick_reply_body_layout, and bind looks up each required child by id, failing at the
 * first one that is absent. The lookups run in a fixed order inside a labeled block; a null result
 * breaks out with id still holding the missing view's id, which is turned into a resource name for
 * the exception. The root RelativeLayout also serves as bottomRl, so getRoot and bottomRl return
 * the same view.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkButton;

public final class GQuickReplyBodyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as bottomRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkButton actionCreateNewQuickReplyBt;

  @NonNull
  public final NestedScrollView bodyIntroduceLl;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final LinearLayout btnSubmitll;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout quickResponseLl;

  @NonNull
  public final RecyclerView quickResponseRv;

  @NonNull
  public final RecyclerView rvFilter;

  private GQuickReplyBodyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkButton actionCreateNewQuickReplyBt,
      @NonNull NestedScrollView bodyIntroduceLl,
      @NonNull RelativeLayout bottomRl,
      @NonNull LinearLayout btnSubmitll,
      @NonNull LinearLayout llDescription,
      @NonNull LinearLayout quickResponseLl,
      @NonNull RecyclerView quickResponseRv,
      @NonNull RecyclerView rvFilter) {
    this.rootView = rootView;
    this.actionCreateNewQuickReplyBt = actionCreateNewQuickReplyBt;
    this.bodyIntroduceLl = bodyIntroduceLl;
    this.bottomRl = bottomRl;
    this.btnSubmitll = btnSubmitll;
    this.llDescription = llDescription;
    this.quickResponseLl = quickResponseLl;
    this.quickResponseRv = quickResponseRv;
    this.rvFilter = rvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GQuickReplyBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GQuickReplyBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that bind receives the layout's own root, while
    // parent still supplies layout parameters. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.g_quick_reply_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GQuickReplyBodyLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each step sets id before its lookup. If quick_response_rv is absent, the break leaves id
    // equal to R.id.quick_response_rv and rvFilter is never looked up.
    missingId: {
      id = R.id.action_create_new_quick_reply_bt;
      GhtkButton actionCreateNewQuickReplyBt = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateNewQuickReplyBt == null) {
        break missingId;
      }

      id = R.id.body_introduce_ll;
      NestedScrollView bodyIntroduceLl = ViewBindings.findChildViewById(rootView, id);
      if (bodyIntroduceLl == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is bottomRl, so this step has no null check, and the
      // cast requires the root to be a RelativeLayout.
      RelativeLayout bottomRl = (RelativeLayout) rootView;

      id = R.id.btn_submitll;
      LinearLayout btnSubmitll = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitll == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.quick_response_ll;
      LinearLayout quickResponseLl = ViewBindings.findChildViewById(rootView, id);
      if (quickResponseLl == null) {
        break missingId;
      }

      id = R.id.quick_response_rv;
      RecyclerView quickResponseRv = ViewBindings.findChildViewById(rootView, id);
      if (quickResponseRv == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      return new GQuickReplyBodyLayoutBinding((RelativeLayout) rootView, actionCreateNewQuickReplyBt,
          bodyIntroduceLl, bottomRl, btnSubmitll, llDescription, quickResponseLl, quickResponseRv,
          rvFilter);
    }
    // Reached only through a break. getResourceName returns the package:type/name form, for
    // example ending in id/rvFilter, and that string is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
