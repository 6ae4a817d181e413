/*
 * Lists coupons, each row with formatted text, a coupon image and an activation button. getView
 * reuses or inflates a row through createOrReuseView, then chooses the row form from the coupon.
 * An entry with an empty id becomes a plain text line without image or button. A real coupon shows
 * its HTML description and a button whose look and click behaviour depend on whether it is already
 * active. Button clicks are passed to holderFragment.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.solriVia.EComShop.Fragments.CouponFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Coupon;
import com.bradenex.ui.views.GhtkTextView;

public class CouponAdapter extends ArrayAdapter<Coupon> {
    /**
     * Receives activation requests; while it is null, tapping the button does nothing.
     */
    public CouponFragment holderFragment = null;
    public CouponAdapter(Context context)
    {
        super(context, R.layout.row_coupon);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = createOrReuseView(convertView, parent);

        ViewHolder holder = (ViewHolder) convertView.getTag();

        final Coupon coupon = getItem(position);

        // An empty id marks an information row, whose content is shown as plain text rather than
        // HTML.
        if (coupon.id.equals("")) {
            holder.img_coupon.setVisibility(View.GONE);
            holder.btn_active.setVisibility(View.GONE);
            holder.txt_content.setText(coupon.content);
        }
        else {
            holder.txt_content.setText(Html.fromHtml(coupon.getDescripiton()));

            holder.img_coupon.setVisibility(View.VISIBLE);
            holder.btn_active.setVisibility(View.VISIBLE);
            if (coupon.actived) {
                holder.btn_active.setText("Đã kích hoạt");
                holder.btn_active.setBackground(getContext().getResources().getDrawable(R.drawable.rectangle_bg_border_green));
                holder.btn_active.setTextColor(Color.parseColor("#00904a"));
                holder.btn_active.setPadding(15, 20, 15, 20);
                // The listener is cleared as well, because a recycled row may still hold the
                // listener of an inactive coupon bound to it earlier.
                holder.btn_active.setClickable(false);
                holder.btn_active.setOnClickListener(null);
            } else {
                holder.btn_active.setText("Kích hoạt ngay");
                holder.btn_active.setBackground(getContext().getResources().getDrawable(R.drawable.green_round_nostroke_bg));
                holder.btn_active.setTextColor(Color.parseColor("#FFFFFF"));
                holder.btn_active.setPadding(15, 20, 15, 20);
                holder.btn_active.setClickable(true);
                // The coupon is captured at each bind, so a click activates the coupon the row
                // currently shows.
                holder.btn_active.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holderFragment != null) holderFragment.activeCoupon(coupon);
                    }
                });
            }
        }

        return convertView;
    }

    private View createOrReuseView(View view, ViewGroup parent) {
        if (view == null) {
            // Only new rows get a holder; a recycled view is expected to carry one in its tag
            // already.
            view = LayoutInflater.from(getContext()).inflate(R.layout.row_coupon, parent, false);

            ViewHolder holder = new ViewHolder();
            holder.txt_content = (GhtkTextView)view.findViewById(R.id.txt_content);
            holder.btn_active = (GhtkTextView)view.findViewById(R.id.btn_active);
            holder.img_coupon = (ImageView)view.findViewById(R.id.img_coupon);

            view.setTag(holder);
        }
        return view;
    }

    private class ViewHolder {
        GhtkTextView btn_active;
        GhtkTextView txt_content;
        ImageView img_coupon;
    }
}
