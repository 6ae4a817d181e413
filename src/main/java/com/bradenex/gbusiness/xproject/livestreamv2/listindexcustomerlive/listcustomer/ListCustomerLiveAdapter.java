/*
 * Turns each CustomerDTO into a row showing an avatar or initials, a shortened name, a masked
 * phone, a province, a color badge, tags and reports with a favorite marker, and the first
 * package. The adapter reads the list it was given, which is the same object its caller holds.
 * Changes the caller makes to that list appear after the matching notify calls. A row click is
 * passed to the OnClickListener stored in onClick, if one is set; the fragment sends it on to its
 * presenter.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listcustomer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.PhoneUtils;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.CustomerDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO;
import com.bradenex.ui.views.DisplayTagView;
import com.bradenex.ui.views.GHTKChannelColor;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ListCustomerLiveAdapter extends RecyclerView.Adapter<ListCustomerLiveAdapter.ListCustomerViewHolder> {
    /**
     * The empty list here is replaced by the constructor argument, which is stored without
     * copying.
     */
    List<CustomerDTO> listCustomer = new ArrayList<>();
    public ListCustomerLiveAdapter(List<CustomerDTO> listCustomers) {
        this.listCustomer = listCustomers;
    }

    @NonNull
    @Override
    public ListCustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_live, parent, false);
        return new ListCustomerViewHolder(view);
    }

    /**
     * True when at least one of the seven flags is set; a null color cannot be passed.
     */
    public boolean isHasColor(ColorChannelLSDTO color) {
        return color.isBadReport() || color.isBlue() || color.isGoodReport() ||
                color.isPurple() || color.isRed() || color.isSuperred() || color.isYellow();
    }

    @Override
    public void onBindViewHolder(@NonNull ListCustomerViewHolder holder, int i) {
        CustomerDTO data = listCustomer.get(i);
        // An avatar URL shows the image and hides the initials; without one, initials built from
        // the name are shown instead.
        if (!StringUtils.isEmpty(data.getAvatar())) {
            holder.avatarTv.setVisibility(View.GONE);
            holder.channelAvatarIv.setVisibility(View.VISIBLE);
            GlideHelper.loadAvatar(data.getAvatar(), holder.channelAvatarIv);
        } else {
            holder.channelAvatarIv.setVisibility(View.GONE);
            holder.avatarTv.setVisibility(View.VISIBLE);
            holder.avatarTv.setText(Utils.genPreviewName(data.getName(), false));
        }
        String nameChannel = data.getName();
        // Example: a 20-character name shows its first 15 characters plus "...", while a name of
        // 15 or fewer characters is shown unchanged.
        if(!com.bradenex.ui.Utils.StringUtils.isEmpty(nameChannel) && nameChannel.length() > 15){
            nameChannel = nameChannel.substring(0, 15) + "...";
        }
        holder.tvNameChannel.setText(nameChannel);
        if (data.getPhone() != null && !data.getPhone().isEmpty()) {
            // The phone is masked before it is shown; a null or empty phone shows fixed
            // placeholder text.
            String phoneChannel = PhoneUtils.getMaskPhone(data.getPhone());
            holder.tvPhone.setText(phoneChannel);
        } else {
            holder.tvPhone.setText("Chưa có SĐT");

        }
        // An empty province shows fixed placeholder text instead of the address.
        if (StringUtils.isEmpty(data.getLastAddress().getProvince())) {
            holder.tvAddress.setText("Chưa có địa chỉ");
        } else {
            String addressChannel = data.getLastAddress().getProvince();
            holder.tvAddress.setText(addressChannel);

        }
        if (data.getColor() != null) {
            holder.channelColor.setVisibility(View.VISIBLE);
            holder.channelColor.bindColor(data.getColor());
        } else {
            // INVISIBLE, not GONE, so the badge keeps its space in the row.
            holder.channelColor.setVisibility(View.INVISIBLE);
        }

        // The tag area is hidden only when there are no reports, no tags and no favorite.
        if(data.getListReport().isEmpty() && data.getListTag().isEmpty() && !data.isHasFavorite()){
            holder.llTag.setVisibility(View.GONE);
        }else

        {
            holder.llTag.setVisibility(View.VISIBLE);
            if (data.isHasFavorite()) {
                holder.llFavorite.setVisibility(View.VISIBLE);
            } else {
                holder.llFavorite.setVisibility(View.GONE);
            }
            // Posted so it runs after layout, when tvDisplayTag has a measured width to pass to
            // setData; the runnable captures this row's data.
            holder.tvDisplayTag.post(new Runnable() {
                @Override
                public void run() {
                    // The tags are copied into a new ArrayList before being handed to the tag
                    // view.
                    ArrayList listTag = new ArrayList<>(data.getListTag());
                    holder.tvDisplayTag.setData(null, data.getListReport(), listTag, holder.tvDisplayTag.getWidth());
                }
            });
        }

        // Only the first package is shown, as "ĐH" followed by its order and status.
        if (data.getListPackage().size() > 0) {
            holder.tvPackage.setText("ĐH " + data.getListPackage().get(0).getOrder() + " " + data.getListPackage().get(0).getStatus());
        } else {
            holder.tvPackage.setText("Chưa có đơn hàng");
        }
        // The listener is set again on every bind so a click carries the data of the row being
        // shown now; onClick is read at click time.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(onClick != null){
                    onClick.showDetail(data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listCustomer.size();
    }

    /**
     * Returns the adapter so calls can be chained.
     */
    public ListCustomerLiveAdapter setOnClickListener(OnClickListener onClick){
        this.onClick = onClick;
        return this;
    }

    public class ListCustomerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.channel_name_tv)
        GhtkTextView tvNameChannel;

        @BindView(R.id.channel_color)
        GHTKChannelColor channelColor;

        @BindView(R.id.tvPhone)
        GhtkTextView tvPhone;

        @BindView(R.id.tvAddress)
        GhtkTextView tvAddress;

        @BindView(R.id.line_name_channel)
        GhtkTextView lineNameChannel;

        @BindView(R.id.line_phone)
        GhtkTextView linePhone;

        @BindView(R.id.tvDisplayTag)
        DisplayTagView tvDisplayTag;

        @BindView(R.id.llTag)
        LinearLayout llTag;

        @BindView(R.id.llFavorite)
        LinearLayout llFavorite;

        @BindView(R.id.tv_package)
        GhtkTextView tvPackage;

        @BindView(R.id.tv_package2)
        GhtkTextView tvPackage2;

        @BindView(R.id.li_show_detail)
        RelativeLayout liShowDetail;

        @BindView(R.id.channel_avatar_iv)
        ImageView channelAvatarIv;
        @BindView(R.id.avatarTv)
        GhtkTextView avatarTv;

        public ListCustomerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields by id from the inflated row view.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnClickListener is called, and row clicks do nothing while it is null.
     */
    public OnClickListener onClick;
    public interface OnClickListener{
        void showDetail(CustomerDTO data);
    }
}
