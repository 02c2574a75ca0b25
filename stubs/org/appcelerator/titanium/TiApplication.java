/*
 * Stand-in of the Titanium runtime: the application that holds the app's AppInfo and its system
 * properties.
 */
package org.appcelerator.titanium;

import android.app.Application;

public class TiApplication extends Application
{
	private static final String SYSTEM_PROPERTIES = "titanium";

	/** Set by the app's Application subclass in onCreate; read by TiRootActivity. */
	protected ITiAppInfo appInfo;

	public TiProperties getSystemProperties()
	{
		return new TiProperties(this, SYSTEM_PROPERTIES);
	}
}
