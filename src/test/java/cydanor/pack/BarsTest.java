/*
 * Checks that each button of the programme screen's bar starts the screen it names, reaching the
 * programme screen from the home screen's programma button.
 */
package cydanor.pack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarsTest {

	@Before
	public void setUp() throws Exception {
		App.start();
	}

	@Test
	public void barButtonsOpenTheScreensTheyName() {
		Activity home = App.launch();
		home.findViewById(R.id.programma).performClick();
		Activity programma = App.next(home);
		int[] pulsanti = { R.id.sezioni, R.id.sale, R.id.home1, R.id.social, R.id.cerca };
		Class<?>[] schermi = { activity2.class, sale.class, cydanorActivity.class, social.class, cerca.class };
		// pulsanti and schermi pair by index; the programme screen stays current, and
		// getNextStartedActivity takes each intent off its queue, so every click is checked on its
		// own.
		for (int i = 0; i < pulsanti.length; i++) {
			programma.findViewById(pulsanti[i]).performClick();
			assertEquals(schermi[i].getName(), shadowOf(programma).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
