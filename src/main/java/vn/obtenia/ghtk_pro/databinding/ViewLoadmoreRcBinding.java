package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

/**
 * The binding class for the view_loadmore_rc.xml layout file.
 */
@SuppressWarnings("unused")
public final class ViewLoadmoreRcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view representing @+id/progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ViewLoadmoreRcBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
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
  public static ViewLoadmoreRcBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewLoadmoreRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result the layout root, so bind gets the right view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(vn.obtenia.ghtk_pro.R.layout.view_loadmore_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@code view} to a newly-created instance of this view hierarchy.
   *
   * @param rootView The root view of the view hierarchy.
   * @return A newly-bound instance of the view hierarchy. Throws if {@code view} is missing any
   *     required children, including those required to be present only in specific configurations.
   */
  @NonNull
  public static ViewLoadmoreRcBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so the error after the block names the missing child.
    int id;
    missingId: {
      id = R.id.progressBar;
      // The progressBar child is required; its absence breaks out to the error below.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewLoadmoreRcBinding((RelativeLayout) rootView, progressBar);
    }
    // Reached only through the break; the error carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
