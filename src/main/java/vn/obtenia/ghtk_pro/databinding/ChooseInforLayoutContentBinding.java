/*
 * Binds the expandable info header layout, a RelativeLayout with a title label and an up/down
 * icon, to typed fields. `inflate` builds the layout and hands its root to `bind`. `bind` requires
 * both children and fails with the missing resource name otherwise.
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

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class ChooseInforLayoutContentBinding implements ViewBinding {
  /**
   * Backs `getRoot()`. The trailing underscore keeps it apart from the public field of the same
   * name, which refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * The root layout itself, exposed publicly. `bind` fills it with the same object as `rootView_`,
   * not with a looked-up child.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final ImageView upDowIv;

  private ChooseInforLayoutContentBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull GhtkTextView titleTv, @NonNull ImageView upDowIv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.upDowIv = upDowIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ChooseInforLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseInforLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the layout root is returned rather than the parent. It is added by
    // hand when `attachToParent` is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_infor_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseInforLayoutContentBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a RelativeLayout throws `ClassCastException`
    // rather than the missing-view exception.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.titleTv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.upDowIv;
      ImageView upDowIv = ViewBindings.findChildViewById(rootView, id);
      if (upDowIv == null) {
        break missingId;
      }

      // The two root arguments are the same object, one cast inline and one cast earlier, so
      // `getRoot()` and the public `rootView` field agree.
      return new ChooseInforLayoutContentBinding((RelativeLayout) rootView, rootView_, titleTv,
          upDowIv);
    }
    // Reached only after a lookup breaks out of the block, with `id` still holding the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
