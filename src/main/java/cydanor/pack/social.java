/*
 * Shows a fixed list of four social network labels, each row pairing a label with an icon, and
 * opens a web page when a row is tapped. onCreate loads the layout and fonts, wires the bottom
 * navigation buttons and the search icon to other screens, and then calls Eseguilista to build the
 * list. The row adapter and the click listener both work from the label text, so a label, its icon
 * lookup and its click branch must use the same string. A tapped row starts vedi_social with the
 * page address under "url" and the title under "nome".
 */
package cydanor.pack;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class social  extends Activity{
	
	String xmlUrl = ""; 
	String parametro ;
	Bundle b ;
	ArrayList<ListaGenitori> lv_arr ; 	
	ProgressDialog MyDialog ; 
	ImageButton sezioni;
	ImageButton sale;
	ImageButton home;
	ImageButton programma;
	AlertDialog alertDialog ;
	/**
	 * Regular-weight font, loaded in onCreate and applied by the adapter to each newly inflated
	 * row label, so it must be set before Eseguilista runs.
	 */
	Typeface tf; 	
	TextView titolo_view ; 
	
	Activity v ; 
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lista_social);
       
        v = this ; 
        tf = Typeface.createFromAsset(getAssets(), "font/Nuova cartella/SanFranciscoDisplay-Regular.ttf");
                
      
        
		
		sezioni = (ImageButton) findViewById(R.id.sezioni);
		sale = (ImageButton) findViewById(R.id.sale);	
		home = (ImageButton) findViewById(R.id.home1);
		programma = (ImageButton) findViewById(R.id.programma);		
		// The heavy weight is used only for the screen title.
		Typeface tf2 = Typeface.createFromAsset(getAssets(), "font/Nuova cartella/SanFranciscoDisplay-Heavy.ttf");		
		titolo_view = (TextView) findViewById(R.id.titolo_view);
		titolo_view.setTypeface(tf2);
		
		// Each navigation handler starts a new activity without finishing this one, so repeated
		// taps add screens to the back stack.
		sezioni.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {
				
				
				Intent intent = new Intent(social.this,activity2.class); 
				startActivity(intent);     
		
				
			}
		});			
		
		ImageView cerca = (ImageView) findViewById(R.id.cerca);
		cerca.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {			
				
				Intent intent = new Intent(social.this,cerca.class); 
				startActivity(intent);        
			}
		});	
		
		sale.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {
				
				
				Intent intent = new Intent(social.this,sale.class); 
				startActivity(intent);           			        
				
			}
		});	
		home.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {
				
				
				Intent intent = new Intent(social.this,cydanorActivity.class); 
				startActivity(intent);   				
				
				
			}
		});	
		programma.setOnClickListener(new OnClickListener() {	
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				
				
				Intent intent = new Intent(social.this,programma.class); 
				startActivity(intent);           			     
				
			}
		});		
		alertDialog = new AlertDialog.Builder(this).create();		
		// Runs last so that tf and the layout are ready when the adapter first builds rows.
		Eseguilista(); 
	    }
    
    
   /**
    * Builds an ArrayAdapter over the four labels whose getView delegates to getViewHolder,
    * attaches it to the list, then registers the tap handler.
    */
   public void Eseguilista() {
    	
	  
		final ListView lv = (ListView) findViewById(R.id.lista);
		
		// The array order sets the row order, and each label must equal the strings tested in
		// getViewHolder and onItemClick, or its row gets no icon or no action.
		final String[] values = new String[] { "Facebook", "Twitter", "Instagram", "Youtube" };
		
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,R.layout.riga_social, values) {
			@Override
	     public View getView(final int position,  View convertView, final ViewGroup parent) {				 
		    		
	    	return getViewHolder(position, convertView, parent);
	    	
	     
	     }
	     
	    	
	    public View getViewHolder (int position, View convertView, ViewGroup parent) {
	    	
	    	ViewHolder viewHolder ; 
	    	 // A new row is inflated once and its child views are cached in a ViewHolder through
	    	 // setTag; a recycled row gets them back from getTag and skips findViewById.
	    	 if(convertView == null) {
	      		         
	      		 LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    		 // Inflating with a null parent means the row root's layout parameters are not
	    		 // resolved against the list.
	    		 convertView = inflater.inflate(R.layout.riga_social, null);		
	    		 	    			    			    		     	 
	    		  viewHolder = new ViewHolder();	    		   		  		    	 
	    		  viewHolder.immagine = (ImageView) convertView.findViewById(R.id.ImageView01);
	    		  viewHolder.nome = (TextView) convertView.findViewById(R.id.nome_social);
	    		  viewHolder.nome.setTypeface(tf);
	          	  convertView.setTag(viewHolder); 	
	          	  	          	  	    	    		
	      	 }
	    	
	    	else {
	    		viewHolder = (ViewHolder) convertView.getTag(); 
	    	}
	    	
	    	// The label is set first and the icon is then chosen by reading that text back.
	    	String item = getItem(position);			    	
	    	viewHolder.nome.setText(item);
	    	
	    	// A recycled row gets a new icon only when its new label matches one of these four
	    	// strings. For example, position 2 yields "Instagram", which selects the drawable
	    	// named "instagrama".
	    	if(viewHolder.nome.getText().toString().equals("Facebook")) {   
	 	        
					 // The drawable is found by name at run time, not checked at compile time, so
					 // the string must match the resource file name.
					 int id = getResources().getIdentifier("facebook", "drawable", "cydanor.pack");		 			              
					 viewHolder.immagine.setImageDrawable(getResources().getDrawable(id));
		   }
	    	
	    	if(viewHolder.nome.getText().toString().equals("Twitter")) {   
	 	 	        
					 int id = getResources().getIdentifier("twitter", "drawable", "cydanor.pack");		 			               
					 viewHolder.immagine.setImageDrawable(getResources().getDrawable(id));
					 
					 
		 		}
	    	
	    	if(viewHolder.nome.getText().toString().equals("Instagram")) {   
	 	 	        
					 int id = getResources().getIdentifier("instagrama", "drawable", "cydanor.pack");		 			               
					 viewHolder.immagine.setImageDrawable(getResources().getDrawable(id));		
	 		}
	    	
	    	if(viewHolder.nome.getText().toString().equals("Youtube")) {   
	 	        
					 int id = getResources().getIdentifier("youtube", "drawable", "cydanor.pack");		 			               
					 viewHolder.immagine.setImageDrawable(getResources().getDrawable(id));
					 
		 		}
	    	
	    	return convertView ; 
	    }

		
	    	
	     
		};
		
		
	
		lv.setAdapter(arrayAdapter);
		
		
		// The tap handler reads the label from the tapped row's view rather than from its
		// position, and a label that matches no branch does nothing.
		lv.setOnItemClickListener(new OnItemClickListener() {
		
			@Override
			public void onItemClick(AdapterView<?> av, View v, int pos, long id) {
				
				TextView l = (TextView) v.findViewById(R.id.nome_social);
				String id_r = l.getText().toString();
				
				 
				System.out.println(id_r);
				
				if (id_r.equals("Facebook")) {
					
					Intent intent = new Intent(social.this,vedi_social.class);
					// This local Bundle hides the field b; each branch builds its own intent
					// carrying the page address and the title that vedi_social reads.
					Bundle b = new Bundle();						
					b.putString("url","https://it-it.facebook.com/example.festival");
					b.putString("nome","Facebook");
					intent.putExtras(b);  
					startActivity(intent);        
				}
				
				if (id_r.equals("Twitter")) {
					
					Intent intent = new Intent(social.this,vedi_social.class);
					Bundle b = new Bundle();						
					b.putString("url","https://twitter.com/example_festival");
					b.putString("nome","Twitter");
					intent.putExtras(b);  
					startActivity(intent);        
				}
				
				if (id_r.equals("Youtube")) {
					
					Intent intent = new Intent(social.this,vedi_social.class);
					Bundle b = new Bundle();						
					b.putString("url","http://www.youtube.com/user/examplefestival/");
					b.putString("nome","Youtube");
					intent.putExtras(b);  
					startActivity(intent);        
				}
				
				if (id_r.equals("Instagram")) {
					
					Intent intent = new Intent(social.this,vedi_social.class);
					Bundle b = new Bundle();						
					b.putString("url","http://instagram.com/examplefestival");
					b.putString("nome","Instagram");
					intent.putExtras(b);  
					startActivity(intent);        
				}
			
			}      
	}
		);
		 

	}
   
   /**
    * Holds a row's child views so a recycled row does not look them up again; being static, it
    * keeps no reference to the activity.
    */
   private static class ViewHolder {
	
   	public ImageView immagine ; 
   	public TextView nome ;   
   	public TextView sotto_categoria ;          	    	
   	
    
	
}
}
