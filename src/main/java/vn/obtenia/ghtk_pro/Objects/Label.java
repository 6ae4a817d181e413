package vn.obtenia.ghtk_pro.Objects;

/**
 * Holds label settings: a type that starts at 1, a flag string, ids and shop logo bytes.
 */
public class Label {
    public int labelType = 1;
    public String appearFlag = "";
    public String shopId = "";
    public int id;
    public byte[] shopLogo;
}
