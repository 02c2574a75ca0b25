/*
 * Stand-in of the Titanium runtime: Ti.Network's HTTP client. send() makes the request with
 * java.net (so the JVM's proxy settings apply) and then runs onload with the client as this.
 */
package org.appcelerator.titanium;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TiHTTPClient extends ScriptableObject
{
	private static final String LCAT = "TiHTTPClient";

	private String method;
	private String url;

	TiHTTPClient(Scriptable scope)
	{
		setParentScope(scope);
		setPrototype(getObjectPrototype(scope));
		put("open", this, new TiFunction((cx, s, args) -> {
			method = ScriptRuntime.toString(args[0]);
			url = ScriptRuntime.toString(args[1]);
			return Undefined.instance;
		}));
		put("send", this, new TiFunction((cx, s, args) -> {
			send(cx);
			return Undefined.instance;
		}));
	}

	@Override
	public String getClassName()
	{
		return "Ti.Network.HTTPClient";
	}

	private void send(Context cx)
	{
		byte[] body;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(method);
			try (InputStream in = connection.getInputStream()) {
				body = in.readAllBytes();
			}
		} catch (IOException e) {
			Log.e(LCAT, method + " " + url + " failed", e);
			return;
		}
		put("responseText", this, new String(body, StandardCharsets.UTF_8));
		put("responseXML", this, parse(body));
		Object onload = get("onload", this);
		if (onload instanceof Callable) {
			((Callable) onload).call(cx, getParentScope(), this, ScriptRuntime.emptyArgs);
		}
	}

	/** The body as a DOM document, or null where it is not XML. */
	private Object parse(byte[] body)
	{
		try {
			// Not namespace aware, so qualified names such as media:thumbnail are matched whole.
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler());
			return new TiDomNode(builder.parse(new ByteArrayInputStream(body)), getParentScope());
		} catch (SAXException | IOException | ParserConfigurationException e) {
			return null;
		}
	}
}
