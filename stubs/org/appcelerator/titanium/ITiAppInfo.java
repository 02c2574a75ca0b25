/*
 * Stand-in of the Titanium runtime (written for this project; the real runtime is served by no
 * registry): the application's metadata, as far as the runtime stand-in reads it.
 */
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getName();

	boolean isFullscreen();

	boolean isNavBarHidden();
}
