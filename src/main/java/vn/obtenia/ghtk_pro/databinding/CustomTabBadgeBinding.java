/*
 * Binds the custom_tab_badge layout, a LinearLayout root holding a count text view, an icon and a
 * label, and exposes each child as a final field. The inflate overloads create the view and hand
 * it to bind. bind looks the children up in a fixed order and either builds the binding or throws
 * a NullPointerException naming the first absent id.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class CustomTabBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView countNotifyTv;

  @NonNull
  public final ImageView notificationIv;

  @NonNull
  public final GhtkTextView text;

  private CustomTabBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView countNotifyTv, @NonNull ImageView notificationIv,
      @NonNull GhtkTextView text) {
    this.rootView = rootView;
    this.countNotifyTv = countNotifyTv;
    this.notificationIv = notificationIv;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters at this point because attachToRoot is false;
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.custom_tab_badge, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.count_notify_tv;
      GhtkTextView countNotifyTv = ViewBindings.findChildViewById(rootView, id);
      if (countNotifyTv == null) {
        break missingId;
      }

      // Lookup order decides the error: with both notificationIv and text missing, the exception
      // names notificationIv because the block exits there.
      id = R.id.notificationIv;
      ImageView notificationIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationIv == null) {
        break missingId;
      }

      id = R.id.text;
      GhtkTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new CustomTabBadgeBinding((LinearLayout) rootView, countNotifyTv, notificationIv,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
