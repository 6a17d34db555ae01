/*
 * Lists the entries in one category, loaded from the network using the id and title passed in the
 * launching intent's extras. onCreate builds the request URL, wires the navigation buttons and
 * starts LoadProductTask. The task parses on a background thread into lv_arr. Back on the UI
 * thread it either shows a closing alert when nothing came back or calls Eseguilista, whose
 * adapter binds an id, a name and an image into each row. Tapping a row reads its id from the row
 * view and opens film with it under the key "id_ristorante".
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

import com.fedorvlasov.lazylist.ImageLoader;

import java.util.ArrayList;

public class activity4 extends Activity {

    ProgressDialog MyDialog;
    /**
     * Null until doInBackground assigns it and left null when parsing throws; onPostExecute
     * handles null and empty the same way.
     */
    ArrayList<FirstList> lv_arr;
    ImageButton sezioni, sale, home, programma;
    AlertDialog alertDialog;
    TextView titolo_view;
    /**
     * Reassigned on every row bind in getViewHolder, so it always holds the loader made for the
     * most recent bind.
     */
    public ImageLoader imageLoader;
 
    Bundle b;

    String parametro;
    String xmlUrl="";
    /**
     * Holds this activity, so getViewHolder can reach the application context even though the
     * adapter's own context is in scope.
     */
    Activity v;
    /**
     * Kept in a field because rows inflated in Eseguilista apply it to their name text.
     */
    Typeface tf;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lista_categorie);
        tf = Typeface.createFromAsset(getAssets(),
                "font/Nuova cartella/SanFranciscoDisplay-Regular.ttf");
         // getExtras returns null when the intent has no extras, so a caller that passes none
         // makes the next line throw.
         b = this.getIntent().getExtras();
         parametro=b.getString("id_categoria");
         // The id is appended as received, so any leading zeros from the previous screen are kept.
         xmlUrl = "http://www.cydanor.it/app2018/lista_film.php?id="+parametro;
         String nome=b.getString("nome");
        v = this;
        // Prints the request URL to standard output, which on a device ends up in the log.
        System.out.println(xmlUrl);
        // Built once here and configured only if a load returns nothing.
        alertDialog = new AlertDialog.Builder(
                activity4.this).create();

        sezioni = (ImageButton) findViewById(R.id.sezioni);
        sale = (ImageButton) findViewById(R.id.sale);
        home = (ImageButton) findViewById(R.id.home1);
        programma = (ImageButton) findViewById(R.id.programma);
       
        Typeface robot2 = Typeface.createFromAsset(getAssets(),
                "font/Nuova cartella/SanFranciscoDisplay-Heavy.ttf");
        
        titolo_view = (TextView) findViewById(R.id.titolo_view);
        titolo_view.setTypeface(robot2);
        
        titolo_view.setText(nome);
        ImageButton social = (ImageButton) findViewById(R.id.social);

        social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity4.this, social.class);
                startActivity(intent);
            }
        });
        
        
       ImageView cerca = (ImageView) findViewById(R.id.cerca);
        
        cerca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity4.this, cerca.class);
                startActivity(intent);
            }
        });
        
        
        
        
        
        
         
        sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity4.this, sale.class);
                startActivity(intent);
            }
        });
               
      
        
     

        // Here the sections button opens activity2 without extras.
        sezioni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity4.this, activity2.class);
                startActivity(intent);
            }
        });        
      
        
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            
                
              Intent intent = new Intent(activity4.this, cydanorActivity.class);
              startActivity(intent);
                
            }
        });
        
      programma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            
                
              Intent intent = new Intent(activity4.this, programma.class);
              startActivity(intent);
                
            }
        });
      
		// Started after all fields are set, since onPostExecute and Eseguilista depend on
		// alertDialog, tf and v.
		new LoadProductTask().execute();

    }



    /**
     * Called only from onPostExecute with a non-empty list; it sets the adapter and the row click
     * handler.
     */
    public void Eseguilista(ArrayList<FirstList> lv_arr) {
        ListView lv = (ListView) findViewById(R.id.lista);
        ArrayAdapter<FirstList> arrayAdapter = new ArrayAdapter<FirstList>(
                this, R.layout.riga_film, lv_arr) {

            @Override
            public View getView(int position,
                                View convertView, ViewGroup parent) {

                return getViewHolder(position, convertView, parent);
            }

            public View getViewHolder(int position,
                                      View convertView, ViewGroup parent) {

                ViewHolder viewHolder;

                // Only rows the ListView cannot recycle are inflated; the holder caches the three
                // child views so recycled rows skip the lookups.
                if (convertView == null) {

                    LayoutInflater layoutInflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = layoutInflator.inflate(
                            R.layout.riga_film, null);

                    viewHolder = new ViewHolder();
                    viewHolder.immagine = (ImageView) convertView
                            .findViewById(R.id.immagine_ristorante);
                    viewHolder.id_ristorante = (TextView) convertView
                            .findViewById(R.id.id_ristorante);
                    viewHolder.nome = (TextView) convertView
                            .findViewById(R.id.contatti);

                    // The typeface is set only when a row is inflated, and recycled rows keep it.
                    viewHolder.nome.setTypeface(tf);

                    convertView.setTag(viewHolder);

                } else {

                    // A recycled view always carries the holder attached when it was inflated.
                    viewHolder = (ViewHolder) convertView.getTag();

                }

                FirstList item = getItem(position);

                // The id is written into the row so the click listener can read it back from the
                // clicked view.
                viewHolder.id_ristorante.setText(item.getId());
                viewHolder.nome.setText(item.getNome());
                
                                
                // A new ImageLoader is built for every bind and asked to show the item's image in
                // this row's ImageView; if that throws, the trace is printed and the row is still
                // returned with its text bound.
                try{
                	
                	imageLoader = new ImageLoader(v.getApplicationContext());
                	
                	 imageLoader.DisplayImage(item.getImmagine(), viewHolder.immagine);
                }catch(Exception e){
                	
                	e.printStackTrace();
                }
                return convertView;

            }
        };




        lv.setAdapter(arrayAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                      @Override
                                      public void onItemClick(final AdapterView<?> av, final View v, int pos,
                                                              final long id) {
                                          // Reads the id from the clicked row's view, so it is the
                                          // id last bound into that recycled view.
                                          TextView l = (TextView) v.findViewById(R.id.id_ristorante);
                                          String id_r = l.getText().toString();


                                          Intent intent = new Intent(activity4.this, film.class);

                                          Bundle b = new Bundle();
                                          // The id goes out under a different key than the one
                                          // this screen received, which is the key film reads.
                                          b.putString("id_ristorante", id_r);
                                          intent.putExtras(b);
                                          startActivity(intent);
                                      }
                                  }
        );
    }

    private class LoadProductTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
			MyDialog = ProgressDialog.show(activity4.this, " ",
					" Loading. Please wait ... ", true);

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismissed first, so the spinner never stays over the alert or the list.
            MyDialog.dismiss();
            if (lv_arr == null || lv_arr.isEmpty()) {
                // Not cancelable, so pressing OK, which finishes this screen, is the only way to
                // dismiss it.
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
            // Any exception is printed and swallowed, and lv_arr keeps its previous value, which
            // on the first run is null.
            try {
                MyParser parser = new MyParser();
                parser.parseXml(xmlUrl);

                // Written on the background thread; onPostExecute runs only after this returns, so
                // it reads the finished list.
                lv_arr = parser.getParsedData();
              	
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    /**
     * Caches the image, id and name views of one row and is attached to that row's view through
     * its tag.
     */
    private static class ViewHolder {
        public ImageView immagine;
        public TextView id_ristorante, nome;
    }
}
