/*
 * Shows a scrollable list of PostOffice items and tracks which one is selected, with each row able
 * to host a map. The layout is inflated into this view, and the list is handed to a BCAdapter that
 * draws the rows. Callers fill the list through addNewItem and clearnAllItem, and each change is
 * followed by notifyDataSetChanged. Selection, the click listener and the FragmentManager used by
 * the rows' maps are all passed on to the adapter. A recycler listener empties each row's map when
 * the row is recycled.
 */
package com.bradenex.orderprocess.ListBC;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.PostOffice;
import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;

public class PostOfficeList2 extends LinearLayout {

    private View rootView;
    private RecyclerViewCustomer llList;
    private LinearLayout rootScroll;
    /**
     * Created before initLayout runs, because field initializers run after super() and before the
     * constructor body, so the adapter always receives a non-null list.
     */
    private ArrayList<PostOffice> dataList = new ArrayList<>();
    private BCAdapter bcAdapter;

    private FragmentManager fragmentManager;


    private Context context;

    public PostOfficeList2(Context context) {
        super(context);
        this.context = context;
        initLayout(context);
    }

    public PostOfficeList2(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        initLayout(context);
    }

    private IFPostOfficeListItemClicked listener;

    public void setItemSelectedChangeUI(boolean isSelected){
        bcAdapter.setItemSelectedChangeUI(isSelected);
    }

    public void setPostOfficeListItemSelection(IFPostOfficeListItemClicked listenerClicked){
        bcAdapter.setPostOfficeListItemSelection(listenerClicked);
    }

    /**
     * A null FragmentManager is ignored, so the adapter keeps whatever manager it had before.
     */
    public void setupMap(FragmentManager fm) {
        if (fm != null) {
            this.fragmentManager = fm;
            bcAdapter.setFragmentManager(fm);
        }
    }

    private void initLayout(Context context) {
        // Because the root passed is this view, inflate attaches the layout here and returns this
        // view itself, so rootView and this are the same object.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.postoffice_list_2, this);
        this.llList = this.rootView.findViewById(R.id.postoffice_list_data);
        this.rootScroll = this.rootView.findViewById(R.id.postoffice_list_root_scroll);

        bcAdapter = new BCAdapter(dataList);
        llList.setAdapter(bcAdapter);
        // mRecycleListener is already set by its field initializer at this point, so the listener
        // installed here is never null.
        llList.setRecyclerListener(mRecycleListener);
    }

    public int getCurrentSelectedItem(){
        return bcAdapter.getCurrentSelectedItem();
    }

    public void updateCurrentItemPositionSelected(int position){
        bcAdapter.updateCurrentItemPositionSelected(position);
    }

    /**
     * Scans the items' own isSelected flags and returns the first match, or -1 if no item is
     * flagged; this is separate from the adapter's index returned by getCurrentSelectedItem.
     */
    public int getItemSeletectedPosition(){
        for (int i = 0; i < dataList.size(); i++){
            if (dataList.get(i).isSelected) return i;
        }
        return -1;
    }

    public PostOffice getPostOfficeItem(int position) {
        // Out-of-range positions give null instead of throwing; with three items, positions 3 and
        // -1 both return null.
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public boolean isSelectedPostOffice() {
        // The adapter uses -1 to mean that no row is selected.
        return bcAdapter.getCurrentSelectedItem() == -1 ? false : true;
    }

    public String getPostOfficeSelectedId() {
        // Returns an empty id when nothing is selected, and otherwise looks up the item at the
        // adapter's selected index.
        return bcAdapter.getCurrentSelectedItem() != -1 ?
                dataList.get(bcAdapter.getCurrentSelectedItem()).id : "";
    }

    public void clearnAllItem(){
        dataList.clear();
        bcAdapter.notifyDataSetChanged();
    }

    public void addNewItem(ArrayList<PostOffice> dataPostOffice){
        // If the layout has no list view, the new items are dropped and the list stays unchanged.
        if (llList != null){
            dataList.addAll(dataPostOffice);
            bcAdapter.notifyDataSetChanged();
        }
    }

    public int getSize(){
        return this.dataList.size();
    }

    public ArrayList<PostOffice> getDataList() {
        // Returns the live list rather than a copy, so any change a caller makes to it is not
        // shown until the adapter is notified.
        return dataList;
    }

    //recycle map
    private RecyclerView.RecyclerListener mRecycleListener = new RecyclerView.RecyclerListener() {
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            // The cast assumes every holder in this list is a BCAdapter.ItemViewHolder; a holder
            // of any other type would throw ClassCastException here.
            BCAdapter.ItemViewHolder mapHolder = (BCAdapter.ItemViewHolder) holder;
            if (holder != null) {
                if (mapHolder != null && mapHolder.map != null) {
                    // Clear the map and free up resources by changing the map type to none
                    mapHolder.map.clear();
                    mapHolder.map.setMapType(GoogleMap.MAP_TYPE_NONE);
                }
            }
        }
    };

}
