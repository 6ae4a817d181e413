/*
 * Declares the callback that a manage-shipments request reports to: dataReturn delivers the parsed
 * result of type T together with the overview rows and history entries built from it, and
 * onFailure carries an error message.
 */
package vn.obtenia.ghtk_pro.Screen.ManageShipments;

import com.bradenex.orderprocess.interfaceGHTK.IFBaseCallbackController;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel.HistoryManageShipmentsModel;
import vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel.OverViewModel;

public interface IFManageShipmentController<T> extends IFBaseCallbackController {
    void dataReturn(T result,
                    ArrayList<OverViewModel> listOverView,
                    ArrayList<HistoryManageShipmentsModel> listHistoryManageShipmentsModels
                    );
    void onFailure(String error);
}
