/*
 * Declares the data-binding view holder for the create_album_fragment layout, with one final field
 * per view that has an id. Instances are never built directly: every static inflate and bind
 * overload passes the layout id and a binding component to the data binding library, which builds
 * the concrete subclass and fills the fields through the protected constructor. The overloads
 * without a component argument use DataBindingUtil's default component. The overloads that take a
 * component explicitly are marked deprecated, and the component-free ones are the entry points
 * left to callers.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.zhihu.moshopmatisse.internal.utils.NonSwipeableViewPager;

public abstract class CreateAlbumFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView album;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final GhtkEditText edtNameAlbum;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llAllTitle;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final GhtkTextView tvNote;

  @NonNull
  public final GhtkTextView tvSelect;

  @NonNull
  public final View vPickGalleryAnchor;

  @NonNull
  public final NonSwipeableViewPager vpContent;

  /**
   * _localFieldCount tells the base class how many observable fields it has to track; the subclass
   * passes 0, so nothing is observed.
   */
  protected CreateAlbumFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView album, RelativeLayout button, GhtkEditText edtNameAlbum,
      AppCompatImageView ivBack, ImageView ivUpdate, LinearLayout llAllTitle,
      RelativeLayout rlParent, GhtkTextView tvNote, GhtkTextView tvSelect,
      View vPickGalleryAnchor, NonSwipeableViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.album = album;
    this.button = button;
    this.edtNameAlbum = edtNameAlbum;
    this.ivBack = ivBack;
    this.ivUpdate = ivUpdate;
    this.llAllTitle = llAllTitle;
    this.rlParent = rlParent;
    this.tvNote = tvNote;
    this.tvSelect = tvSelect;
    this.vPickGalleryAnchor = vPickGalleryAnchor;
    this.vpContent = vpContent;
  }

  @NonNull
  public static CreateAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the process-wide default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library creates the binding registered for this layout id; the result is
    // then typed as this abstract class.
    return ViewDataBinding.<CreateAlbumFragmentBinding>inflateInternal(inflater, R.layout.create_album_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned binding's root is not attached anywhere; the
    // caller must add it to a parent itself.
    return ViewDataBinding.<CreateAlbumFragmentBinding>inflateInternal(inflater, R.layout.create_album_fragment, null, false, component);
  }

  public static CreateAlbumFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from create_album_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateAlbumFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout; the library picks the binding class
    // from the layout id.
    return (CreateAlbumFragmentBinding)bind(component, view, R.layout.create_album_fragment);
  }
}
