package vn.obtenia.ghtk_pro.Objects;

/**
 * Pairs a title with a content string, both set only through the constructor.
 */
public class Info {
    public String title;
    public String content;

    public Info(String t, String c) {
        title = t;
        content = c;
    }
}
