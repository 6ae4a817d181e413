/*
 * Lists post offices in a RecyclerView and lets the user pick one and search the list. Each row
 * shows name, phone, address, distance and hours, plus a photo, map or weekly-hours panel.
 * dataList holds the rows shown and dataListRoot holds every office given; getFilter rebuilds
 * dataList from dataListRoot and recomputes currentSelected. A choice is stored in each
 * PostOffice's isSelected flag, with currentSelected as its index in dataList. A tap clears the
 * old choice, sets the new one and reports the position to the listeners that are set. Each row's
 * tab lives in PostOffice.currentAction and is applied by handleActionOption. The ItemViewHolder
 * places the office on an embedded map once both the map and the bound office are present.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.ListBC.IFPostOfficeListItemClicked;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.view.ShopFrameLayout;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

@SuppressLint("SetTextI18n")
public class PostOfficeAdapterV2 extends RecyclerView.Adapter<PostOfficeAdapterV2.ItemViewHolder> implements Filterable {
    /**
     * Rows shown. It starts as the same list object as dataListRoot, and each search replaces it
     * with a new list.
     */
    ArrayList<PostOffice> dataList = new ArrayList<>();
    private IFPostOfficeListItemClicked listener;
    /**
     * Index into dataList of the chosen office, or -1 when there is none. It must be re-derived
     * whenever dataList changes, as publishResults does.
     */
    private int currentSelected = -1;
    /**
     * When true, a tap restyles the tapped row and refreshes the previously chosen row at once.
     * When false, both change only at their next bind.
     */
    private boolean isItemSelectedChangeUI = false;
    private HashMap<Integer, ShopFrameLayout> kvMap = new HashMap<>();
    private FragmentManager fragmentManager;
    private Context mContext;

    /**
     * Every post office given; dataList holds the ones the last search matched.
     */
    private ArrayList<PostOffice> dataListRoot;

    /**
     * The post offices the last search matched, in the order the rows show them.
     */
    public ArrayList<PostOffice> getDataFilter() {
        return dataList;
    }

    /**
     * Both fields start as the caller's list. A search builds a new list for dataList and leaves
     * the caller's list as it is.
     */
    public PostOfficeAdapterV2(ArrayList<PostOffice> dataList) {
        this.dataList = dataList;
        this.dataListRoot = dataList;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Position-only listener. It can be set alongside the IFPostOfficeItemClicked form given
     * through the overload below.
     */
    public void setPostOfficeListItemSelection(IFPostOfficeListItemClicked listener) {
        this.listener = listener;
    }

    private IFPostOfficeItemClicked itemListener;

    /**
     * The listener form that is also given the chosen post office.
     */
    public void setPostOfficeListItemSelection(IFPostOfficeItemClicked listener) {
        this.itemListener = listener;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setItemSelectedChangeUI(boolean isItemSelectedChangeUI) {
        this.isItemSelectedChangeUI = isItemSelectedChangeUI;
    }

    /**
     * Returns -1 when nothing is chosen. The index refers to the current, possibly filtered,
     * dataList.
     */
    public int getCurrentSelectedItem() {
        return this.currentSelected;
    }

    /**
     * Only records the index. It sets no isSelected flag and refreshes no row, so the caller must
     * keep the flags in step and notify the adapter.
     */
    public void updateCurrentItemPositionSelected(int position) {
        this.currentSelected = position;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeps the parent's context for MapsInitializer in onMapReady. It is set before the
        // holder exists, so it is present when any map becomes ready.
        mContext = parent.getContext();
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_postoffice2_map, parent, false));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        PostOffice item = dataList.get(position);
        // Only the first row hides the divider.
        if (position == 0) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.imgSelectClicked.setTag(111);
        // Taps on the checked icon and on the info block are forwarded to imgSelect, so all three
        // share one selection handler.
        holder.imgSelectClicked.setOnClickListener(view -> holder.imgSelect.performClick());
        holder.llPostOfficeInfo.setOnClickListener(view -> holder.imgSelect.performClick());

        // Expects item.img to hold at least one entry. Its first entry is used here as the select
        // thumbnail and again below for the photo panel, and a null or empty path falls back to a
        // bundled drawable.
        String imgPath = item.img.get(0);

        if (imgPath == null ||  imgPath.equals("")) {
            Picasso.get()
                    .load(R.drawable.no_image)
                    .fit()
                    .centerCrop()
                    .into(holder.imgSelect);
        } else {
            Picasso.get()
                    .load(imgPath)
                    .fit()
                    .centerCrop()
                    .into(holder.imgSelect);
        }

        holder.imgSelect.setOnClickListener(view -> {
            // Tapping an unchosen row clears the previous choice by its index. For example, with
            // currentSelected at 2, tapping row 5 clears item 2, refreshes row 2 when
            // isItemSelectedChangeUI is on, and sets currentSelected to 5. Tapping the chosen row
            // again changes nothing, but the listeners are still called.
            if (!dataList.get(position).isSelected) {
                if (currentSelected != -1) {
                    dataList.get(currentSelected).isSelected = false;
                    if (isItemSelectedChangeUI) {
                        notifyItemChanged(currentSelected);
                    }
                }

                currentSelected = position;
                dataList.get(position).isSelected = true;
            }

            // Applies to this row alone the same checked or unchecked swap that onBindViewHolder
            // applies at its end.
            if (isItemSelectedChangeUI) {
                if (dataList.get(position).isSelected) {
                    holder.imgSelect.setVisibility(View.GONE);
                    holder.imgSelectClicked.setVisibility(View.VISIBLE);
                    holder.txtSelected.setVisibility(View.VISIBLE);
                } else {
                    holder.imgSelectClicked.setVisibility(View.GONE);
                    holder.imgSelect.setVisibility(View.VISIBLE);
                    holder.txtSelected.setVisibility(View.GONE);
                }
            }

            // Both listener kinds may be set. Each gets the position, and itemListener also gets
            // the office.
            if (listener != null) {
                listener.onSelected(position);
            }
            if (itemListener != null) {
                itemListener.onSelected(position, dataList.get(position));
            }
        });

        holder.txtName.setText(item.name + "/ ");
        holder.txtTel.setText(Html.fromHtml("<u>" + item.tel + "</u>"));
        // Opens a call dialog for the number only when the view's context passes
        // ContextUtils.isValidContext and a FragmentManager was set.
        holder.txtTel.setOnClickListener(view -> {
            if (ContextUtils.isValidContext(holder.txtTel.getContext())) {
                if (fragmentManager != null) {
                    CallPhoneNumberDialogFragment localDialogFragment = CallPhoneNumberDialogFragment.instance(item.tel);
                    localDialogFragment.show(fragmentManager, "");
                }
            }
        });

        // Carriage returns and line feeds are removed so the address reads as one line. An empty
        // address leaves the view's text untouched.
        if (!StringUtils.isEmpty(item.address)) {
            holder.txtAddress.setText(item.address.replace("\r", "").replace("\n", ""));
        }

        // The status label is coloured with an HTML font tag and followed by getWorkTime in
        // parentheses.
        String time = "<font color='#00904a'>Đang làm việc</font> (" + item.getWorkTime() + ")";
        holder.txtTime.setText(Html.fromHtml(time));
        holder.txtDistance.setText(item.distance + "Km");

        // Each bind starts with the detail panel collapsed, whatever state the recycled row had.
        holder.llDetail.setVisibility(View.GONE);

        // Toggles the detail panel and swaps its label and arrow icon to match.
        holder.llShowDetail.setOnClickListener(view -> {
            if (holder.llDetail.getVisibility() != View.VISIBLE) {
                holder.llDetail.setVisibility(View.VISIBLE);
                holder.txtShowDetailText.setText("Thu gọn");
                holder.imgShowDetailIcon.setImageResource(R.drawable.ic_green_double_dow_arrow);
            } else {
                holder.llDetail.setVisibility(View.GONE);
                holder.txtShowDetailText.setText("Xem chi tiết");
                holder.imgShowDetailIcon.setImageResource(R.drawable.ic_green_double_right_arrow);
            }
        });

        // Actions 1, 2 and 3 select the map, photo and weekly-hours panels.
        holder.txtMapOption.setOnClickListener(view -> handleActionOption(item, holder, 1));

        holder.txtImageOption.setOnClickListener(view -> handleActionOption(item, holder, 2));

        holder.txtWorkTimeOption.setOnClickListener(view -> handleActionOption(item, holder, 3));
        // Re-apply the item's stored tab to this row; currentAction is moved off the stored value
        // first so the same-tab check lets it through.
        int storedAction = item.currentAction;
        item.currentAction = -1;
        handleActionOption(item, holder, storedAction);

        // Day labels and hours form two columns of seven lines joined by <br/>, Monday first. Each
        // hour string is read from workTimeInWeek under its English day key.
        holder.txtWorkDay.setText(Html.fromHtml("Thứ 2<br/>Thứ 3<br/>Thứ 4<br/>Thứ 5<br/>Thứ 6<br/>Thứ 7<br/>Chủ nhật"));
        holder.txtWorkTime.setText(Html.fromHtml(item.workTimeInWeek.get("monday") + "<br/>" +
                item.workTimeInWeek.get("tuesday") + "<br/>" +
                item.workTimeInWeek.get("wednesday") + "<br/>" +
                item.workTimeInWeek.get("thursday") + "<br/>" +
                item.workTimeInWeek.get("friday") + "<br/>" +
                item.workTimeInWeek.get("saturday") + "<br/>" +
                item.workTimeInWeek.get("sunday")));

        // Loads the same first image into the photo panel, showing a placeholder while it loads.
        imgPath = item.img.get(0);
        if (imgPath == null ||  imgPath.equals("")) {
            Picasso.get()
                    .load(R.drawable.ic_no_image)
                    .fit()
                    .centerCrop()
                    .into(holder.image);
        } else {
            Picasso.get()
                    .load(imgPath)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_no_image)
                    .into(holder.image);
        }
        // Sets the checked or unchecked look from the stored flag, which also replaces whatever a
        // recycled row showed.
        if (item.isSelected) {
            holder.imgSelect.setVisibility(View.GONE);
            holder.imgSelectClicked.setVisibility(View.VISIBLE);
            holder.txtSelected.setVisibility(View.VISIBLE);
        } else {
            holder.imgSelectClicked.setVisibility(View.GONE);
            holder.imgSelect.setVisibility(View.VISIBLE);
            holder.txtSelected.setVisibility(View.GONE);
        }

        // Runs last so that mapLayout is tagged with this office, which the map centres on
        // whenever it is ready.
        holder.bindView(position);
    }

    /**
     * Switches a row's tab and returns at once when the requested action is already the stored
     * one, so a second tap on the map tab does nothing. Otherwise it stores the action first and
     * then styles the row. The chosen tab gets white text and the arrow background, the other two
     * get black text and no background, and only the matching panel is visible. An action other
     * than 1, 2 or 3, or a null holder, is stored but changes no view.
     */
    private void handleActionOption(PostOffice item, ItemViewHolder holder, int action) {
        // update currentAction
        if (item.currentAction == action) {
            return;
        }
        item.currentAction = action;
        // handle action menu selected
        if (holder != null) {
            switch (action) {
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

    class ItemViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        View layout;

        @BindView(R.id.line)
        View line;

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
        GoogleMap map;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView;
            ButterKnife.bind(this, itemView);

            // MapView needs onCreate before getMapAsync, and null is passed because there is no
            // saved state. onMapReady arrives later, so map stays null until then.
            if (mapLayout != null) {
                mapLayout.onCreate(null);
                mapLayout.getMapAsync(this);
            }
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Placement runs from here and from bindView. Whichever runs second finds both the map
            // and the tagged office, so their order doesn't matter.
            MapsInitializer.initialize(mContext);
            map = googleMap;
            setMapLocation();
        }

        /**
         * Returns quietly until both the map is ready and mapLayout's tag is set. The tag must
         * hold a PostOffice, or the cast fails.
         */
        private void setMapLocation() {
            if (map == null) return;

            Object data = mapLayout.getTag();
            if (data == null) return;

            PostOffice postOffice = (PostOffice) data;

            // Move the camera to the post office and mark it.
            LatLng lng = postOffice.getLatIng();
            // Centres on the office at zoom level 13, adds a marker there and sets the normal map
            // type.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 13));
            map.addMarker(new MarkerOptions().position(lng))
                    .setTitle("GHTK");
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }

        private void bindView(int position) {
            PostOffice item = dataList.get(position);
            // layout's tag points back to this holder, and mapLayout's tag carries the office that
            // setMapLocation reads.
            layout.setTag(this);
            mapLayout.setTag(item);
            setMapLocation();
        }
    }

    /**
     * A row's choice with its post office. The row shows its map inline, so onShowMap is not
     * called from here.
     */
    public interface IFPostOfficeItemClicked {
        void onSelected(int position, PostOffice po);

        default void onShowMap(int position, PostOffice po) {
        }
    }

    /**
     * Searches the post offices by name and address (accents and case ignored); an empty query
     * shows them all again.
     */
    @Override
    public Filter getFilter() {
        // performFiltering runs on a worker thread and only reads dataListRoot. publishResults
        // runs on the UI thread and is where dataList is swapped after construction.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // A null query counts as empty. Otherwise the query is trimmed, lower-cased in the
                // default locale and normalized, so " Main St " becomes "main st" before
                // normalization.
                String text = query == null ? "" : gchat.ghtk.gservice.utils.Utils.getNormalizeString(query.toString().trim().toLowerCase(Locale.getDefault()));
                ArrayList<PostOffice> found = new ArrayList<>();
                for (PostOffice po : dataListRoot) {
                    // Each office is matched on its name and address joined by a space and
                    // prepared the same way, so a query may span both. An empty query keeps every
                    // office in root order.
                    if (text.isEmpty() || gchat.ghtk.gservice.utils.Utils.getNormalizeString((po.name + " " + po.address).toLowerCase(Locale.getDefault())).contains(text)) {
                        found.add(po);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                // currentSelected becomes the index of a chosen office in the new list, or -1 if
                // none is left. The flags live on the shared PostOffice objects, so a choice
                // survives searches, and if several flags are set the last index wins.
                dataList = (ArrayList<PostOffice>) results.values;
                currentSelected = -1;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected) currentSelected = i;
                }
                notifyDataSetChanged();
            }
        };
    }
}
