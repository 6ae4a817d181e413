/*
 * Drives the list of package sessions. It owns the session list and its adapter, loads sessions
 * through ListSessionInterator, and turns row events into dialogs, requests and local broadcasts.
 * Loaded data goes into listSession, which is cleared and refilled in place before the adapter is
 * notified. Feedback actions either refetch the whole list or patch one SessionObj and redraw. All
 * screen work goes through mView, and the callbacks touch its views directly.
 */
package com.bradenex.orderprocess.fragment.session;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.fragment.RateServiceSessionDialogFragment;
import com.bradenex.orderprocess.fragment.sessionorder.ListOrderInSessionFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.ChannelObject;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.orderprocess.object.UploadImageObj;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.RequestParam;

import java.util.ArrayList;
import java.util.List;

public class ListSessionPresenter implements ListSessionContact.Presenter {
    ListSessionFragmentV2 mView;
    ListSessionInterator mInterator;
    SessionAdapterV2 sessionAdapterV2;
    List<SessionObj> listSession;

    Handler mHandler;

    /**
     * mView and mInterator are set before start because start's listeners and its delayed first
     * load both use them; a presenter built with the public constructor alone leaves them null.
     */
    public static ListSessionPresenter newInstance(ListSessionFragmentV2 view){
        ListSessionPresenter presenter = new ListSessionPresenter();
        presenter.mView = view;
        presenter.mInterator = new ListSessionInterator(view.getContext());
        presenter.start();
        return presenter;
    }

    public ListSessionPresenter() {
        // The list is created once here and handed to the adapter in start; later code changes it
        // with clear and addAll and never reassigns it.
        this.listSession = new ArrayList<>();
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    public void start() {
        sessionAdapterV2 = new SessionAdapterV2(this.listSession);
        // Every listener method looks its session up by adapter position in listSession, so
        // positions must index the current list.
        sessionAdapterV2.setOnItemEventListener(new SessionAdapterV2.OnItemEventListener() {
            @Override
            public void onItemSelected(int pos) {
                // Opening a row and confirming it show the same order-list fragment:
                // onItemSelected starts with nothing selected, onConfirm preselects all, and both
                // refetch the session list when the fragment asks to reload.
                ListOrderInSessionFragment listOrderInSessionFragment = ListOrderInSessionFragment.newInstance(listSession.get(pos));
                listOrderInSessionFragment.setOnCallback(new ListOrderInSessionFragment.OnCallback() {
                    @Override
                    public void onReload() {
                        onRefreshData();
                    }
                });
                listOrderInSessionFragment.setSelectAll(false);
                mView.showDialogFragment(listOrderInSessionFragment);
            }

            @Override
            public void onRate(int pos) {
                SessionObj sessionObj = listSession.get(pos);
                // With an empty cod_id no dialog opens: type "1" gets one message, any other type
                // gets the other.
                if (sessionObj.getCod_id().isEmpty()) {
                    if (sessionObj.getType().equals("1")) {
                        mView.showMessageError("Hiện chưa có nhân viên lấy hàng cho phiên này");
                    } else {
                        mView.showMessageError("Hiện chưa có nhân viên trả hàng cho phiên này");
                    }

                } else {
                    // The rating dialog's callback does nothing, so submitting a rating does not
                    // refresh this list.
                    RateServiceSessionDialogFragment rateServiceSessionDialogFragment = RateServiceSessionDialogFragment.instance(sessionObj, new RateServiceSessionDialogFragment.OnCallbackFragmentReview() {
                        @Override
                        public void onCallBack() {

                        }
                    });
                    mView.showDialogFragment(rateServiceSessionDialogFragment);
                }
            }

            @Override
            public void onConfirm(int pos) {
                ListOrderInSessionFragment listOrderInSessionFragment = ListOrderInSessionFragment.newInstance(listSession.get(pos));
                listOrderInSessionFragment.setOnCallback(new ListOrderInSessionFragment.OnCallback() {
                    @Override
                    public void onReload() {
                        onRefreshData();
                    }
                });
                listOrderInSessionFragment.setSelectAll(true);
                mView.showDialogFragment(listOrderInSessionFragment);
            }

            @Override
            public void onSendRequest(int pos) {
                sendRequest(listSession.get(pos));
            }

            @Override
            public void selectTag(View view, ItemAction item, int pos) {
                SessionObj sessionObj = listSession.get(pos);
                // Menu ids 1 to 4 each map to one action and any other id does nothing; the checks
                // are separate, but an id can match only one.
                if (item.getmId() == 1) {
                    mView.showPopupAppointment(view, sessionObj);
                }
                if (item.getmId() == 2) {
                    actionNhanThieuDon(sessionObj);
                }
                if (item.getmId() == 3) {
                    mView.showPopupKhieuNai(view, sessionObj);
                }
                if (item.getmId() == 4) {
                    actionNoNeedToReturned(sessionObj);
                }
            }
        });

        // The first fetch is posted to the main looper to run 500 ms later rather than inside
        // newInstance, so the caller gets the presenter back before any view is touched.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 500);
    }

    public void loadData() {
        onRefreshData();
    }

    public void sendRequest(SessionObj sessionObj) {
        Intent intent = new Intent();
        // The session travels as Gson JSON under "session" in a LocalBroadcastManager broadcast,
        // so only receivers in this app process see it.
        intent.putExtra("session", new Gson().toJson(sessionObj));
        intent.setAction("send_request_session");
        LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intent);
    }

    @Override
    public SessionAdapterV2 getAdapterSession() {
        return sessionAdapterV2;
    }

    @Override
    public void onRefreshData() {
        // The empty-data label is hidden while loading and decided again only once the reply
        // arrives.
        mView.showRefresh(true);
        mView.textEmptyData.setVisibility(View.GONE);
        // Example: handleAction 12 requests type "2" with sub_type "wait_to_return"; any other
        // value requests "returning".
        String subType = (mView.handleAction == 12) ? "wait_to_return" : "returning";
        mInterator.loadData("2", subType, new GhtkCallback<List<SessionObj>>() {
            @Override
            public void onSuccess(List<SessionObj> list) {
                if (list.size() == 0) {
                    mView.textEmptyData.setVisibility(View.VISIBLE);
                } else {
                    mView.textEmptyData.setVisibility(View.GONE);
                }
                // The list is refilled in place rather than replaced, because this object is the
                // one given to the adapter.
                listSession.clear();
                listSession.addAll(list);
                sessionAdapterV2.notifyDataSetChanged();
                mView.showRefresh(false);
            }

            @Override
            public void onFailure(String message) {
                // A failed refresh keeps whatever was loaded before, and the empty label shows
                // only when nothing had been loaded.
                if (listSession.size() > 0) {
                    mView.textEmptyData.setVisibility(View.GONE);
                } else {
                    mView.textEmptyData.setVisibility(View.VISIBLE);
                }
                mView.showMessage(message, false);
                mView.showRefresh(false);
            }
        });
    }

    public void actionNoNeedToReturned(SessionObj sessionObj) {
        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
        popupDefaultIOS.setmTitle("Vui lòng đọc kĩ !!!");
        popupDefaultIOS.setContent("Bạn có chắc chắn không muốn nhận hàng trả?");
        popupDefaultIOS.setOnClickButtonLeft("Xác nhận", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                mView.showProgress(true);
                // An empty pkg_orders list is sent, so the request names only the session.
                mInterator.postNoNeedToReturned(sessionObj.getId(), new ArrayList<>(), new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String ob) {
                        mView.showProgress(false);
                        // On success the whole list is fetched again, so the session's new state
                        // comes from the server.
                        loadData();
                        mView.showMessage("Yêu cầu không nhận hàng trả thành công !", true);
                    }

                    @Override
                    public void onFailure(String message) {
                        mView.showProgress(false);
                        mView.showMessage(message, false);
                    }
                });
                // The popup closes right after the request is sent, without waiting for its
                // result; the progress indicator covers the wait.
                dialogFragment.dismiss();
            }
        });
        popupDefaultIOS.setOnClickButtonRight("Đóng", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        });
        // The right-hand close button is drawn red, as in actionNhanThieuDon.
        popupDefaultIOS.setRightColor(Color.RED);
        mView.showDialogFragment(popupDefaultIOS);
    }

    public void actionNhanThieuDon(SessionObj sessionObj) {
        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
        popupDefaultIOS.setmTitle("Thông báo");
        popupDefaultIOS.setContent("Bạn sẽ được chuyển cuộc hội thoại với CSKH của GHTK ?");
        popupDefaultIOS.setOnClickButtonLeft("Xác nhận", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                // Confirming closes the popup while chatCSKH is still creating the channel.
                chatCSKH(sessionObj);
                dialogFragment.dismiss();
            }
        });

        popupDefaultIOS.setOnClickButtonRight("Đóng", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        });
        popupDefaultIOS.setRightColor(Color.RED);
        mView.showDialogFragment(popupDefaultIOS);
    }

    @Override
    public void saveAppointment(SessionObj sessionObj, String date, String shift, GhtkCallback ghtkCallback) {
        RequestParam param = new RequestParam();
        param.addParam("session_id", sessionObj.getId());
        param.addParam("type", "22");
        // Only shift "2" maps to the afternoon; everything else is sent as morning
        param.addParam("feedback[return_shift]", !shift.equals("1") && shift.equals("2") ? "AFTERNOON" : "MORNING");
        param.addParam("feedback[return_date]", date);

        mView.showProgress(true);
        mInterator.getReport(param, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String ob) {
                mView.showProgress(false);
                mView.showMessage("Xác nhận trả hàng thành công", true);
                ghtkCallback.onSuccess("Thành công");
                // Rather than refetching, the date and shift are written into the in-memory
                // session and the adapter redraws, so the row updates without another request.
                sessionObj.setDate_to_delay_return(date);
                sessionObj.setWorkshift_delay_return(shift);
                sessionAdapterV2.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                mView.showProgress(false);
                mView.showMessage(message, false);
            }
        });
    }

    @Override
    public void saveKhieuNai(SessionObj sessionObj, String content, List<String> listImages, GhtkCallback ghtkCallback) {
        RequestParam param = new RequestParam();
        param.addParam("session_id", sessionObj.getId());
        param.addParam("type", "28");
        // An empty content falls back to a fixed default text, so the feedback never goes out
        // blank.
        if (content.isEmpty()) {
            param.addParam("feedback[content]", "Khiếu nại hỏng vỡ");
        } else {
            param.addParam("feedback[content]", content);
        }

        // At least one image is required; with none, an error is shown and nothing is uploaded or
        // sent.
        if (listImages.size() > 0) {
            // Progress stays on across both the upload and the report request, and a failure in
            // either step turns it off.
            mView.showProgress(true);
            mInterator.uploadImage(listImages, "files", new GhtkCallback<List<UploadImageObj>>() {
                @Override
                public void onSuccess(List<UploadImageObj> ob) {
                    // Image URLs become indexed form keys in upload order; two images give
                    // feedback[upload_img][0] and feedback[upload_img][1].
                    int i = 0;
                    for (UploadImageObj img : ob) {
                        param.addParam("feedback[upload_img][" + i + "]", img.getUrl());
                        i++;
                    }
                    mInterator.getReport(param, new GhtkCallback<String>() {
                        @Override
                        public void onSuccess(String ob) {
                            mView.showProgress(false);
                            mView.showMessage("Gửi khiếu nại thành công", true);
                            ghtkCallback.onSuccess("Thành công");
                            // Marks the session locally as having a fragile ticket and redraws,
                            // without refetching the list.
                            sessionObj.setHas_fragile_ticket(true);
                            sessionAdapterV2.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(String message) {
                            mView.showProgress(false);
                            mView.showMessage(message, false);
                        }
                    });
                }

                @Override
                public void onFailure(String message) {
                    mView.showProgress(false);
                    mView.showMessage(message, false);
                }
            });
        } else {
            mView.showMessageError("Vui lòng chọn ảnh");
        }

    }

    public void chatCSKH(SessionObj sessionObj) {
        mView.showProgress(true);
        mInterator.createChannelSession(sessionObj.getId(), new GhtkCallback<ChannelObject>() {

            @Override
            public void onSuccess(ChannelObject ob) {
                // On success the channel's parent id and the whole channel as JSON go out in a
                // local broadcast; this presenter does not open the chat itself.
                Intent intent = new Intent();
                intent.setAction("CHAT_FROM_CHANNEL_ID");
                intent.putExtra("channel_id", ob.getChannelParentId());
                intent.putExtra("package_channel", new Gson().toJson(ob));
                LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intent);
                mView.showProgress(false);
            }

            @Override
            public void onFailure(String message) {
                mView.showProgress(false);
                mView.showMessage(message,false);
            }
        });
    }


}
