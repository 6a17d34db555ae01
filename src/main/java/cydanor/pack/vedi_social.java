/*
 * Shows one web page in a WebView under a title, both passed in by the screen that started it.
 * onCreate reads the "url" and "nome" extras, wires the search icon and the bottom navigation
 * buttons to other screens, sets the title in the heavy font, and loads the address with
 * JavaScript enabled.
 */
package cydanor.pack;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class vedi_social extends Activity {
	
	String video ;  

	ProgressDialog MyDialog ;  
	Typeface tf ; 
	ArrayList<FirstList2> lv_arr ; 	

	String nome = "";
	String categoria_inviata ; 
	String id_inviato ; 
	String url = "" ;  
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vedi_social);
        // The starting intent must carry extras: getExtras returns null when it has none, and the
        // later getString calls would then throw.
        Bundle b = getIntent().getExtras(); 
        
       tf = Typeface.createFromAsset(getAssets(), "font/Nuova cartella/SanFranciscoDisplay-Regular.ttf");
       
        
    	
		ImageView cerca = (ImageView) findViewById(R.id.cerca);
		cerca.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {			
				
				Intent intent = new Intent(vedi_social.this,cerca.class); 
				startActivity(intent);        
			}
		});
		
		// On this screen the sezioni button returns to the social list.
		ImageButton sezioni = (ImageButton) findViewById(R.id.sezioni);
		sezioni.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {				
				
				
				Intent intent = new Intent(vedi_social.this,social.class); 
				startActivity(intent);     
		
				
			}
		});
		
		ImageButton sale = (ImageButton) findViewById(R.id.sale);
		sale.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {
				
				
				Intent intent = new Intent(vedi_social.this,sale.class); 
				startActivity(intent);           			        
				
			}
		});	
		ImageButton home = (ImageButton) findViewById(R.id.home1);
		home.setOnClickListener(new OnClickListener() {		
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				
			
				Intent intent = new Intent(vedi_social.this,cydanorActivity.class); 
				startActivity(intent);           			     
				
			}
		});
		
		ImageButton programma = (ImageButton) findViewById(R.id.programma);
		programma.setOnClickListener(new OnClickListener() {	
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				
			
				Intent intent = new Intent(vedi_social.this,programma.class); 
				startActivity(intent);           			     
				
			}
		});
		
		
	  
		// Both keys are set by social for each of its rows.
		url = b.getString("url");
		nome = b.getString("nome");	
		
		Typeface tf2 = Typeface.createFromAsset(getAssets(), "font/Nuova cartella/SanFranciscoDisplay-Heavy.ttf");	        
		TextView titolo = (TextView) findViewById(R.id.titolo_view);
		titolo.setTypeface(tf2);
		titolo.setText(nome);		
		
		
		WebView web = (WebView) findViewById(R.id.webView1);
		
		// A plain WebViewClient makes links tapped in the page load inside this WebView instead of
		// being handed to a browser.
		web.setWebViewClient(new WebViewClient());
		web.getSettings().setJavaScriptEnabled(true);
		web.loadUrl(url);
		
		  

			
    }
  
  

}
