/*
 * Builds the station picker's three-level tree of regions, provinces and stations, and returns the
 * chosen station to a caller's listener. start first creates three regions and attaches each
 * ProvinceEnum province to the region with the matching region value. It shows this tree with
 * initData, then requests the stations. Each station is attached to the province whose ID equals
 * the station's province ID, and then bindData is called. chooseStation closes the screen and
 * notifies the listener, so the listener must be set before a station can be tapped.
 */
package com.example.gchat.internalchat.searchuser.choosestation;

import com.example.gchat.internalchat.searchuser.dto.ProvinceEnum;
import com.example.gchat.internalchat.searchuser.dto.StationDTO;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.utils.DialogUtils;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

public class ChooseStationPresenter extends Presenter<ChooseStationContract.View, ChooseStationContract.Interactor> implements ChooseStationContract.Presenter {

    private OnChooseStationEventListener mOnChooseStationEventListener;
    /**
     * Shared between initData and the asynchronous station callback, which adds stations to these
     * same province objects.
     */
    private List<StationDTO> mProvinceDTOS = new ArrayList<>();
    private List<StationDTO> mStationDTOS = new ArrayList<>();
    private List<StationDTO> mRegionDTOS = new ArrayList<>();

    public ChooseStationPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ChooseStationContract.View onCreateView() {
        return ChooseStationFragment.getInstance();
    }

    @Override
    public void start() {
        initData();
        getListStations();
    }

    private void initData() {
        // The second argument is the region value that each province's region is compared with
        // below.
        mRegionDTOS.add(new StationDTO("Miền Bắc", 10));
        mRegionDTOS.add(new StationDTO("Miền Trung", 20));
        mRegionDTOS.add(new StationDTO("Miền Nam", 30));

        for (ProvinceEnum p : ProvinceEnum.values()) {
            mProvinceDTOS.add(new StationDTO(p.getTitle(), p.getProvinceID(), p.getRegion()));
        }

        for (StationDTO r : mRegionDTOS) {
            for (StationDTO p : mProvinceDTOS) {
                // A province whose region matches none of the three regions is left out of the
                // tree.
                if (p.getRegion() == r.getRegion()) {
                    r.getChildItems().add(p);
                }
            }
        }

        mView.initData(mRegionDTOS);
    }

    private void getListStations() {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getListStations(new CallbackObj<List<StationDTO>>() {
            @Override
            public void onSuccess(List<StationDTO> stationDTOS) {
                DialogUtils.dismissProgressDialog();
                // Stations whose province ID matches no province are kept in this list but never
                // appear in the tree.
                mStationDTOS = stationDTOS;
                for (StationDTO p : mProvinceDTOS) {
                    for (StationDTO s : mStationDTOS) {
                        // For example, a station with province ID 5 goes under the province whose
                        // ID is 5; the nested loops check every province against every station.
                        if (s.getProvinceId() == p.getStationId()) {
                            p.getChildItems().add(s);

                        }
                    }
                }

                // Rebinds the same region list whose nested province children were just filled.
                mView.bindData(mRegionDTOS);
            }

            @Override
            public void onError(String msg) {
                // On error the tree keeps its regions and provinces but has no stations.
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    public ChooseStationContract.Interactor onCreateInteractor() {
        return new ChooseStationInteractor(this);
    }

    @Override
    public void chooseStation(StationDTO stationDTO) {
        // The picker is closed first, and then the listener is called; the listener is called
        // without a null check.
        back();
        mOnChooseStationEventListener.onStationSelected(stationDTO);
    }

    @Override
    public ChooseStationPresenter setOnChooseStationEventListener(OnChooseStationEventListener onChooseStationEventListener) {
        mOnChooseStationEventListener = onChooseStationEventListener;
        return this;
    }

    public interface OnChooseStationEventListener {
        void onStationSelected(StationDTO stationDTO);
    }
}
