/*
 * Shows a list of post offices as selectable cards, where at most one card is marked as chosen and
 * the choice is reported to a listener. Each item's own isSelected flag and currentAction field
 * hold the selection and tab state, and the adapter's currentSelected index mirrors the chosen
 * position. Binding rebuilds each card from those fields, so a recycled view always reflects its
 * item. Within a card, three tabs (map, image, work hours) switch which panel is visible through
 * handleActionOption. Taps on the thumbnail, the checked icon or the info block all go through one
 * toggle listener, which updates the flags and then calls the listener.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs.CoDFast;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.ListBC.IFPostOfficeListItemClicked;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.databinding.ItemPostoffice2Binding;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.view.ShopFrameLayout;
import com.bradenex.utils.image.ImageUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import vn.obtenia.ghtk_pro.R;

class PostOfficeTransferAdapter extends RecyclerView.Adapter<PostOfficeTransferAdapter.ItemViewHolder>{

    /**
     * Captured in onCreateViewHolder and read by the static-map load in onBindViewHolder, so it is
     * only set once the first holder has been created.
     */
    private Context mContext;

    private IFPostOfficeListItemClicked listener;

    /**
     * Selection lives on the PostOffice objects in this list, not in the adapter, which is why
     * rebinding can restore it.
     */
    ArrayList<PostOffice> dataList = new ArrayList<>();

    /**
     * Index of the item whose isSelected is true, or -1 when none is. The click path clears the
     * old item's flag before setting the new one, which keeps the single-selection rule.
     */
    private int currentSelected = -1;

    /**
     * When false, a tap only updates the flags and calls the listener. The row's look then catches
     * up at its next bind.
     */
    private boolean isItemSelectedChangeUI = true;

    private FragmentManager fragmentManager;
    private HashMap<Integer, ShopFrameLayout> kvMap = new HashMap<>();
    /**
     * Keeps the caller's list itself, so isSelected and currentAction changes made here are
     * visible on the caller's PostOffice objects.
     */
    public PostOfficeTransferAdapter(ArrayList<PostOffice> dataList) {
        this.dataList = dataList;
        this.fragmentManager = fragmentManager;
    }

    public void setPostOfficeListItemSelection(IFPostOfficeListItemClicked mListener) {
        listener = mListener;
    }
    /**
     * The phone-number click handler passes this manager to the call dialog, so it must be set
     * before that text can be tapped.
     */
    public void setFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
    }

    public void setItemSelectedChangeUI(boolean isState) {
        isItemSelectedChangeUI = isState;
    }

    public int getCurrentSelectedItem() {
        return currentSelected;
    }

    /**
     * Moves only the index. It neither changes any isSelected flag nor notifies the list, so the
     * caller must keep the two in step.
     */
    public void updateCurrentItemPositionSelected(int position) {
        this.currentSelected = position;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_postoffice2, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, final int position) {

        final PostOffice item = dataList.get(position);
        viewHolder.binding.rowPostOfficeTxtSelected.setText("Đã chọn ứng tiền hàng tại BC này");
        viewHolder.binding.rowPostOfficeImgSelectClicked.setTag(111);

        // Forwarding both views to the thumbnail's click means every selection tap runs the single
        // toggle listener defined below.
        viewHolder.binding.rowPostOfficeImgSelectClicked.setOnClickListener(view -> viewHolder.binding.rowPostOfficeImgSelect.performClick());
        viewHolder.binding.rowPostOfficeLlPostofficeInfo.setOnClickListener(view -> viewHolder.binding.rowPostOfficeImgSelect.performClick());


        // The item's img list must hold at least one entry, since get(0) on an empty list throws.
        // A null or empty URL falls back to the bundled no_image drawable.
        final String imagePost = item.img.get(0);
        if (imagePost != null && !imagePost.equals("")) {
            Picasso.get()
                    .load(imagePost)
                    .fit()
                    .centerCrop()
                    .into(viewHolder.binding.rowPostOfficeImgSelect);
        } else {
            Picasso.get()
                    .load(R.drawable.no_image)
                    .fit()
                    .centerCrop()
                    .into(viewHolder.binding.rowPostOfficeImgSelect);
        }

        // Pick PO action
        viewHolder.binding.rowPostOfficeImgSelect.setOnClickListener(view -> {
            // Toggle example: with currentSelected 2, a tap on row 5 clears item 2, sets
            // currentSelected to 5 and marks item 5. A second tap on row 5 clears it and resets
            // the index to -1.
            if (dataList.get(position).isSelected) {
                dataList.get(position).isSelected = false;
                currentSelected = -1;
            } else {
                // Only the model flag of the previous item is cleared here. Its row gets its
                // unselected styling when it is next bound.
                if (currentSelected != -1) {
                    dataList.get(currentSelected).isSelected = false;
                    if (isItemSelectedChangeUI) {
                        viewHolder.binding.rowPostOfficeImgSelect.setVisibility(View.VISIBLE);
                        viewHolder.binding.rowPostOfficeImgSelectClicked.setVisibility(View.GONE);
                        viewHolder.binding.rowPostOfficeTxtSelected.setVisibility(View.VISIBLE);
                        viewHolder.binding.getRoot().setBackgroundColor(Color.parseColor("#FFFFFF"));
                        viewHolder.binding.rowPostOfficeLlShowDetail.setBackgroundResource(R.drawable.bg_green_under_line);
                    }
                }
                currentSelected = position;
                dataList.get(position).isSelected = true;

            }

            // Restyles the tapped row only, using the same selected and unselected styles that the
            // bind path applies from isSelected.
            if (isItemSelectedChangeUI) {
                if (dataList.get(position).isSelected) {
                    viewHolder.binding.rowPostOfficeImgSelect.setVisibility(View.GONE);
                    viewHolder.binding.rowPostOfficeImgSelectClicked.setVisibility(View.VISIBLE);
                    viewHolder.binding.rowPostOfficeTxtSelected.setVisibility(View.VISIBLE);
                    viewHolder.binding.rowPostOfficeLlRoot.setBackgroundColor(Color.parseColor("#e1e0e0"));
                    viewHolder.binding.rowPostOfficeLlShowDetail.setBackgroundResource(R.drawable.bg_light_gray_under_line);
                } else {
                    viewHolder.binding.rowPostOfficeImgSelectClicked.setVisibility(View.GONE);
                    viewHolder.binding.rowPostOfficeImgSelect.setVisibility(View.VISIBLE);
                    viewHolder.binding.rowPostOfficeTxtSelected.setVisibility(View.GONE);
                    viewHolder.binding.rowPostOfficeLlRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    viewHolder.binding.rowPostOfficeLlShowDetail.setBackgroundResource(R.drawable.bg_green_under_line);
                }
            }

            // Runs after the flags and index are updated, so a listener that calls
            // getCurrentSelectedItem sees the new choice, or -1 after a deselect.
            if (listener != null) {
                listener.onSelected(position);
            }
        });

        // String concatenation turns a null name into the text "null" instead of throwing.
        String postOfficeName = "" + item.name;
        viewHolder.binding.rowPostOfficeTxtName.setText(postOfficeName);

        // The phone view is hidden, but its underlined text and dialog handler are still set on
        // every bind.
        viewHolder.binding.rowPostOfficeTxtTel.setVisibility(View.GONE);
        viewHolder.binding.rowPostOfficeTxtTel.setText(Html.fromHtml("<u>" + item.tel + "</u>"));
        viewHolder.binding.rowPostOfficeTxtTel.setOnClickListener(view -> CallPhoneNumberDialogFragment.instance(item.tel).show(fragmentManager, ""));

        viewHolder.binding.rowPostOfficeTxtAddress.setText(item.address);
        // The green working-status label is added ahead of the hours for every item, whatever
        // getWorkTime returns.
        viewHolder.binding.rowPostOfficeTxtTime.setText(Html.fromHtml("<font color='#00904a'>Đang làm việc</font> (" + item.getWorkTime() + ")"));

        // The pattern keeps at most two fraction digits and drops trailing zeros, so 3.456 shows
        // as "3.46Km" and 2.0 as "2Km".
        DecimalFormat formatter = new DecimalFormat("###.##");
        String distance = formatter.format(item.distance) + "Km";
        viewHolder.binding.rowPostOfficeTxtDistance.setText(distance);

        // The detail panel and its toggle label and icon are reset to hidden on every bind, so a
        // recycled row never carries over another item's expanded state.
        viewHolder.binding.rowPostOfficeLlDetail.setVisibility(View.GONE);
        viewHolder.binding.rowPostOfficeTxtShowDetailText.setVisibility(View.GONE);
        viewHolder.binding.rowPostOfficeTxtShowDetailIcon.setVisibility(View.GONE);
        viewHolder.binding.rowPostOfficeLlShowDetail.setOnClickListener(view -> {
            // Decides from the panel's current visibility and swaps the label text and arrow icon
            // to match, so each tap flips between the two states.
            if (viewHolder.binding.rowPostOfficeLlDetail.getVisibility() != View.VISIBLE) {
                viewHolder.binding.rowPostOfficeLlDetail.setVisibility(View.VISIBLE);
                viewHolder.binding.rowPostOfficeTxtShowDetailText.setText("Thu gọn");
                viewHolder.binding.rowPostOfficeTxtShowDetailIcon.setImageResource(R.drawable.ic_green_double_dow_arrow);
            } else {
                viewHolder.binding.rowPostOfficeLlDetail.setVisibility(View.GONE);
                viewHolder.binding.rowPostOfficeTxtShowDetailText.setText("Xem chi tiết");
                viewHolder.binding.rowPostOfficeTxtShowDetailIcon.setImageResource(R.drawable.ic_green_double_right_arrow);
            }
        });

        // Tab codes are 1 for the map, 2 for the image and 3 for work hours. The code is stored on
        // the item, so it survives scrolling.
        viewHolder.binding.rowPostOfficeTxtMapOption.setOnClickListener(view -> handleActionOption(item, viewHolder, 1));
        viewHolder.binding.rowPostOfficeTxtImageOption.setOnClickListener(view -> {
            handleActionOption(item, viewHolder, 2);
        });
        viewHolder.binding.rowPostOfficeTxtWorkTimeOption.setOnClickListener(view -> handleActionOption(item, viewHolder, 3));
        // Re-apply the item's stored tab to this row; currentAction is moved off the stored value
        // first so the same-tab check lets it through.
        int storedAction = item.currentAction;
        item.currentAction = -1;
        // A stored value outside 1 to 3 matches no switch case. currentAction still takes that
        // value, but the tabs and panels keep whatever the recycled view last showed.
        handleActionOption(item, viewHolder, storedAction);


        viewHolder.binding.rowPostOfficeTxtWorkDay.setText(Html.fromHtml("Thứ 2<br/>Thứ 3<br/>Thứ 4<br/>Thứ 5<br/>Thứ 6<br/>Thứ 7<br/>Chủ nhật"));
        // The seven lines line up one-to-one with the day labels above, Monday to Sunday. A
        // missing map key shows as "null" on that line.
        viewHolder.binding.rowPostOfficeTxtWorkTime.setText(Html.fromHtml(item.workTimeInWeek.get("monday") + "<br/>" +
                item.workTimeInWeek.get("tuesday") + "<br/>" +
                item.workTimeInWeek.get("wednesday") + "<br/>" +
                item.workTimeInWeek.get("thursday") + "<br/>" +
                item.workTimeInWeek.get("friday") + "<br/>" +
                item.workTimeInWeek.get("saturday") + "<br/>" +
                item.workTimeInWeek.get("sunday")));

        // Loads the same first image into the image-tab panel. Unlike the thumbnail, it shows
        // ic_no_image while the remote image loads.
        final String image = item.img.get(0);
        if (image != null && !image.equals("")){
            Picasso.get()
                    .load(image)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_no_image)
                    .into(viewHolder.binding.rowPostOfficeImage);
        } else
            Picasso.get()
                    .load(R.drawable.ic_no_image)
                    .fit()
                    .centerCrop()
                    .into(viewHolder.binding.rowPostOfficeImage);

        // Reapplies selection styling from the model flag, so recycled views and rows that were
        // restyled by a tap elsewhere show the item's true state.
        if (item.isSelected) {
            viewHolder.binding.rowPostOfficeImgSelect.setVisibility(View.GONE);
            viewHolder.binding.rowPostOfficeImgSelectClicked.setVisibility(View.VISIBLE);
            viewHolder.binding.rowPostOfficeTxtSelected.setVisibility(View.VISIBLE);
            viewHolder.binding.rowPostOfficeLlRoot.setBackgroundColor(Color.parseColor("#e1e0e0"));
            viewHolder.binding.rowPostOfficeLlShowDetail.setBackgroundResource(R.drawable.bg_light_gray_under_line);
        } else {
            viewHolder.binding.rowPostOfficeImgSelectClicked.setVisibility(View.GONE);
            viewHolder.binding.rowPostOfficeImgSelect.setVisibility(View.VISIBLE);
            viewHolder.binding.rowPostOfficeTxtSelected.setVisibility(View.GONE);
            viewHolder.binding.rowPostOfficeLlRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.binding.rowPostOfficeLlShowDetail.setBackgroundResource(R.drawable.bg_green_under_line);
        }

        // The map image URL is built from the item's coordinates through getLinkMap. Tapping it
        // hands the row position to the listener's onShowMap.
        ImageUtils.loadImage(mContext, UtilsCreateOrder.getLinkMap(item.getLatIng().latitude, item.getLatIng().longitude), viewHolder.binding.rowPostOfficeMap, R.color.gray);
        viewHolder.binding.rowPostOfficeMap.setOnClickListener(view -> {
            if (listener != null){
                listener.onShowMap(position);

            }
        });
    }

    /**
     * Returns early when the tab is already active, so repeated taps do no work. It records the
     * new tab on the item even when viewHolder is null. Each case gives the chosen tab white text
     * with the green arrow background, resets the other two to black with no background, and shows
     * only that tab's panel.
     */
    private void handleActionOption(PostOffice item, ItemViewHolder viewHolder, int action) {
        if (item.currentAction == action) {
            return;
        }
        item.currentAction = action;
        if (viewHolder != null) {
            switch (action) {
                case 1:
                    viewHolder.binding.rowPostOfficeTxtMapOption.setTextColor(Color.parseColor("#FFFFFF"));
                    viewHolder.binding.rowPostOfficeTxtMapOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);
                    viewHolder.binding.rowPostOfficeTxtImageOption.setTextColor(Color.parseColor("#000000"));
                    viewHolder.binding.rowPostOfficeTxtImageOption.setBackground(null);
                    viewHolder.binding.rowPostOfficeTxtWorkTimeOption.setTextColor(Color.parseColor("#000000"));
                    viewHolder.binding.rowPostOfficeTxtWorkTimeOption.setBackground(null);
                    viewHolder.binding.rowPostOfficeMap.setVisibility(View.VISIBLE);
                    viewHolder.binding.rowPostOfficeLlWorkTime.setVisibility(View.GONE);
                    viewHolder.binding.rowPostOfficeImage.setVisibility(View.GONE);
                    break;
                case 2:
                    viewHolder.binding.rowPostOfficeTxtImageOption.setTextColor(Color.parseColor("#FFFFFF"));
                    viewHolder.binding.rowPostOfficeTxtImageOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);
                    viewHolder.binding.rowPostOfficeTxtMapOption.setTextColor(Color.parseColor("#000000"));
                    viewHolder.binding.rowPostOfficeTxtMapOption.setBackground(null);
                    viewHolder.binding.rowPostOfficeTxtWorkTimeOption.setTextColor(Color.parseColor("#000000"));
                    viewHolder.binding.rowPostOfficeTxtWorkTimeOption.setBackground(null);
                    viewHolder.binding.rowPostOfficeLlWorkTime.setVisibility(View.GONE);
                    viewHolder.binding.rowPostOfficeImage.setVisibility(View.VISIBLE);
                    viewHolder.binding.rowPostOfficeMap.setVisibility(View.GONE);
                    break;
                case 3:
                    viewHolder.binding.rowPostOfficeTxtWorkTimeOption.setTextColor(Color.parseColor("#FFFFFF"));
                    viewHolder.binding.rowPostOfficeTxtWorkTimeOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);
                    viewHolder.binding.rowPostOfficeTxtImageOption.setTextColor(Color.parseColor("#000000"));
                    viewHolder.binding.rowPostOfficeTxtImageOption.setBackground(null);
                    viewHolder.binding.rowPostOfficeTxtMapOption.setTextColor(Color.parseColor("#000000"));
                    viewHolder.binding.rowPostOfficeTxtMapOption.setBackground(null);
                    viewHolder.binding.rowPostOfficeLlWorkTime.setVisibility(View.VISIBLE);
                    viewHolder.binding.rowPostOfficeImage.setVisibility(View.GONE);
                    viewHolder.binding.rowPostOfficeMap.setVisibility(View.GONE);
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the generated binding for item_postoffice2, through which every bind step reaches its
     * views.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        private ItemPostoffice2Binding binding;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding the already inflated view keeps one binding instance per holder, which is
            // reused each time the holder is recycled.
            binding = ItemPostoffice2Binding.bind(itemView);
        }

        private void setMapLocation() {

        }

        @Override
        public void onMapReady(GoogleMap googleMap) {

        }

        private void bindView(int pos) {

        }
    }

}
