/*
 * Binds the layout_chat_detail_record_audio layout and holds its three views as final fields: an
 * AudioVisualizer, an ImageView and a GhtkTextView. Its inflate and bind factories follow the same
 * pattern as LayoutChatDetailBottomBinding. The default-component overloads forward to the
 * component overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id. Because the class is abstract, the object returned is a subclass
 * instance that fills the fields through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.basemedia.customview.AudioVisualizer;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutChatDetailRecordAudioBinding extends ViewDataBinding {
  @NonNull
  public final AudioVisualizer avMediaAudioItmDuration;

  @NonNull
  public final ImageView playAudioIv;

  @NonNull
  public final GhtkTextView tvMediaAudioItmDuration;

  /**
   * Stores the three views exactly as passed, with no null checks. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected LayoutChatDetailRecordAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioVisualizer avMediaAudioItmDuration, ImageView playAudioIv,
      GhtkTextView tvMediaAudioItmDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avMediaAudioItmDuration = avMediaAudioItmDuration;
    this.playAudioIv = playAudioIv;
    this.tvMediaAudioItmDuration = tvMediaAudioItmDuration;
  }

  @NonNull
  public static LayoutChatDetailRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_detail_record_audio, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatDetailRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatDetailRecordAudioBinding>inflateInternal(inflater, R.layout.layout_chat_detail_record_audio, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatDetailRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, with root null and attachToRoot false. The layout_ attributes on
    // the XML root are therefore not converted into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_detail_record_audio, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatDetailRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatDetailRecordAudioBinding>inflateInternal(inflater, R.layout.layout_chat_detail_record_audio, null, false, component);
  }

  /**
   * Attaches a binding to a tree that was already inflated from this layout, without inflating it
   * again.
   */
  public static LayoutChatDetailRecordAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChatDetailRecordAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that the library creates the binding registered for it, then
    // casts the result back to this class.
    return (LayoutChatDetailRecordAudioBinding)bind(component, view, R.layout.layout_chat_detail_record_audio);
  }
}
