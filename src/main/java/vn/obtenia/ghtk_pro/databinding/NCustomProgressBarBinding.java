/*
 * Wraps the n_custom_progress_bar layout, whose RelativeLayout root must contain an ImageView with
 * id loader_circle. The inflate overloads inflate the layout without attaching it, attach it by
 * hand if asked, and pass the root to bind. bind looks up that one view and either builds the
 * binding or throws a NullPointerException naming the missing id.
 */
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
 * View binding for the layout resource n_custom_progress_bar.xml.
 */
@SuppressWarnings("all")
public final class NCustomProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loaderCircle;

  private NCustomProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loaderCircle) {
    this.rootView = rootView;
    this.loaderCircle = loaderCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NCustomProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NCustomProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so that bind receives the layout root rather than
    // the parent; a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.n_custom_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NCustomProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader_circle;
      ImageView loaderCircle = ViewBindings.findChildViewById(rootView, id);
      if (loaderCircle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding any other view type throws
      // ClassCastException.
      return new NCustomProgressBarBinding((RelativeLayout) rootView, loaderCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
