/*
 * Wraps one SmartFox client for chat. The constructor registers this object for six client events.
 * The public commands connect, log in with the stored shop token, log out and send extension
 * requests, and dispatch() turns server events into calls on the single listener set through
 * setEventListener. Two flags link the steps: shouldAutoLogin makes a successful connection
 * trigger login(), and shouldGetHistory makes a successful login trigger the history request.
 * isLoggedIn follows LOGIN, LOGIN_ERROR, CONNECTION_LOST and logout(), and page counts the history
 * pages that returned messages.
 */
package com.solriVia.EComShop.SFServices;

import android.util.Log;

import com.solriVia.EComShop.Models.EComUserModel;
import com.solriVia.EComShop.Objects.SMessage;
import com.solriVia.EComShop.Utils.ApplicationContext;
import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.exceptions.SFSException;

import sfs2x.client.SmartFox;
import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.IEventListener;
import sfs2x.client.core.SFSEvent;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.LoginRequest;
import sfs2x.client.requests.LogoutRequest;

public class SFServices implements IEventListener {
	// region private members
	private final String TAG = this.getClass().getSimpleName();
	private static final boolean DEBUG_SFS = true;

	private SmartFox sfsClient;

	/**
	 * Set when login() or reconnect() has to connect first; the CONNECTION handler reads it and
	 * sends the login once the connection succeeds.
	 */
	private boolean shouldAutoLogin = false;
	/**
	 * Set by sendRequestAllHistoryChat() when not logged in, so the LOGIN handler can repeat the
	 * history request; it is cleared before that repeat.
	 */
	private boolean shouldGetHistory = false;

	/**
	 * Page number sent as "p" in the history request; it starts at 0 and grows by one for each
	 * history response that carries at least one log entry.
	 */
	public int page = 0;

	boolean isSearching = false;
	boolean issendingRequestOnePageHistoryChatFromOldestMessageReceived = false;

	/**
	 * True only between a LOGIN event and the next LOGIN_ERROR, CONNECTION_LOST or logout(); it
	 * decides whether a history request must wait for login.
	 */
	boolean isLoggedIn = false;

	/**
	 * Single receiver of all callbacks; every call is guarded against null, so events that arrive
	 * before setEventListener are logged and dropped.
	 */
	IFSFServicesListener listener = null;

	// endregion

	public SFServices() {
		initSmartFox();
	}

	// region init
	private void initSmartFox () {
	    Log.i(TAG, "initSmartFox");
	    isSearching = true;

		// The client is created once per instance and sfsClient is not reassigned afterwards, so
		// the listener registrations below hold for the object's lifetime.
		sfsClient = new SmartFox(DEBUG_SFS);

		// Only these six event types reach dispatch(); other client events are not delivered to
		// this object.
		sfsClient.addEventListener(SFSEvent.CONNECTION, this);
		sfsClient.addEventListener(SFSEvent.CONNECTION_LOST, this);
		sfsClient.addEventListener(SFSEvent.LOGIN, this);
		sfsClient.addEventListener(SFSEvent.LOGIN_ERROR, this);
		sfsClient.addEventListener(SFSEvent.ROOM_JOIN, this);
		sfsClient.addEventListener(SFSEvent.EXTENSION_RESPONSE, this);

        Log.i(TAG, "SmartFox created");

	}

	//endregion

	//region user commands
	public void connect() {
		// Skipping the call while a connection exists or is in progress keeps repeated calls from
		// starting a second attempt.
		if (!sfsClient.isConnected() && !sfsClient.isConnecting()) {
			sfsClient.connect("chat.example", 9933);
		}
	}

	public void login() {
	    // When not yet connected, the login is deferred: the flag is set and a connection started,
	    // and dispatch() calls login() again after a successful CONNECTION event.
	    if (sfsClient.isConnected()) {
			Log.i(TAG, "login");
			this.shouldAutoLogin = false;

			SFSObject loginParams = new SFSObject();
			// The login carries only the shop token read from the stored user model; the third
			// argument names the server zone.
			loginParams.putUtfString("token", EComUserModel.instance(ApplicationContext.getInstance().getApplicationContext()).eComUser.shop_token);

			sfsClient.send(new LoginRequest("", "", "ECom.production", loginParams));
		} else {
			Log.i(TAG, "auto-login");
			shouldAutoLogin = true;
			this.connect();
		}
	}

	public void reconnect() {
		// Sends the same login as login(). While a connection is still in progress it does
		// nothing. After it starts a connection, it checks isConnected() again and logs in at once
		// if the client reports connected; otherwise the auto-login flag lets dispatch() log in
		// later.
		if (sfsClient.isConnected()) {
			this.shouldAutoLogin = false;

			SFSObject loginParams = new SFSObject();
			loginParams.putUtfString("token", EComUserModel.instance(ApplicationContext.getInstance().getApplicationContext()).eComUser.shop_token);

			sfsClient.send(new LoginRequest("", "", "ECom.production", loginParams));
		} else if (!sfsClient.isConnected() && !sfsClient.isConnecting()) {
			this.shouldAutoLogin = true;
			sfsClient.connect("chat.example", 9933);
			if (sfsClient.isConnected()) {
				this.shouldAutoLogin = false;

				SFSObject loginParams = new SFSObject();
				loginParams.putUtfString("token", EComUserModel.instance(ApplicationContext.getInstance().getApplicationContext()).eComUser.shop_token);

				sfsClient.send(new LoginRequest("", "", "ECom.production", loginParams));
			}
		}
	}

	public void logout() {
		Log.i(TAG, "logout");

		// Logout is sent only over a live connection. The flags are cleared without waiting for a
		// server reply, so a later CONNECTION event does not log in again.
		if (sfsClient.isConnected()) {
			Log.i(TAG, "logout: logout client");
			sfsClient.send(new LogoutRequest());
			this.shouldAutoLogin = false;
			this.isLoggedIn = false;
		}
	}

	public void disconnect() {
	    Log.i(TAG, "Disconnecting");
		// The state is logged right after disconnect(), so it shows the client's state at that
		// moment.
		if (sfsClient.isConnected()) {
			Log.i(TAG, "Disconnect: Disconnecting client");
			sfsClient.disconnect();
			Log.i(TAG, "Disconnect: Disconnected ? " + !sfsClient.isConnected());
		}
	}

	public boolean isConnecting() {
		return sfsClient.isConnecting();
	}

	/**
	 * Packs the message fields into an SFSObject for the "messenger" extension; type is sent only
	 * when it is non-zero, so a type of 0 leaves the key absent.
	 */
	public void sendExtensionMessage (SMessage message) {
	    Log.i(TAG, "sendExtensionMessage:" + message.msg);
		SFSObject sfsObject = new SFSObject();
		sfsObject.putUtfString("msgId", message.msgId);
		sfsObject.putUtfString("ava", message.ava);
		sfsObject.putUtfString("pos", message.pos);
		sfsObject.putUtfString("sender", message.sender);
		sfsObject.putUtfString("msg", message.msg);
		if (message.type != 0) {
			sfsObject.putInt("type", message.type);
		}

		ExtensionRequest request = new ExtensionRequest("messenger", sfsObject);
		sfsClient.send(request);
	}

	public void sendRequestAllHistoryChat() {
		// Without a login the request is postponed: the flag is set and login() is called, and the
		// LOGIN handler calls this method again once; the early return keeps the request from
		// going out before login.
		if (!isLoggedIn) {
			shouldGetHistory = true;
			login();
			return;
		}
		Log.i(TAG, "sendRequestAllHistoryChat");
		SFSObject sfsObject = new SFSObject();
		// Command code 4 with the current page, the current time in milliseconds as "mid" and a
		// limit of 10 entries.
		sfsObject.putInt("c", 4);
		sfsObject.putInt("p", page);
		sfsObject.putUtfString("mid", String.valueOf(System.currentTimeMillis()));
		sfsObject.putInt("limit", 10);
		ExtensionRequest request = new ExtensionRequest("monitor", sfsObject);
		sfsClient.send(request);
	}

	public void sendRequestOnePageHistoryChatFromOldestMessageReceived() {
		if (issendingRequestOnePageHistoryChatFromOldestMessageReceived) return;
		Log.i(TAG, "sendRequestOnePageHistoryChatFromOldestMessageReceived");
		SFSObject sfsObject = new SFSObject();
		sfsObject.putInt("c", 4);
		sfsObject.putInt("p", 0);
	}

	public void sendRequestOfflineMessage() {
		// Command code 2 goes to the "monitor" extension with no other parameters; dispatch()
		// handles the entries of an "offlineMsgs" response.
		SFSObject sfsObject = new SFSObject();
		sfsObject.putInt("c", 2);

		ExtensionRequest request = new ExtensionRequest("monitor", sfsObject);
		sfsClient.send(request);
	}

	//endregion

	//region smartfox callbacks

	@Override
	public void dispatch(BaseEvent evt) throws SFSException {
		// Routes each registered event type to one branch; the connection and login comparisons
		// ignore case, while EXTENSION_RESPONSE uses exact equals.
		Log.i(TAG, "Dispatching " + evt.getType() + " (arguments=" + evt.getArguments() + ")");

		if (evt.getType().equalsIgnoreCase(SFSEvent.CONNECTION)) {
			Log.i(TAG, "CONNECTION");
			// The "success" argument decides between onConnection and onConnectionError; the
			// listener is told first, and then login() runs if a login was deferred.
			if (evt.getArguments().get("success").equals(true)) {

				if (listener != null) listener.onConnection(evt);

				if (shouldAutoLogin) login();
			} else {
				if (listener != null) listener.onConnectionError(evt);
			}
		} else if (evt.getType().equalsIgnoreCase(SFSEvent.CONNECTION_LOST)) {
			Log.i(TAG, "CONNECTION_LOST");

			if (listener != null) listener.onConnectionLost(evt);

			// The listener is called before isLoggedIn is cleared, so inside onConnectionLost
			// isLoggedIn still shows the earlier state.
			isLoggedIn = false;

		} else if (evt.getType().equalsIgnoreCase(SFSEvent.LOGIN)) {
			Log.i(TAG, "LOGIN");

			// Set before the listener call, so requests made from onLogin go straight out instead
			// of starting another login.
			isLoggedIn = true;

			if (listener != null) listener.onLogin(evt);

			// The flag is cleared before the call, so one deferral produces exactly one history
			// request.
			if (shouldGetHistory) {
				shouldGetHistory = false;
				sendRequestAllHistoryChat();
			}
		} else if (evt.getType().equalsIgnoreCase(SFSEvent.LOGIN_ERROR)) {
			Log.i(TAG, "LOGIN_ERROR");

			isLoggedIn = false;

			if (listener != null) listener.onLoginError(evt);

		} else if (evt.getType().equalsIgnoreCase(SFSEvent.ROOM_JOIN)) {
			Log.i(TAG, "ROOM_JOIN");
			if (listener != null) listener.onRoomJoin(evt);
		} else if (evt.getType().equals(SFSEvent.EXTENSION_RESPONSE)) {
			Log.i(TAG, "EXTENSION_RESPONSE");
            // Extension responses are told apart by their "cmd" argument; receiveMsg carries one
            // message directly in params, and the built message always gets type 0.
            if (evt.getArguments().get("cmd").equals("receiveMsg")) {
				SFSObject sfsObject = (SFSObject) evt.getArguments().get("params");

			    Log.i(TAG, "insert message success");

				if (listener != null) {
					// The SMessage is built only when a listener exists, so with no listener the
					// message is dropped after logging.
					SMessage message = new SMessage(
							sfsObject.getUtfString("msgId"),
							sfsObject.getUtfString("ava"),
							sfsObject.getUtfString("sender"),
							sfsObject.getUtfString("pos"),
							sfsObject.getUtfString("msg"),
							0
					);

					listener.onReceivedMessage(message);
				}
            } else if (evt.getArguments().get("cmd").equals("offlineMsgs")) {
				SFSObject sfsObject = (SFSObject) evt.getArguments().get("params");

				// Entries in the "logs" array of offlineMsgs and historyMsgs use the keys "id" and
				// "name", where receiveMsg uses "msgId" and "sender".
				SFSArray arr = (SFSArray) sfsObject.getSFSArray("logs");
				for (int i=0; i<arr.size(); i++) {
					SFSObject sfsObject1 = (SFSObject) arr.getSFSObject(i);
					Log.i(TAG, "insert message success");
					if (listener != null) {
						SMessage message = new SMessage(
								sfsObject1.getUtfString("id"),
								sfsObject1.getUtfString("ava"),
								sfsObject1.getUtfString("name"),
								sfsObject1.getUtfString("pos"),
								sfsObject1.getUtfString("msg"),
								0
						);

						listener.onReceivedMessage(message);
					}
				}
			} else if (evt.getArguments().get("cmd").equals("historyMsgs")) {

				// Any arriving history page releases the guard on the oldest-message page request.
				issendingRequestOnePageHistoryChatFromOldestMessageReceived = false;

            	SFSObject sfsObject = (SFSObject) evt.getArguments().get("params");
				SFSArray arr = (SFSArray) sfsObject.getSFSArray("logs");

				String oldestMessageId = String.valueOf(System.currentTimeMillis());
				for (int i=0; i<arr.size(); i++) {
					SFSObject sfsObject1 = (SFSObject) arr.getSFSObject(i);

					Log.i(TAG, "insert message success");

					SMessage message = new SMessage(
							sfsObject1.getUtfString("id"),
							sfsObject1.getUtfString("ava"),
							sfsObject1.getUtfString("name"),
							sfsObject1.getUtfString("pos"),
							sfsObject1.getUtfString("msg"),
							0
					);

					if (Float.parseFloat(oldestMessageId) > Float.parseFloat(message.msgId)) {
						oldestMessageId = message.msgId;
					}

					if (listener != null) {
						listener.onReceivedMessage(message);
					}
				}

				// page advances only for non-empty pages, so an empty reply leaves the next
				// request at the same page; for example, replies of 10, 10 and 0 entries leave
				// page at 2.
				if (arr.size() > 0) page++;
			}
		}
	}

	//endregion

	public void setEventListener(IFSFServicesListener listener) {
		// Setting the same listener again does nothing; a different listener, or null, replaces
		// the previous one.
		if (listener == this.listener)return;
		this.listener = listener;
	}
}
