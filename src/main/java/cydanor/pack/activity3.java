/*
 * Shows the sub-entries of one category, chosen by the id and title in the launching intent's
 * extras. onCreate reads both extras, builds the request URL from the id, wires the bottom
 * navigation buttons and then starts LoadProductTask. The task shows a blocking progress dialog
 * and fills lv_arr on a background thread. Back on the UI thread it either shows an alert that
 * closes the screen when nothing came back, or hands the list to Eseguilista. Tapping a row reads
 * its id and name back from the row's own views and opens activity4 with the same two extra keys.
 */
package cydanor.pack;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class activity3 extends Activity {

    /**
     * Created in onPreExecute and dismissed in onPostExecute, so it only exists while a load is
     * running.
     */
    ProgressDialog MyDialog;
    /**
     * Stays null until doInBackground assigns it, and stays null if parsing throws; onPostExecute
     * treats null the same as an empty list.
     */
    ArrayList<ListaFigli> lv_arr;
    ImageButton sezioni, sale, home, programma;
    AlertDialog alertDialog;
    TextView titolo_view;
    String xmlUrl="";
    Activity v;
    Bundle b;
    String parametro;
    Typeface tf;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lista_categorie);
        // getExtras returns null when the intent carries no extras, so every caller must supply a
        // bundle with both keys or the next line throws.
        b = this.getIntent().getExtras();
        parametro=b.getString("id_categoria");
        String nome=b.getString("nome");
        // The id is appended unchanged, so an id such as "011" keeps its leading zeros in the
        // query.
        xmlUrl = "http://www.cydanor.it/app2018/lista_sottocategorie.php?id="+parametro;
        // Kept in a field because each inflated row in Eseguilista applies it, so it must be
        // loaded before the task can call Eseguilista.
        tf = Typeface.createFromAsset(getAssets(),
                "font/Nuova cartella/SanFranciscoDisplay-Regular.ttf");

        v = this;
        // Built once here but given a title, message and button only when a load returns no rows.
        alertDialog = new AlertDialog.Builder(
                activity3.this).create();
        sezioni = (ImageButton) findViewById(R.id.sezioni);
        sale = (ImageButton) findViewById(R.id.sale);
        home = (ImageButton) findViewById(R.id.home1);
        programma = (ImageButton) findViewById(R.id.programma);
		           
		        Typeface robot2 = Typeface.createFromAsset(getAssets(),
		                "font/Nuova cartella/SanFranciscoDisplay-Heavy.ttf");
		      
		        titolo_view = (TextView) findViewById(R.id.titolo_view);
		      
		        titolo_view.setTypeface(robot2);
		        titolo_view.setText(nome);

        ImageView cerca = (ImageView) findViewById(R.id.cerca);

        cerca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity3.this, cerca.class);
                startActivity(intent);
            }
        });		     
		     
        ImageButton social = (ImageButton) findViewById(R.id.social);

        social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity3.this, social.class);
                startActivity(intent);
            }
        });

        sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity3.this, sale.class);
                startActivity(intent);
            }
        });
         
        
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity3.this, cydanorActivity.class);
                startActivity(intent);
            }
        });
        
        programma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity3.this, programma.class);
                startActivity(intent);
            }
        });
        
		// Started last, so every field that onPostExecute and Eseguilista read is already set.
		new LoadProductTask().execute();

    }



    /**
     * Binds the loaded list to the ListView; it is called only from onPostExecute, and only with a
     * non-null, non-empty list.
     */
    public void Eseguilista(ArrayList<ListaFigli> lv_arr) {
        ListView lv = (ListView) findViewById(R.id.lista);
        ArrayAdapter<ListaFigli> arrayAdapter = new ArrayAdapter<ListaFigli>(
                this, R.layout.riga_categorie, lv_arr) {

            @Override
            public View getView(int position,
                                View convertView, ViewGroup parent) {

                return getViewHolder(position, convertView, parent);
            }

            public View getViewHolder(int position,
                                      View convertView, ViewGroup parent) {

                ViewHolder viewHolder;

                // A row is inflated only when the ListView has no recycled view to offer; the
                // holder caches the two child lookups so recycled rows skip findViewById.
                if (convertView == null) {

                    LayoutInflater layoutInflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = layoutInflator.inflate(
                            R.layout.riga_categorie, null);

                    viewHolder = new ViewHolder();
                  
                    viewHolder.id_categoria = (TextView) convertView
                            .findViewById(R.id.id_categoria);
                    viewHolder.nome = (TextView) convertView
                            .findViewById(R.id.contatti);
                   // The typeface is set only at inflation, and a recycled row keeps it, so it
                   // need not be set again on each bind.
                   viewHolder.nome.setTypeface(tf);

                    convertView.setTag(viewHolder);

                } else {

                    // Recycled views always come from this adapter, so their tag holds the
                    // ViewHolder set when they were inflated.
                    viewHolder = (ViewHolder) convertView.getTag();

                }

                ListaFigli item = getItem(position);

                // The id is written into the row's view because the click listener reads it back
                // from there instead of from the adapter item.
                viewHolder.id_categoria.setText(item.getId());
                viewHolder.nome.setText(item.getNome());



                return convertView;

            }
        };

        lv.setAdapter(arrayAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                      @Override
                                      public void onItemClick(final AdapterView<?> av, final View v, int pos,
                                                              final long id) {
                                          // The id and name come from the clicked row's TextViews,
                                          // so they match whatever getViewHolder last bound into
                                          // that view.
                                          TextView l = (TextView) v.findViewById(R.id.id_categoria);
                                          String id_r = l.getText().toString();
                                          TextView l3 = (TextView) v.findViewById(R.id.contatti);
                                          String nome = l3.getText().toString();
                                          Intent intent = new Intent(activity3.this, activity4.class);

                                          Bundle b = new Bundle();
                                          b.putString("id_categoria", id_r);
                                          b.putString("nome", nome);

                                          intent.putExtras(b);
                                          startActivity(intent);
                                      }
                                  }
        );
    }

    /**
     * Runs the network parse off the UI thread and switches the screen to either the list or the
     * empty-result alert.
     */
    private class LoadProductTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();		
			MyDialog = ProgressDialog.show(activity3.this, " ",
					" Loading. Please wait ... ", true);
		
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
			       // Dismissed before both branches, so the spinner never stays up over the alert
			       // or the list.
			       MyDialog.dismiss();
            if (lv_arr == null || lv_arr.isEmpty()) {
                // Not cancelable, so the only way out is OK, which finishes this screen and
                // returns to the previous one.
                alertDialog.setCancelable(false);


                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });

                alertDialog.setTitle("Avviso");

                alertDialog.setMessage("Nessun risultato trovato con questi parametri");
                alertDialog.show();

            } else
                Eseguilista(lv_arr);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Any exception is printed and swallowed; lv_arr then keeps its previous value, which
            // on the first run is null and leads to the alert.
            try {
                ParserSottoCategoria parser = new ParserSottoCategoria();
                parser.parseXml(xmlUrl);

                // Assigned on the background thread; AsyncTask runs onPostExecute only after this
                // method returns, so the read there sees this value.
                lv_arr = parser.getParsedData();
				
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }
    /**
     * Caches a row's id and name views; one instance is attached to each inflated row through its
     * tag.
     */
    private static class ViewHolder {
        public TextView id_categoria, nome;
    }
}
