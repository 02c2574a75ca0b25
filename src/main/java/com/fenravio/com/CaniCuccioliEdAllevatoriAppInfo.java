/*
 * Fixed application metadata for the Titanium runtime, served through ITiAppInfo: each getter
 * returns a constant, so nothing here changes at run time. Building the object also writes
 * ti.deploytype into the application's system properties, so that side effect happens when the
 * Application subclass constructs it in onCreate rather than in any getter.
 */
package com.fenravio.com;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * Static app metadata. It differs from the it.fenravio.com copy only in getId.
 */
public class CaniCuccioliEdAllevatoriAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public CaniCuccioliEdAllevatoriAppInfo(TiApplication app)
	{
		// Sets the production deploy type as soon as this object is built, before any getter is
		// called.
		app.getSystemProperties().setString("ti.deploytype", "production");

	}
	
	public String getId()
	{
		return "com.fenravio.com";
	}
	
	public String getName()
	{
		return "Cani Cuccioli ed Allevatori";
	}

	public String getVersion()
	{
		return "1.0";
	}
	
	public String getPublisher()
	{
		return "Sample Publisher";
	}
	
	public String getUrl()
	{
		return "www.app-maker.example";
	}
	
	public String getCopyright()
	{
		return "2010 by Sample Publisher";
	}
	
	public String getDescription()
	{
		return "Cani Cuccioli ed Allevamenti";
	}
	
	public String getIcon()
	{
		return "fenravio_icona.png";
	}
	
	public boolean isAnalyticsEnabled()
	{
		return true;
	}
	
	public String getGUID()
	{
		return "YOUR_APP_GUID";
	}
	
	public boolean isFullscreen()
	{
		return false;
	}
	
	public boolean isNavBarHidden()
	{
		return false;
	}
}
