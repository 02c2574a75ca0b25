/*
 * Runs as a JUnit test only so that Robolectric supplies the Android environment. It asserts
 * nothing; its output is the printed view tree. The feed server is started first and stopped in
 * the finally block, so its port is freed even when a step throws. print walks each window depth
 * first, indenting each level two more spaces: the view's own line, then its added children, then
 * the rows of a table's data array.
 */
package it.fenravio.com;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.appcelerator.titanium.TiProxy;
import org.appcelerator.titanium.TiRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.NativeArray;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: Robolectric, as the phone, starts the manifest's launcher activity
 * with the feeds of stubs/feeds served by the feed server stand-in, then taps each tab and prints
 * what its window holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	/**
	 * Properties printed for each view, in this order. A property is shown only when its value is
	 * a string, so numbers such as row heights are left out.
	 */
	private static final String[] SHOWN = {"title", "text", "url", "image", "media", "backgroundImage", "html"};

	@Test
	public void start() throws Exception
	{
		HttpServer feeds = Launcher.serveFeeds(Paths.get("stubs/feeds"));
		try {
			TiRootActivity activity = Launcher.launch();
			System.out.println("Activity: " + activity.getTitle());
			TiProxy tabGroup = Launcher.tabGroup(activity);
			// Tabs are activated in index order. setActiveTab opens a window only the first time,
			// so each window's script has run before the window is printed.
			for (int i = 0; i < tabGroup.getChildren().size(); i++) {
				tabGroup.setActiveTab(i);
				TiProxy tab = tabGroup.getChildren().get(i);
				System.out.println("Tab " + tab.get("title", tab));
				print(Launcher.window(tabGroup, i), "  ");
			}
		} finally {
			feeds.stop(0);
		}
	}

	private static void print(TiProxy view, String indent)
	{
		StringBuilder line = new StringBuilder(indent).append(view.getType());
		for (String name : SHOWN) {
			Object value = view.get(name, view);
			if (value instanceof String) {
				// Tags become spaces, whitespace runs collapse and the ends are trimmed, so a page
				// prints on one line: "<h1>Cani</h1>\n<p>x</p>" gives " Cani \n x ", then "Cani
				// x".
				line.append(' ').append(name).append('=').append(((String) value).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
			}
		}
		System.out.println(line);
		for (TiProxy child : view.getChildren()) {
			print(child, indent + "  ");
		}
		// A TableView keeps its rows in its data array, not among its children, so they are walked
		// separately.
		Object rows = view.get("data", view);
		if (rows instanceof NativeArray) {
			for (Object row : (NativeArray) rows) {
				print((TiProxy) row, indent + "  ");
			}
		}
	}
}
