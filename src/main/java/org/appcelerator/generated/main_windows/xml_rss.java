/*
 * Runs a Titanium screen on the Rhino runtime: it fetches an RSS feed over HTTP, turns each feed
 * item that carries a media thumbnail into a table row, and opens a modal web view when a row is
 * tapped. The single class serves as four functions, chosen by the int id: 0 is the top-level
 * script, 1 the HTTP onload handler, 2 the table click handler and 3 the close-button handler, and
 * call dispatches on it. The top-level script stores win, actInd, network, data and xhr in the top
 * scope, and the onload handler fills data and uses actInd from there. Each nested handler is
 * created with the enclosing scope or activation as its parent, so names resolve outward through
 * that chain. Handlers exist only after the code that encloses them creates and registers them, so
 * they run in order: script, then onload, then row click, then close click.
 */
package org.appcelerator.generated.main_windows;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Node;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Serves as both the runnable Script (id 0, entered through exec) and the nested function objects
 * (ids 1 to 3), so the id given at construction fixes the body that call runs and the local names
 * Rhino reserves for it.
 */
public class xml_rss extends NativeFunction implements Script
{

    /**
     * Height of the loading indicator: with OFFSET as its width, the indicator is created 50 high
     * and 10 wide.
     */
    private static Integer ACTIVITY_SIZE = new Integer(50);
    /**
     * Shared inset: it is the indicator's width and the right edge of both text labels in every
     * row.
     */
    private static Integer OFFSET = new Integer(10);
    /**
     * Row height, also given to both image views, so each thumbnail and background strip spans the
     * full 70-unit row.
     */
    private static Integer ROW_HEIGHT = new Integer(70);
    /**
     * Despite its name, this is passed as the left inset of both labels; 100 leaves the 93-wide
     * thumbnail at left 0 uncovered, with a 7-unit gap.
     */
    private static Integer RIGHT_OFFSET = new Integer(100);
    /**
     * The title label's stacking order; INFO_Z_INDEX is higher, so where the two labels overlap
     * the city label is drawn on top.
     */
    private static Integer LABEL_Z_INDEX = new Integer(2);
    private static Integer INFO_Z_INDEX = new Integer(3);
    /**
     * The city label is pinned to bottom 0 with this height, so in a 70-high row it covers the
     * band from 56 to 70.
     */
    private static Integer INFO_HEIGHT = new Integer(14);

    //image
    private static Integer IMAGE_WIDTH = new Integer(93);
    /**
     * Width of the background strip pinned to the right edge of each row; the thumbnail is 93 wide
     * at the left.
     */
    private static Integer BG_WIDTH = new Integer(53);

    /**
     * Body of id 0. It reads the current window, includes two helper scripts, and creates the
     * loading indicator. It then either starts the feed request or shows an offline alert, and
     * finally includes the footer script and returns that call's result.
     */
    private static Object runScript(xml_rss fn, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Declares the top-level variables listed by getParamOrVarName for id 0 (win, actInd,
        // network, data, xhr) on the scope, so each later bind finds them there rather than
        // creating stray names.
        ScriptRuntime.initScript(fn, thisObj, cx, scope, false);

        // win = Titanium.UI.currentWindow;
        Scriptable t6 = ScriptRuntime.bind(cx, scope, "win");
        Object t2 = ScriptRuntime.name(cx, scope, "Titanium");
        Object t3 = ScriptRuntime.getObjectProp(t2, "UI", cx, scope);
        Object t5 = ScriptRuntime.getObjectProp(t3, "currentWindow", cx, scope);
        // setName writes into whichever scope the earlier bind located, here the top scope that
        // initScript prepared.
        ScriptRuntime.setName(t6, t5, cx, scope, "win");

        // Ti.include("../version.js");
        Object t8 = ScriptRuntime.name(cx, scope, "Ti");
        // getPropFunctionAndThis returns the function and leaves its this-object stored in the
        // Context; lastStoredScriptable must be read right after it, before any other lookup can
        // overwrite that stored value.
        Callable t9 = ScriptRuntime.getPropFunctionAndThis(t8, "include", cx, scope);
        Scriptable t10 = ScriptRuntime.lastStoredScriptable(cx);
        // The include path is resolved relative to the running script, and both includes finish
        // before the indicator is created.
        OptRuntime.call1(t9, t10, "../version.js", cx, scope);

        // Ti.include("../js/date.js");
        Object t12 = ScriptRuntime.name(cx, scope, "Ti");
        Callable t13 = ScriptRuntime.getPropFunctionAndThis(t12, "include", cx, scope);
        Scriptable t14 = ScriptRuntime.lastStoredScriptable(cx);
        OptRuntime.call1(t13, t14, "../js/date.js", cx, scope);

        // actInd = Titanium.UI.createActivityIndicator({height: 50, width: 10, message: 'Loading'});
        Scriptable t16 = ScriptRuntime.bind(cx, scope, "actInd");
        Object t18 = ScriptRuntime.name(cx, scope, "Titanium");
        Object t19 = ScriptRuntime.getObjectProp(t18, "UI", cx, scope);
        Callable t20 = ScriptRuntime.getPropFunctionAndThis(t19, "createActivityIndicator", cx, scope);
        Scriptable t21 = ScriptRuntime.lastStoredScriptable(cx);
        // The third array gives one flag per property; 0 makes each a plain value rather than a
        // getter or setter. The three arrays line up by index: height 50, width 10, message
        // Loading.
        Object t22 = ScriptRuntime.newObjectLiteral(new Object[] {"height", "width", "message"},
                                                    new Object[] {ACTIVITY_SIZE, OFFSET, "Loading"},
                                                    new int[] {0, 0, 0},
                                                    cx, scope);
        Object t23 = OptRuntime.call1(t20, t21, t22, cx, scope);
        // actInd stays in the top scope, so onLoad and openRow can show and hide the same
        // indicator later.
        ScriptRuntime.setName(t16, t23, cx, scope, "actInd");

        // network = Titanium.Network;
        Scriptable t28 = ScriptRuntime.bind(cx, scope, "network");
        Object t25 = ScriptRuntime.name(cx, scope, "Titanium");
        Object t26 = ScriptRuntime.getObjectProp(t25, "Network", cx, scope);
        // network holds the Network module itself, not a copy of its state; online is read from it
        // at the check below.
        ScriptRuntime.setName(t28, t26, cx, scope, "network");

        // if (network.online != false)
        Object t30 = ScriptRuntime.name(cx, scope, "network");
        Object t31 = ScriptRuntime.getObjectProp(t30, "online", cx, scope);
        // Uses loose JavaScript equality, so only values equal to false take the alert branch. For
        // example, an online value of 0 compares equal to false and shows the alert, while an
        // undefined value does not, and the request is still attempted.
        if (!ScriptRuntime.eq(t31, Boolean.FALSE)) {
            // actInd.show();
            OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "actInd"), "show", cx, scope);

            // data = [];
            Scriptable t76 = ScriptRuntime.bind(cx, scope, "data");
            // Starts empty; the onload handler fills it by index, one row per item that has a
            // thumbnail.
            Object t78 = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope);
            ScriptRuntime.setName(t76, t78, cx, scope, "data");

            // xhr = Ti.Network.createHTTPClient();
            Scriptable t44 = ScriptRuntime.bind(cx, scope, "xhr");
            Object t46 = ScriptRuntime.name(cx, scope, "Ti");
            Object t47 = ScriptRuntime.getObjectProp(t46, "Network", cx, scope);
            Object t50 = OptRuntime.callProp0(t47, "createHTTPClient", cx, scope);
            // The client is kept in the top scope under xhr so the calls below can look it up by
            // name.
            ScriptRuntime.setName(t44, t50, cx, scope, "xhr");

            // xhr.open("GET", ...);
            Object t52 = ScriptRuntime.name(cx, scope, "xhr");
            Callable t53 = ScriptRuntime.getPropFunctionAndThis(t52, "open", cx, scope);
            Scriptable t54 = ScriptRuntime.lastStoredScriptable(cx);
            // Configures a GET request; nothing is sent until send is called below.
            OptRuntime.call2(t53, t54, "GET", "http://feeds.example/feed/allevatori1.asp", cx, scope);

            // xhr.onload = function() {...};
            Object t57 = ScriptRuntime.name(cx, scope, "xhr");
            // Creates the onload function object (id 1) with the top scope as its parent, so its
            // activation can resolve data, actInd and the other top-level names.
            xml_rss t56 = new xml_rss(scope, cx, 1);
            // Records the top-level script instance on the handler; the click handlers created
            // later copy this same reference forward.
            t56.outer = fn;
            // The handler is attached before send, so it is already in place when the response is
            // delivered.
            ScriptRuntime.setObjectProp(t57, "onload", t56, cx);

            // xhr.send();
            OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "xhr"), "send", cx, scope);
        } else {
            // Ti.UI.createAlertDialog({title: ..., message: ..., buttonNames: ['Close']}).show();
            Object t64 = ScriptRuntime.name(cx, scope, "Ti");
            Object t65 = ScriptRuntime.getObjectProp(t64, "UI", cx, scope);
            Callable t66 = ScriptRuntime.getPropFunctionAndThis(t65, "createAlertDialog", cx, scope);
            Scriptable t67 = ScriptRuntime.lastStoredScriptable(cx);
            // The one-element array becomes the dialog's buttonNames, giving it a single Close
            // button.
            Object t70 = OptRuntime.newArrayLiteral(new Object[] {"Close"}, null, 0, cx, scope);
            // Title, message and button list are passed as plain values, in the same index order
            // as the name array.
            Object t68 = ScriptRuntime.newObjectLiteral(new Object[] {"title", "message", "buttonNames"},
                                                        new Object[] {"Connessione Internet Assente", "Connettiti per proseguire.", t70},
                                                        new int[] {0, 0, 0},
                                                        cx, scope);
            Object t71 = OptRuntime.call1(t66, t67, t68, cx, scope);
            // show is called on the dialog object returned by createAlertDialog; it is not stored
            // in any variable.
            OptRuntime.callProp0(t71, "show", cx, scope);
        }

        // Ti.include("../footer.js");
        Object t79 = ScriptRuntime.name(cx, scope, "Ti");
        Callable t80 = ScriptRuntime.getPropFunctionAndThis(t79, "include", cx, scope);
        Scriptable t81 = ScriptRuntime.lastStoredScriptable(cx);
        // Runs on both the online and offline paths, and its return value becomes the script's
        // result.
        return OptRuntime.call1(t80, t81, "../footer.js", cx, scope);
    }

    /**
     * Body of id 1, run with the HTTP client as thisObj. It parses the feed and builds one row per
     * item that has a thumbnail. It puts the rows in a transparent table on the current window,
     * hides the indicator and registers the row click handler. Script errors are caught and shown
     * in an alert.
     */
    private static Object onLoad(xml_rss fn, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Creates the call's activation. Rhino fills it with the 16 names that getParamOrVarName
        // reports for id 1, so doc, items, row and the rest stay local to this call. Its parent is
        // the top scope.
        Scriptable closure = ScriptRuntime.createFunctionActivation(fn, fn.getParentScope(), args);
        // Paired with exitActivationFunction in the finally block, so the activation is popped on
        // normal return, after a caught error, and when any other exception escapes.
        ScriptRuntime.enterActivationFunction(cx, closure);
        try {
            // Holds whichever of the three caught exception types was thrown, so a single catch
            // scope can be built for all of them.
            RhinoException caught;
            try {
                // Ti.API.info(this.responseText);
                Object t91 = ScriptRuntime.name(cx, closure, "Ti");
                Object t92 = ScriptRuntime.getObjectProp(t91, "API", cx, closure);
                Callable t93 = ScriptRuntime.getPropFunctionAndThis(t92, "info", cx, closure);
                Scriptable t94 = ScriptRuntime.lastStoredScriptable(cx);
                // responseText comes from thisObj, the object the handler was invoked on, not from
                // the xhr name.
                Object t95 = ScriptRuntime.getObjectProp(thisObj, "responseText", cx);
                OptRuntime.call1(t93, t94, t95, cx, closure);

                // doc = this.responseXML.documentElement;
                Scriptable t98 = ScriptRuntime.bind(cx, closure, "doc");
                Object t97 = ScriptRuntime.getObjectProp(thisObj, "responseXML", cx);
                // documentElement is the root of the parsed XML response; every later element
                // lookup starts from it.
                Object t99 = ScriptRuntime.getObjectProp(t97, "documentElement", cx, closure);
                ScriptRuntime.setName(t98, t99, cx, closure, "doc");

                // items = doc.getElementsByTagName("item");
                Scriptable t101 = ScriptRuntime.bind(cx, closure, "items");
                Object t103 = ScriptRuntime.name(cx, closure, "doc");
                Callable t104 = ScriptRuntime.getPropFunctionAndThis(t103, "getElementsByTagName", cx, closure);
                Scriptable t105 = ScriptRuntime.lastStoredScriptable(cx);
                // Collects all item elements under the root, in document order; the loop below
                // walks them by index.
                Object t106 = OptRuntime.call1(t104, t105, "item", cx, closure);
                ScriptRuntime.setName(t101, t106, cx, closure, "items");

                // x = 0;
                ScriptRuntime.setName(ScriptRuntime.bind(cx, closure, "x"), OptRuntime.zeroObj, cx, closure, "x");

                // doctitle = doc.evaluate("//channel/title/text()").item(0).nodeValue;
                Scriptable t109 = ScriptRuntime.bind(cx, closure, "doctitle");
                Object t111 = ScriptRuntime.name(cx, closure, "doc");
                Callable t112 = ScriptRuntime.getPropFunctionAndThis(t111, "evaluate", cx, closure);
                Scriptable t113 = ScriptRuntime.lastStoredScriptable(cx);
                // Runs an XPath expression for the channel title text, takes its first node with
                // item(0) and reads nodeValue from it.
                Object t114 = OptRuntime.call1(t112, t113, "//channel/title/text()", cx, closure);
                Callable t115 = ScriptRuntime.getPropFunctionAndThis(t114, "item", cx, closure);
                Scriptable t116 = ScriptRuntime.lastStoredScriptable(cx);
                Object t117 = OptRuntime.call1(t115, t116, OptRuntime.zeroObj, cx, closure);
                Object t118 = ScriptRuntime.getObjectProp(t117, "nodeValue", cx, closure);
                ScriptRuntime.setName(t109, t118, cx, closure, "doctitle");

                // for (c = 0; c < items.length; c++)
                ScriptRuntime.setName(ScriptRuntime.bind(cx, closure, "c"), OptRuntime.zeroObj, cx, closure, "c");
                // items.length is read again on each pass. The counter c is a scope variable read
                // by name, not a Java local.
                while (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, closure, "c"),
                        ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, closure, "items"), "length", cx, closure))) {
                    // item = items.item(c);
                    Scriptable t124 = ScriptRuntime.bind(cx, closure, "item");
                    Object t126 = ScriptRuntime.name(cx, closure, "items");
                    Callable t127 = ScriptRuntime.getPropFunctionAndThis(t126, "item", cx, closure);
                    Scriptable t128 = ScriptRuntime.lastStoredScriptable(cx);
                    Object t129 = ScriptRuntime.name(cx, closure, "c");
                    // item(c) returns the c-th item element; each pass rebinds item, thumbnails
                    // and the row variables to the current entry.
                    Object t130 = OptRuntime.call1(t127, t128, t129, cx, closure);
                    ScriptRuntime.setName(t124, t130, cx, closure, "item");

                    // thumbnails = item.getElementsByTagName("media:thumbnail");
                    Scriptable t135 = ScriptRuntime.bind(cx, closure, "thumbnails");
                    Object t137 = ScriptRuntime.name(cx, closure, "item");
                    Callable t138 = ScriptRuntime.getPropFunctionAndThis(t137, "getElementsByTagName", cx, closure);
                    Scriptable t139 = ScriptRuntime.lastStoredScriptable(cx);
                    // The tag name includes the media prefix and is matched as written.
                    Object t140 = OptRuntime.call1(t138, t139, "media:thumbnail", cx, closure);
                    ScriptRuntime.setName(t135, t140, cx, closure, "thumbnails");

                    // only items that have at least one thumbnail get a row
                    if (ScriptRuntime.toBoolean(ScriptRuntime.name(cx, closure, "thumbnails"))) {
                        // Items whose thumbnail lookup is falsy are skipped; the length test below
                        // also skips empty lists.
                        Object t147 = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, closure, "thumbnails"), "length", cx, closure);
                        // cmp_LT(0, length) is true only when length is above 0; for example, an
                        // item with no thumbnail element has length 0 and gets no row.
                        if (ScriptRuntime.cmp_LT(OptRuntime.zeroObj, t147)) {
                            // media = thumbnails.item(0).getAttribute("url");
                            Scriptable t148 = ScriptRuntime.bind(cx, closure, "media");
                            Object t150 = ScriptRuntime.name(cx, closure, "thumbnails");
                            Callable t151 = ScriptRuntime.getPropFunctionAndThis(t150, "item", cx, closure);
                            Scriptable t152 = ScriptRuntime.lastStoredScriptable(cx);
                            // Only the first thumbnail is used; its url attribute becomes the
                            // image source.
                            Object t153 = OptRuntime.call1(t151, t152, OptRuntime.zeroObj, cx, closure);
                            Callable t154 = ScriptRuntime.getPropFunctionAndThis(t153, "getAttribute", cx, closure);
                            Scriptable t155 = ScriptRuntime.lastStoredScriptable(cx);
                            Object t156 = OptRuntime.call1(t154, t155, "url", cx, closure);
                            ScriptRuntime.setName(t148, t156, cx, closure, "media");

                            // title = item.getElementsByTagName("title").item(0).text;
                            Scriptable t144 = ScriptRuntime.bind(cx, closure, "title");
                            Object t159 = ScriptRuntime.name(cx, closure, "item");
                            Callable t160 = ScriptRuntime.getPropFunctionAndThis(t159, "getElementsByTagName", cx, closure);
                            Scriptable t161 = ScriptRuntime.lastStoredScriptable(cx);
                            Object t162 = OptRuntime.call1(t160, t161, "title", cx, closure);
                            Callable t164 = ScriptRuntime.getPropFunctionAndThis(t162, "item", cx, closure);
                            Scriptable t165 = ScriptRuntime.lastStoredScriptable(cx);
                            Object t166 = OptRuntime.call1(t164, t165, OptRuntime.zeroObj, cx, closure);
                            // Reads text, not nodeValue, from the first title element; the same
                            // title text is read again later and stored on row.title.
                            Object t167 = ScriptRuntime.getObjectProp(t166, "text", cx, closure);
                            ScriptRuntime.setName(t144, t167, cx, closure, "title");

                            // row = Ti.UI.createTableViewRow({height: 70});
                            Scriptable t176 = ScriptRuntime.bind(cx, closure, "row");
                            Object t170 = ScriptRuntime.name(cx, closure, "Ti");
                            Object t171 = ScriptRuntime.getObjectProp(t170, "UI", cx, closure);
                            Callable t172 = ScriptRuntime.getPropFunctionAndThis(t171, "createTableViewRow", cx, closure);
                            Scriptable t173 = ScriptRuntime.lastStoredScriptable(cx);
                            // Each row is a new object; the four child views are added to it
                            // below.
                            Object t174 = ScriptRuntime.newObjectLiteral(new Object[] {"height"},
                                                                         new Object[] {ROW_HEIGHT},
                                                                         new int[] {0},
                                                                         cx, closure);
                            Object t175 = OptRuntime.call1(t172, t173, t174, cx, closure);
                            ScriptRuntime.setName(t176, t175, cx, closure, "row");

                            // label = Ti.UI.createLabel({...});
                            Scriptable t185 = ScriptRuntime.bind(cx, closure, "label");
                            Object t179 = ScriptRuntime.name(cx, closure, "Ti");
                            Object t180 = ScriptRuntime.getObjectProp(t179, "UI", cx, closure);
                            Callable t181 = ScriptRuntime.getPropFunctionAndThis(t180, "createLabel", cx, closure);
                            Scriptable t182 = ScriptRuntime.lastStoredScriptable(cx);
                            // Layout: left 100 clears the thumbnail, right 10, top 0, auto height,
                            // white bold 11px text, stacking order 2.
                            Object t183 = ScriptRuntime.newObjectLiteral(
                                    new Object[] {"text", "font", "left", "top", "height", "right", "color", "zIndex"},
                                    new Object[] {
                                        ScriptRuntime.name(cx, closure, "title"),
                                        ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontWeight"},
                                                                       new Object[] {"11px", "bold"},
                                                                       new int[] {0, 0},
                                                                       cx, closure),
                                        RIGHT_OFFSET, OptRuntime.zeroObj, "auto", OFFSET, "white", LABEL_Z_INDEX
                                    },
                                    new int[] {0, 0, 0, 0, 0, 0, 0, 0},
                                    cx, closure);
                            // The label takes the title text at creation time; it is read from the
                            // title variable set just above.
                            Object t184 = OptRuntime.call1(t181, t182, t183, cx, closure);
                            ScriptRuntime.setName(t185, t184, cx, closure, "label");

                            // row.add(label);
                            Object t188 = ScriptRuntime.name(cx, closure, "row");
                            Callable t189 = ScriptRuntime.getPropFunctionAndThis(t188, "add", cx, closure);
                            Scriptable t190 = ScriptRuntime.lastStoredScriptable(cx);
                            Object t191 = ScriptRuntime.name(cx, closure, "label");
                            // The title label is the first child added to the row.
                            OptRuntime.call1(t189, t190, t191, cx, closure);

                            // citta = item.getElementsByTagName("citta").item(0).text;
                            Scriptable t194 = ScriptRuntime.bind(cx, closure, "citta");
                            Object t193_1 = ScriptRuntime.name(cx, closure, "item");
                            Callable t193_2 = ScriptRuntime.getPropFunctionAndThis(t193_1, "getElementsByTagName", cx, closure);
                            Scriptable t193_3 = ScriptRuntime.lastStoredScriptable(cx);
                            Object t193_4 = OptRuntime.call1(t193_2, t193_3, "citta", cx, closure);
                            Callable t193_5 = ScriptRuntime.getPropFunctionAndThis(t193_4, "item", cx, closure);
                            Scriptable t193_6 = ScriptRuntime.lastStoredScriptable(cx);
                            Object t193_7 = OptRuntime.call1(t193_5, t193_6, OptRuntime.zeroObj, cx, closure);
                            // As with the title, only the first citta element is used, through its
                            // text property.
                            Object t193 = ScriptRuntime.getObjectProp(t193_7, "text", cx, closure);
                            ScriptRuntime.setName(t194, t193, cx, closure, "citta");

                            // info = Ti.UI.createLabel({...});
                            Scriptable t196 = ScriptRuntime.bind(cx, closure, "info");
                            Object t196_2 = ScriptRuntime.name(cx, closure, "Ti");
                            Object t196_3 = ScriptRuntime.getObjectProp(t196_2, "UI", cx, closure);
                            Callable t196_4 = ScriptRuntime.getPropFunctionAndThis(t196_3, "createLabel", cx, closure);
                            Scriptable t196_5 = ScriptRuntime.lastStoredScriptable(cx);
                            // Layout: bottom 0 with height 14 pins it to the last 14 units of the
                            // row, and left 100 and right 10 match the title label. The 10px text
                            // is drawn above the title label where they overlap.
                            Object t196_6 = ScriptRuntime.newObjectLiteral(
                                    new Object[] {"text", "font", "zIndex", "bottom", "right", "left", "height"},
                                    new Object[] {
                                        ScriptRuntime.name(cx, closure, "citta"),
                                        ScriptRuntime.newObjectLiteral(new Object[] {"fontSize"},
                                                                       new Object[] {"10px"},
                                                                       new int[] {0},
                                                                       cx, closure),
                                        INFO_Z_INDEX, OptRuntime.zeroObj, OFFSET, RIGHT_OFFSET, INFO_HEIGHT
                                    },
                                    new int[] {0, 0, 0, 0, 0, 0, 0},
                                    cx, closure);
                            // The same createLabel call as the title label, but with a bottom
                            // anchor instead of top and auto height.
                            Object t196_7 = OptRuntime.call1(t196_4, t196_5, t196_6, cx, closure);
                            ScriptRuntime.setName(t196, t196_7, cx, closure, "info");

                            // row.add(info);
                            Object t197_2 = ScriptRuntime.name(cx, closure, "row");
                            Callable t197_3 = ScriptRuntime.getPropFunctionAndThis(t197_2, "add", cx, closure);
                            Scriptable t197_4 = ScriptRuntime.lastStoredScriptable(cx);
                            Object t197_5 = ScriptRuntime.name(cx, closure, "info");
                            // The city label is the second child of the row.
                            OptRuntime.call1(t197_3, t197_4, t197_5, cx, closure);

                            // image views use "image" everywhere except on Android, where they use "url"
                            Object t200_2 = ScriptRuntime.name(cx, closure, "Titanium");
                            Object t200_3 = ScriptRuntime.getObjectProp(t200_2, "Platform", cx, closure);
                            Object t200_4 = ScriptRuntime.getObjectProp(t200_3, "name", cx, closure);
                            // The two branches differ only in the property name that carries the
                            // image source, image or url. Any platform name other than android
                            // takes the first branch.
                            if (!ScriptRuntime.eq(t200_4, "android")) {
                                Scriptable t201 = ScriptRuntime.bind(cx, closure, "img");
                                Object t206 = ScriptRuntime.name(cx, closure, "Ti");
                                Object t207 = ScriptRuntime.getObjectProp(t206, "UI", cx, closure);
                                Callable t208 = ScriptRuntime.getPropFunctionAndThis(t207, "createImageView", cx, closure);
                                Scriptable t209 = ScriptRuntime.lastStoredScriptable(cx);
                                // Thumbnail pinned at left 0, 93 wide and the full row height, its
                                // source the url attribute read into media.
                                Object t210 = ScriptRuntime.newObjectLiteral(new Object[] {"image", "left", "height", "width"},
                                                                             new Object[] {ScriptRuntime.name(cx, closure, "media"), OptRuntime.zeroObj, ROW_HEIGHT, IMAGE_WIDTH},
                                                                             new int[] {0, 0, 0, 0},
                                                                             cx, closure);
                                Object t211 = OptRuntime.call1(t208, t209, t210, cx, closure);
                                ScriptRuntime.setName(t201, t211, cx, closure, "img");

                                Scriptable t211x = ScriptRuntime.bind(cx, closure, "bgImg");
                                Object t211_2 = ScriptRuntime.name(cx, closure, "Ti");
                                Object t211_3 = ScriptRuntime.getObjectProp(t211_2, "UI", cx, closure);
                                Callable t211_4 = ScriptRuntime.getPropFunctionAndThis(t211_3, "createImageView", cx, closure);
                                Scriptable t211_5 = ScriptRuntime.lastStoredScriptable(cx);
                                // A fixed background image pinned at right 0, 53 wide and the full
                                // row height; the path is relative to the running script.
                                Object t211_6 = ScriptRuntime.newObjectLiteral(new Object[] {"image", "right", "height", "width"},
                                                                               new Object[] {"../images/bg-rss-list.png", OptRuntime.zeroObj, ROW_HEIGHT, BG_WIDTH},
                                                                               new int[] {0, 0, 0, 0},
                                                                               cx, closure);
                                Object t211_7 = OptRuntime.call1(t211_4, t211_5, t211_6, cx, closure);
                                ScriptRuntime.setName(t211x, t211_7, cx, closure, "bgImg");
                            } else {
                                Scriptable t202 = ScriptRuntime.bind(cx, closure, "img");
                                Object t213 = ScriptRuntime.name(cx, closure, "Ti");
                                Object t214 = ScriptRuntime.getObjectProp(t213, "UI", cx, closure);
                                Callable t215 = ScriptRuntime.getPropFunctionAndThis(t214, "createImageView", cx, closure);
                                Scriptable t216 = ScriptRuntime.lastStoredScriptable(cx);
                                // Same geometry as the other branch (left 0, 70 high, 93 wide),
                                // with the source under url.
                                Object t217 = ScriptRuntime.newObjectLiteral(new Object[] {"url", "left", "height", "width"},
                                                                             new Object[] {ScriptRuntime.name(cx, closure, "media"), OptRuntime.zeroObj, ROW_HEIGHT, IMAGE_WIDTH},
                                                                             new int[] {0, 0, 0, 0},
                                                                             cx, closure);
                                Object t218 = OptRuntime.call1(t215, t216, t217, cx, closure);
                                ScriptRuntime.setName(t202, t218, cx, closure, "img");

                                Scriptable t218x = ScriptRuntime.bind(cx, closure, "bgImg");
                                Object t218_2 = ScriptRuntime.name(cx, closure, "Ti");
                                Object t218_3 = ScriptRuntime.getObjectProp(t218_2, "UI", cx, closure);
                                Callable t218_4 = ScriptRuntime.getPropFunctionAndThis(t218_3, "createImageView", cx, closure);
                                Scriptable t218_5 = ScriptRuntime.lastStoredScriptable(cx);
                                // Same geometry as the other branch (right 0, 70 high, 53 wide),
                                // with the source under url.
                                Object t218_6 = ScriptRuntime.newObjectLiteral(new Object[] {"url", "right", "height", "width"},
                                                                               new Object[] {"../images/bg-rss-list.png", OptRuntime.zeroObj, ROW_HEIGHT, BG_WIDTH},
                                                                               new int[] {0, 0, 0, 0},
                                                                               cx, closure);
                                Object t218_7 = OptRuntime.call1(t218_4, t218_5, t218_6, cx, closure);
                                ScriptRuntime.setName(t218x, t218_7, cx, closure, "bgImg");
                            }

                            // row.add(img);
                            Object t223 = ScriptRuntime.name(cx, closure, "row");
                            Callable t224 = ScriptRuntime.getPropFunctionAndThis(t223, "add", cx, closure);
                            Scriptable t225 = ScriptRuntime.lastStoredScriptable(cx);
                            Object t226 = ScriptRuntime.name(cx, closure, "img");
                            // The thumbnail is added third, after both labels.
                            OptRuntime.call1(t224, t225, t226, cx, closure);

                            // row.add(bgImg);
                            Object t223_ = ScriptRuntime.name(cx, closure, "row");
                            Callable t224_ = ScriptRuntime.getPropFunctionAndThis(t223_, "add", cx, closure);
                            Scriptable t225_ = ScriptRuntime.lastStoredScriptable(cx);
                            Object t226_ = ScriptRuntime.name(cx, closure, "bgImg");
                            // The background strip is added last, so each row built here has four
                            // children: title label, city label, thumbnail, background.
                            OptRuntime.call1(t224_, t225_, t226_, cx, closure);

                            // data[x++] = row;
                            ScriptRuntime.setObjectElem(ScriptRuntime.name(cx, closure, "data"), ScriptRuntime.nameIncrDecr(closure, "x", cx, Node.POST_FLAG), ScriptRuntime.name(cx, closure, "row"), cx);

                            // row.url = item.getElementsByTagName("link").item(0).text;
                            Object t231 = ScriptRuntime.name(cx, closure, "row");
                            Object t233 = ScriptRuntime.name(cx, closure, "item");
                            Callable t234 = ScriptRuntime.getPropFunctionAndThis(t233, "getElementsByTagName", cx, closure);
                            Scriptable t235 = ScriptRuntime.lastStoredScriptable(cx);
                            Object t236 = OptRuntime.call1(t234, t235, "link", cx, closure);
                            Callable t237 = ScriptRuntime.getPropFunctionAndThis(t236, "item", cx, closure);
                            Scriptable t238 = ScriptRuntime.lastStoredScriptable(cx);
                            Object t239 = OptRuntime.call1(t237, t238, OptRuntime.zeroObj, cx, closure);
                            Object t240 = ScriptRuntime.getObjectProp(t239, "text", cx, closure);
                            // The row stores its link text under url; openRow later loads this
                            // value into a web view. The row was already placed in data, but it is
                            // the same object, so the property is visible through data.
                            ScriptRuntime.setObjectProp(t231, "url", t240, cx);

                            // row.title = item.getElementsByTagName("title").item(0).text;
                            Object t241 = ScriptRuntime.name(cx, closure, "row");
                            Object t243 = ScriptRuntime.name(cx, closure, "item");
                            Callable t244 = ScriptRuntime.getPropFunctionAndThis(t243, "getElementsByTagName", cx, closure);
                            Scriptable t245 = ScriptRuntime.lastStoredScriptable(cx);
                            Object t246 = OptRuntime.call1(t244, t245, "title", cx, closure);
                            Callable t247 = ScriptRuntime.getPropFunctionAndThis(t246, "item", cx, closure);
                            Scriptable t248 = ScriptRuntime.lastStoredScriptable(cx);
                            Object t249 = OptRuntime.call1(t247, t248, OptRuntime.zeroObj, cx, closure);
                            Object t250 = ScriptRuntime.getObjectProp(t249, "text", cx, closure);
                            // The title is read again from the item and stored on the row; openRow
                            // uses it as the new window's title.
                            ScriptRuntime.setObjectProp(t241, "title", t250, cx);
                        }
                    }
                    // c advances for every item, but x advances only when a row is stored, so data
                    // stays dense. Example: three items with the middle one lacking a thumbnail
                    // give c values 0, 1 and 2, rows at data[0] and data[1], and x ending at 2.
                    ScriptRuntime.nameIncrDecr(closure, "c", cx, Node.POST_FLAG);
                }

                // tableview = Titanium.UI.createTableView({data: data, backgroundColor: "transparent"});
                ScriptRuntime.setName(ScriptRuntime.bind(cx, closure, "tableview"),
                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, closure, "Titanium"), "UI", cx, closure), "createTableView", cx, closure),
                                ScriptRuntime.lastStoredScriptable(cx),
                                ScriptRuntime.newObjectLiteral(new Object[] {
                                    "data", "backgroundColor"
                                }, new Object[] {
                                    ScriptRuntime.name(cx, closure, "data"), "transparent"
                                }, new int[] {0, 0}, cx, closure), cx, closure), cx, closure, "tableview");

                // Titanium.UI.currentWindow.add(tableview);
                Callable t256 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, closure, "Titanium"), "UI", cx, closure), "currentWindow", cx, closure), "add", cx, closure);
                // Java evaluates the call's arguments left to right, so lastStoredScriptable is
                // read right after getPropFunctionAndThis and before the object literal is built.
                Scriptable t256_this = ScriptRuntime.lastStoredScriptable(cx);
                Object t255 = ScriptRuntime.name(cx, closure, "tableview");
                // The table is added to the current window, which is looked up again through
                // Titanium.UI rather than through the top-level win variable.
                OptRuntime.call1(t256, t256_this, t255, cx, closure);

                // actInd.hide();
                OptRuntime.callProp0(ScriptRuntime.name(cx, closure, "actInd"), "hide", cx, closure);

                // tableview.addEventListener("click", openRow);
                Callable t258 = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, closure, "tableview"), "addEventListener", cx, closure);
                Scriptable t259 = ScriptRuntime.lastStoredScriptable(cx);
                // Creates the click handler (id 2) with this call's activation as its parent, so
                // it can still reach onLoad's locals and, through them, the top scope.
                xml_rss t260 = new xml_rss(closure, cx, 2);
                t260.outer = fn.outer;
                // The listener is registered only after the table exists; rows from earlier items
                // already carry url and title when a click arrives.
                OptRuntime.call2(t258, t259, "click", t260, cx, closure);
                // On success the handler returns undefined and skips the catch code below.
                return Undefined.instance;
            } catch (JavaScriptException t263) {
                // Only these three Rhino script exception types are caught here; any other
                // exception leaves the method, and the finally block still runs.
                caught = t263;
            } catch (EvaluatorException t263) {
                caught = t263;
            } catch (EcmaError t263) {
                caught = t263;
            }

            // catch (E) { actInd.hide(); alert(E); }
            Scriptable t264 = ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(caught, null, "E", cx, closure), cx, closure);
            // The catch scope binds the error to E inside a with-scope over the activation, so
            // actInd is still found through the scope chain.
            OptRuntime.callProp0(ScriptRuntime.name(cx, t264, "actInd"), "hide", cx, t264);
            // Calls the global alert with the caught error as its only argument; rows built before
            // the error are not shown, because the table is created only after the loop.
            OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, t264, "E")}, "alert", cx, t264);
            // Pops the with-scope entered for the catch block before returning.
            ScriptRuntime.leaveWith(t264);
            return Undefined.instance;
        } finally {
            // Restores the previous activation in every case, keeping the Context's activation
            // stack balanced.
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    /**
     * Body of id 2, called with the click event as e. It builds a modal window with a web view of
     * the tapped row's link and a Close button, then opens the window.
     */
    private static Object openRow(xml_rss fn, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Its activation holds e, w, wb and b. The event argument is bound to e, the only declared
        // parameter, and the parent is onLoad's activation.
        Scriptable closure = ScriptRuntime.createFunctionActivation(fn, fn.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(cx, closure);
        try {
            // w = Ti.UI.createWindow({backgroundImage: 'bg.png', title: e.row.title});
            Scriptable t317 = ScriptRuntime.bind(cx, closure, "w");
            Object t317_1 = ScriptRuntime.name(cx, closure, "Ti");
            Object t317_2 = ScriptRuntime.getObjectProp(t317_1, "UI", cx, closure);
            Callable t317_3 = ScriptRuntime.getPropFunctionAndThis(t317_2, "createWindow", cx, closure);
            Scriptable t317_4 = ScriptRuntime.lastStoredScriptable(cx);
            Object t317_5_var = ScriptRuntime.name(cx, closure, "e");
            Object t317_5_row = ScriptRuntime.getObjectProp(t317_5_var, "row", cx, closure);
            // e.row is the tapped row object; its title property was set in onLoad from the item's
            // title element.
            Object t317_5_title = ScriptRuntime.getObjectProp(t317_5_row, "title", cx, closure);
            Object t317_5 = ScriptRuntime.newObjectLiteral(new Object[] {"backgroundImage", "title"},
                                                           new Object[] {"bg.png", t317_5_title},
                                                           new int[] {0, 0},
                                                           cx, closure);
            Object t317_6 = OptRuntime.call1(t317_3, t317_4, t317_5, cx, closure);
            ScriptRuntime.setName(t317, t317_6, cx, closure, "w");

            // wb = Ti.UI.createWebView({backgroundColor: '#2F63AC', url: e.row.url});
            Scriptable t319 = ScriptRuntime.bind(cx, closure, "wb");
            Object t319_1 = ScriptRuntime.name(cx, closure, "Ti");
            Object t319_2 = ScriptRuntime.getObjectProp(t319_1, "UI", cx, closure);
            Callable t319_3 = ScriptRuntime.getPropFunctionAndThis(t319_2, "createWebView", cx, closure);
            Scriptable t319_4 = ScriptRuntime.lastStoredScriptable(cx);
            Object t319_5_var = ScriptRuntime.name(cx, closure, "e");
            Object t319_5_row = ScriptRuntime.getObjectProp(t319_5_var, "row", cx, closure);
            // The row's url property, set in onLoad from the item's link text, becomes the web
            // view's address.
            Object t319_5_url = ScriptRuntime.getObjectProp(t319_5_row, "url", cx, closure);
            Object t319_5 = ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor", "url"},
                                                           new Object[] {"#2F63AC", t319_5_url},
                                                           new int[] {0, 0},
                                                           cx, closure);
            Object t319_6 = OptRuntime.call1(t319_3, t319_4, t319_5, cx, closure);
            ScriptRuntime.setName(t319, t319_6, cx, closure, "wb");

            // w.add(wb);
            Object t320_2 = ScriptRuntime.name(cx, closure, "w");
            Callable t320_3 = ScriptRuntime.getPropFunctionAndThis(t320_2, "add", cx, closure);
            Scriptable t320_4 = ScriptRuntime.lastStoredScriptable(cx);
            Object t320_5 = ScriptRuntime.name(cx, closure, "wb");
            // The web view is the window's only added child; the button is placed separately as
            // the left navigation button.
            OptRuntime.call1(t320_3, t320_4, t320_5, cx, closure);

            // actInd.show();
            OptRuntime.callProp0(ScriptRuntime.name(cx, closure, "actInd"), "show", cx, closure);

            // b = Titanium.UI.createButton({title: 'Close', style: Titanium.UI.iPhone.SystemButtonStyle.PLAIN});
            Scriptable t322 = ScriptRuntime.bind(cx, closure, "b");
            Object t322_1 = ScriptRuntime.name(cx, closure, "Titanium");
            Object t322_2 = ScriptRuntime.getObjectProp(t322_1, "UI", cx, closure);
            Callable t322_3 = ScriptRuntime.getPropFunctionAndThis(t322_2, "createButton", cx, closure);
            Scriptable t322_4 = ScriptRuntime.lastStoredScriptable(cx);
            Object t322_6_titanium = ScriptRuntime.name(cx, closure, "Titanium");
            Object t322_6_ui = ScriptRuntime.getObjectProp(t322_6_titanium, "UI", cx, closure);
            Object t322_6_iphone = ScriptRuntime.getObjectProp(t322_6_ui, "iPhone", cx, closure);
            Object t322_6_systembuttonstyle = ScriptRuntime.getObjectProp(t322_6_iphone, "SystemButtonStyle", cx, closure);
            // The button style is read through four property lookups, each on the result of the
            // previous one.
            Object t322_6_plain = ScriptRuntime.getObjectProp(t322_6_systembuttonstyle, "PLAIN", cx, closure);
            Object t322_5 = ScriptRuntime.newObjectLiteral(new Object[] {"title", "style"},
                                                           new Object[] {"Close", t322_6_plain},
                                                           new int[] {0, 0},
                                                           cx, closure);
            Object t322_6 = OptRuntime.call1(t322_3, t322_4, t322_5, cx, closure);
            // b is local to this call's activation, so each click builds its own button.
            ScriptRuntime.setName(t322, t322_6, cx, closure, "b");

            // w.setLeftNavButton(b);
            Object t323_2 = ScriptRuntime.name(cx, closure, "w");
            Callable t323_3 = ScriptRuntime.getPropFunctionAndThis(t323_2, "setLeftNavButton", cx, closure);
            Scriptable t323_4 = ScriptRuntime.lastStoredScriptable(cx);
            Object t323_5 = ScriptRuntime.name(cx, closure, "b");
            // Puts the button in the left navigation slot of the new window.
            OptRuntime.call1(t323_3, t323_4, t323_5, cx, closure);

            // b.addEventListener('click', onBackClick);
            Object t323_7 = ScriptRuntime.name(cx, closure, "b");
            Callable t323_8 = ScriptRuntime.getPropFunctionAndThis(t323_7, "addEventListener", cx, closure);
            Scriptable t323_9 = ScriptRuntime.lastStoredScriptable(cx);
            // The close handler (id 3) gets this activation as its parent, so its lookup of w
            // finds the window from this same click, not from another one.
            xml_rss t323_10 = new xml_rss(closure, cx, 3);
            t323_10.outer = fn.outer;
            // Registered before the window opens, so the button works as soon as it is shown.
            OptRuntime.call2(t323_8, t323_9, "click", t323_10, cx, closure);

            // w.open({modal: true});
            Object t324_1 = ScriptRuntime.name(cx, closure, "w");
            Callable t324_2 = ScriptRuntime.getPropFunctionAndThis(t324_1, "open", cx, closure);
            Scriptable t324_3 = ScriptRuntime.lastStoredScriptable(cx);
            // The literal's single property, modal true, asks for the window to open modally.
            Object t324_4 = ScriptRuntime.newObjectLiteral(new Object[] {"modal"},
                                                           new Object[] {Boolean.TRUE},
                                                           new int[] {0},
                                                           cx, closure);
            OptRuntime.call1(t324_2, t324_3, t324_4, cx, closure);

            // actInd.hide();
            OptRuntime.callProp0(ScriptRuntime.name(cx, closure, "actInd"), "hide", cx, closure);

            // The handler returns undefined; the event's result is not used.
            return Undefined.instance;
        } finally {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    /**
     * Body of id 3. It closes the window created by the openRow call that registered it, and
     * returns undefined.
     */
    private static Object onBackClick(xml_rss fn, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // No activation is created, since id 3 declares no names; w is found by looking it up in
        // the parent, openRow's activation.
        Scriptable closure = fn.getParentScope();
        // w.close();
        OptRuntime.callProp0(ScriptRuntime.name(cx, closure, "w"), "close", cx, closure);
        return Undefined.instance;
    }

    /**
     * Set to the top-level script instance whenever a nested handler is created: directly for the
     * onload handler, and copied from the creator for both click handlers.
     */
    private xml_rss outer;

    /**
     * Top-level entry used by main and by whatever runs the script; id 0 selects runScript, and no
     * function scope is set up here.
     */
    public xml_rss() {
        id = 0;
    }

    /**
     * Builds a nested function object. The id picks the body call runs and the names reported to
     * Rhino; scope becomes its parent for name lookup.
     */
    public xml_rss(Scriptable scope, Context cx, int id) {
        this.id = id;
        // Ids 2 and 3 have their own init methods; any other id, including 1, goes through
        // initOnLoad.
        switch (id) {
            case 2:
                initOpenRow(cx, scope);
                break;
            case 3:
                initBackClick(cx, scope);
                break;
            default:
                initOnLoad(cx, scope);
                break;
        }
    }

    private final void initOnLoad(Context cx, Scriptable scope) {
        // initScriptFunction sets the parent scope and function prototype; all three init methods
        // do the same thing.
        initScriptFunction(cx, scope);
    }

    private final void initOpenRow(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    private final void initBackClick(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }

    public static void main(String[] args) {
        // Hands a new top-level instance (id 0) to Rhino, which sets up a global scope and runs it
        // as a script with the command-line arguments.
        OptRuntime.main(new xml_rss(), args);
    }

    @Override
    public int getLanguageVersion() {
        // Uses Rhino's default language version for all four functions.
        return Context.VERSION_DEFAULT;
    }

    @Override
    public int getParamCount() {
        // Only the row click handler (id 2) declares a parameter, the event e; every other id
        // takes none.
        int count;
        switch (id) {
            case 1:
                count = 0;
                break;
            case 2:
                count = 1;
                break;
            case 3:
                count = 0;
                break;
            default:
                count = 0;
                break;
        }
        return count;
    }

    @Override
    public int getParamAndVarCount() {
        // Slots are parameters plus variables, counting index 0. For example, id 1 has doc at
        // index 0 plus 15 more names, giving 16, and id 2 has e, w, wb and b, giving 4.
        int count;
        switch (id) {
            case 1:
                count = 16;
                break;
            case 2:
                count = 4;
                break;
            case 3:
                count = 0;
                break;
            default:
                count = 5;
                break;
        }
        return count;
    }

    @Override
    public boolean getParamOrVarConst(int index) {
        // No parameter or variable is declared const for any id.
        return false;
    }

    @Override
    public String getParamOrVarName(int index) {
        // Rhino calls this with indexes below getParamAndVarCount; for each id, index 0 falls to
        // the default case.
        String name;
        switch (id) {
            case 1:
                switch (index) {
                    case 1:
                        name = "items";
                        break;
                    case 2:
                        name = "x";
                        break;
                    case 3:
                        name = "doctitle";
                        break;
                    case 4:
                        name = "c";
                        break;
                    case 5:
                        name = "item";
                        break;
                    case 6:
                        name = "thumbnails";
                        break;
                    case 7:
                        name = "media";
                        break;
                    case 8:
                        name = "title";
                        break;
                    case 9:
                        name = "row";
                        break;
                    case 10:
                        name = "label";
                        break;
                    case 11:
                        name = "info";
                        break;
                    case 12:
                        name = "img";
                        break;
                    case 13:
                        name = "tableview";
                        break;
                    case 14:
                        name = "citta";
                        break;
                    case 15:
                        name = "bgImg";
                        break;
                    default:
                        // doc is index 0 for the onload handler; indexes 1 to 15 are the names
                        // above.
                        name = "doc";
                        break;
                }
                break;
            case 2:
                switch (index) {
                    case 1:
                        name = "w";
                        break;
                    case 2:
                        name = "wb";
                        break;
                    case 3:
                        name = "b";
                        break;
                    default:
                        // e sits at index 0, the parameter slot, so the event argument is bound to
                        // it.
                        name = "e";
                        break;
                }
                break;
            case 3:
                // id 3 reports no names, matching its count of 0.
                name = null;
                break;
            default:
                switch (index) {
                    case 1:
                        name = "actInd";
                        break;
                    case 2:
                        name = "network";
                        break;
                    case 3:
                        name = "data";
                        break;
                    case 4:
                        name = "xhr";
                        break;
                    default:
                        // win is index 0 for the top-level script, followed by actInd, network,
                        // data and xhr.
                        name = "win";
                        break;
                }
                break;
        }
        return name;
    }

    @Override
    public final Object exec(Context cx, Scriptable scope) {
        // Runs the script with the scope as both scope and this, and no arguments.
        return call(cx, scope, scope, null);
    }

    @Override
    public String getFunctionName() {
        // All four functions report an empty name.
        return "";
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Object retval;
        // Without an active top call, doTopCall sets one up and calls back into this method, which
        // then takes the dispatch branch.
        if (!ScriptRuntime.hasTopCall(cx)) {
            retval = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        } else {
            // Id 1 runs onLoad, 2 openRow and 3 onBackClick; 0 or any other id runs the top-level
            // script.
            switch (id) {
                case 1:
                    retval = onLoad(this, cx, scope, thisObj, args);
                    break;
                case 2:
                    retval = openRow(this, cx, scope, thisObj, args);
                    break;
                case 3:
                    retval = onBackClick(this, cx, scope, thisObj, args);
                    break;
                default:
                    retval = runScript(this, cx, scope, thisObj, args);
                    break;
            }
        }
        return retval;
    }

    /**
     * Selects the body and name tables for this instance. It is set once in a constructor: 0 for
     * the no-argument constructor, otherwise the id passed in.
     */
    private int id;

}
