/*
 * Loads the shop's delivery policy settings into the policy fragment and saves the edited settings
 * back. Creation through newInstance starts the first load, whose result is passed to the
 * fragment's bindData. updatePolicy sends the edited response, then reloads the settings. Only
 * when the reload returns a non-null response does it store that response and its flags locally
 * and show a success popup whose right button ends the screen through finishUpdate.
 */
package com.bradenex.orderprocess.fragment.policy;

import com.bradenex.base.PopupNotification;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.bradenex.utils.DialogUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

public class ConfigPolicyPresenter implements ConfigPolicyContact.Presenter{

    ConfigPolicyFragment mView;

    ConfigPolicyInterator mInterator;



    /**
     * Use this instead of the constructor: mView has to be set before start runs, because start
     * reads the fragment's context.
     */
    public static ConfigPolicyPresenter newInstance(ConfigPolicyFragment mView) {
        ConfigPolicyPresenter configPolicyPresenter = new ConfigPolicyPresenter();
        configPolicyPresenter.mView = mView;
        configPolicyPresenter.mInterator = new ConfigPolicyInterator(mView.getContext());
        configPolicyPresenter.start();
        return configPolicyPresenter;
    }

    private void start() {
        // When this load fails nothing is shown, and bindData is never called.
        CreateNewOrderV3Interacter.newInstance(mView.getContext()).getListPolices(new GhtkCallback<ShopConfigPolicyResponse>() {
            @Override
            public void onSuccess(ShopConfigPolicyResponse shopConfigPolicyResponse) {
                mView.bindData(shopConfigPolicyResponse);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    @Override
    public void updatePolicy(ShopConfigPolicyResponse shopConfigPolicyResponse) {
        mView.showProcess(true);
        CreateNewOrderV3Interacter.newInstance(mView.getContext()).updatePolicy(shopConfigPolicyResponse,new GhtkCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                // The settings are fetched again rather than reusing the submitted object, so what
                // is stored locally is the server's copy.
                CreateNewOrderV3Interacter.newInstance(mView.getContext()).getListPolices(new GhtkCallback<ShopConfigPolicyResponse>() {
                    @Override
                    public void onSuccess(ShopConfigPolicyResponse shopConfigPolicyResponse) {
                        // A null reload result skips the saving and the popup, so finishUpdate is
                        // never reached.
                        if(shopConfigPolicyResponse != null) {
                            SharedPrefOrder.savePackagePolicesConfig(mView.getContext(),shopConfigPolicyResponse);
                            SharedPrefOrder.saveFirstTimeConfigPolicy(1,mView.getContext());
                            SharedPrefGChat.saveIffConfig(shopConfigPolicyResponse.isIsff());
                            // The popup text is msg from the update call, not from the reload.
                            DialogUtils.showSuccessPopup(mView.getActivity(), msg, new PopupNotification.OnActionListener() {
                                @Override
                                public void onClickRightAction() {
                                    // Only the right action ends the screen; the left action
                                    // leaves it open.
                                    mView.finishUpdate();

                                }

                                @Override
                                public void onClickLeftAction() {

                                }
                            });
                        }
                    }

                    // A failed reload shows its error, even though the update itself already succeeded.
                    @Override
                    public void onFailure(String msg) {
                        mView.showMessageError(msg);
                    }
                });
                // This runs as soon as getListPolices returns, which need not be after its
                // callback, so the progress indicator can hide before the reload finishes.
                mView.showProcess(false);
            }

            @Override
            public void onFailure(String msg) {
                mView.showMessageError(msg);
                mView.showProcess(false);
            }
        });
    }


}
