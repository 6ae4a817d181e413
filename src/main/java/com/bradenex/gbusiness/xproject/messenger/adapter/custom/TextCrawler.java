/*
 * Fetches a page over HTTP on a shared background pool and turns its meta tags into a
 * SourceContent. makePreview calls onPre on the calling thread. crawl then reads at most MAX_PAGE
 * bytes, fill picks the title, description and image with fallbacks, and the result is posted to
 * the main looper. A volatile flag, reset by each makePreview and set by cancel, decides whether
 * onPos still fires.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter.custom;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads a page and builds its link preview from the page's title, description and image meta
 * tags (Open Graph first, then the plain ones). onPre runs before the page is read; onPos runs on
 * the main thread unless the crawl was cancelled.
 */
public class TextCrawler {

    /**
     * Shared by every instance. A cached pool starts a new thread whenever no idle one is free, so
     * concurrent previews run in parallel.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * One client serves all crawls. Redirects are followed, so the final request's address can
     * differ from the one asked for.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .followRedirects(true)
            .build();
    private static final int MAX_PAGE = 512 * 1024;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled = false;

    public void makePreview(LinkPreviewCallback callback, String url) {
        cancelled = false;
        if (callback != null) callback.onPre();
        // A callback that calls cancel from onPre stops the crawl before any request is queued.
        if (cancelled) return;
        final String link = url == null ? "" : extendedTrim(url);
        EXECUTOR.execute(() -> {
            SourceContent content = crawl(link);
            mainHandler.post(() -> {
                // cancelled is read again on the main thread, so a cancel made while the page was
                // loading drops the result.
                if (!cancelled && callback != null) {
                    // isNull is true only when title, description and images are all empty; a page
                    // with just an og:image gives false.
                    callback.onPos(content, content.getTitle().isEmpty() && content.getDescription().isEmpty()
                            && content.getImages().isEmpty());
                }
            });
        });
    }

    public void cancel() {
        cancelled = true;
    }

    static SourceContent crawl(String link) {
        SourceContent content = new SourceContent();
        content.setUrl(link);
        if (link.isEmpty()) return content;
        String address = link.startsWith("http://") || link.startsWith("https://") ? link : "http://" + link;
        try (Response response = CLIENT.newCall(new Request.Builder().url(address).build()).execute()) {
            content.setFinalUrl(response.request().url().toString());
            content.setCannonicalUrl(response.request().url().host());
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) return content;
            // Reads the declared length capped at MAX_PAGE: an unknown length (-1) reads 524288
            // bytes, 2000 reads 2000, and 900000 reads 524288.
            String html = body.source().readUtf8(Math.min(MAX_PAGE, Math.max(0, body.contentLength() < 0 ? MAX_PAGE : body.contentLength())));
            fill(content, html);
            content.setSuccess(true);
        } catch (Exception e) {
            content.setSuccess(false);
        }
        return content;
    }

    static void fill(SourceContent content, String html) {
        String title = meta(html, "og:title");
        if (title.isEmpty()) title = tag(html, "title");
        String description = meta(html, "og:description");
        if (description.isEmpty()) description = meta(html, "description");
        String image = meta(html, "og:image");
        if (image.isEmpty()) image = meta(html, "twitter:image");
        content.setTitle(unescape(title));
        content.setDescription(unescape(description));
        if (!image.isEmpty()) content.getImages().add(image);
    }

    /**
     * Tries two attribute orders, name before content and content before name, matching
     * case-insensitively; only the first match counts.
     */
    private static String meta(String html, String name) {
        Pattern p = Pattern.compile("<meta[^>]+(?:property|name)\\s*=\\s*[\"']" + Pattern.quote(name)
                + "[\"'][^>]*content\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(html);
        if (m.find()) return extendedTrim(m.group(1));
        Pattern q = Pattern.compile("<meta[^>]+content\\s*=\\s*[\"']([^\"']*)[\"'][^>]*(?:property|name)\\s*=\\s*[\"']"
                + Pattern.quote(name) + "[\"']", Pattern.CASE_INSENSITIVE);
        m = q.matcher(html);
        return m.find() ? extendedTrim(m.group(1)) : "";
    }

    private static String tag(String html, String tag) {
        // DOTALL lets the title span lines, and the lazy group stops at the first closing tag.
        Matcher m = Pattern.compile("<" + tag + "[^>]*>(.*?)</" + tag + ">", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(html);
        return m.find() ? extendedTrim(m.group(1)) : "";
    }

    private static String unescape(String text) {
        if (text.isEmpty()) return text;
        return Html.fromHtml(text).toString();
    }

    /** The text without line breaks and tabs, its runs of spaces made one, trimmed. */
    public static String extendedTrim(String content) {
        if (content == null) return "";
        return content.replaceAll("\\s+", " ").replace("\n", " ").replace("\r", " ").replace("\t", " ").trim();
    }
}
