package vn.obtenia.ghtk_pro.Interfaces;

/**
 * Only the new-version case is reported; this interface has no callback for when no update exists.
 */
public interface OnCheckUpdateVersionCallback {

    /**
     * Hàm được gọi trong trường hợp có phiên bản mới, thực hiện
     * hiển thị một thông báo với người dùng.
     * @param version phiên bản mới.
     * @param updateContent nội dung cập nhật.
     */
    void haveNewVersion(String version, String updateContent);


}
