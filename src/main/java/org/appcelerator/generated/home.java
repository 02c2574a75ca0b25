/*
 * Runs a page script for the current window: it binds the global win to Titanium.UI.currentWindow,
 * then asks Ti.include to load header.js, version.js and footer.js in that order. Entry comes
 * through exec or call, which make sure a top-level call is active before run executes the body.
 * getParamAndVarCount and getParamOrVarName tell ScriptRuntime.initScript which single variable,
 * win, to declare.
 */
package org.appcelerator.generated;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class home extends NativeFunction implements Script {
	private int functionId=0;
	
	/**
	 * Each Ti.include result overwrites oRetVal, so the value returned is whatever the footer.js
	 * include returned.
	 */
	private static Object run(home self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Declares win in scope from getParamAndVarCount and getParamOrVarName, so the bind below
        // finds a slot to assign.
        ScriptRuntime.initScript(self, thisObj, cx, scope, false);
        Object oRetVal = Undefined.instance;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"),
            ScriptRuntime.getObjectProp
                (ScriptRuntime.getObjectProp
                    (ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope),
                "currentWindow", cx, scope), cx, scope, "win");
        oRetVal = OptRuntime.call1
        (ScriptRuntime.getPropFunctionAndThis
                    (ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), 
        ScriptRuntime.lastStoredScriptable(cx), "header.js", cx, scope);
        oRetVal = OptRuntime.call1
        (ScriptRuntime.getPropFunctionAndThis
                    (ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), 
        ScriptRuntime.lastStoredScriptable(cx), "version.js", cx, scope);
        oRetVal = OptRuntime.call1
        (ScriptRuntime.getPropFunctionAndThis
                    (ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), 
        ScriptRuntime.lastStoredScriptable(cx), "footer.js", cx, scope);
        return oRetVal;
    }

    public static void main(String[] args) {
        OptRuntime.main(new home(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // With no active top call, doTopCall sets one up and calls back into this method, which
        // then takes the run branch.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        else {
            return run(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope) {
        return call(cx, scope, scope, null);
    }

    @Override
    public String getFunctionName() {
        return "";
    }

    @Override
    public int getLanguageVersion() {
        // Running under the default language version.
        return Context.VERSION_DEFAULT;
    }

    @Override
    public int getParamAndVarCount() {
        return 1;
    }

    @Override
    public int getParamCount() {
        return 0;
    }

    @Override
    public boolean getParamOrVarConst(int idx) {
        switch (idx) {case 0: return false;}
        return false;
    }

    @Override
    public String getParamOrVarName(int idx) {
        return "win";
    }

}
