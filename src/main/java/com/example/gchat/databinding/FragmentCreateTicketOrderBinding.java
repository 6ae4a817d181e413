/*
 * Holds typed references to the views of fragment_create_ticket_order using plain view binding,
 * with no expressions or dirty flags. inflate inflates the layout and passes the root to bind.
 * bind looks up five descendant views by id and throws as soon as one is missing. The private
 * constructor only stores what bind found.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentCreateTicketOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddMemberBack;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvAddMemberTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentCreateTicketOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddMemberBack, @NonNull LinearLayout lnLoading,
      @NonNull RecyclerView orderRv, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull GhtkTextView tvAddMemberTitle) {
    this.rootView = rootView;
    this.ivAddMemberBack = ivAddMemberBack;
    this.lnLoading = lnLoading;
    this.orderRv = orderRv;
    this.shimmerLayout = shimmerLayout;
    this.tvAddMemberTitle = tvAddMemberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentCreateTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the
    // binding's root is the layout's own view and not the parent. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_ticket_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTicketOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found;
    // if all are found, the block returns early.
    missingId: {
      id = R.id.iv_add_member_back;
      ImageView ivAddMemberBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMemberBack == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.order_rv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_member_title;
      GhtkTextView tvAddMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMemberTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root fails with
      // ClassCastException.
      return new FragmentCreateTicketOrderBinding((LinearLayout) rootView, ivAddMemberBack,
          lnLoading, orderRv, shimmerLayout, tvAddMemberTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
