/*
 * Shows a list of phone entries as a wrapping row of clickable, underlined numbers and passes taps
 * to an optional listener. setData clears the layout and inflates one item view per entry. Each
 * item shows either the full number or the form returned by PhoneUtils.getMaskPhone, and items are
 * joined with commas. The listener set through setOnPhoneClick is read at click time, so it can be
 * set before or after setData.
 */
package com.bradenex.orderprocess.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.object.PhoneDTO;
import com.bradenex.ui.views.GhtkTextView;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

public class PhoneView extends FlowLayout {

    /**
     * May be null; taps are then ignored.
     */
    private OnPhoneClickListener onPhoneClickListener;

    private static class ViewHolderSE {
        View view;
        GhtkTextView tvPhone;
    }

    public PhoneView(Context context) {
        super(context);
    }

    public PhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier items rather than appending; the list must be non-null, and an empty
     * list leaves the layout empty.
     */
    public void setData(List<PhoneDTO> phoneDTOS) {
        removeAllViews();
        ViewHolderSE holderSE;
        for (int i = 0; i < phoneDTOS.size(); i++) {
            holderSE = new ViewHolderSE();
            holderSE.view = LayoutInflater.from(getContext()).inflate(R.layout.item_phone, null);
            holderSE.tvPhone = holderSE.view.findViewById(R.id.txt_phone);
            String phoneNumber;
            if (phoneDTOS.get(i).isShowRealPhone()) {
                phoneNumber = phoneDTOS.get(i).getPhone();

            } else {
                phoneNumber = PhoneUtils.getMaskPhone(phoneDTOS.get(i).getPhone());
            }
            String phoneHtml;
            // Every entry but the last ends in a comma, so three numbers a, b, c show as "a, b, c
            // " with a trailing space.
            if (i < phoneDTOS.size() - 1) {
                phoneHtml = String.format("<u>%s</u>, ", phoneNumber);
            } else {
                phoneHtml = String.format("<u>%s</u> ", phoneNumber);
            }

            holderSE.tvPhone.setText(Html.fromHtml(phoneHtml));

            // Copied to an effectively final local so the click handler can capture the index; the
            // entry is fetched from phoneDTOS only when the tap happens.
            int finalI = i;
            holderSE.view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPhoneClickListener != null) {
                        onPhoneClickListener.onClickItem(phoneDTOS.get(finalI));
                    }
                }
            });

            addView(holderSE.view);
        }

        // Redraws once, after all items are added.
        invalidate();
    }

    public void setOnPhoneClick(OnPhoneClickListener onPhoneClick) {
        this.onPhoneClickListener = onPhoneClick;
    }

    public interface OnPhoneClickListener {
        void onClickItem(PhoneDTO phoneDTO);
    }
}
