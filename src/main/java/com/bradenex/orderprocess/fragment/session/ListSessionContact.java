/*
 * The presenter sits between a view that only shows refresh, progress and messages and an
 * interactor whose every call is asynchronous and answers through a GhtkCallback typed to its
 * result. The presenter hands out the SessionAdapterV2 the list binds to. Its two save methods
 * take a raw, untyped GhtkCallback from the caller for their outcome.
 */
package com.bradenex.orderprocess.fragment.session;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.UploadImageObj;
import com.bradenex.orderprocess.object.ChannelObject;
import com.bradenex.orderprocess.object.SessionObj;
import gchat.ghtk.gservice.model.RequestParam;
import java.util.List;

/**
 * Contract between the list of return sessions, its presenter and its data source.
 */
public interface ListSessionContact {
    interface View {
        void showRefresh(boolean isRefresh);
        void showMessage(String message, boolean isError);
        void showProgress(boolean enable);
    }

    interface Interactor {
        void loadData(String type, String subType, GhtkCallback<List<SessionObj>> callback);
        void getReport(RequestParam param, GhtkCallback<String> ghtkCallback);
        /**
         * pkg_orders is a list of order strings within the one session named by session_id, and
         * the reply comes back as a plain string.
         */
        void postNoNeedToReturned(String session_id, List<String> pkg_orders, GhtkCallback<String> ghtkCallback);
        void uploadImage(List<String> files, String uploadMode, GhtkCallback<List<UploadImageObj>> ghtkCallback);
        void createChannelSession(String sessionId, GhtkCallback<ChannelObject> ghtkCallback);
    }

    interface Presenter {
        SessionAdapterV2 getAdapterSession();
        void onRefreshData();
        void saveAppointment(SessionObj sessionObj, String date, String shift, GhtkCallback ghtkCallback);
        /**
         * saveKhieuNai takes free text and a list of image strings alongside the session, where
         * saveAppointment takes a date and a shift.
         */
        void saveKhieuNai(SessionObj sessionObj, String content, List<String> listImages, GhtkCallback ghtkCallback);
    }
}
