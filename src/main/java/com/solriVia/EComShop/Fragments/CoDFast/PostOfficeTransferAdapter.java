/*
 * Lists post offices in a RecyclerView. A tap selects one post office and clears the previous one,
 * a toggle expands a detail panel, and three tabs switch that panel between a map, a photo and
 * weekly hours. Selection is stored twice: as the isSelected flag on each PostOffice and as the
 * currentSelected index. The imgSelect click handler updates both and then reports the position
 * through listener.onSelected. The chosen tab lives in PostOffice.currentAction, which
 * handleActionOption updates and onBindViewHolder applies again to recycled rows. Each holder owns
 * a MapView that starts loading when the holder is built, and setMapLocation runs both on map
 * readiness and on every bind.
 */
package com.solriVia.EComShop.Fragments.CoDFast;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.ListBC.IFPostOfficeListItemClicked;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.view.ShopFrameLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

class PostOfficeTransferAdapter extends RecyclerView.Adapter<PostOfficeTransferAdapter.ItemViewHolder> {
    /**
     * Replaced at once by the constructor argument, which is held by reference and must not be
     * null.
     */
    ArrayList<PostOffice> dataList = new ArrayList<>();
    /**
     * Index into dataList of the selected row, or -1 for none.
     */
    private int currentSelected = -1;
    private IFPostOfficeListItemClicked listener;
    /**
     * When false, clicks still change the selection and call the listener, but a row's look
     * changes only on its next bind.
     */
    private boolean isItemSelectedChangeUI = true;
    private HashMap<Integer, ShopFrameLayout> kvMap = new HashMap<>();
    private FragmentManager fragmentManager;
    /**
     * Set in onCreateViewHolder before any holder exists, so it is already set when onMapReady
     * passes it to MapsInitializer.
     */
    private Context mContext;

    public PostOfficeTransferAdapter(ArrayList<PostOffice> dataList) {
        this.dataList = dataList;
        this.fragmentManager = fragmentManager;
    }

    public void setPostOfficeListItemSelection(IFPostOfficeListItemClicked listener) {
        this.listener = listener;
    }

    /**
     * Used when txtTel is tapped to show the call dialog.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setItemSelectedChangeUI(boolean isItemSelectedChangeUI) {
        this.isItemSelectedChangeUI = isItemSelectedChangeUI;
    }

    /**
     * Returns -1 when nothing is selected.
     */
    public int getCurrentSelectedItem() {
        return currentSelected;
    }

    /**
     * Sets only the index; the isSelected flags and the rows stay as they are, so the caller must
     * keep them consistent and refresh the rows.
     */
    public void updateCurrentItemPositionSelected(int position) {
        this.currentSelected = position;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mContext = parent.getContext();

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_postoffice2_map, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        final PostOffice postOffice = dataList.get(position);
        holder.txtSelected.setText("Đã chọn ứng tiền hàng tại BC này");

        holder.imgSelectClicked.setTag(111);
        // Taps on the tick and on the info area both forward to imgSelect, so all selection logic
        // lives in one handler.
        holder.imgSelectClicked.setOnClickListener(v -> {
            holder.imgSelect.performClick();
        });

        holder.llPostOfficeInfo.setOnClickListener(v -> {
            holder.imgSelect.performClick();
        });

        // img must have at least one element, or get(0) throws; a null or empty first URL falls
        // back to no_image.
        String imageStrFirst = postOffice.img.get(0);
        if(imageStrFirst == null || imageStrFirst.equals(""))
            Picasso.get().load(R.drawable.no_image).fit().centerCrop().into(holder.imgSelect);
        else
            Picasso.get().load(imageStrFirst).fit().centerCrop().into(holder.imgSelect);

        // Uses the position captured at bind time. Example: with row 2 selected (currentSelected
        // 2), a tap on row 5 clears row 2's flag, sets currentSelected to 5 and sets row 5's flag.
        // A second tap on row 5 clears its flag and sets currentSelected back to -1.
        holder.imgSelect.setOnClickListener(v -> {
            if(dataList.get(position).isSelected) {
                dataList.get(position).isSelected = false;
                currentSelected = -1;
            } else {
                if(currentSelected != -1) {
                    dataList.get(currentSelected).isSelected = false;
                    if(isItemSelectedChangeUI) {
                        holder.imgSelect.setVisibility(View.VISIBLE);
                        holder.imgSelectClicked.setVisibility(View.GONE);
                        holder.txtSelected.setVisibility(View.VISIBLE);
                        holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        holder.llShowDetail.setBackgroundResource(R.drawable.bg_green_under_line);
                    }
                }
                currentSelected = position;
                dataList.get(position).isSelected = true;
            }

            // Restyles only this row, with the same styling the bind step applies below.
            if(isItemSelectedChangeUI) {
                if (dataList.get(position).isSelected) {

                    holder.imgSelect.setVisibility(View.GONE);
                    holder.imgSelectClicked.setVisibility(View.VISIBLE);
                    holder.txtSelected.setVisibility(View.VISIBLE);
                    holder.llRoot.setBackgroundColor(Color.parseColor("#e1e0e0"));
                    holder.llShowDetail.setBackgroundResource(R.drawable.bg_light_gray_under_line);

                } else {
                    holder.imgSelectClicked.setVisibility(View.GONE);
                    holder.imgSelect.setVisibility(View.VISIBLE);
                    holder.txtSelected.setVisibility(View.GONE);
                    holder.llRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    holder.llShowDetail.setBackgroundResource(R.drawable.bg_green_under_line);
                }
            }

            // Called after the flag and index have changed, with this row's bound position,
            // whether the row was just selected or cleared.
            if(listener != null)
                listener.onSelected(position);
        });

        // Concatenating with an empty string turns a null name into the text null instead of
        // failing.
        String textName = "" + postOffice.name;

        holder.txtName.setText(textName);

        // The phone line is hidden, but its text and click handler are still set.
        holder.txtTel.setVisibility(View.GONE);
        holder.txtName.setText(textName);
        holder.txtTel.setText(Html.fromHtml("<u>"+postOffice.tel+"</u>"));
        // Shows the dialog through fragmentManager, so setFragmentManager must have been called
        // first.
        holder.txtTel.setOnClickListener(v -> CallPhoneNumberDialogFragment.instance(postOffice.tel).show(fragmentManager, ""));

        holder.txtAddress.setText(postOffice.address);
        holder.txtTime.setText(Html.fromHtml("<font color='#00904a'>Đang làm việc</font>" + " (" + postOffice.getWorkTime()+")"));
        // The pattern ###.## keeps at most two decimals, so 3.456 becomes 3.46 and 2.0 becomes 2
        // before Km is appended. The decimal separator follows the default locale.
        String distance = new DecimalFormat("###.##").format(postOffice.distance) + "Km";
        holder.txtDistance.setText(distance);

        // Each bind resets the row to collapsed and hides the toggle's text and icon.
        holder.llDetail.setVisibility(View.GONE);
        holder.txtShowDetailText.setVisibility(View.GONE);
        holder.imgShowDetailIcon.setVisibility(View.GONE);
        // Decides from llDetail's current visibility, so no state is stored; a recycled row
        // collapses again on its next bind.
        holder.llShowDetail.setOnClickListener(v->{
            if(holder.llDetail.getVisibility() != View.VISIBLE) {
                holder.llDetail.setVisibility(View.VISIBLE);
                holder.txtShowDetailText.setText("Thu gọn");
                holder.imgShowDetailIcon.setImageResource(R.drawable.ic_green_double_dow_arrow);
            } else {
                holder.llDetail.setVisibility(View.GONE);
                holder.txtShowDetailText.setText("Xem chi tiết");
                holder.imgShowDetailIcon.setImageResource(R.drawable.ic_green_double_right_arrow);
            }
        });

        // Options 1, 2 and 3 show the map, the photo and the weekly hours.
        holder.txtMapOption.setOnClickListener(v -> handleActionOption(postOffice, holder, 1));
        holder.txtImageOption.setOnClickListener(v -> handleActionOption(postOffice, holder, 2));
        holder.txtWorkTimeOption.setOnClickListener(v -> handleActionOption(postOffice, holder, 3));
        // Re-apply the item's stored tab to this row; currentAction is moved off the stored value
        // first so the same-tab check lets it through.
        int storedAction = postOffice.currentAction;
        postOffice.currentAction = -1;
        // If storedAction is not 1, 2 or 3, the switch matches nothing and no tab is restyled, but
        // currentAction still keeps that value.
        handleActionOption(postOffice, holder, storedAction);

        // Seven day labels split by <br/>, so each line lines up with the matching hours in
        // txtWorkTime.
        String workDay = "Thứ 2<br/>Thứ 3<br/>Thứ 4<br/>Thứ 5<br/>Thứ 6<br/>Thứ 7<br/>Chủ nhật";
        holder.txtWorkDay.setText(Html.fromHtml(workDay));
        // Reads the English day keys from workTimeInWeek, which must not be null; a missing key
        // prints null on that line.
        String workTime =
                postOffice.workTimeInWeek.get("monday")+"<br/>"+postOffice.workTimeInWeek.get("tuesday")+"<br/>"+postOffice.workTimeInWeek.get("wednesday")
                +"<br/>"+postOffice.workTimeInWeek.get("thursday")+"<br/>"+postOffice.workTimeInWeek.get("friday")+"<br/>"+postOffice.workTimeInWeek.get("saturday")
                +"<br/>"+postOffice.workTimeInWeek.get("sunday");
        holder.txtWorkTime.setText(Html.fromHtml(workTime));

        // The same first image as the selection thumbnail, shown in the photo tab with ic_no_image
        // as both placeholder and fallback.
        String imageStr = postOffice.img.get(0);
        if(imageStr != null && !imageStr.equals("")) {
            Picasso.get().load(imageStr).fit().centerCrop().placeholder(R.drawable.ic_no_image).into(holder.image);
        } else {
            Picasso.get().load(R.drawable.ic_no_image).fit().centerCrop().into(holder.image);
        }

        // Sets the whole row's selected or unselected look from the flag, so a recycled holder
        // does not keep another item's styling.
        if(postOffice.isSelected) {

            holder.imgSelect.setVisibility(View.GONE);
            holder.imgSelectClicked.setVisibility(View.VISIBLE);
            holder.txtSelected.setVisibility(View.VISIBLE);
            holder.llRoot.setBackgroundColor(Color.parseColor("#e1e0e0"));
            holder.llShowDetail.setBackgroundResource(R.drawable.bg_light_gray_under_line);

        } else {
            holder.imgSelectClicked.setVisibility(View.GONE);
            holder.imgSelect.setVisibility(View.VISIBLE);
            holder.txtSelected.setVisibility(View.GONE);
            holder.llRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.llShowDetail.setBackgroundResource(R.drawable.bg_green_under_line);
        }

        // show map
        holder.bindView(position);
    }

    /**
     * Returns early when option is already current, which is why onBindViewHolder first sets
     * currentAction to -1. The option is stored even when holder is null. Each case gives its own
     * tab white text on the arrow background, resets the other two tabs to black with no
     * background, and shows only its matching view among mapLayout, image and llWorkTime.
     */
    private void handleActionOption(PostOffice postOffice, ItemViewHolder holder, int option) {
        if(postOffice.currentAction == option)
            return;

        postOffice.currentAction = option;



        if(holder != null) {
            switch (option) {
                case 1:
                    holder.txtMapOption.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.txtMapOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);
                    holder.txtImageOption.setTextColor(Color.parseColor("#000000"));
                    holder.txtImageOption.setBackground(null);
                    holder.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"));
                    holder.txtWorkTimeOption.setBackground(null);

                    holder.mapLayout.setVisibility(View.VISIBLE);
                    holder.llWorkTime.setVisibility(View.GONE);
                    holder.image.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.txtImageOption.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.txtImageOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);
                    holder.txtMapOption.setTextColor(Color.parseColor("#000000"));
                    holder.txtMapOption.setBackground(null);
                    holder.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"));
                    holder.txtWorkTimeOption.setBackground(null);

                    holder.llWorkTime.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.mapLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.txtWorkTimeOption.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.txtWorkTimeOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);
                    holder.txtImageOption.setTextColor(Color.parseColor("#000000"));
                    holder.txtImageOption.setBackground(null);
                    holder.txtMapOption.setTextColor(Color.parseColor("#000000"));
                    holder.txtMapOption.setBackground(null);

                    holder.llWorkTime.setVisibility(View.VISIBLE);
                    holder.image.setVisibility(View.GONE);
                    holder.mapLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Implements OnMapReadyCallback so each row's MapView reports back to its own holder.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        View layout;
        @BindView(R.id.row_post_office_ll_root)
        LinearLayout llRoot;
        @BindView(R.id.row_post_office_img_select_clicked)
        ImageView imgSelectClicked;
        @BindView(R.id.row_post_office_img_select)
        ImageView imgSelect;
        @BindView(R.id.row_post_office_ll_postoffice_info)
        LinearLayout llPostOfficeInfo;
        @BindView(R.id.row_post_office_txt_name)
        GhtkTextView txtName;
        @BindView(R.id.row_post_office_txt_tel)
        GhtkTextView txtTel;
        @BindView(R.id.row_post_office_txt_address)
        GhtkTextView txtAddress;
        @BindView(R.id.row_post_office_txt_time)
        GhtkTextView txtTime;
        @BindView(R.id.row_post_office_txt_distance)
        GhtkTextView txtDistance;
        @BindView(R.id.row_post_office_ll_show_detail)
        LinearLayout llShowDetail;
        @BindView(R.id.row_post_office_txt_show_detail_text)
        GhtkTextView txtShowDetailText;
        @BindView(R.id.row_post_office_txt_show_detail_icon)
        ImageView imgShowDetailIcon;
        @BindView(R.id.row_post_office_ll_detail)
        LinearLayout llDetail;
        @BindView(R.id.row_post_office_txt_map_option)
        GhtkTextView txtMapOption;
        @BindView(R.id.row_post_office_txt_image_option)
        GhtkTextView txtImageOption;
        @BindView(R.id.row_post_office_txt_work_time_option)
        GhtkTextView txtWorkTimeOption;
        @BindView(R.id.row_post_office_ll_work_time)
        LinearLayout llWorkTime;
        @BindView(R.id.row_post_office_txt_work_day)
        GhtkTextView txtWorkDay;
        @BindView(R.id.row_post_office_txt_work_time)
        GhtkTextView txtWorkTime;
        @BindView(R.id.row_post_office_txt_selected)
        GhtkTextView txtSelected;
        @BindView(R.id.row_post_office_image)
        ImageView image;
        @BindView(R.id.row_post_office_map)
        MapView mapLayout;
        /**
         * Null until onMapReady; setMapLocation returns early while it is.
         */
        GoogleMap map;

        public ItemViewHolder(View v) {
            super(v);
            layout = v;
            ButterKnife.bind(this, layout);
            // onCreate(null) starts the MapView with no saved state, then getMapAsync requests the
            // map, which later arrives in onMapReady.
            if(mapLayout != null) {
                mapLayout.onCreate(null);
                mapLayout.getMapAsync(this);
            }
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Sets up the Maps library with the context stored in onCreateViewHolder before the
            // map is used.
            MapsInitializer.initialize(mContext);
            map = googleMap;
            setMapLocation();
        }

        /**
         * Runs from both onMapReady and bindView, and whichever of the two comes second does the
         * work, because it needs both the map and the tagged post office.
         */
        private void setMapLocation() {
            if (map == null) return;

            // Takes the post office from the MapView's tag, so the map follows the item that
            // bindView attached last.
            PostOffice postOffice = (PostOffice) mapLayout.getTag();
            if (postOffice == null) return;

            // Mark the post office and move the map's camera to it.
            LatLng latLng = postOffice.getLatIng();
            // Zoom level 13, applied together with the position in one camera move.
            float ZOOM = 13;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
            map.addMarker(new MarkerOptions()
                    .position(latLng))
                    .setTitle("GHTK");
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }

        private void bindView(int position) {
            PostOffice postOffice = dataList.get(position);
            // Tags the root with this holder and the MapView with the item, so setMapLocation can
            // find the item even when the map becomes ready after the bind.
            layout.setTag(this);
            mapLayout.setTag(postOffice);
            setMapLocation();
        }
    }
}
