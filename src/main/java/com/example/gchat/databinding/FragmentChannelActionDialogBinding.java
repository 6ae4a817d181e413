/*
 * Holds typed references to a LinearLayout root and its four text views for the channel action
 * dialog layout. Both inflate overloads inflate R.layout.fragment_channel_action_dialog without
 * attaching it, add it to the parent only on request, and hand the root to bind. bind looks up
 * each child by id in a fixed order. It either builds the binding from all four views or throws,
 * naming the view it could not find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * A view Binding object can inflate XML layouts into its binding type, which is generated
 * based on the XML layout file.
 *
 * @see FragmentChannelActionDialogBinding#inflate
 * @see FragmentChannelActionDialogBinding#bind
 */
public final class FragmentChannelActionDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GhtkTextView channelNameTv;

    @NonNull
    public final GhtkTextView leaveGroupTv;

    @NonNull
    public final GhtkTextView markAsFavoriteTv;

    @NonNull
    public final GhtkTextView markAsReadTv;

    private FragmentChannelActionDialogBinding(@NonNull LinearLayout rootView,
            @NonNull GhtkTextView channelNameTv, @NonNull GhtkTextView leaveGroupTv,
            @NonNull GhtkTextView markAsFavoriteTv, @NonNull GhtkTextView markAsReadTv) {
        this.rootView = rootView;
        this.channelNameTv = channelNameTv;
        this.leaveGroupTv = leaveGroupTv;
        this.markAsFavoriteTv = markAsFavoriteTv;
        this.markAsReadTv = markAsReadTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChannelActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a parent, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChannelActionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's root rather
        // than the parent, and addView does the attaching. Passing attachToParent true with a null
        // parent fails at parent.addView.
        View root = inflater.inflate(R.layout.fragment_channel_action_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChannelActionDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.channel_name_tv;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has this id.
            GhtkTextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
            if (channelNameTv == null) {
                break missingId;
            }

            id = R.id.leave_group_tv;
            GhtkTextView leaveGroupTv = ViewBindings.findChildViewById(rootView, id);
            if (leaveGroupTv == null) {
                break missingId;
            }

            id = R.id.mark_as_favorite_tv;
            GhtkTextView markAsFavoriteTv = ViewBindings.findChildViewById(rootView, id);
            if (markAsFavoriteTv == null) {
                break missingId;
            }

            id = R.id.mark_as_read_tv;
            GhtkTextView markAsReadTv = ViewBindings.findChildViewById(rootView, id);
            if (markAsReadTv == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast expects the layout's root to be
            // a LinearLayout and throws ClassCastException otherwise.
            return new FragmentChannelActionDialogBinding((LinearLayout) rootView, channelNameTv,
                    leaveGroupTv, markAsFavoriteTv, markAsReadTv);
        }
        // Turns the numeric id into its full resource name. For example, when the second lookup
        // fails, the message ends with <package>:id/leave_group_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
