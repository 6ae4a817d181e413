/*
 * Connects FileViewerFragment's fields and click methods to an inflated layout: the constructor
 * looks up each required view, casts it into the matching field and attaches a debouncing listener
 * that calls the fragment's handler. unbind undoes this once, nulling the fragment's six view
 * fields and removing all five listeners so the fragment keeps no references to that layout.
 */
package com.example.gchat.internalchat.fileviewer;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class FileViewerFragment_ViewBinding implements Unbinder {
  private FileViewerFragment target;

  /**
   * Kept here so unbind can remove the listeners; done_tv has no fragment field, so doneButtonView
   * is its only reference.
   */
  private View backButtonView;
  private View nextButtonView;
  private View refreshButtonView;
  private View shareButtonView;
  private View doneButtonView;

  public FileViewerFragment_ViewBinding(FileViewerFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a WebView; the description string names the
    // field in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mFileNameTv = Utils.findRequiredViewAsType(source, R.id.file_name_tv, "field 'mFileNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'backWv'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backButtonView = view;
    // DebouncingOnClickListener drops a second click arriving before the first is handled, so a
    // double tap does not run backWv twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backWv();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'mNextIv' and method 'nextWv'");
    target.mNextIv = Utils.castView(view, R.id.next_iv, "field 'mNextIv'", ImageView.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextWv();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_iv, "field 'mRefreshIv' and method 'refreshFile'");
    target.mRefreshIv = Utils.castView(view, R.id.refresh_iv, "field 'mRefreshIv'", ImageView.class);
    refreshButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'mShareIv' and method 'shareFile'");
    target.mShareIv = Utils.castView(view, R.id.share_iv, "field 'mShareIv'", ImageView.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareFile();
      }
    });
    // done_tv is looked up only for its click method, so nothing is cast or assigned to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.done_tv, "method 'doneView'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneView();
      }
    });
  }

  @Override
  public void unbind() {
    FileViewerFragment target = this.target;
    // A second unbind fails here rather than touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call reaches the check above.
    this.target = null;

    target.mWebView = null;
    target.mFileNameTv = null;
    target.mBackIv = null;
    target.mNextIv = null;
    target.mRefreshIv = null;
    target.mShareIv = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
