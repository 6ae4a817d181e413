/*
 * Runs a package search screen. A filter panel collects the pick hub, the creation date range, the
 * delivery provinces, the print type and the package status into two objects: a live
 * SearchingCondition and a B2CExportCondition that is saved between sessions. A result panel
 * slides in, lists the matching packages and loads further pages when the list is scrolled to its
 * end. Selected packages live in the class-level PackagesListPref store, which the result list,
 * the selected-packages panel, the suggestion spinner and the action button all read and change.
 * setupViews must run first, because it binds the views, restores the saved filter, creates the
 * SearchingCondition and then wires every adapter and listener in a fixed order.
 */
package vn.obtenia.ghtk_pro.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.common.PackagesListPref;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.ExportExcel.PackageStatusEnum;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectAddressDialogFragmentV2;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeDialog;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.AddressSpinnerAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExportCondition;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFFragmentCallBack;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.TouchListener;

import gchat.ghtk.gservice.utils.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import vn.obtenia.ghtk_pro.Adapters.AddressFilterAdapter;
import vn.obtenia.ghtk_pro.Adapters.SearchPackageAdapter;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import vn.obtenia.ghtk_pro.Controllers.SearchPackageController;
import vn.obtenia.ghtk_pro.Interfaces.IFCallBackControllerExt;
import vn.obtenia.ghtk_pro.Interfaces.IFItemAdapterCallBack;
import vn.obtenia.ghtk_pro.Objects.SearchingCondition;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import com.bradenex.utils.DateTimeUtils;
import vn.obtenia.ghtk_pro.Utils.Device;
import com.bradenex.widget.spinkit.style.FadingCircle;
import vn.obtenia.ghtk_pro.databinding.FragmentSearchPackageBinding;

/**
 * Most fields are filled in setupViews. Each filter control writes to both searchingCondition and
 * mB2cExportCondition, so the live query and the persisted filter stay in step.
 */
public class SearchPackageFragment extends BaseFragment {

    /**
     * Holds the query sent to SearchPackageController and also the paging state (page, hasMore,
     * limit). Result callbacks change this paging state in place.
     */
    private SearchingCondition searchingCondition;

    private FragmentSearchPackageBinding binding;
    /**
     * Shows the number of selected packages, underlined through Html.fromHtml.
     */
    private GhtkTextView txtSelectionPackageNumber;
    /**
     * Enabled only while the selected count is above zero; every counter refresh in this class
     * sets it.
     */
    private GhtkButton btnHandlePackageSelected;
    SimpleSpinnerAdapter<Package> packageSuggestionAdapter;
    /**
     * The suggestion spinner's adapter holds this list reference, so results are cleared and
     * refilled in place rather than replaced.
     */
    ArrayList<Package> packageSuggestionData = new ArrayList<>();
    private GhtkEditText edtSearch;
    private ImageButton btnRemoveText;
    /**
     * Set by the host through listenFragmentResponse. The action button does nothing while this is
     * null.
     */
    private IFFragmentCallBack<String> fragmentResponse;
    /**
     * Recomputed from PackagesListPref on each refresh, either as the store size or as a count of
     * items whose isSelect is true.
     */
    private int selectedPackageNumber = 0;
    /**
     * Hub list shown by the pick-address spinner; index 0 is a placeholder hub flagged isDefault.
     */
    private ArrayList<Hub> filterPickAddressData = new ArrayList<>();
    private ArrayList<String> packageTypeData = new ArrayList<>();
    /**
     * Filled from the child addresses of one province group returned by the address dialog. The
     * isChecked flags here, and in midArea and southArea, drive controllAddressSelected.
     */
    private ArrayList<Address> northArea = new ArrayList<>();
    private ArrayList<Address> midArea = new ArrayList<>();
    private ArrayList<Address> southArea = new ArrayList<>();
    /**
     * Top-level list last returned by the address dialog. It is passed back to the dialog when no
     * province ids are saved.
     */
    private List<Address> mSelectedProvinces = new ArrayList<>();
    private AddressFilterAdapter addressFilterAdapter;
    private SimpleSpinnerAdapter packageTypeAdapter;
    /**
     * Rows of the result panel. A new search clears it, and each load-more appends to it.
     */
    private ArrayList<Package> pkgResultData = new ArrayList<>();
    private SearchPackageAdapter pkgResultAdapter;
    /**
     * Filter that persists between sessions: restored in setupViews and saved through SharedPref
     * at each doSearchPackage.
     */
    private B2CExportCondition mB2cExportCondition;
    /**
     * Starts true, so scroll-triggered loads are blocked until a search result callback sets it
     * false.
     */
    private boolean isLoading = true;
    private SearchPackageAdapter packageSelectedAdapter;
    /**
     * Stops showPackagesSelected from re-opening the panel. Set true when the open animation ends;
     * set false when the close animation ends or the action button is pressed.
     */
    private boolean isPackagesSelectedShowing = false;


    @Override
    protected int getLayout() {
        return R.layout.fragment_search_package;
    }

    /**
     * The stored callback is invoked with an empty string when the action button is pressed.
     */
    public void listenFragmentResponse(IFFragmentCallBack<String> response) {
        this.fragmentResponse = response;

    }

    /**
     * Requests the hub list from PackageController with the argument "1". On success it replaces
     * the list, inserts a placeholder at index 0 and selects the saved hub by a case-insensitive
     * hub_code match. A failure is ignored, so the previous list stays in place.
     */
    private void getPickAddressList() {
        PackageController.instance(getContext()).getHub("1", new GhtkCallback<List<Hub>>() {
            @Override
            public void onSuccess(List<Hub> data) {
                // Cleared and refilled in place because addressFilterAdapter holds this same list
                // reference.
                filterPickAddressData.clear();
                filterPickAddressData.addAll(data);
                Hub hub = new Hub();
                hub.isDefault = true;
                // The placeholder shifts every real hub up one position. Because the restore loop
                // runs after the insert, the index it finds already matches the spinner's
                // positions.
                filterPickAddressData.add(0, hub);
                if (mB2cExportCondition != null && mB2cExportCondition.getPickAddress() != null) {
                    for (int i = 0; i < filterPickAddressData.size(); i++) {
                        if (filterPickAddressData.get(i).hub_code.equalsIgnoreCase(mB2cExportCondition.getPickAddress().hub_code)) {
                            binding.content.fragmentSearchPackageSpPickAddress.setSelection(i);
                            break;
                        }
                    }
                }
                // The count includes the placeholder, so 5 returned hubs give a countStore of 6.
                searchingCondition.countStore = filterPickAddressData.size();
                addressFilterAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /**
     * Wires the click handlers. The last four lines point four separate views (label, count, icon,
     * text) at the same handler that opens the selected-packages panel.
     */
    void setEvents() {
        binding.content.fragmentsSearchPackageBtnClose.setOnClickListener(this::doCloseFilter);
        binding.content.viewSearchPackageFilterLlBtnTimeFilter.setOnClickListener(this::doFilterTime);
        binding.content.fragmentSearchPackageLlFilterPickAddress.setOnClickListener(this::doShowOptionPickAddress);
        binding.content.viewSearchPackageFilterTxtBtnFilter.setOnClickListener(this::doFilter);
        binding.content.viewSearchPackageFilterLlChooseDeliverAddress.setOnClickListener(this::doChooseDeliverAddress);
        binding.content.viewSearchPackageFilterLlChoosePkgType.setOnClickListener(this::doChoosePackageType);
        binding.content.statusOrderLl.setOnClickListener(view -> {
            chooseStatusOrder();
        });
        binding.fragmentSearchPackageResult.viewSearchPackageResultBtnClose.setOnClickListener(this::doCloseResultView);
        binding.fragmentSearchPackageSelected.viewSearchPackageSelectedBtnClose.setOnClickListener(this::doClosePackageSelectedView);
        binding.fragmentSearchPackageTxtChooseTv.setOnClickListener(this::showPackagesSelected);
        binding.fragmentSearchPackageTxtPackageNumber.setOnClickListener(this::showPackagesSelected);
        binding.fragmentSearchPackageLabelDh.setOnClickListener(this::showPackagesSelected);
        binding.fragmentSearchPackageShowIcon.setOnClickListener(this::showPackagesSelected);
    }

    /**
     * Empties the shared selection store, then finishes the host activity with a fixed result code
     * and a BACK_ACTION extra. It relies on the fragment still being attached to an activity.
     */
    void doCloseFilter(View view) {
        PackagesListPref.resetAll();
        Intent intent = new Intent();
        intent.putExtra("BACK_ACTION", 8425);
        getActivity().setResult(5248, intent);
        getActivity().finish();
    }

    /**
     * Opens the time dialog. A pick stores the raw yyyy-MM-dd start and end in searchingCondition,
     * then updates the label and, for a range, the export condition.
     */
    void doFilterTime(View view) {
        SelectTimeDialog selectTimeDialog = SelectTimeDialog.instance();
        selectTimeDialog.setSelectTimeListener(new SelectTimeDialog.SelectTimeListener() {
            @Override
            public void onDismissClick() {
                selectTimeDialog.dismiss();
            }

            @Override
            public void onItemTimeClick(SelectTimeModel selectTimeModel) {
                selectTimeDialog.dismiss();
                searchingCondition.timeStart = selectTimeModel.startTime;
                searchingCondition.timeEnd = selectTimeModel.endTime;

                // Equal start and end count as one day, which is shown as a full dd/MM/yyyy date.
                if (selectTimeModel.endTime.equals(selectTimeModel.startTime))
                    binding.content.viewSearchPackageFilterTxtTimeCreated.setText(DateTimeUtils.convertDateStringToDateString(selectTimeModel.startTime, "yyyy-MM-dd", "dd/MM/yyyy"));
                else {
                    String sDate = DateTimeUtils.convertDateStringToDateString(selectTimeModel.startTime, "yyyy-MM-dd", "dd/MM");
                    String eDate = DateTimeUtils.convertDateStringToDateString(selectTimeModel.endTime, "yyyy-MM-dd", "dd/MM");

                    // The yyyy-MM-dd to yyyy-MM-dd conversion normalises the value, and the
                    // appended 00:00:00 and 23:59:59 widen the bounds to cover both whole days.
                    mB2cExportCondition.setCreatedFrom(DateTimeUtils.convertDateStringToDateString(selectTimeModel.startTime, "yyyy-MM-dd", "yyyy-MM-dd").concat(" 00:00:00"));
                    mB2cExportCondition.setCreatedFromStringFormat(sDate);

                    mB2cExportCondition.setCreatedTo(DateTimeUtils.convertDateStringToDateString(selectTimeModel.endTime, "yyyy-MM-dd", "yyyy-MM-dd").concat(" 23:59:59"));
                    mB2cExportCondition.setCreatedToStringFormat(eDate);
                    binding.content.viewSearchPackageFilterTxtTimeCreated.setText(
                            String.format("Từ %s đến %s", sDate, eDate));
                }

            }
        });
        // The dialog is shown through getFragmentManager under the tag "selectTime".
        selectTimeDialog.show(getFragmentManager(), "selectTime");
    }

    void doShowOptionPickAddress(View view) {
        // performClick on the spinner opens its dropdown, so the whole row acts as the spinner's
        // trigger.
        binding.content.fragmentSearchPackageSpPickAddress.performClick();
    }

    /**
     * Attaches the hub adapter. On each selection it copies the chosen hub's province, district,
     * street, ward and hub_code into searchingCondition, and the hub itself into the export
     * condition.
     */
    private void setupSpinnerFilter() {
        addressFilterAdapter = new AddressFilterAdapter(getContext(), filterPickAddressData);
        binding.content.fragmentSearchPackageSpPickAddress.setAdapter(addressFilterAdapter);

        binding.content.fragmentSearchPackageSpPickAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mB2cExportCondition.setPickAddress(filterPickAddressData.get(i));
                searchingCondition.pickProvinceId = filterPickAddressData.get(i).province_id;
                searchingCondition.pickDistrictId = filterPickAddressData.get(i).district_id;
                searchingCondition.pickAddressId = filterPickAddressData.get(i).hub_code;
                searchingCondition.strPickAddress = filterPickAddressData.get(i).province_id;
                searchingCondition.pickStreeetId = filterPickAddressData.get(i).street_id;
                searchingCondition.pickWard_Id = filterPickAddressData.get(i).ward_id;
                String pickAdd = filterPickAddressData.get(i).address;
                // The isDefault placeholder shows the fixed "all" label in place of an address.
                binding.content.viewSearchPackageFilterTxtPickAddress.setText(filterPickAddressData.get(i).isDefault ? "Tất cả " : pickAdd);
                searchingCondition.pickProvinceName = filterPickAddressData.get(i).province_name;
                searchingCondition.pickAddress.add(filterPickAddressData.get(i).address);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the next page in not-printed mode. Each row already in the selection store is marked
     * isSelect before it is appended. dataReturn and onFailure only clear isLoading, so a later
     * scroll can retry.
     */
    private void doLoadMoreNeedToPrint() {
        SearchPackageController.instance(getContext())
                .doLoadMorePackageNeedToPrint(searchingCondition, new IFCallBackControllerExt<Package>() {
                    @Override
                    public void onFailure(String message) {
                        isLoading = false;
                    }

                    @Override
                    public void dataReturn(Package data) {
                        isLoading = false;
                    }

                    @Override
                    public void arrayReturn(ArrayList<Package> data, int total) {
                        for (int i = 0; i < data.size(); i++) {

                            Package p = data.get(i);
                            if (PackagesListPref.isExist(p.alias)) {
                                p.isSelect = true;
                            }
                            pkgResultData.add(p);
                        }
                        // Paging here compares the page size with the limit. With limit 20, a full
                        // page of 20 rows increments page and keeps hasMore; a page of 7 rows ends
                        // paging.
                        if (data.size() < searchingCondition.limit) {
                            searchingCondition.hasMore = false;
                        } else {
                            searchingCondition.hasMore = true;
                            searchingCondition.page += 1;
                        }
                        pkgResultAdapter.notifyDataSetChanged();
                        if (searchingCondition.isPackageNeedToPrint) {
                            // In this mode the counter shows the number of loaded rows, not the
                            // server total.
                            binding.fragmentSearchPackageResult.viewSearchPackageResultTxtPackageFound.setText("Tìm thấy " + pkgResultData.size() + " ĐH chưa in");
                        } else {
                            binding.fragmentSearchPackageResult.viewSearchPackageResultTxtPackageFound.setText("Tìm thấy " + total +
                                    " ĐH được tạo từ " + searchingCondition.getStartTime() + " đến " + searchingCondition.getEndTime() + ". Lấy hàng tại " + searchingCondition.pickProvinceName + ", giao hàng trên " + searchingCondition.deliverAddressName + ".");
                        }
                        // Cleared last so that the next end-of-list scroll can start another load.
                        isLoading = false;
                    }
                });
    }

    /**
     * Loads the next page in all-packages mode. Each row already in the selection store is marked
     * isSelect before it is appended.
     */
    private void doLoadMoreSearch() {
        SearchPackageController.instance(getContext())
                .doLoadMorePackageList(searchingCondition,
                        new IFCallBackControllerExt<Package>() {
                            @Override
                            public void onFailure(String message) {
                                isLoading = false;
                            }

                            @Override
                            public void dataReturn(Package data) {
                                isLoading = false;
                            }

                            @Override
                            public void arrayReturn(ArrayList<Package> data, int total) {
                                for (int i = 0; i < data.size(); i++) {

                                    Package p = data.get(i);
                                    if (PackagesListPref.isExist(p.alias)) {
                                        p.isSelect = true;
                                    }
                                    pkgResultData.add(p);
                                }
                                // Paging here compares the loaded count with the total. With 40
                                // loaded of 55, page increments; with 55 of 55, hasMore turns
                                // false.
                                if (pkgResultData.size() < total) {
                                    searchingCondition.hasMore = true;
                                    searchingCondition.page += 1;
                                } else searchingCondition.hasMore = false;
                                pkgResultAdapter.notifyDataSetChanged();
                                if (searchingCondition.isPackageNeedToPrint) {
                                    binding.fragmentSearchPackageResult.viewSearchPackageResultTxtPackageFound.setText("Tìm thấy " + pkgResultData.size() + " ĐH chưa in");
                                } else {
                                    binding.fragmentSearchPackageResult.viewSearchPackageResultTxtPackageFound.setText("Tìm thấy " + total +
                                            " ĐH được tạo từ " + searchingCondition.getStartTime() + " đến " + searchingCondition.getEndTime() + ". Lấy hàng tại " + searchingCondition.pickProvinceName + ", giao hàng trên " + searchingCondition.deliverAddressName + ".");
                                }


                                isLoading = false;
                                // While select-all is checked, the newly appended rows are also
                                // selected and added to the store.
                                if (binding.fragmentSearchPackageResult.viewSearchPackageResultCbSelectAll.isChecked()) {
                                    updateSelectedPackage(binding.fragmentSearchPackageResult.viewSearchPackageResultCbSelectAll.isChecked());

                                }
                            }
                        });
    }

    /**
     * Starts a fresh search. It resets paging to page 1, clears the results, reads the trimmed
     * keyword and saves the export filter, then calls doSearch. The progress bar is hidden on
     * success and on failure; a failure leaves isLoading as it was.
     */
    private void doSearchPackage() {
        // The counter is reset before the request so the previous search's count is not left on
        // screen.
        binding.fragmentSearchPackageResult.viewSearchPackageResultTxtPackageFound.setText("Tìm thấy 0 ĐH");
        searchingCondition.hasMore = false;
        searchingCondition.page = 1;
        pkgResultData.clear();
        pkgResultAdapter.notifyDataSetChanged();

        searchingCondition.keyWord = edtSearch.getText().toString().trim();


        // The filter is saved at every search so that setupViews can restore it the next time the
        // screen opens.
        SharedPref.saveB2cFilterConditions(getContext(), mB2cExportCondition);

        SearchPackageController.instance(getContext()).doSearch(searchingCondition, new IFCallBackControllerExt<Package>() {
            @Override
            public void arrayReturn(ArrayList<Package> data, int total) {

                for (int i = 0; i < data.size(); i++) {

                    Package p = data.get(i);
                    if (PackagesListPref.isExist(p.alias)) {
                        p.isSelect = true;
                    }
                    pkgResultData.add(p);

                }
                // Both modes apply the same loaded-versus-total test to decide whether more pages
                // exist.
                if (!searchingCondition.isPackageNeedToPrint) {
                    if (pkgResultData.size() < total) {
                        searchingCondition.hasMore = true;
                        searchingCondition.page += 1;
                    } else searchingCondition.hasMore = false;
                } else if (pkgResultData.size() < total) {
                    searchingCondition.hasMore = true;
                    searchingCondition.page += 1;
                } else {
                    searchingCondition.hasMore = false;
                }

                pkgResultAdapter.notifyDataSetChanged();
                binding.fragmentSearchPackageResult.viewSearchPackageResultLlProgressbar.setVisibility(View.GONE);
                if (searchingCondition.isPackageNeedToPrint) {
                    // On the first page the not-printed counter uses the server total, while
                    // load-more in that mode shows the loaded row count.
                    binding.fragmentSearchPackageResult.viewSearchPackageResultTxtPackageFound.setText("Tìm thấy " + total + " ĐH chưa in");
                } else {
                    binding.fragmentSearchPackageResult.viewSearchPackageResultTxtPackageFound.setText("Tìm thấy " + total +
                            " ĐH được tạo từ " + searchingCondition.getStartTime() + " đến " + searchingCondition.getEndTime() + ". Lấy hàng tại " + searchingCondition.pickProvinceName + ", giao hàng trên " + searchingCondition.deliverAddressName + ".");
                }
                isLoading = false;
            }

            @Override
            public void dataReturn(Package data) {

            }


            @Override
            public void onFailure(String message) {
                binding.fragmentSearchPackageResult.viewSearchPackageResultLlProgressbar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Sends a local ACTION_FIND_END broadcast, but only while a context exists. Then it makes the
     * result panel visible and slides it in; the search runs only after the slide finishes.
     */
    void doFilter(View view) {
        Intent intent = new Intent("gcall.ghtk.vn.ACTION_FIND_END");
        if (getContext() != null)
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.right_to_left_view);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.fragmentSearchPackageResult.viewSearchPackageResultLlProgressbar.setVisibility(View.VISIBLE);

                doSearchPackage();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The panel is made visible before the animation starts so that the slide is drawn.
        binding.fragmentSearchPackageResult.getRoot().setVisibility(View.VISIBLE);
        binding.fragmentSearchPackageResult.getRoot().startAnimation(animation);
    }

    /**
     * Rebuilds the delivery province ids from the isChecked flags of the three groups, into both
     * conditions. Checked ids 1 and 4 give strDeliverAddress "-1--4-".
     */
    private void controllAddressSelected() {
        // Both lists are cleared first, so reopening the dialog and choosing again does not
        // duplicate ids.
        searchingCondition.deliverAddress.clear();
        if (mB2cExportCondition.getCustomerProvinceId() != null)
            mB2cExportCondition.getCustomerProvinceId().clear();
        String st = "";
        int select = 0;

        for (int i = 0; i < northArea.size(); i++) {
            if (northArea.get(i).isChecked) {
                select++;
                st += "-" + northArea.get(i).id + "-";
                searchingCondition.deliverAddress.add("" + northArea.get(i).id);
                mB2cExportCondition.getCustomerProvinceId().add(String.valueOf(northArea.get(i).id));
            }
        }

        for (int i = 0; i < midArea.size(); i++) {
            if (midArea.get(i).isChecked) {
                select++;
                st += "-" + midArea.get(i).id + "-";
                searchingCondition.deliverAddress.add("" + midArea.get(i).id);
                mB2cExportCondition.getCustomerProvinceId().add(String.valueOf(midArea.get(i).id));
            }
        }


        for (int i = 0; i < southArea.size(); i++) {
            if (southArea.get(i).isChecked) {
                select++;
                st += "-" + southArea.get(i).id + "-";
                searchingCondition.deliverAddress.add("" + southArea.get(i).id);
                mB2cExportCondition.getCustomerProvinceId().add(String.valueOf(southArea.get(i).id));
            }
        }


        searchingCondition.strDeliverAddress = st;
        // When every province in the three groups is checked, the whole-set label is shown;
        // otherwise the count is shown, so 3 checked out of 10 shows "3 tỉnh". If all three groups
        // are empty, 0 equals 0 and the whole-set label appears.
        if (select == northArea.size() + midArea.size() + southArea.size()) {
            binding.content.viewSearchPackageFilterTxtDeliverAddress.setText("Toàn quốc");
            searchingCondition.deliverAddressName = "toàn quốc";
        } else {
            binding.content.viewSearchPackageFilterTxtDeliverAddress.setText(select + " tỉnh");
            searchingCondition.deliverAddressName = select + " tỉnh";
        }
    }

    /**
     * Seeds the address dialog with the saved province ids if any exist, otherwise with the last
     * returned list. The callback reads indices 1 to 3 of the returned list as the three province
     * groups, so that list needs at least four entries.
     */
    void doChooseDeliverAddress(View view) {
        SelectAddressDialogFragmentV2 v;

        if (mB2cExportCondition.getCustomerProvinceId() != null && mB2cExportCondition.getCustomerProvinceId().size() > 0) {
            v = SelectAddressDialogFragmentV2.newInstance();
            v.setmSelectedProvinceIds(mB2cExportCondition.getCustomerProvinceId());
        } else {
            v = SelectAddressDialogFragmentV2.newInstance(mSelectedProvinces);
        }
        v.setmOnAddressSelectedListener((selectedProvinces) -> {
            // The dialog's full list is kept for the next time the dialog opens with no saved ids.
            mSelectedProvinces.clear();
            mSelectedProvinces.addAll(selectedProvinces);

            //clone data
            List<Address> n = new ArrayList<>();
            n.addAll(selectedProvinces.get(1).getmChildAddress());
            List<Address> m = new ArrayList<>();
            m.addAll(selectedProvinces.get(2).getmChildAddress());
            List<Address> s = new ArrayList<>();
            s.addAll(selectedProvinces.get(3).getmChildAddress());


            // Each group is rebuilt from copy() results of the dialog's children before the
            // selection is recomputed.
            northArea.clear();
            for (int i = 0; i < n.size(); i++) {
                northArea.add(n.get(i).copy());
            }

            midArea.clear();
            for (int i = 0; i < m.size(); i++) {
                midArea.add(m.get(i).copy());
            }

            southArea.clear();
            for (int i = 0; i < s.size(); i++) {
                southArea.add(s.get(i).copy());
            }

            controllAddressSelected();
        });
        showDialogFragment(v);
    }

    void doChoosePackageType(View view) {
        // Opens the print-type spinner's dropdown.
        binding.content.fragmentSearchPackageSpPackageType.performClick();
    }

    void chooseStatusOrder() {
        // Opens the status spinner's dropdown.
        binding.content.statusOrderSp.performClick();
    }

    /**
     * All PackageStatusEnum values in declaration order. A status spinner position indexes
     * straight into this list.
     */
    private List<PackageStatusEnum> filterTypeData;

    /**
     * Sets up the hub spinner, a two-entry print-type spinner and the status spinner, then
     * restores the saved print flag and status id. Position 0 sets isPackageNeedToPrint and the
     * printed flag to true; position 1 sets both to false.
     */
    private void setupFilterView() {
        setupSpinnerFilter();
        packageTypeData.clear();
        packageTypeData.add("Đơn hàng chưa in");
        packageTypeData.add("Tất cả");
        packageTypeAdapter = new SimpleSpinnerAdapter(getContext(), packageTypeData);
        binding.content.fragmentSearchPackageSpPackageType.setAdapter(packageTypeAdapter);

        binding.content.fragmentSearchPackageSpPackageType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        searchingCondition.isPackageNeedToPrint = true;
                        mB2cExportCondition.setPrinted(true);
                        binding.content.viewSearchPackageFilterTxtPkgType.setText("Đơn hàng chưa in");
                        break;

                    case 1:
                        searchingCondition.isPackageNeedToPrint = false;
                        mB2cExportCondition.setPrinted(false);
                        binding.content.viewSearchPackageFilterTxtPkgType.setText("Tất cả");
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        packageTypeAdapter.notifyDataSetChanged();
        if (mB2cExportCondition != null) {
            // A saved printed flag of true selects position 0, and false selects position 1, which
            // matches the mapping in the listener above.
            if (mB2cExportCondition.isPrinted()) {
                binding.content.fragmentSearchPackageSpPackageType.setSelection(0);
            } else {
                binding.content.fragmentSearchPackageSpPackageType.setSelection(1);
            }
        }

        filterTypeData = Arrays.asList(PackageStatusEnum.values());

        final AddressSpinnerAdapter adapter = new AddressSpinnerAdapter<PackageStatusEnum>(getContext(), filterTypeData);

        binding.content.statusOrderSp.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        binding.content.statusOrderSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                binding.content.packageStatusTv.setText(filterTypeData.get(position).getmName());
                // The status is stored as the string form of the enum's getIndex, in both
                // conditions.
                searchingCondition.packageStatusId = String.valueOf(filterTypeData.get(position).getIndex());
                mB2cExportCondition.setPackageStatusId(String.valueOf(filterTypeData.get(position).getIndex()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // Restores the status by comparing the saved id, case-insensitively, with each enum's
        // index string. A null or empty saved id leaves the spinner's default selection.
        if (mB2cExportCondition != null && !StringUtils.isEmpty(mB2cExportCondition.getPackageStatusId())) {
            for (int i = 0; i < filterTypeData.size(); i++){
                if (mB2cExportCondition.getPackageStatusId().equalsIgnoreCase(String.valueOf(filterTypeData.get(i).getIndex()))) {
                    binding.content.statusOrderSp.setSelection(i);
                    break;
                }
            }

        }
    }

    /**
     * Slides the result panel out. The panel is hidden and its animation cleared only when the
     * animation ends, so the slide stays visible until then.
     */
    void doCloseResultView(View view) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left_to_right_view);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.fragmentSearchPackageResult.getRoot().clearAnimation();
                binding.fragmentSearchPackageResult.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.fragmentSearchPackageResult.getRoot().startAnimation(animation);
    }

    /**
     * Builds the result panel: a coloured FadingCircle progress drawable, the adapter over
     * pkgResultData, row actions, end-of-list paging and the select-all checkbox.
     */
    private void setupResultView() {
        FadingCircle fadingCircle = new FadingCircle();
        fadingCircle.setColor(Color.parseColor("#00bf62"));
        binding.fragmentSearchPackageResult.viewSearchPackageResultProgressbar.setIndeterminateDrawable(fadingCircle);
        pkgResultAdapter = new SearchPackageAdapter
                (getContext(), R.layout.row_search_package,
                        pkgResultData);
        binding.fragmentSearchPackageResult.viewSearchPackageResultListResult.setAdapter(pkgResultAdapter);

        pkgResultAdapter.setItemActionListener(new IFItemAdapterCallBack() {
            @Override
            public void onTouchItem(int action, int postion) {
                switch (action) {
                    // item selection toggled
                    case 1: {
                        // The keyboard is hidden so it does not cover the list while the user is
                        // picking rows.
                        if (edtSearch != null) {
                            InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                            mgr.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
                        }
                        // The row's isSelect flag is read as it is when the callback arrives. True
                        // adds the package to the store and false removes it.
                        if (pkgResultData.get(postion).isSelect) {
                            addPackageToSelectedList(pkgResultData.get(postion));
                        } else {
                            removePackageOutSelectedList(pkgResultData.get(postion));
                        }
                        setStateForStatusAction();
                        break;
                    }
                    // show package detail
                    case 2: {
                        Package p = pkgResultData.get(postion);
                        // The detail view is opened with the package id and alias; the empty
                        // string and 0 are passed as they stand.
                        NewDetailOrderFragment fragment = NewDetailOrderFragment.Companion.newInstance(p.id, p.alias, "", 0);
                        showDialogFragment(fragment);
                        break;
                    }
                }
            }
        });

        binding.fragmentSearchPackageResult.viewSearchPackageResultListResult.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last row is visible. For example, first 10 plus visible 10 equals
                // total 20. Scrolling calls this many times, so hasMore and isLoading together let
                // only one request run at a time.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (searchingCondition.hasMore) {
                        if (!isLoading) {
                            // Set before the request starts, so further scroll events skip loading
                            // until a callback clears the flag.
                            isLoading = true;
                            if (!searchingCondition.isPackageNeedToPrint) {
                                doLoadMoreSearch();
                            } else {
                                doLoadMoreNeedToPrint();
                            }
                        }
                    }
                }
            }
        });

        binding.fragmentSearchPackageResult.viewSearchPackageResultCbSelectAll
                .setTouchListener(new TouchListener() {
                    @Override
                    public void onTouch() {
                        boolean isSelectedAll = binding.fragmentSearchPackageResult.viewSearchPackageResultCbSelectAll.isChecked();
                        updateSelectedPackage(isSelectedAll);
                    }
                });
    }

    /**
     * Sets isSelect on every loaded row and adds it to or removes it from the store. Adds are
     * skipped for aliases already stored. The counter is refreshed first and the list is redrawn
     * after.
     */
    private void updateSelectedPackage(boolean isSelectedAll) {
        if (isSelectedAll) {
            binding.fragmentSearchPackageResult.viewSearchPackageResultCbSelectAll.setText("Chọn tất cả ĐH");
            for (Package p : pkgResultData) {
                p.isSelect = true;
                addPackageToSelectedList(p);
            }
        } else {
            binding.fragmentSearchPackageResult.viewSearchPackageResultCbSelectAll.setText("Bỏ chọn tất cả ĐH");
            for (Package p : pkgResultData) {
                p.isSelect = false;
                removePackageOutSelectedList(p);
            }
        }
        setStateForStatusAction();
        pkgResultAdapter.notifyDataSetChanged();
    }

    /**
     * Closes the selected-packages panel. Before the animation it calls
     * PackagesListPref.updateAllData, then re-syncs each result row: rows whose alias is in the
     * store are marked, and rows that are not have their mark cleared.
     */
    void doClosePackageSelectedView(View view) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left_to_right_view);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.fragmentSearchPackageSelected.getRoot().clearAnimation();
                binding.fragmentSearchPackageSelected.getRoot().setVisibility(View.GONE);
                // The flag is reset only when the animation ends, so the panel cannot be reopened
                // while it is still sliding out.
                isPackagesSelectedShowing = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        PackagesListPref.updateAllData();
        for (int i = 0; i < pkgResultData.size(); i++) {
            if (PackagesListPref.isExist(pkgResultData.get(i).alias)) {
                pkgResultData.get(i).isSelect = true;
            } else if (pkgResultData.get(i).isSelect) {
                pkgResultData.get(i).isSelect = false;
            }

        }
        pkgResultAdapter.notifyDataSetChanged();
        binding.fragmentSearchPackageSelected.getRoot().startAnimation(animation);
    }

    /**
     * Marks the store item at this position as selected. The count is then the number of store
     * items with isSelect true, not the store size, so unticked items still in the store are not
     * counted.
     */
    public void selectedPackageInList(int position) {
        PackagesListPref.doSelect(position);
        selectedPackageNumber = 0;
        for (int i = 0; i < PackagesListPref.getSize(); i++) {
            if (PackagesListPref.getItem(i).isSelect) selectedPackageNumber++;
        }
        if (txtSelectionPackageNumber != null)
            txtSelectionPackageNumber.setText(Html.fromHtml("<u>" + selectedPackageNumber + "</u>"));
        if (selectedPackageNumber > 0) {
            btnHandlePackageSelected.setEnabled(true);
        } else btnHandlePackageSelected.setEnabled(false);

    }

    /**
     * Mirror of selectedPackageInList: it unmarks the store item and recounts the items whose
     * isSelect is true.
     */
    public void unSelectedPackageInList(int postion) {
        PackagesListPref.unSelect(postion);
        selectedPackageNumber = 0;
        for (int i = 0; i < PackagesListPref.getSize(); i++) {
            if (PackagesListPref.getItem(i).isSelect) selectedPackageNumber++;
        }
        if (txtSelectionPackageNumber != null)
            txtSelectionPackageNumber.setText(Html.fromHtml("<u>" + selectedPackageNumber + "</u>"));
        if (selectedPackageNumber > 0) {
            btnHandlePackageSelected.setEnabled(true);
        } else btnHandlePackageSelected.setEnabled(false);

    }

    /**
     * Builds the selected-packages panel over PackagesListPref.getList(). Row positions index
     * straight into the store.
     */
    private void setupPackagesSelectedView() {
        packageSelectedAdapter = new SearchPackageAdapter
                (getContext(), R.layout.row_search_package,
                        PackagesListPref.getList());
        binding.fragmentSearchPackageSelected.viewSearchPackageSelectedList.setAdapter(packageSelectedAdapter);

        packageSelectedAdapter.setItemActionListener(new IFItemAdapterCallBack() {
            @Override
            public void onTouchItem(int action, int postion) {
                switch (action) {
                    // item selection toggled
                    case 1: {
                        if (edtSearch != null) {
                            InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                            mgr.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
                        }

                        // The item's isSelect is read as it stands: true routes to
                        // selectedPackageInList and false to unSelectedPackageInList.
                        if (PackagesListPref.getItem(postion).isSelect) {
                            selectedPackageInList(postion);
                        } else {
                            unSelectedPackageInList(postion);
                        }
                        break;
                    }
                    // show package detail
                    case 2: {
                        Package p = PackagesListPref.getItem(postion);
                        NewDetailOrderFragment fragment = NewDetailOrderFragment.Companion.newInstance(p.id, p.alias, "", 0);
                        showDialogFragment(fragment);
                        break;
                    }
                }
            }
        });
    }


    void showPackagesSelected(View view) {
        // Opens only when the store holds at least one package and the panel is not already open.
        if (PackagesListPref.getSize() > 0 && !isPackagesSelectedShowing) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.right_to_left_view);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The panel's data is refreshed from the store only after the slide-in ends.
                    isPackagesSelectedShowing = true;
                    packageSelectedAdapter.updateData(PackagesListPref.getList());
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.fragmentSearchPackageSelected.getRoot().setVisibility(View.VISIBLE);
            binding.fragmentSearchPackageSelected.getRoot().startAnimation(animation);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // When the store is empty, this check skips the counter refresh, so the label keeps its
        // previous value.
        if (PackagesListPref.getSize() > 0) {
            selectedPackageNumber = PackagesListPref.getSize();
            if (txtSelectionPackageNumber != null)
                txtSelectionPackageNumber.setText(Html.fromHtml("<u>" + selectedPackageNumber + "</u>"));
            if (selectedPackageNumber > 0) {
                btnHandlePackageSelected.setEnabled(true);
            } else btnHandlePackageSelected.setEnabled(false);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The handler posts to the main looper, so the delayed search runs on the UI thread and can
     * update the adapter directly.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable workRunnable;

    private final int DELAY = 300;

    // Debounces the suggestion search: only the last term typed within DELAY ms is searched
    private void doSearchPkgWithTerm(String term) {
        // Typing "ab" and then "abc" within 300 ms cancels the pending "ab" search, so only "abc"
        // is requested.
        if (workRunnable != null) handler.removeCallbacks(workRunnable);
        workRunnable = new Runnable() {
            @Override
            public void run() {
                // Uses the doSearch overload that takes a plain term, not the SearchingCondition
                // overload used for the result list.
                SearchPackageController.instance(getContext()).doSearch(term, new IFCallBackController<Package>() {
                    @Override
                    public void onDataReturn(Package data) {

                    }

                    @Override
                    public void onDataReturnList(ArrayList<Package> data) {
                        packageSuggestionData.clear();
                        packageSuggestionData.addAll(data);
                        packageSuggestionAdapter.notifyDataSetChanged();
                        // The dropdown is opened so the new suggestions appear without a tap.
                        binding.content.viewSearchPackageFilterSpPackageSuggestion.performClick();
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
            }
        };
        handler.postDelayed(workRunnable, DELAY);
    }

    /**
     * Starts true so the first selection callback is ignored. After that, every suggestion
     * selection adds its package to the store.
     */
    private boolean  isAutoSelect = true;
    /**
     * Kept in sync with the search field's focus. Suggestion searches run only while the field has
     * focus.
     */
    private boolean  isSearchEditTextFocusing = false;

    /**
     * Binds the layout, restores or creates the export filter and a fresh SearchingCondition, and
     * applies the saved date and province labels. Then it wires the search field and runs the
     * setup helpers in order, with setEvents last.
     */
    @Override
    protected void setupViews(View rootView) {
        binding = FragmentSearchPackageBinding.bind(rootView);
        mB2cExportCondition = SharedPref.getB2xExportCondition(getContext());
        // When nothing is saved, a new empty condition is used so that later calls on it do not
        // fail.
        if (mB2cExportCondition == null) mB2cExportCondition = new B2CExportCondition();
        searchingCondition = new SearchingCondition();


        if (mB2cExportCondition != null) {
            // The date label is built from the saved display strings, and the saved raw bounds
            // become the search range.
            binding.content.viewSearchPackageFilterTxtTimeCreated.setText("Từ " + mB2cExportCondition.getCreatedFromStringFormat() +
                    " đến " + mB2cExportCondition.getCreatedToStringFormat());
            searchingCondition.timeStart = mB2cExportCondition.getCreatedFrom();
            searchingCondition.timeEnd = mB2cExportCondition.getCreatedTo();
        } else {
            binding.content.viewSearchPackageFilterTxtTimeCreated.setText("Từ " + searchingCondition.getStartTime()
                    + " đến " + searchingCondition.getEndTime());
        }


        if (mB2cExportCondition != null && mB2cExportCondition.getCustomerProvinceId() != null && mB2cExportCondition.getCustomerProvinceId().size() > 0) {
            // Exactly 63 saved ids show the same label as no saved ids; any other count shows that
            // count.
            if (mB2cExportCondition.getCustomerProvinceId().size() == 63) {
                binding.content.viewSearchPackageFilterTxtDeliverAddress.setText("Toàn quốc");
            } else {
                binding.content.viewSearchPackageFilterTxtDeliverAddress.setText(String.valueOf(mB2cExportCondition.getCustomerProvinceId().size()).concat(" tỉnh"));
            }
        } else {
            binding.content.viewSearchPackageFilterTxtDeliverAddress.setText("Toàn quốc");
        }

        txtSelectionPackageNumber = rootView.findViewById(R.id.fragment_search_package_txt_package_number);
        btnHandlePackageSelected = rootView.findViewById(R.id.fragment_search_package_btn_handle_package_selected);

        txtSelectionPackageNumber.setText(Html.fromHtml("<u>0</u>"));
        edtSearch = rootView.findViewById(R.id.fragment_search_package_edt_search);
        packageSuggestionAdapter = new SimpleSpinnerAdapter<Package>(getActivity(), packageSuggestionData);
        binding.content.viewSearchPackageFilterSpPackageSuggestion.setAdapter(packageSuggestionAdapter);
        binding.content.viewSearchPackageFilterSpPackageSuggestion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // A picked suggestion is marked, added to the store and counted, and the keyboard
                // and focus are dropped.
                if (!isAutoSelect) {
                    Package p = packageSuggestionData.get(i);
                    p.isSelect = true;
                    addPackageToSelectedList(p);
                    setStateForStatusAction();
                    Device.hideKeyboard(getActivity());
                    edtSearch.clearFocus();
                }
                isAutoSelect = false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        btnRemoveText = rootView.findViewById(R.id.fragment_search_package_btn_remove_text);
        btnRemoveText.setOnClickListener(view -> {
            // Clearing the text triggers afterTextChanged, which hides this button again.
            if (edtSearch != null) edtSearch.setText("");
        });
        // Before notifying the host with an empty string, it refreshes the store through
        // updateAllData and marks the selected panel as closed.
        btnHandlePackageSelected.setOnClickListener(view -> {
            if (fragmentResponse != null) {
                PackagesListPref.updateAllData();
                isPackagesSelectedShowing = false;
                fragmentResponse.doAction("");
            }
        });

        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    isSearchEditTextFocusing = true;
                } else
                    isSearchEditTextFocusing = false;
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String word = editable.toString().trim();
                // More than one character is required. "a" hides the clear button and starts no
                // search; "ab" shows the button and searches if the field has focus.
                if (word.length() > 1) {
                    btnRemoveText.setVisibility(View.VISIBLE);
                    if (isSearchEditTextFocusing) doSearchPkgWithTerm(word);

                } else btnRemoveText.setVisibility(View.GONE);
            }
        });
        // Runs before setupFilterView, yet its success callback uses addressFilterAdapter, which
        // is created there.
        getPickAddressList();

        setupFilterView();
        setupResultView();
        setupPackagesSelectedView();
        setEvents();
    }

    /**
     * The counter here is the store size, without checking each item's isSelect flag.
     */
    private void setStateForStatusAction() {
        selectedPackageNumber = PackagesListPref.getSize();
        if (txtSelectionPackageNumber != null)
            txtSelectionPackageNumber.setText(Html.fromHtml("<u>" + selectedPackageNumber + "</u>"));
        if (selectedPackageNumber > 0) {
            btnHandlePackageSelected.setEnabled(true);
        } else btnHandlePackageSelected.setEnabled(false);

    }

    public void addPackageToSelectedList(Package pkg) {
        // A null package, or one whose alias is already stored, is ignored, so the store never
        // holds the same alias twice.
        if (pkg != null && !PackagesListPref.isExist(pkg.alias)) {
            PackagesListPref.add(pkg);
        }
    }

    public void removePackageOutSelectedList(Package pkg) {
        // Removal is by alias; a null package is ignored.
        if (pkg != null) PackagesListPref.remove(pkg.alias);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1552 returning RESULT_OK. The first picked image is resized
        // through FileData and uploaded along with the ids of every stored package.
        if (requestCode == 1552 &&
                resultCode == Activity.RESULT_OK) {
            List<Image> images = ImagePicker.getImages(data);
            if (images != null && images.size() > 0) {
                Image image = images.get(0);
                File resizedFile = FileData.instance(getContext()).resizeFile(image.getPath());

                ArrayList<String> packages_code = new ArrayList<>();
                // The upload collects each package's id, not its alias.
                for (Package p : PackagesListPref.getList()) {
                    packages_code.add(p.id);
                }

                // The progress dialog is hidden on success and on failure, and both cases show the
                // returned message.
                showProgressDialog(true);
                PackageController.instance(getContext()).uploadImage(packages_code, resizedFile, new IFSimpleCallbackController() {
                    @Override
                    public void onSuccess(String message) {
                        showProgressDialog(false);
                        showDialogMessage(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        showProgressDialog(false);
                        showDialogMessage(message);
                    }
                });
            }
        }
    }
}
