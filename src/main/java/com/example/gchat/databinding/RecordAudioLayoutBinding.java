package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Base for the data-binding class of R.layout.record_audio_layout. A subclass supplies the views
 * found in the inflated tree, and each field is non-null once constructed.
 */
public abstract class RecordAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView closeRecordIv;

  @NonNull
  public final LinearLayout grantAudioPermissionLl;

  @NonNull
  public final GhtkTextView grantAudioPermissionTv;

  @NonNull
  public final RelativeLayout playBtn;

  @NonNull
  public final ImageView playRecordIv;

  @NonNull
  public final LinearLayout recordAudioBottomLl;

  @NonNull
  public final GhtkTextView recordDesTv;

  @NonNull
  public final ImageView sendRecordIv;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The view arguments
   * are stored exactly as passed, in this parameter order.
   */
  protected RecordAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometer, ImageView closeRecordIv, LinearLayout grantAudioPermissionLl,
      GhtkTextView grantAudioPermissionTv, RelativeLayout playBtn, ImageView playRecordIv,
      LinearLayout recordAudioBottomLl, GhtkTextView recordDesTv, ImageView sendRecordIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.closeRecordIv = closeRecordIv;
    this.grantAudioPermissionLl = grantAudioPermissionLl;
    this.grantAudioPermissionTv = grantAudioPermissionTv;
    this.playBtn = playBtn;
    this.playRecordIv = playRecordIv;
    this.recordAudioBottomLl = recordAudioBottomLl;
    this.recordDesTv = recordDesTv;
    this.sendRecordIv = sendRecordIv;
  }

  @NonNull
  public static RecordAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the use of
   * dBC in api module apps.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static RecordAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordAudioLayoutBinding>inflateInternal(inflater, R.layout.record_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecordAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the use of
   * dBC in api module apps.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent, boolean)
   */
  @Deprecated
  @NonNull
  public static RecordAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes from the XML are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<RecordAudioLayoutBinding>inflateInternal(inflater, R.layout.record_audio_layout, null, false, component);
  }

  @NonNull
  public static RecordAudioLayoutBinding bind(@NonNull View view) {
    // Binds with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the use of
   * dBC in api module apps.
   * @Deprecated Use DataBindingUtil.bind(component, view, R.layout.record_audio_layout)
   */
  @Deprecated
  public static RecordAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated record_audio_layout. The result is then cast to this
    // type.
    return (RecordAudioLayoutBinding)bind(component, view, R.layout.record_audio_layout);
  }
}
