/*
 * Stand-in for the lazy-list library's ImageLoader, which no package registry serves: only the
 * members the app calls, handing each download to the app's own DownloadFilesTask.
 */
package com.fedorvlasov.lazylist;

import android.content.Context;
import android.widget.ImageView;

import java.net.MalformedURLException;
import java.net.URL;

import cydanor.pack.DownloadFilesTask;

public class ImageLoader {

	/**
	 * Context unused; the library caches images through it.
	 */
	public ImageLoader(Context context) {
	}

	/** Downloads the image at url in the background and shows it in imageView. */
	public void DisplayImage(String url, ImageView imageView) throws MalformedURLException {
		DownloadFilesTask task = new DownloadFilesTask();
		task.sendObjectImageView(imageView);
		task.execute(new URL(url));
	}
}
