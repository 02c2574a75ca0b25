/*
 * Stand-in of the Titanium runtime: a method of a runtime object, callable from the scripts.
 */
package org.appcelerator.titanium;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class TiFunction extends BaseFunction
{
	public interface Body
	{
		Object call(Context cx, Scriptable scope, Object[] args);
	}

	private final Body body;

	public TiFunction(Body body)
	{
		this.body = body;
	}

	@Override
	public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		return body.call(cx, scope, args);
	}
}
