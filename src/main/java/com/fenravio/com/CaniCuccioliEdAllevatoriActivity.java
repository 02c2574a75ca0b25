/*
 * Declares the launch activity; it adds nothing, so all start-up behaviour comes from
 * TiRootActivity.
 */
package com.fenravio.com;

import org.appcelerator.titanium.TiRootActivity;

public class CaniCuccioliEdAllevatoriActivity extends TiRootActivity
{
}
