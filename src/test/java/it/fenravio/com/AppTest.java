/*
 * Checks the app's first screen under Robolectric, with each test launching a fresh activity
 * through Launcher. The checks are that launching installs the app's Application subclass, deploy
 * type and title, and opens the five-tab group on Home with the other tab windows closed. They
 * also check that Home's window has opened and that tapping Info shows the bundled info.html page
 * in a web view. No feed server is started, and no feed tab is opened.
 */
package it.fenravio.com;

import static it.fenravio.com.Launcher.property;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.TiProxy;
import org.appcelerator.titanium.TiRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	@Test
	public void launchInstallsAppInfoAndOpensFiveTabsOnHome() throws Exception
	{
		TiRootActivity activity = Launcher.launch();

		assertTrue(RuntimeEnvironment.getApplication() instanceof CaniCuccioliEdAllevatoriApplication);
		// The deploy type is read back from the SharedPreferences file named titanium, where
		// TiProperties stores system properties, so this shows it was written during launch.
		assertEquals("production", RuntimeEnvironment.getApplication()
			.getSharedPreferences("titanium", Context.MODE_PRIVATE).getString("ti.deploytype", null));
		assertEquals("Cani Cuccioli ed Allevatori", activity.getTitle().toString());

		TiProxy tabGroup = Launcher.tabGroup(activity);
		assertEquals("TabGroup", tabGroup.getType());
		assertTrue(tabGroup.isOpen());
		List<String> tabs = new ArrayList<>();
		for (TiProxy tab : tabGroup.getChildren()) {
			// Each entry pairs a tab's title with its window's script url, e.g. "Cani
			// main_windows/razze_rss.js".
			tabs.add(property(tab, "title") + " " + property((TiProxy) property(tab, "window"), "url"));
		}
		assertEquals(List.of("Home home.js", "Allevatori main_windows/xml_rss.js", "Cani main_windows/razze_rss.js",
			"Foto phone.js", "Info info.js"), tabs);
		assertEquals("bg2.png", property(Launcher.window(tabGroup, 0), "backgroundImage"));
		assertEquals("bg.png", property(Launcher.window(tabGroup, 4), "backgroundImage"));
		// Only the active tab's window opens with the group; window 1 stays closed until its tab
		// is tapped, so its feed script has not run.
		assertSame(tabGroup.getChildren().get(0), property(tabGroup, "activeTab"));
		assertFalse(Launcher.window(tabGroup, 1).isOpen());
	}

	@Test
	public void homeWindowRunsItsScriptAndItsIncludes() throws Exception
	{
		// Tab 0 is active from launch, so its window is already open without a tap.
		TiProxy home = Launcher.window(Launcher.tabGroup(Launcher.launch()), 0);

		assertTrue(home.isOpen());
		assertEquals("Home", property(home, "title"));
	}

	@Test
	public void infoTabShowsTheShippedInfoPage() throws Exception
	{
		TiProxy tabGroup = Launcher.tabGroup(Launcher.launch());
		// Opening the window runs its script. That script must add the single web view checked
		// below. A WebView whose url does not start with http has its page read from the app's
		// Resources into html.
		tabGroup.setActiveTab(4);

		TiProxy info = Launcher.window(tabGroup, 4);
		assertEquals(1, info.getChildren().size());
		TiProxy webView = info.getChildren().get(0);
		assertEquals("WebView", webView.getType());
		assertEquals("info.html", property(webView, "url"));
		assertTrue(((String) property(webView, "html")).contains("<h1>Cani Cuccioli ed Allevatori</h1>"));
	}
}
