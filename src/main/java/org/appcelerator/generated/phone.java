/*
 * Runs a Titanium screen script on Rhino, with one class serving as four JavaScript functions
 * chosen by functionId. The main body (id 0) binds the window, an activity indicator and the
 * network object. It then either shows an offline alert or starts an HTTP GET whose onload handler
 * (id 1) parses the returned XML into table rows of thumbnails. That handler registers a row-click
 * handler (id 2), which opens the row's link in a modal web view window and registers a close
 * handler (id 3) for it. Each nested handler is created with its enclosing scope as parent, so
 * names such as data, actInd and w are found through that scope chain when the handler runs.
 */
package org.appcelerator.generated;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Node;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Rhino function object whose behaviour depends on functionId: call dispatches to one of four
 * static bodies, and the metadata getters report each body's parameters and locals, keyed by the
 * same id.
 */
public class phone extends NativeFunction implements Script
{

    /**
     * Height given to createActivityIndicator; object-literal values travel in an Object array, so
     * the number is held boxed.
     */
    static private Integer activityIndicatorHeight = new Integer(50);
    /**
     * Width given to createActivityIndicator alongside the height above.
     */
    static private Integer activityIndicatorWidth = new Integer(10);

    // Main script: sets up the window and loads the photo feed when the network is online
    static private Object script_main(phone script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Declares the top-level variables that getParamOrVarName lists for id 0 (win, actInd,
        // network, data, xhr) in scope before any statement runs, so the later bind and setName
        // calls find them.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);

        // var win = Titanium.UI.currentWindow;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "win"),
                ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope),
                cx, scope, "win");

        // Ti.include(...)
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx), "../version.js", cx, scope);
        // getPropFunctionAndThis stores the object that owns the method, Ti here, and
        // lastStoredScriptable reads it back as this; the two must run with no other property call
        // between them. The includes run in order, version.js before date.js.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx), "../js/date.js", cx, scope);

        // var actInd = Titanium.UI.createActivityIndicator({...});
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "actInd"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createActivityIndicator", cx, scope),
                        ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[] {"height", "width", "message"},
                                new Object[] {activityIndicatorHeight, activityIndicatorWidth, "Loading"}, new int[] {0, 0, 0}, cx, scope),
                        cx, scope),
                cx, scope, "actInd");

        // var network = Titanium.Network;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "network"),
                ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Network", cx, scope),
                cx, scope, "network");

        // If
        if ( ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "network"), "online", cx, scope), Boolean.FALSE ) )
        {
            // Offline: show an alert dialog
            OptRuntime.callProp0(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createAlertDialog", cx, scope),
                            ScriptRuntime.lastStoredScriptable(cx),
                            ScriptRuntime.newObjectLiteral(new Object[] {"title", "message", "buttonNames"},
                                    new Object[] {"Connessione Internet Assente", "Connettiti per proseguire.", OptRuntime.newArrayLiteral(new Object[] {"Close"}, null, 0, cx, scope)},
                                    new int[] {0, 0, 0}, cx, scope),
                            cx, scope),
                    "show", cx, scope);
        }
        // else
        else {
            // actInd.show();
            OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "actInd"), "show", cx, scope);

            // var data = [];
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "data"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "data");

            // var xhr = Ti.Network.createHTTPClient();
            ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "xhr"),
                    OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Network", cx, scope), "createHTTPClient", cx, scope),
                    cx, scope, "xhr");

            // xhr.open("GET", ...);
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "xhr"), "open", cx, scope),
                    ScriptRuntime.lastStoredScriptable(cx), "GET", "http://www.photo-feed.example/feed/foto1.asp", cx, scope);

            // Method define: onload
            Object xhr = ScriptRuntime.name(cx, scope, "xhr");
            // Id 1 selects the onload body; it is parented to the main scope, so inside the
            // handler data, actInd and Titanium resolve to the top-level bindings.
            phone loadHandler = new phone(scope, cx, 1);
            // Hands the main script object down; nested handlers copy this same reference rather
            // than pointing at the handler that created them.
            loadHandler.parentScript = script;
            // onload is set before send below, so the handler is already attached when the request
            // goes out.
            ScriptRuntime.setObjectProp(xhr, "onload", loadHandler, cx);

            // xhr.send();
            OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "xhr"), "send", cx, scope);
        }

        // Ti.include("../footer.js");
        return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope),
                ScriptRuntime.lastStoredScriptable(cx), "../footer.js", cx, scope);
    }


    // xhr.onload: builds a table of thumbnails from the feed
    static private Object
script_xhr
(phone script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
    // Builds the handler's local scope for its 11 parameters and locals, parented to the main
    // scope it was created with. thisObj is the HTTP client, which is how this.responseText and
    // this.responseXML are read.
    Scriptable activation = ScriptRuntime.createFunctionActivation(script, script.getParentScope(), args);
    // Paired with exitActivationFunction in the finally below, which runs whether the body returns
    // normally or throws.
    ScriptRuntime.enterActivationFunction(cx, activation);
    try {
        // The inner try turns JavaScript errors from parsing or UI calls into an alert, while the
        // outer finally still restores the activation state.
        try {
            // Ti.API.info(this.responseText);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "API", cx, activation), "info", cx, activation),
                    ScriptRuntime.lastStoredScriptable(cx),
                    ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, activation);

            // var doc = this.responseXML.documentElement;
            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "doc"),
                    ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(thisObj, "responseXML", cx), "documentElement", cx, activation),
                    cx, activation, "doc");

            // var items = doc.getElementsByTagName("item");
            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "items"),
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "doc"), "getElementsByTagName", cx, activation),
                            ScriptRuntime.lastStoredScriptable(cx), "item", cx, activation),
                    cx, activation, "items");

            // var x = 0;
            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "x"), OptRuntime.zeroObj, cx, activation, "x");

            // var doctitle = doc.evaluate("//channel/title/text()").item(0).nodeValue;
            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "doctitle"),
                    ScriptRuntime.getObjectProp(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "doc"), "evaluate", cx, activation),
                                            ScriptRuntime.lastStoredScriptable(cx), "//channel/title/text()", cx, activation),
                                    "item", cx, activation),
                            ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, activation),
                            "nodeValue", cx, activation),
                    cx, activation, "doctitle");

            // for (var c = 0; c < items.length; c++)
            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "c"), OptRuntime.zeroObj, cx, activation, "c");
            // items.length is read again on every pass. c is advanced at the bottom, after the
            // thumbnail check, so an item without thumbnails is skipped but still counted.
            while ( ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, activation, "c"),
                    ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "items"), "length", cx, activation)) )
            {
                // var item = items.item(c);
                ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "item"),
                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "items"), "item", cx, activation),
                                ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "c"), cx, activation),
                        cx, activation, "item");

                // var thumbnails = item.getElementsByTagName("media:thumbnail");
                ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "thumbnails"),
                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "item"), "getElementsByTagName", cx, activation),
                                ScriptRuntime.lastStoredScriptable(cx), "media:thumbnail", cx, activation),
                        cx, activation, "thumbnails");

                // if (thumbnails && thumbnails.length > 0)
                if ( ScriptRuntime.toBoolean(ScriptRuntime.name(cx, activation, "thumbnails")) )
                {
                    // Together with the truthiness test above this is thumbnails &&
                    // thumbnails.length > 0: length is read only for a truthy list, and an empty
                    // list adds no row.
                    Object thumbnailCount = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "thumbnails"), "length", cx, activation);
                    // Rows go to data[x++] and x grows only inside this branch, so data stays
                    // dense. With three items where only the second has no thumbnails, rows from
                    // items 0 and 2 land in data[0] and data[1].
                    if ( ScriptRuntime.cmp_LT(OptRuntime.zeroObj, thumbnailCount) )
                    {
                        // var media = item.getElementsByTagName("link").item(0).text;
                        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "media"),
                                ScriptRuntime.getObjectProp(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "item"), "getElementsByTagName", cx, activation),
                                                        ScriptRuntime.lastStoredScriptable(cx), "link", cx, activation),
                                                "item", cx, activation),
                                        ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, activation),
                                        "text", cx, activation),
                                cx, activation, "media");

                        // var row = Ti.UI.createTableViewRow({height: "auto"});
                        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "row"),
                                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation), "createTableViewRow", cx, activation),
                                        ScriptRuntime.lastStoredScriptable(cx),
                                        ScriptRuntime.newObjectLiteral(new Object[] {"height"}, new Object[] {"auto"}, new int[] {0}, cx, activation),
                                        cx, activation),
                                cx, activation, "row");

                        // var img = Ti.UI.createImageView({...});
                        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "img"),
                                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation), "createImageView", cx, activation),
                                        ScriptRuntime.lastStoredScriptable(cx),
                                        ScriptRuntime.newObjectLiteral(new Object[] {"image", "left", "height"},
                                                new Object[] {ScriptRuntime.name(cx, activation, "media"), OptRuntime.zeroObj, "auto"},
                                                new int[] {0, 0, 0}, cx, activation),
                                        cx, activation),
                                cx, activation, "img");

                        // row.add(img);
                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "row"), "add", cx, activation),
                                ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "img"), cx, activation);

                        // data[x++] = row;
                        ScriptRuntime.setObjectElem(ScriptRuntime.name(cx, activation, "data"),
                                ScriptRuntime.nameIncrDecr(activation, "x", cx, Node.POST_FLAG),
                                ScriptRuntime.name(cx, activation, "row"), cx);

                        // row.media = item.getElementsByTagName("link").item(0).text;
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "row"), "media",
                                ScriptRuntime.getObjectProp(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "item"), "getElementsByTagName", cx, activation),
                                                        ScriptRuntime.lastStoredScriptable(cx), "link", cx, activation),
                                                "item", cx, activation),
                                        ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, activation),
                                        "text", cx, activation),
                                cx);
                    }
                }
                // Loop step c++, run for every item whether or not a row was added.
                ScriptRuntime.nameIncrDecr(activation, "c", cx, Node.POST_FLAG);
            }

            // var tableview = Titanium.UI.createTableView({...});
            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "tableview"),
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createTableView", cx, activation),
                            ScriptRuntime.lastStoredScriptable(cx),
                            ScriptRuntime.newObjectLiteral(new Object[] {"data", "backgroundColor", "separatorColor"},
                                    new Object[] {ScriptRuntime.name(cx, activation, "data"), "transparent", "transparent"},
                                    new int[] {0, 0, 0}, cx, activation),
                            cx, activation),
                    cx, activation, "tableview");

            // Titanium.UI.currentWindow.add(tableview);
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "currentWindow", cx, activation), "add", cx, activation),
                    ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "tableview"), cx, activation);

            // actInd.hide();
            OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "actInd"), "hide", cx, activation);

            // tableview.addEventListener("click", ...);
            Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "tableview"), "addEventListener", cx, activation);
            // Captured right after getPropFunctionAndThis stored tableview as the call's this; a
            // later property call would overwrite that stored object.
            Scriptable listenerTarget = ScriptRuntime.lastStoredScriptable(cx);
            // Id 2 builds the row-click handler with this activation as parent, so its body sees
            // the onload locals as well as the main scope.
            phone rowHandler = new phone(activation, cx, 2);
            // Copies the main script reference rather than this handler's own object.
            rowHandler.parentScript = script.parentScript;
            // The handler runs later, once per click, with the click event as its single argument
            // e.
            OptRuntime.call2(addEventListener, listenerTarget, "click", rowHandler, cx, activation);
        }
        catch (JavaScriptException | EvaluatorException | EcmaError e) {
            // catch (E) { actInd.hide(); alert(E); }
            Scriptable catchScope = ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(e, null, "E", cx, activation), cx, activation);
            // The catch scope binds the thrown error to E and is entered as a with-scope, so names
            // are looked up in it first and then in the activation.
            OptRuntime.callProp0(ScriptRuntime.name(cx, catchScope, "actInd"), "hide", cx, catchScope);
            // alert is found by name through the catch scope and called with the error as its only
            // argument.
            OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, catchScope, "E")}, "alert", cx, catchScope);
            // Leaves the with-scope so the context's scope stack is back to what it was on entry
            // to the catch.
            ScriptRuntime.leaveWith(catchScope);
        }
        // Returns undefined whether the try finished or the catch ran.
        return Undefined.instance;
    }
    finally {
        // Restores the context's previous activation even when an error escapes both the try and
        // the catch.
        ScriptRuntime.exitActivationFunction(cx);
    }
}



    // Row click: opens the linked page in a modal window with a close button
    static private Object
script_row
(phone script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
    // The activation holds parameter e (from args[0]) and the locals w, wb and b; its parent is
    // the onload activation this handler was created in.
    Scriptable activation = ScriptRuntime.createFunctionActivation(script, script.getParentScope(), args);
    ScriptRuntime.enterActivationFunction(cx, activation);
    try {

        // var w = Ti.UI.createWindow({backgroundColor: "#000000", title: e.row.title});
        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "w"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation), "createWindow", cx, activation),
                        ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor", "title"},
                                new Object[] {"#000000", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "e"), "row", cx, activation), "title", cx, activation)},
                                new int[] {0, 0}, cx, activation),
                        cx, activation),
                cx, activation, "w");

        // var wb = Ti.UI.createWebView({backgroundColor: "#000000", url: e.row.media});
        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "wb"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation), "createWebView", cx, activation),
                        ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor", "url"},
                                new Object[] {"#000000", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "e"), "row", cx, activation), "media", cx, activation)},
                                new int[] {0, 0}, cx, activation),
                        cx, activation),
                cx, activation, "wb");

        // w.add(wb);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "w"), "add", cx, activation),
                ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "wb"), cx, activation);

        // actInd.show();
        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "actInd"), "show", cx, activation);

        // var b = Titanium.UI.createButton({title: "Close", style: Titanium.UI.iPhone.SystemButtonStyle.PLAIN});
        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "b"),
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createButton", cx, activation),
                        ScriptRuntime.lastStoredScriptable(cx),
                        ScriptRuntime.newObjectLiteral(new Object[] {"title", "style"},
                                new Object[] {"Close",
                                        ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "iPhone", cx, activation), "SystemButtonStyle", cx, activation), "PLAIN", cx, activation)},
                                new int[] {0, 0}, cx, activation),
                        cx, activation),
                cx, activation, "b");

        // w.setLeftNavButton(b);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "w"), "setLeftNavButton", cx, activation),
                ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "b"), cx, activation);

        // b.addEventListener("click", ...);
        Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "b"), "addEventListener", cx, activation);
        // Read straight after looking up addEventListener on b, for the same reason as in the
        // onload handler.
        Scriptable listenerTarget = ScriptRuntime.lastStoredScriptable(cx);
        // Id 3 is parented to this click's activation, so each close handler finds the w of the
        // window opened by that same click.
        phone closeHandler = new phone(activation, cx, 3);
        closeHandler.parentScript = script.parentScript;
        OptRuntime.call2(addEventListener, listenerTarget, "click", closeHandler, cx, activation);

        // w.open({modal: true});
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "w"), "open", cx, activation),
                ScriptRuntime.lastStoredScriptable(cx),
                ScriptRuntime.newObjectLiteral(new Object[] {"modal"}, new Object[] {Boolean.TRUE}, new int[] {0}, cx, activation),
                cx, activation);

        // actInd.hide();
        OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "actInd"), "hide", cx, activation);
        // actInd is shown and hidden within this one call, around building and opening the window.
        return Undefined.instance;
    }
    finally {
        ScriptRuntime.exitActivationFunction(cx);
    }
}



    // Close button click: w.close();
    static private Object
script_close
(phone script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
    // The close body declares no locals and makes no activation; w is looked up through the
    // row-click activation this function was created in.
    Scriptable parentScope = script.getParentScope();
    OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "w"), "close", cx, parentScope);
    return Undefined.instance;
}



    /**
     * Command-line entry point: OptRuntime.main runs a fresh id-0 instance as a script with the
     * given arguments.
     */
    public static void main( String[] args ) {
        OptRuntime.main(new phone(), args);
    }

    /**
     * When no top-level call is in progress, doTopCall sets that state up and calls back into this
     * method, and on that second pass the switch runs the body chosen by functionId.
     */
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Object result;
        if (!ScriptRuntime.hasTopCall(cx)) {
            result = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        } else {
            switch (functionId) {
case 1:
result = script_xhr(this, cx, scope, thisObj, args);
break;

case 2:
result = script_row(this, cx, scope, thisObj, args);
break;

case 3:
result = script_close(this, cx, scope, thisObj, args);
break;

// Id 0, and any id outside 1 to 3, runs the main body.
default:
result = script_main(this, cx, scope, thisObj, args);
break;

            }
        }
        return result;
    }

    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        // Running as a script passes the scope as both scope and this, with no arguments; for an
        // id-0 instance call then takes the default branch.
        return call(cx, scope, scope, null);
    }


    /**
     * Rhino's default language version is reported for every id.
     */
    @Override
    public int getLanguageVersion() {
        return Context.VERSION_DEFAULT;
    }
    /**
     * Only the row-click handler (id 2) declares a parameter, e; the others take none.
     */
    @Override
    public int getParamCount() {
        switch (this.functionId) {
case 1:
return 0;

case 2:
return 1;

case 3:
return 0;

default:
return 0;

        }
    }

    /**
     * Counts parameters plus locals per id and must match the names from getParamOrVarName; id 1,
     * for example, has 11 names from doc to tableview.
     */
    @Override
    public int getParamAndVarCount() {
        switch (this.functionId) {
case 1:
return 11;

case 2:
return 4;

case 3:
return 0;

default:
return 5;

        }
    }

    /**
     * Index 0 falls to the default arm of each inner switch, so doc, e and win come first, and an
     * index past the end also returns that first name. Id 3 has no names and returns null.
     */
    @Override
    public String getParamOrVarName(int index) {
        switch (this.functionId) {
case 1:
switch (index) {
case 1: return "items";
case 2: return "x";
case 3: return "doctitle";
case 4: return "c";
case 5: return "item";
case 6: return "thumbnails";
case 7: return "media";
case 8: return "row";
case 9: return "img";
case 10: return "tableview";
default: return "doc";
}

case 2:
switch (index) {
case 1: return "w";
case 2: return "wb";
case 3: return "b";
default: return "e";
}

case 3:
return null;

default:
switch (index) {
case 1: return "actInd";
case 2: return "network";
case 3: return "data";
case 4: return "xhr";
default: return "win";
}

        }
    }

    /**
     * Every id reports an empty name, so all four bodies are anonymous functions.
     */
    @Override
    public String getFunctionName() {
      switch (functionId) {
case 1:
return "";

case 2:
return "";

case 3:
return "";

default:
return "";

        }
    }

    /**
     * Every inner switch is empty, so no parameter or local of any id is reported as const.
     */
    @Override
    public boolean getParamOrVarConst(int index) {
      switch (functionId) {
case 1:
switch (index) {}
break;

case 2:
switch (index) {}
break;

case 3:
switch (index) {}
break;

default:
switch (index) {}
break;

      }
      return false;
    }

    /**
     * Creates the top-level script with id 0; unlike the three-argument constructor it does not
     * call initScriptFunction.
     */
    public phone()
    {
        this.functionId = 0;
    }

    // Creates the function object for the nested function with the given id
    public phone(Scriptable scope, Context cx, int id)
    {
        // functionId stays fixed for the life of the object and decides which body call runs.
        this.functionId = id;
        switch(id) {
case 2:
initRowHandler(cx, scope);
break;

case 3:
initCloseHandler(cx, scope);
break;

// Id 1, and any id other than 2 or 3, takes this arm.
default:
initLoadHandler(cx, scope);
break;

        }

    }

    /**
     * All three init methods make the same call, attaching this function to scope as its parent
     * scope; that is what getParentScope returns in the handler bodies.
     */
    private final void initLoadHandler(Context cx, Scriptable scope)
    {
        this.initScriptFunction(cx, scope);
    }

    private final void initRowHandler(Context cx, Scriptable scope)
    {
        this.initScriptFunction(cx, scope);
    }

    private final void initCloseHandler(Context cx, Scriptable scope)
    {
        this.initScriptFunction(cx, scope);
    }

    /**
     * Reference to the id-0 script object, set on each nested handler when it is created.
     */
    private phone parentScript;
    /**
     * Selects the body: 0 main, 1 onload, 2 row click, 3 close click.
     */
    private int functionId;
}
