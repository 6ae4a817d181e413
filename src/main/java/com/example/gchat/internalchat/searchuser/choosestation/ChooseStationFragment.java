/*
 * Shows the station tree in a dialog sized to 90% of the screen's width and height, with one
 * RecyclerView. initData must come first, because it builds the adapter that bindData later
 * refreshes. Tapping a station forwards it to the presenter's chooseStation. The cancel button
 * only dismisses the dialog.
 */
package com.example.gchat.internalchat.searchuser.choosestation;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.searchuser.adapter.ChooseGroupUserAdapter;
import com.example.gchat.internalchat.searchuser.adapter.ChooseStationAdapter;
import com.example.gchat.internalchat.searchuser.dto.GroupUserDTO;
import com.example.gchat.internalchat.searchuser.dto.StationDTO;
import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseStationFragment extends ViewDialogFragment<ChooseStationContract.Presenter> implements ChooseStationContract.View {

    @BindView(R.id.station_rv)
    RecyclerView mStationRv;
    /**
     * Holds a copy of the top-level items most recently passed in by the presenter.
     */
    private List<StationDTO> mRegionDTOS = new ArrayList<>();
    private List<GroupUserDTO> mGroupUserDTOS = new ArrayList<>();
    private ChooseGroupUserAdapter mChooseGroupUserAdapter;
    private ChooseStationAdapter mChooseStationAdapter;

    @OnClick(R.id.action_cancel)
    void cancel(){
        dismiss();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.internal_fragment_choose_station;
    }

    public static ChooseStationFragment getInstance() {
        return new ChooseStationFragment();
    }

    @Override
    public void initLayout() {
        super.initLayout();
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    @Override
    public void initData(List<StationDTO> items) {
        // Called once per screen to create the adapter; later updates go through bindData.
        setupAdapter(items);
    }

    @Override
    public void bindData(List<StationDTO> items) {
        mRegionDTOS.clear();
        mRegionDTOS.addAll(items);
        // Depends on the adapter created in setupAdapter, so calling bindData before initData
        // would dereference a null adapter.
        mChooseStationAdapter.notifyDataSetChanged();
    }

    private void setupAdapter(List<StationDTO> items) {
        mRegionDTOS.clear();
        mRegionDTOS.addAll(items);

        // Lays the list out vertically before the adapter is attached.
        RecyclerViewUtils.setupVerticalRecyclerViewUnFixSize(getContext(), mStationRv);
        // The adapter is built on the list passed in, not on the copy in mRegionDTOS.
        mChooseStationAdapter = new ChooseStationAdapter(items);
        // A station tap is passed straight to the presenter, which closes the dialog and notifies
        // its listener.
        mChooseStationAdapter.setOnStationSelectedEventListener(stationDTO -> {
            mPresenter.chooseStation(stationDTO);
        });
        mStationRv.setAdapter(mChooseStationAdapter);
    }
}
