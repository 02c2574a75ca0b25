/*
 * Application class whose only added step is to install this package's AppInfo as appInfo after
 * TiApplication.onCreate has run.
 */
package it.fenravio.com;

import org.appcelerator.titanium.TiApplication;

public class CaniCuccioliEdAllevatoriApplication extends TiApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        appInfo = new CaniCuccioliEdAllevatoriAppInfo(this);
    }
}
