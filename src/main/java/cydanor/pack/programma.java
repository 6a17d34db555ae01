/*
 * Shows a programme screen: a row of date buttons and, below it, the events for the chosen date,
 * each under a header from getCinema. onCreate wires the navigation buttons and starts
 * LoadProductTask2, whose result in lv_arr2 feeds Caricalista. Caricalista builds the date buttons
 * and starts LoadProductTask for the first date, and each date tap starts it again for that date.
 * LoadProductTask fills lv_arr using parametro and hands it to Eseguilista, which rebuilds the
 * event list. Both tasks share MyDialog and alertDialog, and they write the list fields on the
 * background thread for their onPostExecute to read.
 */
package cydanor.pack;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class programma extends Activity {

	/**
	 * Events for the selected date, replaced on each LoadProductTask run; each entry holds a
	 * header text and its list of single films.
	 */
	ArrayList<ListaEventi> lv_arr;
	/**
	 * Dates from LoadProductTask2; a date's position in this list is also its button's view id and
	 * the id sent to the events query.
	 */
	ArrayList<ListaDate> lv_arr2;

	/**
	 * Progress dialog shared by both tasks, created in each onPreExecute and dismissed in the
	 * matching onPostExecute.
	 */
	ProgressDialog MyDialog;
	/**
	 * Built once in onCreate and configured by whichever task finds an empty result.
	 */
	AlertDialog alertDialog;
	Bundle b;
	
	String xmlUrl = "";
	/**
	 * Day index sent as the id query value; Caricalista sets it to "0", and each tap sets it to
	 * the tapped button's id.
	 */
	String parametro;
	/**
	 * The date button currently highlighted red; the click handler greys it before highlighting
	 * the new one.
	 */
	Button cliccato;
	Activity v;
	
	ImageButton sezioni, sale, home, programma_2;
	Typeface tf, tf2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.programma);
		// The regular face styles date buttons and categories, while tf2 styles the title and
		// event times.
		tf = Typeface.createFromAsset(getAssets(),
				"font/Nuova cartella/SanFranciscoDisplay-Regular.ttf");
		tf2 = Typeface.createFromAsset(getAssets(),
				"font/Nuova cartella/SanFranciscoDisplay-Heavy.ttf");

		TextView titolo_view = (TextView) findViewById(R.id.titolo_view);
		titolo_view.setTypeface(tf2);
		v = this;
		alertDialog = new AlertDialog.Builder(programma.this).create();
		sezioni = (ImageButton) findViewById(R.id.sezioni);
		sale = (ImageButton) findViewById(R.id.sale);
		home = (ImageButton) findViewById(R.id.home1);
		programma_2 = (ImageButton) findViewById(R.id.programma);

		ImageButton social = (ImageButton) findViewById(R.id.social);
		social.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(programma.this,
						social.class);
				startActivity(intent);
			}
		});
		sezioni.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(programma.this,
						activity2.class);
				startActivity(intent);

			}
		});
		sale.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(programma.this,
						sale.class);
				startActivity(intent);

			}
		});

		home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(programma.this,
						cydanorActivity.class);
				startActivity(intent);
			}
		});

		ImageView cerca = (ImageView) findViewById(R.id.cerca);
		cerca.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(programma.this, cerca.class);
				startActivity(intent);
			}
		});

		// Starts the date fetch; the date buttons and the first event list appear only after it
		// completes.
		new LoadProductTask2().execute();
	}

	/**
	 * Builds one button per date into the date container, using the list index as view id so a tap
	 * can recover which date it is. The first button starts highlighted, and the first day's
	 * events are loaded at the end, so the screen opens on day 0 without a tap.
	 */
	public void Caricalista() {

		for (int i = 0; i < lv_arr2.size(); i++) {

			Button myButton = new Button(this);
			myButton.setId(i);
			myButton.setText(lv_arr2.get(i).getData());
			myButton.setPadding(10, 10, 10, 10);
			myButton.setHeight(100);
			myButton.setBackgroundResource(R.color.grigio_intermedio);
			myButton.setTextColor(getResources().getColor(R.color.Bianco));
			myButton.setTypeface(tf);

			// Pre-selecting the first button keeps cliccato in step with the parametro "0" set
			// after the loop.
			if (i == 0) {
				cliccato = myButton;
				myButton.setBackgroundResource(R.color.Rosso);
				myButton.setTextColor(getResources().getColor(R.color.Bianco));
			}

			LinearLayout ll = (LinearLayout) findViewById(R.id.date);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.CENTER_VERTICAL;
			// A little bit of margin to help make things look nice.
			lp.setMargins(0, 0, 2, 0);
			ll.addView(myButton, lp);

			myButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (cliccato != null) {
						cliccato.setBackgroundResource(R.color.grigio_intermedio);
						cliccato.setTextColor(getResources().getColor(
								R.color.Bianco));
					}
					cliccato = (Button) v;
					// The view id is the list index, so tapping the third date sends id=2 to the
					// events query.
					parametro = Integer.toString(v.getId());
					cliccato.setBackgroundResource(R.color.Rosso);
					cliccato.setTextColor(getResources().getColor(
							R.color.Bianco));

					// LoadProductTask fetches the day from parametro, in the background, and fills
					// lv_arr.
					new LoadProductTask().execute();

				}
			});

		}
		
		// Matches the pre-highlighted first button, so the shown events and the red button agree
		// on first load.
		parametro = "0";
		new LoadProductTask().execute();

	}

	/**
	 * Clears the event container and rebuilds it from lv_arr. Each entry becomes a scrollable
	 * white block with a header, then the time, category and title of each of its films, followed
	 * by a thin divider. The three views of a film share the film's ID as their view id, so their
	 * click handlers can forward it.
	 */
	public void Eseguilista() {

		LinearLayout ll2 = (LinearLayout) findViewById(R.id.elencofilm);
		// Removing the old views first keeps a new date's events from stacking under the previous
		// ones.
		ll2.removeAllViews();

		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		// Only the header uses these params, giving each block a 20 px top gap from the one above.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 20, 0, 0);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		for (int i = 0; i < (lv_arr.size()); i++) {

			Typeface tf_bold = Typeface.createFromAsset(getAssets(),
					"font/Nuova cartella/SanFranciscoDisplay-Bold.ttf");

			ScrollView base_scroll = new ScrollView(this);
			LinearLayout base = new LinearLayout(this);
			base.setOrientation(LinearLayout.VERTICAL);
			base_scroll.addView(base, lp);
			base.setPadding(10, 10, 10, 10);
			base.setBackgroundResource(R.color.Bianco);

			TextView nomecinema = new TextView(this);
			nomecinema.setText(lv_arr.get(i).getCinema());
			nomecinema.setBackgroundResource(R.color.Giallo);
			nomecinema.setTextColor(getResources().getColor(R.color.Celeste));
			nomecinema.setWidth(480);
			nomecinema.setTextSize(15);
			nomecinema.setPadding(20, 5, 0, 5);
			nomecinema.setTypeface(tf_bold);
			base.addView(nomecinema, layoutParams);

			for (int i2 = 0; i2 < (lv_arr.get(i).getFilmSingolo().size()); i2++) {

				TextView ora = new TextView(this);
				ora.setText(lv_arr.get(i).getFilmSingolo().get(i2).getOrario());
				ora.setPadding(20, 5, 0, 0);
				ora.setTextColor(getResources().getColor(R.color.Rosso));
				ora.setTextSize(18);
				ora.setTypeface(tf2);
				base.addView(ora, lp);

				TextView categoria = new TextView(this);
				categoria.setText(lv_arr.get(i).getFilmSingolo().get(i2).getCategoria());
				categoria.setPadding(20, 5, 0, 5);
				categoria.setTextColor(getResources().getColor(R.color.Rosso));
				categoria.setTextSize(13);
				categoria.setTypeface(tf);
				categoria.setWidth(300);
				base.addView(categoria, lp);

				TextView titolo = new TextView(this);
				titolo.setText(lv_arr.get(i).getFilmSingolo().get(i2).getNome());
				titolo.setWidth(200);
				titolo.setTextSize(16);
				titolo.setTextColor(getResources().getColor(R.color.Nero));
				titolo.setPadding(20, 5, 0, 30);
				base.addView(titolo, lp);

				// The ID must be a decimal integer string. Parsing drops leading zeros, so "057"
				// becomes view id 57 and is later passed on as "57".
				int p = Integer.parseInt(lv_arr.get(i).getFilmSingolo()
						.get(i2).getID());
				titolo.setId(p);
				categoria.setId(p);
				ora.setId(p);

				// A strip one pixel high with a grey background separates consecutive films.
				LinearLayout divider = new LinearLayout(this);
				LinearLayout.LayoutParams layoutParamsdivider = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				layoutParamsdivider.setMargins(0, 0, 10, 10);
				divider.setBackgroundResource(R.color.grigio_intermedio);
				base.addView(divider, layoutParamsdivider);

				// Opens film with the tapped view's id under the key id_ristorante; the ora and
				// categoria handlers below do the same.
				titolo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						Intent intent = new Intent(programma.this,
								film.class);
						Bundle b = new Bundle();
						String c = Integer.toString(v.getId());
						b.putString("id_ristorante", c);
						intent.putExtras(b);
						startActivity(intent);
					}
				});

				ora.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						Intent intent = new Intent(programma.this,
								film.class);
						Bundle b = new Bundle();
						String c = Integer.toString(v.getId());
						b.putString("id_ristorante", c);
						intent.putExtras(b);
						startActivity(intent);
					}
				});

				categoria.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						Intent intent = new Intent(programma.this,
								film.class);
						Bundle b = new Bundle();
						String c = Integer.toString(v.getId());
						b.putString("id_ristorante", c);
						intent.putExtras(b);
						startActivity(intent);
					}
				});

			}

			// Each event block sits in its own ScrollView inside elencofilm.
			ll2.addView(base_scroll, lp);
		}

	}

	/**
	 * Fetches the events for the current parametro and replaces lv_arr. Any exception is printed
	 * and leaves lv_arr empty, so onPostExecute shows the no-results alert.
	 */
	private class LoadProductTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute(); 
			// Indeterminate progress dialog that stays up until onPostExecute dismisses it.
			MyDialog = ProgressDialog.show(programma.this, " ",
					" Loading. Please wait ... ", true);
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			MyDialog.dismiss();
			// An empty result, including one left by a failed fetch, shows an alert whose button
			// finishes the activity, so a date with no events closes the whole screen rather than
			// just clearing the list.
			if (lv_arr.isEmpty()) {
				// Not cancelable, so back cannot dismiss the alert and OK is the only way out.
				alertDialog.setCancelable(false);
				alertDialog.setButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									final DialogInterface dialog, final int id) {
								finish();
							}
						});
				alertDialog.setTitle("Avviso");
				alertDialog
						.setMessage("Nessun risultato trovato con questi parametri");
				alertDialog.show();
			} else {
				Eseguilista();
			}

		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				
				// The query id is parametro as it stands, for example "2" for the third date
				// button.
				xmlUrl = "http://www.festival.example/app2018/lista_programma.php?id="
						+ parametro;
				ParserEventi parser1 = new ParserEventi();
				parser1.parseXml(xmlUrl);

				lv_arr = parser1.getParsedData();
			} catch (Exception e) {
				e.printStackTrace();
				lv_arr = new ArrayList<ListaEventi>();
			}
			return null;
		}

	}

	/**
	 * Fetches the list of festival dates into lv_arr2. As in LoadProductTask, a failed fetch
	 * leaves the field empty and onPostExecute shows the no-results alert.
	 */
	private class LoadProductTask2 extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			MyDialog = ProgressDialog.show(programma.this, " ",
					" Loading. Please wait ... ", true);
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			MyDialog.dismiss();
			// With no dates there are no buttons to build, so the activity closes through the same
			// alert as in LoadProductTask.
			if (lv_arr2.isEmpty()) {
				alertDialog.setCancelable(false);
				alertDialog.setButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									final DialogInterface dialog, final int id) {
								finish();
							}
						});
				alertDialog.setTitle("Avviso");
				alertDialog
						.setMessage("Nessun risultato trovato con questi parametri");
				alertDialog.show();
			} else {
				// Caricalista starts LoadProductTask itself, so the event fetch always follows the
				// date fetch.
				Caricalista();
			}

		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				String xmlUrl2 = "http://www.festival.example/app2018/lista_data.php";
				ParserDate parser = new ParserDate();
				parser.parseXml(xmlUrl2);

				lv_arr2 = parser.getParsedData();
			} catch (Exception e) {
				e.printStackTrace();
				lv_arr2 = new ArrayList<ListaDate>();
			}
			return null;
		}

	}

}
