/*
 * Binds the three child views of layout webview_popup, an ImageView, a TextView and an
 * AdvancedWebView under a LinearLayout root, using plain view binding without data binding. Both
 * inflate overloads end in bind, which looks up each view by id and builds the instance only when
 * all three are found.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.delight.android.webview.AdvancedWebView;

import vn.obtenia.ghtk_pro.R;

public final class WebviewPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AdvancedWebView webview;

  private WebviewPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconClose,
      @NonNull TextView textTitle, @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.textTitle = textTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs. parent still supplies layout parameters, and addView attaches the view when asked.
    View root = inflater.inflate(R.layout.webview_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view, with id still holding that view's id.
    // Lookups run in the order iconClose, textTitle, webview.
    missingId: {
      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new WebviewPopupBinding((LinearLayout) rootView, iconClose, textTitle, webview);
    }
    // Turns the id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
