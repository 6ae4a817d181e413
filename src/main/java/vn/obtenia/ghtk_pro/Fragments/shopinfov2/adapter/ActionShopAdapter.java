/*
 * Lists shop-info actions as rows with a title and an optional extra line, and forwards row taps
 * and extra-line taps through OnItemEventListener. Only the action with id 5 gets the extra text,
 * rendered as HTML from a string resource. It stays visible only when the staff role is "admin"
 * and the saved package policy config enables scenarios. Click handlers read the position when
 * tapped, not when bound.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Objects.ShopInfor.ActionShopInfor;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.databinding.ItemActionInfoShopBinding;

public class ActionShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private OnItemEventListener mOnItemEventListener;
    ArrayList<ActionShopInfor> listAction;
    public boolean isValideProfileMKP = false;

    public ActionShopAdapter(ArrayList<ActionShopInfor> listAction) {
        this.listAction = listAction;
    }

    public void setmOnItemEventListener(OnItemEventListener mOnItemEventListener) {
        this.mOnItemEventListener = mOnItemEventListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action_info_shop,
                parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // getBindingAdapterPosition gives the holder's current position in this adapter, which
        // matches the position argument during a bind.
        ActionShopInfor actionShopInfor = listAction.get(holder.getBindingAdapterPosition());
        itemHolder.title.setText(actionShopInfor.getActionTitle());
        String infor = "";
        // Rows other than id 5 get an empty string, so a recycled holder does not keep the id 5
        // text.
        if (actionShopInfor.getId() != 5) {
            itemHolder.tvExtra.setText(infor);

        } else {
            // mContext was set in onCreateViewHolder, so it is available here; Html.fromHtml turns
            // the markup in the resource into styled text.
            itemHolder.tvExtra.setText(Html.fromHtml(mContext.getText(R.string.create_auto_package).toString()));

            ShopConfigPolicyResponse packagePolicesConfig = SharedPrefOrder.getPackagePolicesConfig(mContext);

            // Both checks must pass; a missing (null) policy config counts as scenarios disabled,
            // so the line is hidden.
            boolean isAdmin = SharedPref.getStaffRole(mContext).equals("admin");
            boolean enableScenario = false;
            if (packagePolicesConfig != null) {
                enableScenario = packagePolicesConfig.getEnableScenario();
            }
            if (isAdmin && enableScenario) {
                itemHolder.tvExtra.setVisibility(View.VISIBLE);
            } else {
                itemHolder.tvExtra.setVisibility(View.GONE);
            }
        }


        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemEventListener != null) {
                    // The position is read at tap time, so it follows the row if the list shifted
                    // after binding.
                    mOnItemEventListener.onItemSelected(v, holder.getBindingAdapterPosition());
                }
            }
        });
        // click to show description function
        itemHolder.tvExtra.setOnClickListener(v -> {
            if (mOnItemEventListener != null)
                mOnItemEventListener.onClickExtraInfo(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return listAction.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemActionInfoShopBinding binding;
        GhtkTextView title;
        GhtkTextView tvExtra;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = ItemActionInfoShopBinding.bind(itemView);
            title = binding.textTitle;
            tvExtra = binding.tvExtra;
        }
    }

    /**
     * onItemSelected reports a tap on the whole row; onClickExtraInfo reports a tap on the extra
     * line only.
     */
    public interface OnItemEventListener {
        void onItemSelected(View v, int ite);

        void onClickExtraInfo(int position);
    }
}
