/*
 * Stand-in of the Titanium runtime: a Ti.UI view, window, tab or dialog. It keeps the properties
 * it was created with and those set on it later, the views added to it and its event listeners.
 */
package org.appcelerator.titanium;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class TiProxy extends ScriptableObject
{
	private final TiScriptRunner runtime;
	private final String type;
	private final List<TiProxy> children = new ArrayList<>();
	private final Map<String, List<Callable>> listeners = new HashMap<>();
	/** The script a window runs when it first opens, resolved against its creator's folder. */
	private String scriptPath;
	private boolean open;

	TiProxy(TiScriptRunner runtime, String type, Scriptable scope, String folder, Object properties)
	{
		this.runtime = runtime;
		this.type = type;
		setParentScope(scope);
		setPrototype(getObjectPrototype(scope));
		if (properties instanceof Scriptable) {
			Scriptable dict = (Scriptable) properties;
			for (Object id : dict.getIds()) {
				put(id.toString(), this, getProperty(dict, id.toString()));
			}
		}
		method("add", args -> children.add((TiProxy) args[0]));
		method("addEventListener", args ->
			listeners.computeIfAbsent(ScriptRuntime.toString(args[0]), name -> new ArrayList<>()).add((Callable) args[1]));
		Object url = get("url", this);
		switch (type) {
			case "TabGroup":
				method("addTab", args -> children.add((TiProxy) args[0]));
				method("setActiveTab", args -> setActiveTab(args[0] instanceof TiProxy
					? children.indexOf(args[0]) : ScriptRuntime.toInt32(args[0])));
				method("open", args -> open());
				break;
			case "Window":
				if (url instanceof String) {
					scriptPath = TiScriptRunner.resolve(folder, (String) url);
				}
				method("open", args -> open());
				method("close", args -> close());
				method("setLeftNavButton", args -> put("leftNavButton", this, args[0]));
				break;
			case "WebView":
				// A page of the app is read from its Resources; a web address is left to the web.
				if (url instanceof String && !((String) url).startsWith("http")) {
					put("html", this, runtime.readResource(TiScriptRunner.resolve(folder, (String) url)));
				}
				break;
			case "ActivityIndicator":
				method("show", args -> put("visible", this, true));
				method("hide", args -> put("visible", this, false));
				break;
			case "AlertDialog":
				method("show", args -> {
					Scriptable buttons = (Scriptable) get("buttonNames", this);
					runtime.showAlert(ScriptRuntime.toString(get("title", this)), ScriptRuntime.toString(get("message", this)),
						ScriptRuntime.toString(buttons.get(0, buttons)));
				});
				break;
			default:
				break;
		}
	}

	private interface Method
	{
		void call(Object[] args);
	}

	private void method(String name, Method body)
	{
		put(name, this, new TiFunction((cx, scope, args) -> {
			body.call(args);
			return Undefined.instance;
		}));
	}

	@Override
	public String getClassName()
	{
		return "Ti.UI." + type;
	}

	public String getType()
	{
		return type;
	}

	/** The views added to this one, or a tab group's tabs. */
	public List<TiProxy> getChildren()
	{
		return children;
	}

	public boolean isOpen()
	{
		return open;
	}

	/** A tap: calls the listeners of the event, with this proxy as this. */
	public void fireEvent(String name, Map<String, Object> event)
	{
		Context cx = Context.enter();
		try {
			Scriptable object = cx.newObject(getParentScope());
			for (Map.Entry<String, Object> entry : event.entrySet()) {
				object.put(entry.getKey(), object, entry.getValue());
			}
			for (Callable listener : listeners.getOrDefault(name, List.of())) {
				listener.call(cx, getParentScope(), this, new Object[] {object});
			}
		} finally {
			Context.exit();
		}
	}

	/** Selects a tab; on an open tab group, the tab's window opens the first time it is shown. */
	public void setActiveTab(int index)
	{
		put("activeTab", this, children.get(index));
		if (open) {
			openActiveTab();
		}
	}

	private void openActiveTab()
	{
		Object tab = get("activeTab", this);
		if (tab instanceof TiProxy) {
			((TiProxy) ((TiProxy) tab).get("window", (TiProxy) tab)).open();
		}
	}

	private void open()
	{
		if (open) {
			return;
		}
		open = true;
		runtime.getOpenWindows().add(this);
		if (type.equals("TabGroup")) {
			fireEvent("open", Map.of());
			openActiveTab();
		} else if (scriptPath != null) {
			String path = scriptPath;
			// The window's script runs once, the first time the window opens.
			scriptPath = null;
			runtime.run(path, this);
		}
	}

	private void close()
	{
		open = false;
		runtime.getOpenWindows().remove(this);
	}
}
