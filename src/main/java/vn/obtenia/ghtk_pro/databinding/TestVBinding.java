package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The binding class for the test_v.xml layout file.
 */
@SuppressWarnings("unused")
public final class TestVBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This layout exposes no child views, so the root is the only thing kept.
   */
  private TestVBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view hierarchy. Given inflater is used to inflate the view.
   *
   * @param inflater The inflater to use to inflate the view.
   * @return A new instance of the bound view hierarchy.
   */
  @NonNull
  public static TestVBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view hierarchy. Given inflater is used to inflate the view.
   *
   * @param inflater The inflater to use to inflate the view.
   * @param parent An existing ViewGroup which created view should be attached to.
   * @param attachToParent Whether the inflated view hierarchy should be attached to the
   *     {@code parent}.
   * @return A new instance of the bound view hierarchy.
   */
  @NonNull
  public static TestVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the result the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(vn.obtenia.ghtk_pro.R.layout.test_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@code view} to a newly-created instance of this view hierarchy.
   *
   * @param rootView The root view of the view hierarchy.
   * @return A newly-bound instance of the view hierarchy.
   */
  @NonNull
  public static TestVBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that a root was passed; a null root fails
    // here rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new TestVBinding((RelativeLayout) rootView);
  }
}
