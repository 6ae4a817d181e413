/*
 * Builds the same anchored wheel-picker popup as the shift picker, this time using a fragment.
 * newInstance copies its arguments into fields, and show() must then be called. show() inflates
 * the layout through the fragment's inflater, fills the shift wheel, and picks the starting shift
 * from shiftTimesSelected. Unless the mode is pick with normal transport, it also fills a time
 * wheel from the chosen shift's deliver times and moves it to the slot whose id matches the
 * selection. The confirm button passes the chosen ShiftTime, with the picked slot's data written
 * onto it, to CallbackPopup and dismisses the popup.
 */
package com.bradenex.orderprocess.neworderv3.fragment.shift;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.customview.GHTKLoopView;
import com.bradenex.ui.views.customview.LoopScrollListener;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PopupPickTimeV2 {
    public enum TYPE_PICK_TIME {
        PICK,
        DELIVER
    }
    public enum TYPE_TRANSPORT {
        NORMAL,
        XFAST
    }
    Context context;
    EasyDialog easyPopup;
    TYPE_PICK_TIME type = TYPE_PICK_TIME.PICK;
    TYPE_TRANSPORT typeTransport = TYPE_TRANSPORT.NORMAL;

    View mView;
    CallbackPopup callbackPopup;
    /**
     * Held directly rather than weakly, and used in show() for its layout inflater, so it must be
     * non-null when show() runs.
     */
    Fragment fragment;

    List<ShiftTime> shiftTimes = new ArrayList<>();
    ShiftTime shiftTimesSelected = null;
    List<String> shiftList = new ArrayList<>();

    /**
     * mView supplies the context and the anchor, so it must be non-null. shiftTimes is kept as the
     * caller's list, so the edits made on confirm land on the caller's objects.
     */
    public static PopupPickTimeV2 newInstance(
            TYPE_TRANSPORT typeTransport,
            Fragment fragment,
            TYPE_PICK_TIME type,
            ShiftTime shiftTimesSelected,
            List<ShiftTime> shiftTimes,
            View mView,
            CallbackPopup callbackPopup
    ) {
        PopupPickTimeV2 popup = new PopupPickTimeV2();
        popup.callbackPopup = callbackPopup;
        popup.mView = mView;
        popup.type = type;
        popup.typeTransport = typeTransport;
        popup.shiftTimes = shiftTimes;
        popup.context = mView.getContext();
        popup.fragment = fragment;
        popup.shiftTimesSelected = shiftTimesSelected;
        return popup;
    }

    public Context getContext() {
        return context;
    }

    public void show() {
        // Resetting shiftList keeps a second call to show() from listing every shift twice.
        shiftList.clear();
        // With no context or resources the method returns without building a popup, and the
        // callback never fires.
        if (getContext() != null && getContext().getResources() != null) {
            boolean isTop = GenerateUtils.isPositionOnTop(mView);
            // The view is inflated without a parent; the dialog attaches it through setLayout
            // below.
            View mConvertView = fragment.getLayoutInflater().inflate( R.layout.view_pick_time, null);
            TextView title_tv = mConvertView.findViewById(R.id.title_tv);
            GHTKLoopView pickShift = mConvertView.findViewById(R.id.pickShift);
            GHTKLoopView pickTime = mConvertView.findViewById(R.id.pickTime);
            View btnConfirm = mConvertView.findViewById(R.id.btnConfirm);

            int idx = 0;
            int position = 0;
            for (ShiftTime item : shiftTimes) {
                shiftList.add(item.name);
                if (type == TYPE_PICK_TIME.PICK && typeTransport == TYPE_TRANSPORT.XFAST) {
                    if (shiftTimesSelected == null || StringUtils.isEmpty(shiftTimesSelected.workShift)) {
                        position = position;
                    } else {
                        // Express pickup needs date, id and workShift to all equal the
                        // selection's; the last matching index wins. A null selection or an empty
                        // workShift keeps index 0.
                        position = shiftTimesSelected.date.equals(item.date) && shiftTimesSelected.id.equals(item.id)  && shiftTimesSelected.workShift.equals(item.workShift) ? idx : position;
                    }
                } else {
                    // Other modes match on name alone. For example, shifts named A, B, C with C
                    // selected give 2, and no selection gives 0.
                    position = shiftTimesSelected == null ? 0 : shiftTimesSelected.name.equals(item.name) ? idx : position;
                }
                idx += 1;
            }
            pickShift.setInitPosition(position);
            pickShift.setDataList(shiftList);
            if (type == TYPE_PICK_TIME.PICK && typeTransport == TYPE_TRANSPORT.NORMAL) {
                // Pick with normal transport hides the time wheel, so only a shift is chosen.
                pickTime.setVisibility(View.GONE);
                title_tv.setText("Vui lòng chọn thời gian lấy hàng mong muốn!");
            } else {
                if (shiftTimes.size() > 0) {
                    // position is always one of the loop's indices or 0, and the list is known to
                    // be non-empty here, so this lookup stays in range.
                    ShiftTime shiftTime = shiftTimes.get(position);

                    int positionTime = 0;
                    int idxTime = 0;

                    // A non-null selection must have a non-null id, since isEmpty() is called on
                    // it.
                    if (shiftTimesSelected == null || shiftTimesSelected.id.isEmpty()) {
                        positionTime = positionTime;
                    } else {
                        // Compares each slot in getTimes() with the selection's id. The last
                        // match wins.
                        for (ShiftTime item2 : shiftTime.getTimes()) {
                            positionTime = item2.id.equals(shiftTimesSelected.id) ? idxTime : positionTime;
                            idxTime += 1;
                        }
                        // Index 0 is left to the reset check below rather than set here.
                        if (positionTime > 0) {
                            pickTime.setInitPosition(positionTime);
                        }
                    }


                    // The time wheel starts at its first entry when no slot matched, or when the
                    // matched index lies beyond the deliver list. For example, a match at 4 with 3
                    // deliver times starts at 0.
                    if (positionTime == 0 && shiftTime.getTimesDeliver().size() > 0 || positionTime >= shiftTime.getTimesDeliver().size())
                        pickTime.setInitPosition(0);
                    pickTime.setDataList(shiftTime.getTimesDeliver());
                    pickTime.setVisibility(shiftTime.getTimesDeliver().isEmpty() ? View.GONE : View.VISIBLE);
                }
                // Scrolling the shift wheel swaps in that shift's deliver times without resetting
                // the time wheel's position. Indexes outside shiftTimes are ignored.
                pickShift.setLoopListener(new LoopScrollListener() {
                    @Override
                    public void onItemSelect(int item) {
                        if (shiftTimes.size() > item && item >= 0) {
                            ShiftTime shiftTime = shiftTimes.get(item);
                            pickTime.setDataList(shiftTime.getTimesDeliver());
                        }
                    }
                });
                title_tv.setText("Vui lòng chọn thời gian giao hàng mong muốn!");
                // Express pickup keeps the time wheel but swaps back to the pickup wording.
                if (typeTransport == TYPE_TRANSPORT.XFAST && type == TYPE_PICK_TIME.PICK)
                    title_tv.setText("Vui lòng chọn thời gian lấy hàng mong muốn!");
            }
            btnConfirm.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (callbackPopup != null) {
                        if (type == TYPE_PICK_TIME.PICK && typeTransport == TYPE_TRANSPORT.NORMAL) {
                            // The bound check keeps an out-of-range wheel index from reaching
                            // get(); in that case the popup closes without a callback.
                            if (shiftList.size() > 0 && pickShift.getSelectedItem() < shiftList.size())
                                callbackPopup.onSelectShift(shiftTimes.get(pickShift.getSelectedItem()));
                        } else {
                            // shiftList is built from shiftTimes, so a non-empty shiftList means
                            // shiftTimes is non-empty. The chosen slot's id (and, for express, its
                            // text) is written onto the returned shift.
                            if (shiftList.size() > 0) {
                                ShiftTime shiftTime = shiftTimes.get(pickShift.getSelectedItem());
                                int timePick = pickTime.getSelectedItem();
                                // When timePick falls outside getTimes(), the shift's previous id
                                // and text are left as they are.
                                if (timePick >= 0 && timePick < shiftTime.getTimes().size()) {
                                    shiftTime.id = shiftTime.getTimes().get(timePick).id;
                                    if (typeTransport == TYPE_TRANSPORT.XFAST)
                                        shiftTime.text = shiftTime.getTimes().get(timePick).text;
                                }
                                callbackPopup.onSelectShift(shiftTime);
                            }
                        }
                    }
                    // easyPopup is set at the end of show(), before the button can be tapped. The
                    // dismiss runs whether or not a callback exists.
                    if (easyPopup != null)
                        easyPopup.dismiss();
                }
            });

            // When isPositionOnTop is true for the anchor the popup uses GRAVITY_BOTTOM, otherwise
            // GRAVITY_TOP. An outside touch dismisses it without calling back.
            easyPopup = new EasyDialog(getContext())
                    .setLayout(mConvertView)
                    .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                    .setLocationByAttachedView(mView)
                    .setGravity(isTop ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                    .setAnimationScaleDown(true)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                    .show();
        }
    }

    /**
     * Called once per confirm with the chosen shift. In time modes, that shift is an object from
     * the caller's list that now carries the picked slot's id.
     */
    public interface CallbackPopup {
        void onSelectShift(ShiftTime shiftTime);
    }
}
