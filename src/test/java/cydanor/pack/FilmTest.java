/*
 * Drives the app from the home screen to a film card and through the search screen. It checks the
 * card's texts, the review's inline image, and the intents the video and share buttons start. It
 * also checks the alerts the search shows. Each step clicks a view or row, then lets App settle
 * the background loading before the next activity is read.
 */
package cydanor.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The film card and the search that leads to it, against the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class FilmTest {

	@Before
	public void setUp() throws Exception {
		App.start();
	}

	@Test
	public void filmCardShowsTheReviewWithItsImageAndOpensVideoAndShare() {
		Activity home = App.launch();
		// The anteprime tile leads to a category screen; its first row opens a film list, and that
		// list's first row opens the card.
		home.findViewById(R.id.anteprime).performClick();
		Activity categoria = App.next(home);
		App.clickRow(categoria, 0);
		Activity films = App.next(categoria);
		App.clickRow(films, 0);
		Activity scheda = App.next(films);

		assertEquals("La notte del faro", testo(scheda, R.id.titolo_film));
		assertEquals("Concorso", testo(scheda, R.id.categoria));
		// The review is set as styled text, so its plain text can be searched and its image spans
		// counted.
		Spanned recensione = (Spanned) ((TextView) scheda.findViewById(R.id.recensioni)).getText();
		assertTrue(recensione.toString().contains("ultimo inverno"));
		ImageSpan[] immagini = recensione.getSpans(0, recensione.length(), ImageSpan.class);
		assertEquals(1, immagini.length);
		assertEquals(50, immagini[0].getDrawable().getBounds().width());
		assertEquals(20, immagini[0].getDrawable().getBounds().height());

		scheda.findViewById(R.id.video).performClick();
		Intent video = shadowOf(scheda).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals("http://www.festival.example/video/faro.mp4", video.getDataString());

		// Sharing goes through a chooser, so the share intent itself is the chooser's
		// EXTRA_INTENT, and its text is the page address.
		scheda.findViewById(R.id.share).performClick();
		Intent scelta = shadowOf(scheda).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, scelta.getAction());
		Intent condividi = scelta.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("www.festival.example/?page_id=1", condividi.getStringExtra(Intent.EXTRA_TEXT));

		// The film list is still usable, so its second row opens a card for a film without a
		// video, where the video button is GONE.
		App.clickRow(films, 1);
		Activity senzaVideo = App.next(films);
		assertEquals("Il ritorno", testo(senzaVideo, R.id.titolo_film));
		assertEquals(View.GONE, senzaVideo.findViewById(R.id.video).getVisibility());
	}

	@Test
	public void searchFindsFilmsByNameAndAlertsOnEmptyOrNoMatch() {
		Activity home = App.launch();
		home.findViewById(R.id.cerca).performClick();
		Activity cerca = App.next(home);
		EditText campo = (EditText) cerca.findViewById(R.id.cerca);

		// With the field empty the search alerts; settle lets posted work finish before the latest
		// dialog is read.
		cerca.findViewById(R.id.ricerca).performClick();
		App.settle();
		assertEquals("Il campo non può essere vuoto", messaggio());

		// A query with no match alerts but leaves the search screen open.
		campo.setText("zzz");
		cerca.findViewById(R.id.ricerca).performClick();
		App.settle();
		assertEquals("Nessun risultato trovato con questi parametri", messaggio());
		assertFalse(cerca.isFinishing());

		// "NOTTE di" still finds "Notte di mezza estate", so matching ignores case; the found name
		// is read from the row's contatti view.
		campo.setText("NOTTE di");
		cerca.findViewById(R.id.ricerca).performClick();
		App.settle();
		assertEquals("Notte di mezza estate", App.text(App.rows(cerca), 0, R.id.contatti));
		App.clickRow(cerca, 0);
		Activity scheda = App.next(cerca);
		assertEquals("Notte di mezza estate", testo(scheda, R.id.titolo_film));
	}

	private static String testo(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the message of the latest dialog, so it must be called after the dialog it checks
	 * has been shown.
	 */
	private static String messaggio() {
		return shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString();
	}
}
