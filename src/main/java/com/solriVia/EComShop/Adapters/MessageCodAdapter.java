/*
 * Shows a chat-style list of messages in two row layouts chosen by each message's user_code.
 * "shop" messages use an outgoing bubble aligned right; every other code uses an incoming bubble
 * aligned left with the sender's name. getView asks createOrReuseView for a row whose tag holds
 * the matching holder type, then fills that holder. Messages with user_code "session" are rendered
 * as HTML, and their text forwards clicks to the listener set through setAdapterListener.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.solriVia.EComShop.Objects.Message;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.ui.views.GhtkTextView;

public class MessageCodAdapter extends ArrayAdapter<Message> {

    private final static String TAG = "MessageCodAdapter";

    /**
     * Holder for the outgoing layout; it has no sender name, so labelUsername and containerSender
     * stay null.
     */
    private class ShopViewHolder {
        GhtkTextView labelUsername;
        GhtkTextView labelMessage;
        GhtkTextView labelTime;
        View containerSender;
        View containerMessage;
        View container;
    }
    /**
     * Holder for the incoming layout, shared by every user_code other than "shop".
     */
    private class CODViewHolder {
        GhtkTextView labelUsername;
        GhtkTextView labelMessage;
        GhtkTextView labelTime;
        View containerSender;
        View containerMessage;
        View container;
    }

    /**
     * Optional, and checked for null at click time, so it can be set before or after rows are
     * drawn.
     */
    private IFAdapterListener listener;

    public MessageCodAdapter(Context _context) {
        // The layout passed to ArrayAdapter is not inflated by getView here, which picks its own
        // layout for each message.
        super(_context, R.layout.row_message_error);
    }

    public void setAdapterListener(IFAdapterListener _listener){
        listener = _listener;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final Message message = this.getItem(position);
        // user_code is used with equals here and in createOrReuseView, so it must not be null.
        View view = this.createOrReuseView(convertView,parent,message.user_code);
        if(message.user_code.equals("shop")){
            ShopViewHolder holder = (ShopViewHolder) view.getTag();
            holder.labelMessage.setText(message.content);
            // The container's existing LayoutParams object is edited in place to set gravity. The
            // cast requires the container's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
            layoutParams.gravity = Gravity.RIGHT;
            holder.containerMessage.setBackgroundResource(R.drawable.background_outgoing_message);
            holder.labelTime.setText(message.created);
        } else if(message.user_code.equals("session")){
            CODViewHolder holder = (CODViewHolder) view.getTag();
            holder.labelMessage .setText(Html.fromHtml(message.content));
            // A new listener is set on every bind, so a recycled row reports the position it
            // currently shows; the listener receives action code 1 with that position.
            holder.labelMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        listener.onActionListener(1, position);
                    }
                }
            });
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
            holder.labelUsername.setText(message.user_full_name);
            holder.labelTime.setText(message.created);
            layoutParams.gravity = Gravity.LEFT;
            holder.containerMessage.setBackgroundResource(R.drawable.background_incoming_message);
        }else {
            CODViewHolder holder = (CODViewHolder) view.getTag();
            holder.labelMessage .setText(message.content);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
            holder.labelUsername.setText(message.user_full_name);
            holder.labelTime.setText(message.created);
            layoutParams.gravity = Gravity.LEFT;
            holder.containerMessage.setBackgroundResource(R.drawable.background_incoming_message);
        }
        return view;
    }

    private View createOrReuseView(View convertView, ViewGroup parent, String user_code) {
        // Reuse compares the tag's class simple name, case-sensitively, with user_code plus
        // "ViewHolder". A recycled row is kept only when that string spells its holder's class
        // name exactly; otherwise a new row is inflated. Renaming a holder class changes this
        // match.
        boolean needsRecreating = convertView != null && !convertView.getTag().getClass().getSimpleName().equals(user_code+"ViewHolder");
        if (convertView == null || needsRecreating) {
            // Only "shop" gets the outgoing layout. Any other code, including unknown ones, gets
            // the incoming layout with a CODViewHolder, matching the branches in getView.
            if (user_code.equals("shop")) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_message_shop, parent, false);
                ShopViewHolder holder = new ShopViewHolder();
                holder.labelMessage = convertView.findViewById(R.id.row_message_shop_label_message);
                holder.labelTime = convertView.findViewById(R.id.row_message_shop_label_date);
                holder.containerMessage = convertView.findViewById(R.id.row_message_shop_container_message);
                holder.container = convertView.findViewById(R.id.row_message_shop_container);
                // Both labels get the same font asset. The font is loaded only when a row is
                // inflated, not on every bind.
                Typeface type1 = Typeface.createFromAsset(getContext().getAssets(), "UTM Avo.ttf");
                Typeface type2 = Typeface.createFromAsset(getContext().getAssets(), "UTM Avo.ttf");
                holder.labelTime.setTypeface(type1);
                holder.labelMessage.setTypeface(type2);
                convertView.setTag(holder);
            } else{
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_message_admin, parent, false);
                CODViewHolder holder = new CODViewHolder();
                holder.labelUsername = convertView.findViewById(R.id.row_message_admin_label_username);
                holder.labelMessage = convertView.findViewById(R.id.row_message_admin_label_message);
                holder.labelTime = convertView.findViewById(R.id.row_message_admin_label_date);
                holder.containerSender = convertView.findViewById(R.id.row_message_admin_container_sender);
                holder.containerMessage = convertView.findViewById(R.id.row_message_admin_container_message);
                holder.container = convertView.findViewById(R.id.row_message_admin_container);
                Typeface type1 = Typeface.createFromAsset(getContext().getAssets(), "UTM Avo.ttf");
                Typeface type2 = Typeface.createFromAsset(getContext().getAssets(), "UTM Avo.ttf");
                holder.labelTime.setTypeface(type1);
                holder.labelMessage.setTypeface(type2);
                convertView.setTag(holder);
            }
        }
        return convertView;
    }
}
