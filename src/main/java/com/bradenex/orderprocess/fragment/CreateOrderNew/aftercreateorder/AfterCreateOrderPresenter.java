/*
 * Drives the screen shown after orders are created: it builds a list of packages, tracks which
 * rows the user has ticked, and from that selection sends a print broadcast or attaches photos.
 * The data source depends on SharedPrefGChat.isMoShop(): in that mode each string in mIDs is JSON
 * parsed locally by parseOrder, otherwise mIDs is passed to
 * AfterCreateOrderInterator.getListOrder. When that fetch returns nothing, isDataNotSync turns on
 * and the adapter shows placeholder rows built from mOrders, and user actions reload instead of
 * acting. newInstance calls start, which waits 500 ms on the main thread before reading mOrders
 * and mIDs, so both setters must run within that window.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.aftercreateorder;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageUploadDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ImageOrderMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.OrderItemMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.orderprocess.object.PackagePrintModel;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

public class AfterCreateOrderPresenter implements AfterCreateOrderContract.Presenter {
    AfterCreateOrderFragment mView;
    AfterCreateOrderInterator mInterator;
    /**
     * Order codes used only to build the placeholder rows in packageListTmp; must be non-null when
     * the delayed task in start runs.
     */
    List<String> mOrders;
    /**
     * In MoShop mode each entry is a JSON PackageItemMoshop; otherwise the list is passed
     * unchanged to getListOrder.
     */
    List<String> mIDs;

    public List<String> getmIDs() {
        return mIDs;
    }

    public void setmIDs(List<String> mIDs) {
        this.mIDs = mIDs;
    }

    public void setmOrders(List<String> mOrders) {
        this.mOrders = mOrders;
    }

    /**
     * Rows backing the adapter and the only list that getOrderSelected and getOrderIDSelected
     * scan, so placeholder rows can never be part of a selection.
     */
    List<Package> packageList = new ArrayList<>();
    /**
     * Placeholder rows carrying just alias and order, shown while the fetched list is empty.
     */
    List<Package> packageListTmp = new ArrayList<>();
    SelectOrderAdapter selectOrderAdapter;

    public SelectOrderAdapter getSelectOrderAdapter() {
        return selectOrderAdapter;
    }

    /**
     * Field initializers, including mHandler further down, run before start is called here, so the
     * delayed post in start has a handler.
     */
    public static AfterCreateOrderPresenter newInstance(AfterCreateOrderFragment view) {
        AfterCreateOrderPresenter instance = new AfterCreateOrderPresenter();
        instance.mView = view;
        instance.mInterator = new AfterCreateOrderInterator(view.getContext());
        instance.start();
        return instance;
    }

    @Override
    public void start() {
        selectOrderAdapter = new SelectOrderAdapter(packageList);
        selectOrderAdapter.setOnItemEventListener(new SelectOrderAdapter.OnItemEventListener() {
            @Override
            public void onSelecteImage(int positon, Package selectOrder) {
                // While only placeholders are shown, a tap starts another reload instead of
                // toggling a row that is not in packageList.
                if (isDataNotSync()) {
                    mView.showMessageError("Đang đồng bộ dữ liệu !");
                    reloadData();
                    return;
                }
                selectOrder.isSelect = !selectOrder.isSelect;
                selectOrderAdapter.notifyItemChanged(positon);
                List<Package> selectList = getOrderSelected();
                // The header checkbox is ticked only when every row is selected and there is at
                // least one row; e.g. 3 of 3 ticks it, 2 of 3 or 0 of 0 clears it.
                if (!selectList.isEmpty() && (selectList.size() == packageList.size())) {
                    mView.updateCheckbox(true);
                } else {
                    mView.updateCheckbox(false);
                }
                mView.updateTextPrint(selectList.size());
            }

            @Override
            public void onClickItem(int position, Package selectOrder) {
                // Both branches open the same detail dialog by alias; the unsynced branch also
                // starts a reload first.
                if (isDataNotSync()) {
                    reloadData();
                    NewDetailOrderFragment dialogShopDetailFragment = NewDetailOrderFragment.Companion.newInstance("", selectOrder.alias, "", -1);
                    mView.showDialogFragment(dialogShopDetailFragment);
                    return;
                }

                NewDetailOrderFragment dialogShopDetailFragment = NewDetailOrderFragment.Companion.newInstance("", selectOrder.alias, "", -1);
                mView.showDialogFragment(dialogShopDetailFragment);
            }
        });
        // Delayed by 500 ms on the main looper, which gives the caller time to call setmOrders and
        // setmIDs after newInstance returns.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Placeholders are appended, not replaced, so each run of this task adds another
                // copy of every order code.
                if (mOrders.size() > 0) {
                    for (String id : mOrders) {
                        Package mPackage = new Package();
                        mPackage.alias = id;
                        mPackage.order = id;
                        packageListTmp.add(mPackage);
                    }
                }
                // This is the first load of the list; nothing fills packageList before it.
                reloadData();
            }
        }, 500);

    }

    @Override
    public void printOrderSelect() {
        if (isDataNotSync()) {
            reloadData();
            mView.showMessageError("Đang đồng bộ dữ liệu !");
            return;
        }
        // Snapshot of the ticked rows taken before the request, so the same packages are printed
        // whatever the request returns.
        List<Package> packagesSelects = getOrderSelected();
        if (packagesSelects.isEmpty()) {
            mView.showMessageError("Vui lòng chọn đơn hàng cần In");
            return;
        }
        if (SharedPrefGChat.isMoShop()) {//moshop
            mView.showProgressDialog(true);
            // Print runs on both success and error, so a failed info request only means printing
            // with the data already held.
            mInterator.getInforToPrint(packagesSelects, new CallbackObj<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    printOrder(packagesSelects);
                }

                @Override
                public void onError(String message) {
                    printOrder(packagesSelects);
                }
            });

        } else {
            // No progress hide is scheduled elsewhere on this path; showLoadingOneShot posts one
            // after 2000 ms.
            showLoadingOneShot(2000);
            printOrder(packagesSelects);
        }

    }

    /**
     * Sends the packages as JSON in a local broadcast for a print screen to pick up, then hides
     * the progress dialog even if no context was available to send it.
     */
    private void printOrder(List<Package> packageList) {
        Intent intent = new Intent();
        intent.setAction("moshop.ghtk.vn.VIEW_PRINT_LIST");
        String isntentJson = new Gson().toJson(packageList);
        // Gson serializes an empty list as "[]", so in MoShop mode the JSON goes under
        // package_json and otherwise under packages.
        if (SharedPrefGChat.isMoShop() && !StringUtils.isEmpty(isntentJson)) {
            intent.putExtra("package_json", isntentJson);
        } else {
            intent.putExtra("packages", isntentJson);
        }
        if (mView.getContext() != null)
            LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intent);
        mView.showProgressDialog(false);

    }

    @Override
    public void selectAll(boolean isSelect) {
        if (isDataNotSync()) {
            mView.showMessageError("Đang đồng bộ dữ liệu !");
            reloadData();
            return;
        }
        // Changes flags on the existing Package objects only, so one notifyDataSetChanged at the
        // end redraws every row.
        for (Package mPackage : packageList) {
            mPackage.isSelect = isSelect;
        }
        if (isSelect) {
            mView.updateTextPrint(packageList.size());
        } else {
            mView.updateTextPrint(0);
        }
        selectOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void takePhotoToOrder() {
        if (isDataNotSync()) {
            mView.showMessageError("Đang đồng bộ dữ liệu !");
            reloadData();
            return;
        }
        // The camera opens only when at least one row is ticked, because the later upload attaches
        // the photos to the selected packages.
        List<Package> packagesSelects = getOrderSelected();
        if (packagesSelects.isEmpty()) {
            mView.showMessageError("Vui lòng chọn đơn hàng cần chụp");
            return;
        }
        mView.startCameraApi();

    }

    @Override
    public void uploadPhotoToOrder(List<String> listImage) {
        mView.showProgressDialog(true);
        mInterator.uploadImageForOrder(listImage, new CallbackObj<ArrayList<ImageOrderMoshop>>() {
            @Override
            public void onSuccess(ArrayList<ImageOrderMoshop> result) {
                List<ImageUploadDTO> imageUploadDTOList = new ArrayList<>();
                List<ImageDTO> imageDTOList = new ArrayList<>();
                // One ImageDTO per uploaded file, keeping its original name and the URL the server
                // returned.
                for (ImageOrderMoshop imageOrderMoshop : result) {
                    ImageDTO imageDTO = new ImageDTO();
                    imageDTO.setName(imageOrderMoshop.getOriginName());
                    imageDTO.setUrl(imageOrderMoshop.getUrl());
                    imageDTOList.add(imageDTO);
                }
                ImageUploadDTO imageUploadDTO = new ImageUploadDTO();
                imageUploadDTO.setContent("cod_pickup_done");
                imageUploadDTO.setObject("package");
                imageUploadDTO.setType("image");
                imageUploadDTO.setImages(imageDTOList);
                // The selected ids go in object_ids outside MoShop mode and in pkg_orders inside
                // it.
                if (!SharedPrefGChat.isMoShop())
                    imageUploadDTO.setObject_ids(getOrderIDSelected());
                else
                    imageUploadDTO.setPkg_orders(getOrderIDSelected());
                imageUploadDTOList.add(imageUploadDTO);
                if (imageUploadDTOList.size() > 0) {
                    // Captured before the second request, so the rows updated on success are those
                    // selected now, not those selected when it finishes.
                    List<Package> selectList = getOrderSelected();
                    mInterator.uploadUrlPhotoPkg(imageUploadDTOList, new GhtkCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            mView.showDialogMessage("Tải ảnh thành công !", true);
                            mView.showProgressDialog(false);
                            // Only the first returned URL is written to the rows; e.g. with three
                            // photos every selected row gets result.get(0). With no results the
                            // rows are left as they are.
                            if (result.size() > 0) {
                                for (int i = 0; i < selectList.size(); i++) {
                                    boolean isNew = false;
                                    // indexOf returns -1 when the package is no longer in
                                    // packageList after a reload, and the redraw is skipped in
                                    // that case.
                                    int position = packageList.indexOf(selectList.get(i));
                                    // Every saveImageForPicking entry is overwritten, so
                                    // duplicates all end up with the same URL.
                                    for (PackageLogDetail packageLogDetail : selectList.get(i).logDetails) {
                                        if (packageLogDetail.action.equals("saveImageForPicking")) {
                                            packageLogDetail.new_value = result.get(0).getUrl();
                                            isNew = true;
                                            if (position >= 0)
                                                selectOrderAdapter.notifyItemChanged(position);
                                        }
                                    }
                                    // A package with no saveImageForPicking entry gets a new one,
                                    // in the same form parseOrder builds from existing images.
                                    if (!isNew) {
                                        PackageLogDetail packageLogDetail = new PackageLogDetail();
                                        packageLogDetail.action = "saveImageForPicking";
                                        packageLogDetail.new_value = result.get(0).getUrl();
                                        selectList.get(i).logDetails.add(packageLogDetail);
                                        if (position >= 0)
                                            selectOrderAdapter.notifyItemChanged(position);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            mView.showMessageError(msg);
                            mView.showProgressDialog(false);
                        }
                    });
                } else {
                    mView.showMessageError("Có lỗi xảy ra. Xin vui lòng thử lại!");
                    mView.showProgressDialog(false);
                }
            }

            @Override
            public void onError(String message) {
                mView.showMessageError(message);
                mView.showProgressDialog(false);
            }
        });
    }


    /**
     * Set only by a successful non-MoShop fetch: true when it returned no packages, false
     * otherwise; a failed fetch leaves it unchanged.
     */
    boolean isDataNotSync = false;

    @Override
    public void reloadData() {
        if (SharedPrefGChat.isMoShop()) {
            packageList.clear();
            // A malformed entry is logged and skipped, so one bad JSON string drops only that row
            // and the rest still load.
            for (String packageItem : mIDs) {
                try {
                    PackageItemMoshop specialDeliveryItem1 = new Gson().fromJson(packageItem, PackageItemMoshop.class);
                    Package mPackage = parseOrder(specialDeliveryItem1);
                    packageList.add(mPackage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This branch never calls setDatas and never changes isDataNotSync, so in MoShop mode
            // the placeholder rows are not used.
            selectOrderAdapter.notifyDataSetChanged();
        } else {
            Log.d("TAG", "onSuccess: onfuncreload else");
            // Turns the refresh indicator on; both callbacks below turn it off again.
            mView.refresheData(true);
            mInterator.getListOrder(mIDs, new GhtkCallback<List<Package>>() {
                @Override
                public void onSuccess(List<Package> packages) {
                    packageList.clear();
                    packageList.addAll(packages);
                    // An empty server result switches the adapter to the placeholders and marks
                    // the data unsynced, so user actions retry the load.
                    if (packageList.isEmpty()) {
                        isDataNotSync = true;
                        selectOrderAdapter.setDatas(packageListTmp);
                        // The error button reflects whichever list the adapter now shows.
                        mView.showButtonError(packageListTmp.isEmpty());
                    } else {
                        isDataNotSync = false;
                        selectOrderAdapter.setDatas(packageList);
                        mView.showButtonError(packageList.isEmpty());
                    }
                    selectOrderAdapter.notifyDataSetChanged();
                    mView.refresheData(false);
                }

                @Override
                public void onFailure(String message) {
                    mView.showMessageError(message);
                    mView.refresheData(false);
                    mView.showButtonError(packageList.isEmpty());
                }
            });
        }

    }

    private void getPrintPackageInfoAppshop(List<Package> packages) {
        if (packages.isEmpty()) {
            return;
        }
        ArrayList<String> orders = new ArrayList<>();
        for (Package mPackage : packages) {
            if (!mPackage.order.isEmpty()) {
                orders.add(mPackage.order);
            }
        }
        if (orders.isEmpty()) {
            return;
        }
        PackageController.instance(mView.getContext()).getPackagesPrint(orders, new CallbackObj<Map<String, PackagePrintModel>>() {
            @Override
            public void onSuccess(Map<String, PackagePrintModel> dataMap) {
                for (Package mPackage : packageList) {
                    if (!StringUtils.isEmpty(mPackage.order) && dataMap.containsKey(mPackage.order)) {
                        PackagePrintModel packagePrintModel = dataMap.get(mPackage.order);
                        if (packagePrintModel != null) {
                            packagePrintModel.mapToPackage(mPackage);
                        }
                    }
                }
                printOrder(getOrderSelected());
            }

            @Override
            public void onError(String message) {
                printOrder(getOrderSelected());
            }
        });
    }

    /**
     * Bound to the main looper, so posted runnables touch the view on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Shows the progress dialog and schedules its hide after timeout milliseconds, without waiting
     * for any work to finish.
     */
    public void showLoadingOneShot(long timeout) {
        mView.showProgressDialog(true, false);
        hideLoadingOneShot(timeout);
    }

    Runnable runnableShowProcess = new Runnable() {
        @Override
        public void run() {
            mView.showProgressDialog(false, false);
        }
    };

    /**
     * Each call posts the shared runnable again, so repeated calls schedule repeated hides.
     */
    public void hideLoadingOneShot(long timeout) {

        mHandler.postDelayed(runnableShowProcess, timeout);
    }

    /**
     * Maps one MoShop package item to a Package: customer address fields, order and id, the first
     * image as a saveImageForPicking log entry, and one Product per order line.
     */
    private Package parseOrder(PackageItemMoshop packageItemMoshop) {
        Package mPackage = new Package();
        mPackage.customer_first_address = packageItemMoshop.getCustomerFirstAddress();
        mPackage.customer_fullname = packageItemMoshop.getCustomerFullname();
        mPackage.customer_province = packageItemMoshop.getCustomer_province();
        mPackage.customer_province_id = packageItemMoshop.getCustomerProvinceId();
        mPackage.customer_ward = packageItemMoshop.getCustomer_ward();
        mPackage.customer_ward_id = packageItemMoshop.getCustomerWardId();
        mPackage.customer_district = packageItemMoshop.getCustomer_district();
        mPackage.customer_district_id = packageItemMoshop.getCustomerDistrictId();
        mPackage.customer_street = packageItemMoshop.getCustomer_street();
        mPackage.customer_street_id = packageItemMoshop.getCustomerStreetId();
        // Hamlet and specific both take the item's customer_specific values.
        mPackage.customer_hamlet = packageItemMoshop.getCustomer_specific();
        mPackage.customer_hamlet_id = packageItemMoshop.getCustomer_specific_id();
        mPackage.customer_specific = packageItemMoshop.getCustomer_specific();
        mPackage.customer_specific_id = packageItemMoshop.getCustomer_specific_id();
        mPackage.customer_tel = packageItemMoshop.getCustomerTel();
        // order and id get the same value: pkgOrder when it is non-empty, otherwise the item id.
        if (!StringUtils.isEmpty(packageItemMoshop.getPkgOrder())) {
            mPackage.order = packageItemMoshop.getPkgOrder();
            mPackage.id = packageItemMoshop.getPkgOrder();
        } else {
            mPackage.order = packageItemMoshop.getId();
            mPackage.id = packageItemMoshop.getId();
        }
        if (packageItemMoshop.getImageDataList() != null && packageItemMoshop.getImageDataList().size() > 0) {
            PackageLogDetail packageLogDetail = new PackageLogDetail();
            packageLogDetail.new_value = packageItemMoshop.getImageDataList().get(0).image;
            packageLogDetail.action = "saveImageForPicking";
            mPackage.logDetails.add(packageLogDetail);
        }
        if (packageItemMoshop.getOrder() != null && packageItemMoshop.getOrder().size() > 0) {
            List<Product> orderList = new ArrayList<>();
            for (OrderItemMoshop orderItemMoshop : packageItemMoshop.getOrder()) {
                Product order = new Product();
                // A non-empty combo id marks the line as a combo; it takes combo name, quantity
                // and weight and lists the combo's products, while other lines take the single
                // product's fields.
                if (!StringUtils.isEmpty(orderItemMoshop.getComboId())) {
                    order.product_id = orderItemMoshop.getComboId();
                    order.full_name = orderItemMoshop.getComboName();
                    order.quantity = orderItemMoshop.getComboQuantity();
                    order.weight = NumberUtils.toDouble(orderItemMoshop.getComboWeight(), 0);
                    order.retailPrice = orderItemMoshop.getMoney();
                    // retail_prices is set only when the money text parses as a double; otherwise
                    // it keeps whatever value Product already holds.
                    if (!TextUtils.isEmpty(orderItemMoshop.getMoney()))
                        try {
                            order.retail_prices = Double.parseDouble(orderItemMoshop.getMoney());
                        } catch (NumberFormatException ignored) {
                        }
                    order.getItemInComboMoshop().clear();
                    order.getItemInComboMoshop().addAll(orderItemMoshop.getProduct());
                    // NumberUtils.toInt falls back to 1 on text it cannot parse, so "3" gives a
                    // count of 3 and "abc" gives 1, the same as an empty quantity.
                    if (!StringUtils.isEmpty(orderItemMoshop.getComboQuantity())) {
                        order.setCount(NumberUtils.toInt(orderItemMoshop.getComboQuantity(), 1));
                    } else {
                        order.setCount(1);
                    }
                } else {
                    order.product_id = orderItemMoshop.getProduct_id();
                    order.full_name = orderItemMoshop.getProductName();
                    order.quantity = orderItemMoshop.getQuantity();
                    if (!StringUtils.isEmpty(orderItemMoshop.getQuantity())) {
                        order.setCount(NumberUtils.toInt(orderItemMoshop.getQuantity(), 1));
                    } else {
                        order.setCount(1);
                    }
                    order.weight = NumberUtils.toDouble(orderItemMoshop.getWeight(), 0);
                    order.retailPrice = orderItemMoshop.getMoney();
                    // The order flag is copied only for single-product lines, not for combos.
                    order.setOrder(orderItemMoshop.isOrder());
                    if (!TextUtils.isEmpty(orderItemMoshop.getMoney()))
                        try {
                            order.retail_prices = Double.parseDouble(orderItemMoshop.getMoney());
                        } catch (NumberFormatException ignored) {
                        }
                }
                // toInt accepts whole numbers only, so a dimension like "12.5" or an empty string
                // becomes 0.
                order.mWidth = NumberUtils.toInt(orderItemMoshop.getWidth(), 0);
                order.mHeight = NumberUtils.toInt(orderItemMoshop.getHeight(), 0);
                order.mLong = NumberUtils.toInt(orderItemMoshop.getLength(), 0);
                order.weightBigSize = order.getWeightCalculatorWeightFee();
                order.product_images = orderItemMoshop.getImages();
                orderList.add(order);
            }
            // Products are appended to the list the new Package already holds.
            mPackage.productList.addAll(orderList);
        }
        return mPackage;

    }

    /**
     * Returns a new list, in display order, of the rows in packageList whose isSelect flag is set;
     * it is empty when nothing is ticked.
     */
    public List<Package> getOrderSelected() {
        List<Package> packages = new ArrayList<>();
        for (Package mPackage : packageList) {
            if (mPackage.isSelect) {
                packages.add(mPackage);
            }
        }
        return packages;
    }

    /**
     * Returns the id of each selected row in display order; outside MoShop mode these ids come
     * from the fetched packages.
     */
    public List<String> getOrderIDSelected() {
        List<String> packageIDs = new ArrayList<>();
        for (Package mPackage : packageList) {
            if (mPackage.isSelect) {
                packageIDs.add(mPackage.id);
            }
        }
        return packageIDs;
    }

    public boolean isDataNotSync() {
        return isDataNotSync;
    }
}
