package gchat.ghtk.gservice.service;

import gchat.ghtk.gservice.model.EComRequestResult;

/**
 * What a request callback answers with: the parsed result, a failure, and the raw total body.
 */
public interface CallbackAPIApp {
    void onFinish(EComRequestResult result);

    void onFailure(String message);

    void onFailure(Object o);

    void onTotal(String body);
}
