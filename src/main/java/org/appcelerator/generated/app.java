/*
 * Runs the application's startup script as a Rhino NativeFunction: runScript builds a tab group
 * and five window and tab pairs through Titanium.UI, adds the tabs, registers an open listener,
 * selects the first tab and opens the group. One class serves two function objects told apart by
 * functionId: 0 is the top-level script and 1 is the listener body. call dispatches on that id,
 * and getParamAndVarCount and getParamOrVarName describe the top-level variables so
 * ScriptRuntime.initScript can declare them before the body assigns them.
 */
package org.appcelerator.generated;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class app extends NativeFunction implements Script {

	/**
	 * Top-level body; each statement looks names up in scope, calls a Titanium.UI factory and
	 * stores the result under a script variable, so later lines read earlier results by name
	 * rather than through Java locals.
	 */
	private static Object runScript(app script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Declares the twelve names reported by getParamAndVarCount and getParamOrVarName in
        // scope, so the bind and setName pairs below find an existing slot for each variable.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        Object result = Undefined.instance;

ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "view"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx , scope), "createView", cx, scope), cx, scope, "view");
// Java evaluates arguments left to right, so lastStoredScriptable reads the receiver saved by
// getPropFunctionAndThis just before it, here Titanium.UI, and createTabGroup runs with that
// object as this; the int array marks barColor as a plain property, not a getter or setter.
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tabGroup"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx , scope), "createTabGroup", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{ "barColor" }, new Object[]{ "#666" }, new int[]{ 0 }, cx, scope), cx, scope), cx, scope, "tabGroup");
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win0"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx , scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{ "title", "url", "backgroundImage" }, new Object[]{ "Home", "home.js", "bg2.png" }, new int[]{ 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "win0");
// Each tab reads its window back by name, so every winN must be assigned before the tabN that uses
// it, as in the pairs below.
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tab0"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx , scope), "createTab", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{ "icon", "title", "window" }, new Object[]{ "images/icons/home.png", "Home", ScriptRuntime.name(cx, scope, "win0") }, new int[]{ 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "tab0");
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win1"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx , scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{ "title", "url", "backgroundImage" }, new Object[]{ "Allevatori", "main_windows/xml_rss.js", "bg.png" }, new int[]{ 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "win1");
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tab1"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx , scope), "createTab", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{ "icon", "title", "window" }, new Object[]{ "images/icons/allevatori.png", "Allevatori", ScriptRuntime.name(cx, scope, "win1") }, new int[]{ 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "tab1");
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win2"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx , scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{ "title", "url", "backgroundImage" }, new Object[]{ "Cani", "main_windows/razze_rss.js", "bg.png" }, new int[]{ 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "win2");
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tab2"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx , scope), "createTab", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{ "icon", "title", "window" }, new Object[]{ "images/icons/cani.png", "Cani", ScriptRuntime.name(cx, scope, "win2") }, new int[]{ 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "tab2");
// Key order differs from the windows above, but the literal sets the same three properties.
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win3"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx , scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{ "title", "backgroundImage", "url" }, new Object[]{ "Foto", "bg.png", "phone.js" }, new int[]{ 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "win3");
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tab3"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx , scope), "createTab", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{ "icon", "title", "window" }, new Object[]{ "images/icons/foto.png", "Foto", ScriptRuntime.name(cx, scope, "win3") }, new int[]{ 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "tab3");
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win4"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx , scope), "createWindow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{ "title", "backgroundImage", "url" }, new Object[]{ "Cuccioli", "bg.png", "info.js" }, new int[]{ 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "win4");
ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tab4"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx , scope), "createTab", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{ "icon", "title", "window" }, new Object[]{ "images/icons/info.png", "Info", ScriptRuntime.name(cx, scope, "win4") }, new int[]{ 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "tab4");
// Tabs are added in order tab0 to tab4, so the index 0 passed to setActiveTab below picks the Home
// tab.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "addTab", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tab0"), cx, scope);
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "addTab", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tab1"), cx, scope);
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "addTab", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tab2"), cx, scope);
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "addTab", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tab3"), cx, scope);
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "addTab", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tab4"), cx, scope);
// Function and receiver are held in locals because the listener object is built between looking up
// addEventListener and calling it.
Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "addEventListener", cx, scope);
Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(cx);
// Id 1 makes this object's call run onTabGroupOpen; the constructor binds it to the current scope.
app openListener = new app(scope, cx, 1);
openListener.parentScript = script;
// Registers the listener for the tab group's open event before the group is opened at the end.
OptRuntime.call2(addEventListener, listenerThis, "open", openListener, cx, scope);
// OptRuntime.zeroObj is the boxed number 0.
OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "setActiveTab", cx, scope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, scope);
// The value returned by open becomes the script's result; the transition is read from
// Titanium.UI.iPhone.AnimationStyle.CURL_UP.
return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{ "transition" }, new Object[]{ ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx , scope), "iPhone", cx , scope), "AnimationStyle", cx , scope), "CURL_UP", cx , scope) }, new int[]{ 0 }, cx, scope), cx, scope);
    }

    // Body of the tab group's "open" listener; it does nothing.
    private static Object onTabGroupOpen(app script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
      script.getParentScope();
return Undefined.instance;
}

    /**
     * Script object that created this function; runScript sets it only on the id-1 listener.
     */
    private app parentScript;

    /**
     * Selects the body run by call: 1 runs onTabGroupOpen, and 0 or any other value runs
     * runScript.
     */
    private int functionId;

    /**
     * Top-level script instance with id 0; unlike the other constructor it binds no scope, which
     * exec and call receive as arguments instead.
     */
    public app()
    {
        this.functionId = 0;
    }

    public app(Scriptable scope, Context cx, int id)
    {
        this.functionId = id;
        // Binds the function to its parent scope, which onTabGroupOpen reads back through
        // getParentScope.
        initFunction(cx, scope);
    }

    /**
     * Delegates to Rhino's initScriptFunction, which ties this function object to scope.
     */
    private final void initFunction(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }

    /**
     * Runs the top-level script from a command line through OptRuntime.main, passing the arguments
     * on.
     */
    public static void main(String[] args)
    {
        OptRuntime.main(new app(), args);
    }

    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Object result;
        // Without an active top-level call, doTopCall sets one up and calls back into this method,
        // so the switch below runs on that second pass.
        if (!ScriptRuntime.hasTopCall(cx)) {
            result = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        } else {
            switch (functionId) {
              case 1: {
                    result = onTabGroupOpen(this, cx, scope, thisObj, args);
                    break;
                }
              default: {
                    result = runScript(this, cx, scope, thisObj, args);
                }
            }
        }

        return result;
    }

    /**
     * Script entry point: scope doubles as this, and args is null, which runScript never reads.
     */
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    /**
     * Empty name: both the script and the listener are anonymous.
     */
    public String getFunctionName()
    {
        return "";
    }

    /**
     * Neither body takes parameters, so every slot counted by getParamAndVarCount is a variable.
     */
    public int getParamCount()
    {
        return 0;
    }

    /**
     * Twelve matches the names listed in getParamOrVarName for the top-level script; the listener
     * declares none.
     */
    public int getParamAndVarCount()
    {
        switch (functionId) {
          case 1: {
                return 0;
            }
        }

        return 12;
    }

    public int getLanguageVersion()
    {
        return Context.VERSION_DEFAULT;
    }

    public boolean getParamOrVarConst(int index)
    {
        return false;
    }

    /**
     * For id 1 there are no names and null is returned.
     */
    public String getParamOrVarName(int index)
    {
        switch (functionId) {
          case 1: {
                return null;
            }
        }

        String[] n = {"view","tabGroup","win0","tab0","win1","tab1","win2","tab2","win3","tab3","win4","tab4"};
        // Indexes outside 0 to 11 fall back to view, the first name, instead of failing; index 12
        // returns view.
        return index >= 0 && index < n.length ? n[index] : "view";
    }


}
