/*
 * Tracks who is typing and turns that into a display message. Events go either into mUserMap, one
 * entry per sender and channel, or into mChannelMap, where one record per channel gathers its
 * senders. Listeners hear only when a key first appears or is removed. The constructor used
 * decides which listener is set, so an instance reports either user changes or channel changes.
 * setupTimerTask starts a five-second sweep on the main thread that drops old entries, and
 * releaseTimer stops it.
 */
package gchat.ghtk.gservice.utils.typing;

import android.os.Handler;
import android.os.Looper;

import gchat.ghtk.gservice.GchatApplicationContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TypingUserController {

    public static final int START_TYPING_CHANNEL = 1;
    private Handler mHandler;
    public static final int STOP_TYPING_CHANNEL = 0;

    /**
     * A repeat event from the same sender in the same channel replaces the old object, so its five
     * seconds start again.
     */
    private Map<String, TypingDataSocket> mUserMap;
    private Map<String, TypingDataSocket> mChannelMap;

    private OnChangeUsersTyping mOnChangeUsersTyping;
    private OnUpdateChannelChatTyping mOnUpdateChannelChatTyping;

    private Timer mTimer;

    public interface OnChangeUsersTyping {
        void onChangeUserTypingMessage(String channelId, String message);
    }

    public interface OnUpdateChannelChatTyping {
        void onUpdateChannelMap(TypingDataSocket data, Map<String, TypingDataSocket> map, int status, String message);
    }

    public TypingUserController(OnChangeUsersTyping onChangeUsersTyping) {
        this.mOnChangeUsersTyping = onChangeUsersTyping;
        mUserMap = new HashMap<>();
        mChannelMap = new HashMap<>();
    }

    public TypingUserController(OnUpdateChannelChatTyping onUpdateChannelChatTyping) {
        this.mOnUpdateChannelChatTyping = onUpdateChannelChatTyping;
        mUserMap = new HashMap<>();
        mChannelMap = new HashMap<>();
    }

    public void setupTimerTask() {
        releaseTimer();
        mHandler = new Handler(Looper.getMainLooper());
        final Handler handler = mHandler;
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer fires on its own thread, so the sweep is posted to the main looper,
                // where removals and listener calls then run.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Ignores a sweep posted by a timer that has since been released or
                        // replaced.
                        if (handler != mHandler) {
                            return;
                        }
                        for (Map.Entry<String, TypingDataSocket> entry : mUserMap.entrySet()) {
                            if (entry.getValue().isOver5Seconds()) {
                                // The removal is posted rather than done here because changing the
                                // map while iterating its entry set would throw
                                // ConcurrentModificationException.
                                handler.post(() ->
                                        removeUser(entry.getValue())
                                );
                            }
                        }

                        for (Map.Entry<String, TypingDataSocket> entry : mChannelMap.entrySet()) {
                            if (entry.getValue().isOver5Seconds()) {
                                handler.post(() ->
                                        removeChannel(entry.getValue())
                                );
                            }
                        }
                    }
                });
            }
        }, 5000L, 5000L);
    }

    public void addUser(TypingDataSocket user) {
        // Presence is checked before put, so a known sender is refreshed silently and only a
        // newcomer triggers the listener.
        boolean isExist = mUserMap.containsKey(user.getKeyValue());
        mUserMap.put(user.getKeyValue(), user);
        if (isExist) {
            return;
        }

        if (mOnChangeUsersTyping != null) {
            mOnChangeUsersTyping.onChangeUserTypingMessage(user.getChannelId(), getUsersTyping(user.getChannelId()));
        }
    }

    public void addChannel(TypingDataSocket channel) {
        if (channel == null) {
            return;
        }

        boolean isCreateNew = false;
        TypingDataSocket channelItem;
        // An unknown channel makes the incoming event itself the channel record. For a known
        // record, only a sender key not yet in its map counts as new.
        if (mChannelMap.containsKey(channel.getChannelId())) {
            channelItem = mChannelMap.get(channel.getChannelId());
            if (channelItem != null) {
                isCreateNew = !channelItem.getTypingUsers().containsKey(channel.getKeyValue());
            } else {
                isCreateNew = true;
            }
        } else {
            channelItem = channel;
            isCreateNew = true;
        }

        if (channelItem != null) {
            channelItem.getTypingUsers().put(channel.getKeyValue(), channel);
        }

        // Expiry of the record counts from the event that created it; later events only add to its
        // map.
        mChannelMap.put(channelItem.getChannelId(), channelItem);
        if (!isCreateNew) {
            return;
        }

        if (mOnUpdateChannelChatTyping != null) {
            mOnUpdateChannelChatTyping.onUpdateChannelMap(channelItem, mChannelMap, START_TYPING_CHANNEL, getUsersTyping(channelItem.getChannelId()));
        }
    }

    public void removeUser(TypingDataSocket user) {
        // Notifies only when the key was present, so a second removal of the same entry is silent.
        boolean isExist = mUserMap.containsKey(user.getKeyValue());
        mUserMap.remove(user.getKeyValue());
        if (!isExist) {
            return;
        }

        if (mOnChangeUsersTyping != null) {
            mOnChangeUsersTyping.onChangeUserTypingMessage(user.getChannelId(), getUsersTyping(user.getChannelId()));
        }
    }

    public void removeChannel(TypingDataSocket room) {
        // Drops the whole channel record with all its senders. The message is built after removal,
        // so it is empty when mUserMap is empty.
        boolean isExist = mChannelMap.containsKey(room.getChannelId());
        mChannelMap.remove(room.getChannelId());
        if (!isExist) {
            return;
        }

        if (mOnUpdateChannelChatTyping != null) {
            mOnUpdateChannelChatTyping.onUpdateChannelMap(room, mChannelMap, STOP_TYPING_CHANNEL, getUsersTyping(room.getChannelId()));
        }
    }

    /**
     * While mUserMap has any entry, every user in it is listed whatever channelId is given; the
     * channel record is used only when mUserMap is empty.
     */
    public String getUsersTyping(String channelId) {
        List<TypingDataSocket> usersTyping = new ArrayList<>();
        if (!mUserMap.isEmpty()) {
            usersTyping = new ArrayList<>(mUserMap.values());
        } else {
            if (!mChannelMap.isEmpty() && mChannelMap.get(channelId) != null && mChannelMap.get(channelId).getTypingUsers() != null) {
                usersTyping = new ArrayList<>(mChannelMap.get(channelId).getTypingUsers().values());
            }
        }

        if (usersTyping.isEmpty()) {
            return "";
        }

        // Orders senders by user name; if either name is null, the pair counts as equal.
        Collections.sort(usersTyping, (o1, o2) -> {
            if (o1.getSender().getUserName() != null
                    && o2.getSender().getUserName() != null) {
                return o1.getSender().getUserName().compareTo(o2.getSender().getUserName());
            }
            return 0;
        });

        // One or two senders are named in bold by full name, while three or more give only a
        // count, e.g. four senders give a message starting with 4.
        if (usersTyping.size() == 1) {
            return "<b>" + usersTyping.get(0).getSender().getFullName() + "</b> đang soạn tin";
        }

        if (usersTyping.size() == 2) {
            return "<b>" + usersTyping.get(0).getSender().getFullName() + "</b> và <b>" + usersTyping.get(1).getSender().getFullName() + "</b> đang soạn tin";
        }

        return usersTyping.size() + " người đang soạn tin";
    }


    /**
     * A timer run already in progress may still post a sweep; nulling mHandler makes that sweep
     * fail the handler check.
     */
    public void releaseTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
