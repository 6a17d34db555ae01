/*
 * Shows a list of categories and opens the chosen category's screen. onCreate sets up the layout,
 * fonts and navigation buttons, then starts LoadProductTask. The task shows a progress dialog,
 * fetches and parses the category XML off the UI thread into lv_arr, and then returns to the UI
 * thread. There it either shows a dialog that closes this screen when nothing came back, or hands
 * the list to Eseguilista. Eseguilista binds each ListaGenitori to a row and, on tap, starts
 * activity4 or activity3 depending on the row's sub-category text.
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

public class activity2 extends Activity {
	/**
	 * Written in doInBackground and read in onPostExecute. AsyncTask runs the latter only after
	 * the former returns, so the read sees the assignment.
	 */
	ArrayList<ListaGenitori> lv_arr;
	/**
	 * Regular-weight face, applied to each row's name text in Eseguilista.
	 */
	Typeface tf;
	TextView titolo_view; 
	String parametro;
	Bundle b;
	AlertDialog alertDialog;
	/**
	 * Created in onPreExecute and dismissed in onPostExecute of the same task.
	 */
	ProgressDialog MyDialog;
	Activity v;
	ImageButton sezioni;
	ImageButton home;
	ImageButton programma;
	ImageButton sale;
	/**
	 * Overwritten in onCreate before the task starts, so the fetch always uses the assigned
	 * address.
	 */
	String xmlUrl = "" ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lista_categorie);	
		
		this.xmlUrl = "http://www.festival.example/app2018/lista_categorie.php";
			
		v = this;
		// The path is relative to the app's assets folder and contains a space; it must match the
		// asset name exactly.
		tf = Typeface.createFromAsset(getAssets(),"font/Nuova cartella/SanFranciscoDisplay-Regular.ttf");
		sezioni = (ImageButton)findViewById(R.id.sezioni);
		sale = (ImageButton)findViewById(R.id.sale);
		home = (ImageButton)findViewById(R.id.home1);
		programma = (ImageButton)findViewById(R.id.programma);
		final Typeface tf1=Typeface.createFromAsset(getAssets(),"font/Nuova cartella/SanFranciscoDisplay-Heavy.ttf"); 
		titolo_view = (TextView)findViewById(R.id.titolo_view);
		titolo_view.setTypeface(tf1);
		titolo_view.setText("Sezioni");
		ImageView cerca = (ImageView)findViewById(R.id.cerca);
		
		// Each navigation button starts its screen without finishing this activity, so Back
		// returns here.
		cerca.setOnClickListener(new View.OnClickListener() {
			@Override 
			public void onClick(View v) { 
				Intent intent=new Intent(activity2.this,cerca.class); 
				startActivity(intent);    
			}
		 });
		ImageButton social = (ImageButton)findViewById(R.id.social);
		social.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent=new Intent(activity2.this,social.class); 
				startActivity(intent);
			}
		});
		sale.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent=new Intent(activity2.this,sale.class); 
				startActivity(intent);
			}
		});
		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent=new Intent(activity2.this,cydanorActivity.class); 
				startActivity(intent);
			}
		});
		programma.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent=new Intent(activity2.this,programma.class); 
				startActivity(intent);
			}
		});
		
		
		// Built here so it already exists when the task's onPostExecute uses it; it is only
		// configured and shown when the list is empty.
		alertDialog = new AlertDialog.Builder(this).create();
		
		// Runs the load on a background thread; onPreExecute runs first, on the UI thread.
		new LoadProductTask().execute();
		
		}
	

	
	
	private class LoadProductTask extends AsyncTask<Void, Void, Void> {
		
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The last argument true makes the progress indeterminate, since the parser reports no
            // progress.
            MyDialog = ProgressDialog.show(activity2.this," ", " Loading. Please wait ... ", true);

        }

        @Override
        protected void onPostExecute(Void result) {
           super.onPostExecute(result);
           MyDialog.dismiss();
           
   		
		// lv_arr is empty, not null, if doInBackground threw before the assignment.
		if (lv_arr.isEmpty()) 
		
			{
			// Not cancelable, so the only way out is OK, which finishes this activity and returns
			// to the previous screen.
			alertDialog.setCancelable(false);
		
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int id) {
		    	activity2.this.finish();
		         
		    }
		});

		// Setting Dialog Title
		alertDialog.setTitle("Avviso");

		// Setting Dialog Message
		alertDialog.setMessage("Nessun risultato trovato con questi parametri");

		// Showing Alert Message
		alertDialog.show();
			}
		
		else 
		
		{
			Eseguilista(lv_arr);
		
		}

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Any exception is printed and leaves lv_arr empty.
            try {
            	
            	// ParserCategoria is handed the URL and does the network fetch itself, which is
            	// why this call must stay off the UI thread.
            	ParserCategoria parser = new ParserCategoria();
    			parser.parseXml(xmlUrl);

    			lv_arr = parser.getParsedData();

            } catch (Exception e) {
                e.printStackTrace();
                lv_arr = new ArrayList<ListaGenitori>();
            }

            return null;
        }

    }
	
	/**
	 * Caches a row's three TextViews in the row's tag so that recycled rows skip the findViewById
	 * lookups.
	 */
	private static class ViewHolder {
 		public TextView id_categoria, nome,sotto_categoria;
 		
 		
 	 }
	
	
	/**
	 * The parameter shadows the field of the same name, and the adapter uses this list as its
	 * data.
	 */
	public void Eseguilista(final ArrayList<ListaGenitori> lv_arr) {
		
		
		ListView lv = (ListView) findViewById(R.id.lista); //setto con il listview  
		
		
		ArrayAdapter<ListaGenitori> adapter = new ArrayAdapter<ListaGenitori>(this,R.layout.riga_categorie, lv_arr ) {
				   			   
				    
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
			//Calling a method to create the row structure (ViewHolder)
				return getViewHolder(position, convertView, parent);
			}
			
			
			
			  public View getViewHolder(int position, View convertView, ViewGroup parent) {
				//If its the first time the data is put in adapter and converView is null
					ViewHolder holder = null;
							
					
					if(convertView == null){
					 LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					 // Inflated with a null parent, so layout parameters from the row's root in
					 // XML are not applied.
					 convertView = inflater.inflate(R.layout.riga_categorie, null);
					 holder = new ViewHolder();
					 holder.id_categoria = (TextView) convertView.findViewById(R.id.id_categoria);
					 holder.nome = (TextView) convertView.findViewById(R.id.contatti);
					 holder.sotto_categoria = (TextView) convertView.findViewById(R.id.sotto_categoria);
					 
					 
					 
		   			  // The typeface is set only when a row is first created; recycled rows keep
		   			  // it because the same view is reused.
		   			  holder.nome.setTypeface(tf);
		   			  
					 convertView.setTag(holder);
					}
					//If the holder is not null i.e. convertView is not null then simply retrieve the information
					else
					 holder = (ViewHolder) convertView.getTag();
					
					//Get the item at the specified position in array
					ListaGenitori item = getItem(position);
					
	
					//Fill the row views with the item data
						   			  
					holder.id_categoria.setText(item.getId());
					// The category name goes into the view with id contatti, which onItemClick
					// reads back as nome.
					holder.nome.setText(item.getNome());
					holder.sotto_categoria.setText(item.getSottoCat());
					
					
					return convertView;  
				
			   }
			   };
	  
		
				lv.setAdapter(adapter);
				// Clicks read their values from the tapped row's TextViews rather than from
				// lv_arr, so they depend on getView having filled those views.
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					
					@Override
					public void onItemClick(AdapterView<?> av, View v, int pos,
							long id) {
						
						TextView l = (TextView) v.findViewById(R.id.id_categoria);
						String id_r = l.getText().toString();
						
						TextView l2 = (TextView) v.findViewById(R.id.sotto_categoria);
						String id_r2 = l2.getText().toString();
						
						TextView l3 = (TextView) v.findViewById(R.id.contatti);
						String nome = l3.getText().toString();
						// Example: a row whose sotto_categoria text is "0" opens activity4, while
						// "3" or any other text, including empty, opens activity3. Both targets
						// receive id_categoria and nome as extras.
						if (id_r2.equals("0"))
						{
							Intent intent = new Intent(activity2.this,activity4.class);
							Bundle b = new Bundle();
							b.putString("id_categoria", id_r);
							b.putString("nome", nome);
							intent.putExtras(b);
							startActivity(intent);
							
							
						}
						else 
						{
							Intent intent = new Intent(activity2.this,activity3.class);
							Bundle b = new Bundle();
							b.putString("id_categoria", id_r);
							b.putString("nome", nome);
							intent.putExtras(b);
							startActivity(intent);
						}
						
					}
		                 
		});
				
			}
		
	
	}
