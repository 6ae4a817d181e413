/*
 * Maps the fragment_viewstub layout, a FrameLayout root holding one ViewStub, onto a binding:
 * inflate builds the tree, and bind looks up the stub by id, failing with a NullPointerException
 * that names the id if it is absent.
 */
package com.zhihu.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhihu.matisse.R;

public final class FragmentViewstubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the stub itself; once inflated, a ViewStub removes itself from the hierarchy, so this
   * field keeps pointing at the detached stub rather than at the inflated content.
   */
  @NonNull
  public final ViewStub fragmentViewStub;

  private FragmentViewstubBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub fragmentViewStub) {
    this.rootView = rootView;
    this.fragmentViewStub = fragmentViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView, which throws on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_viewstub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewstubBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fragmentViewStub;
      ViewStub fragmentViewStub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewStub == null) {
        break missingId;
      }

      return new FragmentViewstubBinding((FrameLayout) rootView, fragmentViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
