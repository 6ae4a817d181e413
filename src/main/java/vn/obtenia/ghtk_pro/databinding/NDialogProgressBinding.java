/*
 * Wraps the n_dialog_progress layout: a RelativeLayout root holding one GhtkProgressBar with id
 * progress_bar. inflate creates the view tree without attaching it, adds it to the parent if
 * asked, and hands the root to bind. bind returns a binding only if that child is found; otherwise
 * it throws a NullPointerException carrying the resource name of progress_bar.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Views.CustomProgressBar.GhtkProgressBar;

/**
 * View binding for the layout resource n_dialog_progress.xml.
 */
@SuppressWarnings("all")
public final class NDialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkProgressBar progressBar;

  private NDialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NDialogProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      // A view with id progress_bar that is not a GhtkProgressBar fails here with
      // ClassCastException rather than reaching the null check.
      GhtkProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a RelativeLayout, so the layout's root type and
      // this cast must change together.
      return new NDialogProgressBinding((RelativeLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
