/*
 * Shows a list of post offices in a RecyclerView, one expandable row each. Each row lets the user
 * select one office, call its number, and switch a detail pane between a map, a photo and a weekly
 * opening-hours table. onBindViewHolder copies one PostOffice into the holder's views and attaches
 * click listeners. Those listeners write selection and option state back onto the shared items and
 * into currentSelected, so that a later rebind redraws the same state. Each ItemViewHolder owns a
 * MapView that loads asynchronously. The map and the item bound to the row meet in setMapLocation,
 * whichever of the two arrives last.
 */
package com.bradenex.orderprocess.ListBC;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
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
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class BCAdapter extends RecyclerView.Adapter<BCAdapter.ItemViewHolder> {

  /**
   * Shared with the caller. The constructor keeps the given list itself, and the click handlers
   * write isSelected and currentAction directly onto its items.
   */
  ArrayList<PostOffice> dataList = new ArrayList<>();
  private Context mContext;
  private IFPostOfficeListItemClicked listener;
  /**
   * Index of the selected row, or -1 for none. The click handler clears the old item's flag before
   * setting the new one, so at most one item is marked through clicks.
   */
  private int currentSelected = -1;
  /**
   * When true, a click restyles the clicked row at once and redraws the row it deselects. When
   * false, only the data and the listener change, and the row's look updates on its next bind.
   */
  private boolean isItemSelectedChangeUI = false;
  private HashMap<Integer, ShopFrameLayout> kvMap = new HashMap<>();
  /**
   * Used to show the call dialog when a phone number is tapped. It is set through
   * setFragmentManager, which must happen before a number can be tapped.
   */
  private FragmentManager fragmentManager;

  public BCAdapter(ArrayList<PostOffice> data) {
    this.dataList = data;
    this.fragmentManager = fragmentManager;
  }

  public void setPostOfficeListItemSelection(IFPostOfficeListItemClicked listener) {
    this.listener = listener;
  }

  public void setFragmentManager(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  public void setItemSelectedChangeUI(boolean isItemSelectedChangeUI) {
    this.isItemSelectedChangeUI = isItemSelectedChangeUI;
  }

  public int getCurrentSelectedItem() {
    return currentSelected;
  }

  /**
   * Only the index changes here. No item's isSelected flag is touched, so the caller must keep the
   * flags in line with the index.
   */
  public void updateCurrentItemPositionSelected(int position) {
    this.currentSelected = position;
  }

  @NonNull
  @Override
  public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Kept for ItemViewHolder.onMapReady, which passes it to MapsInitializer. It is set before the
    // holder is constructed.
    mContext = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ItemViewHolder(
        inflater.inflate(R.layout.item_postoffice2_map, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

    // The position is captured once, so every listener below acts on the index this row had when
    // it was bound, until the next bind replaces the listeners.
    final int mPosition = position;
    PostOffice cusObject = dataList.get(position);

    holder.imgSelectClicked.setTag(111);
    // Tapping the selected icon or the info block both forward to imgSelect's listener, so all
    // selection handling runs in one place.
    holder.imgSelectClicked.setOnClickListener((view) -> {
      holder.imgSelect.performClick();
    });

    holder.llPostOfficeInfo.setOnClickListener((view) -> {
      holder.imgSelect.performClick();
    });

    // img must hold at least one entry, because get(0) throws on an empty list. A null or empty
    // first URL loads the bundled no_image drawable instead.
    String image = cusObject.img.get(0);
    if (image != null && !image.equals("")) {
      Picasso.get()
          .load(image)
          .fit()
          .centerCrop()
          .into(holder.imgSelect);
    } else {
      Picasso.get()
          .load(R.drawable.no_image)
          .fit()
          .centerCrop()
          .into(holder.imgSelect);
    }
    holder.imgSelect.setOnClickListener((view) -> {

      if (dataList.get(mPosition).isSelected) {
        dataList.get(mPosition).isSelected = false;
        currentSelected = -1;
      } else {
        // Example: row 2 is selected and row 5 is tapped. Item 2 is cleared (and redrawn if
        // isItemSelectedChangeUI is true), currentSelected becomes 5 and item 5 is marked. Tapping
        // row 5 again takes the branch above and leaves currentSelected at -1.
        if (currentSelected != -1) {
          dataList.get(currentSelected).isSelected = false;
          if (isItemSelectedChangeUI) {
            notifyItemChanged(currentSelected);
          }
        }

        currentSelected = mPosition;

        dataList.get(mPosition).isSelected = true;
      }

      // Restyles only this holder, with the same styling as the bind-time block below, so a later
      // rebind draws an identical look.
      if (isItemSelectedChangeUI) {
        if (dataList.get(mPosition).isSelected) {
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

      // The listener runs after the data is updated, so it sees the new flags and currentSelected.
      // It gets the tapped position both when the tap selects and when it deselects.
      if (listener != null) {
        listener.onSelected(mPosition);
      }
    });

    holder.txtName.setText(cusObject.name + "/ ");

    holder.txtTel.setText(Html.fromHtml("<u>" + cusObject.tel + "</u>"));
    holder.txtTel.setOnClickListener((view) -> {
      // Uses whatever fragmentManager is set when the tap happens. The empty string is the
      // dialog's tag.
      CallPhoneNumberDialogFragment.instance(cusObject.tel).show(fragmentManager, "");
    });

    holder.txtAddress.setText(cusObject.address);

    holder.txtTime.setText(
        Html.fromHtml("<font color='#00904a'>Đang làm việc</font> (" + cusObject.getWorkTime()
            + ")"));

    holder.txtDistance.setText(cusObject.distance + "Km");

    // The details pane starts collapsed on every bind, recycled rows included, so expanded state
    // is not kept per item. The toggle swaps the label text and the arrow icon together with the
    // visibility.
    holder.llDetail.setVisibility(View.GONE);
    holder.llShowDetail.setOnClickListener((view) -> {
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

    // The buttons pass 1 for the map, 2 for the image and 3 for work time. handleActionOption
    // stores that number on the item, so the choice survives rebinding.
    holder.txtMapOption.setOnClickListener((view) -> {
      handleActionOption(cusObject, holder, 1);
    });
    holder.txtImageOption.setOnClickListener((view) -> {
      handleActionOption(cusObject, holder, 2);
    });
    holder.txtWorkTimeOption.setOnClickListener((view) -> {
      handleActionOption(cusObject, holder, 3);
    });
    // Re-apply the item's stored option to this row; currentAction is moved off the stored value
    // first so the same-option check lets it through.
    int storedAction = cusObject.currentAction;
    cusObject.currentAction = -1;
    handleActionOption(cusObject, holder, storedAction);

    holder.txtWorkDay.setText(Html.fromHtml("Thứ 2<br/>Thứ 3<br/>Thứ 4<br/>Thứ 5<br/>Thứ 6<br/>Thứ 7<br/>Chủ nhật"));

    // Each line lines up with the day label at the same position in txtWorkDay, starting with the
    // "monday" key.
    holder.txtWorkTime.setText(Html.fromHtml(cusObject.workTimeInWeek.get("monday") + "<br/>"
        + cusObject.workTimeInWeek.get("tuesday") + "<br/>"
        + cusObject.workTimeInWeek.get("wednesday") + "<br/>"
        + cusObject.workTimeInWeek.get("thursday") + "<br/>"
        + cusObject.workTimeInWeek.get("friday") + "<br/>"
        + cusObject.workTimeInWeek.get("saturday") + "<br/>"
        + cusObject.workTimeInWeek.get("sunday")
    ));

    // The same first image as the select thumbnail, loaded into the larger image that option 2
    // shows. ic_no_image serves both as the loading placeholder and as the fallback.
    String imageUrl = cusObject.img.get(0);
    if (imageUrl != null && !imageUrl.equals("")) {
      Picasso.get()
          .load(imageUrl)
          .fit()
          .centerCrop()
          .placeholder(R.drawable.ic_no_image)
          .into(holder.image);
    } else {
      Picasso.get()
          .load(R.drawable.ic_no_image)
          .fit()
          .centerCrop()
          .into(holder.image);
    }

    // Applies the selection look from the item's flag on every bind. This overrides styling left
    // on a recycled row, and lets rows deselected while isItemSelectedChangeUI is false show their
    // new state.
    if (cusObject.isSelected) {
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
    // Called last, so the map receives this position's item once the rest of the row is filled.
    holder.bindView(position);
  }

  private void handleActionOption(PostOffice postOffice, ItemViewHolder view, int type) {
    // Returning when the type is unchanged avoids restyling. It is also why onBindViewHolder sets
    // currentAction to -1 before reapplying the stored value.
    if (postOffice.currentAction == type) {
      return;
    }
    // The type is stored even when view is null or the type is outside 1 to 3. In those cases no
    // view changes.
    postOffice.currentAction = type;
    if (view != null) {
      // Each case gives its own button white text on the arrow background and sets the other two
      // to black text with no background. It then shows exactly one of mapLayout, image and
      // llWorkTime.
      switch (type) {
        case 1:
          view.txtMapOption.setTextColor(Color.parseColor("#FFFFFF"));
          view.txtMapOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);

          view.txtImageOption.setTextColor(Color.parseColor("#000000"));
          view.txtImageOption.setBackground(null);

          view.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"));
          view.txtWorkTimeOption.setBackground(null);

          view.mapLayout.setVisibility(View.VISIBLE);
          view.llWorkTime.setVisibility(View.GONE);
          view.image.setVisibility(View.GONE);

          break;
        case 2:
          view.txtImageOption.setTextColor(Color.parseColor("#FFFFFF"));
          view.txtImageOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);

          view.txtMapOption.setTextColor(Color.parseColor("#000000"));
          view.txtMapOption.setBackground(null);

          view.txtWorkTimeOption.setTextColor(Color.parseColor("#000000"));
          view.txtWorkTimeOption.setBackground(null);

          view.llWorkTime.setVisibility(View.GONE);
          view.image.setVisibility(View.VISIBLE);
          view.mapLayout.setVisibility(View.GONE);
          break;
        case 3:
          view.txtWorkTimeOption.setTextColor(Color.parseColor("#FFFFFF"));
          view.txtWorkTimeOption.setBackgroundResource(R.drawable.ic_green_big_right_arrow);

          view.txtImageOption.setTextColor(Color.parseColor("#000000"));
          view.txtImageOption.setBackground(null);

          view.txtMapOption.setTextColor(Color.parseColor("#000000"));
          view.txtMapOption.setBackground(null);

          view.llWorkTime.setVisibility(View.VISIBLE);
          view.image.setVisibility(View.GONE);
          view.mapLayout.setVisibility(View.GONE);
          break;
        default:
          break;
      }
    }
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  /**
   * Implements OnMapReadyCallback so that each row's MapView reports to its own holder.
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
     * Null until onMapReady runs, which setMapLocation checks for.
     */
    GoogleMap map;

    public ItemViewHolder(@NonNull View itemView) {
      super(itemView);
      this.layout = itemView;
      ButterKnife.bind(this, itemView);
      // onCreate is called before getMapAsync, with null so no saved state is restored. The map
      // then loads asynchronously and may be ready before or after the first bind.
      if (mapLayout != null) {
        mapLayout.onCreate(null);
        mapLayout.getMapAsync(this);
      }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
      MapsInitializer.initialize(mContext);
      this.map = googleMap;
      // Draws right away in case bindView already ran before the map was ready.
      setMapLocation();
    }

    /**
     * Needs both the map and the PostOffice that bindView stores as mapLayout's tag. Whichever of
     * onMapReady and bindView runs first returns early, and the second one draws. The camera
     * centres on the item's coordinates at zoom 13 with a marker there.
     */
    private void setMapLocation() {
      if (map == null) {
        return;
      }
      PostOffice postOffice = (PostOffice) mapLayout.getTag();
      if (postOffice == null) {
        return;
      }
      LatLng latLng = postOffice.getLatIng();
      map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
      Marker marker = map.addMarker(new MarkerOptions().position(latLng));
      marker.setTitle("GHTK");
      map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    /**
     * Stores the holder as the row view's tag and the item as the map's tag, which setMapLocation
     * reads.
     */
    private void bindView(int position) {
      PostOffice postOffice = dataList.get(position);
      layout.setTag(this);
      mapLayout.setTag(postOffice);
      setMapLocation();
    }
  }

}
