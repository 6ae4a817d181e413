/*
 * Binds filter_view_stub_layout, a RelativeLayout holding apply and clear text views and a subtree
 * that FilterLayoutBinding binds. bind looks up the two text views, uses the root itself as
 * filterContainerEl, then finds the subtree and binds it with FilterLayoutBinding.bind, so the
 * nested binding's 19 lookups also run here. Callers reach the filter widgets through
 * filterContainerSv rather than through fields of this class.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class FilterViewStubLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView applyFilterTv;

  @NonNull
  public final GhtkTextView clearFilterTv;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final RelativeLayout filterContainerEl;

  /**
   * A binding, not a view; its getRoot() gives the scroll view found under filter_container_sv.
   */
  @NonNull
  public final FilterLayoutBinding filterContainerSv;

  private FilterViewStubLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView applyFilterTv, @NonNull GhtkTextView clearFilterTv,
      @NonNull RelativeLayout filterContainerEl, @NonNull FilterLayoutBinding filterContainerSv) {
    this.rootView = rootView;
    this.applyFilterTv = applyFilterTv;
    this.clearFilterTv = clearFilterTv;
    this.filterContainerEl = filterContainerEl;
    this.filterContainerSv = filterContainerSv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterViewStubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterViewStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_view_stub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterViewStubLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.apply_filter_tv;
      GhtkTextView applyFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterTv == null) {
        break missingId;
      }

      id = R.id.clear_filter_tv;
      GhtkTextView clearFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterTv == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById only searches
      // below the root, never the root itself.
      RelativeLayout filterContainerEl = (RelativeLayout) rootView;

      id = R.id.filter_container_sv;
      View filterContainerSv = ViewBindings.findChildViewById(rootView, id);
      if (filterContainerSv == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from FilterLayoutBinding with its own missing id,
      // not through this method's missingId block; e.g. a missing tvHomNay inside the container is
      // reported under that id.
      FilterLayoutBinding binding_filterContainerSv = FilterLayoutBinding.bind(filterContainerSv);

      return new FilterViewStubLayoutBinding((RelativeLayout) rootView, applyFilterTv,
          clearFilterTv, filterContainerEl, binding_filterContainerSv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
