/*
 * Rhino script function with an empty body: running it only calls ScriptRuntime.initScript, which
 * has no variables to declare since getParamAndVarCount is 0, and returns undefined. exec passes
 * scope as both scope and this; call first goes through doTopCall when no top-level call is
 * active, which calls back into call so that runScript runs on the second pass.
 */
package org.appcelerator.generated;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class header extends NativeFunction implements Script {

	private static Object runScript(header script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
return Undefined.instance;
    }

    private int functionId;

    public header()
    {
        this.functionId = 0;
    }

    /**
     * Runs the script from a command line through OptRuntime.main.
     */
    public static void main(String[] args)
    {
        OptRuntime.main(new header(), args);
    }

    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Object result;
        if (!ScriptRuntime.hasTopCall(cx)) {
            result = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        } else {
            result = runScript(this, cx, scope, thisObj, args);
        }

        return result;
    }

    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    public String getFunctionName()
    {
        return "";
    }

    public int getParamCount()
    {
        return 0;
    }

    /**
     * Zero variables, matching getParamOrVarName returning null for every index.
     */
    public int getParamAndVarCount()
    {
        return 0;
    }

    public int getLanguageVersion()
    {
        return Context.VERSION_DEFAULT;
    }

    public boolean getParamOrVarConst(int index)
    {
        return false;
    }

    public String getParamOrVarName(int index)
    {
        return null;
    }


}
