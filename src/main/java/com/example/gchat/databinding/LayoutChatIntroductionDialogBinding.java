/*
 * Wraps a dialog layout whose ConstraintLayout root holds two text views and an image view, giving
 * typed access to them. inflate builds the view tree without attaching it, optionally adds it to
 * the parent, then hands the root to bind. bind looks up each child by id and builds the holder.
 * If any child is missing, bind throws a NullPointerException naming the resource of the first id
 * not found.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class LayoutChatIntroductionDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GhtkTextView desTv;

    @NonNull
    public final GhtkTextView doneTv;

    @NonNull
    public final ImageView emotionIv;

    private LayoutChatIntroductionDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull GhtkTextView desTv, @NonNull GhtkTextView doneTv,
            @NonNull ImageView emotionIv) {
        this.rootView = rootView;
        this.desTv = desTv;
        this.doneTv = doneTv;
        this.emotionIv = emotionIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's own root,
        // then attaches by hand; attachToParent true therefore requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.layout_chat_introduction_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatIntroductionDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the failing id. For example, if done_tv is absent the message names done_tv and
        // emotion_iv is never looked up.
        missingId: {
            id = R.id.des_tv;
            GhtkTextView desTv = ViewBindings.findChildViewById(rootView, id);
            if (desTv == null) {
                break missingId;
            }

            id = R.id.done_tv;
            GhtkTextView doneTv = ViewBindings.findChildViewById(rootView, id);
            if (doneTv == null) {
                break missingId;
            }

            id = R.id.emotion_iv;
            ImageView emotionIv = ViewBindings.findChildViewById(rootView, id);
            if (emotionIv == null) {
                break missingId;
            }

            // The cast assumes rootView is the layout's ConstraintLayout root; any other view type
            // throws ClassCastException.
            return new LayoutChatIntroductionDialogBinding((ConstraintLayout) rootView, desTv,
                    doneTv, emotionIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
