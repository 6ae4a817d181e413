/*
 * Lists the delivery sessions of one subtype within a time range and opens a package list for a
 * tapped session. setupViews reads the range, title and subtype from the hosting activity's
 * intent, sets a hint for the subtype and builds the list. It then asks ManageShipmentsController
 * for the data. The historys list is handed to the adapter once and refilled in place by the
 * response callback. The response model is kept so a later tap can pass its time range and the
 * chosen session's package ids to ManageShipmentsFrameActivity.
 */
package vn.obtenia.ghtk_pro.Screen.ManageShipments.DetailManageShipments;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel.HistoryManageShipmentsModel;
import vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel.ManageShipmentsDataModel;
import vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel.OverViewModel;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Screen.ManageShipments.IFManageShipmentController;
import vn.obtenia.ghtk_pro.Screen.ManageShipments.ManageShipmentsController;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.Utils.FabricUtils;
import vn.obtenia.ghtk_pro.activities.ManageShipmentsFrameActivity;
import vn.obtenia.ghtk_pro.databinding.FragmentDetailManageShipmentBinding;

public class DetailManageShipmentsFragment extends BaseFragment {
    /**
     * Extra names read from the hosting activity's intent in setupViews: the header title, the
     * subtype, and the start and end of the range.
     */
    public static final String KEY_DETAIL_MANAGE_SHIPMENT_TITLE = "key_detail_manage_shipment_title";
    public static final String KEY_DETAIL_MANAGE_SHIPMENT_TYPE = "key_detail_manage_shipment_type";
    public static final String KEY_DETAIL_MANAGE_SHIPMENT_TIME_FROM = "key_detail_manage_shipment_time_from";
    public static final String KEY_DETAIL_MANAGE_SHIPMENT_TIME_TO = "key_detail_manage_shipment_time_to";

    /**
     * This same instance is given to the adapter, so responses must change its contents rather
     * than assign a new list.
     */
    private ArrayList<HistoryManageShipmentsModel> historys = new ArrayList<>();
    private ListDetailManageShipmentsAdapter listDetailManageShipmentsAdapter;
    FragmentDetailManageShipmentBinding binding;
    private ManageShipmentsController controller;
    /**
     * The defaults for these three fields are replaced by the intent extras whenever an intent
     * exists, and getStringExtra gives null for a missing extra.
     */
    private String timeFrom = "";
    private String timeTo = "";
    private String subtype = "picked";

    /**
     * Set only by a successful response; the session click handler reads its timeCreated range
     * from it.
     */
    private ManageShipmentsDataModel manageShipmentsDataModel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_detail_manage_shipment;
    }

    @Override
    protected void setupViews(View rootView) {
        binding = FragmentDetailManageShipmentBinding.bind(rootView);
        // Any exception here is caught and only printed, so every step after the one that threw,
        // including loading data, is skipped.
        try {
            controller = new ManageShipmentsController(getContext());
            // Both header icons close the hosting activity.
            binding.header.setSimpleHeaderListener(new SimpleHeaderBackView.SimpleHeaderListener() {
                @Override
                public void onLeftIconClick() {
                    getActivity().finish();
                }

                @Override
                public void onRightIconClick() {
                    getActivity().finish();
                }
            });

            if (getActivity().getIntent() != null) {
                timeFrom = getActivity().getIntent().getStringExtra(KEY_DETAIL_MANAGE_SHIPMENT_TIME_FROM);
                timeTo = getActivity().getIntent().getStringExtra(KEY_DETAIL_MANAGE_SHIPMENT_TIME_TO);
                binding.header.setTitle(getActivity().getIntent().getStringExtra(KEY_DETAIL_MANAGE_SHIPMENT_TITLE));
                subtype = getActivity().getIntent().getStringExtra(KEY_DETAIL_MANAGE_SHIPMENT_TYPE);
                // Picks the hint text for the subtype; a value not listed leaves the hint as the
                // layout set it.
                switch (subtype) {
                    case "picked":
                        binding.hintTv.setText(R.string.cac_don_shop_da_dua_cho_NV);
                        break;
                    case "returned":
                        binding.hintTv.setText(R.string.cac_don_da_tra_hang_va_doi_soat_cong_no_tra_hang);
                        break;
                    case "delivered":
                        // For delivered, marketplace shops get a different hint from other shops.
                        binding.hintTv.setText(SharedPref.isTypeMarketPlaceShop() ? R.string.cac_don_da_giao_hang_thanh_cong_1 : R.string.cac_don_da_giao_hang_thanh_cong_va_chua_ck);
                        break;
                    case "delivering":
                        binding.hintTv.setText(R.string.cac_don_da_nhap_kho_va_dang_giao_hang);
                        break;
                    case "audited":
                        binding.hintTv.setText(R.string.cac_don_da_giao_hang_thanh_cong);
                        break;
                    case "returning":
                        binding.hintTv.setText(R.string.cac_don_khong_giao_duoc_hang_va_dang_tra_hang);
                        break;
                }
            }

            // The adapter is created before the request starts, because the response callback
            // calls notifyDataSetChanged on it.
            setListHistorys();
            getManageShipments(timeFrom, timeTo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getManageShipments(String timeFrom, String timeTo) {
        // The progress dialog is hidden again in both callbacks.
        showProgressDialog(true);
        controller.getListManageShipments(timeFrom, timeTo, subtype, new IFManageShipmentController<ManageShipmentsDataModel>() {
            @Override
            public void dataReturn(ManageShipmentsDataModel dataReturn, ArrayList<OverViewModel> overViewModels, ArrayList<HistoryManageShipmentsModel> historyManageShipmentsModels) {
                showProgressDialog(false);
                // Clear then addAll keeps the list instance the adapter holds, so the refresh
                // below shows the new rows.
                historys.clear();
                historys.addAll(historyManageShipmentsModels);
                listDetailManageShipmentsAdapter.notifyDataSetChanged();
                manageShipmentsDataModel = dataReturn;
                // The count is the number of sessions returned, e.g. three sessions give a count
                // of 3.
                binding.countTv.setText("TÌM THẤY " +historys.size() + " LƯỢT");
            }

            @Override
            public void onFailure(String responseString) {
                showProgressDialog(false);
                // On failure the list is left as it was; only the count text is set to zero.
                binding.countTv.setText("TÌM THẤY 0 LƯỢT");
            }
        });
    }

    private void setListHistorys() {
        //init list
        binding.listTurns.setItemAnimator(new DefaultItemAnimator());
        binding.listTurns.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the shared list and the subtype; only the session-tap callback below
        // does any work.
        listDetailManageShipmentsAdapter = new ListDetailManageShipmentsAdapter(getContext(), historys, new ListDetailManageShipmentsAdapter.DetailManageShipmentsListener() {
            @Override
            public void onClick(int positionItem) {
            }

            @Override
            public void onClickItemSession(int positionItem, int positionSession) {
                // Each launch carries a fixed type value of 3 and the time range from the last
                // successful response.
                Intent intent = new Intent(getContext(), ManageShipmentsFrameActivity.class);
                intent.putExtra("key_manage_shipments_type", 3);
                intent.putExtra("key_time_manage_shipments_from", manageShipmentsDataModel.timeCreated.from);
                intent.putExtra("key_time_manage_shipments_to", manageShipmentsDataModel.timeCreated.to);

                // positionSession follows the six-index session order: 0 picked, 1 audited, 2
                // returned, 3 delivered, 4 delivering, 5 returning.
                switch (positionSession) {
                    case 0:
                        // Each case opens the screen only when its list is non-null, and records a
                        // label with FabricUtils before passing the package ids.
                        if(historys.get(positionItem).picked != null){
                            FabricUtils.answerFabric(null,"Xem danh sách đơn hàng đã bàn giao cho GHTK");
                            intent.putStringArrayListExtra("key_packageid_manage_shipments", historys.get(positionItem).picked);
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        // Index 1 depends on the shop type: marketplace shops open the delivered
                        // list, while other shops open the audited list.
                        if (SharedPref.isTypeMarketPlaceShop()) {
                            if (historys.get(positionItem).delivered != null) {
                                FabricUtils.answerFabric(null, "Xem danh sách đơn hàng đã giao và chưa chuyển khoản");
                                intent.putStringArrayListExtra("key_packageid_manage_shipments", historys.get(positionItem).delivered);
                                startActivity(intent);
                            }
                        } else {
                            if(historys.get(positionItem).audited != null){
                                FabricUtils.answerFabric(null,"Xem danh sách đơn hàng đã đối soát chuyển khoản");
                                intent.putStringArrayListExtra("key_packageid_manage_shipments", historys.get(positionItem).audited);
                                startActivity(intent);
                            }
                        }
                        break;
                    case 2:
                        if(historys.get(positionItem).returned != null){
                            FabricUtils.answerFabric(null,"Xem danh sách đơn hàng đã trả hàng");
                            intent.putStringArrayListExtra("key_packageid_manage_shipments", historys.get(positionItem).returned);
                            startActivity(intent);
                        }
                        break;
                    case 3:
                        if(historys.get(positionItem).delivered != null){
                            FabricUtils.answerFabric(null,"Xem danh sách đơn hàng đã giao và chưa chuyển khoản");
                            intent.putStringArrayListExtra("key_packageid_manage_shipments", historys.get(positionItem).delivered);
                            startActivity(intent);
                        }
                        break;
                    case 4:
                        if(historys.get(positionItem).delivering != null) {
                            FabricUtils.answerFabric(null,"Xem danh sách đơn hàng đang giao hàng");
                            intent.putStringArrayListExtra("key_packageid_manage_shipments", historys.get(positionItem).delivering);
                            startActivity(intent);
                        }
                        break;
                    case 5:
                        if(historys.get(positionItem).returning != null) {
                            FabricUtils.answerFabric(null,"Xem danh sách đơn hàng đang trả hàng");
                            intent.putStringArrayListExtra("key_packageid_manage_shipments", historys.get(positionItem).returning);
                            startActivity(intent);
                        }
                        break;
                }
            }

        }, subtype);
        // Attached after the layout manager and animator are set, so the list is ready when the
        // response arrives.
        binding.listTurns.setAdapter(listDetailManageShipmentsAdapter);
    }
}
