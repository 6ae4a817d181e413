package com.bradenex.orderprocess.interfaceGHTK;

import java.util.ArrayList;

/**
 * Controller result before it is typed: one object, an array of objects, or the error message.
 */
public interface IFRawDataCallbackController {
    void onObjectReturn(Object data);

    void onObjectArrayReturn(ArrayList<Object> datas);

    void onFailure(String messageError);
}
