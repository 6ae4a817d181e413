/*
 * Sits between the pick-address dialog fragment and its interactor, relaying shop service info,
 * pickup addresses, policy groups, service saves, address deletes and policy updates. Most actions
 * show the view's progress indicator, hand the interactor an anonymous callback, and in that
 * callback hide progress and push either data or an error message back to the view. Build
 * instances through newInstance, which wires the view and interactor before anything else runs.
 * The only state kept between calls is the policy group cached by getListPolices and read through
 * getPoliciesModel.
 */
package com.bradenex.orderprocess.fragment.pickaddress;

import android.os.Handler;
import android.os.Looper;

import com.bradenex.orderprocess.fragment.registeracc.model.ShopServiceInfo;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.utils.DialogUtils;

import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

public class ListPickAddressPresenter implements ListPickAddressContact.Presenter {

    /**
     * Set only in newInstance; every action dereferences mView and mInterator, so a presenter made
     * with the bare constructor has neither and cannot be used.
     */
    ListPickAddressDialoFragment mView;
    ListPickAddressInterator mInterator;
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until a getListPolices response contains a group whose id matches the
     * return-goods group.
     */
    private PoliciesModel policiesModel;

    public static ListPickAddressPresenter newInstance(ListPickAddressDialoFragment view) {
        ListPickAddressPresenter presenter = new ListPickAddressPresenter();
        presenter.mView = view;
        // The interactor is built from the view's context, so the fragment must already be
        // attached when newInstance is called.
        presenter.mInterator = new ListPickAddressInterator(view.getContext());
        presenter.start();
        return presenter;
    }

    public void start() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);
    }

    private void loadData() {
        mView.showProcess(true);
        mInterator.getShopServiceInfo(new GhtkCallback<ArrayList<ArrayList<ShopServiceInfo>>>() {
            @Override
            public void onSuccess(ArrayList<ArrayList<ShopServiceInfo>> lists) {
                mView.showProcess(false);
                mView.updateListShopService(lists);
            }

            @Override
            public void onFailure(String message) {
                mView.showProcess(false);
                mView.showMessage(message, false);
            }
        });

    }

    @Override
    public void getShopInfo() {
        mView.showProcess(true);
        // An empty RequestParam is sent, so the request carries no filter and the view receives
        // whatever list the interactor returns.
        mInterator.getListPickAddress(new RequestParam(), new CallbackObj<List<PickAddress>>() {
            @Override
            public void onSuccess(List<PickAddress> pickAddresses) {
                mView.showProcess(false);
                mView.updateAddress(pickAddresses);
            }

            @Override
            public void onError(String message) {
                mView.showProcess(false);
                mView.showMessage(message, false);
            }
        });
    }

    public void getListPolices(){
        // Unlike the other actions, this one never toggles the progress indicator.
        mInterator.getListPolices(new GhtkCallback<ArrayList<PoliciesModel>>() {
            @Override
            public void onSuccess(ArrayList<PoliciesModel> data) {
                // A null or empty result leaves the cached group and the view as they were.
                if (data != null && data.size() > 0){
                    for (PoliciesModel item: data){
                        // Only the first group with the matching id is cached and shown; the break
                        // skips any later group with the same id.
                        if (item.getGroupId() == PolicyGroupEnum.HOAN_HANG.getId()){
                            policiesModel = item;
                            mView.updateUIPolicies(item);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // A failure shows the message but keeps any group cached by an earlier call.
                mView.showMessage(message, false);
            }
        });
    }

    public PoliciesModel getPoliciesModel() {
        return policiesModel;
    }

    @Override
    public void saveService(RequestParam requestParam) {
        mView.showProcess(true);
        // The change flag on the view becomes true on success and false on failure, so it always
        // reflects the most recent save attempt.
        mInterator.saveService(requestParam, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                mView.showProcess(false);
                DialogUtils.showSuccessPopup(mView.getContext(), data);
                mView.setChangeService(true);
            }

            @Override
            public void onFailure(String message) {
                mView.showProcess(false);
                mView.showMessage(message, false);
                mView.setChangeService(false);
            }
        });
    }

    @Override
    public void deletePickAddress(String address_id, int pos) {
        mView.showProcess(true);
        // The row removed on success is the one at the position given at call time; it is not
        // looked up again when the server replies.
        mInterator.deletePickAddress(address_id, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                mView.showProcess(false);
                mView.itemDelete(pos);
            }

            @Override
            public void onFailure(String message) {
                mView.showProcess(false);
                mView.showMessage(message, false);
            }
        });
    }

    public void updatedPolicies(ConfigPolicyRequest request){
        mView.showProcess(true);
        mInterator.updatedPolicies(request, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The success dialog is shown before the progress indicator is hidden.
                mView.showDialogWhenDissmiss(data);
                mView.showProcess(false);
            }

            @Override
            public void onFailure(String message) {
                mView.showMessage(message, false);
                mView.showProcess(false);
            }
        });
    }
}
