/*
 * Drives the three feed tabs end to end. Each test writes a feed file into a temporary folder,
 * which is served over HTTP as the proxy for the app's requests. It then launches the app, taps
 * the tab and checks the rows built from the feed, the modal web window a row opens and that
 * window's Close button. serve must come before open, since the tab's script fetches the feed when
 * its window first opens. Other tests check that offline each tab alerts and sends no request.
 * They also check that a feed lacking the expected elements, or not XML at all, ends in a
 * TypeError alert and no table.
 */
package it.fenravio.com;

import static it.fenravio.com.Launcher.property;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.appcelerator.titanium.TiProxy;
import org.appcelerator.titanium.TiRootActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.mozilla.javascript.NativeArray;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Allevatori, Cani and Foto tabs, each fed by this test's own feed through the feed server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedTabsTest
{
	/**
	 * Tab indexes in the tab group; they also pick the feed file name from FEEDS.
	 */
	private static final int ALLEVATORI = 1;
	private static final int CANI = 2;
	private static final int FOTO = 3;
	/**
	 * Feed file names by tab index; index 0, Home, has none. Each file is found for a request path
	 * of /feed/ plus its name, on whatever host is asked.
	 */
	private static final String[] FEEDS = {null, "allevatori1.asp", "enciclopedia1.asp", "foto1.asp"};

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private HttpServer server;
	private TiRootActivity activity;

	@Before
	public void startFeedServer() throws IOException
	{
		// The feed subfolder must exist before serve writes into it. The temporary folder is the
		// served root, so a request for /feed/x reads feed/x.
		Files.createDirectory(folder.getRoot().toPath().resolve("feed"));
		// serveFeeds also points the JVM's HTTP proxy properties at this server's free port, so
		// each test talks to its own server.
		server = Launcher.serveFeeds(folder.getRoot().toPath());
	}

	@After
	public void stopFeedServer()
	{
		// Stopping with delay 0 frees the port at once. The proxy properties stay set until the
		// next test's server replaces them.
		server.stop(0);
	}

	private void serve(int tab, String body) throws IOException
	{
		Path feed = folder.getRoot().toPath().resolve("feed").resolve(FEEDS[tab]);
		// Files.write truncates an existing file, so the unreadable-feed test can rewrite each
		// tab's file in turn.
		Files.write(feed, body.getBytes(StandardCharsets.UTF_8));
	}

	private static String feed(String items)
	{
		// The media prefix is declared so the body is well-formed XML; without it media:thumbnail
		// would not parse.
		return "<?xml version=\"1.0\"?><rss xmlns:media=\"http://search.yahoo.com/mrss/\"><channel><title>Feed</title>"
			+ items + "</channel></rss>";
	}

	private static String item(String title, String link, String thumbnail)
	{
		// A null thumbnail leaves out media:thumbnail, the case the tabs must skip. citta is
		// "Citta di " plus the title, so Lago gives "Citta di Lago".
		return "<item><title>" + title + "</title><link>" + link + "</link><citta>Citta di " + title + "</citta>"
			+ (thumbnail == null ? "" : "<media:thumbnail url=\"" + thumbnail + "\"/>") + "</item>";
	}

	/** Starts the app and taps the tab, as a user does; returns the tab's window. */
	private TiProxy open(int tab) throws ClassNotFoundException
	{
		// Builds a new activity each call and keeps it, since tapAndClose reads this activity's
		// list of open windows.
		activity = Launcher.launch();
		TiProxy tabGroup = Launcher.tabGroup(activity);
		tabGroup.setActiveTab(tab);
		return Launcher.window(tabGroup, tab);
	}

	private static List<TiProxy> rows(TiProxy window)
	{
		// The window must hold just the table. Rows are read from the table's data property, not
		// from its children.
		assertEquals(1, window.getChildren().size());
		TiProxy table = window.getChildren().get(0);
		assertEquals("TableView", table.getType());
		List<TiProxy> rows = new ArrayList<>();
		for (Object row : (NativeArray) property(table, "data")) {
			rows.add((TiProxy) row);
		}
		return rows;
	}

	private static List<String> describe(TiProxy view)
	{
		List<String> parts = new ArrayList<>();
		for (TiProxy child : view.getChildren()) {
			// A label shows its text; any other child shows url when that is a string, otherwise
			// image. E.g. an ImageView with image "../images/freccia.png" gives "ImageView
			// ../images/freccia.png".
			Object shown = child.getType().equals("Label") ? property(child, "text")
				: property(child, "url") instanceof String ? property(child, "url") : property(child, "image");
			parts.add(child.getType() + " " + shown);
		}
		return parts;
	}

	/** Taps the row: a modal window opens with a web view of url; its Close button closes it. */
	private TiProxy tapAndClose(TiProxy window, TiProxy row, String url)
	{
		// The click is fired on the table, the window's only child, not on the row, so the row
		// reaches the listener as event.row.
		window.getChildren().get(0).fireEvent("click", Map.of("row", row));
		List<TiProxy> open = activity.getRuntime().getOpenWindows();
		// The listener must open its window before fireEvent returns. The newest window is last in
		// the open list, so that entry is the modal.
		TiProxy modal = open.get(open.size() - 1);
		assertEquals("Window", modal.getType());
		assertTrue(modal.isOpen());
		assertEquals(List.of("WebView " + url), describe(modal));
		TiProxy close = (TiProxy) property(modal, "leftNavButton");
		assertEquals("Close", property(close, "title"));
		// The button's click listener must close the modal, which clears its open flag and removes
		// it from the runtime's open list.
		close.fireEvent("click", Map.of());
		assertFalse(modal.isOpen());
		assertFalse(open.contains(modal));
		return modal;
	}

	@Test
	public void allevatoriListsBreedersWithThumbnailsAndOpensEach() throws Exception
	{
		// Three items, the middle one without a thumbnail: only Lago and Colle become rows, so
		// Colle is row index 1.
		serve(ALLEVATORI, feed(item("Lago", "http://feeds.example/lago", "http://feeds.example/lago.jpg")
			+ item("Senza foto", "http://feeds.example/senza", null)
			+ item("Colle", "http://feeds.example/colle", "http://feeds.example/colle.jpg")));
		TiProxy window = open(ALLEVATORI);

		List<TiProxy> rows = rows(window);
		assertEquals(2, rows.size());
		TiProxy row = rows.get(1);
		assertEquals(70, ((Number) property(row, "height")).intValue());
		// Children in the order they were added: title label, city label, the item's thumbnail and
		// a fixed image from the app's images folder.
		assertEquals(List.of("Label Colle", "Label Citta di Colle", "ImageView http://feeds.example/colle.jpg",
			"ImageView ../images/bg-rss-list.png"), describe(row));
		assertEquals("Colle", property(row, "title"));
		assertEquals("http://feeds.example/colle", property(row, "url"));

		TiProxy modal = tapAndClose(window, row, "http://feeds.example/colle");
		assertEquals("Colle", property(modal, "title"));
	}

	@Test
	public void caniListsBreedsWithThumbnailsAndOpensEach() throws Exception
	{
		// The item without a thumbnail comes first, so Beagle at row index 0 shows it was dropped
		// rather than left as an empty row.
		serve(CANI, feed(item("Senza foto", "http://breeds.example/senza", null)
			+ item("Beagle", "http://breeds.example/beagle", "http://breeds.example/beagle.jpg")));
		TiProxy window = open(CANI);

		List<TiProxy> rows = rows(window);
		assertEquals(1, rows.size());
		TiProxy row = rows.get(0);
		assertEquals(List.of("Label Beagle", "ImageView ../images/freccia.png"), describe(row));
		assertEquals("Beagle", property(row, "title"));
		assertEquals("http://breeds.example/beagle", property(row, "url"));

		assertEquals("Beagle", property(tapAndClose(window, row, "http://breeds.example/beagle"), "title"));
	}

	@Test
	public void fotoListsPhotosOfTheLinksAndOpensEachOnBlack() throws Exception
	{
		// The Foto row shows the item's link, the full photo golden.jpg, not the thumbnail
		// golden-small.jpg. An item without a thumbnail is still dropped.
		serve(FOTO, feed(item("Golden", "http://photos.example/golden.jpg", "http://photos.example/golden-small.jpg")
			+ item("Senza anteprima", "http://photos.example/senza.jpg", null)));
		TiProxy window = open(FOTO);

		List<TiProxy> rows = rows(window);
		assertEquals(1, rows.size());
		TiProxy row = rows.get(0);
		assertEquals(List.of("ImageView http://photos.example/golden.jpg"), describe(row));
		assertEquals("http://photos.example/golden.jpg", property(row, "media"));

		TiProxy modal = tapAndClose(window, row, "http://photos.example/golden.jpg");
		// Unlike the other tabs, the photo's modal window must have a black background.
		assertEquals("#000000", property(modal, "backgroundColor"));
	}

	@Test
	public void offlineEachListAlertsAndRequestsNothing() throws Exception
	{
		AtomicInteger requests = new AtomicInteger();
		// Takes /feed/ paths from the file handler: the more specific context wins. The new
		// handler counts each request and answers 404, so any request sent while offline shows in
		// the count.
		server.createContext("/feed/", exchange -> {
			requests.incrementAndGet();
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		});
		for (int tab : new int[] {ALLEVATORI, CANI, FOTO}) {
			ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Ti.Network.online reads the active network, so a null one makes it false before each
			// launch.
			shadowOf(connectivity).setActiveNetworkInfo(null);
			TiProxy window = open(tab);

			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Connessione Internet Assente", shadowOf(alert).getTitle().toString());
			assertEquals("Connettiti per proseguire.", shadowOf(alert).getMessage().toString());
			// Offline, the window gets no table.
			assertTrue(window.getChildren().isEmpty());
			// Clears the latest dialog, so the next tab's check cannot pass on this tab's alert.
			ShadowAlertDialog.reset();
		}
		// Checked after all three tabs: none of them sent a request.
		assertEquals(0, requests.get());
	}

	@Test
	public void unreadableFeedAlertsTheErrorAndAddsNoTable() throws Exception
	{
		// The first body is RSS whose item has no link, citta or thumbnail. The second is not XML,
		// so the client's responseXML is null. For both, each tab must alert a message starting
		// with TypeError.
		for (String unreadable : new String[] {"<rss><channel><item><title>x</title></item></channel></rss>", "not xml"}) {
			for (int tab : new int[] {ALLEVATORI, CANI, FOTO}) {
				// Rewrites the tab's file for this pass; each launch reads the current content.
				serve(tab, unreadable);
				TiProxy window = open(tab);

				String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
				assertTrue(message, message.startsWith("TypeError"));
				assertTrue(window.getChildren().isEmpty());
				ShadowAlertDialog.reset();
			}
		}
	}
}
