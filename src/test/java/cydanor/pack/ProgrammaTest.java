/*
 * Checks the programme screen and the venues screen. It covers the day buttons, the films listed
 * per cinema for the chosen day, and the film card a screening opens. It also covers a screening
 * with an empty time and the map intent for a venue. elenco flattens a day's list into one string,
 * so a whole day is compared at once.
 */
package cydanor.pack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The programme by day and the venues, from the home screen against the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammaTest {

	@Before
	public void setUp() throws Exception {
		App.start();
	}

	@Test
	public void programmeListsTheDayPerCinemaAndOpensTheFilm() {
		Activity home = App.launch();
		home.findViewById(R.id.programma).performClick();
		Activity programma = App.next(home);
		LinearLayout date = (LinearLayout) programma.findViewById(R.id.date);
		// One button per festival day; the first is selected on opening and has the Rosso
		// background.
		assertEquals(3, date.getChildCount());
		Button primo = (Button) date.getChildAt(0);
		assertEquals("Ven 12 giugno", primo.getText().toString());
		int rosso = programma.getResources().getColor(R.color.Rosso);
		assertEquals(rosso, ((ColorDrawable) primo.getBackground()).getColor());
		// Cinemas are joined by " | " and each cinema's texts by spaces, as elenco builds them.
		assertEquals("Cinema Odeon 18:00 Concorso La notte del faro 21:00 Concorso Il ritorno | Arena del Porto 21:30 Serate Cinema in piazza",
				elenco(programma));

		// Choosing the third day marks its button Rosso and, after settle, shows that day's films.
		date.getChildAt(2).performClick();
		App.settle();
		assertEquals(rosso, ((ColorDrawable) date.getChildAt(2).getBackground()).getColor());
		assertEquals("Sala Lumiere 16:00 Cortometraggi Corto d'autunno 16:30 Cortometraggi Il treno di notte | Cinema Odeon 20:00 Fuori concorso Notte di mezza estate",
				elenco(programma));

		ViewGroup sala = cinema(programma, 0);
		// A child view of the first cinema's group is clicked; the card it starts gets the
		// screening's id in id_ristorante.
		sala.getChildAt(3).performClick();
		Intent film = shadowOf(programma).getNextStartedActivity();
		assertEquals(film.class.getName(), film.getComponent().getClassName());
		assertEquals("11", film.getStringExtra("id_ristorante"));
	}

	@Test
	public void aScreeningWithAnEmptyFieldStaysInTheDay() throws Exception {
		// A one-cinema day with an empty ora is written to a temp file and parsed through its file
		// URI rather than the server.
		File giorno = File.createTempFile("programma", ".xml");
		giorno.deleteOnExit();
		Files.write(giorno.toPath(), ("<listafilm><cinema id=\"Sala Lumiere\"><films><nome>Corto d'autunno</nome><ora></ora>"
				+ "<id>11</id><categoria>Cortometraggi</categoria></films></cinema></listafilm>").getBytes(StandardCharsets.UTF_8));
		ParserEventi parser = new ParserEventi();
		parser.parseXml(giorno.toURI().toString());
		FilmSingolo film = parser.getParsedData().get(0).getFilmSingolo().get(0);
		assertEquals("Corto d'autunno", film.getNome());
		// An empty ora becomes an empty time string, and the screening is still read with its name
		// and id.
		assertEquals("", film.getOrario());
		assertEquals("11", film.getID());
	}

	@Test
	public void venuesOpenTheMapAtTheirCoordinates() {
		Activity home = App.launch();
		home.findViewById(R.id.sale).performClick();
		Activity sale = App.next(home);
		// Row 1 of the venues list is Arena del Porto; clicking it starts a geo view intent built
		// from its lat and long.
		assertEquals("Arena del Porto", App.text(App.rows(sale), 1, R.id.nome_sala));
		App.clickRow(sale, 1);
		Intent mappa = shadowOf(sale).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, mappa.getAction());
		assertEquals("geo:0,0?q=41.1332,16.8701", mappa.getDataString());
	}

	/**
	 * Returns the group inside the i-th row of elencofilm, which holds that cinema's views.
	 */
	private static ViewGroup cinema(Activity programma, int i) {
		ViewGroup elenco = (ViewGroup) programma.findViewById(R.id.elencofilm);
		return (ViewGroup) ((ViewGroup) elenco.getChildAt(i)).getChildAt(0);
	}

	/** The texts of the day's list, cinema by cinema. */
	private static String elenco(Activity programma) {
		StringBuilder testo = new StringBuilder();
		int cinema = ((ViewGroup) programma.findViewById(R.id.elencofilm)).getChildCount();
		// Only TextView children are read, and a space goes before each one whose index is above
		// 0, so other children add nothing.
		for (int c = 0; c < cinema; c++) {
			ViewGroup base = cinema(programma, c);
			testo.append(c > 0 ? " | " : "");
			for (int v = 0; v < base.getChildCount(); v++) {
				if (base.getChildAt(v) instanceof TextView) {
					testo.append(v > 0 ? " " : "").append(((TextView) base.getChildAt(v)).getText());
				}
			}
		}
		return testo.toString();
	}
}
