/*
 * Local action-log store: the common local storage operations for action logs, plus pushing stored
 * logs to the server.
 */
package vn.bradenex.repository.local.auth.api;

import com.bradenex.model.remote.local.ActionLogModel;

public interface LocalActionLogApi extends LocalCommonApi<ActionLogModel> {

    void pushActionLogToServer();

    void pushAllActionLogToServer();
}
