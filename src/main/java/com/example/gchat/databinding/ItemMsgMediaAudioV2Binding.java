/*
 * Abstract data-binding class for the audio-message item layout. It exposes the visualizer, play
 * button, seek bar and duration text as final fields, plus static inflate and bind factories. Each
 * factory resolves through a ViewDataBinding or DataBindingUtil helper that returns the concrete
 * subclass registered for this layout. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads that take one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.basemedia.customview.AudioVisualizer;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Auto generated binding class representing {@code item_msg_media_audio_v2.xml} file.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMsgMediaAudioV2Binding extends ViewDataBinding {

    @NonNull
    public final AudioVisualizer avMsgMediaAudioItm;

    @NonNull
    public final ImageView ivMsgMediaAudioItmPlay;

    @NonNull
    public final AppCompatSeekBar sbMsgMediaAudioItm;

    @NonNull
    public final GhtkTextView tvMsgMediaAudioItmDuration;

    /**
     * Only the subclass calls this, passing views it found while mapping the tree.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ItemMsgMediaAudioV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AudioVisualizer avMsgMediaAudioItm, ImageView ivMsgMediaAudioItmPlay,
            AppCompatSeekBar sbMsgMediaAudioItm, GhtkTextView tvMsgMediaAudioItmDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avMsgMediaAudioItm = avMsgMediaAudioItm;
        this.ivMsgMediaAudioItmPlay = ivMsgMediaAudioItmPlay;
        this.sbMsgMediaAudioItm = sbMsgMediaAudioItm;
        this.tvMsgMediaAudioItmDuration = tvMsgMediaAudioItmDuration;
    }

    @NonNull
    public static ItemMsgMediaAudioV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so all three-argument inflates go through
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgMediaAudioV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_msg_media_audio_v2 under root, attaching only when attachToRoot is true,
        // and returns the binding built for that layout.
        return ViewDataBinding.<ItemMsgMediaAudioV2Binding>inflateInternal(inflater, R.layout.item_msg_media_audio_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgMediaAudioV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgMediaAudioV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the root carries no container layout params until it
        // is added somewhere.
        return ViewDataBinding.<ItemMsgMediaAudioV2Binding>inflateInternal(inflater, R.layout.item_msg_media_audio_v2, null, false, component);
    }

    public static ItemMsgMediaAudioV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgMediaAudioV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind finds the binding registered for this layout id. The cast relies on
        // the view coming from item_msg_media_audio_v2.
        return (ItemMsgMediaAudioV2Binding)bind(component, view, R.layout.item_msg_media_audio_v2);
    }
}
