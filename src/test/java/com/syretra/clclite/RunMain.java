/*
 * A Robolectric harness that runs the app's main activity without a device. start builds the
 * activity, search types a plate and presses Done, settle runs the started services and the main
 * looper until the app is idle, and items reads the result list back as text. MainTest calls these
 * static helpers, and the run test uses them to print results for each plate named on the command
 * line.
 */
package com.syretra.clclite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.Msgbox;

/** The launcher: starts main, prints the result list, then searches each plate of -Dplates (comma-separated). */
@RunWith(RobolectricTestRunner.class)
public class RunMain {
	@Test
	public void run() throws Exception {
		start();
		print();
		// An unset -Dplates gives one empty string and doubled commas give empty parts, and both
		// are skipped.
		for (String plate : System.getProperty("plates", "").split(",")) {
			if (plate.isEmpty())
				continue;
			search(plate);
			System.out.println("> " + plate);
			print();
		}
	}

	static void start() throws Exception {
		Robolectric.buildActivity(main.class).setup();
		settle();
	}

	/** Types the plate into the plate field, presses Enter (the Done action) and waits for the answer. */
	static void search(String plate) throws Exception {
		AutoCompleteTextView field = main.mostCurrent._plateinput.getObject();
		field.setText(plate);
		field.onEditorAction(EditorInfo.IME_ACTION_DONE);
		settle();
	}

	/** Starts the services that the app asked for and runs the main looper and clock until the app has answered. */
	@SuppressWarnings("unchecked")
	static void settle() throws Exception {
		// At most 300 rounds, each of 100 ms simulated time plus 20 ms real sleep; if the app
		// never goes idle, settle returns without failing.
		for (int i = 0; i < 300; i++) {
			Intent intent;
			// Robolectric only queues started services, so each one is built and given onCreate
			// and onStartCommand here; for syretra, that raises service_start.
			while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
				Robolectric.buildService((Class<Service>) Class.forName(intent.getComponent().getClassName()), intent).create().startCommand(0, 1);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			main app = main.mostCurrent;
			// Idle means the loading indicator exists and is not visible, and no progress dialog
			// is open; the null check covers rounds that run before main has built its views.
			if (app._loadingindicator != null && app._loadingindicator.getObject().getVisibility() != View.VISIBLE && Msgbox.pd == null)
				return;
			// The real sleep gives work running off the main thread time to post its result to the
			// looper.
			Thread.sleep(20);
		}
	}

	/** Each item of the result list: its label texts separated by a tab. */
	static List<String> items() {
		List<String> items = new ArrayList<String>();
		ViewGroup list = main.mostCurrent._resultlist._panel.getObject();
		for (int i = 0; i < list.getChildCount(); i++) {
			List<String> texts = new ArrayList<String>();
			collectTexts(list.getChildAt(i), texts);
			// Children with no text, such as the divider panels, are skipped, so each list item
			// gives one row.
			if (!texts.isEmpty())
				items.add(String.join("\t", texts));
		}
		return items;
	}

	static void collectTexts(View view, List<String> texts) {
		if (view instanceof TextView)
			texts.add(((TextView) view).getText().toString());
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
	}

	static void print() {
		for (String item : items())
			System.out.println(item);
	}
}
