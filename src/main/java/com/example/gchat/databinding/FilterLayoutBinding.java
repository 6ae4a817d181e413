/*
 * Binds the filter_layout tree, whose root is a MaxHeightScrollView, to one object holding 19
 * child views: text views, a RecyclerView, images, containers, a spinner and a popup. Both inflate
 * methods build the tree first and hand its root to bind, so every instance goes through the same
 * lookups. bind needs all 19 ids to be present and throws on the first absent one, so a layout
 * variant that drops any of these views cannot be bound here. Beyond these final references the
 * object holds no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.internalchat.View.MaxHeightScrollView;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.custompopup.GHTKPopup;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final MaxHeightScrollView rootView;

  /**
   * Every public view field is non-null once construction finishes, because bind is the only
   * caller of the private constructor and calls it only after every lookup has succeeded.
   */
  @NonNull
  public final GhtkTextView filterPost;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final GhtkTextView filterTimeTv;

  @NonNull
  public final ImageView icPostFilter;

  @NonNull
  public final ImageView ivLoadingPost;

  @NonNull
  public final LinearLayout llContainerTime;

  @NonNull
  public final LinearLayout llFilterPost;

  @NonNull
  public final RelativeLayout llHomNay;

  @NonNull
  public final RelativeLayout llHomQua;

  @NonNull
  public final RelativeLayout llTuyChon;

  @NonNull
  public final LinearLayout mailTypeLl;

  @NonNull
  public final CustomSpinner mailTypeSpn;

  @NonNull
  public final GhtkTextView mailTypeTv;

  @NonNull
  public final RelativeLayout rlPostFilter;

  @NonNull
  public final GHTKPopup spnPost;

  @NonNull
  public final GhtkTextView tvHomNay;

  @NonNull
  public final GhtkTextView tvHomQua;

  @NonNull
  public final GhtkTextView tvTuyChon;

  /**
   * Declared as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewAuthorPosts;

  /**
   * Argument order must match the call in bind exactly; many parameters share a type (several text
   * views, layouts and images), so swapped arguments would still compile and bind the wrong views.
   */
  private FilterLayoutBinding(@NonNull MaxHeightScrollView rootView,
      @NonNull GhtkTextView filterPost, @NonNull RecyclerView filterRv,
      @NonNull GhtkTextView filterTimeTv, @NonNull ImageView icPostFilter,
      @NonNull ImageView ivLoadingPost, @NonNull LinearLayout llContainerTime,
      @NonNull LinearLayout llFilterPost, @NonNull RelativeLayout llHomNay,
      @NonNull RelativeLayout llHomQua, @NonNull RelativeLayout llTuyChon,
      @NonNull LinearLayout mailTypeLl, @NonNull CustomSpinner mailTypeSpn,
      @NonNull GhtkTextView mailTypeTv, @NonNull RelativeLayout rlPostFilter,
      @NonNull GHTKPopup spnPost, @NonNull GhtkTextView tvHomNay, @NonNull GhtkTextView tvHomQua,
      @NonNull GhtkTextView tvTuyChon, @NonNull View viewAuthorPosts) {
    this.rootView = rootView;
    this.filterPost = filterPost;
    this.filterRv = filterRv;
    this.filterTimeTv = filterTimeTv;
    this.icPostFilter = icPostFilter;
    this.ivLoadingPost = ivLoadingPost;
    this.llContainerTime = llContainerTime;
    this.llFilterPost = llFilterPost;
    this.llHomNay = llHomNay;
    this.llHomQua = llHomQua;
    this.llTuyChon = llTuyChon;
    this.mailTypeLl = mailTypeLl;
    this.mailTypeSpn = mailTypeSpn;
    this.mailTypeTv = mailTypeTv;
    this.rlPostFilter = rlPostFilter;
    this.spnPost = spnPost;
    this.tvHomNay = tvHomNay;
    this.tvHomQua = tvHomQua;
    this.tvTuyChon = tvTuyChon;
    this.viewAuthorPosts = viewAuthorPosts;
  }

  @Override
  @NonNull
  public MaxHeightScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; attachToParent true adds
    // it to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores the id first, so on a break id names the missing view; e.g. if
      // icPostFilter is absent, the first three lookups pass, id is left at R.id.icPostFilter and
      // that name reaches the exception.
      id = R.id.filter_post;
      GhtkTextView filterPost = ViewBindings.findChildViewById(rootView, id);
      if (filterPost == null) {
        break missingId;
      }

      id = R.id.filter_rv;
      RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
      if (filterRv == null) {
        break missingId;
      }

      id = R.id.filter_time_tv;
      GhtkTextView filterTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTimeTv == null) {
        break missingId;
      }

      id = R.id.icPostFilter;
      ImageView icPostFilter = ViewBindings.findChildViewById(rootView, id);
      if (icPostFilter == null) {
        break missingId;
      }

      id = R.id.ivLoadingPost;
      ImageView ivLoadingPost = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingPost == null) {
        break missingId;
      }

      id = R.id.llContainerTime;
      LinearLayout llContainerTime = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTime == null) {
        break missingId;
      }

      id = R.id.llFilterPost;
      LinearLayout llFilterPost = ViewBindings.findChildViewById(rootView, id);
      if (llFilterPost == null) {
        break missingId;
      }

      id = R.id.llHomNay;
      RelativeLayout llHomNay = ViewBindings.findChildViewById(rootView, id);
      if (llHomNay == null) {
        break missingId;
      }

      id = R.id.llHomQua;
      RelativeLayout llHomQua = ViewBindings.findChildViewById(rootView, id);
      if (llHomQua == null) {
        break missingId;
      }

      id = R.id.llTuyChon;
      RelativeLayout llTuyChon = ViewBindings.findChildViewById(rootView, id);
      if (llTuyChon == null) {
        break missingId;
      }

      id = R.id.mail_type_ll;
      LinearLayout mailTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (mailTypeLl == null) {
        break missingId;
      }

      id = R.id.mail_type_spn;
      // The lookup result is cast to the declared widget type on assignment, so a view with the
      // right id but another class fails here with a ClassCastException rather than the missing-id
      // message.
      CustomSpinner mailTypeSpn = ViewBindings.findChildViewById(rootView, id);
      if (mailTypeSpn == null) {
        break missingId;
      }

      id = R.id.mail_type_tv;
      GhtkTextView mailTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mailTypeTv == null) {
        break missingId;
      }

      id = R.id.rlPostFilter;
      RelativeLayout rlPostFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlPostFilter == null) {
        break missingId;
      }

      id = R.id.spnPost;
      GHTKPopup spnPost = ViewBindings.findChildViewById(rootView, id);
      if (spnPost == null) {
        break missingId;
      }

      id = R.id.tvHomNay;
      GhtkTextView tvHomNay = ViewBindings.findChildViewById(rootView, id);
      if (tvHomNay == null) {
        break missingId;
      }

      id = R.id.tvHomQua;
      GhtkTextView tvHomQua = ViewBindings.findChildViewById(rootView, id);
      if (tvHomQua == null) {
        break missingId;
      }

      id = R.id.tvTuyChon;
      GhtkTextView tvTuyChon = ViewBindings.findChildViewById(rootView, id);
      if (tvTuyChon == null) {
        break missingId;
      }

      // As the last lookup, a missing viewAuthorPosts is reported only when all 18 earlier views
      // exist.
      id = R.id.viewAuthorPosts;
      View viewAuthorPosts = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthorPosts == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root cast needs filter_layout's root to be a
      // MaxHeightScrollView.
      return new FilterLayoutBinding((MaxHeightScrollView) rootView, filterPost, filterRv,
          filterTimeTv, icPostFilter, ivLoadingPost, llContainerTime, llFilterPost, llHomNay,
          llHomQua, llTuyChon, mailTypeLl, mailTypeSpn, mailTypeTv, rlPostFilter, spnPost, tvHomNay,
          tvHomQua, tvTuyChon, viewAuthorPosts);
    }
    // getResourceName turns the numeric id into its resource name for the message; it runs only on
    // the failure path, so successful binds never touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
