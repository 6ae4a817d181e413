/*
 * Binds the action_message_layout, a LinearLayout that holds a card with an emotion list and a
 * second list of actions. inflate creates the layout and passes its root to bind. bind looks up
 * the three children by id and uses the root itself as the reaction container. A missing child
 * stops binding with a NullPointerException naming that id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class ActionMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView actionRv;

    @NonNull
    public final CardView emotionCv;

    @NonNull
    public final RecyclerView emotionRv;

    @NonNull
    public final LinearLayout reactionLl;

    private ActionMessageLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView actionRv,
            @NonNull CardView emotionCv, @NonNull RecyclerView emotionRv, @NonNull LinearLayout reactionLl) {
        this.rootView = rootView;
        this.actionRv = actionRv;
        this.emotionCv = emotionCv;
        this.emotionRv = emotionRv;
        this.reactionLl = reactionLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. Attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.action_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionMessageLayoutBinding bind(@NonNull View rootView) {
        // Resolves every child view; the id of the first missing one is reported
        int id;
        // The id is updated before each lookup so that, after a break, it names the child that
        // could not be found.
        missingId: {
            id = R.id.action_rv;
            RecyclerView actionRv = ViewBindings.findChildViewById(rootView, id);
            if (actionRv == null) {
                break missingId;
            }

            id = R.id.emotion_cv;
            CardView emotionCv = ViewBindings.findChildViewById(rootView, id);
            if (emotionCv == null) {
                break missingId;
            }

            id = R.id.emotion_rv;
            RecyclerView emotionRv = ViewBindings.findChildViewById(rootView, id);
            if (emotionRv == null) {
                break missingId;
            }

            // No lookup is made for reactionLl. It is the root view itself, so reactionLl and
            // getRoot() return the same object.
            LinearLayout reactionLl = (LinearLayout) rootView;

            return new ActionMessageLayoutBinding((LinearLayout) rootView, actionRv, emotionCv, emotionRv,
                    reactionLl);
        }
        // Reached only through a break. getResourceName gives the readable name of the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
