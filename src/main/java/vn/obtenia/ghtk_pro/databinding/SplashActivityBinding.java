package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

/**
 * The binding class for the splash_activity.xml layout file.
 */
@SuppressWarnings("unused")
public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view representing @+id/icon.
   */
  @NonNull
  public final ImageView icon;

  private SplashActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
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
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy; the caller adds getRoot() to a parent when needed.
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
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root rather than the parent,
    // so bind gets the right view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(vn.obtenia.ghtk_pro.R.layout.splash_activity, parent, false);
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
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so the error after the block names the child that was missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SplashActivityBinding((RelativeLayout) rootView, icon);
    }
    // Reached only through the break, when the icon child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
