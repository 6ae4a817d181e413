/*
 * Uploads a batch of local files as a chat message from a background IntentService, shows
 * throttled progress notifications, and reports the result as a local broadcast with action
 * ACTION_UPDATE_MESS_FULLINFO. onHandleIntent reads the intent extras and routes to either the
 * bot-context upload or the user upload; the user upload needs a channel id and generates a ref_id
 * when none is given. Both paths pass the file list and this service, as the upload progress
 * callback, to BaseController.doRequestSendMess. Progress callbacks drive sendNotification, and
 * the request's completion callback schedules stopSelf and broadcasts the outcome. Progress state
 * (timing, file counts, the notification builder) lives in instance fields shared across these
 * callbacks.
 */
package com.example.gchat.internalchat.conversationdetails;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.gchat.Utils;
import com.example.gchat.internalchat.conversationdetails.dto.FileDTO;
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.utils.FileUtils;
import com.google.gson.Gson;

import gcall.ghtk.vn.utils.NotificationUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.ProgressRequestBody;
import gchat.ghtk.gservice.utils.JSONUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class SendFileService extends IntentService implements ProgressRequestBody.UploadCallbacks {
    public static String NAME_SERVICE = "Send_file_media";
    public static String ACTION_UPDATE_MESS_FULLINFO = "media_mess_fullinfo";
    public static final String MESSAGE_EXTRA = "message";
    public static final String TYPE_EXTRA = "type";
    public static final String SUCCESS_EXTRA = "isSuccess";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_IMAGE = "image";
    public static final String CONTEXT_MESSAGE = "CONTEXT_MESSAGE";
    public static final String CONTEXT_MESSAGE_BOT = "CONTEXT_MESSAGE_BOT";
    public static final String CONTEXT_MESSAGE_USER = "CONTEXT_MESSAGE_USER";
    /**
     * Created on first use by getBasController, so code should go through that getter rather than
     * read this field.
     */
    private BaseController baseControllerX;
    /**
     * Reset from the "notification_id" extra (default 0) for each handled intent; onProgressUpdate
     * reads this field, while the send methods receive the id as a parameter.
     */
    private int NOTIFICATION_ID;
    private static final int FILE_SIZE_MIN = 10;
    private NotificationCompat.Builder mNotificationBuilder;
    /**
     * startTime and elapsedTime throttle sendNotification. Both start at 0, so the first progress
     * event only sets elapsedTime to the current epoch time, and the second event shows the first
     * notification.
     */
    long startTime;
    long elapsedTime = 0;
    /**
     * Counts completed files in a multi-file batch; reset to 0 at the start of each handled
     * intent.
     */
    private int mCurrentUploadFileSize;
    private long mTotalUploadLength = 0;
    /**
     * Index of the last file counted as complete, -1 before any, so repeated 100% events for one
     * file count it only once.
     */
    private int currentIndex = -1;
    /**
     * Number of files in the current batch; it is set by the send methods, passed to the
     * notification helpers, and gates file counting.
     */
    private int mFileSize;

    public BaseController getBasController() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getApplicationContext());
        }
        return baseControllerX;
    }

    /**
     * Creates the service with the given name for the worker thread.
     */
    public SendFileService(String name) {
        super(name);
    }

    /**
     * Creates the service with the default worker thread name.
     */
    public SendFileService() {
        super(NAME_SERVICE);
    }

    /**
     * The IntentService calls this method from the default worker thread with
     * the intent that started the service. When this method returns, IntentService
     * stops the service, as appropriate.
     */

    @Override
    protected void onHandleIntent(Intent intent) {
        // With a null intent there is nothing to upload, so stopSelf is posted to this thread's
        // looper instead.
        if(intent == null) {
            new Handler().post(new Runnable() {
                public void run() {
                    stopSelf();
                }
            });
        } else {
            mCurrentUploadFileSize = 0;
            NOTIFICATION_ID = intent.getIntExtra("notification_id", 0);
            String[] listFilePath = intent.getStringArrayExtra("list_file");
            // A missing or empty file list does nothing and sends no broadcast.
            if (listFilePath != null && listFilePath.length > 0) {
                ArrayList<String> listLocalPaths = new ArrayList<String>(Arrays.asList(listFilePath));
                // hasExtra guards the equals call; a missing extra or any value other than
                // CONTEXT_MESSAGE_BOT takes the user path.
                if (intent.hasExtra(CONTEXT_MESSAGE) && intent.getStringExtra(CONTEXT_MESSAGE).equals(CONTEXT_MESSAGE_BOT)) {
                    sendFilesWithContextBot(listLocalPaths, NOTIFICATION_ID);
                } else {
                    // sending file from user
                    String channelID = intent.getStringExtra("channel_id");
                    // Without a channel id the upload is skipped and no result broadcast is sent.
                    if (channelID == null) {
                        return;
                    }
                    String ref_id = intent.getStringExtra("ref_id");
                    String type = intent.getStringExtra("type");
                    if (ref_id == null || ref_id.isEmpty()) {
                        // A missing or empty ref_id is replaced with a key from
                        // ConversationPresenter.createKeySend(30).
                        ref_id = ConversationPresenter.createKeySend(30);
                    }
                    sendFiles(listLocalPaths, channelID, ref_id, type, NOTIFICATION_ID);
                }
            }
        }
    }

    private void sendNotification(String text, int NOTIFICATION_ID, long publishChanged) {
        // Updates the notification only when more than 500 ms have passed since the last shown
        // update. Otherwise it just refreshes elapsedTime, so progress events arriving every 100
        // ms show roughly one update in six.
        if (elapsedTime > 500) {
            if (mNotificationBuilder == null) {
                // The builder is created once and reused, so later updates modify the same
                // notification.
                mNotificationBuilder = NotificationUtils.showNotification(getBaseContext(), mFileSize, NOTIFICATION_ID);
            }
            NotificationUtils.updateNotificationProgress(getBaseContext(), mFileSize, publishChanged, NOTIFICATION_ID, text, mNotificationBuilder);
            // reset time
            startTime = System.currentTimeMillis();
            elapsedTime = 0;
        } else {
            elapsedTime = System.currentTimeMillis() - startTime;
        }
    }

    /**
     * Uploads the files with channel_id, ref_id and msg_type "text" parameters, then broadcasts
     * the message from the response. The list must be an ArrayList at runtime because of the cast
     * below; onHandleIntent always passes one.
     */
    public void sendFiles(List<String> listFiles, String channelID, String ref_id, String currentType, int NOTIFICATION_ID) {
        if (listFiles != null && listFiles.size() > 0) {
            RequestParam rqParam = new RequestParam();
            rqParam.addParam("channel_id", channelID);
            rqParam.addParam("msg_type", "text");
            rqParam.addParam("ref_id", ref_id);
            mFileSize = listFiles.size();
            Log.e("@@@@@", "start upload file with notificationID: " + NOTIFICATION_ID);
            getBasController().doRequestSendMess(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, "/api/v3/messages", (ArrayList<String>) listFiles, rqParam, this, NOTIFICATION_ID, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult requestResult) {
                    // stopSelf is scheduled before the result is broadcast, both when the server
                    // reports success and when it reports failure.
                    finishUploadFile(NOTIFICATION_ID);
                    if (requestResult.success) {
                        // The response's "data" object becomes a TextMessage, which sendResult
                        // serializes into the broadcast.
                        JSONObject data = JSONUtils.getJSONObjectFromJSON("data", requestResult.jsonObject);
                        TextMessage message = new TextMessage(data);
                        sendResult(true, currentType, message);
                    } else {
                        sendResult(false, currentType, null);
                    }
                }

                @Override
                public void onFailure(String message) {
                    // A transport failure broadcasts failure but does not call finishUploadFile.
                    sendResult(false, currentType, null);
                }
            });
        }
    }

    /**
     * Bot-context upload: it sends a "src" parameter instead of channel and ref ids. Its
     * broadcasts carry only SUCCESS_EXTRA, with no message or type, and they do not clear the
     * sharing cache directory.
     */
    public void sendFilesWithContextBot(List<String> listFiles, int NOTIFICATION_ID) {
        if (listFiles != null && listFiles.size() > 0) {
            RequestParam rqParam = new RequestParam();
            rqParam.addParam("src", "internal_box_chat");
            rqParam.addParam("msg_type", "text");
            mFileSize = listFiles.size();
            getBasController().doRequestSendMess(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, "/api/v3/messages", (ArrayList<String>) listFiles, rqParam, this, NOTIFICATION_ID, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult requestResult) {
                    finishUploadFile(NOTIFICATION_ID);
                    if (requestResult.success) {
                        Intent intent = new Intent();
                        intent.setAction(ACTION_UPDATE_MESS_FULLINFO);
                        intent.putExtra(SUCCESS_EXTRA, true);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(ACTION_UPDATE_MESS_FULLINFO);
                        intent.putExtra(SUCCESS_EXTRA, false);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    }
                }

                @Override
                public void onFailure(String message) {
                    Intent intent = new Intent();
                    intent.setAction(ACTION_UPDATE_MESS_FULLINFO);
                    intent.putExtra(SUCCESS_EXTRA, false);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }
            });
        }
    }

    /**
     * Posts stopSelf through a new Handler, which needs a Looper on the calling thread; the
     * message is only logged.
     */
    private void finishUploadFile(int NOTIFICATION_ID) {
        Log.e("@@@@@", "finish upload file with notificationID: " + NOTIFICATION_ID);
        new Handler().post(new Runnable() {
            public void run() {
                stopSelf();
            }
        });
    }

    /**
     * Broadcasts the outcome with the message as Gson JSON; a null message becomes the string
     * "null". It deletes the "sharing/" cache directory before broadcasting, whatever the status.
     */
    private void sendResult(boolean status, String currentType, TextMessage textMessage) {
        Intent intent = new Intent();
        intent.setAction(ACTION_UPDATE_MESS_FULLINFO);
        intent.putExtra(MESSAGE_EXTRA, new Gson().toJson(textMessage));
        intent.putExtra(TYPE_EXTRA, currentType);
        intent.putExtra(SUCCESS_EXTRA, status);
        FileUtils.deleteFile(new File(Utils.getCacheDir(this), "sharing/"));
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Posts a text-message DTO holding the channel and ref id to APIConstant.sendMessageV2. A
     * finished request is broadcast as success with the response's "data" message.
     */
    private void sendMessage(List<FileDTO> listPathFiles, String channelID, String ref_id, String currentType) {
        SendMessageDTO sendMessageDTO = new SendMessageDTO();
        sendMessageDTO.setChannelId(channelID);
        sendMessageDTO.setType("text");
        sendMessageDTO.setRefId(ref_id);
        getBasController().doRequestWithBody(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, APIConstant.sendMessageV2, sendMessageDTO, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                JSONObject data = JSONUtils.getJSONObjectFromJSON("data", requestResult.jsonObject);
                TextMessage message = new TextMessage(data);
                sendResult(true, currentType, message);
            }

            @Override
            public void onFailure(String message) {
                sendResult(false, currentType, null);
            }
        });
    }

    /**
     * Builds a message marked as sent. Sender name, reply count, parent id and id are filled only
     * when the "sender" object has at least one key.
     */
    public TextMessage createMessageFromJsonUpdate(JSONObject jsonObject) {
        TextMessage message = new TextMessage(jsonObject);
        message.setStatusSended(true);
        JSONObject jsoSender = JSONUtils.getJSONObjectFromJSON("sender", jsonObject);
        if (jsoSender.length() > 0) {
            String nameSender = JSONUtils.getStringFromJSON("fullname", jsoSender);
            JSONUtils.getStringFromJSON("id", jsoSender);
            // The "count_rep" value is stored as the message's reply count.
            int race = JSONUtils.getIntFromJSON("count_rep", jsonObject);
            String refer_id = JSONUtils.getStringFromJSON("parent_id", jsonObject);
            message.setFullName(nameSender);
            message.setCountRep(race);
            message.setParentId(refer_id);
            String t_id = JSONUtils.getStringFromJSON("id", jsonObject);
            message.setId(t_id);
        }
        return message;
    }

    // progress bar listener
    @Override
    public void onProgressUpdate(long percentage, long total, int index, long sizeOfFile, int transferedFile) {
        // ignore files smaller than FILE_SIZE_MIN kilobytes
        if (sizeOfFile / 1024L < FILE_SIZE_MIN) {
            // Example: a 9000-byte file gives 9000 / 1024 = 8 in integer division, below 10, so it
            // produces no progress.
            return;
        }
        // Example: percentage 512 of total 2048 gives 512 * 100 / 2048 = 25, shown as "25%".
        int progress = Math.round(percentage * 100.0f / total);
        // The same rounded value is passed as the progress amount; sendNotification may drop it if
        // it arrives within 500 ms of the last shown update.
        sendNotification(progress + "%", NOTIFICATION_ID, progress);
        // count a file as uploaded once, when its upload completes
        if (mFileSize > 1 && percentage == total && transferedFile != currentIndex) {
            // Counts a file only for batches of more than one file, when its bytes sent equal its
            // total and its index differs from the last one counted.
            mCurrentUploadFileSize++;
            currentIndex = transferedFile;
        }
    }

    /**
     * The upload-level error and finish callbacks do nothing; the outcome is reported from the
     * CallbackModel passed in the send methods.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
