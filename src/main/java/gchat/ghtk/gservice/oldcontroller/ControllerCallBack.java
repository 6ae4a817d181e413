/*
 * Gives every callback an empty body, so a subclass overrides only the finish or failure variants
 * it needs and the rest do nothing.
 */
package gchat.ghtk.gservice.oldcontroller;

import gchat.ghtk.gservice.model.EComRequestResult;

public class ControllerCallBack implements IFControllerCallBack {

    @Override
    public void onFinish(EComRequestResult data) {

    }

    public void processError(){

    }

    public void onFinish(Object data, Object title){

    }

    public void onFinish(Object data){

    }

    public void onFailure(){

    }

    public void onFailure(Object o){

    }
}
