/*
 * Robolectric tests that drive the app through RunMain as a user would and check what it shows.
 * One local Python HTTP server process plays the vehicle service for the whole class, on a free
 * port found once. Before each test, main's process state is reset and httputils2 is pointed at
 * that port, then main is launched again. The tests cover the start screen, each search outcome
 * (record, no record, too short, no connection) and the ad dialog on every fifth search.
 */
package com.syretra.clclite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	static Process server;
	static int port;

	@BeforeClass
	public static void startVehicleService() throws Exception {
		// Binding port 0 lets the system pick a free port, and the socket closes right away so
		// that the server can bind that port.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		server = new ProcessBuilder("python3", "stubs/vehicle_server.py", "" + port, "stubs/vehicles.json")
				.redirectErrorStream(true).redirectOutput(new File("target/vehicle_server.log")).start();
		// Polls up to 100 times at 100 ms (about 10 s) until the server accepts a connection; if
		// it never does, the method still returns and the tests fail later.
		for (int i = 0; i < 100; i++) {
			try (Socket s = new Socket("127.0.0.1", port)) {
				return;
			} catch (Exception e) {
				Thread.sleep(100);
			}
		}
	}

	@AfterClass
	public static void stopVehicleService() {
		server.destroy();
	}

	/** Each test is a new process of the app. */
	@Before
	public void newProcess() throws Exception {
		// Resetting these static fields keeps state from an earlier test from carrying over, so
		// the ad test counts its searches from zero.
		main.processBA = null;
		main._searchcount = 0;
		System.setProperty("httputils2.base", "http://127.0.0.1:" + port + "/");
		RunMain.start();
	}

	/**
	 * A view counts as shown only when it is visible up its parent chain and has been laid out
	 * with a nonzero width and height.
	 */
	static boolean shown(View view) {
		return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
	}

	@Test
	public void startShowsHeaderPlateFieldIconHiddenIndicatorAndBanner() {
		main app = main.mostCurrent;
		assertTrue(RunMain.items().get(0).startsWith("Car License Checker - Lite\n\n     # 1A to 4P"));
		assertTrue(shown(app._resultlist._panel.getObject().getChildAt(0)));
		assertTrue(shown(app._plateinput.getObject()));
		ViewGroup screen = app._activity.getObject();
		boolean icon = false;
		for (int i = 0; i < screen.getChildCount(); i++)
			icon |= screen.getChildAt(i) instanceof TextView && ((TextView) screen.getChildAt(i)).getText().toString().equals("\uf002") && shown(screen.getChildAt(i));
		assertTrue(icon);
		assertEquals(View.GONE, app._loadingindicator.getObject().getVisibility());
		assertTrue(shown(app._bannerad.getObject()));
	}

	@Test
	public void searchListsVehicleOrNoDataOrErrorAndSkipsShortPlates() throws Exception {
		main app = main.mostCurrent;
		RunMain.search("1a/1234");
		List<String> rows = RunMain.items();
		assertEquals(Arrays.asList("\t1A/1234", "\tTOYOTA COROLLA", "\tSALOON", "\tWHITE", "\t1500 CC", "\t1NZ-4431207", "\tYANGON"), rows.subList(0, 7));
		assertEquals("OWNER\tU AUNG KYAW", rows.get(8));
		assertEquals(0xffbdb3f6, app._plateinput.getObject().getCurrentTextColor());
		assertEquals(View.GONE, app._loadingindicator.getObject().getVisibility());

		RunMain.search("GG/1111");
		assertEquals(Arrays.asList("No Data\tSorry, no record in our database :("), RunMain.items());
		assertEquals(0xfff896af, app._plateinput.getObject().getCurrentTextColor());
		app._plateinput.getObject().setText("");
		assertEquals(0xffffffff, app._plateinput.getObject().getCurrentTextColor());

		// A 5-character plate must start no service and leave the list empty.
		RunMain.search("1A/12");
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());
		assertTrue(RunMain.items().isEmpty());

		// With the base property cleared, the download is expected to fail, which the app reports
		// as the Error row.
		System.clearProperty("httputils2.base");
		RunMain.search("1A/1234");
		assertEquals(Arrays.asList("Error\tOpen your internet and Search again !!"), RunMain.items());
		assertEquals(View.GONE, app._loadingindicator.getObject().getVisibility());
	}

	@Test
	public void everyFifthSearchShowsTheAdDialogThenAnswers() throws Exception {
		// Four searches keep the count below the fifth search, so no dialog may appear yet.
		for (int i = 0; i < 4; i++)
			RunMain.search("AA/5678");
		assertNull(ShadowDialog.getLatestDialog());
		// The fifth search is started by hand rather than with RunMain.search, so the progress
		// dialog can be checked before settle() waits for it to close.
		main.mostCurrent._plateinput.getObject().setText("AA/5678");
		// Action id 0 is enough, because the field's listener raises _enterpressed for any action
		// id.
		main.mostCurrent._plateinput.getObject().onEditorAction(0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Showing ads, please wait", shadowOf((ProgressDialog) dialog).getMessage().toString());
		RunMain.settle();
		assertFalse(dialog.isShowing());
		assertEquals("\tAA/5678", RunMain.items().get(0));
		assertTrue(main.mostCurrent._interstitialad.getReady());
	}
}
