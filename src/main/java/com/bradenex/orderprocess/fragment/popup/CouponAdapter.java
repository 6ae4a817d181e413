/*
 * Lists coupons in a RecyclerView with one text row each; the wording and tap behaviour depend on
 * whether a coupon is active and whether it is an event. Active rows show an activation sentence
 * with the coupon's title or code recoloured white, and a tap sends the description to
 * showMessage. Inactive rows show a title or an invitation, and a tap sends the tapped view to
 * showAction. The listener is optional and is read at tap time.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Coupon;

import gchat.ghtk.gservice.utils.Utils;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Stored by reference; getItemCount and binding read it directly.
     */
    private List<Coupon> mCoupon;
    private OnItemEventListener mOnItemEventListener;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        mOnItemEventListener = onItemEventListener;
    }

    public CouponAdapter(List<Coupon> coupons) {
        mCoupon = coupons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_event, parent, false);
        ItemViewHolder viewHolder = new CouponAdapter.ItemViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every row is created as an ItemViewHolder, so this cast holds at all positions.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final Coupon coupon = mCoupon.get(position);
        if (coupon.actived) {
            if (!coupon.isEvent) {
                // Adds the prefix "Coupon " only when the title does not already contain that
                // word, ignoring case. Title "Coupon ABC" stays as is, title "ABC" becomes "Coupon
                // ABC", and the activation suffix is appended either way.
                String couponTxt = (coupon.title.toLowerCase().contains("coupon") ? "" : "Coupon ") + coupon.title;
                couponTxt += " đã được kích hoạt";

                SpannableString spannableString = new SpannableString(couponTxt);
                // Passes the title span and Color.WHITE to Utils.changeColorOfStringWithoutItalic
                // to recolour the title inside the sentence.
                Spannable text = Utils.changeColorOfStringWithoutItalic(couponTxt, coupon.title, spannableString, Color.WHITE);

                itemHolder.textEvent.setText(text);
            } else {
                // event_code is used unless it is empty, in which case code is used: event_code ""
                // with code "X1" gives Mã "X1". The same choice is repeated for the coloured span
                // below, so both expressions must stay in step.
                String couponTxt = "Mã \"" + (coupon.event_code.isEmpty() ? coupon.code : coupon.event_code) + "\"";
                couponTxt += " đã được kích hoạt";

                SpannableString spannableString = new SpannableString(couponTxt);
                Spannable text = Utils.changeColorOfStringWithoutItalic(couponTxt, coupon.event_code.isEmpty() ? coupon.code : coupon.event_code, spannableString, Color.WHITE);
                itemHolder.textEvent.setText(text);
            }

            // position is captured at bind time, so the listener gets the index from this row's
            // last bind.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemEventListener != null) {
                        mOnItemEventListener.showMessage(position, coupon.getDescripiton());
                    }
                }
            });
        } else {
            if (coupon.isEvent) {
                // Inactive event coupons put getTitleEvent into an invitation sentence; inactive
                // plain coupons show the raw title.
                itemHolder.textEvent.setText("Nhận ngay " + coupon.getTitleEvent() + ". Hãy kích hoạt và sử dụng ngay nhé !");
            } else {
                itemHolder.textEvent.setText(coupon.title);
            }

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemEventListener != null) {
                        mOnItemEventListener.showAction(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mCoupon.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textEvent)
        TextView textEvent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * showAction receives the tapped row view for inactive coupons. showMessage receives the
     * position and description for active ones.
     */
    public interface OnItemEventListener {
        void showAction(View view, int position);
        void showMessage(int position, String mes);
    }
}
