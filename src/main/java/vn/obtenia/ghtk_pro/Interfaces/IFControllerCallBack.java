package vn.obtenia.ghtk_pro.Interfaces;

import vn.obtenia.ghtk_pro.Objects.EComRequestResult;

/**
 * One callback for every server result; implementers branch on the result object itself.
 */
public interface IFControllerCallBack {
    /**
     * Phương thưc được gọi khi có bất kỳ kết quả trả về từ Server.
     * @param requestResult thực thể mô tả thông tin kết quả từ Server.
     */
    public void onFinish(EComRequestResult requestResult);
}
