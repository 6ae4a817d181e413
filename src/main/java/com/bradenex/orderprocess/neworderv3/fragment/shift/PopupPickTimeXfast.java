/*
 * Shows an anchored popup where the user picks a shift for a package's XFastObj and reports the
 * result through CallbackPopup. newInstance stores the inputs, and show() binds the layout,
 * renders the cached teams, requests fresh booking data and then opens the dialog. The wheel
 * listener, displayData and the booking callback all write the chosen team's times into the shared
 * xFastObj and positionSelected. Confirm hands that mutated object back. Two modes follow the
 * transport type: the XFAST mode formats pick and deliver timestamps as hours and minutes, and the
 * other mode shows "from-to" hour ranges.
 */
package com.bradenex.orderprocess.neworderv3.fragment.shift;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.databinding.ViewPickTimeXfastV2Binding;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XTeamObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Fragment;
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.utils.OrderUtils;
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.loopview.LoopScrollListener;
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PopupPickTimeXfast {

    /**
     * The context is taken from the anchor view v, and xFastObj is copied from the item only when
     * the item is non-null, so a null item makes show() bail out and report null.
     */
    public static PopupPickTimeXfast newInstance(CreateNewOrderV3Fragment createNewOrderV3Fragment, PackageItemModel item,
                                                  View v, CallbackPopup callbackPopup){
        PopupPickTimeXfast popupShipTime = new PopupPickTimeXfast();
        popupShipTime.callbackPopup = callbackPopup;
        popupShipTime.mView = v;
        popupShipTime.context = v.getContext();
        popupShipTime.fragment = createNewOrderV3Fragment;
        popupShipTime.itemModel = item;
        if(item!=null) popupShipTime.xFastObj = item.getxFastObj();
        return popupShipTime;
    }

    private Context context;

    public Context getContext(){
        return context;
    }

    EasyDialog easyPopup;
    ViewPickTimeXfastV2Binding binding;

    private Fragment fragment;

    CallbackPopup callbackPopup;

    PackageItemModel itemModel;

    private View mView;
    private XFastObj xFastObj;

    private ProgressDrawable progressDrawable = new ProgressDrawable();

    /**
     * Set in show() before setupViews and displayData, because both branch on it.
     */
    private boolean isXfastNow = false;

    /**
     * True while the booking request is pending, and the confirm button ignores clicks during that
     * time.
     */
    private boolean showLoading = false;

    /**
     * Wheel labels built in the same order as xFastObj's team list, so a wheel index is also a
     * team index.
     */
    List<String> listPick = new ArrayList<>();

    List<String> listDeliver = new ArrayList<>();

    /**
     * Index of the chosen team in both the wheel and the team list, reset to 0 by every
     * displayData call.
     */
    private int positionSelected = 0;

    public interface CallbackPopup{
        void onSelectShift(XFastObj xFastObj);
    }

    public void show(){
        // Without a context, an XFastObj or a team list, no dialog is shown and the current
        // xFastObj, possibly null, is passed straight to the callback.
        if(getContext()==null || getContext().getResources() == null
                || xFastObj == null || xFastObj.getxTeamObj() == null){
            if(callbackPopup != null){
                callbackPopup.onSelectShift(xFastObj);
            }
            return;
        }
        isXfastNow = itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST;
        boolean isOnTop = mView == null || GenerateUtils.isPositionOnTop(mView);
        // Gravity is GRAVITY_BOTTOM when there is no anchor view or the anchor sits on top, otherwise GRAVITY_TOP.
        int gravity = isOnTop? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP;

        // The layout must be bound by setupViews before displayData and showLoading touch the
        // binding, which is why these calls run in this order.
        View view = fragment.getLayoutInflater().inflate(R.layout.view_pick_time_xfast_v2, null);

        setupViews(view);

        // The cached teams are rendered first so the wheel is filled while the refresh below is
        // pending.
        displayData();

        //Cập nhật lịch booking
        updateNewBookingList();

        binding.btnConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Confirming during loading would hand back data that the pending response is
                // about to replace.
                if(showLoading){
                    return;
                }
                if(callbackPopup != null){
                    callbackPopup.onSelectShift(xFastObj);
                }
                if(easyPopup!=null){
                    easyPopup.dismiss();
                }
            }
        });

        binding.pickShift.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // Selecting the current index again is skipped. Otherwise the chosen team's times
                // are copied into xFastObj the same way as at the end of displayData, so the
                // object the callback receives always matches the wheel.
                if(item != positionSelected){
                    XTeamObj team = xFastObj.getxTeamObj().get(item);
                    if(isXfastNow){
                        xFastObj.setDate_to_delay_pick(team.getDateToDelayPick());
                        if(team.getDateToDelayDeliver()!=null && !team.getDateToDelayDeliver().isEmpty()){
                            xFastObj.setDate_to_delay_deliver(team.getDateToDelayDeliver().get(0));
                        }
                    }else {
                        String pickTime =  OrderUtils.getHourXfast(team.getPickingFrom()) + "-" + OrderUtils.getHourXfast(team.getPickingTo());
                        String deliverTime = OrderUtils.getHourXfast(team.getDeliveringFrom()) + "-" + OrderUtils.getHourXfast(team.getDeliveringTo());
                        xFastObj.setDate_to_delay_pick(pickTime);
                        xFastObj.setDate_to_delay_deliver(deliverTime);
                        xFastObj.setPickingFrom(team.getPickingFrom());
                        xFastObj.setDeliveringFrom(team.getDeliveringFrom());
                    }
                    positionSelected = item;
                    displayDeliveryTime(positionSelected);
                }
            }
        });

        // easyPopup is assigned only here, after the request has started, so the booking callbacks
        // guard their dismiss with a null check.
        easyPopup = new EasyDialog(getContext())
                .setLayout(view)
                .setBackgroundColor(getContext().getResources()
                        .getColor(R.color.white))
                .setLocationByAttachedView(mView)
                .setGravity(gravity)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();
    }

    private void updateNewBookingList(){
        showLoading(true);
        // Sends the item and its current XFastObj and passes the result to the callback.
        CreateNewOrderV3Interacter.newInstance(context).checkBookingForXFast(
                itemModel, itemModel.getxFastObj(), 1, new GhtkCallback<XFastObj>() {
                    @Override
                    public void onSuccess(XFastObj data) {
                        showLoading(false);
                        // The new object replaces both the item's copy and the popup's copy, so
                        // later wheel changes and the confirm button act on the fresh data.
                        itemModel.setxFastObj(data);
                        xFastObj = data;
                        // Re-rendering resets the selection to the team whose pick time equals the
                        // new object's date_to_delay_pick, or to the first team if none does.
                        displayData();
                    }

                    @Override
                    public void onFailure(String error) {
                        showLoading(false);

                        if(callbackPopup != null){
                            // A failed refresh reports null instead of the stale object and closes
                            // the popup.
                            callbackPopup.onSelectShift(null);
                        }
                        if(easyPopup!=null){
                            easyPopup.dismiss();
                        }
                    }
                });
    }

    private void showLoading(boolean isShow){
        showLoading = isShow;
        if(isShow){
            binding.loadingImage.setVisibility(View.VISIBLE);
            // The drawable only animates between start and stop, so hiding the image also stops
            // it.
            progressDrawable.start();
        } else {
            binding.loadingImage.setVisibility(View.GONE);
            progressDrawable.stop();
        }
    }

    private void displayData(){
        listPick.clear();
        positionSelected = 0;
        int i = 0;
        Calendar calendar = Calendar.getInstance();
        // In XFAST mode a pick time such as 9:05 becomes "09h05" and 14:30 becomes "14h30". Each
        // team whose raw pick value equals the stored one becomes the selection, so if several
        // match, the last one wins.
        for(XTeamObj xTeamObj: xFastObj.getxTeamObj()){
            if(isXfastNow){
                calendar.setTime(DateTimeUtils.convertStringToDate(xTeamObj.getDateToDelayPick(), "yyyy-MM-dd HH:mm:ss"));
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                listPick.add("" + (hour < 10 ? "0"+hour : hour + "") + "h" + (minute < 10 ? "0" + minute : minute + ""));
                if(xFastObj.getDate_to_delay_pick().equals(xTeamObj.getDateToDelayPick())){
                    positionSelected = i;
                }
            }else {
                String pickTime = OrderUtils.getHourXfast(xTeamObj.getPickingFrom()) + "-" + OrderUtils.getHourXfast(xTeamObj.getPickingTo());
                listPick.add(pickTime);
                // In the range mode the stored pick value is compared with the formatted label,
                // because the listener and the code below store that same label format.
                if(xFastObj.getDate_to_delay_pick().equals(pickTime)){
                    positionSelected = i;
                }
            }
            i++;

        }

        // Writes the selected team back into xFastObj, so even without any wheel movement the
        // object holds the type string and the times of a real team.
        if(isXfastNow){
            xFastObj.setXfastType("xfast_now");
            xFastObj.setDate_to_delay_pick(xFastObj.getxTeamObj().get(positionSelected).getDateToDelayPick());
            if(xFastObj.getxTeamObj().get(positionSelected).getDateToDelayDeliver()!=null && !xFastObj.getxTeamObj().get(positionSelected).getDateToDelayDeliver().isEmpty()){
                xFastObj.setDate_to_delay_deliver(xFastObj.getxTeamObj().get(positionSelected).getDateToDelayDeliver().get(0));
            }
        }else {
            xFastObj.setXfastType("xfast_2h");
            XTeamObj team = xFastObj.getxTeamObj().get(positionSelected);
            String pickTime = OrderUtils.getHourXfast(team.getPickingFrom()) + "-" + OrderUtils.getHourXfast(team.getPickingTo());
            String deliverTime = OrderUtils.getHourXfast(team.getDeliveringFrom()) + "-" + OrderUtils.getHourXfast(team.getDeliveringTo());
            xFastObj.setDate_to_delay_pick(pickTime);
            xFastObj.setDate_to_delay_deliver(deliverTime);
            xFastObj.setPickingFrom(team.getPickingFrom());
            xFastObj.setDeliveringFrom(team.getDeliveringFrom());
        }

        // The wheel gets its start index before the data list so it opens on the matched team.
        binding.pickShift.setInitPosition(positionSelected);
        binding.pickShift.setDataList(listPick);

        displayDeliveryTime(positionSelected);
    }

    private void setupViews(View view){

        binding = DataBindingUtil.bind(view);

        // If binding fails, the rest of the setup is skipped.
        if(binding==null) return;

        binding.loadingImage.setImageDrawable(progressDrawable);

        // Only the range mode changes the deliver title and splits the row 0.55 to 0.45 between
        // the pick and deliver columns. The XFAST mode keeps the layout's own values.
        if(!isXfastNow){
            //giao
            binding.tvDeliverTitle.setText("Giao");
            LinearLayout.LayoutParams paramData = (LinearLayout.LayoutParams) binding.llPickTime.getLayoutParams();
            paramData.weight = 0.55f;
            binding.llPickTime.setLayoutParams(paramData);

            paramData = (LinearLayout.LayoutParams) binding.llDeliverTime.getLayoutParams();
            paramData.weight = 0.45f;
            binding.llDeliverTime.setLayoutParams(paramData);
        }

    }

    private void displayDeliveryTime(int position){
        listDeliver.clear();
        // The position must be a valid index into the team list, which the wheel and displayData
        // both ensure because they draw from that list.
        XTeamObj team = xFastObj.getxTeamObj().get(position);
        if(isXfastNow){
            Calendar calendar = Calendar.getInstance();
            // Every deliver timestamp is formatted like the pick times, for example "2024-01-01
            // 16:00:00" becomes "16h00", but only the first one is shown.
            if(team.getDateToDelayDeliver()!=null && team.getDateToDelayDeliver().size() > 0){
                for(String date: team.getDateToDelayDeliver()){
                    calendar.setTime(DateTimeUtils.convertStringToDate(date, "yyyy-MM-dd HH:mm:ss"));
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    listDeliver.add("" + (hour < 10 ? "0"+hour : hour + "") + "h" + (minute < 10 ? "0" + minute : minute + ""));
                }
            }

        }else {
            String time = OrderUtils.getHourXfast(team.getDeliveringFrom()) + "-" + OrderUtils.getHourXfast(team.getDeliveringTo());
            listDeliver.add(time);
        }

        // When the team has no deliver timestamps, the list stays empty and the previous label is
        // left unchanged.
        if(listDeliver.size() > 0){
            binding.tvDeliverTime.setText(listDeliver.get(0));
        }
    }

    public enum TYPE_PICK_TIME{
        PICK, DELIVER
    }
}
