package vn.obtenia.ghtk_pro.Interfaces;

import com.bradenex.orderprocess.interfaceGHTK.IFBaseCallbackController;

/**
 * Adds a success case with a message to the inherited failure callback.
 */
public interface IFShopInfoController extends IFBaseCallbackController {

    /**
     * Trường hợp trả về kết quả là ko có lỗi.
     */
    void onSuccess(String message);

    @Override
    void onFailure(String message);
}
