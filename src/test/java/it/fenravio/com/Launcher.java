package it.fenravio.com;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import java.io.IOException;
import java.nio.file.Path;

import org.appcelerator.titanium.TiProxy;
import org.appcelerator.titanium.TiRootActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a phone does (used by the tests and by src/example StartApp): the manifest's launcher activity, in the manifest's application, with the feeds served from this machine. */
final class Launcher
{
	private Launcher()
	{
	}

	static TiRootActivity launch() throws ClassNotFoundException
	{
		Application application = RuntimeEnvironment.getApplication();
		Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return (TiRootActivity) Robolectric.buildActivity(launcher, intent).setup().get();
	}

	/** Serves folder with the feed server stand-in and points the app's HTTP client at it, as its proxy. */
	static HttpServer serveFeeds(Path folder) throws IOException
	{
		HttpServer server = FeedServer.start(folder, 0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	static TiProxy tabGroup(TiRootActivity activity)
	{
		return activity.getRuntime().getOpenWindows().get(0);
	}

	static TiProxy window(TiProxy tabGroup, int tab)
	{
		TiProxy proxy = tabGroup.getChildren().get(tab);
		return (TiProxy) proxy.get("window", proxy);
	}

	static Object property(TiProxy proxy, String name)
	{
		return proxy.get(name, proxy);
	}
}
