/*
 * Shows a paged list of packages whose source is picked by the public field type (555, 666, 1 or
 * 2), loads each page through NotificationController, and runs one action per row when the adapter
 * reports an action code with a position. The fields page, hasMore and isGettingNews are shared by
 * getPackages, the callback built by handleResponse, the scroll listener and refreshData, and
 * together they keep at most one load running at a time. Callers set type, bill_id, created,
 * packageIds, the title and the manager-money flag before setupViews runs, because setupViews
 * reads them and starts the first load. Chat, rating, printing, camera upload and service-change
 * actions each call their own controller and report results in dialogs.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.solriVia.EComShop.Activities.DetailActivity;
import com.solriVia.EComShop.Adapters.PackageNotificationAdapter;
import com.solriVia.EComShop.Controllers.CameraController;
import com.solriVia.EComShop.Controllers.NotificationController;
import com.solriVia.EComShop.Controllers.PackageFragmentController;
import com.solriVia.EComShop.Controllers.PackagesController;
import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import com.solriVia.EComShop.Controllers.VoteController;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.Fragments.Dialogs.PackageList.ConfirmReturnPackageDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ShowLogUpdateDialogFragment;
import com.solriVia.EComShop.Interfaces.IFCameraCallBack;
import com.solriVia.EComShop.Interfaces.IFPrinterListener;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.solriVia.EComShop.Interfaces.IFResponseResult;
import com.solriVia.EComShop.Objects.Message;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Time;
import com.solriVia.EComShop.Utils.Utils;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.example.gchat.ExternalChatDetailsActivity;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PackageTrackingDetailDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.fragment.RateOrder.RateServiceInPackageDialogFragmentV3;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.utils.ContextUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.FileData;
import gchat.ghtk.gservice.utils.JSONUtils;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Fragment whose layout comes from getLayout and whose views are wired in setupViews.
 */
public class PackagesListFragment extends BaseFragment {

    private ImageButton btnClose;
    private ListView packageList;
    private TextView textTitle;
    private PackageNotificationAdapter adapter;
    /**
     * Created on first use by getBasControllerX and then kept for the life of the fragment.
     */
    BaseController baseControllerX;
    /**
     * The adapter is built on this same list object, so every addAll or clear here must be
     * followed by notifyDataSetChanged for the rows to update.
     */
    private ArrayList<Package> packageDataList = new ArrayList<>();
    /**
     * Set by action 2 before the camera opens, and read later in onActivityResult to choose which
     * package id the photo is uploaded to.
     */
    private Package packageSelected = new Package();
    /**
     * 1-based page number sent with the next paged request; handleResponse moves it forward only
     * when more rows remain on the server.
     */
    private int page = 1;
    /**
     * Lets the scroll listener ask for another page; it is recomputed after every successful
     * response.
     */
    private boolean hasMore = false;
    /**
     * Guard that makes getPackages return at once while a request is in flight; each callback
     * clears it when the request ends.
     */
    private boolean isGettingNews = false;
    /**
     * Bill id used by types 666 and 2; with type 2 and a non-empty value, paging is turned off
     * after the first response.
     */
    public String bill_id = "";
    /**
     * Chooses the data source in getPackages; the values handled there are 555, 666, 1 and 2.
     */
    public int type = 0;
    /**
     * Total count reported by the latest successful response.
     */
    private int packagesCount = 0;
    String mTitle = "";
    /**
     * Copied into the adapter only once, in setupViews, so a change made after that point does not
     * reach the rows.
     */
    private boolean isManagerMoney = false;

    /**
     * Call before setupViews runs, because that is the only point where the value is handed to the
     * adapter.
     */
    public void setManagerMoney(boolean managerMoney) {
        isManagerMoney = managerMoney;
    }

    /**
     * An empty title keeps whatever text the layout gives textTitle.
     */
    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * Ids sent along with the paged requests for types 555 and 1.
     */
    public ArrayList<String> packageIds = new ArrayList<>();
    /**
     * Start time for types 555, 666 and 1; type 1 sends nothing while it is empty.
     */
    public String created = "";
    /**
     * Captured when the fragment object is built, so todayTime refers to that day even if the view
     * is set up later.
     */
    Calendar mCalendarLive = Calendar.getInstance();
    /**
     * End of the captured day, in the form yyyy-MM-dd followed by 23:59:59; it is the upper time
     * bound for type 555.
     */
    public String todayTime = "";

    /**
     * Binds the views, attaches the adapter with its action dispatcher and the endless-scroll
     * listener, applies the title, resets paging, and requests the first page.
     */
    @Override
    protected void setupViews(View view) {
        todayTime = Utils.convertDateToString(mCalendarLive.getTime(), "yyyy-MM-dd");
        todayTime += " 23:59:59";
        btnClose = view.findViewById(R.id.fragment_packages_list_btn_close);
        textTitle = view.findViewById(R.id.textTitle);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        packageList = view.findViewById(R.id.fragment_packages_list_package_list);
        // The adapter takes packageDataList by reference, which is why the later list changes plus
        // notifyDataSetChanged redraw the rows.
        adapter = new PackageNotificationAdapter(getContext(), R.layout.row_package_notification_fragment, packageDataList);
        packageList.setAdapter(adapter);
        adapter.setManagerMoney(isManagerMoney);
        // Every row action arrives here as a code plus a row position; each branch reads the
        // package at that position from packageDataList.
        adapter.setAdapterListener(new IFAdapterListener() {
            @Override
            public void onActionListener(int action, int position) {

                switch (action) {
                    // Opens DetailActivity with type chat_cskh; this branch uses no package data.
                    case 7:
                        Intent intentText = new Intent(getContext(), DetailActivity.class);
                        intentText.putExtra("type", "chat_cskh");
                        getActivity().startActivity(intentText);
                        break;
                    case 8:
                        onChatDeliverPacket(position);
                        break;
                    case 9:
                        onChatPickCOD(position);
                        break;
                    case 10:

                        Package packageDma = packageDataList.get(position);
                        showVote(packageDma);
                        break;
                    // Dials straight away once the full number has been revealed; otherwise shows
                    // the masked number in a popup that can either reveal it or call.
                    case 1:
                        Package aPackage = packageDataList.get(position);
                        if (aPackage.isShowFullTel()) {
                            CallPhoneNumberDialogFragment.instance(aPackage.customer_tel).show(getFragmentManager(), "");
                        } else {
                            PopupOptionTel optionTel = PopupOptionTel.newInstance(aPackage.getSecurityCustomerTelV3());
                            optionTel.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                                @Override
                                public void showFullTel() {
                                    // The flag is stored on the Package object, so the row keeps
                                    // showing the full number until the list is reloaded with new
                                    // objects.
                                    aPackage.setShowFullTel(true);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void call() {
                                    CallPhoneNumberDialogFragment.instance(aPackage.customer_tel).show(getFragmentManager(), "");
                                }
                            });
                            showDialogFragment(optionTel);
                        }
                        break;
                    // Code 3 has no body of its own and falls through into code 4, so both open
                    // the log dialog.
                    case 3:

                    case 4: {
                        Package p = packageDataList.get(position);
                        showLogFragmentDialog(p);
                        break;
                    }
                    case 5:
                        onSelectItem(position);
                        break;
                    // The package has to be remembered here because the photo comes back later
                    // through onActivityResult, which reads packageSelected.
                    case 2: {
                        packageSelected = packageDataList.get(position);
                        CameraController.instance(getContext()).setupCamera(getActivity(), cameraCallBack);
                        break;
                    }
                    // Opens the chat channel for the order through sendRequest.
                    case 6: {
                        Package p = packageDataList.get(position);
                        if (p != null) {
                            sendRequest(action, p);
                        } else {
                            showDialogMessage("Không có thông tin đơn hàng\n" + getClass().getName());
                        }
                        break;
                    }
                    // The progress dialog is shown before the confirmation; each way out hides it
                    // again: the No button, cancelling the dialog, and both callbacks of the
                    // request.
                    case 16:
                        showProgressDialog(true);
                        Package p = packageDataList.get(position);
                        String id = p.id;
                        new AlertDialog.Builder(getContext())
                                .setTitle("Thông báo")
                                .setMessage("Bạn có muốn đổi từ lấy hàng bưu cục sang lấy hàng tận nhà?")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setPositiveButton("Có", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // Asks to switch the package's pick service to cod and
                                        // shows the returned message on success or failure; the
                                        // list itself is not reloaded.
                                        PackagesController.instance(getContext()).changePackagePickService(id, "cod", new IFSimpleControllerCallback() {
                                            @Override
                                            public void onFailure(String message) {
                                                showProgressDialog(false);
                                                showDialogMessage(message);
                                            }

                                            @Override
                                            public void onSuccess(String message) {
                                                showProgressDialog(false);
                                                showDialogMessage(message);
                                            }
                                        });
                                    }
                                })
                                .setNegativeButton("Không", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        showProgressDialog(false);
                                    }
                                })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        showProgressDialog(false);
                                    }
                                })
                                .show();

                        break;
                    // Opens a dialog built from this row's package.
                    case 13:
                        ConfirmReturnPackageDialogFragment.newInstance(packageDataList.get(position)).show(getFragmentManager(), "");
                        break;
                    // Shares a plain-text summary of the package (alias, customer, address, money
                    // to collect, predicted pick and deliver times, status) through the system
                    // chooser.
                    case 11:
                        Package packageShare = packageDataList.get(position);
                        Intent intentShare = new Intent(Intent.ACTION_SEND);
                        intentShare.setType("text/plain");
                        String body = "Mã ĐH: " + packageShare.alias + "\n" +
                                "Người nhận: " + packageShare.customer_fullname + ", " + packageShare.customer_tel + "\n" +
                                "Địa chỉ: " + packageShare.customer_first_address + ", " + packageShare.customer_last_address + "\n" +
                                "Thu của khách: " + packageShare.pick_money + " \n" +
                                "LH dự kiến: " + packageShare.prediction_pick + "\n" +
                                "GH dự kiến: " + packageShare.prediction_deliver + "\n" +
                                packageShare.getPackageStatus();
                        intentShare.putExtra(Intent.EXTRA_SUBJECT, "GHTK");
                        intentShare.putExtra(Intent.EXTRA_TEXT, body);
                        getActivity().startActivity(Intent.createChooser(intentShare, "Chia sẻ qua "));
                        break;
                    // Prints just this row's package: it first checks the printer at the saved IP
                    // address, then prints, and shows any failure message.
                    case 15:
                        ArrayList<Package> packagesToPrint = new ArrayList<>();
                        Package printPackage = packageDataList.get(position);
                        packagesToPrint.add(printPackage);

                        if (packagesToPrint.size() > 0) {
                            PrinterController pController = PrinterController.instance(getContext());
                            pController.checkPrinterConnection(SharedPrefOrder.getPrinterIpAddress(getContext()), new IFSimpleCallbackController() {
                                @Override
                                public void onSuccess(String message) {
                                    pController.printPackageList(packagesToPrint, new vn.obtenia.ghtk_pro.Interfaces.IFPrinterListener<ArrayList<String>>() {
                                        @Override
                                        public void onResponse(ArrayList<String> printed) {
                                        }

                                        @Override
                                        public void onError(String error) {
                                            showDialogMessage(error);
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(String message) {
                                    showDialogMessage(message);
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Infinite scroll: reaching the last row loads the next page while hasMore is true.
        packageList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // For example, first visible 5 plus 5 visible equals a total of 10. onScroll fires
                // many times while the bottom stays in view, so isGettingNews in getPackages is
                // what stops duplicate requests.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    if (hasMore) {
                        getPackages();
                    }
                }
            }
        });
        if (!mTitle.isEmpty()) {
            textTitle.setText(mTitle);
        }
        // Paging state is reset before the first request, so this load asks for page 1 without
        // being blocked by an earlier flag.
        page = 1;
        hasMore = false;
        isGettingNews = false;
        getPackages();
    }

    /**
     * Handed to CameraController from both the setup and permission paths; both methods here do
     * nothing, so the photo is handled in onActivityResult.
     */
    private IFCameraCallBack cameraCallBack = new IFCameraCallBack() {
        @Override
        public void onFailure(String message) {

        }

        @Override
        public void onResponseData(int code, Object data) {

        }
    };

    /**
     * Looks up the first message of the cod topic for this package's pick_cod_id and opens
     * DetailActivity threaded under it; if the lookup fails, the chat still opens with an empty
     * parentID.
     */
    public void onChatPickCOD(int position) {
            Package p = packageDataList.get(position);
            showProgressDialog(true);
        NotificationController.instance(getContext()).getMessage("cod", p.pick_cod_id, new IFRawDataCallBack() {
                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                    Intent intent = new Intent(getActivity(), DetailActivity.class);
                    intent.putExtra("sub_topic_id", p.pick_cod_id);
                    intent.putExtra("sub_topic_code", "cod");
                    intent.putExtra("type", "message_cod_pick");
                    intent.putExtra("package_created_time", p.created);
                    intent.putExtra("parentID", "");
                    getActivity().startActivity(intent);
                }

                @Override
                public void onJsonDataReturn(JSONObject json) {
                    showProgressDialog(false);
                    String parentID = "";
                    try {
                        // Only the first entry of data is used; the id of its Message object
                        // becomes the parent of the chat thread.
                        if (json != null && json.has("data")) {
                            JSONArray dataArr = json.getJSONArray("data");
                            if (dataArr.length() > 0) {
                                if (dataArr.length() > 0) {
                                    JSONObject msgJson = dataArr.getJSONObject(0);
                                    JSONObject msgProps = msgJson.getJSONObject("Message");
                                    Message msg = new Message(msgProps);
                                    parentID = msg.id;
                                }
                            }

                        } else {
                            Log.i("TopicChat", "error:" + json.toString());
                            parentID = "";
                        }
                    } catch (JSONException e) {
                        parentID = "";
                        Log.e("TopicChat", e.getMessage());
                    } finally {
                        showProgressDialog(false);
                        Intent intent = new Intent(getActivity(), DetailActivity.class);
                        intent.putExtra("sub_topic_id", p.pick_cod_id);
                        intent.putExtra("sub_topic_code", "cod");
                        intent.putExtra("type", "message_cod_pick");
                        intent.putExtra("package_created_time", p.created);
                        intent.putExtra("parentID", parentID);
                        getActivity().startActivity(intent);
                    }
                }

                @Override
                public void onJsonArrayReturn(JSONArray array) {

            }
        });
    }

    /**
     * Opens the rating dialog only when the server confirms the package can be rated; a failed
     * check shows nothing.
     */
    public void showVote(Package packageDma) {
        VoteController.instance(getContext()).checkPackageRateAvaiable(packageDma.id, new IFSimpleControllerCallback() {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String data) {
                RateServiceInPackageDialogFragmentV3 fragment = RateServiceInPackageDialogFragmentV3.instance(packageDma, new RateServiceInPackageDialogFragmentV3.OnCallbackFragmentReview() {
                    @Override
                    public void onCallBack() {
                    }
                });
                fragment.show(getFragmentManager(), "VoteDialogFragment");
            }
        });

    }

    /**
     * Same flow as onChatPickCOD, but the topic is package, keyed by the alias, and the customer's
     * name, phone and address are added as extras for the chat screen.
     */
    public void onChatDeliverPacket(int position) {
        Package p = packageDataList.get(position);
        showProgressDialog(true);
        NotificationController.instance(getContext()).getMessage("package", p.alias, new IFRawDataCallBack() {
            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra("sub_topic_id", p.alias);
                intent.putExtra("sub_topic_code", "package");
                intent.putExtra("type", "message_cod_deliver");
                intent.putExtra("parentID", "");

                intent.putExtra("pkg_customer_info", p.customer_fullname + ", " + p.customer_tel);
                intent.putExtra("pkg_customer_address", p.customer_first_address + ", " + p.customer_last_address);

                getActivity().startActivity(intent);
            }

            @Override
            public void onJsonDataReturn(JSONObject json) {
                showProgressDialog(false);
                String parentID = "";
                try {
                    // The first entry's Message id becomes parentID; when there is no data,
                    // parentID stays empty.
                    if (json != null && json.has("data")) {
                        JSONArray dataArr = json.getJSONArray("data");
                        if (dataArr.length() > 0) {
                            if (dataArr.length() > 0) {
                                JSONObject msgJson = dataArr.getJSONObject(0);
                                JSONObject msgProps = msgJson.getJSONObject("Message");
                                Message msg = new Message(msgProps);
                                parentID = msg.id;
                            }
                        }
                    } else {
                        Log.i("TopicChat", "error:" + json.toString());
                        parentID = "";
                    }

                } catch (JSONException e) {
                    parentID = "";
                    Log.e("TopicChat", e.getMessage());
                } finally {
                    showProgressDialog(false);
                    Intent intent = new Intent(getActivity(), DetailActivity.class);
                    intent.putExtra("sub_topic_id", p.alias);
                    intent.putExtra("pkg_customer_info", p.customer_fullname + ", " + p.customer_tel);
                    intent.putExtra("pkg_customer_address", p.customer_first_address + ", " + p.customer_last_address);
                    intent.putExtra("sub_topic_code", "package");
                    intent.putExtra("type", "message_cod_deliver");
                    intent.putExtra("parentID", parentID);

                    intent.putExtra("type", "message_cod_deliver");
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onJsonArrayReturn(JSONArray array) {

            }
        });
    }

    /**
     * Opens the tracking detail dialog using the package id and alias.
     */
    private void onSelectItem(int position) {

        ArrayList<String> listData = new ArrayList<>();
        Package dma = packageDataList.get(position);
        for (int i = 0; i < dma.logDetails.size(); i++) {
            PackageLogDetail packageLogDetail = dma.logDetails.get(i);
            if (packageLogDetail.action.equals("callCustomer")) {
                listData.add(packageLogDetail.desc);
            }
        }


        PackageTrackingDetailDialogFragment.instance(dma.id, dma.alias).show(getFragmentManager(), "");
    }

    /**
     * Builds an HTML header with the alias in bold green, then name and phone, then the address
     * with the last part before the first, and shows it with the package in the log-update dialog.
     */
    private void showLogFragmentDialog(Package p) {
        String textDetail = "<font color='#00904a'><b>" + p.alias + "</b></font>" +
                "<br/><font color='#000000'>" +
                "<b>Tên: </b>" + p.customer_fullname + " / " + p.customer_tel +
                "<br/><b>Địa chỉ: </b>" + p.customer_last_address + ", " + p.customer_first_address +
                "</font>";
        ShowLogUpdateDialogFragment.newInstance(textDetail, p).show(getFragmentManager(), "");
    }

    /**
     * Creates a fresh callback for each load; on success data[0] is the total count and data[1] is
     * the page of packages, which is appended to the shown list.
     */
    private IFResponseResult handleResponse() {

        return new IFResponseResult() {
            @Override
            public void onFailure(String error) {
                // On failure page and hasMore are left as they were, so the next scroll to the
                // bottom retries the same page.
                isGettingNews = false;
                showProgressDialog(false);
            }

            @Override
            public void onSuccess(Object... data) {
                isGettingNews = false;
                int count = (int) data[0];
                ArrayList<Package> newPackages = (ArrayList<Package>) data[1];
                packageDataList.addAll(newPackages);
                packagesCount = count;
                adapter.notifyDataSetChanged();
                // The page size of 10 matches the size sent in getPackages. With count 25: after
                // page 1, 10 < 25 so page becomes 2; after page 2, 20 < 25 so page becomes 3;
                // after page 3, 30 is not below 25 so hasMore becomes false. With count 10 or
                // less, there is only one page.
                if (count <= 10) {
                    hasMore = false;
                } else if (page * 10 < count) {
                    hasMore = true;
                    page++;
                } else {
                    hasMore = false;
                }

                // Type 2 loads by bill in one request with no page number, so further paging is
                // switched off.
                if (type == 2 && !bill_id.isEmpty()) {
                    hasMore = false;
                }
                showProgressDialog(false);

            }
        };
    }

    /**
     * Sends the request for the current page according to type, unless a request is already in
     * flight.
     */
    private void getPackages() {
        if (isGettingNews) {
            return;
        }
        isGettingNews = true;


        switch (type) {
            // Paged request: page, page size 10, the range from created to todayTime, and
            // packageIds.
            case 555:
                showProgressDialog(true);
                NotificationController.instance(getContext()).getPackageList(page, 10, created, todayTime, packageIds, handleResponse());
                break;
            // Paged request by bill_id and created, with no explicit page size.
            case 666:
                showProgressDialog(true);
                NotificationController.instance(getContext()).getPackageListBill(page, bill_id, created, handleResponse());
                break;
            case 1:
                showProgressDialog(true);
                // With no created time there is nothing to request, so the guard and the progress
                // dialog are cleared here, since no callback will run to clear them.
                if (!created.equals("")) {
                    // created is converted with Time.getCTime before being sent.
                    String cTime = Time.getCTime(created);
                    NotificationController.instance(getContext()).getPackageList(page, packageIds, cTime, handleResponse());
                } else {
                    isGettingNews = false;
                    showProgressDialog(false);
                }
                break;
            case 2:
                showProgressDialog(true);
                //lay data theo bill
                NotificationController.instance(getContext()).getPackageByBill(bill_id, handleResponse());
                break;
        }

    }

    /**
     * Reloads from page 1 after clearing the rows; it does nothing when the list is already empty.
     * The image upload success path calls it.
     */
    public void refreshData() {
        if (packageDataList.size() == 0) {
            return;
        }
        page = 1;
        packageDataList.clear();
        adapter.notifyDataSetChanged();
        hasMore = false;
        // The guard is cleared so the reload is not skipped by the earlier flag.
        isGettingNews = false;
        showProgressDialog(true);
        getPackages();
    }

    /**
     * Handles a photo taken for packageSelected: the first image is resized, uploaded for that
     * package's id, and the list is reloaded on success.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CameraController.CAMERA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && requestCode == 123) {
                if (resultCode == Activity.RESULT_OK) {
                    List<Image> images = ImagePicker.getImages(data);
                    // Only the first image is used, and an empty or null result uploads nothing.
                    if (images != null && images.size() > 0) {
                        Image image = images.get(0);
                        // The image is resized through FileData before uploading.
                        File file = FileData.instance(getContext()).resizeFile(image.getPath());

                        showProgressDialog(true);
                        PackageFragmentController.getInstance(getContext()).uploadImage(packageSelected.id, file, new IFRawDataCallBack() {
                            @Override
                            public void onFailure(String message) {
                                showProgressDialog(false);
                                showDialogMessage("Đăng ảnh không thành công");
                            }

                            @Override
                            public void onJsonDataReturn(JSONObject json) {
                                showProgressDialog(false);
                                // Reloads the list so the row reflects the uploaded image.
                                refreshData();
                            }

                            @Override
                            public void onJsonArrayReturn(JSONArray array) {

                            }
                        });

                    }
                }
            }
        }
    }

    /**
     * Once the camera permission request is answered, this hands off to CameraController to start
     * the camera with the same callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CameraController.CAMERA_PERMISSION_REQUEST_CODE) {
            CameraController.instance(getContext()).startCameraApi(getActivity(), cameraCallBack);
        }
    }

    /**
     * sendRequest clears all callbacks queued on this handler before each channel lookup.
     */
    Handler mHandler = new Handler();

    /**
     * Lazily builds the BaseController from the current activity and reuses it on later calls.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getActivity());
        }
        return baseControllerX;
    }

    /**
     * Looks up the chat channel for the package's order (mode shop, type package) on the worker
     * thread. On success the channel comes from the response data; on error a local Conversation
     * is filled from the package, so the chat still opens. A result with success false only hides
     * the progress dialog.
     */
    private void getChannelFromPackageOrder(Package pkg) {
        showProgressDialog(true);
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("order", pkg.order);
        requestParam.addParam("mode", "shop");
        requestParam.addParam("type", "package");
        Single<Response<ResponseBody>> responseObservable = ServiceBuilder.getServiceGChat().getChannelByOrder(requestParam.getBody());
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(responseObservable,
                new OnCompleted<EComRequestResult>() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);
                        if (result.success) {
                            // The data object of the response is turned into the Conversation that
                            // the chat screen receives.
                            JSONObject dataObj = JSONUtils.getJSONObjectFromJSON("data", result.jsonObject);

                            Conversation cnv = new Conversation(dataObj);
                            cnv.setType("package");

                            cnv.setStartFromC2C(true);

                            startChannelDetail(cnv);
                        }
                    }

                    @Override
                    public void onError(String code) {
                        showProgressDialog(false);
                        Conversation cnv = new Conversation();

                        // The fallback conversation carries the package alias, order and id plus
                        // the customer's name, phone and province, and its shop name is built from
                        // the order.
                        cnv.getPackageDescObj().getPackageSimpleObj().setAlias(pkg.alias);
                        cnv.getPackageDescObj().getPackageSimpleObj().setOrder(pkg.order);
                        cnv.getPackageDescObj().getPackageSimpleObj().setId(pkg.id);
                        cnv.setType("package");
                        cnv.setStartFromC2C(true);
                        cnv.setShopName("ĐH " + pkg.order);
                        cnv.getPackageDescObj().getCustomerObj().setFullname(pkg.customer_fullname);
                        cnv.getPackageDescObj().getCustomerObj().setTel(pkg.getCustomerTel());
                        cnv.getPackageDescObj().getCustomerObj().setProvince(pkg.customer_province);

                        startChannelDetail(cnv);
                    }
                });
    }

    /**
     * Clears pending handler callbacks, then starts the channel lookup for the given package.
     */
    public void sendRequest(int requestType, Package loadData) {
        mHandler.removeCallbacksAndMessages(null);

        getChannelFromPackageOrder(loadData);


    }

    /**
     * Does nothing if the context is no longer valid, which can happen because both callers reach
     * here from an asynchronous result.
     */
    private void startChannelDetail(Conversation cnv) {
        if (!ContextUtils.isValidContext(getContext())) {
            return;
        }
        // Both callers set this flag as well; setting it here makes every opened conversation
        // carry it.
        cnv.setStartFromC2C(true);
        Intent intent = new Intent(getActivity(), ExternalChatDetailsActivity.class);
        // The conversation is passed to the chat activity as a Gson JSON string under
        // channel_chat_obj.
        intent.putExtra("channel_chat_obj", new Gson().toJson(cnv));
        startActivity(intent);


    }

    /**
     * Layout inflated for this fragment; setupViews looks up its views by id.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_packages_list;
    }
}
