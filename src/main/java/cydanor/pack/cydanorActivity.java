/*
 * Main menu screen. onCreate finds eight image views. Six of them open activity3, each with a
 * fixed category id and a display title in the extras, and three other views open their own
 * screens directly. Pressing back asks for confirmation, and Yes sends the user to the device home
 * screen instead of finishing this activity.
 */
package cydanor.pack;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class cydanorActivity extends Activity {
	ProgressDialog MyDialog;
	/**
	 * Only some of these fields get a listener in onCreate; cerca is looked up into a local
	 * variable instead.
	 */
	ImageView programma_,cerca,anteprime,italiafilm,panorama,lezioni,opere,volonte,sale;
	 AlertDialog alertDialog;
String Messaggio;
    String Coordinate;
	 @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout, which must contain all the ids used.
        setContentView(R.layout.main);
      
       programma_ = (ImageView) findViewById(R.id.programma);
       sale= (ImageView) findViewById(R.id.sale);
       anteprime = (ImageView) findViewById(R.id.anteprime);
       panorama = (ImageView) findViewById(R.id.panorama);
       italiafilm = (ImageView) findViewById(R.id.italiafilm);
       opere = (ImageView) findViewById(R.id.opere);
       lezioni = (ImageView) findViewById(R.id.lezioni);
       volonte = (ImageView) findViewById(R.id.volonte);
       
       Typeface robot = Typeface.createFromAsset(getAssets(),
               "font/Nuova cartella/SanFranciscoDisplay-Regular.ttf");
      
        
		    // Built here and not used again in this class.
		    alertDialog = new AlertDialog.Builder(
	              cydanorActivity.this).create();
		    
		    
		
        sale.setOnClickListener(new View.OnClickListener() {
    	    @Override
    	    public void onClick(View v) {
    	       Intent intent = new Intent(cydanorActivity.this, sale.class);
    	        startActivity(intent);
    	    }
    	});



       
        

		     
		     ImageView cerca = (ImageView) findViewById(R.id.cerca);
		     
		     cerca.setOnClickListener(new View.OnClickListener() {
		     	    @Override
		     	    public void onClick(View v) {
		     	       Intent intent = new Intent(cydanorActivity.this, cerca.class);
		     	        startActivity(intent);
		     	    }
		     	}); 	
		
		 
		programma_.setOnClickListener(new View.OnClickListener() {
    	    @Override
    	    public void onClick(View v) {
    	       Intent intent = new Intent(cydanorActivity.this, programma.class);
    	        startActivity(intent);
    	    }
    	}); 
		
  
		// This button and the five below follow one pattern: open activity3 with a fixed
		// "id_categoria" and a title under "nome", the two keys activity3 reads in onCreate.
		anteprime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(cydanorActivity.this, activity3.class);
                Bundle b = new Bundle();
                // Passed as a string and appended unchanged to activity3's request URL, so leading
                // zeros matter.
                b.putString("id_categoria", "011");
                b.putString("nome", "ItaliaFilmFest");
                intent.putExtras(b);
                startActivity(intent);
            }
        });   


		panorama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(cydanorActivity.this, activity3.class);
                Bundle b = new Bundle();
                // Several ids differ only in length and leading zeros, so each must be copied
                // exactly.
                b.putString("id_categoria", "00090");
                b.putString("nome", "Festival Marco Ferreri");
                intent.putExtras(b);
                startActivity(intent);
            }
        });   
		
		
		italiafilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(cydanorActivity.this, activity3.class);
                Bundle b = new Bundle();
                b.putString("id_categoria", "077");
                b.putString("nome", "Master Class");
                intent.putExtras(b);
                startActivity(intent);
            }
            
            
            
        });   
		
		opere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(cydanorActivity.this, activity3.class);
                Bundle b = new Bundle();
                b.putString("id_categoria", "00097");
                b.putString("nome", "Festival Franco Cristaldi");
                intent.putExtras(b);
                startActivity(intent);
            }
        });   
		
		
		
		lezioni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(cydanorActivity.this, activity3.class);
                Bundle b = new Bundle();
                b.putString("id_categoria", "000658");
                // The title string is shown as the header of activity3, not used in its request.
                b.putString("nome", "Eventi Speciali");
                intent.putExtras(b);
                startActivity(intent);
            }
            
            
            
        });   

		
		volonte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(cydanorActivity.this, activity3.class);
                Bundle b = new Bundle();
                b.putString("id_categoria", "00066");
                b.putString("nome", "Anteprime e Panorama");
                intent.putExtras(b);
                startActivity(intent);
            }
        });   

    }
	
	
	
	 /**
	  * Replaces the default back behaviour, so back on this screen never finishes it directly and
	  * a dialog decides.
	  */
	 @Override
	 public void onBackPressed() {
			new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Closing Activity")
				.setMessage("Vuoi uscire dall'applicazione?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener()
	    {
			   @Override
			   public void onClick(DialogInterface dialog, int which) {
			   
				   // ACTION_MAIN with CATEGORY_HOME opens the launcher, putting this task in the
				   // background while the activity stays alive.
				   Intent intent = new Intent(Intent.ACTION_MAIN);
				   intent.addCategory(Intent.CATEGORY_HOME);
				   // NEW_TASK lets the home intent start in the launcher's own task rather than on
				   // top of this one.
				   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				   startActivity(intent);
			   
			   }        

	    })
			.setNegativeButton("No", null)
			.show();
	    }

}
