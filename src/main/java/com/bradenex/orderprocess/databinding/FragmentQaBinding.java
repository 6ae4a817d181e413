/*
 * Holds typed references to the nine required child views of the fragment_qa layout: an
 * auto-complete text field, a spinner, a web view, image views, a text view and two LinearLayouts.
 * The inflate overloads load the layout detached, attach it only when asked, then delegate to
 * bind. bind resolves every child by ID in declaration order and constructs the holder only if all
 * of them are present. Each field is final and non-null once construction succeeds, so callers can
 * use them without null checks for as long as they keep the binding.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView edtSearch;

  @NonNull
  public final WebView fragmentQaWebview;

  @NonNull
  public final ImageView fragmentWebviewBtnClose;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final Spinner spinnerQA;

  @NonNull
  public final GhtkTextView textCancelSearch;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final LinearLayout viewTitle;

  private FragmentQaBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView edtSearch, @NonNull WebView fragmentQaWebview,
      @NonNull ImageView fragmentWebviewBtnClose, @NonNull ImageView iconSearch,
      @NonNull ImageView imageClearTextSearch, @NonNull Spinner spinnerQA,
      @NonNull GhtkTextView textCancelSearch, @NonNull LinearLayout viewSearch,
      @NonNull LinearLayout viewTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.fragmentQaWebview = fragmentQaWebview;
    this.fragmentWebviewBtnClose = fragmentWebviewBtnClose;
    this.iconSearch = iconSearch;
    this.imageClearTextSearch = imageClearTextSearch;
    this.spinnerQA = spinnerQA;
    this.textCancelSearch = textCancelSearch;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. With attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups share one id variable. Whichever lookup fails first breaks out here with id
    // set to that view's ID, and the views after it are not searched.
    missingId: {
      id = R.id.edtSearch;
      // findChildViewById is generic, so assigning its result to AutoCompleteTextView casts the
      // found view. A view with this ID but a different class throws ClassCastException instead of
      // reaching the null check.
      AutoCompleteTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fragment_qa_webview;
      WebView fragmentQaWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQaWebview == null) {
        break missingId;
      }

      id = R.id.fragment_webview_btn_close;
      ImageView fragmentWebviewBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebviewBtnClose == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.imageClearTextSearch;
      ImageView imageClearTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageClearTextSearch == null) {
        break missingId;
      }

      id = R.id.spinnerQA;
      Spinner spinnerQA = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQA == null) {
        break missingId;
      }

      id = R.id.textCancelSearch;
      GhtkTextView textCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (textCancelSearch == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      LinearLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The root cast requires the layout's
      // top element to be a LinearLayout.
      return new FragmentQaBinding((LinearLayout) rootView, edtSearch, fragmentQaWebview,
          fragmentWebviewBtnClose, iconSearch, imageClearTextSearch, spinnerQA, textCancelSearch,
          viewSearch, viewTitle);
    }
    // For example, if spinnerQA is absent, id still equals R.id.spinnerQA and the message ends
    // with that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
