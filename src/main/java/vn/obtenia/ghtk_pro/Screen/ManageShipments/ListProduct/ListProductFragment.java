/*
 * Shows a paged list of packages for the package ids and time range that the launching Intent
 * passes in. setupViews reads the extras, wires PackageAdapter and a scroll listener over the
 * shared dataList, and loads page 1. fillDataProduct then appends each page's results and advances
 * `page` and `hasMore`. The fields `page`, `hasMore` and `isGettingNews` are shared by the scroll
 * listener, refreshData, the callbacks and onActivityResult. Row actions go through doHandleEvent.
 * The photo action saves packageSelected, opens the camera with request code 1552, uploads the
 * result in onActivityResult, and then reloads from page 1.
 */
package vn.obtenia.ghtk_pro.Screen.ManageShipments.ListProduct;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.fragment.RateOrder.RateServiceInPackageDialogFragmentV3;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.model.PackageOrder;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.github.florent37.runtimepermission.PermissionResult;
import com.github.florent37.runtimepermission.RuntimePermission;
import com.github.florent37.runtimepermission.callbacks.PermissionListener;

import gchat.ghtk.gservice.utils.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.obtenia.ghtk_pro.Adapters.PackageAdapter;
import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Screen.ManageShipments.ManageShipmentsController;
import vn.obtenia.ghtk_pro.Utils.Utils;
import vn.obtenia.ghtk_pro.databinding.FragmentListProductManageShipmentsBinding;

public class ListProductFragment extends BaseFragment {
    /**
     * Intent extra keys read in setupViews. KEY_PACKAGEID holds a String ArrayList, and the two
     * time keys hold plain strings.
     */
    public static final String KEY_PACKAGEID = "key_packageid_manage_shipments";
    public static final String KEY_TIME_FROM = "key_time_manage_shipments_from";
    public static final String KEY_TIME_TO = "key_time_manage_shipments_to";
    FragmentListProductManageShipmentsBinding binding;
    /**
     * Next page number to request, starting at 1. Only a response with enough items left raises
     * it.
     */
    private int page = 1;
    private boolean hasMore = false;
    private ArrayList<Package> dataList = new ArrayList<>();
    /**
     * Collects every parsed package across pages. Only refreshData clears it.
     */
    private ArrayList<Package> tempAllList = new ArrayList<>();
    private PackageAdapter adapter;
    /**
     * True while a request is in flight. fillDataProduct returns early while it is set, and both
     * the success and failure callbacks clear it.
     */
    private boolean isGettingNews;
    /**
     * Total package count from the last response that had "count". It starts at 1 and drives the
     * hasMore check.
     */
    private int packagesCount = 1;
    private ManageShipmentsController controller;
    private ArrayList<String> packageId = new ArrayList<>();
    private String toTime = "";
    private String fromTime = "";
    /**
     * Set by the photo action and read in onActivityResult for the upload's package id.
     */
    public Package packageSelected;
    public String imagePath = "";

    @Override
    protected int getLayout() {
        return R.layout.fragment_list_product_manage_shipments;
    }

    @Override
    protected void setupViews(View rootView) {
        this.binding = FragmentListProductManageShipmentsBinding.bind(rootView);
        this.binding.header.setSimpleHeaderListener(new SimpleHeaderBackView.SimpleHeaderListener() {
            @Override
            public void onLeftIconClick() {
                getActivity().finish();
            }

            @Override
            public void onRightIconClick() {
                getActivity().finish();
            }
        });
        controller = new ManageShipmentsController(getContext());
        if (getActivity().getIntent() != null) {
            // getStringArrayListExtra and getStringExtra return null when the extra is absent, so
            // these fields can become null here.
            this.packageId = getActivity().getIntent().getStringArrayListExtra(KEY_PACKAGEID);
            this.fromTime = getActivity().getIntent().getStringExtra(KEY_TIME_FROM);
            this.toTime = getActivity().getIntent().getStringExtra(KEY_TIME_TO);
        }
        // With no ids the fragment stops before creating the adapter, which leaves `adapter` null.
        // refreshData checks for that.
        if (this.packageId == null || this.packageId.size() == 0) {
            this.binding.header.setTitle(getString(R.string.khong_co_don_hang_nao));
            return;
        }
        adapter = new PackageAdapter(getContext(), R.layout.row_package, dataList);
        this.binding.listOrders.setAdapter(adapter);
        this.binding.listOrders.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True once the last item is visible. For example, first 5 + visible 5 == total 10
                // triggers a load. onScroll fires repeatedly, and isGettingNews blocks duplicate
                // requests.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (!hasMore)
                        return;

                    fillDataProduct();
                }
            }
        });
        // Both callbacks turn the adapter index into a package through dataList, which is the same
        // list the adapter shows.
        adapter.setOnSelectItemCallBack(index -> showPackageDetail(dataList.get(index)));
        adapter.holderFragment = this;
        adapter.setEventItemCallBack((action, index) -> {
            doHandleEvent(action, dataList.get(index));
        });
        // Paging state is reset before the first load of page 1.
        page = 1;
        hasMore = false;
        isGettingNews = false;
        fillDataProduct();
    }

    public void showPackageDetail(Package pkg) {
        showDialogFragment(NewDetailOrderFragment.Companion.newInstance(pkg.id, pkg.alias, "", 0));
    }

    public void sendRequest(int action, Package pkg) {
        // Passes the package's order and customer phone to Utils.startActivityGchat.
        Utils.startActivityGchat(pkg.order, pkg.customer_tel, null, this, getContext(), false);
    }

    // 1: call, 2: review, 3: take photo, 4: print, 5: share
    private void doHandleEvent(int action, Package pkg) {
        switch (action) {
            case 1:
                sendRequest(action, pkg);
                break;
            case 2:
                // The review callback is empty, so the list is not reloaded after a rating.
                RateServiceInPackageDialogFragmentV3.instance(pkg, new RateServiceInPackageDialogFragmentV3.OnCallbackFragmentReview() {
                    @Override
                    public void onCallBack() {
                    }
                }).show(getFragmentManager(), "");
                break;
            case 3:
                packageSelected = pkg;
                startCameraApi();
                break;
            case 4:
                // Both the success and failure outcomes of printing are shown as a dialog message.
                PrinterController.instance(getContext()).printPackage(pkg, new IFSimpleCallbackController() {
                    @Override
                    public void onFailure(String msg) {
                        showDialogMessage(msg);
                    }

                    @Override
                    public void onSuccess(String msg) {
                        showDialogMessage(msg);
                    }
                });
                break;
            case 5:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                // Java string concatenation prints any null field as "null". The package status
                // text is the last line.
                String shareBody = "Mã ĐH: " + pkg.alias + "\n" +
                        "Người nhận: " + pkg.customer_fullname + ", " + pkg.customer_tel + "\n" +
                        "Địa chỉ: " + pkg.customer_first_address + ", " + pkg.customer_last_address + "\n" +
                        "Thu của khách: " + pkg.pick_money + " \n" +
                        "LH dự kiến: " + pkg.prediction_pick + "\n" +
                        "GH dự kiến: " + pkg.prediction_deliver + "\n" +
                        pkg.getPackageStatus();

                String shareSub = "GHTK";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Chia sẻ qua "));
                break;
        }
    }

    private void startCameraApi() {
        // The camera is opened only after the CAMERA permission is granted. Request code 1552 is
        // matched in onActivityResult.
        RuntimePermission.askPermission(getActivity()).request(Manifest.permission.CAMERA).ask(new PermissionListener() {
            @Override
            public void onAccepted(PermissionResult permissionResult, List<String> acceptedPermissions) {
                ImagePicker.cameraOnly().start(ListProductFragment.this, 1552);
            }

            @Override
            public void onDenied(PermissionResult permissionResult, List<String> deniedPermissions, List<String> foreverDeniedPermissions) {
                showDialogMessage("Bạn không cung cấp quyền chụp ảnh cho ứng dụng này !");
            }
        });
    }

    /**
     * tempAllList is cleared even when the adapter was never created. The rest resets paging so
     * fillDataProduct starts again at page 1.
     */
    public void refreshData() {
        this.tempAllList.clear();
        if (adapter == null)
            return;
        page = 1;
        this.dataList.clear();
        hasMore = false;
        isGettingNews = false;
        showProgressDialog(true);
        fillDataProduct();
    }

    private void fillDataProduct() {
        // The progress dialog is shown before the in-flight check, so a blocked call still shows
        // it.
        showProgressDialog(true);
        if (isGettingNews)
            return;

        isGettingNews = true;
        // Page 1 empties the shown list first so old rows disappear before the new results arrive.
        if (page <= 1) {
            this.dataList.clear();
            adapter.notifyDataSetChanged();
        }
        controller.getProductManageShipment(String.valueOf(page),fromTime,toTime, packageId,new IFRawDataCallbackController() {
            @Override
            public void onObjectArrayReturn(ArrayList<Object> datas) {

            }

            @Override
            public void onObjectReturn(Object data) {
                showProgressDialog(false);
                // A null response only clears the busy flag and leaves the list and paging
                // unchanged.
                JSONObject responseJSon = (JSONObject) data;
                isGettingNews = false;
                if (responseJSon != null) {
                    try {
                        // A response without "data" changes nothing except clearing the busy flag.
                        if (responseJSon.has("data")) {
                            JSONArray dataArr = responseJSon.getJSONArray("data");
                            if (responseJSon.has("count")) {
                                packagesCount = responseJSon.getInt("count");
                            }
                            if (packagesCount == 0)
                                adapter.notifyDataSetChanged();

                            // An empty page ends paging and returns before page is updated, so
                            // page keeps its last value.
                            if (dataArr.length() == 0) {
                                hasMore = false;
                                return;
                            }

                            ArrayList<Package> tempList = new ArrayList<>();
                            for (int i = 0; i < dataArr.length(); i++) {
                                JSONObject jsonObjectOrder = dataArr.getJSONObject(i);
                                // Each array element is parsed into a PackageOrder, and these are
                                // added to dataList only after the whole array has been parsed.
                                Package pOrder = new PackageOrder(dataArr.getJSONObject(i));

                                tempList.add(pOrder);
                                ListProductFragment.this.tempAllList.add(pOrder);
                            }
                            ListProductFragment.this.dataList.addAll(tempList);
                            ListProductFragment.this.adapter.notifyDataSetChanged();

                            // Treats 10 as the page size. For count 25, page 1 gives 10 < 25, so
                            // page becomes 2. Page 2 gives 20 < 25, so page becomes 3. Page 3
                            // gives 30 >= 25, so paging stops.
                            if (packagesCount <= 10) {
                                hasMore = false;
                            } else if (page * 10 < packagesCount) {
                                hasMore = true;
                                page = page + 1;
                            } else {
                                hasMore = false;
                            }
                        }
                    } catch (JSONException error) {
                        // A parse error leaves dataList without any of this page's packages, and
                        // page and hasMore keep their old values.
                        error.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String messageError) {
                showProgressDialog(false);
                // Clearing the flag with page unchanged lets the next scroll retry the same page.
                isGettingNews = false;
                ListProductFragment.this.showDialogMessage(messageError);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 1133 result continues loading with the current page and no reset.
        if (requestCode == 1133 && resultCode == Activity.RESULT_OK) {
            fillDataProduct();
        }
        if (requestCode == 1552 && resultCode == Activity.RESULT_OK) {
            // Only the first captured image is used. It is resized through FileData before upload.
            List<Image> images = ImagePicker.getImages(data);
            if (images != null && images.size() > 0) {
                Image file = images.get(0);
                File fileImage = FileData.instance(getContext()).resizeFile(file.getPath());
                // packageSelected must have been set by the photo action before the camera launch.
                PackageController.instance(getContext()).uploadImage(packageSelected.id, fileImage, new IFSimpleCallbackController() {
                    @Override
                    public void onFailure(String msg) {
                        showDialogMessage(msg);

                        //XOÁ ẢNH CHỤP
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            Uri uri = Uri.parse(imagePath);
                            File fdelete = new File(uri.getPath());
                            fdelete.delete();
                            if (fdelete.exists()) {
                                try {
                                    fdelete.getCanonicalFile().delete();
                                    getActivity().getApplicationContext().deleteFile(fdelete.getName());

                                } catch (Exception exxx) {
                                    exxx.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String msg) {
                        ListProductFragment.this.showDialogMessage("Đăng ảnh đơn hàng thành công");

                        //XOÁ ẢNH CHỤP NGAY KHI SUCCESS
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            Uri uri = Uri.parse(imagePath);
                            File fdelete = new File(uri.getPath());
                            fdelete.delete();
                            if (fdelete.exists()) {
                                try {
                                    fdelete.getCanonicalFile().delete();
                                    getActivity().getApplicationContext().deleteFile(fdelete.getName());

                                } catch (Exception exxx) {
                                    exxx.printStackTrace();
                                }
                            }
                        }
                        // After a successful upload the list reloads from page 1.
                        refreshData();
                    }
                });
            }
        }
    }


}
