/*
 * Shows post offices as a scrolling column of rows built one at a time by addNewItem, each row
 * tagged with its list index. A single selection is kept both in currentSelected and in each
 * item's isSelected flag; tapping a row's image toggles it, clears the previously selected row,
 * optionally restyles both rows, and reports the index to the listener. When setupMap has been
 * called before rows are added, each row also embeds its own map fragment, and clearnAllItem
 * removes those fragments together with the rows. Every row has a detail panel with three tabs
 * (map, image, weekly hours), switched by handleActionOption.
 */
package com.bradenex.orderprocess.ListBC;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.view.IFMapOnTouchListener;
import com.bradenex.orderprocess.view.ShopFrameLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ShopScrollView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PostOfficeList extends ScrollView {
    private LinearLayout llList;
    private View rootView;
    private Context context;
    /**
     * Items in display order; an item's index here equals the integer tag on its row view and the
     * position captured by that row's listeners.
     */
    private ArrayList<PostOffice> dataList = new ArrayList<>();
    private IFPostOfficeListItemClicked listener;
    private FragmentManager fragmentManager;
    /**
     * When true, selection changes restyle rows (selected icon, grey background, selected label);
     * when false only the flags and the listener are updated.
     */
    private boolean isItemSelectedChangeUI = false;
    /**
     * Index of the selected item, or -1 when nothing is selected.
     */
    private int currentSelected = -1;
    private ShopScrollView rootScroll;
    /**
     * Every map fragment created for a row, kept so clearnAllItem can remove them all in one
     * transaction.
     */
    private ArrayList<SupportMapFragment> mapFragments = new ArrayList<>();

    public PostOfficeList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout(context);
    }

    public PostOfficeList(Context context) {
        super(context);
        this.context = context;
        initLayout(context);
    }

    public void setItemSelectedChangeUI(boolean b) {
        isItemSelectedChangeUI = b;
    }

    public void setPostOfficeListItemSelection(IFPostOfficeListItemClicked listener) {
        this.listener = listener;
    }

    /**
     * A null argument leaves any earlier manager in place. Must be called before addNewItem for
     * rows to get maps, and before a phone number is tapped, since that dialog is shown with this
     * manager.
     */
    public void setupMap(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            this.fragmentManager = fragmentManager;
        }
    }

    private void initLayout(Context context) {
        // Inflates into this view, so the list container and the inner scroll view are found
        // inside it.
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.postoffice_list, this);
        llList = rootView.findViewById(R.id.postoffice_list_data);
        rootScroll = rootView.findViewById(R.id.postoffice_list_root_scroll);
    }

    public int getCurrentSelectedItem() {
        return currentSelected;
    }

    /**
     * Changes only the stored index; isSelected flags and row styling are left as they are.
     */
    public void updateCurrentItemPositionSelected(int pos) {
        currentSelected = pos;
    }

    /**
     * Scans the isSelected flags rather than reading currentSelected and returns the first match,
     * or -1 if no item is flagged.
     */
    public int getItemSeletectedPosition() {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected) {

                return i;
            }
        }
        return -1;
    }

    /**
     * Builds the row for dataList[position]; the caller adds the new item to dataList first and
     * tags the returned view with the same index.
     */
    private View createNewItem(int position) {
        final int i = position;
        PostOffice on = dataList.get(position);
        View v = inflate(context, R.layout.item_postoffice, null);
        final PostOfficeListViewHolder holder = new PostOfficeListViewHolder();
        holder.llRoot = v.findViewById(R.id.row_post_office_ll_root);
        // Tags 111, 112, 123 and 133 let the previously selected row's views be found again
        holder.imgSelectClicked = v.findViewById(R.id.row_post_office_img_select_clicked);
        holder.imgSelectClicked.setTag(111);
        // Tapping the selected icon or the info area is routed to imgSelect, so all of them share
        // the one selection handler below.
        holder.imgSelectClicked.setOnClickListener(view -> holder.imgSelect.performClick());
        holder.llPostOfficeInfo = v.findViewById(R.id.row_post_office_ll_postoffice_info);
        holder.llPostOfficeInfo.setOnClickListener(v1 -> holder.imgSelect.performClick());
        holder.imgSelect = v.findViewById(R.id.row_post_office_img_select);
        holder.imgSelect.setTag(112);
        // The first image URL is used; a null or empty one loads a local placeholder drawable
        // instead.
        String url = on.img.get(0);
        if (url == null || url.equals("")) {
            Picasso.get()
                    .load(R.drawable.no_image)
                    .fit()
                    .centerCrop()
                    .into(holder.imgSelect);
        } else {
            Picasso.get()
                    .load(url)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_no_image)
                    .into(holder.imgSelect);
        }
        holder.llShowDetail = v.findViewById(R.id.row_post_office_ll_show_detail);
        holder.llShowDetail.setTag(123);
        // Example: with rows 0 to 2 and row 0 selected, tapping row 2 clears item 0, restyles the
        // view tagged 0 when UI changes are on, sets currentSelected to 2, flags item 2 and calls
        // onSelected(2); tapping row 2 again clears it and sets -1.
        holder.imgSelect.setOnClickListener(view -> {
            if (dataList.get(i).isSelected) {
                dataList.get(i).isSelected = false;
                currentSelected = -1;
            } else {

                if (currentSelected != -1) {
                    dataList.get(currentSelected).isSelected = false;

                    if (isItemSelectedChangeUI) {

                        ((ImageView) ((LinearLayout) llList.findViewWithTag(currentSelected)).findViewWithTag(112))
                                .setVisibility(View.VISIBLE);
                        ((ImageView) ((LinearLayout) llList.findViewWithTag(currentSelected)).findViewWithTag(111))
                                .setVisibility(View.GONE);
                        ((TextView) ((LinearLayout) llList.findViewWithTag(currentSelected)).findViewWithTag(133))
                                .setVisibility(View.GONE);
                        ((LinearLayout) llList.findViewWithTag(currentSelected)).setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ((LinearLayout) ((LinearLayout) llList.findViewWithTag(currentSelected))
                                .findViewWithTag(123))
                                .setBackgroundResource(R.drawable.bg_green_under_line);
                    }
                }
                currentSelected = i;
                dataList.get(i).isSelected = true;
            }
            if (isItemSelectedChangeUI) {
                if (dataList.get(i).isSelected) {
                    holder.imgSelect.setVisibility(View.GONE);
                    holder.imgSelectClicked.setVisibility(View.VISIBLE);
                    // txtSelected is assigned further down in this method; the listener reads it
                    // only when tapped, after the row is fully built.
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

            // Called on both select and deselect, so the listener gets the index either way and
            // must check the selection itself.
            if (listener != null) {
                listener.onSelected(i);
            }
        });
        holder.txtName = v.findViewById(R.id.row_post_office_txt_name);
        String nameText = on.name + "/ ";
        holder.txtName.setText(nameText);
        holder.txtTel = v.findViewById(R.id.row_post_office_txt_tel);
        // The number is shown underlined; tapping it opens a call dialog for that number using the
        // manager from setupMap.
        holder.txtTel.setText(Html.fromHtml("<u>" + on.tel + "</u>"));
        holder.txtTel.setOnClickListener(view -> {
            CallPhoneNumberDialogFragment dialog = CallPhoneNumberDialogFragment.instance(on.tel);
            dialog.show(fragmentManager, "");
        });
        holder.txtAddress = v.findViewById(R.id.row_post_office_txt_address);
        holder.txtAddress.setText(on.address);

        holder.txtTime = v.findViewById(R.id.row_post_office_txt_time);
        // A fixed green label, then the item's work time in parentheses.
        holder.txtTime.setText(Html.fromHtml("<font color='#00904a'>Đang làm việc</font> (" + on.getWorkTime() + ")"));
        holder.txtDistance = v.findViewById(R.id.row_post_office_txt_distance);
        String distance = on.distance + "Km";
        holder.txtDistance.setText(distance);
        holder.txtShowDetailText = v.findViewById(R.id.row_post_office_txt_show_detail_text);
        holder.imgShowDetailIcon = v.findViewById(R.id.row_post_office_txt_show_detail_icon);
        holder.llDetail = v.findViewById(R.id.row_post_office_ll_detail);
        // Toggles the detail panel and swaps the toggle text and arrow icon to match its new
        // state.
        holder.llShowDetail.setOnClickListener(view -> {
            if (holder.llDetail.getVisibility() != View.VISIBLE) {
                holder.llDetail.setVisibility(View.VISIBLE);
                holder.txtShowDetailText.setText("Thu gọn");
                holder.imgShowDetailIcon.setImageResource(R.drawable.ic_green_double_dow_arrow);
            } else {
                holder.llDetail.setVisibility(GONE);
                holder.txtShowDetailText.setText("Xem chi tiết");
                holder.imgShowDetailIcon.setImageResource(R.drawable.ic_green_double_right_arrow);
            }

        });
        holder.txtMapOption = v.findViewById(R.id.row_post_office_txt_map_option);
        // Each tab passes its action code: 1 shows the map, 2 the image, 3 the weekly hours.
        holder.txtMapOption.setOnClickListener(view -> handleActionOption(on, holder, 1));
        holder.txtImageOption = v.findViewById(R.id.row_post_office_txt_image_option);
        holder.txtImageOption.setOnClickListener(view -> handleActionOption(on, holder, 2));
        holder.txtWorkTimeOption = v.findViewById(R.id.row_post_office_txt_work_time_option);
        holder.txtWorkTimeOption.setOnClickListener(view -> handleActionOption(on, holder, 3));

        holder.llWorkTime = v.findViewById(R.id.row_post_office_ll_work_time);
        holder.txtWorkDay = v.findViewById(R.id.row_post_office_txt_work_day);
        holder.txtWorkTime = v.findViewById(R.id.row_post_office_txt_work_time);
        // Seven day labels, one per line, in the same order as the seven hour values below.
        holder.txtWorkDay.setText(Html.fromHtml("Thứ 2<br/>Thứ 3<br/>Thứ 4<br/>Thứ 5<br/>Thứ 6<br/>Thứ 7<br/>Chủ nhật"));
        // Values are read by weekday key from Monday to Sunday; a missing key is concatenated as
        // the text null.
        holder.txtWorkTime.setText(Html.fromHtml(on.workTimeInWeek.get("monday")
                + "<br/>"
                + on.workTimeInWeek.get("tuesday")
                + "<br/>"
                + on.workTimeInWeek.get("wednesday")
                + "<br/>"
                + on.workTimeInWeek.get("thursday")
                + "<br/>"
                + on.workTimeInWeek.get("friday")
                + "<br/>"
                + on.workTimeInWeek.get("saturday")
                + "<br/>"
                + on.workTimeInWeek.get("sunday")
        ));
        holder.txtSelected = v.findViewById(R.id.row_post_office_txt_selected);
        holder.txtSelected.setTag(133);
        holder.image = v.findViewById(R.id.row_post_office_image);
        url = on.img.get(0);
        if (url == null || url.equals("")) {
            Picasso.get()
                    .load(R.drawable.ic_no_image)
                    .fit()
                    .centerCrop()
                    .into(holder.image);
        } else {
            Picasso.get()
                    .load(url)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_no_image)
                    .into(holder.image);
        }

        holder.mapLayout = v.findViewById(R.id.row_post_office_map);
        // Maps are only built when a fragment manager was set before this row was created; rows
        // added earlier stay without one.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            holder.mapFragment = new SupportMapFragment();
            mapFragments.add(holder.mapFragment);
            ShopFrameLayout frameLayout = new ShopFrameLayout(context);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));
            // Each map container needs an id for transaction.replace; it is the item's idView plus
            // its position, e.g. idView 1000 at position 3 gives 1003.
            frameLayout.setId(on.idView + i);
            // Disable the outer scroll while the map is being touched
            frameLayout.setTouchListener(new IFMapOnTouchListener() {
                @Override
                public void onTouch() {
                    rootScroll.enableScrolling = false;
                }

                @Override
                public void onDisTouch() {
                    rootScroll.enableScrolling = true;
                }
            });
            holder.mapLayout.addView(frameLayout);
            transaction.replace(
                    frameLayout.getId()
                    , holder.mapFragment
            );
            // Runs once the map is ready; a coordinate that fails to parse stays 0, so the marker
            // is placed at that fallback point.
            holder.mapFragment.getMapAsync(googleMap -> {
                double sellerLat = 0;
                try {
                    sellerLat = Double.valueOf(on.lat);
                } catch (Exception ex) {
                }
                double sellerLng = 0;
                try {
                    sellerLng = Double.valueOf(on.lng);
                } catch (Exception ex) {
                }
                LatLng sellerLatLng = new LatLng(sellerLat, sellerLng);
                googleMap
                        .addMarker(new MarkerOptions().position(sellerLatLng))
                        .setTitle("GHTK");
                // Keeps the camera at zoom 17 or closer, so the view stays at street level around
                // the marker.
                googleMap.setMinZoomPreference(17);
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(sellerLatLng));
            });
            // The replace and the map callback take effect after this commit is processed, not
            // immediately.
            transaction.commit();
        }
        // Initial styling follows the item's stored flag, so a row added for an already-selected
        // item appears selected.
        if (on.isSelected) {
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
        return v;
    }

    public PostOffice getPostOfficeItem(int position) {
        return dataList.get(position);
    }

    public boolean isSelectedPostOffice() {
        return currentSelected != -1;
    }

    /**
     * Returns an empty string when nothing is selected.
     */
    public String getPostOfficeSelectedId() {
        if (currentSelected != -1)
            return dataList.get(currentSelected).id;
        return "";
    }

    /**
     * Empties the data and rows, resets the selection, then removes all map fragments in one
     * transaction; the fragment list is cleared even when no manager was set.
     */
    public void clearnAllItem() {
        dataList.clear();
        llList.removeAllViews();
        currentSelected = -1;
        if (fragmentManager != null && !mapFragments.isEmpty()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (SupportMapFragment mapFragment : mapFragments) {
                transaction.remove(mapFragment);
            }
            transaction.commit();
        }
        mapFragments.clear();
    }

    public void addNewItem(PostOffice item) {
        // Nothing is stored or shown if the container was not inflated.
        if (llList != null) {
            dataList.add(item);
            View rowLayout = createNewItem(dataList.size() - 1);
            // This index tag is what the selection handler uses to find the previously selected
            // row.
            rowLayout.setTag(dataList.size() - 1);
            llList.addView(rowLayout);
        }
    }

    public int getSize() {
        return dataList.size();
    }

    class PostOfficeListViewHolder {
        LinearLayout llRoot;

        LinearLayout llPostOfficeInfo;
        ImageView imgSelectClicked;
        ImageView imgSelect;
        LinearLayout llShowDetail;
        GhtkTextView txtName;
        GhtkTextView txtTel;
        GhtkTextView txtAddress;
        GhtkTextView txtTime;
        GhtkTextView txtDistance;
        GhtkTextView txtShowDetailText;
        ImageView imgShowDetailIcon;

        LinearLayout llDetail;

        GhtkTextView txtMapOption;
        GhtkTextView txtImageOption;
        GhtkTextView txtWorkTimeOption;

        ImageView image;
        FrameLayout mapLayout;
        SupportMapFragment mapFragment;

        LinearLayout llWorkTime;
        GhtkTextView txtWorkDay;
        GhtkTextView txtWorkTime;

        GhtkTextView txtSelected;

    }

    /**
     * Re-tapping the tab already shown returns at once; the choice is stored on the PostOffice
     * itself. The chosen tab gets white text and the arrow background, the other two black text
     * with no background, and only the matching panel stays visible. A code other than 1, 2 or 3
     * is stored but changes no view.
     */
    private void handleActionOption(PostOffice postOffice
            , PostOfficeListViewHolder holder, int action) {
        if (postOffice.currentAction == action) {
            return;
        }
        postOffice.currentAction = action;
        if (holder != null) {
            switch (action) {
                case 1:
                    holder.txtMapOption.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.txtMapOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);
                    holder.txtImageOption.setTextColor(Color.parseColor("#000000"));
                    holder.txtImageOption.setBackground(null);
                    holder.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"));
                    holder.txtWorkTimeOption.setBackground(null);

                    holder.mapLayout.setVisibility(VISIBLE);
                    holder.llWorkTime.setVisibility(GONE);
                    holder.image.setVisibility(GONE);
                    break;
                case 2:
                    holder.txtImageOption.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.txtImageOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);
                    holder.txtMapOption.setTextColor(Color.parseColor("#000000"));
                    holder.txtMapOption.setBackground(null);
                    holder.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"));
                    holder.txtWorkTimeOption.setBackground(null);

                    holder.llWorkTime.setVisibility(GONE);
                    holder.image.setVisibility(VISIBLE);
                    holder.mapLayout.setVisibility(GONE);
                    break;
                case 3:
                    holder.txtWorkTimeOption.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.txtWorkTimeOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);
                    holder.txtImageOption.setTextColor(Color.parseColor("#000000"));
                    holder.txtImageOption.setBackground(null);
                    holder.txtMapOption.setTextColor(Color.parseColor("#000000"));
                    holder.txtMapOption.setBackground(null);

                    holder.llWorkTime.setVisibility(VISIBLE);
                    holder.image.setVisibility(GONE);
                    holder.mapLayout.setVisibility(GONE);
                    break;
            }
        }
    }
}
