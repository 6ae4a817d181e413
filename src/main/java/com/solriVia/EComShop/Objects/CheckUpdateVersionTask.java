/*
 * Runs in the background to fetch the app's Play Store page with Jsoup, read the release notes and
 * the "Current Version" text, and compare that version with a hard-coded one. doInBackground sets
 * version and msg before returning true. onPostExecute then reads them on the main thread and
 * calls haveNewVersion only for a true result.
 */
package com.solriVia.EComShop.Objects;

import android.os.AsyncTask;
import android.util.Log;

import com.solriVia.EComShop.Fragments.IF.OnCheckUpdateVersionCallback;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CheckUpdateVersionTask extends AsyncTask<Void, Void, Boolean> {
	/**
	 * May be null, in which case the result is silently dropped.
	 */
	private OnCheckUpdateVersionCallback mOnCheckUpdateVersionCallback;
	private String version = "";
	private String msg = "";

	public CheckUpdateVersionTask(OnCheckUpdateVersionCallback onCheckUpdateVersionCallback) {
		mOnCheckUpdateVersionCallback = onCheckUpdateVersionCallback;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
			Document doc = Jsoup.connect("https://play.google.com/store/apps/details?id=com.SolriVia.EComShop").get();
			Elements whatsNews = doc.getElementsByClass("DWPxHb");
			String whatsNew = "";
			// The second element with that class is taken as the release notes. With fewer than
			// two, the notes stay empty.
			if (whatsNews.size() > 1) {
				Element el = whatsNews.get(1);
				whatsNew = el.text();
				// Notes containing this fixed phrase end the check with no update shown, whatever
				// the version.
				if (!StringUtils.isEmpty(el.text())
						&& el.text().contains("sửa lỗi và cải thiện hiệu năng")) {
					return false;
				}
			}
			Elements elements = doc.getElementsByClass("hAyfc");

			if (elements != null) {
				// The first matching element with a newer version returns true. An element with an
				// equal or older version only logs, and the loop moves on.
				for (Element el : elements) {
					if (el.text() != null && el.text().contains("Current Version")) {
						String verStr = el.text().trim().replace("Current Version", "").trim();

						// A negative result means the store version is higher. For example, with
						// store "1.3.0", 1 equals 1 and then 2 is less than 3, giving -1, so the
						// update is shown.
						if (compareVersions("1.2.418", verStr) < 0) {
							Log.e("@@@@@@", "Show Update Version");
							version = verStr;
							msg = whatsNew;
							return true;
						} else {
							Log.e("@@@@@@", "Your version is newest");
						}
					}
				}
			}
		} catch (IOException e) {
			// A network or parse IOException ends in false, so no update prompt appears.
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
	 * Compares part by part, so "1.2.418" is below "1.3.0" and "1.10.0".
	 */
	private int compareVersions(String a, String b) {
		// A part missing on one side counts as 0, so "1.2" and "1.2.0" compare as equal.
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			int x = i < pa.length ? getVersionIndex(pa[i]) : 0;
			int y = i < pb.length ? getVersionIndex(pb[i]) : 0;
			if (x != y) {
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}

	/**
	 * Each call here gets a single part with no dots, so the result is the number times 10. For
	 * example, "418" gives 4180, which keeps the order of parts.
	 */
	private int getVersionIndex(String version) {
		int vs = 0;
		String[] arrVersions = version.split("\\.");
		for (int i = 0; i < arrVersions.length; i ++) {
			try {
				// Math.pow yields a double, and the compound assignment casts the sum back to int.
				vs += Integer.parseInt(arrVersions[i]) * Math.pow(10, arrVersions.length - i);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return vs;
	}
}
