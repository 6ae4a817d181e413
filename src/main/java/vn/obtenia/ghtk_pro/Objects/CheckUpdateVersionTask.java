/*
 * Checks off the main thread whether the app's store listing page shows a newer version than the
 * fixed one in the code, and reports it through a callback. doInBackground fetches the page with
 * Jsoup, reads a release note and the listed version text, compares that version with
 * compareVersions, and stores the version and note in fields before returning true. onPostExecute
 * then calls haveNewVersion with those fields, only when the result is true and a callback was
 * given.
 */
package vn.obtenia.ghtk_pro.Objects;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import vn.obtenia.ghtk_pro.Interfaces.OnCheckUpdateVersionCallback;

public class CheckUpdateVersionTask extends AsyncTask<Void, Void, Boolean> {
    private OnCheckUpdateVersionCallback mOnCheckUpdateVersionCallback;

    private String version = "";
    private String msg = "";

    public CheckUpdateVersionTask(OnCheckUpdateVersionCallback onCheckUpdateVersionCallback) {
        mOnCheckUpdateVersionCallback = onCheckUpdateVersionCallback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            String urlOfApp = "https://play.google.com/store/apps/details?id=vn.obtenia.ghtk_pro";
            // The timeout is in milliseconds, so the fetch gives up after 20 seconds; a network
            // failure lands in the IOException handler and the task reports false.
            Document doc = Jsoup.connect(urlOfApp).timeout(20000).get();
            String msg = "";
            Elements element = doc.getElementsByClass("DWPxHb");
            // The second element with this class is taken as the release note; when it holds the
            // given phrase the check stops with false, even if a newer version is listed.
            if (element.size() > 1) {
                Element crawler = element.get(1);
                msg = crawler.text();
                if (!StringUtils.isEmpty(crawler.text())) {
                    if (crawler.text().contains("sửa lỗi và cải thiện hiệu năng")) {
                        return false;
                    }
                }
            }
            Elements rootCrawlerElements = doc.getElementsByClass("hAyfc");
            if (rootCrawlerElements != null) {
                for (Element el : rootCrawlerElements) {
                    if (el.text() != null && el.text().contains("Current Version")) {
                        String textToCompare = el.text().trim().replace("Current Version", "").trim();
                        // A negative result means the fixed version is older than the listed one;
                        // "1.2.816" against "1.2.816" gives 0, so the task only logs and goes on.
                        if (compareVersions("1.2.816", textToCompare) < 0) {
                            version = textToCompare;
                            this.msg = msg;
                            return true;
                        } else {
                            Log.e("@@@@@@", "Your version is newest");
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (mOnCheckUpdateVersionCallback != null && aBoolean) {
            mOnCheckUpdateVersionCallback.haveNewVersion(version, msg);
        }
    }

    /**
     * Compares part by part, so "1.2.816" is below "1.3.0" and "1.10.0".
     */
    private int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Missing parts count as 0, so "1.2" equals "1.2.0".
            int x = i < pa.length ? getVersionIndex(pa[i]) : 0;
            int y = i < pb.length ? getVersionIndex(pb[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private int getVersionIndex(String version) {
        int result = 0;
        String[] values = version.split("\\.");
        for (int i = 0; i < values.length; i++) {
            try {
                // Each part reaching here has no dot, so values has one entry and the part is
                // multiplied by 10, e.g. "816" gives 8160; a non-numeric part such as "beta" fails
                // to parse and counts as 0.
                result += Integer.parseInt(values[i]) * Math.pow(10, values.length - i);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }
}
