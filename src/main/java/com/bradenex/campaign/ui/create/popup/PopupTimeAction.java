/*
 * Shows a popup anchored to a given view with wheels for days, hours and minutes, preset from a
 * minute count, and hands the chosen duration back as total minutes. newInstance stores the
 * callback, anchor, fragment and starting value. show() splits that value across the wheels, wires
 * the confirm button and the wheel listeners, then opens the dialog and keeps it so the confirm
 * handler can close it. The listeners keep the choice at or below 90 days.
 */
package com.bradenex.campaign.ui.create.popup;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.customview.GHTKLoopView;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PopupTimeAction {
    CallbackPopup callbackPopup;
    EasyDialog easyPopup;
    View mView;
    Context context;
    Fragment fragment;
    int minuteTotal = 0;

    public static PopupTimeAction newInstance(int minuteTotal, Fragment fragment, View view, CallbackPopup callback) {
        PopupTimeAction popupTimeAction = new PopupTimeAction();
        popupTimeAction.callbackPopup = callback;
        popupTimeAction.mView = view;
        popupTimeAction.context = view.getContext();
        popupTimeAction.fragment = fragment;
        popupTimeAction.minuteTotal = minuteTotal;
        return popupTimeAction;
    }

    public Context getContext() {
        return context;
    }

    public void show() {
        // Without a context or its resources the colors below cannot be read, so nothing is shown.
        if (getContext() == null || getContext().getResources() == null) return;
        View popup_content = fragment.getLayoutInflater().inflate(R.layout.view_time_action, null);
        GHTKLoopView days = popup_content.findViewById(R.id.days);
        GHTKLoopView hours = popup_content.findViewById(R.id.hours);
        GHTKLoopView minutes = popup_content.findViewById(R.id.minutes);
        View btnConfirm = popup_content.findViewById(R.id.camp_btnConfirm);

        // Split into whole days, leftover hours and leftover minutes; 1530 minutes gives d = 1530
        // / 1440 = 1, h = 25 % 24 = 1, m = 30.
        int d = (minuteTotal / 24) / 60;
        int h = (minuteTotal / 60) % 24;
        int m = minuteTotal % 60;

        days.setInitPosition(d);
        hours.setInitPosition(h);
        minutes.setInitPosition(m);
        // Each list runs from "0" upwards in steps of one, so a wheel's position equals the number
        // it shows.
        days.setDataList(initDays());
        hours.setDataList(initHours());
        minutes.setDataList(initMinutes());

        btnConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (callbackPopup != null) {
                    // Inverse of the split above: 1 day, 1 hour and 30 minutes give 1440 + 60 + 30
                    // = 1530.
                    callbackPopup.onSelectTime(days.getSelectedItem() * 24 * 60 + hours.getSelectedItem() * 60 + minutes.getSelectedItem());
                }
                if (easyPopup != null) {
                    easyPopup.dismiss();
                }
            }
        });
        // The last day is the upper limit, so hours and minutes must be zero there
        days.setLoopListener(item -> {
            if (item == initDays().size() - 1) {
                hours.setPosition(0);
                minutes.setPosition(0);
            }
        });

        // Moving hours off zero while day 90 is selected steps the days back to 89, because 90
        // days plus any hours would pass the limit; minutes below follow the same rule.
        hours.setLoopListener(item -> {
            if (days.getSelectedItem() == initDays().size() - 1) {
                if(item == 0) return;
                days.setPosition(initDays().size() -2);
            }
        });

        minutes.setLoopListener(item -> {
            if (days.getSelectedItem() == initDays().size() - 1) {
                if(item == 0) return;
                days.setPosition(initDays().size() -2);
            }
        });

        // Tapping outside also closes the popup, and then the callback is not called.
        this.easyPopup = new EasyDialog(getContext())
                .setLayout(popup_content)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(mView)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();
    }

    /**
     * 91 entries, 0 to 90, so the last index means 90 days.
     */
    private List<String> initDays() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 91; i++) {
            list.add(i + "");
        }
        return list;
    }

    private List<String> initHours() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            list.add(i + "");
        }
        return list;
    }

    private List<String> initMinutes() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            list.add(i + "");
        }
        return list;
    }

    /**
     * Receives total minutes; the largest choice the listeners allow, 90 days with zero hours and
     * minutes, gives 129600.
     */
    public interface CallbackPopup {
        void onSelectTime(int minute);
    }
}
