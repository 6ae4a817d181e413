/*
 * Drives the operations notification screen's list: row 0 is a dashboard header and the rows after
 * it are notification cards, capped at a fixed count with a final "more" row. The whole list is
 * one shared list of PushNotificationModel, and its first entry does double duty. Its isImportant
 * and isB2C flags pick the header's tab highlight and the card type, and its reportData and
 * oldReport hold the dashboard figures. getItemViewType sorts each row into a type,
 * onCreateViewHolder builds a matching holder, and onBindViewHolder fills it. Partial rebinds with
 * a PAYLOADS value refresh only the header's numbers. Clicks go out through NotificationListener.
 */
package vn.obtenia.ghtk_pro.Screen.notification.taboperate;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.medal.MedalObj;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.BannerObj;
import com.bradenex.orderprocess.object.DashBoardObj;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.B2CPushNotificationModel;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.NotificationC2C;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.PushNotificationModel;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Screen.notification.inforeport.adapter.DashBoardAdapter;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import com.bradenex.utils.DateTimeUtils;
import vn.obtenia.ghtk_pro.Utils.Utils;
import vn.obtenia.ghtk_pro.databinding.ItemNotificationC2cBinding;
import vn.obtenia.ghtk_pro.databinding.NotificationFeedbackItemBinding;
import vn.obtenia.ghtk_pro.databinding.NotificationFeedbackItemBindingImpl;
import vn.obtenia.ghtk_pro.databinding.NotificationListCashierItemBinding;
import vn.obtenia.ghtk_pro.databinding.NotificationListItemBinding;
import vn.obtenia.ghtk_pro.databinding.NotificationListOperatorItemBinding;
import vn.obtenia.ghtk_pro.databinding.ViewDashboardOperateBinding;

/**
 * A single adapter serves several card layouts; the notification rows and the header are told
 * apart only by view type, so any new layout needs a type constant, a branch in getItemViewType, a
 * branch in onCreateViewHolder and a branch in onBindViewHolder.
 */
public class AdapterOperate extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType. TYPE_4 has no branch of its own in
     * onCreateViewHolder and falls through to the feedback layout at the end.
     */
    private static final int TYPE_HEADER = 0,
            TYPE_1 = 1,
            TYPE_2 = 2,
            TYPE_3 = 3,
            TYPE_4 = 4,
            TYPE_5 = 5,
            TYPE_MORE = 6,
            TYPE_NOTIFY_C2C = 7,
            TYPE_NOTIFY_MKP = 8;

    /**
     * Action ids passed to NotificationListener.onClickAction so the listener can tell which
     * header control was pressed.
     */
    public static final int ID_RATE_WEEK = 1995,
            ID_SELECT_C2C = 1,
            ID_SELECT_B2C = 2,
            ID_SELECT_NOTIFY_ALL = 3,
            ID_SELECT_NOTIFY_IMPORTANT = 4;

    /**
     * Row index of the "more" row, which also fixes the list length. getItemCount allows at most
     * this value plus one rows, so rows 1 to 10 are the only notification rows ever shown.
     */
    public int positionShowMore() {
        return 11;
    }


    /**
     * The adapter stores the caller's list itself, not a copy. Element 0 must exist before any row
     * is created, because the header and getItemViewType both read it.
     */
    private ArrayList<PushNotificationModel> data;
    /**
     * Set in onCreateViewHolder and read later by the header's colour lookups and by the attach
     * animation, so it is only valid once at least one holder has been created.
     */
    private Context mContext;
    private NotificationListener notificationListener;
    private IFAdapterListener listener = null;
    /**
     * Consulted only when a link made clickable by makeLinkClickable is tapped; while it is null
     * such taps do nothing.
     */
    CallbackClickLink callbackClickLink;
    CallActionMedal callActionMedal;
    CallActionCoupon callActionCoupon;
    CallActionBanner callActionBanner;

    /**
     * Stored by setTypeOfNotification; none of the binding code in this adapter reads it.
     */
    public int typeOfNotification = 0;

    /**
     * Payload values sent with notifyItemChanged. onBindData acts only on UPDATE_DASDBOARD, and
     * only for the header row; UPDATE_NOTIFICATION causes no change there.
     */
    public enum PAYLOADS {
        UPDATE_DASDBOARD,
        UPDATE_NOTIFICATION,
    }

    /**
     * The listener receives every row, header and "more" click; rows check it for null, but the
     * header's tab and dashboard handlers call it directly.
     */
    AdapterOperate(ArrayList<PushNotificationModel> data, NotificationListener notificationListener
    ) {
        this.data = data;
        this.notificationListener = notificationListener;
    }

    /**
     * Returns the adapter itself so the call can be chained straight after construction.
     */
    public AdapterOperate setTypeOfNotification(int type) {
        typeOfNotification = type;
        return this;
    }


    /**
     * Builds one holder per view type. TYPE_3 and TYPE_5 share the cashier layout and differ only
     * in the icon set here.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured before any holder is built, because HeaderHolder's constructor already calls
        // selectDashboarh, which resolves colours through mContext.
        this.mContext = parent.getContext();

        if (viewType == TYPE_HEADER) {
            // The header is handed data.get(0) at creation, and its dashboard list and B2C/C2C
            // highlight start from that entry's isB2C flag.
            return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_dashboard_operate, parent, false), data.get(0));
        } else if (viewType == TYPE_1) {
            return new NotificationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_item, parent, false));
        } else if (viewType == TYPE_2) {
            return new NotificationOperatorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_operator_item, parent, false));
        } else if (viewType == TYPE_3) {
            NotificationCashierHolder holder = new NotificationCashierHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_cashier_item, parent, false));
            // The icon is set once, at creation. RecyclerView only reuses a holder for a row of
            // the same view type, so a TYPE_3 holder never ends up showing the TYPE_5 icon.
            holder.binding.notificationListCashierItemNotifiIcon.setImageResource(R.drawable.ic_green_round_tick);
            return holder;
        } else if (viewType == TYPE_5) {
            NotificationCashierHolder holder = new NotificationCashierHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_cashier_item, parent, false));
            holder.binding.notificationListCashierItemNotifiIcon.setImageResource(R.drawable.ic_red_refund);
            return holder;
        } else if (viewType == TYPE_MORE) {
            return new ItemMoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_notify, parent, false));
        } else if (viewType == TYPE_NOTIFY_C2C) {
            return new NotificationC2COperatorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_c2c, parent, false));
        } else if (viewType == TYPE_NOTIFY_MKP) {
            return new NotificationFeedbackHolderMKP(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_feedback_item, parent, false));
        }
        // Reached for TYPE_4 (feedback rows) and for any other unmatched view type.
        return new NotificationFeedbackHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_feedback_item, parent, false));
    }

    /**
     * Checks run in a fixed order, and the first match wins. Row 0 is always the header and row 11
     * always the "more" row. Next, marketplace shops get the MKP card for every other row, and a
     * non-important first entry turns all rows into C2C cards. Only after that are B2C fields
     * inspected. Example: a B2C row of type "33" with empty package_id, no package_ids and empty
     * feedback_id reaches the last branch and becomes TYPE_5.
     */
    @Override
    public int getItemViewType(int position) {

        // The B2C model is read before the position checks, so even rows 0 and 11 are looked up in
        // the data list.
        PushNotificationModel notification = data.get(position);
        B2CPushNotificationModel b2CPushNotificationModel = notification.b2CPushNotificationModel;

        // header dashboard
        if (position == 0)
            return TYPE_HEADER;

        // TYPE MORE
        if (position == positionShowMore())
            return TYPE_MORE;

        if (SharedPref.isTypeMarketPlaceShop())
            return TYPE_NOTIFY_MKP;

        // The switch to C2C cards is driven by the first entry's isImportant flag, not by the
        // row's own model, so every notification row follows the header's "all/important"
        // selection.
        if (!data.get(0).isImportant)
            return TYPE_NOTIFY_C2C;

        // Type "19" wins over the package and feedback checks below, even if those fields are
        // filled.
        if (b2CPushNotificationModel.type.equals("19"))
            return TYPE_1;

        // A single package_id or a non-empty package_ids list both count as a package
        // notification; the feedback check only runs when neither is present.
        if (!b2CPushNotificationModel.additionModel.package_id.equals("") || b2CPushNotificationModel.additionModel.package_ids.size() > 0) {
            return TYPE_2;
        } else if (!b2CPushNotificationModel.additionModel.feedback_id.equals(""))
            return TYPE_4;
        else {
            if (b2CPushNotificationModel.type.equals("33"))
                return TYPE_5;
            else
                return TYPE_3;
        }
    }

    /**
     * Example: with 30 entries the count is capped at 12 (header, rows 1 to 10, and the "more" row
     * at 11); with 5 entries it is 5 and no "more" row appears.
     */
    @Override
    public int getItemCount() {
        int maxItem = positionShowMore() + 1;
        return data.size() > maxItem ? maxItem : data.size();
    }

    /**
     * Each time the header scrolls back into view its ripple animation is restarted.
     * clearAnimation runs first so the previous run is dropped before the new one starts.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderHolder) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.ripple_animation);
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.binding.viewCircleView.clearAnimation();
            headerHolder.binding.viewCircleView.startAnimation(animation);
        }
    }

    /**
     * Partial-update entry point. With no payloads it defers to the base class, which calls the
     * two-argument overload for a full bind; with payloads only the cheaper onBindData refresh
     * runs.
     */
    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position,
            @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            onBindData(holder, payloads, position);
        }
    }

    /**
     * Full bind. The header branch wires its four tab buttons and applies the highlight; the
     * if/else chain after it then fills exactly one notification card type, picked by the holder's
     * class.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PushNotificationModel model = data.get(position);
        B2CPushNotificationModel b2CPushNotificationModel = model.b2CPushNotificationModel;

        if (holder instanceof HeaderHolder || position == 0) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            // Tapping a dashboard tab swaps the header's own list and highlight at once, before
            // the listener is told. The header therefore changes even if the listener does
            // nothing.
            headerHolder.binding.textB2C.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headerHolder.switchDashBoard(true);
                    notificationListener.onClickAction(view, ID_SELECT_B2C);
                }
            });
            headerHolder.binding.textC2C.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headerHolder.switchDashBoard(false);
                    notificationListener.onClickAction(view, ID_SELECT_C2C);
                }
            });
            // These tabs only change the highlight here. The listener decides what the list shows
            // and is expected to update data.get(0).isImportant, which getItemViewType reads.
            headerHolder.binding.textNotifytAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headerHolder.selectNotification(false);
                    notificationListener.onClickAction(view, ID_SELECT_NOTIFY_ALL);
                }
            });
            headerHolder.binding.textNotifytImportant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headerHolder.selectNotification(true);
                    notificationListener.onClickAction(view, ID_SELECT_NOTIFY_IMPORTANT);
                }
            });
            // Re-applied on every full bind so a rebound header matches the first entry's flags.
            // This sets only the highlight; it does not swap the dashboard list.
            headerHolder.selectNotification(model.isImportant);
            headerHolder.selectDashboarh(model.isB2C);
        }
        if (holder instanceof NotificationHolder) {
            NotificationHolder notificationHolder = (NotificationHolder) holder;

            notificationHolder.binding.notificationListItemTitleTv.setText(b2CPushNotificationModel.subject);

            notificationHolder.binding.notificationListItemPickTv.setText(b2CPushNotificationModel.pick);
            notificationHolder.binding.notificationListItemDeliveryTv.setText(b2CPushNotificationModel.delivery);
            notificationHolder.binding.notificationListItemCollectionTv.setText(b2CPushNotificationModel.collection);
            notificationHolder.binding.notificationListItemServiceFeeTv.setText(b2CPushNotificationModel.serviceFee);
            notificationHolder.binding.notificationListItemTimeTv.setText(DateTimeUtils.getDayOrHourSinceCurrent(b2CPushNotificationModel.created, "yyyy-MM-dd HH:mm:ss"));

            // The click reports the position captured when this row was bound, not the holder's
            // current adapter position.
            holder.itemView.setOnClickListener(v -> {
                if (notificationListener != null)
                    notificationListener.onClickItem(v, position);
            });
        } else if (holder instanceof NotificationCashierHolder) {
            // The cashier card reuses the B2C fields pick, delivery, collection and serviceFee for
            // its transfer, amount, order-count and account labels.
            NotificationCashierHolder notificationHolder = (NotificationCashierHolder) holder;
            notificationHolder.binding.notificationListCashierItemTitleTv.setText(b2CPushNotificationModel.subject);
            notificationHolder.binding.notificationListCashierItemTranferMoneyTv.setText(b2CPushNotificationModel.pick);
            notificationHolder.binding.notificationListCashierItemAmoutMoneyTv.setText(b2CPushNotificationModel.delivery);
            notificationHolder.binding.notificationListCashierItemOrderCountTv.setText(b2CPushNotificationModel.collection);
            notificationHolder.binding.notificationListCashierItemAccountTv.setText(b2CPushNotificationModel.serviceFee);
            notificationHolder.binding.notificationListCashierItemTimeTv.setText(DateTimeUtils.getDayOrHourSinceCurrent(b2CPushNotificationModel.created, "yyyy-MM-dd HH:mm:ss"));

            holder.itemView.setOnClickListener(v -> {
                if (notificationListener != null)
                    notificationListener.onClickItem(v, position);
            });
        } else if (holder instanceof NotificationOperatorHolder) {
            // The operator card shows pick as its content line and serviceFee as its note line;
            // delivery is not shown.
            NotificationOperatorHolder notificationOperatorHolder = (NotificationOperatorHolder) holder;
            notificationOperatorHolder.binding.notificationListOperatorItemTitleTv.setText(b2CPushNotificationModel.subject);
            notificationOperatorHolder.binding.notificationListOperatorItemContentTv.setText(b2CPushNotificationModel.pick);
            notificationOperatorHolder.binding.notificationListOperatorItemCollectionTv.setText(b2CPushNotificationModel.collection);
            notificationOperatorHolder.binding.notificationListOperatorItemNotiTv.setText(b2CPushNotificationModel.serviceFee);
            notificationOperatorHolder.binding.notificationListOperatorItemTimeTv.setText(DateTimeUtils.getDayOrHourSinceCurrent(b2CPushNotificationModel.created, "yyyy-MM-dd HH:mm:ss"));

            holder.itemView.setOnClickListener(v -> {
                if (notificationListener != null)
                    notificationListener.onClickItem(v, position);
            });

        } else if (holder instanceof NotificationFeedbackHolder) {
            // Shows only subject, content and time; the created string is parsed with the same
            // pattern as the other B2C cards.
            NotificationFeedbackHolder notificationFeedbackHolder = (NotificationFeedbackHolder) holder;
            notificationFeedbackHolder.binding.notificationFeedbackItemTitleTv.setText(b2CPushNotificationModel.subject);
            notificationFeedbackHolder.binding.notificationFeedbackItemContentTv.setText(b2CPushNotificationModel.content);
            notificationFeedbackHolder.binding.notificationFeedbackItemTimeTv.setText(DateTimeUtils.getDayOrHourSinceCurrent(b2CPushNotificationModel.created, "yyyy-MM-dd HH:mm:ss"));

            holder.itemView.setOnClickListener(v -> {
                if (notificationListener != null)
                    notificationListener.onClickItem(v, position);
            });

        } else if (holder instanceof NotificationC2COperatorHolder) {
            NotificationC2COperatorHolder notificationC2COperatorHolder = (NotificationC2COperatorHolder) holder;
            // C2C rows bind from the row's notificationC2C object rather than the B2C model.
            NotificationC2C item = model.notificationC2C;
            // Type codes are mapped to icons here. Codes not listed clear the image, so the view
            // does not keep the image of an earlier row.
            if (item.type.equals("1") || item.type.equals("4") || item.type.equals("12") || item.type.equals("13") || item.type.equals("14")) {
                notificationC2COperatorHolder.binding.itemNotificationImgTransportType.setImageResource(R.drawable.ic_check_circle_24dp);
            } else if (item.type.equals("5") || item.type.equals("8") || item.type.equals("9") || item.type.equals("10") || item.type.equals("11")) {
                notificationC2COperatorHolder.binding.itemNotificationImgTransportType.setImageResource(R.drawable.ic_green_moto_deliver);
            } else if (item.type.equals("15") || item.type.equals("16")) {
                notificationC2COperatorHolder.binding.itemNotificationImgTransportType.setImageResource(R.drawable.ic_green_return_package);
            } else if (item.type.equals("0")) {
                notificationC2COperatorHolder.binding.itemNotificationImgTransportType.setImageResource(R.drawable.ic_green_talk);
            } else if (item.type.equals("3")) {
                notificationC2COperatorHolder.binding.itemNotificationImgTransportType.setImageResource(R.drawable.ic_green_dolar_coin);
            } else if (item.type.equals("19")) {
                notificationC2COperatorHolder.binding.itemNotificationImgTransportType.setImageResource(R.drawable.ic_green_report);
            } else {
                notificationC2COperatorHolder.binding.itemNotificationImgTransportType.setImageDrawable(null);
            }
            notificationC2COperatorHolder.binding.itemNotificationTxtTitle.setText(item.title);
            // all lines but the last form the content; the last line is the package status
            String[] contents = item.content.split("\n");
            // Joins every line except the last with newlines between them. Example: "A\nB\nDone"
            // splits into three parts, the loop appends "A", a newline, and "B", and "Done"
            // becomes the status. A single-line content leaves this empty.
            StringBuilder str = new StringBuilder("");
            for (int i = 0; i < contents.length - 1; i++) {
                str.append(contents[i]);
                if (i < contents.length - 2)
                    str.append("\n");
            }
            // An empty body hides the content view rather than leaving a blank gap. The visibility
            // is set both ways because holders are reused.
            if (str.toString().length() == 0) {
                notificationC2COperatorHolder.binding.itemNotificationTxtContent.setVisibility(View.GONE);
            } else {
                notificationC2COperatorHolder.binding.itemNotificationTxtContent.setVisibility(View.VISIBLE);
            }
            notificationC2COperatorHolder.binding.itemNotificationTxtContent.setText(str.toString());
            // Colour and font are set on every bind because a reused holder keeps whatever styling
            // it last had.
            notificationC2COperatorHolder.binding.itemNotificationTxtPackageStatus.setTextColor(Color.parseColor("#00904a"));
            notificationC2COperatorHolder.binding.itemNotificationTxtPackageStatus.setFontForText(GhtkTextView.MediumItalic);
            // When content splits into a single piece (one line, or an empty string, since
            // String.split drops only trailing empty strings) that piece becomes the status line.
            notificationC2COperatorHolder.binding.itemNotificationTxtPackageStatus.setText(contents[contents.length - 1]);
            notificationC2COperatorHolder.binding.itemNotificationTxtTime.setText(item.getTime());
            // C2C rows use a single-click guard and pass the NotificationC2C object, not a
            // position, to the second onClickItem overload.
            notificationC2COperatorHolder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (notificationListener != null)
                        notificationListener.onClickItem(v, item);
                }
            });
        } else if (holder instanceof NotificationFeedbackHolderMKP) {
            NotificationFeedbackHolderMKP notificationFeedbackHolderMKP = (NotificationFeedbackHolderMKP) holder;
            notificationFeedbackHolderMKP.binding.notificationFeedbackItemTitleTv.setText(b2CPushNotificationModel.subject);
            notificationFeedbackHolderMKP.binding.notificationFeedbackItemContentTv.setText(b2CPushNotificationModel.content);
            // Marketplace timestamps are parsed with an ISO-style pattern that has a six-digit
            // fraction and a literal 'Z', unlike the plain date-time pattern used by the other
            // cards.
            notificationFeedbackHolderMKP.binding.notificationFeedbackItemTimeTv.setText(DateTimeUtils.getDayOrHourSinceCurrent(b2CPushNotificationModel.created, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"));

            holder.itemView.setOnClickListener(v -> {
                if (notificationListener != null)
                    notificationListener.onClickItem(v, position);
            });

        }
    }

    /**
     * Handles payload rebinds. Every payload is scanned, and each UPDATE_DASDBOARD on the header
     * row recomputes its dashboard from the first entry. The row's model is fetched before the
     * empty check, so the position must still be valid.
     */
    void onBindData(RecyclerView.ViewHolder holder, List<Object> payloads, int position) {
        PushNotificationModel model = data.get(position);

        if (payloads.isEmpty()) return;

        Iterator it = payloads.iterator();
        if (!it.hasNext()) return;

        while (it.hasNext()) {
            Object tmp = it.next();
            // PAYLOADS constants are singletons, so the identity comparison matches exactly the
            // UPDATE_DASDBOARD value.
            if (tmp instanceof PAYLOADS && tmp == PAYLOADS.UPDATE_DASDBOARD) {
                if (holder instanceof HeaderHolder || position == 0) {
                    HeaderHolder headerHolder = (HeaderHolder) holder;
                    headerHolder.updateData(model.isB2C);
                }

            }
        }
    }

    /**
     * Swaps a plain URLSpan for a ClickableSpan over the same text range and with the same flags,
     * so the link's URL goes to callbackClickLink instead of being opened by the default link
     * handling.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                // hand the link's URL to the callback
                if (callbackClickLink != null)
                    callbackClickLink.onClick(span.getURL());
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // The original URLSpan is removed once the replacement is in place. If both were left, a
        // tap would trigger both click handlers.
        strBuilder.removeSpan(span);
    }

    /**
     * Parses HTML into styled text, makes each link inside it route through makeLinkClickable, and
     * shows the result.
     */
    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // Spans are collected from the builder before the loop, so the replacements made inside it
        // are not picked up again.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, and the
        // links would not react.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Registers the target for link taps; passing null makes link taps do nothing.
     */
    public void setCallbackClickLink(CallbackClickLink callbackClickLink) {
        this.callbackClickLink = callbackClickLink;
    }

    public void setCallActionMedal(CallActionMedal callActionMedal) {
        this.callActionMedal = callActionMedal;
    }

    public void setCallActionCoupon(CallActionCoupon callActionCoupon) {
        this.callActionCoupon = callActionCoupon;
    }

    public void setCallActionBanner(CallActionBanner callActionBanner) {
        this.callActionBanner = callActionBanner;
    }


    /**
     * Header row. It keeps one cached dashboard item list per mode (marketplace, B2C, C2C) and
     * shows one of them at a time through DashBoardAdapter. Tab switches swap lists, and payload
     * updates rewrite the figures in place.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        private ViewDashboardOperateBinding binding;
        DashBoardAdapter dashBoardAdapter;
        /**
         * These lists are filled once with placeholder entries and then reused. updateData edits
         * the same DashBoardObj instances, so figures survive a switch between B2C and C2C.
         */
        List<DashBoardObj> dashBoardObjListMKP = new ArrayList<>();
        List<DashBoardObj> dashBoardObjListC2C = new ArrayList<>();
        List<DashBoardObj> dashBoardObjListB2C = new ArrayList<>();

        /**
         * Setup order matters: the binding is taken first, the shop-type checks hide controls, the
         * dashboard adapter is created, and only then does setupDashboard fill it. setAdapter runs
         * last, once the list is already populated.
         */
        public HeaderHolder(@NonNull View itemView, PushNotificationModel reportData) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // TODO MKP ko co nut tuan va dashboard
            if (SharedPref.isTypeMarketPlaceShop()) {
                binding.btnRateWeek.setVisibility(View.GONE);
                binding.viewTextNotify.setVisibility(View.GONE);
            }

            // Shops that are not B2C lose the B2C/C2C selector view.
            if (!SharedPref.getAccountActive().getShopInfo().isB2CShop()) {
                binding.viewOptionAppShop.setVisibility(View.GONE);
            }

            // Dashboard taps report the tapped item's id, with a null view, so the listener can
            // open the matching list.
            dashBoardAdapter = new DashBoardAdapter(new ArrayList<DashBoardObj>(), new DashBoardAdapter.OnClickItem() {
                @Override
                public void onClickItem(int position) {
                    notificationListener.onClickActionDashboard(null, ((DashBoardObj) dashBoardAdapter.getList().get(position)).getId());
                }
            });

            // The German locale gives ISO-style week numbering: weeks start on Monday and week 1
            // is the first week with at least four days in the new year.
            Calendar calendar = Calendar.getInstance(Locale.GERMANY);
            int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            // The calendar year can differ from the year the week belongs to. Example: a date at
            // the end of December that falls in week 1 is shown with the next year, and a date at
            // the start of January in week 52 or 53 is shown with the previous year.
            if (weekOfYear == 1 && month == Calendar.DECEMBER) {
                year += 1;
            } else if (weekOfYear >= 52 && month == Calendar.JANUARY) {
                year -= 1;
            }

            // The label joins the week number and its year: week 12 gives "tuần 12/" followed by
            // the year.
            binding.textViewWeekOfYear.setText("tuần " + weekOfYear + "/" + year);

            // Reports the weekly-rating button through onClickAction with ID_RATE_WEEK; the
            // single-click listener filters out repeated taps.
            binding.btnRateWeek.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (notificationListener != null)
                        notificationListener.onClickAction(view, ID_RATE_WEEK);
                }
            });

            // The header starts on the list and highlight of the entry it is created with. Binding
            // later sets only the tab highlight from the model, not which list is shown.
            setupDashboard(reportData.isB2C);

            // The list is filled before it is attached, so the first frame already shows the
            // placeholder rows.
            binding.listDashboard.setAdapter(dashBoardAdapter);
        }

        /**
         * Highlights the selected tab: the chosen one is drawn black and bold, the other in the
         * accent colour with regular weight. Both views are set each time so the result does not
         * depend on the previous state.
         */
        void selectDashboarh(boolean b2c) {
            if (!b2c) {
                binding.textC2C.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                binding.textC2C.setFontForText(GhtkTextView.BOLD);
                binding.textB2C.setTextColor(ContextCompat.getColor(mContext, R.color.accent));
                binding.textB2C.setFontForText(GhtkTextView.Regular);
            } else {
                binding.textB2C.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                binding.textB2C.setFontForText(GhtkTextView.BOLD);
                binding.textC2C.setTextColor(ContextCompat.getColor(mContext, R.color.accent));
                binding.textC2C.setFontForText(GhtkTextView.Regular);
            }
        }

        /**
         * Same highlight rule as selectDashboarh, applied to the "all" and "important" tabs.
         */
        void selectNotification(boolean important) {
            if (!important) {
                binding.textNotifytAll.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                binding.textNotifytAll.setFontForText(GhtkTextView.BOLD);
                binding.textNotifytImportant.setTextColor(ContextCompat.getColor(mContext, R.color.accent));
                binding.textNotifytImportant.setFontForText(GhtkTextView.Regular);
            } else {
                binding.textNotifytImportant.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                binding.textNotifytImportant.setFontForText(GhtkTextView.BOLD);
                binding.textNotifytAll.setTextColor(ContextCompat.getColor(mContext, R.color.accent));
                binding.textNotifytAll.setFontForText(GhtkTextView.Regular);
            }
        }

        /**
         * Refreshes the header title with the current day and the "Live" line with the current
         * time. It is called on setup, on tab switches and on data updates.
         */
        public void updateTimeReport() {
            binding.textTitleReportVH.setText("BC vận hành " + DateTimeUtils.getCurrentDay());
            binding.textReportTimeline.setText("Live - " + DateTimeUtils.getCurrentTime());

        }

        /**
         * Fills the placeholder lists if they are still empty and shows the list for the current
         * mode. Marketplace shops always get the marketplace list whatever isB2C says; other shops
         * get both the B2C and C2C lists built here, so switchDashBoard can later swap between
         * them.
         */
        void setupDashboard(boolean isB2C) {
            updateTimeReport();
            selectDashboarh(isB2C);
            if (SharedPref.isTypeMarketPlaceShop()) {
                // Each list is built only when empty, so calling setupDashboard again never adds
                // duplicate entries.
                if (dashBoardObjListMKP.isEmpty()) {
                    dashBoardObjListMKP.add(new DashBoardObj(23, "0 ĐH | ", "0 ĐH", "0 ĐH |", "0 ĐH", 2));
                    dashBoardObjListMKP.add(new DashBoardObj(2, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListMKP.add(new DashBoardObj(32, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListMKP.add(new DashBoardObj(28, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListMKP.add(new DashBoardObj(4, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListMKP.add(new DashBoardObj(29, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListMKP.add(new DashBoardObj(12, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListMKP.add(new DashBoardObj(13, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListMKP.add(new DashBoardObj(14, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListMKP.add(new DashBoardObj(30, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                }
                dashBoardAdapter.setDashBoardObjs(dashBoardObjListMKP);
            } else {
                if (dashBoardObjListB2C.isEmpty()) {
                    dashBoardObjListB2C.add(new DashBoardObj(23, "0 ĐH | ", "0 ĐH", "0 ĐH |", "0 ĐH", 2));
                    dashBoardObjListB2C.add(new DashBoardObj(2, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(3, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(4, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(5, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(6, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(7, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(8, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(9, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(10, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(11, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(26, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(12, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(13, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    // The extra entry with id 27 depends on a feature flag read only when the list
                    // is first built, so a later change of the flag does not affect this holder's
                    // list.
                    if (SharedPrefOrder.isEnableReturnStoreFeature()) {
                        dashBoardObjListB2C.add(new DashBoardObj(27, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    }
                    dashBoardObjListB2C.add(new DashBoardObj(14, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(15, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListB2C.add(new DashBoardObj(25, "0 ĐH"));
                }

                // Placeholder entries differ between modes. Several C2C items use the two-text
                // constructor instead of the four-text one with a final int.
                if (dashBoardObjListC2C.isEmpty()) {
                    dashBoardObjListC2C.add(new DashBoardObj(23, "0 ĐH | ", "0 ĐH", "0 ĐH |", "0 ĐH", 2));
                    dashBoardObjListC2C.add(new DashBoardObj(2, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListC2C.add(new DashBoardObj(4, "0 ĐH", "0 ĐH"));
                    dashBoardObjListC2C.add(new DashBoardObj(16, "0 ĐH", "0 ĐH"));
                    dashBoardObjListC2C.add(new DashBoardObj(20, "0 ĐH", "0 ĐH"));
                    dashBoardObjListC2C.add(new DashBoardObj(17, "0 ĐH", "0 ĐH"));
                    dashBoardObjListC2C.add(new DashBoardObj(18, "0 ĐH", "0 ĐH"));
                    dashBoardObjListC2C.add(new DashBoardObj(26, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListC2C.add(new DashBoardObj(24, "0 ĐH", "0 ĐH"));
                    dashBoardObjListC2C.add(new DashBoardObj(12, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListC2C.add(new DashBoardObj(13, "0 ĐH", "0 ĐH"));
                    if (SharedPrefOrder.isEnableReturnStoreFeature()) {
                        dashBoardObjListC2C.add(new DashBoardObj(27, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    }
                    dashBoardObjListC2C.add(new DashBoardObj(14, "0 ĐH | ", "0 ĐH", "0 ĐH", "0 ĐH", 0));
                    dashBoardObjListC2C.add(new DashBoardObj(19, "0 ĐH", "0 ĐH"));
                    dashBoardObjListC2C.add(new DashBoardObj(22, "0 YC", "0 YC"));
                    dashBoardObjListC2C.add(new DashBoardObj(25, "0 ĐH"));
                }

                if (isB2C)
                    dashBoardAdapter.setDashBoardObjs(dashBoardObjListB2C);
                else
                    dashBoardAdapter.setDashBoardObjs(dashBoardObjListC2C);
            }


            // Needed after setDashBoardObjs so the inner list redraws with the newly chosen
            // entries.
            dashBoardAdapter.notifyDataSetChanged();
        }

        /**
         * Shows the cached B2C or C2C list without rebuilding it. Figures already written by
         * updateData are shown right away, and the header's timestamps are refreshed.
         */
        void switchDashBoard(boolean b2c) {
            updateTimeReport();
            selectDashboarh(b2c);
            if (b2c)
                dashBoardAdapter.setDashBoardObjs(dashBoardObjListB2C);
            else
                dashBoardAdapter.setDashBoardObjs(dashBoardObjListC2C);
            dashBoardAdapter.notifyDataSetChanged();
        }

        /**
         * Writes current and change figures from data.get(0) into each item of the active list,
         * then redraws it. Nothing happens when the data list is null or empty, not even a redraw.
         */
        public void updateData(boolean isB2C) {

            updateTimeReport();
            // The figures always come from the first entry: reportData gives the current values
            // and oldReport the change values.
            if (data != null && data.size() > 0) {

                PushNotificationModel pushNotificationModel = data.get(0);

                // Marketplace shops always use their own list, whatever isB2C says; other shops
                // pick the B2C or C2C list.
                List<DashBoardObj> list = dashBoardObjListMKP;
                if (SharedPref.isTypeMarketPlaceShop()) {
                    list = dashBoardObjListMKP;
                } else if (isB2C)
                    list = dashBoardObjListB2C;
                else
                    list = dashBoardObjListC2C;

                // Each item starts with all four values at zero, so ids with no case below show
                // zeros.
                for (DashBoardObj dashBoardObj : list) {
                    double data1 = 0,
                            data2 = 0,
                            data3 = 0,
                            data4 = 0;

                    // Maps each dashboard id to a reportData field for the main value and the
                    // matching oldReport field for the change. Ids 16 and 29 read the same field,
                    // and so do 22 and 31.
                    switch (dashBoardObj.getId()) {
                        case 1:
                            data2 = pushNotificationModel.reportData.done_pick;
                            data4 = pushNotificationModel.oldReport.done_pick;
                            break;
                        case 2:
                            data2 = pushNotificationModel.reportData.delay_not_pick;
                            data4 = pushNotificationModel.oldReport.delay_not_pick;
                            break;
                        case 3:
                            data2 = pushNotificationModel.reportData.wait_tranfer;
                            data4 = pushNotificationModel.oldReport.wait_tranfer;
                            break;
                        case 4:
                            data2 = pushNotificationModel.reportData.done_deliver;
                            data4 = pushNotificationModel.oldReport.done_deliver;
                            break;
                        case 5:
                            data2 = pushNotificationModel.reportData.delay_not_contact;
                            data4 = pushNotificationModel.oldReport.delay_not_contact;
                            break;
                        case 6:
                            data2 = pushNotificationModel.reportData.delay_customer_refused;
                            data4 = pushNotificationModel.oldReport.delay_customer_refused;
                            break;
                        case 7:
                            data2 = pushNotificationModel.reportData.delay_wrong_info;
                            data4 = pushNotificationModel.oldReport.delay_wrong_info;
                            break;
                        case 8:
                            data2 = pushNotificationModel.reportData.delay_customer_change_date;
                            data4 = pushNotificationModel.oldReport.delay_customer_change_date;
                            break;
                        case 9:
                            data2 = pushNotificationModel.reportData.cancel_by_shop;
                            data4 = pushNotificationModel.oldReport.cancel_by_shop;
                            break;
                        case 10:
                            data2 = pushNotificationModel.reportData.cancel_could_not_contact_refuse;
                            data4 = pushNotificationModel.oldReport.cancel_could_not_contact_refuse;
                            break;
                        case 11:
                            data2 = pushNotificationModel.reportData.delay_cancel_by_other_reason;
                            data4 = pushNotificationModel.oldReport.delay_cancel_by_other_reason;
                            break;
                        case 12:
                            data2 = pushNotificationModel.reportData.waiting_to_return;
                            data4 = pushNotificationModel.oldReport.waiting_to_return;
                            break;
                        case 13:
                            data2 = pushNotificationModel.reportData.returning;
                            data4 = pushNotificationModel.oldReport.returning;
                            break;
                        case 14:
                            data2 = pushNotificationModel.reportData.returned;
                            data4 = pushNotificationModel.oldReport.returned;
                            break;
                        case 15:
                            data2 = pushNotificationModel.reportData.ticket;
                            data4 = pushNotificationModel.oldReport.ticket;
                            break;
                        case 16:
                            data2 = pushNotificationModel.reportData.notProcessed;
                            data4 = pushNotificationModel.oldReport.notProcessed;
                            break;
                        case 17:
                            data2 = pushNotificationModel.reportData.delay_by_shop;
                            data4 = pushNotificationModel.oldReport.delay_by_shop;
                            break;
                        case 18:
                            data2 = pushNotificationModel.reportData.delay_other_reason_2;
                            data4 = pushNotificationModel.oldReport.delay_other_reason_2;
                            break;
                        case 19:
                            data2 = pushNotificationModel.reportData.inventory;
                            data4 = pushNotificationModel.oldReport.inventory;
                            break;
                        case 20:
                            data2 = pushNotificationModel.reportData.packageExport;
                            data4 = pushNotificationModel.oldReport.packageExport;
                            break;
                        case 21:
                            data2 = pushNotificationModel.reportData.pickMoney;
                            data4 = pushNotificationModel.oldReport.pickMoney;
                            break;
                        // Id 23 is the only item that fills all four values, giving a two-part
                        // main line and a two-part change line.
                        case 23:
                            data1 = pushNotificationModel.reportData.incurred;
                            data2 = pushNotificationModel.reportData.done_pick;
                            data3 = pushNotificationModel.oldReport.incurred;
                            data4 = pushNotificationModel.oldReport.done_pick;
                            break;
                        // Id 25 has only a current value, so its change line shows a plain zero.
                        case 25:
                            data2 = pushNotificationModel.reportData.countIncurredError;
                            break;
                        case 24:
                            data2 = pushNotificationModel.reportData.packageExchange;
                            data4 = pushNotificationModel.oldReport.packageExchange;
                            break;
                        case 22:
                            data2 = pushNotificationModel.reportData.ticket_not_processed;
                            data4 = pushNotificationModel.oldReport.ticket_not_processed;
                            break;
                        case 26:
                            data2 = pushNotificationModel.reportData.not_deliver_wait_for_approval;
                            data4 = pushNotificationModel.oldReport.not_deliver_wait_for_approval;
                            break;
                        case 27:
                            data2 = pushNotificationModel.reportData.not_return_wait_for_approval;
                            data4 = pushNotificationModel.oldReport.not_return_wait_for_approval;
                            break;
                        case 28:
                            data2 = pushNotificationModel.reportData.delay;
                            data4 = pushNotificationModel.oldReport.delay;
                            break;
                        case 29:
                            data2 = pushNotificationModel.reportData.notProcessed;
                            data4 = pushNotificationModel.oldReport.notProcessed;
                            break;
                        case 30:
                            data2 = pushNotificationModel.reportData.return_fail;
                            data4 = pushNotificationModel.oldReport.return_fail;
                            break;
                        case 31:
                            data2 = pushNotificationModel.reportData.ticket_not_processed;
                            data4 = pushNotificationModel.oldReport.ticket_not_processed;
                            break;
                        case 32:
                            data2 = pushNotificationModel.reportData.wait_transfer;
                            data4 = pushNotificationModel.oldReport.wait_transfer;
                            break;
                    }


                    // Id 21 is formatted as money with Utils.formatMoney and a currency suffix;
                    // every other id is shown as a whole count.
                    if (dashBoardObj.getId() == 21) {
                        dashBoardObj.setContent1(Utils.formatMoney(data1) + " đ | ");
                        dashBoardObj.setContent2(Utils.formatMoney(data2) + " đ");
                        // A negative change keeps its own minus sign and gets one colour; zero
                        // gets no sign, and a positive value gets a "+" and the other colour.
                        if (data3 < 0) {
                            dashBoardObj.setSubContent1(Utils.formatMoney(data3) + " đ | ");
                            dashBoardObj.setColorSubContent1("#ff0000");
                        } else {
                            dashBoardObj.setSubContent1((data3 == 0 ? "" : "+") + Utils.formatMoney(data3) + " đ | ");
                            dashBoardObj.setColorSubContent1("#00904A");
                        }
                        if (data4 < 0) {
                            dashBoardObj.setSubContent2(Utils.formatMoney(data4) + " đ");
                            dashBoardObj.setColorSubContent2("#ff0000");
                        } else {
                            dashBoardObj.setSubContent2((data4 == 0 ? "" : "+") + Utils.formatMoney(data4) + " đ");
                            dashBoardObj.setColorSubContent2("#00904A");
                        }

                    } else {
                        // The doubles are truncated to int, so a value of 2.9 shows as 2.
                        int dataInt1 = (int) data1;
                        int dataInt2 = (int) data2;
                        int dataInt3 = (int) data3;
                        int dataInt4 = (int) data4;

                        String unit;
                        // Ids 22 and 31 use the "YC" label and all other ids use "ĐH".
                        if (dashBoardObj.getId() == 22 || dashBoardObj.getId() == 31)
                            unit = "YC";
                        else
                            unit = "ĐH";

                        // The first part ends with a " | " separator so it can sit beside the
                        // second part on one line; for example data1 = 4 and data2 = 7 give "4 ĐH
                        // | " and "7 ĐH".
                        dashBoardObj.setContent1(dataInt1 + " " + unit + " | ");
                        dashBoardObj.setContent2(dataInt2 + " " + unit);

                        // Example: dataInt3 = -2 gives "-2 ĐH | " in the negative colour, 0 gives
                        // "0 ĐH | ", and 3 gives "+3 ĐH | ".
                        if (dataInt3 < 0) {
                            dashBoardObj.setSubContent1(dataInt3 + " " + unit + " | ");
                            dashBoardObj.setColorSubContent1("#ff0000");
                        } else {
                            dashBoardObj.setSubContent1((dataInt3 == 0 ? "" : "+") + dataInt3 + " " + unit + " | ");
                            dashBoardObj.setColorSubContent1("#00904A");
                        }
                        if (dataInt4 < 0) {
                            dashBoardObj.setSubContent2(dataInt4 + " " + unit);
                            dashBoardObj.setColorSubContent2("#ff0000");
                        } else {
                            dashBoardObj.setSubContent2((dataInt4 == 0 ? "" : "+") + dataInt4 + " " + unit);
                            dashBoardObj.setColorSubContent2("#00904A");
                        }
                    }

                }


                // The same list is set again so the adapter redraws the figures that were just
                // written into its items.
                dashBoardAdapter.setDashBoardObjs(list);
                dashBoardAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Holder for TYPE_1 rows; the data binding is attached to the inflated view once, in the
     * constructor.
     */
    class NotificationHolder extends RecyclerView.ViewHolder {
        private NotificationListItemBinding binding;

        NotificationHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holder for TYPE_4 rows and for any unmatched view type.
     */
    class NotificationFeedbackHolder extends RecyclerView.ViewHolder {
        private NotificationFeedbackItemBinding binding;

        NotificationFeedbackHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Marketplace holder. It binds the same feedback layout but keeps the generated Impl binding
     * type.
     */
    class NotificationFeedbackHolderMKP extends RecyclerView.ViewHolder {
        private NotificationFeedbackItemBindingImpl binding;

        NotificationFeedbackHolderMKP(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Shared by TYPE_3 and TYPE_5 rows; its icon is chosen in onCreateViewHolder, not during
     * binding.
     */
    class NotificationCashierHolder extends RecyclerView.ViewHolder {
        private NotificationListCashierItemBinding binding;

        NotificationCashierHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holder for TYPE_2 rows, which carry a package id or a list of package ids.
     */
    class NotificationOperatorHolder extends RecyclerView.ViewHolder {
        private NotificationListOperatorItemBinding binding;

        NotificationOperatorHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holder for C2C rows; its icon, content, status and time are all reset on each bind.
     */
    class NotificationC2COperatorHolder extends RecyclerView.ViewHolder {
        private ItemNotificationC2cBinding binding;

        NotificationC2COperatorHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The single callback the screen implements. Header actions, dashboard taps, row taps and the
     * "more" row all arrive here.
     */
    public interface NotificationListener {
        void onClickAction(View view, int id);

        void onClickActionDashboard(View view, int id);

        /**
         * Used by B2C, cashier, operator, feedback and marketplace rows, which pass their bound
         * position.
         */
        void onClickItem(View view, int position);

        void onMore(View view, int position, int type);

        /**
         * Used only by C2C rows, which pass the notification object instead of a position.
         */
        void onClickItem(View view, NotificationC2C notificationC2C);
    }

    /**
     * Footer row at the fixed "more" position.
     */
    class ItemMoreHolder extends RecyclerView.ViewHolder {
        ItemMoreHolder(View itemView) {
            super(itemView);

            // Reads the adapter position at click time and reports it with the fixed type 1.
            itemView.setOnClickListener(v -> {
                if (notificationListener != null)
                    notificationListener.onMore(v, this.getAdapterPosition(), 1);
            });
        }
    }


    /**
     * Maps a dashboard item id to the analytics event sent when it is opened; several ids share an
     * event. Ids with no case, such as 2 or 30, return null, so callers must handle null.
     */
    public ActionLogModel getActionLogModelDashBoard(int idDashBoard) {
        switch (idDashBoard) {
            case 1:
            case 23:
                return new ActionLogModel("notification", "noti_picked_pkg", "Thông báo");
            case 11:
            case 18:
                return new ActionLogModel("notification", "noti_other_delay_pkg", "Thông báo");
            case 12:
            case 13:
            case 14:
                return new ActionLogModel("notification", "noti_return_pkg", "Thông báo");

            case 4:
                return new ActionLogModel("notification", "noti_success_pkg", "Thông báo");
            case 15:
            case 24:
                return new ActionLogModel("notification", "noti_rebate_pkg", "Thông báo");
            case 21:
                return new ActionLogModel("notification", "noti_cash_received_pkg", "Thông báo");
            case 16:
                return new ActionLogModel("notification", "noti_failed_pkg", "Thông báo");
            case 19:
                return new ActionLogModel("notification", "noti_inventory_pkg", "Thông báo");
            case 20:
                return new ActionLogModel("notification", "noti_forwarded_pkg", "Thông báo");
            case 22:
                return new ActionLogModel("notification", "noti_pending_request_pkg", "Thông báo");
            case 5:
                return new ActionLogModel("notification", "_show_list_delay_not_contact_package", "Thông báo");
            case 7:
            case 17:
                return new ActionLogModel("notification", "noti_shop_check_pkg", "Thông báo");
        }
        return null;
    }

    /**
     * Maps a medal type string to its analytics event. An unknown type leaves the event name
     * empty, and a null type makes the String switch throw NullPointerException.
     */
    public ActionLogModel getActionLogModelMedal(String type) {
        String strEvenName = "";

        switch (type) {

            case "FRIENDLY":
                strEvenName = "noti_medal_friendly";
                break;

            case "GROWING":
                strEvenName = "noti_medal_rising";
                break;

            case "PRO":
                strEvenName = "noti_medal_pro";
                break;

            case "SPRO":
                strEvenName = "noti_medal_super_pro";
                break;

            case "REPUTATION":
                strEvenName = "noti_medal_prestige";
                break;
        }

        // The screen and category arguments are the same for every medal, and only the event name
        // varies.
        return new ActionLogModel("notification", strEvenName, "Thông báo");
    }


    /**
     * Receives the URL of a link tapped inside text set by setTextViewHTML.
     */
    public interface CallbackClickLink {
        void onClick(String url);
    }

    /**
     * Callback contract for medal actions, taking the tapped view and the medal object.
     */
    public interface CallActionMedal {
        void onClick(View view, MedalObj medalObj);
    }

    /**
     * Callback contract for coupon actions: showAction takes a view and an id, and showMessage
     * takes a text resource value and a position string.
     */
    public interface CallActionCoupon {
        void showAction(View view, int id);

        void showMessage(int textMessage, String position);
    }

    /**
     * Callback contract for showing a banner object.
     */
    public interface CallActionBanner {
        void showBanner(BannerObj bannerObj);
    }

}
