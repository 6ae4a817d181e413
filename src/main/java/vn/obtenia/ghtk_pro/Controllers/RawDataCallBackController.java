/*
 * Declares an empty callback interface that has no methods or constants.
 */
package vn.obtenia.ghtk_pro.Controllers;

public interface RawDataCallBackController {
}
