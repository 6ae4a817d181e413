/*
 * Builds the popup once, in the constructor, and reuses it. show() drops it under target only
 * while target is attached to a window. dismiss() closes it and is called from the bubble's tap
 * handler or by the caller.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bradenex.orderprocess.databinding.TooltipGgoldPopupBinding;

/**
 * A tooltip under a view that shows a customer's GGold points (tooltip_ggold_popup). A tap on the
 * bubble hands on to onClick and closes it.
 */
public class TooltipGGoldPopup {
    private final View target;
    private final PopupWindow popup;

    public TooltipGGoldPopup(View target, String ggold, Runnable onClick) {
        this.target = target;
        TooltipGgoldPopupBinding binding = TooltipGgoldPopupBinding.inflate(LayoutInflater.from(target.getContext()));
        binding.txtPointDetal.setText(ggold);
        // Wrap-content in both directions and not focusable, so the window behind keeps key input.
        popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Outside-touchable together with a transparent background lets a touch outside close the
        // popup without drawing any frame.
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.getRoot().setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
            dismiss();
        });
    }

    public void show() {
        // No window token means target is not attached to a window, where showing would fail, so
        // nothing is shown.
        if (target.getWindowToken() == null) {
            return;
        }
        popup.showAsDropDown(target);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
