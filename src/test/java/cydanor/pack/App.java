package cydanor.pack;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import festivalstub.FestivalServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Runs the app as a user would: from the launcher activity, against the stand-in web service. */
final class App {
	/**
	 * Replaced by every start; settle dereferences it, so start must run first.
	 */
	private static PausedExecutorService executor;

	/**
	 * Starts the stand-in server once for the JVM and holds AsyncTask work until settle. As on a
	 * phone, a request from the main thread throws NetworkOnMainThreadException.
	 */
	static void start() throws Exception {
		// putIfAbsent gives null only to the first caller in this JVM, so the server starts once
		// across all test classes.
		if (System.getProperties().putIfAbsent("festival.server", "started") == null) {
			FestivalServer.start(new File(System.getProperty("festival.data")), Integer.getInteger("http.proxyPort"));
		}
		// Every HTTP request, whatever its host, goes to the port FestivalServer was started on.
		final ProxySelector server = ProxySelector.of(new InetSocketAddress(System.getProperty("http.proxyHost"), Integer.getInteger("http.proxyPort")));
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				// Only connections that consult the default selector, such as HTTP ones, reach
				// this check; file URLs do not.
				if (Looper.getMainLooper().isCurrentThread()) {
					throw new NetworkOnMainThreadException();
				}
				return server.select(uri);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
			}
		});
		executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	/** The activity that the manifest makes the launcher's entry, started. */
	static Activity launch() {
		return open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cydanor.pack"));
	}

	/** Starts the activity that intent names, and lets its loading finish. */
	static Activity open(Intent intent) {
		try {
			// An implicit intent has no component, so getComponent() returns null and this throws.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			settle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The next activity that from started, opened. */
	static Activity next(Activity from) {
		return open(shadowOf(from).getNextStartedActivity());
	}

	/** Runs background work and the main looper until neither has anything left. */
	static void settle() {
		// Looping matters: finished tasks may post to the looper, and that work may queue more
		// tasks.
		do {
			shadowOf(getMainLooper()).idle();
		} while (executor.runAll() > 0);
	}

	/** The activity's list with id lista, its rows made. */
	static ListView rows(Activity activity) {
		ListView lista = (ListView) activity.findViewById(R.id.lista);
		// Without this the ListView has no row views, and getChildAt returns null.
		shadowOf(lista).populateItems();
		return lista;
	}

	/** The text of the view with id in the list's row. */
	static String text(ListView lista, int row, int id) {
		return ((TextView) lista.getChildAt(row).findViewById(id)).getText().toString();
	}

	/** Clicks the row at position of the list with id lista. */
	static void clickRow(Activity activity, int position) {
		ListView lista = rows(activity);
		View row = lista.getChildAt(position);
		lista.performItemClick(row, position, lista.getItemIdAtPosition(position));
		settle();
	}
}
