/*
 * Connects ChannelGalleryFragment's tab fields and click handlers to views in its layout, and
 * later undoes that. The constructor finds each required view in the source view and stores the
 * three tab TextViews in the fragment's fields. It attaches click listeners that call
 * onShowGalleryType or onBack, and keeps its own references to those views so unbind can detach
 * them. unbind may run only once after construction.
 */
package com.example.gchat.internalchat.channeldetails.channelgallery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ChannelGalleryFragment_ViewBinding implements Unbinder {
  private ChannelGalleryFragment target;

  private View mTabMediaView;
  private View mTabLinkView;
  private View mTabDocView;
  private View mActionBackView;

  public ChannelGalleryFragment_ViewBinding(final ChannelGalleryFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws, naming the field and method, when the id is missing from the
    // layout, so a missing tab fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_channel_gallery_tab_media, "field 'mTabMedia' and method 'onShowGalleryType'");
		target.mTabMedia = Utils.castView(view, R.id.tv_channel_gallery_tab_media, "field 'mTabMedia'", TextView.class);
		mTabMediaView = view;
		// The debouncing listener ignores a repeat click that arrives before the first one is
		// handled, so a double tap calls onShowGalleryType only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowGalleryType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_channel_gallery_tab_link, "field 'mTabLink' and method 'onShowGalleryType'");
		target.mTabLink = Utils.castView(view, R.id.tv_channel_gallery_tab_link, "field 'mTabLink'", TextView.class);
		mTabLinkView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowGalleryType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_channel_gallery_tab_doc, "field 'mTabDoc' and method 'onShowGalleryType'");
		target.mTabDoc = Utils.castView(view, R.id.tv_channel_gallery_tab_doc, "field 'mTabDoc'", TextView.class);
		mTabDocView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowGalleryType(p0);
      }
    });
    // The back view only gets a listener; the fragment has no field for it, so nothing is stored
    // on target.
    view = Utils.findRequiredView(source, R.id.action_back_iv, "method 'onBack'");
		mActionBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelGalleryFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabMedia = null;
    target.mTabLink = null;
    target.mTabDoc = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which in turn
    // hold the fragment.
    mTabMediaView.setOnClickListener(null);
    mTabMediaView = null;
    mTabLinkView.setOnClickListener(null);
    mTabLinkView = null;
    mTabDocView.setOnClickListener(null);
    mTabDocView = null;
    mActionBackView.setOnClickListener(null);
    mActionBackView = null;
  }
}
