/*
 * Binds the coming-soon layout, whose only exposed view is its RelativeLayout root. inflate
 * creates it, and bind wraps the given view after a null check without looking up any children.
 */
package com.zhihu.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhihu.matisse.R;

public final class InternalFragmentComingSoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private InternalFragmentComingSoonBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned view is the layout root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.internal_fragment_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentComingSoonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are required, so past the null check the only failure is a ClassCastException
    // for a non-RelativeLayout root.
    return new InternalFragmentComingSoonBinding((RelativeLayout) rootView);
  }
}
