/*
 * Checks the social screen, reached through the venues screen's bar. Its four rows each show a
 * name and an icon. A row click starts vedi_social with the page address in the extra url, and
 * that screen loads the address in a WebView titled with the row's name.
 */
package cydanor.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {

	@Before
	public void setUp() throws Exception {
		App.start();
	}

	@Test
	public void socialRowsOpenTheirPageInVediSocial() {
		Activity home = App.launch();
		home.findViewById(R.id.sale).performClick();
		Activity sale = App.next(home);
		sale.findViewById(R.id.social).performClick();
		Activity social = App.next(sale);

		ListView lista = App.rows(social);
		// Counts the row views that App.rows made, so all four rows must be laid out.
		assertEquals(4, lista.getChildCount());
		String[] nomi = { "Facebook", "Twitter", "Instagram", "Youtube" };
		int[] icone = { R.drawable.facebook, R.drawable.twitter, R.drawable.instagrama, R.drawable.youtube };
		for (int i = 0; i < 4; i++) {
			assertEquals(nomi[i], ((TextView) lista.getChildAt(i).findViewById(R.id.nome_social)).getText().toString());
			ImageView icona = (ImageView) lista.getChildAt(i).findViewById(R.id.ImageView01);
			// Each icon is compared by the drawable resource it was created from.
			assertEquals(icone[i], shadowOf(icona.getDrawable()).getCreatedFromResId());
		}

		App.clickRow(social, 1);
		Intent intent = shadowOf(social).getNextStartedActivity();
		assertEquals("https://twitter.com/example_festival", intent.getStringExtra("url"));
		// The captured intent is opened, so the page screen itself can be checked.
		Activity pagina = App.open(intent);
		assertTrue(pagina instanceof vedi_social);
		assertEquals("Twitter", ((TextView) pagina.findViewById(R.id.titolo_view)).getText().toString());
		WebView web = (WebView) pagina.findViewById(R.id.webView1);
		assertEquals("https://twitter.com/example_festival", shadowOf(web).getLastLoadedUrl());
	}
}
