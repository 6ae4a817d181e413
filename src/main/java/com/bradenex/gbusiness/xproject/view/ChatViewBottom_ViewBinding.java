/*
 * Connects ChatViewBottom's view fields to the views with matching ids and clears them again on
 * unbind. The constructor looks up each view under a source root and casts it to the field's type.
 * unbind nulls every field and may be called only once.
 */
package com.bradenex.gbusiness.xproject.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class ChatViewBottom_ViewBinding implements Unbinder {
    private ChatViewBottom target;

    public ChatViewBottom_ViewBinding(ChatViewBottom target) {
        // Uses the target view itself as the root for the lookups.
        this(target, target);
    }

    public ChatViewBottom_ViewBinding(ChatViewBottom target, View source) {
        this.target = target;

        // A missing or wrong-typed view makes the lookup throw, and the field name appears in the
        // message.
        target.rlSeen = Utils.findRequiredViewAsType(source, R.id.rlSeen, "field 'rlSeen'", RelativeLayout.class);
        target.tvTimeMessage = Utils.findRequiredViewAsType(source, R.id.message_time_tv, "field 'tvTimeMessage'", GhtkTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", GhtkTextView.class);
        target.ll_seen = Utils.findRequiredViewAsType(source, R.id.ll_seen, "field 'll_seen'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatViewBottom target = this.target;
        if (target == null) {
            // A second unbind call throws, because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlSeen = null;
        target.tvTimeMessage = null;
        target.tvTime = null;
        target.ll_seen = null;
    }
}
