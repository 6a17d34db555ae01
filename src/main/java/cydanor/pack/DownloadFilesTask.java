/*
 * Fetches one image off the UI thread and shows it in an ImageView afterwards. execute is given a
 * URL. doInBackground downloads only that first URL into the field d. onPostExecute, back on the
 * UI thread, then sets d on the view passed earlier through sendObjectImageView. If no view was
 * set by the time the task finishes, the image stays in d and is never shown.
 */
package cydanor.pack;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadFilesTask extends AsyncTask<URL, Integer, Long> {
	
	/**
	 * Written by downloadDrawable on the background thread and read in onPostExecute; null until a
	 * download succeeds.
	 */
	Drawable d;
	ImageView iv;
	int id;
	
	
	protected Long doInBackground(URL... s) {
		
	     long totalSize = 0;
		
		// Only s[0] is used, and any further URLs are ignored.
		downloadDrawable(s[0].toString());
		
		// totalSize is never changed, so the result passed to onPostExecute is always 0.
		return totalSize;
	}
	
	
	public void sendObjectImageView(ImageView iv)
	{	
		this.iv = iv;
		this.id = -1;	
	}
	
	public void sendObjectImageView(ImageView iv, int id)
	{	
		this.iv = iv;
		this.id = id;	
		
	}
	
	protected void onProgressUpdate(Integer... progress) {
					
		if(BuildConfig.DEBUG)
		Log.d("DownloadFilesTask","onProgressUpdate" + Integer.toString(progress[0]));
		}

	protected void onPostExecute(Long result) {
	
		Log.d("DownloadFilesTask","onPostExecute" + result);
		if (d!=null && iv!=null)
		{
			iv.setImageDrawable(d);
			
		}
		}
	
	
	
	public Drawable downloadDrawable(String url) {
	    if(BuildConfig.DEBUG)
			Log.d("downloadDrawable","Starting Connection");
		try {
	    
		URL url1 = new URL(url);
	    URLConnection c = url1.openConnection();
	    c.connect();
	        if(BuildConfig.DEBUG)
	            Log.d("downloadDrawable", "Connection Created Successfully");
	    InputStream is = c.getInputStream();
	    if(BuildConfig.DEBUG)
		Log.d("downloadDrawable","InputStream created Successfully");
	    
		d=Drawable.createFromStream(is, url1.toString());
	    if(BuildConfig.DEBUG)
		Log.d("downloadDrawable","Drawable created Successfully");
		is.close();

	  } catch (IOException e) {
	        Log.d("ERROR3","Ex::"+e);
	    }
		return d;
	}
	
}
