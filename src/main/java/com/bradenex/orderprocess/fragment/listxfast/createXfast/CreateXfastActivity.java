/*
 * Screen where a shop builds several fast-delivery orders, one per customer, and submits them one
 * after another. mOrderList holds the shop entry at index 0, then the real orders, then an empty
 * trailing entry that picks the next customer; the code treats indices 1 to size-2 as orders. Each
 * entry owns a CreateXfastFragment, swapped into viewFragment when its row in the customer list is
 * selected. Submitting queues the orders and runs a callback chain per order: upload product
 * images, create the products, create the order, upload the order photos, then move to the next
 * one. One failure stops the chain, and finishing the queue closes the screen with RESULT_OK.
 */
package com.bradenex.orderprocess.fragment.listxfast.createXfast;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.fragment.BaseActivityV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectCustomerPopup;
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment;
import com.bradenex.orderprocess.fragment.listxfast.adapter.InfoCustomerXfastAdapter;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.InfoOrder;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.utils.RecyclerUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class CreateXfastActivity extends BaseActivityV2 implements CreateXfastFragment.CallbackParent {

    /**
     * Dim background shown only while an order form is expanded over the customer list;
     * showViewCustomerFull toggles it.
     */
    @BindView(4318)
    View viewBg;
    /**
     * Fragment now in viewFragment; showFragmentNew compares against it by identity to skip a
     * needless replace.
     */
    CreateXfastFragment fragmentCurrent;
    @BindView(R.id.viewConstraintLayout)
    ConstraintLayout viewConstraintLayout;
    @BindView(R.id.listCustomer)
    RecyclerView mListCustomer;
    /**
     * Adapter built over mOrderList itself, so every add or remove on that list must be followed
     * by a notify call.
     */
    InfoCustomerXfastAdapter infoCustomerXfastAdapter;

    @BindView(R.id.btnCreateOrder)
    GhtkButton btnCreateOrder;

    /**
     * Network helper created in setupViews; every upload and create call in the submit chain goes
     * through it.
     */
    CreateXfastInteracter createXfastInteracter;
    /**
     * Number of orders queued in the current submit run, used as the progress bar maximum and the
     * denominator in the failure message.
     */
    int sizeOrder = 0;
    int sizeOrderSuccess = 0;
    /**
     * Set when a submit run starts and cleared only by createOrderFail; while set, a second tap on
     * the create button does nothing.
     */
    boolean isCreatingOrder = false;
    /**
     * Queue of orders for the current run, in the same order as mOrderList indices 1 to size-2, so
     * its head always matches mOrderList index 1.
     */
    List<InfoOrder> listOrderCakeToCreate = new ArrayList<>();

    @BindView(R.id.viewFragment)
    FrameLayout viewFragment;
    List<InfoOrder> mOrderList = new ArrayList<>();

    /**
     * Entry at index 0 that stands for the shop; it carries the pickup hubs and the chosen pick
     * address.
     */
    InfoOrder infoOrderShop = new InfoOrder();

    /**
     * Pick address for the whole batch; showFragmentNew hands this same object to each presenter,
     * so cloneObject updates reach every order form.
     */
    Hub mPickAddressSelected = new Hub();

    @OnClick(R.id.btnCreateOrder)
    void onCreateOrder(View view) {
        checkCreateOrder();
        ActionLogModel model =
                new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),
                        "packages",
                        "_create_xfast",
                        "Danh sách đơn hàng");
        OnSingleClickListener.addActionLog(view, model);

    }

    /**
     * Checks every order, queues the valid ones and starts the submit chain; any problem stops the
     * method before anything is sent.
     */
    private void checkCreateOrder() {
        // Two entries means only the shop and the empty trailing entry, so there is no order to
        // create.
        if (mOrderList.size() <= 2) {
            showToast("Chưa có đơn hàng nào !");
            return;
        }
        if (isCreatingOrder) {
            return;
        }
        // The queue and counters are reset first so that entries left by an earlier check that
        // stopped early are not sent.
        clearProccessCreateOrder();
        // Walks only the real orders. For example, with size 5, i runs over 1, 2 and 3, skipping
        // the shop at 0 and the trailing entry at 4.
        for (int i = 1; i < mOrderList.size() - 1; i++) {
            mOrderList.get(i).indexOrder = i;
            CreateXfastFragment createXfastFragment = mOrderList.get(i).getCreateXfastFragment();
            if (createXfastFragment == null) {
                showToast("Quá trình tạo đơn gặp sự cố. Vui lòng kiểm tra lại danh sách đơn hàng");
                // The broken entry is dropped and a neighbour selected; if i now points at the
                // trailing entry, the previous order is chosen.
                mOrderList.remove(i);
                infoCustomerXfastAdapter.notifyDataSetChanged();
                selectedOrder(i > mOrderList.size() - 2 ? i - 1 : i, false);
                return;
            }

            // The presenter returns null when its form lacks required data; the popup names the
            // order by its list position and the confirm button opens that form in full view.
            if (createXfastFragment.mPresenter.getParamOrder(i - 1) == null) {
                int finalI = i;
                PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                popupDefaultIOS.setContent("Vui lòng cập nhật thông tin đầy đủ cho <b>Đơn hàng " + i + "</b>");
                popupDefaultIOS.setmTitle("Thông báo");
                popupDefaultIOS.setOnClickButtonRight("Đồng ý", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        selectedOrder(finalI, true);
                    }
                });
                popupDefaultIOS.setRightColor(ContextCompat.getColor(this, R.color.colorAccent));
                popupDefaultIOS.setText_font_right(PopupDefaultIOS.TEXT_FONT.MEDIUM);
                showDialogFragment(popupDefaultIOS);
                return;
            }

            listOrderCakeToCreate.add(mOrderList.get(i));
        }
        // The chain starts only after every order has passed the checks, because each failed check
        // returns from the method first.
        if (listOrderCakeToCreate.size() > 0) {
            sizeOrder = listOrderCakeToCreate.size();
            isCreatingOrder = true;
            showProcessBarCreateOrder(sizeOrder);
            stackCreateOrder();


            // A separate multi-order event is logged when more than one order goes out in the run.
            if (listOrderCakeToCreate.size() > 1) {
                ActionLogModel model =
                        new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),
                                "packages",
                                "_create_multi_xfast",
                                "Danh sách đơn hàng");
                OnSingleClickListener.addActionLog(btnCreateOrder, model);
            }

        }
    }

    private void clearProccessCreateOrder() {
        sizeOrder = 0;
        sizeOrderSuccess = 0;
        listOrderCakeToCreate.clear();
    }

    /**
     * Progress HUD reused across submit runs; created lazily on first use.
     */
    private KProgressHUD hud;

    void showProcessBarCreateOrder(int max) {
        // An existing HUD is dismissed and shown again so that the new maximum takes effect on a
        // visible bar.
        if (hud != null) {
            hud.dismiss();
        } else {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                    .setLabel("Đang tạo đơn ...");
        }
        hud.setMaxProgress(max);
        hud.show();
    }

    /**
     * current is the count of orders created so far, measured against the maximum set in
     * showProcessBarCreateOrder.
     */
    void updateProcessBarCreateDone(int current) {
        if (hud != null) {
            hud.setProgress(current);
        }
    }

    void dismissProcessBarCreateDone() {
        if (hud != null) {
            hud.dismiss();
        }
    }

    /**
     * Chain step: takes the head of the queue and starts its product upload, or, once the queue is
     * empty, ends the run.
     */
    public void stackCreateOrder() {
        List<InfoOrder> listOrder = listOrderCakeToCreate;
        if (listOrder.size() > 0) {
            InfoOrder infoOrder = listOrder.get(0);
            CreateXfastFragment createXfastFragment = infoOrder.getCreateXfastFragment();
            // Processing always starts at index 0 because createOrder removes the head of the
            // queue after each successful order.
            checkListProductUploadImage(createXfastFragment.mPresenter, 11);
        } else {
            dismissProcessBarCreateDone();
            // Only a run started by checkCreateOrder shows the summary; both the button and a tap
            // outside close the screen with RESULT_OK.
            if (isCreatingOrder) {
                PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                popupDefaultIOS.setContent("Tạo thành công " + sizeOrderSuccess + " đơn hàng");
                popupDefaultIOS.setmTitle("Thông báo");
                popupDefaultIOS.setOnClickButtonRight("Ok", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        finishCreateOrder();
                    }
                });
                popupDefaultIOS.setOnClickOutSide(new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        finishCreateOrder();
                    }
                });
                popupDefaultIOS.setTouchOutSide(false);

                popupDefaultIOS.setRightColor(ContextCompat.getColor(this, R.color.colorAccent));
                popupDefaultIOS.setText_font_right(PopupDefaultIOS.TEXT_FONT.MEDIUM);
                showDialogFragment(popupDefaultIOS);
                // The count is already in the popup text, so resetting the counters afterwards
                // does not change the message.
                clearProccessCreateOrder();
            }
        }
    }

    /**
     * Sends the head order. On success it removes the order from both the queue and the visible
     * list, then either uploads that order's photos or goes straight to the next order.
     */
    public void createOrder(CreateXfastPresenter mPresenter) {
        RequestParam paramOrder = mPresenter.getParamOrder(0);
        // The photo paths are read before the request is sent, so the success callback uses the
        // list taken at that moment.
        List<String> mPathImageOrderSelectedTmp = mPresenter.getPathImageOrderSelected();
        createXfastInteracter.createOrder(paramOrder, new GhtkCallback<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult mResult) {
                // An absent or null package_id becomes an empty string, which is then passed as
                // o_id if photos are uploaded.
                String package_id = mResult.jsonObject.has("package_id") && !mResult.jsonObject.isNull("package_id")
                        ? BaseObj.getStringFromJSON("package_id", mResult.jsonObject) : "";
                listOrderCakeToCreate.remove(0);
                // Index 1 is the first real order, which matches the queue head just sent, because
                // both lists keep the same order.
                mOrderList.remove(1);
                sizeOrderSuccess++;
                updateProcessBarCreateDone(sizeOrderSuccess);
                ActionLogModel model =
                        new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),
                                "packages",
                                "_create_success_xfast",
                                "Danh sách đơn hàng");
                OnSingleClickListener.addActionLog(btnCreateOrder, model);
                if (mPathImageOrderSelectedTmp.size() > 0) {
                    uploadImageIfHave(package_id, mPathImageOrderSelectedTmp);
                } else {
                    stackCreateOrder();
                }
            }

            @Override
            public void onFailure(String message) {
                createOrderFail();
            }
        });
    }

    /**
     * Uploads images for new products (empty product_id) that have image paths, then creates the
     * product list once every product is counted. flag is a one-element array so the anonymous
     * callbacks can change the shared count. For example, with three products, one with an id, one
     * new without images and one new with images, the first two count synchronously to 2 and the
     * upload callback brings the count to 3, which triggers checkCreateListProduct.
     */
    private void checkListProductUploadImage(CreateXfastPresenter mPresenter, int type) {
        int[] flag = new int[1];
        for (int i = 0; i < mPresenter.getListProducts().size(); i++) {
            if (StringUtils.isEmpty(mPresenter.getListProducts().get(i).product_id)) {
                if (!mPresenter.getListProducts().get(i).product_images_path.isEmpty()) {
                    createXfastInteracter.uploadImageProductV2(mPresenter.getListProducts().get(i), new GhtkCallback<String>() {
                        @Override
                        public void onSuccess(String mResult) {
                            // Success and failure both count, so one failed image upload does not
                            // stop the order.
                            checkFlagUploadImageProduct();
                        }

                        @Override
                        public void onFailure(String message) {
                            checkFlagUploadImageProduct();
                        }

                        private synchronized void checkFlagUploadImageProduct() {
                            flag[0]++;
                            if (flag[0] >= mPresenter.getListProducts().size()) {
                                checkCreateListProduct(mPresenter, type);
                            }
                        }
                    });
                } else {
                    // New products without images need no upload and are counted at once.
                    flag[0]++;
                    if (flag[0] >= mPresenter.getListProducts().size()) {
                        checkCreateListProduct(mPresenter, type);
                    }
                }
            } else {
                // Products that already have an id are counted without an upload.
                flag[0]++;
                if (flag[0] >= mPresenter.getListProducts().size()) {
                    checkCreateListProduct(mPresenter, type);
                }
            }
        }
    }

    private void checkCreateListProduct(CreateXfastPresenter mPresenter, int type) {
        // The order is sent whether product creation succeeds or fails.
        createXfastInteracter.createListProduct(mPresenter.getListProducts(), new GhtkCallback<String>() {
            @Override
            public void onSuccess(String mResult) {
                submitData(mPresenter, type);
            }

            @Override
            public void onFailure(String message) {
                submitData(mPresenter, type);
            }
        });


    }


    private void submitData(CreateXfastPresenter mPresenter, int type) {
        createOrder(mPresenter);
    }

    /**
     * Attaches the picked photos to the created package, keyed by package_id; either outcome moves
     * the chain on to the next order.
     */
    private void uploadImageIfHave(String package_id, List<String> mPathImageOrderSelectedTmp) {
        if (mPathImageOrderSelectedTmp.size() > 0) {
            RequestParam param = new RequestParam();
            param.addParam("type", "image");
            param.addParam("content", "cod_pickup_done");
            param.addParam("o", "package");
            param.addParam("o_id", package_id);
            createXfastInteracter.uploadImage(param, mPathImageOrderSelectedTmp, new GhtkCallback<String>() {
                @Override
                public void onSuccess(String mResult) {
                    stackCreateOrder();
                }

                @Override
                public void onFailure(String message) {
                    stackCreateOrder();
                }
            });
        } else {
            stackCreateOrder();
        }
    }

    private void finishCreateOrder() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Ends the run after one order fails. Orders already created have been removed from
     * mOrderList, so the list now shows only the unsent ones. The first remaining order is
     * selected if any is left, otherwise the shop entry. The message reports how many of the
     * queued orders were created before isCreatingOrder is released.
     */
    void createOrderFail() {
        showProgressDialog(false);
        dismissProcessBarCreateDone();
        infoCustomerXfastAdapter.notifyDataSetChanged();
        // Three or more entries means at least one real order sits at index 1.
        if (mOrderList.size() >= 3) {
            selectedOrder(1, false);
        } else {
            selectedOrder(0, false);
        }
        PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
        popupDefaultIOS.setContent("Đã tạo được " + sizeOrderSuccess + "/" + sizeOrder + " ĐH. Vui lòng kiểm tra lại những đơn chưa tạo được !");
        popupDefaultIOS.setmTitle("Thất bại");
        popupDefaultIOS.setOnClickButtonRight("Xác nhận", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        });
        popupDefaultIOS.setRightColor(ContextCompat.getColor(this, R.color.colorAccent));
        popupDefaultIOS.setText_font_right(PopupDefaultIOS.TEXT_FONT.MEDIUM);
        showDialogFragment(popupDefaultIOS);
        // Counters are cleared after the message is built, because the message reads them.
        clearProccessCreateOrder();
        isCreatingOrder = false;
    }

    /**
     * Asks for confirmation before leaving; only the right button closes the screen.
     */
    @OnClick(3462)
    void actionClose() {
        PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
        popupDefaultIOS.setContent("Bạn có chắc muốn thoát hủy quá trình tạo đơn không ?");
        popupDefaultIOS.setmTitle("Thông báo");
        popupDefaultIOS.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        });
        popupDefaultIOS.setOnClickButtonRight("Xác nhận", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                finish();
            }
        });
        popupDefaultIOS.setLeftColor(ContextCompat.getColor(this, R.color.colorRed));
        popupDefaultIOS.setRightColor(ContextCompat.getColor(this, R.color.colorAccent));
        popupDefaultIOS.setText_font_right(PopupDefaultIOS.TEXT_FONT.MEDIUM);
        showDialogFragment(popupDefaultIOS);

    }

    @Override
    protected int getLayout() {
        return R.layout.create_order_xfast_activity;
    }

    @Override
    protected void initData() {
        infoOrderShop.isShop = true;
    }

    /**
     * Builds the initial list of shop entry plus empty trailing entry, wires the adapter
     * callbacks, shows the shop form and starts loading pickup hubs.
     */
    @Override
    protected void setupViews() {
        createXfastInteracter = new CreateXfastInteracter(this);
        // The shop entry gets its fragment up front; order entries only get one in addCustomer.
        infoOrderShop.setCreateXfastFragment(CreateXfastFragment.newInstance(CreateXfastFragment.TYPE_ORDER_XFAST.SHOW_NORMAL, infoOrderShop, this));
        mOrderList.add(infoOrderShop);
        mOrderList.add(new InfoOrder());

        // The third argument presumably caps how many rows the list shows, going by the helper's
        // name.
        RecyclerUtils.setupVerticalRecyclerViewMaxItem(this, mListCustomer, 3);
        ((SimpleItemAnimator) mListCustomer.getItemAnimator()).setSupportsChangeAnimations(false);

        infoCustomerXfastAdapter = new InfoCustomerXfastAdapter(mOrderList);
        mListCustomer.setAdapter(infoCustomerXfastAdapter);
        // The adapter is given the shop's own hub list, so getPickAddress fills it in place and
        // then notifies row 0.
        infoCustomerXfastAdapter.setHubs(infoOrderShop.hubs);
        infoCustomerXfastAdapter.setOnClickItem(new InfoCustomerXfastAdapter.OnClickItem() {
            @Override
            public void onClickItem(int pos) {
                selectedOrder(pos, true);
            }

            @Override
            public void onRemove(int pos) {
                onRemoveOrder(pos);
            }

            @Override
            public void selectPickAddress(Hub hub, int positionPrev, Spinner spinner) {
                // A hub in another province clears all orders once confirmed, because the confirm
                // button calls removeAllOrder. With no orders (size below 3), the else branch
                // below handles the change instead.
                if (mPickAddressSelected != null && !mPickAddressSelected.province_id.equals(hub.province_id) && mOrderList.size() >= 3) { // khác tỉnh thì bỏ tất cả khách hàng đơn đang select
                    PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                    popupDefaultIOS.setContent("Xfast chỉ dành cho đơn nội thành. Nếu thay đổi địa chỉ kho lấy sẽ xóa các khách hàng đã tạo!");
                    popupDefaultIOS.setmTitle("Thông báo");
                    popupDefaultIOS.setOnClickButtonLeft("Thay đổi", new PopupDefaultIOS.OnClickButton() {
                        @Override
                        public void onClick(DialogFragment dialogFragment) {
                            dialogFragment.dismiss();
                            // The left button applies the new hub to both the shop entry and the
                            // shared pick address, then wipes the orders.
                            infoOrderShop.pickAddress.cloneObject(hub);
                            mPickAddressSelected.cloneObject(hub);
                            removeAllOrder();
                        }
                    });
                    popupDefaultIOS.setOnClickButtonRight("Hủy", new PopupDefaultIOS.OnClickButton() {
                        @Override
                        public void onClick(DialogFragment dialogFragment) {
                            dialogFragment.dismiss();
                            // Cancelling, by button or by tapping outside, puts the spinner back
                            // on the previous hub so it stays in step with mPickAddressSelected.
                            spinner.setSelection(positionPrev);
                        }
                    });
                    popupDefaultIOS.setOnClickOutSide(new PopupDefaultIOS.OnClickButton() {
                        @Override
                        public void onClick(DialogFragment dialogFragment) {
                            dialogFragment.dismiss();
                            spinner.setSelection(positionPrev);
                        }
                    });
                    popupDefaultIOS.setTouchOutSide(false);
                    popupDefaultIOS.setLeftColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                    popupDefaultIOS.setRightColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                    popupDefaultIOS.setText_font_right(PopupDefaultIOS.TEXT_FONT.MEDIUM);
                    showDialogFragment(popupDefaultIOS);
                } else if (!mPickAddressSelected.hub_code.equals(hub.hub_code)) {
                    infoOrderShop.pickAddress.cloneObject(hub);
                    mPickAddressSelected.cloneObject(hub);
                    for (int i = 1; i < mOrderList.size() - 1; i++) {
                        CreateXfastFragment createXfastFragment = mOrderList.get(i).getCreateXfastFragment();
                        if (createXfastFragment != null) {
                            createXfastFragment.mPresenter.reloadData();
                        }
                    }
                }
            }

            @Override
            public void selectCustomer(int pos) {
                showPopupSelectCustomer(mOrderList.get(pos).getCustomer(), 0, pos);
            }

            @Override
            public void showDetailPoint(int pos) {
                // The detail dialog opens only for a customer whose phone number passes PhoneUtils
                // validation; otherwise the tap does nothing.
                Customer customer = mOrderList.get(pos).getCustomer();
                if (PhoneUtils.isValidPhoneNumber(customer.tel)) {
                    com.bradenex.orderprocess.object.Package mPackage = new com.bradenex.orderprocess.object.Package();
                    mPackage.customer_tel = customer.tel;
                    mPackage.customer_first_address = customer.add;
                    mPackage.customer_last_address = customer.getFullAddress();
                    mPackage.customer_fullname = customer.name;
                    DetailsCustomerFragment detailsCustomerFragment = DetailsCustomerFragment.newInstance(mPackage);
                    detailsCustomerFragment.isScreenCreateOrder = true;
                    showDialogFragment(detailsCustomerFragment);
                }
            }
        });

        swapFragment(infoOrderShop.getCreateXfastFragment());

        // Called again here after the views are set up, which sets the shop flag on infoOrderShop.
        initData();
        getPickAddress();

    }

    /**
     * Removes every real order, walking down from size-2 to 1 so that removals do not shift the
     * indices still to visit. For example, size 5 removes 3, 2 and 1 and leaves the shop and the
     * trailing entry.
     */
    void removeAllOrder() {
        for (int i = mOrderList.size() - 2; i > 0; i--) {
            mOrderList.remove(i);
        }
        infoCustomerXfastAdapter.notifyDataSetChanged();
        showFragmentNew(0, false);
        updateButtonCreateOrder();
    }

    /**
     * Asks for confirmation, then removes the order at pos.
     */
    void onRemoveOrder(int pos) {
        PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
        popupDefaultIOS.setContent("Bạn có chắc muốn xóa thông tin đơn hàng này không ?");
        popupDefaultIOS.setmTitle("Thông báo");
        popupDefaultIOS.setOnClickButtonLeft("Đóng", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        });
        popupDefaultIOS.setOnClickButtonRight("Xác nhận", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                // When the removed row was the selected one, a neighbour is selected; if pos now
                // falls on the trailing entry, the previous row is chosen. For example, size 5
                // with pos 3 becomes size 4, 3 > 2 selects 2; pos 1 selects 1, which is the order
                // that used to be at 2.
                if (mOrderList.get(pos).isSelected) {
                    mOrderList.remove(pos);
                    infoCustomerXfastAdapter.notifyDataSetChanged();
                    selectedOrder(pos > mOrderList.size() - 2 ? pos - 1 : pos, false);
                } else {
                    mOrderList.remove(pos);
                    infoCustomerXfastAdapter.notifyDataSetChanged();
                }


            }
        });
        popupDefaultIOS.setLeftColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        popupDefaultIOS.setRightColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        popupDefaultIOS.setText_font_right(PopupDefaultIOS.TEXT_FONT.MEDIUM);
        showDialogFragment(popupDefaultIOS);
    }

    /**
     * The cast requires a CreateXfastFragment; any other fragment throws before the transaction
     * starts.
     */
    void swapFragment(Fragment fragment) {
        fragmentCurrent = (CreateXfastFragment) fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.viewFragment, fragment);
        transaction.commit();
    }

    /**
     * soDH is passed through to the popup unchanged; callers here always pass 0.
     */
    void showPopupSelectCustomer(Customer customer, int soDH, int pos) {
        SelectCustomerPopup selectCustomerPopup = SelectCustomerPopup.newInstance(customer, soDH, new SelectCustomerPopup.OnCallbackPopup() {
            @Override
            public void showProfile(String userId) {

            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onUpdateCustomer(Customer customer) {
                addCustomer(customer, pos);
            }
        });
        // For the two province ids that the hub filter in getPickAddress keeps, the popup is
        // preset to the pick address's province.
        if (mPickAddressSelected.province_id.equals("1")) {
            selectCustomerPopup.setaddressProvincial(new Address("1", "Hà Nội"));
        }
        if (mPickAddressSelected.province_id.equals("126")) {
            selectCustomerPopup.setaddressProvincial(new Address("126", "Hồ Chí Minh"));
        }
        showDialogFragment(selectCustomerPopup);
    }

    /**
     * Attaches the chosen customer to entry pos and appends a new empty InfoOrder, which becomes
     * the trailing entry for the next customer.
     */
    private void addCustomer(Customer customer, int pos) {
        mOrderList.get(pos).setCustomer(customer);
        mOrderList.add(new InfoOrder());
        // The fragment is created after the customer is set, so the form starts with that
        // customer's data.
        mOrderList.get(pos).setCreateXfastFragment(CreateXfastFragment.newInstance(CreateXfastFragment.TYPE_ORDER_XFAST.SHOW_NORMAL, mOrderList.get(pos), this));
        selectedOrder(pos, true);
        mListCustomer.smoothScrollToPosition(mOrderList.size() - 1);
        updateButtonCreateOrder();
    }

    /**
     * Shows the form for entry pos. An entry with no fragment, such as the trailing one, changes
     * nothing on screen.
     */
    private void showFragmentNew(int pos, boolean isShowViewFull) {
        InfoOrder infoOrder = mOrderList.get(pos);
        infoOrder.indexOrder = pos;
        CreateXfastFragment createXfastFragment = infoOrder.getCreateXfastFragment();
        // If the form is already showing, only its full/edit view is switched; no fragment
        // transaction runs.
        if (fragmentCurrent == createXfastFragment) {
            createXfastFragment.setViewEditOrder(isShowViewFull);
            return;
        }
        if (createXfastFragment != null) {
            // The presenter gets a reference to the shared address object, not a copy, so later
            // cloneObject calls update it too.
            createXfastFragment.mPresenter.mPickAddressSelected = mPickAddressSelected;
            createXfastFragment.mPresenter.setShowFullOrder(isShowViewFull);
            swapFragment(createXfastFragment);
        }
    }

    /**
     * Loads pickup hubs and keeps only those in province 1 or 126; the rest are dropped.
     */
    private void getPickAddress() {
        CreateXfastInteracter.newInstance(this).getListPickAddress(new RequestParam(), new CallbackObj<List<Hub>>() {
            @Override
            public void onSuccess(List<Hub> listPickAddress) {
                infoOrderShop.hubs.clear();
                for (Hub addressPickupGHTK : listPickAddress) {
                    if (addressPickupGHTK.province_id.equals("1") || addressPickupGHTK.province_id.equals("126")) {
                        infoOrderShop.hubs.add(addressPickupGHTK);
                    }
                }
                infoCustomerXfastAdapter.notifyItemChanged(0);
                // When launched with a non-empty select_customer extra, the customer popup opens
                // after 300 ms for entry 1, which at startup is the empty trailing entry.
                if (getIntent() != null && getIntent().getExtras() != null) {
                    String select_customer = getIntent().getExtras().getString("select_customer", "");
                    if (select_customer != null && !select_customer.isEmpty()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showPopupSelectCustomer(mOrderList.get(1).getCustomer(), 0, 1);
                            }
                        }, 300);
                    }
                }

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Refreshes the button label, makes pos the only selected row, and shows its form.
     */
    private void selectedOrder(int pos, boolean isShowViewFull) {
        updateButtonCreateOrder();
        InfoOrder order = mOrderList.get(pos);
        if (!order.isSelected) {
            order.isSelected = !order.isSelected;
            if (order.isSelected) {
                // Selection is exclusive: every other entry is cleared before the whole list is
                // redrawn.
                for (InfoOrder orderSelected : mOrderList) {
                    if (order != orderSelected) {
                        orderSelected.isSelected = false;
                    }
                }
                infoCustomerXfastAdapter.notifyDataSetChanged();
            } else {
                infoCustomerXfastAdapter.notifyItemChanged(pos);
            }
            showFragmentNew(pos, isShowViewFull);
        } else {
            showFragmentNew(pos, isShowViewFull);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }


    /**
     * true pins the form's top to the header, covering the customer list, and hides the create
     * button; false pins it below the list again. The delayed transition must begin before applyTo
     * so that the constraint change animates over 500 ms.
     */
    public void showViewCustomerFull(boolean b) {
        if (b) {
            btnCreateOrder.setVisibility(View.GONE);
            viewBg.setVisibility(View.VISIBLE);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(viewConstraintLayout);
            constraintSet.connect(R.id.viewFragment, ConstraintSet.TOP, R.id.viewHeader, ConstraintSet.BOTTOM, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Transition transition = new ChangeBounds();
                transition.setInterpolator(new DecelerateInterpolator());
                transition.setDuration(500);
                TransitionManager.beginDelayedTransition(viewConstraintLayout, transition);
            }
            constraintSet.applyTo(viewConstraintLayout);
        } else {
            btnCreateOrder.setVisibility(View.VISIBLE);
            viewBg.setVisibility(View.GONE);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(viewConstraintLayout);
            constraintSet.connect(R.id.viewFragment, ConstraintSet.TOP, R.id.listCustomer, ConstraintSet.BOTTOM, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Transition transition = new ChangeBounds();
                transition.setInterpolator(new DecelerateInterpolator());
                transition.setDuration(500);
                TransitionManager.beginDelayedTransition(viewConstraintLayout, transition);
            }
            constraintSet.applyTo(viewConstraintLayout);
        }
    }

    /**
     * The count excludes the shop entry and the trailing entry. For example, size 4 shows two
     * orders.
     */
    public void updateButtonCreateOrder() {
        if (mOrderList.size() <= 2) {
            btnCreateOrder.setText("Tạo đơn hàng");
        } else {
            btnCreateOrder.setText("Tạo " + (mOrderList.size() - 2) + " đơn hàng");
        }
    }

    @Override
    public void actionShowFull(boolean isShowViewFull) {
        showViewCustomerFull(isShowViewFull);
    }

    @Override
    public void actionRemoveOrder(int pos) {
        onRemoveOrder(pos);
    }

	/**
	 * Row to refresh, written by updateSortInfo and read by runnableReloadItemOrder when it runs.
	 */
	int posReload = 0;
	/**
	 * Main-thread handler, used here for adapter refreshes and the delayed customer popup.
	 */
	Handler mHandler = new Handler(Looper.getMainLooper());
	Runnable runnableReloadItemOrder = new Runnable() {
		@Override
		public void run() {
			infoCustomerXfastAdapter.notifyItemChanged(posReload);
		}
	};

	/**
	 * Posts the refresh to the main thread. The runnable reads posReload when it runs, so it
	 * refreshes whichever position was stored last.
	 */
	@Override
	public void updateSortInfo(int pos) {
		posReload = pos;
		mHandler.post(runnableReloadItemOrder);
	}
}
