/*
 * Shows pages as popup rows with an avatar, a platform badge, a name and a check mark. The
 * selection is kept in each PageDTO's selected flag, which the caller reads back through getItems
 * or learns of through OnItemClickListener. With isEmployee set, a tap toggles one page, so
 * several can be checked; otherwise a tap leaves only the tapped page checked. Each tap redraws
 * the whole list.
 */
package com.bradenex.campaign.ui.campaign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradenex.campaign.R;
import com.bradenex.shopbase.utils.GlideHelper;
import com.bradenex.shopservice.data.model.employee.PageDTO;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.custompopup.BaseAdapter;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ListPageFilterAdapter extends BaseAdapter<PageDTO> {

    /**
     * Backing list shared with the caller; rows, count and the click handlers all read and change
     * these same PageDTO objects.
     */
    private List<PageDTO> pageDTOList;
    private List<String> namePageList = new ArrayList<>();
    private Context mContext;
    private int lastPosition = -1;
    private boolean isEmployee;

    public ListPageFilterAdapter(Context mContext, List<PageDTO> pageDTOList, boolean isEmployee) {
        super(mContext);
        this.pageDTOList = pageDTOList;
        this.mContext = mContext;
        this.isEmployee = isEmployee;
    }


    @Override
    public View getView(int index, View view, ViewGroup container) {
        PageDTO pageDTO = pageDTOList.get(index);
        // Only a freshly inflated row gets a new ViewHolder; a recycled row keeps the holder in
        // its tag, so the view lookups run once per row view.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.c_item_filter_channel, container, false);
            view.setTag(new ViewHolder(view));
        }

        final ViewHolder holder = (ViewHolder) view.getTag();
        if (holder != null) {
            holder.ivCheck.setVisibility(pageDTO.isSelected() ? View.VISIBLE : View.INVISIBLE);
            // A page with an empty pid shows neither an avatar nor a platform badge.
            holder.ivPage.setVisibility(pageDTO.getPid().isEmpty()? View.GONE : View.VISIBLE);
            GlideHelper.loadUrl(pageDTO.getAvatar(), holder.ivPage, R.drawable.ic_user_2);
            if(StringUtils.isEmpty(pageDTO.getPid())){
                holder.ivPlatForm.setVisibility(View.GONE);
            }else {
                // The badge follows the page type: zalo and instagram get their own icons, and
                // facebook or any other type falls through to the default facebook icon.
                switch (pageDTO.getType()) {
                    case "zalo":
                        holder.ivPlatForm.setImageResource(R.drawable.ic_small_zalo);
                        break;
                    case "instagram":
                        holder.ivPlatForm.setImageResource(R.drawable.ic_small_instagram);
                        break;
                    case "facebook":
                    default:
                        holder.ivPlatForm.setImageResource(R.drawable.ic_facebook_circle);
                        break;
                }
                holder.ivPlatForm.setVisibility(View.VISIBLE);
            }
            holder.tvPage.setText(pageDTO.getNamePage());
            // The click listener is set again on every bind, so a recycled row acts on the page
            // and index it shows now, not the ones it showed before.
            if (isEmployee) {
                holder.itemView.setOnClickListener(view1 -> {
                    // The list is redrawn after the listener runs, so the check icon reflects the
                    // toggle at once.
                    pageDTO.setSelected(!pageDTO.isSelected());
                    if (onItemClickListener != null) {
                        onItemClickListener.onItem(pageDTO, index);
                    }
                    notifyDataSetChanged();
                });
            } else {
                holder.itemView.setOnClickListener(view1 -> {
                    // Clearing every flag first keeps at most one page selected, since the tapped
                    // page is then the only one set.
                    for (int i = 0; i < pageDTOList.size(); i++) {
                        pageDTOList.get(i).setSelected(false);
                    }
                    pageDTO.setSelected(true);

                    if (onItemClickListener != null) {
                        onItemClickListener.onItem(pageDTO, index);
                    }
                    notifyDataSetChanged();
                });
            }
            // The divider under a row is hidden only on the last row: with three pages, index 2
            // matches size 3 minus 1.
            holder.line.setVisibility(pageDTOList.size() -1 == index ? View.GONE : View.VISIBLE);
        }
        return view;

    }

    @Override
    public int getCount() {
        return pageDTOList.size();
    }

    @Override
    public PageDTO getItem(int position) {
        return null;
    }

    @Override
    public PageDTO get(int index) {
        return pageDTOList.get(index);
    }

    @Override
    public List<PageDTO> getItems() {
        return pageDTOList;
    }

    /**
     * Replaces the backing list without redrawing; the new pages appear once the list is notified
     * or redrawn.
     */
    public void setData(List<PageDTO> pageDTOList) {
        this.pageDTOList = pageDTOList;
    }

    /**
     * Optional callback, run after a tap has updated the selection flags, with the tapped page and
     * its position; when null, taps only change the flags.
     */
    OnItemClickListener onItemClickListener;

    public ListPageFilterAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItem(PageDTO pageDTO, int index);
    }

    private static class ViewHolder {
        View itemView;
        CircleImageView ivPage, ivPlatForm;
        ImageView ivCheck;
        GhtkTextView tvPage;
        View line;

        ViewHolder(View view) {
            this.itemView = view;
            ivCheck = (ImageView) view.findViewById(R.id.ic_check_iv);
            ivPage = (CircleImageView) view.findViewById(R.id.image_view);
            tvPage = (GhtkTextView) view.findViewById(R.id.tv_tinted_spinner);
            ivPlatForm = (CircleImageView) itemView.findViewById(R.id.platform_network_social_iv);
            line = view.findViewById(R.id.line);
        }
    }
}
