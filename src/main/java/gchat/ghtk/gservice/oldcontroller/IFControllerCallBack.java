/*
 * Callback that receives one parsed EComRequestResult when a request finishes.
 */
package gchat.ghtk.gservice.oldcontroller;

import gchat.ghtk.gservice.model.EComRequestResult;

public interface IFControllerCallBack {
    void onFinish(EComRequestResult requestResult);
}
