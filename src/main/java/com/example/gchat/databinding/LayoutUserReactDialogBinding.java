/*
 * Binds a dialog layout whose RelativeLayout root holds an image view and a RecyclerView. inflate
 * builds the view tree, optionally adds it to a parent, and hands it to bind. bind finds both
 * children by ID and throws a NullPointerException naming the first ID that is absent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class LayoutUserReactDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView emotionIv;

    @NonNull
    public final RecyclerView userReactRv;

    private LayoutUserReactDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView emotionIv, @NonNull RecyclerView userReactRv) {
        this.rootView = rootView;
        this.emotionIv = emotionIv;
        this.userReactRv = userReactRv;
    }

    /**
     * Returns the root with its concrete RelativeLayout type rather than as a plain View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUserReactDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserReactDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets parent supply layout params without
        // attaching; attaching is done separately below. When attachToParent is true, parent must
        // not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_user_react_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserReactDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, so if both views are missing only emotion_iv is
            // reported.
            id = R.id.emotion_iv;
            ImageView emotionIv = ViewBindings.findChildViewById(rootView, id);
            if (emotionIv == null) {
                break missingId;
            }

            id = R.id.user_react_rv;
            RecyclerView userReactRv = ViewBindings.findChildViewById(rootView, id);
            if (userReactRv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type makes this cast throw
            // ClassCastException.
            return new LayoutUserReactDialogBinding((RelativeLayout) rootView, emotionIv,
                    userReactRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
