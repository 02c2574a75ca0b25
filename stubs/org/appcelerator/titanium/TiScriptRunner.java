/*
 * Stand-in of the Titanium runtime: runs the compiled scripts (org.appcelerator.generated) with
 * Rhino, each in a scope that holds the Titanium namespace (also named Ti) and alert.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class TiScriptRunner
{
	private static final String LCAT = "TiAPI";
	private static final String SCRIPT_PACKAGE = "org.appcelerator.generated.";
	private static final String[] UI_TYPES = {"View", "TabGroup", "Window", "Tab", "TableView", "TableViewRow",
		"ImageView", "WebView", "Button", "Label", "ActivityIndicator", "AlertDialog"};

	private final Activity activity;
	private final ScriptableObject global;
	private final List<TiProxy> openWindows = new ArrayList<>();

	public TiScriptRunner(Activity activity)
	{
		this.activity = activity;
		Context cx = Context.enter();
		try {
			global = cx.initStandardObjects();
		} finally {
			Context.exit();
		}
	}

	/** Runs the script at path in a scope of its own, where Ti.UI.currentWindow is window. */
	public void run(String path, TiProxy window)
	{
		Context cx = Context.enter();
		try {
			Scriptable scope = cx.newObject(global);
			scope.setPrototype(global);
			scope.setParentScope(null);
			Scriptable titanium = namespace(cx, scope, path.substring(0, path.lastIndexOf('/') + 1), window);
			ScriptableObject.putProperty(scope, "Titanium", titanium);
			ScriptableObject.putProperty(scope, "Ti", titanium);
			ScriptableObject.putProperty(scope, "alert", new TiFunction((c, s, args) -> {
				showAlert(null, ScriptRuntime.toString(args[0]), "OK");
				return Undefined.instance;
			}));
			load(path).exec(cx, scope);
		} finally {
			Context.exit();
		}
	}

	/** The windows and tab groups that are open, in the order they were opened. */
	public List<TiProxy> getOpenWindows()
	{
		return openWindows;
	}

	private Scriptable namespace(Context cx, Scriptable scope, String folder, TiProxy window)
	{
		Scriptable ui = object(cx, scope,
			"currentWindow", window,
			"iPhone", object(cx, scope,
				"AnimationStyle", object(cx, scope, "CURL_UP", 1),
				"SystemButtonStyle", object(cx, scope, "PLAIN", 0)));
		// Only these twelve types get a create function in this stub. Titanium's Ti.UI has more,
		// such as createTextField, which are undefined here, so calling one throws a TypeError.
		for (String type : UI_TYPES) {
			ui.put("create" + type, ui, new TiFunction((c, s, args) ->
				new TiProxy(this, type, scope, folder, args.length > 0 ? args[0] : null)));
		}
		NativeObject network = new NativeObject() {
			@Override
			public Object get(String name, Scriptable start)
			{
				return "online".equals(name) ? isOnline() : super.get(name, start);
			}
		};
		network.setPrototype(ScriptableObject.getObjectPrototype(scope));
		network.setParentScope(scope);
		network.put("createHTTPClient", network, new TiFunction((c, s, args) -> new TiHTTPClient(scope)));
		return object(cx, scope,
			"UI", ui,
			"Network", network,
			"Platform", object(cx, scope, "name", "android"),
			"API", object(cx, scope, "info", new TiFunction((c, s, args) -> {
				Log.i(LCAT, ScriptRuntime.toString(args[0]));
				return Undefined.instance;
			})),
			"include", new TiFunction((c, s, args) -> {
				// The included script runs in the caller's scope, as if its text stood there.
				return load(resolve(folder, ScriptRuntime.toString(args[0]))).exec(c, s);
			}));
	}

	private static Scriptable object(Context cx, Scriptable scope, Object... namesAndValues)
	{
		Scriptable object = cx.newObject(scope);
		for (int i = 0; i < namesAndValues.length; i += 2) {
			object.put((String) namesAndValues[i], object, namesAndValues[i + 1]);
		}
		return object;
	}

	/** A script path maps to its compiled class: main_windows/xml_rss.js is main_windows.xml_rss. */
	private static Script load(String path)
	{
		String name = SCRIPT_PACKAGE + path.substring(0, path.length() - ".js".length()).replace('/', '.');
		try {
			return (Script) Class.forName(name).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("No compiled script for " + path, e);
		}
	}

	/** Resolves path against folder ("" or "dir/"); ".." at the top stays at the top. */
	static String resolve(String folder, String path)
	{
		Deque<String> parts = new ArrayDeque<>();
		for (String part : (folder + path).split("/")) {
			if (part.equals("..")) {
				parts.pollLast();
			} else if (!part.isEmpty() && !part.equals(".")) {
				parts.addLast(part);
			}
		}
		return String.join("/", parts);
	}

	/** Reads a file of the app's Resources (src/main/assets/Resources). */
	String readResource(String path)
	{
		try (InputStream in = activity.getAssets().open("Resources/" + path)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException("The app has no Resources/" + path, e);
		}
	}

	void showAlert(String title, String message, String button)
	{
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(button, null).show();
	}

	private boolean isOnline()
	{
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
