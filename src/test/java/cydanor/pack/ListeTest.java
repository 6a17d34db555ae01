/*
 * Walks the category screens from the home screen: the sections list, subcategory lists, film
 * lists with posters and the film card they open. It also covers the alert for a category without
 * subcategories, and the parsers when the service fails. Screens are opened through App, so their
 * loading ends before rows are read. Row clicks are checked through the intents they start.
 */
package cydanor.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Sections, subcategories and film lists, from the home screen against the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class ListeTest {

	@Before
	public void setUp() throws Exception {
		App.start();
	}

	@Test
	public void sectionsOpenFilmsOrSubcategoriesBySottoCategoria() {
		Activity home = App.launch();
		// The sections screen is reached through the venues screen's bar.
		home.findViewById(R.id.sale).performClick();
		Activity sale = App.next(home);
		sale.findViewById(R.id.sezioni).performClick();
		Activity sezioni = App.next(sale);
		assertEquals("Sezioni", titolo(sezioni));
		assertEquals(7, App.rows(sezioni).getCount());

		// Row 6 is a section that holds films directly, so it opens the film list, activity4, with
		// its id and name; row 1 opens activity3, the subcategory screen, instead.
		App.clickRow(sezioni, 6);
		Intent film = shadowOf(sezioni).getNextStartedActivity();
		assertEquals(activity4.class.getName(), film.getComponent().getClassName());
		assertEquals("500", film.getStringExtra("id_categoria"));
		assertEquals("Cortometraggi", film.getStringExtra("nome"));

		App.clickRow(sezioni, 1);
		Intent sotto = shadowOf(sezioni).getNextStartedActivity();
		assertEquals(activity3.class.getName(), sotto.getComponent().getClassName());
		assertEquals("00090", sotto.getStringExtra("id_categoria"));
	}

	@Test
	public void subcategoriesOfATileOpenTheirFilmList() {
		Activity home = App.launch();
		home.findViewById(R.id.anteprime).performClick();
		Activity categoria = App.next(home);
		assertEquals("ItaliaFilmFest", titolo(categoria));
		assertEquals(2, App.rows(categoria).getCount());

		// The second subcategory opens activity4, whose title is that subcategory's name.
		App.clickRow(categoria, 1);
		Activity films = App.next(categoria);
		assertTrue(films instanceof activity4);
		assertEquals("Fuori concorso", titolo(films));
		assertEquals("Notte di mezza estate", App.text(App.rows(films), 0, R.id.contatti));
	}

	@Test
	public void aCategoryWithoutSubcategoriesAlertsAndOkCloses() {
		// activity3 is opened directly with the id of the section that row 6 sent to the film
		// list, so it finds no subcategories and alerts.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity3.class)
				.putExtra("id_categoria", "500").putExtra("nome", "Cortometraggi");
		Activity vuota = App.open(intent);
		AlertDialog avviso = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Nessun risultato trovato con questi parametri", shadowOf(avviso).getMessage());
		// Confirming the alert finishes the screen.
		avviso.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		App.settle();
		assertTrue(vuota.isFinishing());
	}

	@Test
	public void filmListShowsPostersFromTheServerAndOpensTheFilm() {
		Activity home = App.launch();
		home.findViewById(R.id.volonte).performClick();
		Activity categoria = App.next(home);
		App.clickRow(categoria, 0);
		Activity films = App.next(categoria);
		assertEquals("Anteprime", titolo(films));
		ListView lista = App.rows(films);
		assertEquals("Prima visione", App.text(lista, 0, R.id.contatti));
		// The rows exist before the poster arrives; settle runs the background image download, so
		// the poster is set before it is read.
		App.settle();
		ImageView locandina = (ImageView) lista.getChildAt(0).findViewById(R.id.immagine_ristorante);
		BitmapDrawable poster = (BitmapDrawable) locandina.getDrawable();
		assertEquals(40, poster.getBitmap().getWidth());
		assertEquals(60, poster.getBitmap().getHeight());

		App.clickRow(films, 0);
		Intent film = shadowOf(films).getNextStartedActivity();
		assertEquals(film.class.getName(), film.getComponent().getClassName());
		// The film card gets the film's id in the extra id_ristorante.
		assertEquals("9", film.getStringExtra("id_ristorante"));
	}

	@Test
	public void parsersGiveAnEmptyListWhenTheServiceFails() throws Exception {
		// Parsing this address fails; parseXml ends quietly on the failure, so each list must stay
		// empty.
		final String assente = "http://www.festival.example/app2018/assente.php";
		final ParserCategoria categorie = new ParserCategoria();
		final ParserSale sale = new ParserSale();
		final ParserDate date = new ParserDate();
		// The requests run off the main thread because App.start makes main-thread requests throw
		// NetworkOnMainThreadException, which parseXml does not catch.
		Thread fuori = new Thread(() -> {
			categorie.parseXml(assente);
			sale.parseXml(assente);
			date.parseXml(assente);
		});
		fuori.start();
		fuori.join();
		assertTrue(categorie.getParsedData().isEmpty());
		assertTrue(sale.getParsedData().isEmpty());
		assertTrue(date.getParsedData().isEmpty());
	}

	/**
	 * Returns the screen title from titolo_view.
	 */
	static String titolo(Activity activity) {
		return ((TextView) activity.findViewById(R.id.titolo_view)).getText().toString();
	}
}
