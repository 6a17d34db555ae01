package cydanor.pack;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fedorvlasov.lazylist.ImageLoader;

import java.util.ArrayList;

/**
 * Search screen: sends the typed text to the server, lists the matches, and opens the film detail
 * page for the tapped row.
 */
public class cerca extends Activity {
	Typeface tf;
	String xmlUrl = "";
	ProgressDialog MyDialog;
	ArrayList<FirstList> lv_arr; 
	ImageButton sezioni;
	ImageButton programma;
	ImageButton home;
	Button ricerca;
	AlertDialog alertDialog;
	TextView titolo_view;
	TextView cerca;
	ImageButton sale;
	Bundle b;
	Activity v;
	String parametro;
	
	 public ImageLoader imageLoader;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.cerca);
	    tf = Typeface.createFromAsset(getAssets(), "font/Nuova cartella/SanFranciscoDisplay-Regular.ttf");
	    b = getIntent().getExtras();
	    v = this;
	    alertDialog = new AlertDialog.Builder(this).create();
	    sezioni =(ImageButton)findViewById(R.id.sezioni);
	    sale =(ImageButton)findViewById(R.id.sale);
	    home =(ImageButton)findViewById(R.id.home1);
	    programma = (ImageButton)findViewById(R.id.programma);
	   
	    
	    // This local tf shadows the field, so the heavy face reaches only the title. List rows
	    // still use the regular face stored in the field.
	    Typeface tf = Typeface.createFromAsset(getAssets(), "font/Nuova cartella/SanFranciscoDisplay-Heavy.ttf");
     	titolo_view = (TextView)findViewById(R.id.titolo_view);
	    titolo_view.setTypeface(tf);
	    titolo_view.setText("Cerca");
	    cerca = (TextView)findViewById(R.id.cerca);
	    ricerca = (Button)findViewById(R.id.ricerca);
	    
	    ImageButton social = (ImageButton)findViewById(R.id.social);
	    social.setOnClickListener(new View.OnClickListener() { 
	    	public void onClick(View v) {
	    		Intent intent = new Intent(cerca.this, social.class);
				startActivity(intent);
	    	}
	    });
	    
	    sale.setOnClickListener(new View.OnClickListener() { 
	    	public void onClick(View v) {
	    		Intent intent = new Intent(cerca.this, sale.class);
				startActivity(intent);
	    	}
	    });
	    
	    
	    
	    
	    
	    ricerca.setOnClickListener(new View.OnClickListener() { 
	    	public void onClick(View v) {
	    		
	    		
	    		// Because of the trim, input made only of spaces counts as empty and no request is
	    		// sent.
	    		if( cerca.getText().toString().trim().equals(""))
        		{
	    			   alertDialog.setCancelable(false);
	    			   
        			   // One dialog instance serves every alert, so each call replaces the
        			   // previous button. The empty listener leaves only the default dismiss.
        			   alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		        	      public void onClick(DialogInterface dialog, int id) {
		        	    	 
		        	      }
        			   });
        			   
        			  
        			   
        			   alertDialog.setTitle("Avviso");
        			   alertDialog.setMessage("Il campo non può essere vuoto");
        			   alertDialog.show();
        		
        		}
        		
        		else
        		{
        			// The untrimmed text is sent, percent-encoded so spaces and reserved
        			// characters stay inside the parameter. For example, "la casa" becomes
        			// cerca=la%20casa.
        			xmlUrl = "http://www.festival.example/app2018/cerca.php?cerca="+Uri.encode(cerca.getText().toString());
        	    	
        	    	System.out.println(xmlUrl);
        			
        			// An AsyncTask can run only once, so each search needs a new instance.
        			new LoadProductTask().execute();
        		}
	    		
	    		 
	    	}
	    });
	 	    
	    
	    
	    sezioni.setOnClickListener(new View.OnClickListener() { 
	    	public void onClick(View v) {
	    		
	    	    
	    		Intent intent = new Intent(cerca.this, activity2.class);
				startActivity(intent);
				  
	    	}
	    });
	    
	    home.setOnClickListener(new View.OnClickListener() { 
	    	public void onClick(View v) {
	    		Intent intent = new Intent(cerca.this, cydanorActivity.class);
				startActivity(intent);
	    	}
	    });
	    
	    programma.setOnClickListener(new View.OnClickListener() { 
	    	public void onClick(View v) {
	    		
	    		Intent intent = new Intent(cerca.this, programma.class);
				startActivity(intent);
	    	}
	    });
			  
	}
	
	//questro metodo esegue la lista dopo che i parametri sono stati parsati 
	public void Eseguilista(ArrayList<FirstList> lv_arr)
	{
		//recupero il riferimento alla listview 
		ListView lv = (ListView) findViewById(R.id.lista);
		
		//definisco l'array adapter passando il riferimento al layout da espandere e all'array parsato dall'xml
		ArrayAdapter<FirstList> arrayAdapter = new ArrayAdapter<FirstList>(this,R.layout.riga_film,lv_arr){
        	
        	//override del metodo getview
        	@Override 
    		public View getView(int position, View convertView, ViewGroup parent) { 
        		
        		return  getViewHolder(position, convertView, parent);
        	}
        	
        	//metodo che definisce i componenti che verranno inseriti nella riga insieme ai dati dell'array 
        	public View getViewHolder(int position, View convertView, ViewGroup parent){ 
        		
        		
        		ViewHolder viewHolder;
        		View view = convertView; 
        		// Views are inflated and looked up only when no recycled row is offered. A
        		// recycled row brings its holder back through the tag.
        		if(convertView== null){ 
        			
        			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            		view = inflater.inflate(R.layout.riga_film, null);
            		 
        			
        			viewHolder = new ViewHolder();
        			//questi sono i tre componenti che verranno inseriti nel layout
        			viewHolder.immagine = (ImageView) view.findViewById(R.id.immagine_ristorante); 
        			viewHolder.id_ristorante = (TextView) view.findViewById(R.id.id_ristorante);
        			viewHolder.nome = (TextView) view.findViewById(R.id.contatti);
        			viewHolder.nome.setTypeface(tf);
        			
        			
        			view.setTag(viewHolder); 
        		
        		} else { 
        			viewHolder = (ViewHolder)convertView.getTag(); 
        		} 
        		
        		
        		 
        		//prendiamo l'ogetto alla posizione definita dalla lista 
        		FirstList item = getItem(position); 
        		
    	    	// The id must be written on every bind, recycled or not, because the click handler
    	    	// reads it back from this view.
    	    	viewHolder.id_ristorante.setText(item.getId()); 
        		viewHolder.nome.setText(item.getNome());
        		  
        		  
        		  // Image errors are only printed, so the row still shows its text.
        		  try{
        			  	imageLoader = new ImageLoader(v.getApplicationContext());
        		  			
        			 imageLoader.DisplayImage(item.getImmagine(), viewHolder.immagine);
        		  } 
        		  catch(Exception e) 
        		  { 
        			  e.printStackTrace();
        		} 
        		  
        		 
        		return view; 
        	 
        	} 
        	
        	
        };
        	//impostiamo l'adapter
        	lv.setAdapter(arrayAdapter);
        	 
        	
        	//definiamo il comportamento sull'azione del click su un elemento della lista 
        	lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	    // The id comes from the clicked row's own view, not from the adapter, so it
        	    // depends on what getViewHolder last wrote there.
        	    public void onItemClick(AdapterView<?> av, View v, int pos,long id) {
        	    	//riusciamo a recuperare il valore del text view che si trova nella cella da noi definita
        	        TextView l =  (TextView) v.findViewById(R.id.id_ristorante); 
        	        //questa è la stringa che passiamo alla seconda activity tutti i dati specifici per l'elemento vengono desunti dall'identificativo univoco appunto 
        	        //l'id del ristorante
        	        String id_r = l.getText().toString(); 
        	       
        	        Intent intent = new Intent(cerca.this, film.class);
        	        Bundle b = new Bundle();
        	        //la stringa verrà appesa all'intent per poterla poi recuperare nella seguente activity 
        	        b.putString("id_ristorante",id_r); 
        
        	        
        	        // The key id_ristorante must match the one film reads in its onCreate.
        	        intent.putExtras(b);
        		
        			startActivity(intent);
        	     
        	        
        	    } 
        	  });
	
	}
	
	
	//definiamo la classe statica dei dati ocvorrenti nella lista 
	private static class ViewHolder { 
		/**
		 * Holds a row's views so findViewById is not repeated for recycled rows.
		 */
		public TextView id_ristorante;
		public ImageView immagine; 
		public TextView nome;
	} 
		
	
	
	
	
	
	//questo è il task che oltre a parsare mette in reaarti in esecuzione anche il progress dialog
	private class LoadProductTask extends AsyncTask<Void, Void, Void> { 

			@Override 
			protected void onPreExecute() {
				// Runs on the UI thread before the download starts. The dialog is indeterminate
				// and stays up until onPostExecute.
				super.onPreExecute(); 
				
				//creaiamo il dialog a questo punto 
				MyDialog = ProgressDialog.show(cerca.this," ", " Loading. Please wait ... ", true); 
			}
		 
			
			//il post execute viene eseguito quando il task in back ground finisce 
			@Override 
			protected void onPostExecute(Void products) { 
				// Back on the UI thread. A null list means the download or parse failed, and an
				// empty one means no match. Both show the same alert.
				super.onPostExecute(products);
				//chiudo il dialog
				MyDialog.dismiss();
				//mi accerto che la lista sia effettivamente valorizzata altrimenti lancio un alert
				if(lv_arr == null || lv_arr.isEmpty())
				{
					alertDialog.setCancelable(false);
					   
 	    			   alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
 			        	      public void onClick(DialogInterface dialog, int id) {
 			        	    	 
 			        	      }
 	    			   });
 	    			   
 	    			  
 	    			   
 	    			   alertDialog.setTitle("Avviso");
 	    			   alertDialog.setMessage("Nessun risultato trovato con questi parametri");
 	    			   alertDialog.show();
					
				}
				else
				{
					//nel caso tutto sia regolare eseguo la lista 
					
					Eseguilista(lv_arr);
				}
				
			} 
			 
		@Override 
			protected Void doInBackground(Void... params) { 
				// Runs off the UI thread, so the network fetch and parsing happen here. The result
				// is handed over through the field lv_arr.
				try{
					
					
				
				MyParser parser = new MyParser();
				
				//questo metodo serve a parsare
				parser.parseXml(xmlUrl);
				//questa è la lista parsata
				lv_arr = parser.getParsedData();
				
				}
				catch (Exception e) {
					e.printStackTrace();
					// Clearing the list on failure keeps a previous search's results from being
					// shown again for this one.
					lv_arr = null;
				}
	 
				return null; 
								
			} 
	 
		} 
	
	
	
	

}
