package vn.bradenex.repository.local.auth.api;

import com.bradenex.model.remote.local.ActionLogLocation;

/**
 * Local store for location logs, adding the push of every stored entry to the location service.
 */
public interface LocalLogLocationApi extends LocalCommonApi<ActionLogLocation> {

    void pushAllLocationLogToServer();
}
