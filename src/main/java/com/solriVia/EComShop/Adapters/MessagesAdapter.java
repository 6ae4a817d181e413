/*
 * Shows a conversation as a list whose rows come in five kinds, chosen by each message's pos
 * string. "System" notices are centered with an appended underlined prompt; "Shop" messages are
 * right-aligned outgoing bubbles; "CSKH" and "LocalSys" messages are left-aligned incoming bubbles
 * with a sender name; "Time" rows are separators. getView maps pos to a type number, gets a row
 * from createOrReuseView whose tag holds the matching holder, then fills it. createOrReuseView
 * uses the same mapping, so the two switches must stay in step. Any other pos yields an untagged
 * error row, and only System rows are enabled for clicks.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.solriVia.EComShop.Objects.SMessage;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Time;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.ui.views.GhtkTextView;

public class MessagesAdapter extends ArrayAdapter<com.solriVia.EComShop.Objects.SMessage> {

    private final static String TAG = "MessagesAdapter";

    /**
     * Holder for the outgoing layout; it has no sender name field.
     */
    private class ShopViewHolder {
        GhtkTextView labelMessage;
        GhtkTextView labelTime;
        View container, containerMessage;
    }

    /**
     * CSKHViewHolder and LocalSysViewHolder hold the same views of the incoming layout. Because
     * reuse is decided by the holder's class name, keeping them as separate classes means a row
     * built for one of these codes is never reused for the other. Only LocalSys rows render HTML
     * and forward clicks.
     */
    private class CSKHViewHolder {
        GhtkTextView labelUsername;
        GhtkTextView labelMessage;
        GhtkTextView labelTime;
        View containerSender;
        View containerMessage;
        View container;
    }

    private class LocalSysViewHolder {
        GhtkTextView labelUsername;
        GhtkTextView labelMessage;
        GhtkTextView labelTime;
        View containerSender;
        View containerMessage;
        View container;
    }

    private class SystemViewHolder {
        GhtkTextView tvMessage;
        GhtkTextView tvDate;
        View container, containerMessage;
    }

    /**
     * Holder for a Time separator row, which shows only a date-time string.
     */
    private class TimeViewHolder {
        GhtkTextView tvTime;
    }

    /**
     * Optional and read at click time, so a null value just makes clicks on LocalSys text do
     * nothing.
     */
    private IFAdapterListener adapterListener;

    public MessagesAdapter(Context _context) {
        // row_message_error here is only the ArrayAdapter default. getView inflates its own
        // layouts, and createOrReuseView uses row_message_error for unrecognised pos values.
        super(_context, R.layout.row_message_error);
    }

    public void setAdapterListener(IFAdapterListener _adapterListener){
        adapterListener = _adapterListener;
    }

    @Override
    public boolean isEnabled(int position) {
        SMessage sMessage = this.getItem(position);

        if(sMessage.pos.equals("System")) {
            return true;
        }
        else
            return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SMessage message = this.getItem(position);
        // pos selects both the layout and the holder; a null pos would throw in the string switch
        // below.
        View view = this.createOrReuseView(convertView,parent,message.pos);
        LinearLayout.LayoutParams layoutParams;
        int type = -1;

        // This is the same pos-to-type mapping as in createOrReuseView: System 0, Shop 1, CSKH 2,
        // LocalSys 3, Time 4. An unmatched pos keeps -1, no case below runs, and the error row is
        // returned as inflated.
        switch (message.pos) {
            case "CSKH":
                type = 2;
                break;
            case "Shop":
                type = 1;
                break;
            case "Time":
                type = 4;
                break;
            case "LocalSys":
                type = 3;
                break;
            case "System":
                type = 0;
                break;
        }

        switch (type) {
            case 0: {
                SystemViewHolder holder = (SystemViewHolder) view.getTag();
                holder.tvMessage.setText(message.msg);

                Spannable word = new SpannableString(message.msg + " Xem chi tiết >>");
                // The underline starts one past the message, skipping the appended leading space,
                // and spans 15 characters. For a 5-character msg it covers indices 6 to 20 of the
                // combined text. setSpan rejects an end beyond the text length, so the appended
                // suffix must keep at least 16 characters if it is edited.
                word.setSpan(new UnderlineSpan(), message.msg.length() + 1, message.msg.length() + 1 + 15, 0);
                holder.tvMessage.setText(word);
                // System rows show getTimeString, while Shop, CSKH and Time rows show
                // getDateTimeString.
                holder.tvDate.setText(message.getTimeString());
                // Gravity is set in place on the container's existing LinearLayout.LayoutParams,
                // which requires the container's parent to be a LinearLayout.
                layoutParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER;
                holder.containerMessage.setBackgroundResource(R.drawable.system);
                break;
            }
            case 1: {
                ShopViewHolder holder = (ShopViewHolder) view.getTag();
                holder.labelMessage.setText(message.msg);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
                layoutParams1.gravity = Gravity.RIGHT;
                holder.containerMessage.setBackgroundResource(R.drawable.background_outgoing_message);
                holder.labelTime.setText(message.getDateTimeString());
                break;
            }
            case 2: {
                CSKHViewHolder holder = (CSKHViewHolder) view.getTag();
                holder.labelMessage.setText(message.msg);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
                holder.labelUsername.setText(message.sender);
                holder.labelTime.setText(message.getDateTimeString());
                layoutParams2.gravity = Gravity.LEFT;
                holder.containerMessage.setBackgroundResource(R.drawable.background_incoming_message);
                break;
            }
            case 3: {
                LocalSysViewHolder holder = (LocalSysViewHolder) view.getTag();
                // Only LocalSys text is parsed as HTML; the other kinds set msg as plain text.
                holder.labelMessage.setText(Html.fromHtml(message.msg));

                // The listener is rebound on every call so a recycled row reports its current
                // position. Clicks send action code 1 and that position.
                holder.labelMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(adapterListener != null)
                            adapterListener.onActionListener(1, position);
                    }
                });
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
                holder.labelUsername.setText(message.sender);
                // The time label is filled from Time.getCurrentTime() instead of from a field of
                // the message.
                holder.labelTime.setText(Time.getCurrentTime());
                layoutParams3.gravity = Gravity.LEFT;
                holder.containerMessage.setBackgroundResource(R.drawable.background_incoming_message);
                break;
            }
            case 4: {
                TimeViewHolder holder = (TimeViewHolder) view.getTag();
                holder.tvTime.setText(message.getDateTimeString());
                break;
            }
        }
        return view;
    }

    /**
     * Returns convertView when its tag's holder class name equals pos plus "ViewHolder"; otherwise
     * it inflates the layout for pos and tags it with a new holder. The match is case-sensitive on
     * the class simple name, so pos values must spell the holder class prefixes exactly; for
     * example, "Shop" reuses only a ShopViewHolder row. Renaming a holder class stops its rows
     * from being reused.
     */
    private View createOrReuseView(View convertView, ViewGroup parent, String pos) {
        int type = -1;
        // The error row has no tag, so it is always recreated
        boolean needsRecreating = convertView != null && (convertView.getTag() == null || !convertView.getTag().getClass().getSimpleName().equals(pos+"ViewHolder"));

        // For example, a Shop row recycled for a CSKH message has a ShopViewHolder tag, fails the
        // name test, and is replaced by a fresh admin layout.
        if (convertView == null || needsRecreating) {
            switch (pos) {
                case "CSKH":
                    type = 2;
                    break;
                case "Shop":
                    type = 1;
                    break;
                case "Time":
                    type = 4;
                    break;
                case "LocalSys":
                    type = 3;
                    break;
                case "System":
                    type = 0;
                    break;
            }
            switch (type) {
                case 0: {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_message_system, parent, false);
                    SystemViewHolder holder = new SystemViewHolder();
                    holder.tvMessage = convertView.findViewById(R.id.row_message_system_message);
                    // Message and date share one loaded font, which is loaded only when a row is
                    // inflated, not on each bind.
                    Typeface type1 = Typeface.createFromAsset(getContext().getAssets(), "UTM Avo.ttf");
                    holder.tvMessage.setTypeface(type1);
                    holder.tvDate = convertView.findViewById(R.id.row_message_system_label_date);
                    holder.tvDate.setTypeface(type1);
                    holder.containerMessage = convertView.findViewById(R.id.row_message_system_container_message);
                    holder.container = convertView.findViewById(R.id.row_message_system_container);
                    convertView.setTag(holder);
                    break;
                }
                case 1: {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_message_shop, parent, false);
                    ShopViewHolder holder = new ShopViewHolder();
                    holder.labelMessage = convertView.findViewById(R.id.row_message_shop_label_message);
                    holder.labelTime = convertView.findViewById(R.id.row_message_shop_label_date);
                    holder.containerMessage = convertView.findViewById(R.id.row_message_shop_container_message);
                    holder.container = convertView.findViewById(R.id.row_message_shop_container);
                    Typeface type1 = Typeface.createFromAsset(getContext().getAssets(), "UTM Avo.ttf");
                    Typeface type2 = Typeface.createFromAsset(getContext().getAssets(), "UTM Avo.ttf");
                    holder.labelTime.setTypeface(type1);
                    holder.labelMessage.setTypeface(type2);
                    convertView.setTag(holder);
                    break;
                }
                case 2: {
                    // CSKH and LocalSys inflate the same admin layout and fill the same views;
                    // only the holder class set as the tag differs.
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_message_admin, parent, false);
                    CSKHViewHolder holder = new CSKHViewHolder();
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
                    break;
                }
                case 3: {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_message_admin, parent, false);
                    LocalSysViewHolder holder = new LocalSysViewHolder();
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
                    break;
                }
                case 4: {
                    // The time separator keeps the layout's default font.
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_message_time, parent, false);
                    TimeViewHolder holder = new TimeViewHolder();
                    holder.tvTime = convertView.findViewById(R.id.row_message_time_text);
                    convertView.setTag(holder);
                    break;
                }
                default: {
                    // This row is left untagged; getView finds no matching type and returns it
                    // unfilled.
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_message_error, parent, false);
                    break;
                }
            }
        }
        return convertView;
    }
}
