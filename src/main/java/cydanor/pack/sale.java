/*
 * Lists venues from a feed parsed by ParserSale and opens a map app at a tapped venue's
 * coordinates. onCreate wires the navigation buttons and starts LoadProductTask, which parses
 * xmlUrl into lv_arr off the main thread and, when the list is not empty, passes it to
 * Eseguilista. Eseguilista binds each ListaSale to a recycled row. A row tap reads the latitude
 * and longitude back from that row's own text views into lat1 and long1 before calling mappa.
 */
package cydanor.pack;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class sale extends Activity {

	/**
	 * Venue list filled by LoadProductTask on the background thread and read in its onPostExecute.
	 */
	ArrayList<ListaSale> lv_arr;
	ProgressDialog MyDialog;
	AlertDialog alertDialog;
	Bundle b;
	String xmlUrl = "";
	/**
	 * lat1 and long1 hold the tapped row's coordinate text; mappa reads them, so the click handler
	 * sets both before calling it.
	 */
	String parametro, lat1, long1;
	Double latitudine, longitudine;
	ProgressDialog dialog;
	
	ImageButton sezioni, sale_2, home, programma;
	TextView titolo_view;
	Activity v;
	Typeface tf;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lista_sale);
		tf = Typeface.createFromAsset(getAssets(),
				"font/Nuova cartella/SanFranciscoDisplay-Regular.ttf");
		// Fixed feed address read by LoadProductTask.doInBackground.
		xmlUrl = "http://www.festival.example/app2018/lista_sale.php";

		// Created once here and configured only if the loaded list turns out empty.
		alertDialog = new AlertDialog.Builder(sale.this).create();
		sezioni = (ImageButton) findViewById(R.id.sezioni);
		sale_2 = (ImageButton) findViewById(R.id.sale);
		home = (ImageButton) findViewById(R.id.home1);
		programma = (ImageButton) findViewById(R.id.programma);
		Typeface tf_bold = Typeface.createFromAsset(getAssets(),
				"font/Nuova cartella/SanFranciscoDisplay-Heavy.ttf");
		titolo_view = (TextView) findViewById(R.id.titolo_view);
		titolo_view.setTypeface(tf_bold);

		sezioni.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(sale.this, activity2.class);
				startActivity(intent);

			}
		});

		ImageView cerca = (ImageView) findViewById(R.id.cerca);
		cerca.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(sale.this, cerca.class);
				startActivity(intent);
			}
		});

		ImageButton social = (ImageButton) findViewById(R.id.social);
		social.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(sale.this, social.class);
				startActivity(intent);
			}
		});

		home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(sale.this, cydanorActivity.class);
				startActivity(intent);
			}
		});

		programma.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(sale.this, programma.class);
				startActivity(intent);
			}
		});

		v = this;
		new LoadProductTask().execute();

	}

	/**
	 * Attaches an ArrayAdapter over list to the lista ListView, with riga_sale rows holding name,
	 * latitude and longitude. The coordinates are stored as text in the row views so the
	 * item-click handler can read them without indexing list.
	 */
	public void Eseguilista(ArrayList<ListaSale> list) {

		ListView lv = (ListView) findViewById(R.id.lista);

		final ArrayAdapter<ListaSale> arrayAdapter = new ArrayAdapter<ListaSale>(
				this, R.layout.riga_sale, list) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				return getViewHolder(position, convertView, parent);

			}

			public View getViewHolder(int position, View convertView,
					ViewGroup parent) {

				ViewHolder viewHolder;

				// Inflate and cache the three text views only for a new row; recycled rows reuse
				// the holder kept in their tag, so the typeface is set once per row view.
				if (convertView == null) {

					LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = layoutInflater.inflate(R.layout.riga_sale,
							null);

					viewHolder = new ViewHolder();

					viewHolder.latitudine = (TextView) convertView
							.findViewById(R.id.latitudine);
					viewHolder.nome = (TextView) convertView
							.findViewById(R.id.nome_sala);
					viewHolder.longitudine = (TextView) convertView
							.findViewById(R.id.longitudine);

					viewHolder.nome.setTypeface(tf);

					convertView.setTag(viewHolder);
				} else {
					viewHolder = (ViewHolder) convertView.getTag();
				}

				// Every row, new or recycled, is rebound here, so text left from an earlier
				// position is overwritten.
				ListaSale item = getItem(position);

				viewHolder.latitudine.setText(item.getLat());
				viewHolder.nome.setText(item.getNome());
				viewHolder.longitudine.setText(item.getLong());

				return convertView;

			}

		};

		lv.setAdapter(arrayAdapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> av, View v, int pos, long id) {

				// These views hold the values getViewHolder bound from item.getLat and
				// item.getLong for this position.
				TextView l = (TextView) v.findViewById(R.id.latitudine);
				lat1 = l.getText().toString();
				TextView l2 = (TextView) v.findViewById(R.id.longitudine);
				long1 = l2.getText().toString();
				mappa();

			}
		});

	}

	/**
	 * Opens any app that handles geo URIs, centred on the tapped venue. For example, lat1 "41.1"
	 * and long1 "16.8" give geo:0,0?q=41.1,16.8. If no installed app handles the URI, the tap
	 * does nothing.
	 */
	private void mappa() {
		
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, 
		    Uri.parse("geo:0,0?q="+ lat1 + "," + long1));
		try {
			startActivity(intent); 
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Caches a row's text views in its tag so getViewHolder avoids repeated findViewById on
	 * recycled rows.
	 */
	private static class ViewHolder { 
		public TextView latitudine;
		public TextView longitudine;
		public TextView nome;
	}

	/**
	 * Loads the venue list from xmlUrl. If an exception is caught, lv_arr is left empty, and
	 * onPostExecute then shows the no-results alert.
	 */
	private class LoadProductTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Indeterminate progress dialog that stays up until onPostExecute dismisses it.
			MyDialog = ProgressDialog.show(sale.this, " ",
					" Loading. Please wait ... ", true);
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			MyDialog.dismiss();
			// An empty list, including one left after a caught exception, shows an alert whose OK
			// button finishes the activity; back cannot dismiss it.
			if (lv_arr.isEmpty()) {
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
				Eseguilista(lv_arr);
			}

		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				ParserSale parser = new ParserSale();
				// Runs on the background thread, so network and parsing errors land in the catch
				// below.
				parser.parseXml(xmlUrl);
				lv_arr = parser.getParsedData();
			} catch (Exception e) {
				e.printStackTrace();
				lv_arr = new ArrayList<ListaSale>();
			}
			return null;
		}

	}

}
