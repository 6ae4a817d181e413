/*
 * Shows push notifications in a RecyclerView, choosing one of six row layouts per item.
 * getItemViewType derives a view type from the marketplace-shop flag in SharedPref, the
 * typeOfNootification mode and fields of each item's B2C model. onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder fills the row according to the holder's class. Row
 * clicks go to the NotificationListener, either as an adapter position or, for C2C rows, as the
 * NotificationC2C item itself. setTypeOfNotification should be called before the list is laid out,
 * because getItemViewType reads the mode on every call.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Objects.NotificationModel.B2CPushNotificationModel;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.NotificationC2C;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.PushNotificationModel;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import com.bradenex.utils.DateTimeUtils;
import vn.obtenia.ghtk_pro.databinding.ItemNotificationC2cBinding;
import vn.obtenia.ghtk_pro.databinding.NotificationFeedbackItemBinding;
import vn.obtenia.ghtk_pro.databinding.NotificationListCashierItemBinding;
import vn.obtenia.ghtk_pro.databinding.NotificationListItemBinding;
import vn.obtenia.ghtk_pro.databinding.NotificationListOperatorItemBinding;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Fragment mFragment;
    /**
     * Held by reference, not copied; the caller must notify the adapter after changing it, since
     * every callback indexes it directly by position.
     */
    private ArrayList<PushNotificationModel> data;
    private Context mContext;

    /**
     * View type ids returned by getItemViewType. TYPE_4 has no branch of its own in
     * onCreateViewHolder; it falls through to the final else and gets a NotificationFeedbackHolder
     * on the feedback layout.
     */
    private final static int TYPE_1 = 1;
    private final static int TYPE_2 = 2; // b2c order
    private final static int TYPE_3 = 3; // b2c cashier
    private final static int TYPE_4 = 4; // b2c feedback
    private final static int TYPE_5 = 5; // b2c refund
    private final static int TYPE_NOTIFY_C2C = 7;// C2C
    private final static int TYPE_NOTIFY_MKP = 8;// MarketPlace



    private NotificationListener notificationListener;
    /**
     * Only the value 1 selects the B2C branch in getItemViewType; any other value, including the
     * default 0, makes every row a C2C row unless the marketplace flag is set.
     */
    public int typeOfNootification = 0; // 1: b2c, otherwise C2C
    public boolean isB2C = false;

    public NotificationAdapter(ArrayList<PushNotificationModel> data, Context mContext, NotificationListener notificationListener) {
        this.data = data;
        this.mContext = mContext;
        this.notificationListener = notificationListener;
    }

    public void setFragment(Fragment fragment){
        mFragment = fragment;
    }
    public NotificationAdapter setTypeOfNotification(int typeOfNotification) {
        this.typeOfNootification = typeOfNotification;
        return this;
    }
    public NotificationAdapter setIsB2C(boolean isB2C) {
        this.isB2C = isB2C;
        return this;
    }

    /**
     * C2C rows report the clicked NotificationC2C object, and every other row reports an int
     * position.
     */
    public interface NotificationListener {
        void onClick(View view, NotificationC2C notificationC2C);

        void onClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // TYPE_3 and TYPE_5 share the cashier layout and holder class and differ only in the icon
        // set below. Because their view types differ, RecyclerView keeps them in separate
        // recycling pools, so the icon set once here stays correct when the holder is reused.
        if (viewType == TYPE_1) {
            NotificationHolder itemHolder = new NotificationHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_list_item, parent, false));
            return itemHolder;
        } else if (viewType == TYPE_2) {
            NotificationOperatorHolder itemHolder = new NotificationOperatorHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_list_operator_item, parent, false));
            return itemHolder;
        } else if (viewType == TYPE_3) {
            NotificationCashierHolder itemHolder = new NotificationCashierHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_list_cashier_item, parent, false));
            // Set at creation rather than in onBindViewHolder, because every holder of this view
            // type shows the same icon.
            itemHolder.binding.notificationListCashierItemNotifiIcon.setImageResource(R.drawable.ic_green_round_tick);
            return itemHolder;
        } else if (viewType == TYPE_NOTIFY_C2C) {
            NotificationC2COperatorHolder itemHolder = new NotificationC2COperatorHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_notification_c2c, parent, false));
            return itemHolder;
        } else if(viewType == TYPE_5){
            NotificationCashierHolder itemHolder = new NotificationCashierHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_list_cashier_item, parent, false));
            itemHolder.binding.notificationListCashierItemNotifiIcon.setImageResource(R.drawable.ic_red_refund);
            return itemHolder;
        } else if(viewType == TYPE_NOTIFY_MKP){
            NotificationFeedbackHolderMKP itemHolder = new NotificationFeedbackHolderMKP(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_feedback_item, parent, false));
            return itemHolder;
        } else {
            NotificationFeedbackHolder itemHolder = new NotificationFeedbackHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_feedback_item, parent, false));
            return itemHolder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Fetched before the mode is checked, but it is only dereferenced inside the B2C branch,
        // so C2C items are not inspected here.
        B2CPushNotificationModel b2CPushNotificationModel = data.get(position).b2CPushNotificationModel;

        // The marketplace flag is read on every call and takes precedence over
        // typeOfNootification: when it is set, every row uses the MKP feedback holder.
        if (SharedPref.isTypeMarketPlaceShop() ){
             return TYPE_NOTIFY_MKP;
        } else {
            // Checks run in a fixed order, and the first match wins. For example, an item of type
            // "33" that also has a non-empty package_id returns TYPE_2, because the package check
            // comes before the refund check.
            if (typeOfNootification == 1) {

                if (b2CPushNotificationModel.type.equals("19")) {
                    return TYPE_1;
                }

                // A row counts as an order row if it has a single package_id or a non-empty
                // package_ids list.
                if (!b2CPushNotificationModel.additionModel.package_id.equals("") || b2CPushNotificationModel.additionModel.package_ids.size() > 0) {
                    return TYPE_2;
                }

                if (!b2CPushNotificationModel.additionModel.feedback_id.equals("")) {
                    return TYPE_4;
                }
                if (b2CPushNotificationModel.type.equals("33")) {
                    return TYPE_5;
                }

                // Any B2C item that matches none of the checks above is shown as a cashier row.
                return TYPE_3;
            } else {
                return TYPE_NOTIFY_C2C;
            }
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PushNotificationModel model = data.get(position);
        // Read for every holder but unused in the C2C branch, which takes its values from
        // model.notificationC2C instead.
        B2CPushNotificationModel b2CPushNotificationModel = model.b2CPushNotificationModel;
        // Branches on the holder's class, so the bound fields always match the layout created in
        // onCreateViewHolder.
        if (holder instanceof NotificationHolder) {
            NotificationHolder itemHolder = (NotificationHolder) holder;
            itemHolder.binding.notificationListItemTitleTv.setText(b2CPushNotificationModel.subject);
            itemHolder.binding.notificationListItemPickTv.setText(b2CPushNotificationModel.pick);
            itemHolder.binding.notificationListItemDeliveryTv.setText(b2CPushNotificationModel.delivery);
            itemHolder.binding.notificationListItemCollectionTv.setText(b2CPushNotificationModel.collection);
            itemHolder.binding.notificationListItemServiceFeeTv.setText(b2CPushNotificationModel.serviceFee);
            // B2C timestamps are parsed with this pattern and rendered relative to the current
            // time; the MKP branch below uses a different, ISO-style pattern.
            itemHolder.binding.notificationListItemTimeTv.setText(DateTimeUtils.getDayOrHourSinceCurrent(b2CPushNotificationModel.created, "yyyy-MM-dd HH:mm:ss"));

        } else if (holder instanceof NotificationCashierHolder) {
            NotificationCashierHolder itemHolder = (NotificationCashierHolder) holder;
            // The cashier layout reuses the generic pick, delivery, collection and serviceFee
            // fields for its own labels, as the operator branch below does.
            itemHolder.binding.notificationListCashierItemTitleTv.setText(b2CPushNotificationModel.subject);
            itemHolder.binding.notificationListCashierItemTranferMoneyTv.setText(b2CPushNotificationModel.pick);
            itemHolder.binding.notificationListCashierItemAmoutMoneyTv.setText(b2CPushNotificationModel.delivery);
            itemHolder.binding.notificationListCashierItemOrderCountTv.setText(b2CPushNotificationModel.collection);
            itemHolder.binding.notificationListCashierItemAccountTv.setText(b2CPushNotificationModel.serviceFee);
            itemHolder.binding.notificationListCashierItemTimeTv.setText(DateTimeUtils.getDayOrHourSinceCurrent(b2CPushNotificationModel.created, "yyyy-MM-dd HH:mm:ss"));

        } else if (holder instanceof NotificationOperatorHolder) {
            NotificationOperatorHolder itemHolder = (NotificationOperatorHolder) holder;
            itemHolder.binding.notificationListOperatorItemTitleTv.setText(b2CPushNotificationModel.subject);
            itemHolder.binding.notificationListOperatorItemContentTv.setText(b2CPushNotificationModel.pick);
            itemHolder.binding.notificationListOperatorItemCollectionTv.setText(b2CPushNotificationModel.collection);
            itemHolder.binding.notificationListOperatorItemNotiTv.setText(b2CPushNotificationModel.serviceFee);
            itemHolder.binding.notificationListOperatorItemTimeTv.setText(DateTimeUtils.getDayOrHourSinceCurrent(b2CPushNotificationModel.created, "yyyy-MM-dd HH:mm:ss"));

        } else if (holder instanceof NotificationFeedbackHolder) {
            NotificationFeedbackHolder itemHolder = (NotificationFeedbackHolder) holder;
            itemHolder.binding.notificationFeedbackItemTitleTv.setText(b2CPushNotificationModel.subject);
            itemHolder.binding.notificationFeedbackItemContentTv.setText(b2CPushNotificationModel.content);
            itemHolder.binding.notificationFeedbackItemTimeTv.setText(DateTimeUtils.getDayOrHourSinceCurrent(b2CPushNotificationModel.created, "yyyy-MM-dd HH:mm:ss"));

        } else if (holder instanceof NotificationC2COperatorHolder) {
            NotificationC2COperatorHolder itemHolder = (NotificationC2COperatorHolder) holder;
            NotificationC2C item = model.notificationC2C;

            // Types not listed here clear the icon, so a recycled holder does not keep the icon
            // its previous row set.
            if (item.type.equals("1") || item.type.equals("4") || item.type.equals("12") || item.type.equals("13") || item.type.equals("14")) {
                    itemHolder.binding.itemNotificationImgTransportType.setImageResource(R.drawable.ic_check_circle_24dp);
            } else if (item.type.equals("5") || item.type.equals("8") || item.type.equals("9") || item.type.equals("10") || item.type.equals("11")) {
                    itemHolder.binding.itemNotificationImgTransportType.setImageResource(R.drawable.ic_green_moto_deliver);
            } else  if (item.type.equals("15")|| item.type.equals("16")  ) {
                itemHolder.binding.itemNotificationImgTransportType.setImageResource(R.drawable.ic_green_return_package);
            } else if (item.type.equals("0")  ) {
                itemHolder.binding.itemNotificationImgTransportType.setImageResource(R.drawable.ic_green_talk);
            } else if (item.type.equals("3")  ) {
                itemHolder.binding.itemNotificationImgTransportType.setImageResource(R.drawable.ic_green_dolar_coin);
            } else if (item.type.equals("19")  ) {
                itemHolder.binding.itemNotificationImgTransportType.setImageResource(R.drawable.ic_green_report);
            } else {
                itemHolder.binding.itemNotificationImgTransportType.setImageDrawable(null);
            }

            itemHolder.binding.itemNotificationTxtTitle.setText(item.title);
            // The last line of the content is shown as the package status and the lines before it
            // as the body. For example, "A\nB\nDone" gives body "A\nB" and status "Done", while a
            // single line "Done" gives an empty body, which is hidden. String.split drops trailing
            // empty strings, so "A\n" splits to ["A"] and "A" becomes the status.
            String[] statusPackage = item.content.split("\n");
            StringBuilder lastWord = new StringBuilder("");
            // The loop stops before the last element, and a newline is appended only between the
            // kept lines, so the body never ends with a separator.
            for (int i = 0; i < statusPackage.length - 1; i++) {
                lastWord.append(statusPackage[i]);
                if (i < statusPackage.length - 2)
                    lastWord.append("\n");
            }
            // Visibility is set both ways on every bind, so a recycled row does not keep the
            // hidden or shown state of its previous item.
            if (lastWord.toString().length() == 0) {
                itemHolder.binding.itemNotificationTxtContent.setVisibility(View.GONE);
            } else {
                itemHolder.binding.itemNotificationTxtContent.setVisibility(View.VISIBLE);
            }
            itemHolder.binding.itemNotificationTxtContent.setText(lastWord.toString());
            // The status color and font are applied on every bind, not only in the layout, so each
            // row's status always gets this style.
            itemHolder.binding.itemNotificationTxtPackageStatus.setTextColor(Color.parseColor("#00904a"));
            itemHolder.binding.itemNotificationTxtPackageStatus.setFontForText(GhtkTextView.MediumItalic);
            itemHolder.binding.itemNotificationTxtPackageStatus.setText(statusPackage[statusPackage.length - 1]);

            itemHolder.binding.itemNotificationTxtTime.setText(item.getTime());
            // The listener is attached on each bind and captures the current item, so the callback
            // receives the NotificationC2C object rather than a position.
            itemHolder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (notificationListener != null) {
                        notificationListener.onClick(v, item);
                    }
                }
            });
        } else if (holder instanceof NotificationFeedbackHolderMKP) {
            NotificationFeedbackHolderMKP itemHolder = (NotificationFeedbackHolderMKP) holder;
            itemHolder.binding.notificationFeedbackItemTitleTv.setText(b2CPushNotificationModel.subject);
            itemHolder.binding.notificationFeedbackItemContentTv.setText(b2CPushNotificationModel.content);
            itemHolder.binding.notificationFeedbackItemTimeTv.setText(DateTimeUtils.getDayOrHourSinceCurrent(b2CPushNotificationModel.created, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"));
            // The position captured here is the one passed to this bind, not the adapter position
            // at click time as the holders' constructors use.
            holder.itemView.setOnClickListener(view -> {
              if (notificationListener != null){
                  notificationListener.onClick(view,position);
              }

            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before data arrives.
        return this.data == null ? 0 : this.data.size();
    }

    /**
     * Binds the inflated view once with DataBindingUtil. The click listener is registered a single
     * time per holder and looks up getAdapterPosition at click time, which RecyclerView reports as
     * NO_POSITION (-1) while the row is being removed.
     */
    class NotificationHolder extends RecyclerView.ViewHolder {
        private NotificationListItemBinding binding;

        NotificationHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(view -> {
                if (notificationListener != null)
                    notificationListener.onClick(view, getAdapterPosition());
            });
        }

    }

    /**
     * Serves both the cashier and refund view types; only the icon set in onCreateViewHolder tells
     * them apart.
     */
    class NotificationCashierHolder extends RecyclerView.ViewHolder {
        private NotificationListCashierItemBinding binding;

        NotificationCashierHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(view -> {
                if (notificationListener != null)
                    notificationListener.onClick(view, getAdapterPosition());
            });
        }

    }

    /**
     * Order rows, including items that carry only a package_ids list.
     */
    class NotificationOperatorHolder extends RecyclerView.ViewHolder {
        private NotificationListOperatorItemBinding binding;

        NotificationOperatorHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(view -> {
                if (notificationListener != null)
                    notificationListener.onClick(view, getAdapterPosition());
            });
        }

    }

    /**
     * Its constructor registers no click listener; onBindViewHolder attaches one on each bind,
     * using that bind's position.
     */
    class NotificationFeedbackHolderMKP extends RecyclerView.ViewHolder {
        NotificationFeedbackItemBinding binding;

        NotificationFeedbackHolderMKP(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    /**
     * Used for TYPE_4 and any other unhandled view type, with a click listener that reports the
     * adapter position at click time.
     */
    class NotificationFeedbackHolder extends RecyclerView.ViewHolder {
        NotificationFeedbackItemBinding binding;

        NotificationFeedbackHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(view -> {
                if (notificationListener != null){
                    notificationListener.onClick(view,getAdapterPosition());
                }
            });
        }

    }


    /**
     * As with the MKP holder, the constructor registers no click listener; the C2C branch of
     * onBindViewHolder attaches one that reports the bound item.
     */
    class NotificationC2COperatorHolder extends RecyclerView.ViewHolder {
        private ItemNotificationC2cBinding binding;

        NotificationC2COperatorHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }

    }

}
