/*
 * Builds a menu in the current window: a grouped table with three rows, each row carrying a title
 * and a script path under test, plus a click handler that opens the tapped row's script in a new
 * window on the current tab. The click handler is another instance of this same class with
 * functionId 1, so call dispatches on functionId to either run (the script body) or onClick. The
 * metadata methods switch on the same id, reporting win, data and tableview for the script and e
 * and win for the handler, which is what ScriptRuntime.initScript relies on to declare variables.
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

public class map extends NativeFunction implements Script {
	/**
	 * Vertical offset of 50 passed as the table view's top property; static, so every instance
	 * shares it.
	 */
	private static Integer top=new Integer(50);
	/**
	 * On a click handler, the script instance that created it; instances built by the no-argument
	 * constructor leave it null.
	 */
	private map parent;
	/**
	 * Selects which body call runs: 0 for the script, 1 for the click handler; also picks the
	 * answers given by the metadata methods.
	 */
	private int functionId=0;
	
	private static Object run(map self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Declares win, data and tableview, the three names reported for functionId 0, before any
        // of them is assigned.
        ScriptRuntime.initScript(self, thisObj, cx, scope, false);
        Object oRetVal = Undefined.instance;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"),
            ScriptRuntime.getObjectProp
                (ScriptRuntime.getObjectProp
                    (ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope),
                "currentWindow", cx, scope), cx, scope, "win");
        // Calls Titanium.UI.setBackgroundColor with "transparent" before the includes and widgets
        // are set up.
        oRetVal = OptRuntime.call1
        (ScriptRuntime.getPropFunctionAndThis
                    (ScriptRuntime.getObjectProp
                        (ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope),
                    "setBackgroundColor", cx, scope), 
        ScriptRuntime.lastStoredScriptable(cx), "transparent", cx, scope);
        oRetVal = OptRuntime.call1
        (ScriptRuntime.getPropFunctionAndThis
                    (ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), 
        ScriptRuntime.lastStoredScriptable(cx), "version.js", cx, scope);
        // Three row literals, each {title, hasChild: true, test}; the second, for example, has
        // title "Cerca per stato" and test "maps/countries.js", the value onClick later opens.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "data"),
            OptRuntime.newArrayLiteral
                (new Object[]{ScriptRuntime.newObjectLiteral(new Object[]{"title",
                                                          "hasChild",
                                                          "test"}, new Object[]{"Cerca per vicinanza",
                                                          Boolean.TRUE,
                                                          "maps/nearly.js"}, new int[]{0, 0, 0}, cx, scope),ScriptRuntime.newObjectLiteral(new Object[]{"title",
                                                          "hasChild",
                                                          "test"}, new Object[]{"Cerca per stato",
                                                          Boolean.TRUE,
                                                          "maps/countries.js"}, new int[]{0, 0, 0}, cx, scope),ScriptRuntime.newObjectLiteral(new Object[]{"title",
                                                          "hasChild",
                                                          "test"}, new Object[]{"Cerca con la mappa",
                                                          Boolean.TRUE,
                                                          "maps/map_view.js"}, new int[]{0, 0, 0}, cx, scope)}, null, 0, cx, scope),
            cx, scope, "data");
        // The seven keys, the seven values and the seven zero flags are matched by index, so
        // adding a property means extending all three arrays together; style is read from
        // Titanium.UI.iPhone.TableViewStyle.GROUPED.
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableview"),
            OptRuntime.call1
        (ScriptRuntime.getPropFunctionAndThis
                    (ScriptRuntime.getObjectProp
                        (ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope),
                    "createTableView", cx, scope), 
        ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.newObjectLiteral(new Object[]{"data",
                                     "style",
                                     "headerTitle",
                                     "backgroundColor",
                                     "rowBackgroundColor",
                                     "layout",
                                     "top"}, new Object[]{ScriptRuntime.name(cx, scope, "data"),
                                     ScriptRuntime.getObjectProp
                                         (ScriptRuntime.getObjectProp
                                             (ScriptRuntime.getObjectProp
                                                 (ScriptRuntime.getObjectProp
                                                     (ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope),
                                                 "iPhone", cx, scope),
                                             "TableViewStyle", cx, scope),
                                         "GROUPED", cx, scope),
                                     "Strumenti per nitrox",
                                     "transparent",
                                     "white",
                                     "vertical",
                                     top}, new int[]{0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope),
            cx, scope, "tableview");
        // Looked up before the handler is built so the this object it stores can be captured
        // immediately after.
        Callable addEventListener = ScriptRuntime.getPropFunctionAndThis
                    (ScriptRuntime.name(cx, scope, "tableview"), "addEventListener", cx, scope);
        // Must be read right after getPropFunctionAndThis, before any other lookup replaces the
        // stored this object.
        Scriptable tableviewObj = ScriptRuntime.lastStoredScriptable(cx);
        // the click handler is this same class running as function 1
        map clickHandler = new map(scope, cx, 1);
        // Links the handler back to the script instance that registered it.
        clickHandler.parent = self;
        // Registers the handler for "click"; when a row is clicked the handler's call runs and,
        // since its functionId is 1, dispatches to onClick.
        oRetVal = OptRuntime.call2
        (addEventListener, 
        tableviewObj, "click", clickHandler, cx, scope);
        // win.add(tableview) looks tableview up by name, so the table must already be bound.
        oRetVal = OptRuntime.call1
        (ScriptRuntime.getPropFunctionAndThis
                    (ScriptRuntime.name(cx, scope, "win"), "add", cx, scope), 
        ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tableview"), cx, scope);
        oRetVal = OptRuntime.call1
        (ScriptRuntime.getPropFunctionAndThis
                    (ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), 
        ScriptRuntime.lastStoredScriptable(cx), "footer.js", cx, scope);
        // Returns the result of the footer.js include, the last call stored in oRetVal.
        return oRetVal;
    }

    // Opens the script named by the tapped row's "test" in a new window on the current tab
    private static Object onClick(map self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Resolves names in the scope handed to the constructor through initScriptFunction, not in
        // the scope argument of this call.
        Scriptable parentScope = self.getParentScope();
         // Pads to one argument so args[0] exists, as undefined, when the event fires with no
         // arguments.
         if (args.length < 1) {
            args = ScriptRuntime.padArguments
                (args, 1);
        }
        Object oRetVal = Undefined.instance;
        // Acts only when rowData.test is truthy; a row without test does nothing. The NoWarn
        // lookup avoids a warning when test is absent.
        if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn
            (ScriptRuntime.getObjectProp(args[0], "rowData", cx, parentScope),
          "test", cx))) {
            // Builds {url: rowData.test, title: rowData.title}; tapping the third row gives url
            // "maps/map_view.js" and title "Cerca con la mappa".
            oRetVal = OptRuntime.call1
            (ScriptRuntime.getPropFunctionAndThis
                        (ScriptRuntime.getObjectProp
                            (ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope),
                        "createWindow", cx, parentScope), 
            ScriptRuntime.lastStoredScriptable(cx),
            ScriptRuntime.newObjectLiteral(new Object[]{"url",
                                     "title"}, new Object[]{ScriptRuntime.getObjectProp
                                         (ScriptRuntime.getObjectProp
                                             (args[0],
                                         "rowData", cx, parentScope),
                                     "test", cx, parentScope),
                                     ScriptRuntime.getObjectProp
                                         (ScriptRuntime.getObjectProp
                                             (args[0],
                                         "rowData", cx, parentScope),
                                     "title", cx, parentScope)}, new int[]{0, 0}, cx, parentScope), cx, parentScope);
            // Here lastStoredScriptable is currentTab; the new window in oRetVal is opened on it
            // with {animated: true}, and open's result is discarded.
            OptRuntime.call2
            (ScriptRuntime.getPropFunctionAndThis
                        (ScriptRuntime.getObjectProp
                            (ScriptRuntime.getObjectProp
                                (ScriptRuntime.name(cx, parentScope, "Titanium"), "UI", cx, parentScope),
                            "currentTab", cx, parentScope),
                        "open", cx, parentScope), 
            ScriptRuntime.lastStoredScriptable(cx), oRetVal,
            ScriptRuntime.newObjectLiteral(new Object[]{"animated"}, new Object[]{Boolean.TRUE}, new int[]{0}, cx, parentScope), cx, parentScope);
        }
        // Always returns undefined, whichever branch ran.
        return Undefined.instance;
    }

    public static void main(String[] args) {
        // Runs the script body through an instance built by the no-argument constructor, with
        // functionId 0.
        OptRuntime.main(new map(), args);
    }

    /**
     * Used for the click handler; initFunction attaches the given scope as parent and sets the
     * function's prototype.
     */
    public map(Scriptable scope, Context cx, int id) {
    	this.functionId=id;
        this.initFunction(cx, scope);
    }

    /**
     * Leaves no parent scope set; used by main, where OptRuntime.main supplies the scope at
     * execution.
     */
    public map() {
    	this.functionId=0;
    }

    private final void initFunction(Context cx, Scriptable scope) {
        
        initScriptFunction(cx, scope);
        
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        } else {
            // Id 1 runs the click handler; any other id runs the script body.
            switch(this.functionId){
            case 1: return onClick(this, cx, scope, thisObj, args);
            default: return run(this, cx, scope, thisObj, args);
            }
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope) {
        // Passes scope as both scope and this object with null arguments; run ignores args.
        return call(cx, scope, scope, null);
    }

    @Override
    public String getFunctionName() {
        switch(this.functionId){
        default: return "";
        }
    }

    @Override
    public int getLanguageVersion() {
        return Context.VERSION_DEFAULT;
    }

    @Override
    public int getParamAndVarCount() {
        // The handler has e and win, so 2; the script has win, data and tableview, so 3.
        switch(this.functionId){
        case 1: return 2;
        default: return 3;
        }
    }

    @Override
    public int getParamCount() {
        // Only the handler takes a parameter, its event argument e.
        switch(this.functionId){
        case 1: return 1;
        default: return 0;
        }
    }

    @Override
    public boolean getParamOrVarConst(int idx) {
        // Every branch returns false, so no declared name is treated as a constant.
        switch(this.functionId){
        case 0: 
        switch (idx) {case 0: return false;}
        return false;
        case 1: 
        switch (idx) {case 0: return false;}
        return false;
        default: return false;
        }
    }

    @Override
    public String getParamOrVarName(int idx) {
        // For the handler index 0 is the parameter e and index 1 is win; for the script 0 is win,
        // 1 data, 2 tableview; out-of-range indexes fall back to e or win.
        switch(this.functionId){
        case 1: 
        switch (idx) {
        case 1: return "win";
        }
        return "e";
        default: 
        switch (idx) {
        case 1: return "data";
        case 2: return "tableview";
        }
        return "win";
        }
    }

}
