/*
 * Builds a ChannelAdapter over two group conversations, binds one view holder to row 0, taps its
 * forward action, then binds the same holder to row 1, as happens when a row is recycled. The
 * listener must have received only ch-1, and the forward action must be enabled again after the
 * rebind.
 */
package com.example.gchat.internalchat.ForwardMessageFragment.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.example.gchat.internalchat.internalchatmodels.Conversation;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterTest {

    private static Conversation conversation(String id, String name) throws Exception {
        return new Conversation(new JSONObject()
                .put("channel_id", id)
                .put("channel_name", name)
                .put("channel_type", "group"));
    }

    @Test
    public void reusedRowCanForwardToAnotherConversation() throws Exception {
        // Material Components widgets throw on inflation unless the context's theme derives from
        // Theme.MaterialComponents.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        ArrayList<Conversation> conversations = new ArrayList<>(Arrays.asList(
                conversation("ch-1", "Kho Cau Giay"), conversation("ch-2", "Kho Long Bien")));
        List<String> forwarded = new ArrayList<>();
        ChannelAdapter adapter = new ChannelAdapter(conversations);
        // Each forwarded channel id is appended to the list, so its contents record every forward
        // in order.
        adapter.setItemChannelListener(forwarded::add);
        adapter.setEnableForWard(true);

        ChannelAdapter.ChannelVH holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.mActionForwardMessageTV.performClick();
        adapter.onBindViewHolder(holder, 1);

        assertEquals(Arrays.asList("ch-1"), forwarded);
        assertTrue(holder.mActionForwardMessageTV.isEnabled());
    }
}
