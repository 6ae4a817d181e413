/*
 * Lists chat sub-topics as rows with a time, the latest reply text and a topic label. Items are
 * added through ArrayAdapter after construction. getView gets a row from createOrReuseView, which
 * builds and tags a holder only for new rows, and then fills it from the message at that position.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.solriVia.EComShop.Objects.Message;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class ChatSubTopicAdapter extends ArrayAdapter<Message> {

    /**
     * Chooses the row label: the COD name when true, the sub-topic id otherwise. Rows already on
     * screen keep their text until they are bound again.
     */
    public boolean isPickingCOD = false;

    public ChatSubTopicAdapter(Context context)
    {
        super(context, R.layout.row_message_cod);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = createOrReuseView(convertView, parent);

        ViewHolder holder = (ViewHolder) convertView.getTag();

        final Message msg = getItem(position);

        holder.txt_time.setText(msg.last_reply_created);
        holder.txt_content.setText(msg.last_reply_content);
        if(isPickingCOD)
        {
            holder.txt_topic_id.setText(msg.cod_name);
        }
        else
            holder.txt_topic_id.setText(msg.sub_topic_id);

        return convertView;
    }

    /**
     * A non-null view is returned untouched, so a recycled view must already carry a ViewHolder
     * tag.
     */
    private View createOrReuseView(View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.row_message_cod, parent, false);

            ViewHolder holder = new ViewHolder();
            holder.txt_content = (GhtkTextView)view.findViewById(R.id.txt_chat_content);
            holder.txt_topic_id = (GhtkTextView)view.findViewById(R.id.txt_topic_id);
            holder.txt_time = (GhtkTextView)view.findViewById(R.id.txt_time);

            view.setTag(holder);
        }
        return view;
    }

    private class ViewHolder {
        GhtkTextView txt_content;
        GhtkTextView txt_topic_id;
        GhtkTextView txt_time;
    }
}
