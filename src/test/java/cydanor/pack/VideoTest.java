/*
 * Opens video2 with a film code in the extra film and checks that its WebView gets an embedded
 * player iframe for that code, with JavaScript enabled.
 */
package cydanor.pack;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

	@Before
	public void setUp() throws Exception {
		App.start();
	}

	@Test
	public void videoLoadsItsPlayer() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), video2.class).putExtra("film", "aBc123");
		Activity video = App.open(intent);
		WebView web = (WebView) video.findViewById(R.id.webView1);
		// The HTML is taken from the last loadDataWithBaseURL call, so the player is loaded as
		// data, not from a URL.
		String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
		assertTrue(html.startsWith("<iframe class=\"youtube-player\""));
		assertTrue(html.contains("/embed/aBc123?"));
		assertTrue(web.getSettings().getJavaScriptEnabled());
	}
}
