/*
 * Checks the home screen's tiles and back button. Each tile starts its own activity, and the opere
 * tile passes a category id and name to activity3. Back shows an exit question. Its negative
 * button starts nothing and keeps the screen, and its positive button starts a MAIN intent in the
 * HOME category.
 */
package cydanor.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Before
	public void setUp() throws Exception {
		App.start();
	}

	@Test
	public void tilesOpenTheirScreensAndBackAsksBeforeLeaving() {
		Activity home = App.launch();
		assertTrue(home instanceof cydanorActivity);

		assertOpens(home, R.id.sale, sale.class);
		assertOpens(home, R.id.programma, programma.class);
		assertOpens(home, R.id.cerca, cerca.class);
		// The opere tile opens the subcategory screen directly, with the category id and name
		// already in its extras.
		Intent categoria = assertOpens(home, R.id.opere, activity3.class);
		assertEquals("00097", categoria.getStringExtra("id_categoria"));
		assertEquals("Festival Franco Cristaldi", categoria.getStringExtra("nome"));

		AlertDialog domanda = pressBack(home);
		assertEquals("Vuoi uscire dall'applicazione?", shadowOf(domanda).getMessage());
		domanda.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		App.settle();
		// After the negative button, no activity is started and the home screen does not finish.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertFalse(home.isFinishing());

		pressBack(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		App.settle();
		Intent uscita = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, uscita.getAction());
		assertTrue(uscita.hasCategory(Intent.CATEGORY_HOME));
	}

	/**
	 * Clicks the view with id, checks that the started intent names screen and returns it; the
	 * intent is taken off the queue, so the next call sees only its own.
	 */
	private static Intent assertOpens(Activity from, int id, Class<?> screen) {
		from.findViewById(id).performClick();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * Sends a whole back press, down then up, settles, and returns the latest dialog.
	 */
	private static AlertDialog pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		App.settle();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}
}
