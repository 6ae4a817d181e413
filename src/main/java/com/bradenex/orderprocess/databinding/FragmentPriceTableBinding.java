/*
 * Wraps the fragment_price_table layout in a holder with one typed field for each required child
 * view. Both inflate overloads load the layout detached, add it to the parent only when asked, and
 * pass the view to bind. bind looks up the four child views in a fixed order and builds the
 * holder. Callers that already have an inflated view can call bind directly; it fails with a
 * NullPointerException naming the first ID it cannot find.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentPriceTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final WebView fragmentPriceTableWebview;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final GhtkTextView textTitle;

  private FragmentPriceTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionClose,
      @NonNull WebView fragmentPriceTableWebview, @NonNull RelativeLayout header,
      @NonNull GhtkTextView textTitle) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.fragmentPriceTableWebview = fragmentPriceTableWebview;
    this.header = header;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters and attaching is
    // done by hand below. This means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_price_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just
    // searched. The code after the block uses it to name the missing view.
    missingId: {
      id = R.id.actionClose;
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.fragment_price_table_webview;
      WebView fragmentPriceTableWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPriceTableWebview == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentPriceTableBinding((LinearLayout) rootView, actionClose,
          fragmentPriceTableWebview, header, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
