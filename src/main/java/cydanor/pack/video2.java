/*
 * Plays a video by loading an HTML iframe into a WebView, with the video id taken from the "film"
 * extra of the starting intent.
 */
package cydanor.pack;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class video2  extends Activity {
	Bundle b ; 
	String film ; 
    @Override
    public void onCreate(Bundle savedInstanceState) {

    	// The extras are read before super.onCreate; getHTML embeds the video that "film" names.
    	b = getIntent().getExtras(); 
    	film = b.getString("film"); 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video2);

       WebView wv = (WebView) findViewById(R.id.webView1);
		// This anonymous subclass overrides nothing and only installs a default chrome client.
		wv.setWebChromeClient(new WebChromeClient() {
			
			}
			);
		wv.getSettings().setJavaScriptEnabled(true);
		wv.getSettings().setPluginsEnabled(true); 
		String html = getHTML(); 
		// The page is loaded from a string with an empty base URL, and the iframe source is an
		// absolute address.
		wv.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");

      
	}
        /**
         * Appends film to the embed path, so "abc" gives a source ending in "/embed/abc?fs=0";
         * film must be set before this is called.
         */
        public String getHTML() {

            return "<iframe class=\"youtube-player\" style=\"border: 0; width: 100%; height: 95%; background:#000; padding:0px; margin:0px\" id=\"ytplayer\" type=\"text/html\" src=\"http://www.youtube.com/embed/" + film + "?fs=0\" frameborder=\"0\">\n</iframe>\n";

        }

    }
