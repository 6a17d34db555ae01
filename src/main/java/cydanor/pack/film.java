package cydanor.pack;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

//questa classe film è semplicemente una pagine di dettaglio che ha bisogno di un parametro interno all'intent (id_ristorante) per recuperare i dati da mostrare
public class film extends Activity {
	 ArrayList<FirstList2> lv_arr; 
	 
	 //proprietà 
	 String id_inviato;
	 String categoria_inviata;
	 Typeface tf;
	 String video;
	 String xmlUrl = "";
	 ProgressDialog MyDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.scheda_film);
		//recupero il bundle con i dati che mi servono
		Bundle b = getIntent().getExtras();
		// The activity needs the extra id_ristorante. If the intent has no extras at all, b is
		// null and the getString below fails.
		tf = Typeface.createFromAsset(getAssets(), "font/Nuova cartella/SanFranciscoDisplay-Regular.ttf");
		//setto i dati che vengono passati ad hoc con l'intent seguente bundle
		id_inviato = b.getString("id_ristorante"); 
		//costruisco l'indirizzo dal quale verranno parsati i dati 
		xmlUrl = "http://www.festival.example/app2018/film.php?id="+id_inviato;
		 
		System.out.println(id_inviato);
		//metto in esecuzione il task per la lista 
		new LoadProductTask().execute();
		
		//gestioni icone del menù
		ImageView cerca = (ImageView)findViewById(R.id.cerca);
		 
		   cerca.setOnClickListener(new View.OnClickListener() {
				 public void onClick(View v) { 
					 Intent intent = new Intent(film.this, cerca.class);
					
					 startActivity(intent);
				 }
			});
		
			 
			 
			  
	}
	
	 
	/**
	 * Called only when the list holds at least one item, and only the first entry is displayed.
	 */
	public void Eseguilista()
	{
		//gestione aspetto font 
		Typeface tf2 = Typeface.createFromAsset(getAssets(), "font/Nuova cartella/SanFranciscoDisplay-Heavy.ttf");
		 
		//recupero il riferimento ai componenti a video 
		final Button video_b = (Button)findViewById(R.id.video);
		ImageButton share = (ImageButton)findViewById(R.id.share);
		
		TextView titolo = (TextView)findViewById(R.id.titolo_film); 
		TextView categoria = (TextView)findViewById(R.id.categoria); 
		TextView contenuto = (TextView)findViewById(R.id.recensioni); 
		// The review's images arrive later. The getter returns empty placeholders that are filled
		// in when each download ends.
		contenuto.setText(Html.fromHtml(lv_arr.get(0).getRecensione(),new HttpImageGetter(),null));
		categoria.setTypeface(tf2);
		titolo.setTypeface(tf);
		
		titolo.setText(lv_arr.get(0).getNome());
		categoria.setText(lv_arr.get(0).getCategoria());
		System.out.println(lv_arr.get(0).getCategoria());
		
		//recupero il link del video
		video = lv_arr.get(0).getVideo();
		System.out.println(video);
		// The value novideo marks a missing video and hides the button. A null value here would
		// throw.
		if(video.equals("novideo"))
		{ 
			video_b.setVisibility(View.GONE);
		}
		share.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) { 
				
				 Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				 shareIntent.setType("text/plain");
				 shareIntent.putExtra(Intent.EXTRA_TEXT, "www.festival.example/?page_id="+id_inviato);
				 startActivity(Intent.createChooser(shareIntent,"Condividi..."));
				
			 }
		});
		
		//gestione della chiamata al link passato come video
		video_b.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) { 
				 
				 String url = video;
				 Intent i = new Intent(Intent.ACTION_VIEW);
				 i.setData(Uri.parse(url));
				 startActivity(i);
			 }
		});
		
		
	}
	
		 
	//metodi per la gestione dell'immagine 
	private Drawable ImageOperations(Context ctx, String url, String saveFilename) {
	    try {
	        // Only MalformedURLException and IOException become null. A failed cast or any other
	        // exception reaches the caller.
	        InputStream is = (InputStream) this.fetch(url);
	        Drawable d = Drawable.createFromStream(is, "src");
	        return d;
	        } 
	    catch (MalformedURLException e) {
	        e.printStackTrace();
	        return null;
	    } 
	    catch (IOException e) {
	        e.printStackTrace();
	        return null;
	    }
	}

	
	public Object fetch(String address) throws MalformedURLException,IOException {
	    URL url = new URL(address);
	    Object content = url.getContent();
	    return content;
	}

	//carica ogni immagine della recensione con ImageOperations in background; all'arrivo la mostra alla sua misura
	private class HttpImageGetter implements Html.ImageGetter {
		public Drawable getDrawable(final String source) {
			// Returned at once, empty and with zero bounds, so the HTML is laid out without
			// waiting. The image takes no space until it loads.
			final LevelListDrawable d = new LevelListDrawable();
			new AsyncTask<Void, Void, Drawable>() {
				@Override
				protected Drawable doInBackground(Void... params) {
					return ImageOperations(film.this, source, "src");
				}

				@Override
				protected void onPostExecute(Drawable immagine) {
					// A failed download leaves the placeholder empty.
					if (immagine != null) {
						d.addLevel(1, 1, immagine);
						d.setLevel(1);
						// Bounds must be set or the drawable draws at zero size. The intrinsic
						// size shows the image at its natural size.
						d.setBounds(0, 0, immagine.getIntrinsicWidth(), immagine.getIntrinsicHeight());
						TextView contenuto = (TextView) findViewById(R.id.recensioni);
						// Setting the same text again makes the TextView measure the span anew
						// with the new bounds. The existing Spanned is reused, so the getter is
						// not called again and no loop starts.
						contenuto.setText(contenuto.getText());
					}
				}
			}.execute();
			return d;
		}
	}
	
	
	
    
	
	
	//classe di recupero dati che estende Async task. 
	private class LoadProductTask extends AsyncTask<Void, Void, Void> { 

			@Override 
			protected void onPreExecute() {
				super.onPreExecute(); 
				 
				
				//creaiamo il dialog a questo punto 
				MyDialog = ProgressDialog.show(film.this," ", " Loading. Please wait ... ", true); 
			}
		 
			
			@Override 
			protected void onPostExecute(Void products) { 
				super.onPostExecute(products);
				
				MyDialog.dismiss();
				// Unlike the search screen, no alert is shown here. On failure or an empty result,
				// the page stays blank.
				if(lv_arr != null && !lv_arr.isEmpty())
				{
					Eseguilista();
				}
				
			} 
			 
		@Override 
			protected Void doInBackground(Void... params) { 
				try{
					
					
				
				MyParser2 parser = new MyParser2();
				parser.parseXml(xmlUrl);
				lv_arr = parser.getParsedData();
				
				}
				catch (Exception e) {
					// On failure lv_arr is left unchanged, which is null for a freshly created
					// activity.
					e.printStackTrace();
				}
	 
				return null; 
								
			} 
	 
		} 
	
	
}
