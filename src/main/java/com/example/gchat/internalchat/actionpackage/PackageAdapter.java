/*
 * Shows a list of packages as RecyclerView rows and reports taps through a listener.
 * onCreateViewHolder inflates the row layout, whose views ItemViewHolder binds with ButterKnife,
 * and onBindViewHolder fills each row from the Package at its position and sets its tap handler.
 * The listener receives either ACTION_SELECT with the tapped position, or position 0 with type
 * "update" once the first row has been measured into heightOneItem. The list given to the
 * constructor is stored as passed, so getItemCount and binding follow its current contents.
 */
package com.example.gchat.internalchat.actionpackage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.bradenex.orderprocess.object.Package;

import gchat.ghtk.gservice.utils.Utils;

import java.util.List;

public class PackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String ACTION_SELECT = "ACTION_SELECT";
    public static final String ACTION_REQUEST = "ACTION_REQUEST";
    public static final String ACTION_RATE = "ACTION_RATE";
    /**
     * Measured height of the first row in pixels; it stays 0 until row 0 has been laid out, and
     * while it is 0 each bind of position 0 schedules a measurement.
     */
    public  int heightOneItem = 0;

    private List<Package> mPackages;
    private Context mContext;
    private OnItemEventListener mOnItemEventListener;

    public void setOnItemEventListener(OnItemEventListener listener) {
        mOnItemEventListener = listener;
    }

    public PackageAdapter(List<Package> packages) {
        mPackages = packages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.internal_item_package_option, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Package aPackage = mPackages.get(position);

        itemViewHolder.textTitle.setText(aPackage.alias);
        itemViewHolder.textLine1.setText("Tên KH:"+  aPackage.customer_fullname+" / "+aPackage.customer_tel);
        itemViewHolder.textLine2.setText("Địa chỉ KH: "+  aPackage.customer_first_address+", "+aPackage.customer_last_address);

        // An empty pick_money is shown as 0 without formatting, e.g. pick_money "" gives "Tiền
        // CoD: 0 đ"; any other value goes through Utils.formatMoney.
        String codMoney = "Tiền CoD: " + ((aPackage.pick_money.equals("")) ? "0" : Utils.formatMoney(aPackage.pick_money)) + " đ";
        // The pre-paid line is appended as HTML, which is why textLine3 goes through Html.fromHtml
        // to turn <br> into a line break and <b> into bold; with pre_paid_amount 0 only the CoD
        // line shows.
        if (aPackage.pre_paid_amount>0.0) codMoney += "<br><b>Shop trả trước: "+Utils.formatMoney(aPackage.pre_paid_amount)+" đ</b>";

        // The icon is set in both branches on every bind, because a recycled holder would
        // otherwise keep the icon of the package it showed before.
        if(aPackage.isSelect == true){
            itemViewHolder.checkbox.setImageResource(R.drawable.ic_check_box_black_24dp);
        }else{
            itemViewHolder.checkbox.setImageResource(R.drawable.ic_check_box_24dp_color_green);
        }

        itemViewHolder.textLine3.setText(Html.fromHtml(codMoney));
        // The handler reports the position this row was bound with, and only if a listener has
        // been set.
        itemViewHolder.viewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemEventListener != null) {
                    mOnItemEventListener.onItemSelected(position, ACTION_SELECT);
                }
            }
        });
        if(position == 0 && heightOneItem ==0){
            // post defers the read until after the row has been laid out, since a freshly inflated
            // view has no measured height yet; the "update" callback then lets the listener use
            // the new height.
            itemViewHolder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    heightOneItem = itemViewHolder.itemView.getMeasuredHeight();
                    if (mOnItemEventListener != null) {
                        mOnItemEventListener.onItemSelected(0,"update");
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mPackages.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textTitle)
        TextView textTitle;
        @BindView(R.id.textLine1)
        TextView textLine1;
        @BindView(R.id.textLine2)
        TextView textLine2;
        @BindView(R.id.textLine3)
        TextView textLine3;
        @BindView(R.id.textTime)
        TextView textTime;
        @BindView(R.id.viewMain)
        View viewMain;
        @BindView(R.id.checkbox)
        ImageView checkbox;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * type is ACTION_SELECT for a row tap, or "update" with position 0 when heightOneItem has just
     * been set.
     */
    public interface OnItemEventListener {
        void onItemSelected(int position, String type);
    }
}
