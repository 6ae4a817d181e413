/*
 * Binds a list of Account objects to rows inflated from item_manage_account. Each row shows the
 * name with the role, the email or phone, a shop-type icon and a notification toggle styled by the
 * account's notify flag. Clicks on the remove view and on the notify view are forwarded to an
 * optional OnItemClickListener. The list is held by reference, so an owner that changes it must
 * call notifyDataSetChanged for the rows to refresh.
 */
package vn.obtenia.ghtk_pro.Account;

import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import vn.obtenia.ghtk_pro.MyApplication;
import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.ItemManageAccountBinding;

public class ManageAccountAdapter extends RecyclerView.Adapter<ManageAccountAdapter.VH> {

    /**
     * Same list instance the constructor received, assigned without copying, so the owner's later
     * changes appear after a notify call.
     */
    private List<Account> mAccounts;
    private OnItemClickListener mOnItemClickListener;

    public ManageAccountAdapter(List<Account> items) {
        this.mAccounts = items;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_account,
                parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        Account account = mAccounts.get(position);
        // Name and role are joined directly, with no separator added here.
        holder.binding.accountNameTv.setText(account.getName() + account.getRole());
        // Email takes priority; the phone is shown only when the shop email is null or empty,
        // since StringUtils.isEmpty treats both alike.
        if (StringUtils.isEmpty(account.getShopInfo().email)) {
            holder.binding.phoneTv.setText(account.getPhone());
        } else {
            holder.binding.phoneTv.setText(account.getShopInfo().email);
        }
        Log.d("TAG", "onBindViewHolder: devuser");
        account.setIconView(holder.binding.typeShopIv);
        holder.binding.removeAccountView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onRemove(account);
            }
        });

        if (!account.isEnableNotify()) {
            holder.binding.settingNotifyView.setBackgroundResource(R.drawable.bg_gray_round_radius);
            holder.binding.iconNotifyIv.setImageResource(R.drawable.ic_notify_disable);
        } else {
            holder.binding.settingNotifyView.setBackgroundResource(R.drawable.bg_blue_round_radius);
            holder.binding.iconNotifyIv.setImageResource(R.drawable.ic_notify_enable);
        }
        int dp10 = convertDpToPx(10);
        int dp4 = convertDpToPx(4);
        // Padding is set again after setBackgroundResource, because changing the background
        // drawable can replace the view's padding with the drawable's own.
        holder.binding.settingNotifyView.setPadding(dp10, dp4, dp10, dp4);

        holder.binding.settingNotifyView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onNotifyEnable(account);
            }
        });
    }

    private int convertDpToPx(int dp) {

        // Uses the application's display metrics rather than a view context, so MyApplication must
        // already be created. The float result is truncated: at density 2.75, 10dp gives 27.5 and
        // becomes 27.
        int resources = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, MyApplication.getInstance().getResources().getDisplayMetrics());
        return resources;
    }

    @Override
    public int getItemCount() {
        return mAccounts.size();
    }

    /**
     * Returns this so the call can be chained onto the constructor; while no listener is set, row
     * clicks do nothing.
     */
    public ManageAccountAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    class VH extends RecyclerView.ViewHolder {
        private ItemManageAccountBinding binding;

        public VH(View view) {
            super(view);
            // The view must be inflated from item_manage_account, or the generated binding cannot
            // resolve its child views.
            binding = ItemManageAccountBinding.bind(view);
        }
    }

    public interface OnItemClickListener {
        void onRemove(Account account);

        void onNotifyEnable(Account account);
    }
}
