/*
 * Binds each SessionObj to an item_session row whose labels depend on the session type and on the
 * screen's handleAction code, and forwards taps to a single listener. The list is held by
 * reference, so the owner updates it and calls notify, while getItemCount reads its current size.
 * Each row has three tap targets that report the bound position together with ACTION_SELECT,
 * ACTION_RATE or ACTION_REQUEST.
 */
package vn.obtenia.ghtk_pro.Fragments.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.object.SessionObj;

import java.util.List;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Utils.Utils;
import vn.obtenia.ghtk_pro.databinding.ItemSessionBinding;

public class SessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These strings are what the listener receives and switches on, so the owner must compare
     * against these constants.
     */
    public static final String ACTION_SELECT = "ACTION_SELECT";
    public static final String ACTION_RATE = "ACTION_RATE";
    public static final String ACTION_REQUEST = "ACTION_REQUEST";

    private Context mContext;
    /**
     * The caller's own list instance, not a copy; changes made by the owner show up after a notify
     * call.
     */
    private List<SessionObj> mSessionObjs;
    private OnItemEventListener mOnItemEventListener;
    private int handleAction;

    /**
     * While no listener is set, taps on rows are ignored.
     */
    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        mOnItemEventListener = onItemEventListener;
    }

    public SessionAdapter(List<SessionObj> SessionObjs, int handleAction) {
        mSessionObjs = SessionObjs;
        this.handleAction = handleAction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        RecyclerView.ViewHolder viewHolder;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session,
                parent, false);
        viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        SessionObj sessionObj = mSessionObjs.get(position);

        String title = "";
        String line1 = "";
        String line2 = "";
        String line3 = "";

        // Type "2" gets the return labels, with the first label chosen by whether handleAction is
        // 12; any other type, including "1", gets the pickup labels.
        if (sessionObj.getType().equals("2")) {
            title = "TRẢ";
            if (handleAction == 12) {
                line1 = "Chờ trả";
            } else {
                line1 = "Đã trả";
            }
            line2 = "NV trả hàng";
            line3 = "ĐC trả hàng";
        } else {
            title = "LẤY";
            line1 = "Đã lấy";
            line2 = "NV lấy hàng";
            line3 = "ĐC lấy hàng";
        }

        itemHolder.binding.textTitle.setText(title + " | " + sessionObj.getAlias());

        // Code 23 shows two counts: a row with 5 picked and 2 incurred reads the line1 label, then
        // ": 5 ĐH | Phát sinh: 2 ĐH". Other codes show the single count_pkgs value.
        if (handleAction == 23) {
            itemHolder.binding.textLine1.setText(line1 + ": " + sessionObj.getCount_pkgs_detail_picked() + " ĐH | Phát sinh: " + sessionObj.getCount_pkgs_detail_incurred() + " ĐH");
        } else {
            itemHolder.binding.textLine1.setText(line1 + ": " + sessionObj.getCount_pkgs() + " ĐH");
        }

        itemHolder.binding.textLine2.setText(line2 + ": " + sessionObj.getCod_name());
        itemHolder.binding.textLine3.setText(line3 + ": " + sessionObj.getPick_address_name());

        // The session date is parsed as yyyy-MM-dd and shown as dd-MM HH:mm.
        itemHolder.binding.textTime.setText(Utils.convertStringToDateTime(sessionObj.getDate(), "yyyy-MM-dd", "dd-MM HH:mm"));

        // Listeners are set again on every bind, so a reused holder reports the row it currently
        // shows; the position passed is the one given at bind time.
        itemHolder.binding.viewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemEventListener != null) {
                    mOnItemEventListener.onItemSelected(position, ACTION_SELECT);
                }
            }
        });

        itemHolder.binding.actionRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemEventListener != null) {
                    mOnItemEventListener.onItemSelected(position, ACTION_RATE);
                }
            }
        });

        itemHolder.binding.actionRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemEventListener != null) {
                    mOnItemEventListener.onItemSelected(position, ACTION_REQUEST);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSessionObjs.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ItemSessionBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = ItemSessionBinding.bind(itemView);
        }
    }

    /**
     * The fragment implements this interface to handle the three row actions; the position indexes
     * the shared list.
     */
    public interface OnItemEventListener {
        void onItemSelected(int position, String action);
    }
}
