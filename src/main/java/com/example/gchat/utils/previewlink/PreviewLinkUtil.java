/*
 * Fetches link-preview metadata for gallery items and chat messages off the main thread and hands
 * the updated items back on the main thread. getLink picks the URL to preview, the private
 * getMetaData downloads that page with Jsoup and fills a MetaData from its meta and link tags, and
 * setMetaData writes the result onto the object the link came from. The two public getMetaData
 * overloads wrap that chain in RxJava, one for a list and one for a single item. Each overload
 * stores its subscription in the shared disposable field, which onDestroy disposes. Items are
 * changed in place, so callers get back the same instances they passed in.
 */
package com.example.gchat.utils.previewlink;

import android.util.Log;
import android.webkit.URLUtil;

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;

import gchat.ghtk.gservice.thread.OnUpdate;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PreviewLinkUtil implements LifeCycleLink {

    /**
     * Holds only the subscription from the most recent getMetaData call, since each call replaces
     * it, so onDestroy disposes just that one.
     */
    private Disposable disposable = null;

    public PreviewLinkUtil() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Builds one io-scheduled source per item and merges them, so items arrive in completion
     * order, not list order. An error in any source is only logged and ends just that source;
     * onUpdate.onError is not called on this path.
     */
    public <T> void getMetaData(List<T> itemList, OnUpdate<T> onUpdate) {
        final List<Observable<T>> observableList = new ArrayList<>();

        for (int i = 0; i < itemList.size(); i++) {
            // Copied to a final local so the lambda can capture the position; the item itself is
            // read later, on the io thread.
            final int index = i;
            observableList.add(Observable.<T>create(emitter -> {
                final T item = itemList.get(index);
                final String link = getLink(item);

                // A link must be non-empty and pass URLUtil.isValidUrl before any network request
                // is made.
                if (link != null &&
                        !link.isEmpty() &&
                        URLUtil.isValidUrl(link)) {
                    // Blocks on the network for up to the 30-second Jsoup timeout; on an
                    // IOException the fetch yields null, and that null is still set on the item
                    // before it is emitted.
                    MetaData metaData = getMetaData(link);
                    setMetaData(item, metaData);
                    emitter.onNext(item);
                } else {
                    //because item need to return in onNext but the order of item can be changed
                    emitter.onNext(item);
                }
            }).subscribeOn(Schedulers.io())
                    .doOnError(e -> Log.e("getMetaData: ", "onError"))
                    .onErrorResumeNext(Observable.<T>empty()));
        }
        // merge subscribes to every source at once, so the fetches run concurrently on the io pool
        // and onUpdate runs on the main thread as each one finishes.
        disposable = Observable.merge(observableList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onUpdate::onUpdate, e -> Log.e("getMetaData: ", "onError"));
    }

    /**
     * Unlike the list version, an item without a usable link is never passed to onUpdate; the
     * source just completes. Exceptions thrown inside the create block reach onError and are
     * reported through onUpdate.onError with the exception message.
     */
    public <T> void getMetaData(T item, OnUpdate<T> onUpdate) {
        disposable =
                Observable.<T>create(
                        emitter -> {
                            final String link = getLink(item);
                            if (link != null &&
                                    !link.isEmpty() &&
                                    URLUtil.isValidUrl(link)) {
                                MetaData metaData = getMetaData(link);
                                setMetaData(item, metaData);
                                emitter.onNext(item);
                            }
                            emitter.onComplete();
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<T>() {
                            @Override
                            public void onNext(T o) {
                                // Passes the captured item rather than o; both are the same
                                // instance, because the source only ever emits item.
                                onUpdate.onUpdate(item);
                            }

                            @Override
                            public void onError(Throwable e) {
                                onUpdate.onError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
    }

    public static String getLink(Object item) {
        if (item instanceof GalleryDTO) {
            return ((GalleryDTO) item).getFirstLink();
        } else if (item instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) item;

            if (textMessage.isHasDelete()) return null;

            if (textMessage.getMsgType().equals("share_location") &&
                    !textMessage.getContent().isEmpty() &&
                    textMessage.getContent().startsWith("https://")) {
                return textMessage.getContent();
            }

            if (textMessage.getMessageQuote() != null &&
                    textMessage.getMessageQuote().getMsgType().equalsIgnoreCase("share_location")) {
                return textMessage.getMessageQuote().getContent();
            }

            String getFirstLink = textMessage.getFirstLink();
            if (getFirstLink != null &&
                    !getFirstLink.isEmpty() &&
                    getFirstLink.startsWith("https://")) {
                return getFirstLink;
            }

        }

        return null;
    }

    /**
     * Chooses the target with the same precedence as getLink, so metadata lands on the object
     * whose link was fetched. A quoted location is stored on the quote whatever its prefix.
     */
    private void setMetaData(Object item, MetaData metaData) {
        if (item instanceof GalleryDTO) {
            GalleryDTO galleryDTO = (GalleryDTO) item;
            galleryDTO.setMetaData(metaData);
        } else if (item instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) item;
            if (textMessage.getMsgType().equals("share_location") &&
                    textMessage.getContent().startsWith("https://")) {
                textMessage.setMetaData(metaData);
            } else if (textMessage.getMessageQuote() != null &&
                    textMessage.getMessageQuote().getMsgType().equalsIgnoreCase("share_location")
            ) {
                textMessage.getMessageQuote().setMetaData(metaData);
            } else {
                textMessage.setMetaData(metaData);
            }
        }
    }


    /**
     * Downloads url and fills a new MetaData, or returns null when the download throws an
     * IOException. Jsoup's Elements.attr returns an empty string when nothing matches, so each
     * field falls back through its alternatives by testing for emptiness.
     */
    private MetaData getMetaData(String url) {
        Document document = null;
        MetaData metaData = new MetaData();
        try {
            // The timeout is in milliseconds (30 s); ignoreContentType lets Jsoup parse responses
            // not declared as HTML instead of throwing.
            document = Jsoup.connect(url).timeout(30000).ignoreContentType(true).get();
            Elements metaElements = document.getElementsByTag("meta");

            //Get Title
            String ogTitle = document.select("meta[property=og:title]").attr("content");
            // Falls back to the page's title element when og:title is absent or empty.
            if (ogTitle == null || ogTitle.isEmpty()) {
                ogTitle = document.title();
            }

            //Set Title
            metaData.setTitle(ogTitle);

            //Get Description
            String ogDescription = document.select("meta[name=description]").attr("content");
            // Tries name=description, then the capitalised name=Description, then og:description;
            // the first non-empty value wins, and if all are empty the description is stored as an
            // empty string.
            if (ogDescription.isEmpty() || ogDescription == null) {
                ogDescription = document.select("meta[name=Description]").attr("content");
            }
            if (ogDescription.isEmpty() || ogDescription == null) {
                ogDescription = document.select("meta[property=og:description]").attr("content");
            }

            //Set Description
            metaData.setDescription(ogDescription.isEmpty() || ogDescription == null ? "" : ogDescription);

            //Get MediaType
            String ogMediaType = "";
            Elements mediaTypes = document.select("meta[name=medium]");

            // A meta name=medium tag takes precedence over og:type, and its value image is
            // renamed: content="image" gives "photo", while content="video" is kept as it is.
            if (mediaTypes.size() > 0) {
                String media = mediaTypes.attr("content");
                ogMediaType = media.equals("image") ? "photo" : media;
            } else {
                ogMediaType = document.select("meta[property=og:type]").attr("content");
            }

            // Set the MediaType
            metaData.setMediaType(ogMediaType);

            Elements imageElements = document.select("meta[property=og:image]");

            if (imageElements.size() > 0) {
                String image = imageElements.attr("content");
                if (!image.isEmpty()) {
                    metaData.setImageUrl(resolveURL(url, image));
                }
            }

            // Checked after og:image, so a non-empty itemprop=image replaces it.
            Elements itemPropImageElements = document.select("meta[itemprop=image]");
            if (itemPropImageElements.size() > 0) {
                String image = itemPropImageElements.attr("content");
                if (!image.isEmpty()) {
                    metaData.setImageUrl(resolveURL(url, image));
                }
            }

            String attr = metaData.getImageUrl();
            boolean isEmpty = attr.isEmpty();

            // Only when neither tag gave an image does it fall back to link rel=image_src, then
            // apple-touch-icon, then icon; the two icon fallbacks also set the favicon.
            if (isEmpty) {
                String link = document.select("link[rel=image_src]").attr("href");
                if (!link.isEmpty()) {
                    metaData.setImageUrl(resolveURL(url, link));
                } else {
                    link = document.select("link[rel=apple-touch-icon]").attr("href");
                    if (!link.isEmpty()) {
                        metaData.setImageUrl(resolveURL(url, link));
                        metaData.setFavIcon(resolveURL(url, link));
                    } else {
                        link = document.select("link[rel=icon]").attr("href");
                        if (!link.isEmpty()) {
                            metaData.setImageUrl(resolveURL(url, link));
                            metaData.setFavIcon(resolveURL(url, link));
                        }
                    }
                }
            }

            // The favicon is chosen again on its own: apple-touch-icon, then icon, then shortcut
            // icon. This overwrites any favicon set by the image fallback above, with the same URL
            // whenever apple-touch-icon or icon matched there.
            String link = document.select("link[rel=apple-touch-icon]").attr("href");
            if (!link.isEmpty()) {
                metaData.setFavIcon(resolveURL(url, link));
            } else {
                link = document.select("link[rel=icon]").attr("href");
                if (!link.isEmpty()) {
                    metaData.setFavIcon(resolveURL(url, link));
                } else {
                    link = document.select("link[rel=shortcut icon]").attr("href");
                    if (!link.isEmpty()) {
                        metaData.setFavIcon(resolveURL(url, link));
                    }
                }
            }

            // Scans every meta tag for og:url and og:site_name; if a property repeats, the last
            // tag wins.
            for (Element metaElement : metaElements) {
                // Check for existence of property attribute
                if (metaElement.hasAttr("property")) {
                    // Get the property name and trim off extraneous whitespace
                    String metaProperty = metaElement.attr("property").toString().trim();
                    // Check for specific meta property values
                    if (metaProperty.equals("og:url")) {
                        metaData.setUrl(metaElement.attr("content").toString());
                    }
                    if (metaProperty.equals("og:site_name")) {
                        metaData.setSiteName(metaElement.attr("content").toString());
                    }
                }
            }
            // Overwrites any og:url value, so the stored url is always the one that was requested.
            metaData.setUrl(url);
            return metaData;

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("GenerateMetaDataTask", "No Html Received from " + url + "Check your Internet "+e.getLocalizedMessage());
        }
        return null;
    }

    private String resolveURL(String url, String relative) {
        if (URLUtil.isValidUrl(relative)) {
            return relative;
        }
        URI base = null, result = null;
        try {
            base = new URI(url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return relative;
        }
        result = base.resolve(relative);

        return result.toString();
    }

}
