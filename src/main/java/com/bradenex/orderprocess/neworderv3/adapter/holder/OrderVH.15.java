package com.bradenex.orderprocess.neworderv3.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.connectpoint.XfastConnectPointsView;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.model.ShiftTime;
import com.bradenex.orderprocess.model.TransportOptionType;
import com.bradenex.orderprocess.model.TransportType;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.ViewUtils;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * View holder for one package order row. It holds label sets for both the new and the old layout,
 * and isEnableNewOrderV3 picks which set is written.
 */
public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {
    @BindView(R.id.ivArrowPickDateFly)
    ImageView ivArrowPickDateFly;
    @BindView(R.id.ivArrowDeliverDateFly)
    ImageView ivArrowDeliverDateFly;
    @BindView(R.id.ivDeliverArrow6h)
    ImageView ivDeliverDateArrow6h;
    @BindView(R.id.ivPickArrow6h)
    ImageView ivPickArrow6h;
    @BindView(R.id.ivArrowDeliverDateRoad)
    ImageView ivArrowDeliverDateRoad;
    @BindView(R.id.ivPickArrowRoad)
    ImageView ivPickArrowRoad;

    @BindView(R.id.tv_pick_date_fly)
    GhtkTextView tvPickDateFly;
    @BindView(R.id.tv_deliver_date_fly)
    GhtkTextView tvDeliverDateFly;

    @BindView(R.id.tv_deliver_date_6h)
    GhtkTextView tvDeliverDate6h;
    @BindView(R.id.tv_pick_date_6h)
    GhtkTextView tvPickDate6h;
    @BindView(R.id.tvXfastDeliver2h)
    GhtkTextView tvXfastDeliver2h;

    @BindView(R.id.deliver_date)
    TextView textViewDeliverDate;
    @BindView(R.id.deliver_arrow)
    ImageView ivDeliverArrow;
    @BindView(R.id.pick_arrow)
    ImageView ivPickArrow;

    @BindView(R.id.pickDate)
    TextView textViewPickDate;
    @BindView(R.id.tv_pick_date_road)
    GhtkTextView tvPickDateRoad;
    @BindView(R.id.tv_deliver_date_road)
    GhtkTextView tvDeliverDateRoad;
    @BindView(R.id.expected_pick)
    CustomSpinner spinnerExpactedPick; // spinner thoi gian dinh ki lay hang
    @BindView(R.id.expected_deliver)
    CustomSpinner spinnerExpactedDeliver; //spinner thoi gian dinh ki giao hang

    @BindView(R.id.pick_address)
    Spinner spinnerPickAddress; //spinner chon dia chi

    AdapterShiftTime mAdapterDeliverTimes;
    AdapterShiftTime mAdapterPickTimesXFast;
    AdapterShiftTime mAdapterDeliverTimesXFast;
    @BindView(R.id.viewScheduledDeliverTime)
    LinearLayout viewScheduledDeliverTime;
    @BindView(R.id.viewScheduledDeliverTimeText)
    TextView viewScheduledDeliverTimeText;
    @BindView(R.id.viewXFastConnectPoints)
    XfastConnectPointsView viewXfastConnectPoint;
    @BindView(R.id.tvXfastLinkPointsDeliver)
    GhtkTextView tvXfastLinkPointsDeliver;

    /**
     * Used only by showHintView, which cancels and replaces it on each expand.
     */
    Timer timer;
    /**
     * When false, only textViewPickDate, textViewDeliverDate and their arrows are updated.
     */
    private boolean isEnableNewOrderV3;

    private void updatePickTimeForXFast2h(PackageItemModel data, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {// update lay - giao o tren 1 dong
            if (data.getxFastObj() != null) {
                // Text is written only when the picking point is set, the type is "xfast_2h" and
                // the new layout is on. Otherwise the label keeps its previous text.
                if (!StringUtils.isEmpty(data.getxFastObj().getPickingFrom()) && (data.getxFastObj().getXfastType().equals("xfast_2h")) && isEnableNewOrderV3) {
                    String pickDate = "Lấy " + data.getxFastObj().getDate_to_delay_pick();
                    String deliverDateAndHour = "Giao " + data.getxFastObj().getDate_to_delay_deliver();
                    tvXfastDeliver2h.setText(pickDate + " & " + deliverDateAndHour);
                    showHintXfast2h(data, true);
                }
            }
        } else {
            tvXfastDeliver2h.setText("");
        }
    }

    private void updatePickTimeForXFastLinkPoint(PackageItemModel data, String pickdate, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            // An empty pickdate clears the label even when a pick time is selected.
            if (StringUtils.isEmpty(pickdate)) {
                tvXfastLinkPointsDeliver.setText("");
            } else if (data.getmPickTimeSelected() != null && !StringUtils.isEmpty(data.getmPickTimeSelected().getTextTimeParent())) {
                String text = "";
                // The separating space is added only for non-empty text, so parent "A" with text
                // "B" gives "Lấy A B" and with empty text gives "Lấy A".
                if (!data.getmPickTimeSelected().text.isEmpty()) {
                    text = " " + data.getmPickTimeSelected().text;
                }
                tvXfastLinkPointsDeliver.setText(String.format(Locale.getDefault(), "Lấy %s",
                        data.getmPickTimeSelected().getTextTimeParent() + text));
            } else {
                tvXfastLinkPointsDeliver.setText(String.format(Locale.getDefault(), "Lấy %s", pickdate));
            }
        }
    }

    public void onSelectDeliverTime(final PackageItemModel data, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            // Both delay dates must be present. If either is empty, only the deliver label is
            // cleared and the pick label keeps its text. Each date is read as yyyy-MM-dd HH:mm:ss
            // and cut down to its HH:mm part.
            if (!org.apache.commons.lang3.StringUtils.isEmpty(data.getxFastObj().getDate_to_delay_pick()) && !org.apache.commons.lang3.StringUtils.isEmpty(data.getxFastObj().getDate_to_delay_deliver())) {
                updateDeliverTime(data, String.format("Giao trước %s", DateTimeUtils.convertDateStringToDateString(data.getxFastObj().getDate_to_delay_deliver(), "yyyy-MM-dd HH:mm:ss", "HH:mm")));
                updatePickTime(data, String.format("Lấy trước %s", DateTimeUtils.convertDateStringToDateString(data.getxFastObj().getDate_to_delay_pick(), "yyyy-MM-dd HH:mm:ss", "HH:mm")), position);
            } else {
                updateDeliverTime(data, "");
            }
        } else if (data.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            // The position indexes the deliver times list and must be within its range. The entry
            // is cast to ShiftTime and becomes the selected deliver time.
            data.setDeliverTimeSelected((ShiftTime) data.getDeliverTimes().get(position));
            updateDeliverTime(data, data.getmDeliverTimeSelected().name);
        }
        // The flag is 0 for XFast and XFast 2h, whose times come from xFastObj. It is 1 for the
        // other types, where the position picked a shift.
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            data.setChangedDeliverTime(0);
        } else {
            data.setChangedDeliverTime(1);
        }
        // The lunar delay popup shows once. Clearing the flag stops later reselections from
        // showing it again.
        if (data.getmDeliverTimeSelected() != null
                && data.isShowDelayLunar() && data.getmDeliverTimeSelected().isShowLunarMsg()) {
            mAdapter.getOnActionOrderListener().showPopupExplain("Thông báo", data.getmDeliverTimeSelected().getDelayLunarMessage());
            data.setShowDelayLunar(false);
        }
    }

    public void updatePickTime(PackageItemModel data, String pickdate, int position) {
        // Arrows turn black when a value is shown and gray when it is empty. The new layout writes
        // the road or fly label by type, and the 6h label on every call whatever the type.
        if (isEnableNewOrderV3) {
            if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ROAD) {
                if (StringUtils.isEmpty(pickdate)) {
                    ivPickArrowRoad.setImageResource(R.drawable.ic_arrow_down_gray_shop);
                    tvPickDateRoad.setText("");
                } else {
                    tvPickDateRoad.setText(String.format(Locale.getDefault(), "Lấy %s", pickdate));
                    ivPickArrowRoad.setImageResource(R.drawable.ic_arrow_down_black);
                }
            } else {
                if (StringUtils.isEmpty(pickdate)) {
                    ivArrowPickDateFly.setImageResource(R.drawable.ic_arrow_down_gray_shop);
                    tvPickDateFly.setText("");
                } else {
                    ivArrowPickDateFly.setImageResource(R.drawable.ic_arrow_down_black);
                    tvPickDateFly.setText(String.format(Locale.getDefault(), "Lấy %s", pickdate));
                }
            }
            if (StringUtils.isEmpty(pickdate)) {
                ivPickArrow6h.setImageResource(R.drawable.ic_arrow_down_gray_shop);
                tvPickDate6h.setText("");
            } else {
                ivPickArrow6h.setImageResource(R.drawable.ic_arrow_down_black);
                // The 6h label prefers the selected pick time's parent text over the pickdate
                // passed in.
                if (data.getmPickTimeSelected() != null && !StringUtils.isEmpty(data.getmPickTimeSelected().getTextTimeParent())) {
                    tvPickDate6h.setText(String.format(Locale.getDefault(), "Lấy %s", data.getmPickTimeSelected().getTextTimeParent()));
                } else {
                    tvPickDate6h.setText(String.format(Locale.getDefault(), "Lấy %s", pickdate));
                }
            }
            updatePickTimeForXFastLinkPoint(data,pickdate,position);
        } else {
            // The old layout shows the raw text with no "Lấy" prefix.
            textViewPickDate.setText(pickdate);
            if (StringUtils.isEmpty(pickdate)) {
                ivPickArrow.setImageResource(R.drawable.ic_arrow_down_gray_shop);
            } else {
                ivPickArrow.setImageResource(R.drawable.ic_arrow_down_black);
            }
        }
    }

    public void updateDeliverTime(PackageItemModel data, String deliverdate) {
        if (isEnableNewOrderV3) {
            if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ROAD) {
                if (StringUtils.isEmpty(deliverdate)) {
                    ivArrowDeliverDateRoad.setImageResource(R.drawable.ic_arrow_down_gray_shop);
                    tvDeliverDateRoad.setText("");
                } else {
                    ivArrowDeliverDateRoad.setImageResource(R.drawable.ic_arrow_down_black);
                    tvDeliverDateRoad.setText(String.format(Locale.getDefault(), "Giao %s", deliverdate));
                }
            } else {
                if (StringUtils.isEmpty(deliverdate)) {
                    ivArrowDeliverDateFly.setImageResource(R.drawable.ic_arrow_down_gray_shop);
                    tvDeliverDateFly.setText("");

                } else {
                    ivArrowDeliverDateFly.setImageResource(R.drawable.ic_arrow_down_black);
                    tvDeliverDateFly.setText(String.format(Locale.getDefault(), "Giao %s", deliverdate));
                }
            }
            if (StringUtils.isEmpty(deliverdate)) {
                ivDeliverDateArrow6h.setImageResource(R.drawable.ic_arrow_down_gray_shop);
                tvDeliverDate6h.setText("");
            } else {
                ivDeliverDateArrow6h.setImageResource(R.drawable.ic_arrow_down_black);
                tvDeliverDate6h.setText(String.format(Locale.getDefault(), "Giao %s",deliverdate));
            }
        } else {
            // The old layout shows the raw text with no "Giao" prefix.
            textViewDeliverDate.setText(deliverdate);
            if (StringUtils.isEmpty(deliverdate)) {
                ivDeliverArrow.setImageResource(R.drawable.ic_arrow_down_gray_shop);
            } else {
                ivDeliverArrow.setImageResource(R.drawable.ic_arrow_down_black);
            }
        }
        // This runs for both layouts, after the labels have been set.
        updateLineXfastNormal(data);
    }

    public void updateDataDeliverTime(final PackageItemModel data, int position) {
        String dateTemp = "";
        if (data.getmDeliverTimeSelected() != null) {
            dateTemp = data.getmDeliverTimeSelected().name;
        }
        updateDeliverTime(data, dateTemp);
        // Link point orders also hand the deliver list to the connect-points view.
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            setXfastLinkPointDeliveryShiftTime(data, position);
        }
    }

    private void updateXfastLinkPoint(PackageItemModel data, int position) {
    }

    private void setXfastLinkPointPickShiftTime(PackageItemModel data, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            // The selection is set on the view before getFeeShip is called.
            viewXfastConnectPoint.setMPickTimeSelected(data.getmPickTimeSelected());
            viewXfastConnectPoint.getFeeShip(false);
        }
    }

    private void setXfastLinkPointDeliveryShiftTime(PackageItemModel data, int position) {
        viewXfastConnectPoint.setListDeliveryShiftTime(data.getDeliverTimes());
        // The loading flag is cleared only once the list has been handed to the view.
        data.setLoadingDeliverTime(false);
    }

    private void showDeliverTime(PackageItemModel data, boolean isShow, int position) {
        // The scheduled deliver block is hidden for eco, XFast, XFast 2h and pick-money-only
        // orders. For the others it is shown only when validAddressBC holds.
        if (data.getTransportOptionType() == TransportOptionType.TYPE_ECO
                || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H
                || data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            getViewScheduledDeliverTime().setVisibility(View.GONE);
            getViewScheduledDeliverTimeText().setVisibility(View.GONE);
        } else {
            if (data.validAddressBC()) {
                getViewScheduledDeliverTime().setVisibility(View.VISIBLE);
                getViewScheduledDeliverTimeText().setVisibility(View.VISIBLE);
            } else {
                getViewScheduledDeliverTime().setVisibility(View.GONE);
                getViewScheduledDeliverTimeText().setVisibility(View.GONE);
            }
        }
    }

    /**
     * The time is updated before the short view and the link point pick shift, so those two run
     * after it.
     */
    public void updateDataPickTime(PackageItemModel data, int position) {
        updateTime(data, position);
        updateDataShortView(data, position);
        setXfastLinkPointPickShiftTime(data, position);
    }

    public CustomSpinner getSpinnerExpactedPick() {
        return spinnerExpactedPick;
    }

    public CustomSpinner getSpinnerExpactedDeliver() {
        return spinnerExpactedDeliver;
    }

    public Spinner getSpinnerPickAddress() {
        return spinnerPickAddress;
    }

    public AdapterShiftTime getmAdapterDeliverTimes() {
        return mAdapterDeliverTimes;
    }

    public void setmAdapterDeliverTimes(AdapterShiftTime mAdapterDeliverTimes) {
        this.mAdapterDeliverTimes = mAdapterDeliverTimes;
    }

    public AdapterShiftTime getmAdapterPickTimesXFast() {
        return mAdapterPickTimesXFast;
    }

    public void setmAdapterPickTimesXFast(AdapterShiftTime mAdapterPickTimesXFast) {
        this.mAdapterPickTimesXFast = mAdapterPickTimesXFast;
    }

    public AdapterShiftTime getmAdapterDeliverTimesXFast() {
        return mAdapterDeliverTimesXFast;
    }

    public void setmAdapterDeliverTimesXFast(AdapterShiftTime mAdapterDeliverTimesXFast) {
        this.mAdapterDeliverTimesXFast = mAdapterDeliverTimesXFast;
    }
    public LinearLayout getViewScheduledDeliverTime() {
        return viewScheduledDeliverTime;
    }

    public TextView getViewScheduledDeliverTimeText() {
        return viewScheduledDeliverTimeText;
    }

    // Expands a hidden view after a short delay
    private void showHintView(View view) {
        // Only a collapsed view is scheduled. A view that is already visible is left as it is, so
        // repeated calls do not replay the expand.
        if (view.getVisibility() == View.GONE) {
            // A cancelled Timer cannot take new tasks, so a fresh one is created after it.
            // Cancelling first drops any expand still pending, so only the latest call fires. The
            // timer must be assigned before the first call, because cancel is called on it without
            // a null check.
            timer.cancel();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, so the expand is posted
                    // back to the view's UI thread. It starts 200 ms after scheduling.
                    view.post(() -> {
                        ViewUtils.expand(view, 100);
                    });
                }
            }, 200);
        }
    }

}
