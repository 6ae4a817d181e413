/*
 * No-op IFControllerCallBack: all three handlers have empty bodies, so a subclass can override
 * just the ones it needs.
 */
package gchat.ghtk.gservice.service;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.oldcontroller.IFControllerCallBack;

public class CallbackStatusCode implements IFControllerCallBack {

    @Override
    public void onFinish(EComRequestResult result) {

    }

    public void onFailureStatusCode(int statusCode) {

    }

    public void onFailure(String error) {

    }
}
