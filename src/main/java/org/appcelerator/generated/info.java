/*
 * Shows a web page in the current window: it binds win to Titanium.UI.currentWindow, includes
 * version.js, creates a web view loading info.html, binds it to the global info, adds it to win
 * and finally includes footer.js. exec and call both end in run once a top-level call is active.
 * The two variable names reported by getParamOrVarName, win and info, are the ones
 * ScriptRuntime.initScript declares before the body runs, so the count and names must stay in step
 * with the globals the body binds.
 */
package org.appcelerator.generated;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class info extends NativeFunction implements Script {
	private int functionId=0;
	
	private static Object run(info self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Declares win and info in scope so both setName calls below have slots to assign.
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
        ScriptRuntime.lastStoredScriptable(cx), "version.js", cx, scope);
        // Calls Ti.UI.createWebView with the literal {url: "info.html"}; the 0 in the int array
        // marks url as a plain value property rather than a getter or setter.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "info"),
            OptRuntime.call1
        (ScriptRuntime.getPropFunctionAndThis
                    (ScriptRuntime.getObjectProp
                        (ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope),
                    "createWebView", cx, scope), 
        ScriptRuntime.lastStoredScriptable(cx),
        ScriptRuntime.newObjectLiteral(new Object[]{"url"}, new Object[]{"info.html"}, new int[]{0}, cx, scope), cx, scope),
            cx, scope, "info");
        // win.add(info) looks info up by name, so it depends on the binding made just above.
        oRetVal = OptRuntime.call1
        (ScriptRuntime.getPropFunctionAndThis
                    (ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), 
        ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "info"), cx, scope);
        oRetVal = OptRuntime.call1
        (ScriptRuntime.getPropFunctionAndThis
                    (ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), 
        ScriptRuntime.lastStoredScriptable(cx), "footer.js", cx, scope);
        // The returned value is the result of the footer.js include, the last call to store into
        // oRetVal.
        return oRetVal;
    }

    public static void main(String[] args) {
        OptRuntime.main(new info(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Without a top call, doTopCall establishes one and re-enters call, which then reaches
        // run.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        else {
            return run(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope) {
        // Passes scope as both the scope and this object, with null arguments; run never reads
        // args.
        return call(cx, scope, scope, null);
    }

    @Override
    public String getFunctionName() {
        return "";
    }

    @Override
    public int getLanguageVersion() {
        return Context.VERSION_DEFAULT;
    }

    @Override
    public int getParamAndVarCount() {
        // Two script-level names, matching the two cases in getParamOrVarName.
        return 2;
    }

    @Override
    public int getParamCount() {
        return 0;
    }

    @Override
    public boolean getParamOrVarConst(int idx) {
        switch (idx) {
        case 0: return false;
        case 1: return false;
        }
        return false;
    }

    @Override
    public String getParamOrVarName(int idx) {
        // Index 1 is info; index 0, and any index outside the declared two, yields win.
        switch (idx) {
        case 1: return "info";
        }
        return "win";
    }

}
