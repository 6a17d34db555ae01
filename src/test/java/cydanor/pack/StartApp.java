/*
 * Starts the server and the launcher activity through App, then prints the screen's view tree.
 * Each view gets one line, indented two spaces per level, with its class, its resource entry name
 * and its text or content description.
 */
package cydanor.pack;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: opens the launcher activity under Robolectric, against the stand-in
 * web service, and prints the screen it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		App.start();
		Activity activity = App.launch();
		System.out.println("Started " + activity.getClass().getName() + ", showing:");
		print(activity.findViewById(android.R.id.content), "");
	}

	private static void print(View view, String indent) {
		// Views without an id have a non-positive id, View.NO_ID being -1, so only positive ids
		// are looked up by name.
		String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
		// A TextView shows its text; other views show their content description, and nothing when
		// that is null.
		CharSequence words = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
		System.out.println(indent + view.getClass().getSimpleName() + id + (words != null ? " \"" + words + "\"" : ""));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
