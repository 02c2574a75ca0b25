/*
 * Stand-in of the Titanium runtime: the launcher activity's base. It takes its title and window
 * style from the AppInfo and runs app.js.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class TiRootActivity extends Activity
{
	private TiScriptRunner runtime;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		ITiAppInfo appInfo = ((TiApplication) getApplication()).appInfo;
		if (appInfo.isNavBarHidden()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		if (appInfo.isFullscreen()) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		super.onCreate(savedInstanceState);
		setTitle(appInfo.getName());
		runtime = new TiScriptRunner(this);
		runtime.run("app.js", null);
	}

	public TiScriptRunner getRuntime()
	{
		return runtime;
	}
}
