/*
 * Shows session rows in a RecyclerView and reports taps on the row, its rate view or its request
 * view to one listener, with the position and one of three action strings. Each bind fills the
 * title, three text lines and a time from a SessionObj, choosing return or pick-up labels by the
 * session type. A handleAction of 23 switches the first line to picked and incurred counts.
 * ItemViewHolder fields are filled by ButterKnife when a holder is created.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.orderprocess.object.SessionObj;

import java.util.List;

public class SessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String ACTION_SELECT = "ACTION_SELECT";

    public static final String ACTION_RATE = "ACTION_RATE";

    public static final String ACTION_REQUEST = "ACTION_REQUEST";
    /**
     * Kept by reference; getItemCount reads its size directly, so a caller that changes the list
     * must notify the adapter.
     */
    private List<SessionObj> mSessionObjs;
    private Context mContext;

    /**
     * Fixed at construction; only the value 23 changes what a row shows.
     */
    private int handleAction = 0;
    public SessionAdapter(List<SessionObj> sessionObjs, int handleAction) {
        mSessionObjs = sessionObjs;
        this.handleAction = handleAction;
    }

    private OnItemEventListener mOnItemEventListener;


    public void setOnItemEventListener(OnItemEventListener ofe) {
        this.mOnItemEventListener = ofe;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session, parent, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        SessionObj mSessionObj1 = mSessionObjs.get(position);
        String action1 = "Đã trả";
        String action2 = "ĐC trả hàng";
        String action3 = "NV trả hàng";
        String action4 = "TRẢ";

        // type "2" is a return session, anything else a pick-up session
        if (!mSessionObj1.getType().equals("2")) {
            action1 = "Đã lấy";
            action2 = "ĐC lấy hàng";
            action3 = "NV lấy hàng";
            action4 = "LẤY";
        }

        vh.textTitle.setText(action4 + " | "+ mSessionObj1.getAlias());
        // With 23 the first line shows picked and incurred package counts, otherwise the plain
        // package count.
        if(handleAction == 23) {
                vh.textLine1.setText(action1+": "+mSessionObj1.getCount_pkgs_detail_picked()+" ĐH | Phát sinh: "+mSessionObj1.getCount_pkgs_detail_incurred()+" ĐH");
        }
        else {
            vh.textLine1.setText(action1+": "+mSessionObj1.getCount_pkgs()+" ĐH");
        }
        vh.textLine2.setText(action3+": "+mSessionObj1.getCod_name());
        vh.textLine3.setText(action2+": "+mSessionObj1.getPick_address_name());
        // The created timestamp is parsed as yyyy-MM-dd HH:mm:ss and shown as day-month and time
        // only.
        vh.textTime.setText(Utils.convertStringToDateTime(mSessionObj1.getCreated(), "yyyy-MM-dd HH:mm:ss", "dd-MM HH:mm") );

        vh.viewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on any of the three views are ignored.
                if (mOnItemEventListener != null)
                    mOnItemEventListener.onItemSelected(position, ACTION_SELECT);
            }
        });
        vh.actionRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemEventListener != null)
                    mOnItemEventListener.onItemSelected(position, ACTION_RATE);
            }
        });
        vh.actionRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemEventListener != null)
                    mOnItemEventListener.onItemSelected(position, ACTION_REQUEST);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mSessionObjs.size();
    }


    /**
     * Receives the row position and one of ACTION_SELECT, ACTION_RATE or ACTION_REQUEST.
     */
    public interface OnItemEventListener {
        void onItemSelected(int position, String action);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.actionRequest)
        View actionRequest;

        @BindView(R.id.actionRate)
        View actionRate;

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
        public ItemViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding; the returned Unbinder is
            // not kept, so unbind is not called here.
            ButterKnife.bind(this,view);
        }
    }
}
