package org.appcelerator.generated.main_windows;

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
 * One class serves as both the main script and its three nested functions. functionId selects
 * which body call runs and which name table Rhino sees.
 */
public class razze_rss extends NativeFunction implements Script
{

    //numeric constants used in the object literals
    private static Integer ROW_HEIGHT = new Integer(50);
    /**
     * This is the activity indicator width.
     */
    private static Integer INDICATOR_WIDTH = new Integer(10);
    /**
     * This is the label's left offset inside a row.
     */
    private static Integer LABEL_LEFT = new Integer(5);
    /**
     * MARGIN is used for three values: label top, label height and arrow image top. In a 50 px
     * row, the label spans 15 to 30 and the 21 px image spans 15 to 36. Changing it moves all
     * three.
     */
    private static Integer MARGIN = new Integer(15);
    /**
     * The label gets zIndex 2 within the row.
     */
    private static Integer Z_INDEX = new Integer(2);
    /**
     * The arrow image is 21 high and 20 wide, right-aligned at 0. Together with MARGIN it stays
     * inside a 50 px row (15 + 21 = 36).
     */
    private static Integer IMAGE_HEIGHT = new Integer(21);
    /**
     * This is the arrow image width, paired with IMAGE_HEIGHT above.
     */
    private static Integer IMAGE_WIDTH = new Integer(20);

    //top level script instance shared by the nested functions
    private razze_rss topLevelScript;
    //0 = main script, 1..3 = nested functions
    private int functionId;

    //js functions
    private static Object runScript(razze_rss jsInstance, Context __ctx__, Scriptable __scope__, Scriptable thisObj, Object[] args)
    {
        // This declares the main script's names (win, actInd, network, data, xhr) in scope before
        // any statement runs. It relies on the top call set up in call.
        ScriptRuntime.initScript(jsInstance, thisObj, __ctx__, __scope__, false);

        //win = Titanium.UI.currentWindow
        ScriptRuntime.setName(             //set identifier to
            ScriptRuntime.bind(__ctx__, __scope__, "win"),
                //get Property .currentWindow from
                ScriptRuntime.getObjectProp(
                    //get Property .UI from
                    ScriptRuntime.getObjectProp(
                        //resolve identifier
                        ScriptRuntime.name(__ctx__, __scope__, "Titanium"),
                        "UI", __ctx__, __scope__), //on property 
                    "currentWindow", __ctx__, __scope__), //on property 
            __ctx__, __scope__, "win"); //on identifier 

        //Ti.include("../version.js")
        OptRuntime.call1(
            //get Property: evaluate the object, then return the reference to the property
            ScriptRuntime.getPropFunctionAndThis(
                //resolve identifier
                ScriptRuntime.name(__ctx__, __scope__, "Ti"),
                "include", __ctx__, __scope__), //on property 
            ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
            "../version.js", __ctx__, __scope__); //constant arg

        //Ti.include("../js/date.js")
        OptRuntime.call1(
            //get Property: evaluate the object, then return the reference to the property
            ScriptRuntime.getPropFunctionAndThis(
                //resolve identifier
                ScriptRuntime.name(__ctx__, __scope__, "Ti"),
                "include", __ctx__, __scope__), //on property 
            ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
            "../js/date.js", __ctx__, __scope__); //constant arg

        //actInd = Titanium.UI.createActivityIndicator({...})
        ScriptRuntime.setName(             //set identifier to
            ScriptRuntime.bind(__ctx__, __scope__, "actInd"),
                OptRuntime.call1(
                    //get Property: evaluate the object, then return the reference to the property
                    ScriptRuntime.getPropFunctionAndThis(
                        //get Property .UI from
                        ScriptRuntime.getObjectProp(
                            //resolve identifier
                            ScriptRuntime.name(__ctx__, __scope__, "Titanium"),
                            "UI", __ctx__, __scope__), //on property 
                        "createActivityIndicator", __ctx__, __scope__), //on property 
                    ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                    //new literal object:
                        ScriptRuntime.newObjectLiteral(
                            //fields
                            new Object[]{
                                "height", "width", "message"                                                    },
                            //values
                            new Object[]{
                                ROW_HEIGHT, INDICATOR_WIDTH, "Loading"                                          },
                            //getter/setter/normal
                            new int[]{
                                0, 0, 0                                                                         },
                        __ctx__, __scope__),
                __ctx__, __scope__),
            __ctx__, __scope__, "actInd"); //on identifier 

        //network = Titanium.Network
        ScriptRuntime.setName(             //set identifier to
            ScriptRuntime.bind(__ctx__, __scope__, "network"),
                //get Property .Network from
                ScriptRuntime.getObjectProp(
                    //resolve identifier
                    ScriptRuntime.name(__ctx__, __scope__, "Titanium"),
                    "Network", __ctx__, __scope__), //on property 
            __ctx__, __scope__, "network"); //on identifier 

        // eq is JavaScript loose equality, so any online value that == false takes the offline
        // branch. In that branch the activity indicator is never shown and no request is sent.
        if(ScriptRuntime.eq(
            //get Property .online from
            ScriptRuntime.getObjectProp(
                //resolve identifier
                ScriptRuntime.name(__ctx__, __scope__, "network"),
                "online", __ctx__, __scope__), //on property 
        Boolean.FALSE))
        {
            //offline: show an alert dialog
            OptRuntime.callProp0(
                OptRuntime.call1(
                    //get Property: evaluate the object, then return the reference to the property
                    ScriptRuntime.getPropFunctionAndThis(
                        //get Property .UI from
                        ScriptRuntime.getObjectProp(
                            //resolve identifier
                            ScriptRuntime.name(__ctx__, __scope__, "Ti"),
                            "UI", __ctx__, __scope__), //on property 
                        "createAlertDialog", __ctx__, __scope__), //on property 
                    ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                    //new literal object:
                        ScriptRuntime.newObjectLiteral(
                            //fields
                            new Object[]{
                                "title", "message", "buttonNames"                                               },
                            //values
                            new Object[]{
                                "Connessione Internet Assente",
                                "Connettiti per proseguire.",
                                //array literal
                                OptRuntime.newArrayLiteral(
                                    new Object[]{"Close"}, null, 0, __ctx__, __scope__)                          },
                            //getter/setter/normal
                            new int[]{
                                0, 0, 0                                                                         },
                        __ctx__, __scope__),
                __ctx__, __scope__),
                "show", __ctx__, __scope__);
        }
        else
        {
            // The indicator shown here is hidden by onFeedLoaded, after the table has been added
            // to the window or when the feed can't be read.
            OptRuntime.callProp0(
                //resolve identifier
                ScriptRuntime.name(__ctx__, __scope__, "actInd"),
                "show", __ctx__, __scope__);

            //data = []
            ScriptRuntime.setName(             //set identifier to
                ScriptRuntime.bind(__ctx__, __scope__, "data"),
                    //array literal
                    OptRuntime.newArrayLiteral(
                                                            ScriptRuntime.emptyArgs, null, 0, __ctx__, __scope__),
                __ctx__, __scope__, "data"); //on identifier 

            //xhr = Ti.Network.createHTTPClient()
            ScriptRuntime.setName(             //set identifier to
                ScriptRuntime.bind(__ctx__, __scope__, "xhr"),
                    OptRuntime.callProp0(
                    //get Property .Network from
                        ScriptRuntime.getObjectProp(
                            //resolve identifier
                            ScriptRuntime.name(__ctx__, __scope__, "Ti"),
                            "Network", __ctx__, __scope__), //on property 
                        "createHTTPClient", __ctx__, __scope__),
                __ctx__, __scope__, "xhr"); //on identifier 

            //xhr.open("GET", ...)
            OptRuntime.call2(
            //get Property: evaluate the object, then return the reference to the property
                ScriptRuntime.getPropFunctionAndThis(
                //resolve identifier
                    ScriptRuntime.name(__ctx__, __scope__, "xhr"),
                    "open", __ctx__, __scope__), //on property 
                ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                "GET", //constant arg
                "http://www.breedsource.example/feed/enciclopedia1.asp", //constant arg
                __ctx__, __scope__);

            //xhr.onload = function
            Object xhrObject = ScriptRuntime.name(__ctx__, __scope__, "xhr");
            // The script scope becomes this handler's parent scope. That is why onFeedLoaded can
            // reach actInd and data, which are declared at script level.
            razze_rss onloadFunction = new razze_rss(             //create function instance
                    __scope__, //scope of the function
                    __ctx__,   //context object
                    1);   //function id
            // The main script instance becomes the shared top level. Nested functions created
            // later copy this reference from their creator.
            onloadFunction.topLevelScript = jsInstance;
            // onload is assigned before send below, so the handler is already in place when the
            // response arrives.
            ScriptRuntime.setObjectProp(xhrObject, "onload", onloadFunction, __ctx__);

            //xhr.send()
            OptRuntime.callProp0(
                //resolve identifier
                ScriptRuntime.name(__ctx__, __scope__, "xhr"),
                "send", __ctx__, __scope__);
        }

        //Ti.include("../footer.js")
        return OptRuntime.call1(
            //get Property: evaluate the object, then return the reference to the property
            ScriptRuntime.getPropFunctionAndThis(
                //resolve identifier
                ScriptRuntime.name(__ctx__, __scope__, "Ti"),
                "include", __ctx__, __scope__), //on property 
            ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
            "../footer.js", __ctx__, __scope__); //constant arg
    }

    /**
     * This is the onload handler of the HTTP client. thisObj is the client, so responseText and
     * responseXML are read from it. Items are turned into table rows in data, the table is added
     * to the current window, and a click handler is attached. It always returns undefined.
     */
    private static Object onFeedLoaded(razze_rss jsInstance, Context __ctx__, Scriptable __scope__, Scriptable thisObj, Object[] args)
    {
        //closure bindings for function
        Scriptable __createdScope__ = ScriptRuntime.createFunctionActivation(jsInstance, jsInstance.getParentScope(), args);
        // This is paired with exitActivationFunction in the finally block, so the activation is
        // left even when an uncaught exception escapes.
        ScriptRuntime.enterActivationFunction(__ctx__, __createdScope__);
        try
        {
            // The three catch blocks cover the Rhino exception types a script error can raise. A
            // JavaScript throw arrives as JavaScriptException, evaluator failures as
            // EvaluatorException, and built-in errors as EcmaError. For example, a null
            // responseXML makes the documentElement read raise a TypeError (EcmaError), which is
            // then shown through alert. Other Java exceptions pass through after the finally
            // block.
            try
            {
                //Ti.API.info(this.responseText)
                OptRuntime.call1(
                    //get Property: evaluate the object, then return the reference to the property
                    ScriptRuntime.getPropFunctionAndThis(
                        //get Property .API from
                        ScriptRuntime.getObjectProp(
                            //resolve identifier
                            ScriptRuntime.name(__ctx__, __createdScope__, "Ti"),
                            "API", __ctx__, __createdScope__), //on property 
                        "info", __ctx__, __createdScope__), //on property 
                    ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                    //get Property .responseText from
                    ScriptRuntime.getObjectProp(
                        thisObj,
                        "responseText", __ctx__),
                __ctx__, __createdScope__);

                //doc = this.responseXML.documentElement
                ScriptRuntime.setName(             //set identifier to
                    ScriptRuntime.bind(__ctx__, __createdScope__, "doc"),
                        //get Property .documentElement from
                        ScriptRuntime.getObjectProp(
                            //get Property .responseXML from
                            ScriptRuntime.getObjectProp(
                                thisObj,
                                "responseXML", __ctx__),
                            "documentElement", __ctx__, __createdScope__), //on property 
                __ctx__, __createdScope__, "doc"); //on identifier 

                //items = doc.getElementsByTagName("item")
                ScriptRuntime.setName(             //set identifier to
                    ScriptRuntime.bind(__ctx__, __createdScope__, "items"),
                        OptRuntime.call1(
                            //get Property: evaluate the object, then return the reference to the property
                            ScriptRuntime.getPropFunctionAndThis(
                                //resolve identifier
                                ScriptRuntime.name(__ctx__, __createdScope__, "doc"),
                                "getElementsByTagName", __ctx__, __createdScope__), //on property 
                            ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                            "item", __ctx__, __createdScope__), //constant arg
                __ctx__, __createdScope__, "items"); //on identifier 

                //x = 0
                ScriptRuntime.setName(             //set identifier to
                    ScriptRuntime.bind(__ctx__, __createdScope__, "x"),
                    OptRuntime.zeroObj,
                __ctx__, __createdScope__, "x"); //on identifier 

                //doctitle = doc.evaluate("//channel/title/text()").item(0).nodeValue
                ScriptRuntime.setName(             //set identifier to
                    ScriptRuntime.bind(__ctx__, __createdScope__, "doctitle"),
                        //get Property .nodeValue from
                        ScriptRuntime.getObjectProp(
                            OptRuntime.call1(
                                //get Property: evaluate the object, then return the reference to the property
                                ScriptRuntime.getPropFunctionAndThis(
                                    OptRuntime.call1(
                                        //get Property: evaluate the object, then return the reference to the property
                                        ScriptRuntime.getPropFunctionAndThis(
                                            //resolve identifier
                                            ScriptRuntime.name(__ctx__, __createdScope__, "doc"),
                                            "evaluate", __ctx__, __createdScope__), //on property 
                                        ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                        "//channel/title/text()", __ctx__, __createdScope__), //constant arg
                                    "item", __ctx__, __createdScope__), //on property 
                                ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                OptRuntime.zeroObj,
                            __ctx__, __createdScope__),
                            "nodeValue", __ctx__, __createdScope__), //on property 
                __ctx__, __createdScope__, "doctitle"); //on identifier 

                //c = 0
                ScriptRuntime.setName(             //set identifier to
                    ScriptRuntime.bind(__ctx__, __createdScope__, "c"),
                    OptRuntime.zeroObj,
                __ctx__, __createdScope__, "c"); //on identifier 

                //while (c < items.length)
                while(ScriptRuntime.cmp_LT(
                        //resolve identifier
                        ScriptRuntime.name(__ctx__, __createdScope__, "c"),
                    //get Property .length from
                        ScriptRuntime.getObjectProp(
                        //resolve identifier
                            ScriptRuntime.name(__ctx__, __createdScope__, "items"),
                            "length", __ctx__, __createdScope__)))
                {
                    //item = items.item(c)
                    ScriptRuntime.setName(             //set identifier to
                        ScriptRuntime.bind(__ctx__, __createdScope__, "item"),
                            OptRuntime.call1(
                                //get Property: evaluate the object, then return the reference to the property
                                ScriptRuntime.getPropFunctionAndThis(
                                    //resolve identifier
                                    ScriptRuntime.name(__ctx__, __createdScope__, "items"),
                                    "item", __ctx__, __createdScope__), //on property 
                                ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                //resolve identifier
                                ScriptRuntime.name(__ctx__, __createdScope__, "c"),
                            __ctx__, __createdScope__),
                    __ctx__, __createdScope__, "item"); //on identifier 

                    //thumbnails = item.getElementsByTagName("media:thumbnail")
                    ScriptRuntime.setName(             //set identifier to
                        ScriptRuntime.bind(__ctx__, __createdScope__, "thumbnails"),
                            OptRuntime.call1(
                                //get Property: evaluate the object, then return the reference to the property
                                ScriptRuntime.getPropFunctionAndThis(
                                    //resolve identifier
                                    ScriptRuntime.name(__ctx__, __createdScope__, "item"),
                                    "getElementsByTagName", __ctx__, __createdScope__), //on property 
                                ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                "media:thumbnail", __ctx__, __createdScope__), //constant arg
                    __ctx__, __createdScope__, "thumbnails"); //on identifier 

                    //only items with at least one thumbnail get a row
                    if(ScriptRuntime.toBoolean(
                        //resolve identifier
                        ScriptRuntime.name(__ctx__, __createdScope__, "thumbnails")))
                    {
                        // length is read once here and compared in the test below.
                        Object thumbnailCount = ScriptRuntime.getObjectProp(
                        //resolve identifier
                            ScriptRuntime.name(__ctx__, __createdScope__, "thumbnails"),
                            "length", __ctx__, __createdScope__);
                        // This tests 0 < length, that is length > 0. The truthiness test above
                        // only rules out null and undefined, because any object, even an empty
                        // node list, is true.
                        if(ScriptRuntime.cmp_LT(OptRuntime.zeroObj, thumbnailCount))
                        {
                            //media = thumbnails.item(0).getAttribute("url")
                            ScriptRuntime.setName(             //set identifier to
                                ScriptRuntime.bind(__ctx__, __createdScope__, "media"),
                                    OptRuntime.call1(
                                        //get Property: evaluate the object, then return the reference to the property
                                        ScriptRuntime.getPropFunctionAndThis(
                                            OptRuntime.call1(
                                                //get Property: evaluate the object, then return the reference to the property
                                                ScriptRuntime.getPropFunctionAndThis(
                                                    //resolve identifier
                                                    ScriptRuntime.name(__ctx__, __createdScope__, "thumbnails"),
                                                    "item", __ctx__, __createdScope__), //on property 
                                                ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                                OptRuntime.zeroObj,
                                            __ctx__, __createdScope__),
                                            "getAttribute", __ctx__, __createdScope__), //on property 
                                        ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                        "url", __ctx__, __createdScope__), //constant arg
                            __ctx__, __createdScope__, "media"); //on identifier 

                            //title = item.getElementsByTagName("title").item(0).text
                            ScriptRuntime.setName(             //set identifier to
                                ScriptRuntime.bind(__ctx__, __createdScope__, "title"),
                                    //get Property .text from
                                    ScriptRuntime.getObjectProp(
                                        OptRuntime.call1(
                                            //get Property: evaluate the object, then return the reference to the property
                                            ScriptRuntime.getPropFunctionAndThis(
                                                OptRuntime.call1(
                                                    //get Property: evaluate the object, then return the reference to the property
                                                    ScriptRuntime.getPropFunctionAndThis(
                                                        //resolve identifier
                                                        ScriptRuntime.name(__ctx__, __createdScope__, "item"),
                                                        "getElementsByTagName", __ctx__, __createdScope__), //on property 
                                                    ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                                    "title", __ctx__, __createdScope__), //constant arg
                                                "item", __ctx__, __createdScope__), //on property 
                                            ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                            OptRuntime.zeroObj,
                                        __ctx__, __createdScope__),
                                        "text", __ctx__, __createdScope__), //on property 
                            __ctx__, __createdScope__, "title"); //on identifier 

                            //row = Ti.UI.createTableViewRow({height: 50})
                            ScriptRuntime.setName(             //set identifier to
                                ScriptRuntime.bind(__ctx__, __createdScope__, "row"),
                                    OptRuntime.call1(
                                        //get Property: evaluate the object, then return the reference to the property
                                        ScriptRuntime.getPropFunctionAndThis(
                                            //get Property .UI from
                                            ScriptRuntime.getObjectProp(
                                                //resolve identifier
                                                ScriptRuntime.name(__ctx__, __createdScope__, "Ti"),
                                                "UI", __ctx__, __createdScope__), //on property 
                                            "createTableViewRow", __ctx__, __createdScope__), //on property 
                                        ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                        //new literal object:
                                            ScriptRuntime.newObjectLiteral(
                                                //fields
                                                new Object[]{
                                                    "height"                                                    },
                                                //values
                                                new Object[]{
                                                    ROW_HEIGHT                                                  },
                                                //getter/setter/normal
                                                new int[]{
                                                    0                                                           },
                                            __ctx__, __createdScope__),
                                    __ctx__, __createdScope__),
                            __ctx__, __createdScope__, "row"); //on identifier 

                            //label = Ti.UI.createLabel({...})
                            ScriptRuntime.setName(             //set identifier to
                                ScriptRuntime.bind(__ctx__, __createdScope__, "label"),
                                    OptRuntime.call1(
                                        //get Property: evaluate the object, then return the reference to the property
                                        ScriptRuntime.getPropFunctionAndThis(
                                            //get Property .UI from
                                            ScriptRuntime.getObjectProp(
                                                //resolve identifier
                                                ScriptRuntime.name(__ctx__, __createdScope__, "Ti"),
                                                "UI", __ctx__, __createdScope__), //on property 
                                            "createLabel", __ctx__, __createdScope__), //on property 
                                        ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                        //new literal object:
                                            ScriptRuntime.newObjectLiteral(
                                                //fields
                                                new Object[]{
                                                    "text", "font", "left", "top", "height", "right", "color", "zIndex"                    },
                                                //values
                                                new Object[]{
                                                    //resolve identifier
                                                        ScriptRuntime.name(__ctx__, __createdScope__, "title"),
                                                    //new literal object:
                                                        ScriptRuntime.newObjectLiteral(
                                                            //fields
                                                            new Object[]{
                                                                "fontSize", "fontWeight"                                                    },
                                                            //values
                                                            new Object[]{
                                                                "14px", "bold"                                                    },
                                                            //getter/setter/normal
                                                            new int[]{
                                                                0, 0                                                   },
                                                        __ctx__, __createdScope__),
                                                    LABEL_LEFT,
                                                    MARGIN,
                                                    MARGIN,
                                                    OptRuntime.zeroObj,
                                                    "white",
                                                    Z_INDEX                                        },
                                                //getter/setter/normal
                                                new int[]{
                                                    0, 0, 0, 0, 0, 0, 0, 0                              },
                                            __ctx__, __createdScope__),
                                    __ctx__, __createdScope__),
                            __ctx__, __createdScope__, "label"); //on identifier 

                            //row.add(label)
                            OptRuntime.call1(
                                //get Property: evaluate the object, then return the reference to the property
                                ScriptRuntime.getPropFunctionAndThis(
                                    //resolve identifier
                                    ScriptRuntime.name(__ctx__, __createdScope__, "row"),
                                    "add", __ctx__, __createdScope__), //on property 
                                ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                //resolve identifier
                                    ScriptRuntime.name(__ctx__, __createdScope__, "label"),
                            __ctx__, __createdScope__);

                            if(ScriptRuntime.eq(
                                //get Property .name from
                                ScriptRuntime.getObjectProp(
                                    //get Property .Platform from
                                    ScriptRuntime.getObjectProp(
                                        //resolve identifier
                                        ScriptRuntime.name(__ctx__, __createdScope__, "Titanium"),
                                        "Platform", __ctx__, __createdScope__), //on property 
                                    "name", __ctx__, __createdScope__), //on property 
                            "android"))
                            {
                                //android: the arrow image is set through "url"
                                ScriptRuntime.setName(             //set identifier to
                                    ScriptRuntime.bind(__ctx__, __createdScope__, "bgImg"),
                                        OptRuntime.call1(
                                            //get Property: evaluate the object, then return the reference to the property
                                            ScriptRuntime.getPropFunctionAndThis(
                                                //get Property .UI from
                                                ScriptRuntime.getObjectProp(
                                                    //resolve identifier
                                                    ScriptRuntime.name(__ctx__, __createdScope__, "Ti"),
                                                    "UI", __ctx__, __createdScope__), //on property 
                                                "createImageView", __ctx__, __createdScope__), //on property 
                                            ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                            //new literal object:
                                                ScriptRuntime.newObjectLiteral(
                                                    //fields
                                                    new Object[]{
                                                        "url", "right", "height", "top", "width"                                                    },
                                                    //values
                                                    new Object[]{
                                                        "../images/freccia.png",
                                                        OptRuntime.zeroObj,
                                                        IMAGE_HEIGHT,
                                                        MARGIN,
                                                        IMAGE_WIDTH                                        },
                                                    //getter/setter/normal
                                                    new int[]{
                                                        0, 0, 0, 0, 0                              },
                                                __ctx__, __createdScope__),
                                        __ctx__, __createdScope__),
                                __ctx__, __createdScope__, "bgImg"); //on identifier 
                            }
                            else
                            {
                                //other platforms: the arrow image is set through "image"
                                ScriptRuntime.setName(             //set identifier to
                                    ScriptRuntime.bind(__ctx__, __createdScope__, "bgImg"),
                                        OptRuntime.call1(
                                            //get Property: evaluate the object, then return the reference to the property
                                            ScriptRuntime.getPropFunctionAndThis(
                                                //get Property .UI from
                                                ScriptRuntime.getObjectProp(
                                                    //resolve identifier
                                                    ScriptRuntime.name(__ctx__, __createdScope__, "Ti"),
                                                    "UI", __ctx__, __createdScope__), //on property 
                                                "createImageView", __ctx__, __createdScope__), //on property 
                                            ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                            //new literal object:
                                                ScriptRuntime.newObjectLiteral(
                                                    //fields
                                                    new Object[]{
                                                        "image", "right", "top", "height", "width"                                                    },
                                                    //values
                                                    new Object[]{
                                                        "../images/freccia.png",
                                                        OptRuntime.zeroObj,
                                                        MARGIN,
                                                        IMAGE_HEIGHT,
                                                        IMAGE_WIDTH                                        },
                                                    //getter/setter/normal
                                                    new int[]{
                                                        0, 0, 0, 0, 0                              },
                                                __ctx__, __createdScope__),
                                        __ctx__, __createdScope__),
                                __ctx__, __createdScope__, "bgImg"); //on identifier 

                            }

                            //row.add(bgImg)
                            OptRuntime.call1(
                                //get Property: evaluate the object, then return the reference to the property
                                ScriptRuntime.getPropFunctionAndThis(
                                    //resolve identifier
                                    ScriptRuntime.name(__ctx__, __createdScope__, "row"),
                                    "add", __ctx__, __createdScope__), //on property 
                                ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                //resolve identifier
                                    ScriptRuntime.name(__ctx__, __createdScope__, "bgImg"),
                            __ctx__, __createdScope__);

                            //data[x++] = row
                            ScriptRuntime.setObjectElem(
                                //resolve identifier
                                ScriptRuntime.name(__ctx__, __createdScope__, "data"),
                                //postfix increment
                                ScriptRuntime.nameIncrDecr(__createdScope__, "x", __ctx__, Node.POST_FLAG),
                                //resolve identifier
                                    ScriptRuntime.name(__ctx__, __createdScope__, "row"),
                            __ctx__);

                            //row.url = item.getElementsByTagName("link").item(0).text
                            ScriptRuntime.setObjectProp(
                                //resolve identifier
                                ScriptRuntime.name(__ctx__, __createdScope__, "row"),
                                "url",
                                //get Property .text from
                                ScriptRuntime.getObjectProp(
                                    OptRuntime.call1(
                                        //get Property: evaluate the object, then return the reference to the property
                                        ScriptRuntime.getPropFunctionAndThis(
                                            OptRuntime.call1(
                                                //get Property: evaluate the object, then return the reference to the property
                                                ScriptRuntime.getPropFunctionAndThis(
                                                    //resolve identifier
                                                    ScriptRuntime.name(__ctx__, __createdScope__, "item"),
                                                    "getElementsByTagName", __ctx__, __createdScope__), //on property 
                                                ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                                "link", __ctx__, __createdScope__), //constant arg
                                            "item", __ctx__, __createdScope__), //on property 
                                        ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                        OptRuntime.zeroObj,
                                    __ctx__, __createdScope__),
                                    "text", __ctx__, __createdScope__), //on property 
                            __ctx__);

                            //row.title = item.getElementsByTagName("title").item(0).text
                            ScriptRuntime.setObjectProp(
                                //resolve identifier
                                ScriptRuntime.name(__ctx__, __createdScope__, "row"),
                                "title",
                                //get Property .text from
                                ScriptRuntime.getObjectProp(
                                    OptRuntime.call1(
                                        //get Property: evaluate the object, then return the reference to the property
                                        ScriptRuntime.getPropFunctionAndThis(
                                            OptRuntime.call1(
                                                //get Property: evaluate the object, then return the reference to the property
                                                ScriptRuntime.getPropFunctionAndThis(
                                                    //resolve identifier
                                                    ScriptRuntime.name(__ctx__, __createdScope__, "item"),
                                                    "getElementsByTagName", __ctx__, __createdScope__), //on property 
                                                ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                                "title", __ctx__, __createdScope__), //constant arg
                                            "item", __ctx__, __createdScope__), //on property 
                                        ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                                        OptRuntime.zeroObj,
                                    __ctx__, __createdScope__),
                                    "text", __ctx__, __createdScope__), //on property 
                            __ctx__);
                        }
                    }

                    //c++
                    ScriptRuntime.nameIncrDecr(__createdScope__, "c", __ctx__, Node.POST_FLAG);

                }

                //tableview = Titanium.UI.createTableView({...})
                ScriptRuntime.setName(             //set identifier to
                    ScriptRuntime.bind(__ctx__, __createdScope__, "tableview"),
                        OptRuntime.call1(
                            //get Property: evaluate the object, then return the reference to the property
                            ScriptRuntime.getPropFunctionAndThis(
                                //get Property .UI from
                                ScriptRuntime.getObjectProp(
                                    //resolve identifier
                                    ScriptRuntime.name(__ctx__, __createdScope__, "Titanium"),
                                    "UI", __ctx__, __createdScope__), //on property 
                                "createTableView", __ctx__, __createdScope__), //on property 
                            ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                            //new literal object:
                                ScriptRuntime.newObjectLiteral(
                                    //fields
                                    new Object[]{
                                        "data", "backgroundColor", "separatorColor"                                        },
                                    //values
                                    new Object[]{
                                        //resolve identifier
                                            ScriptRuntime.name(__ctx__, __createdScope__, "data"),
                                        "#000",
                                        "#222222"                                },
                                    //getter/setter/normal
                                    new int[]{
                                        0, 0, 0                              },
                                __ctx__, __createdScope__),
                        __ctx__, __createdScope__),
                __ctx__, __createdScope__, "tableview"); //on identifier 

                //Titanium.UI.currentWindow.add(tableview)
                OptRuntime.call1(
                    //get Property: evaluate the object, then return the reference to the property
                    ScriptRuntime.getPropFunctionAndThis(
                        //get Property .currentWindow from
                        ScriptRuntime.getObjectProp(
                            //get Property .UI from
                            ScriptRuntime.getObjectProp(
                                //resolve identifier
                                ScriptRuntime.name(__ctx__, __createdScope__, "Titanium"),
                                "UI", __ctx__, __createdScope__), //on property 
                            "currentWindow", __ctx__, __createdScope__), //on property 
                        "add", __ctx__, __createdScope__), //on property 
                    ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                    //resolve identifier
                        ScriptRuntime.name(__ctx__, __createdScope__, "tableview"),
                __ctx__, __createdScope__);

                //actInd.hide()
                OptRuntime.callProp0(
                //resolve identifier
                    ScriptRuntime.name(__ctx__, __createdScope__, "actInd"),
                    "hide", __ctx__, __createdScope__);

                //tableview.addEventListener("click", function)
                Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(
                    //resolve identifier
                        ScriptRuntime.name(__ctx__, __createdScope__, "tableview"),
                        "addEventListener", __ctx__, __createdScope__); //on property 
                // This must be read straight after getPropFunctionAndThis. The Context keeps only
                // one stored object, and lastStoredScriptable clears it. Any other lookup in
                // between would lose tableview as the this of addEventListener.
                Scriptable listenerTarget = ScriptRuntime.lastStoredScriptable(__ctx__); //this object of the call
                // The parent scope is the onload activation, so the click handler sees doc, items
                // and the rest. Names further out, such as actInd, resolve through the script
                // scope.
                razze_rss clickFunction = new razze_rss( //create function instance
                        __createdScope__, //scope of the function
                        __ctx__, //context object
                        2 //function id
                    );
                // The top-level instance is copied from the creator, not taken from it. Every
                // nested instance therefore points at the same main script instance.
                clickFunction.topLevelScript = jsInstance.topLevelScript;
                OptRuntime.call2(addEventListener, listenerTarget, "click", clickFunction, __ctx__, __createdScope__);
            }
            catch(JavaScriptException exception)  //thrown by a "throw" statement
            {
                // A catch scope binding the exception as E is pushed, so that alert(E) can resolve
                // it. leaveWith pops it again.
                Scriptable catchScope = ScriptRuntime.enterWith(
                    ScriptRuntime.newCatchScope(
                        exception, //value thrown
                        null, //no previous catch scope
                        "E", __ctx__, __createdScope__), //catch identifier name
                    __ctx__, __createdScope__);
                //actInd.hide()
                OptRuntime.callProp0(ScriptRuntime.name(__ctx__, catchScope, "actInd"), "hide", __ctx__, catchScope);
                //alert(E)
                OptRuntime.callName(new Object[]{
                    //resolve identifier
                        ScriptRuntime.name(__ctx__, catchScope, "E")
                        }, "alert", __ctx__, catchScope);

                ScriptRuntime.leaveWith(catchScope);
            }
            catch(EvaluatorException exception)
            {
                // This is the same handling as the JavaScriptException case: bind as E, alert, pop
                // the scope.
                Scriptable catchScope = ScriptRuntime.enterWith(
                    ScriptRuntime.newCatchScope(
                        exception, //value thrown
                        null, //no previous catch scope
                        "E", __ctx__, __createdScope__), //catch identifier name
                    __ctx__, __createdScope__);
                //actInd.hide()
                OptRuntime.callProp0(ScriptRuntime.name(__ctx__, catchScope, "actInd"), "hide", __ctx__, catchScope);
                //alert(E)
                OptRuntime.callName(new Object[]{
                    //resolve identifier
                        ScriptRuntime.name(__ctx__, catchScope, "E")
                        }, "alert", __ctx__, catchScope);

                ScriptRuntime.leaveWith(catchScope);
            }
            catch(EcmaError exception)
            {
                // This is the same handling as the JavaScriptException case: bind as E, alert, pop
                // the scope.
                Scriptable catchScope = ScriptRuntime.enterWith(
                    ScriptRuntime.newCatchScope(
                        exception, //value thrown
                        null, //no previous catch scope
                        "E", __ctx__, __createdScope__), //catch identifier name
                    __ctx__, __createdScope__);
                //actInd.hide()
                OptRuntime.callProp0(ScriptRuntime.name(__ctx__, catchScope, "actInd"), "hide", __ctx__, catchScope);
                //alert(E)
                OptRuntime.callName(new Object[]{
                    //resolve identifier
                        ScriptRuntime.name(__ctx__, catchScope, "E")
                        }, "alert", __ctx__, catchScope);

                ScriptRuntime.leaveWith(catchScope);
            }

            // The handler yields undefined, whether or not a catch block ran.
            return Undefined.instance;
        }
        finally
        {
            // This always runs, restoring the Context's activation however the body ended.
            ScriptRuntime.exitActivationFunction(__ctx__);
        }
    }

    /**
     * This is the click handler for the table. It opens a modal window with a web view loading
     * e.row.url, titled e.row.title, and a Close button. The activity indicator is shown while the
     * window is built and hidden after open returns.
     */
    private static Object openItemWindow(razze_rss jsInstance, Context __ctx__, Scriptable __scope__, Scriptable thisObj, Object[] args)
    {
        //closure bindings for function
        Scriptable __createdScope__ = ScriptRuntime.createFunctionActivation(jsInstance, jsInstance.getParentScope(), args);
        // This is paired with exitActivationFunction in the finally block below.
        ScriptRuntime.enterActivationFunction(__ctx__, __createdScope__);
        try
        {
            //w = Ti.UI.createWindow({...})
            ScriptRuntime.setName(             //set identifier to
                ScriptRuntime.bind(__ctx__, __createdScope__, "w"),
                    OptRuntime.call1(
                        //get Property: evaluate the object, then return the reference to the property
                        ScriptRuntime.getPropFunctionAndThis(
                            //get Property .UI from
                            ScriptRuntime.getObjectProp(
                                //resolve identifier
                                ScriptRuntime.name(__ctx__, __createdScope__, "Ti"),
                                "UI", __ctx__, __createdScope__), //on property 
                            "createWindow", __ctx__, __createdScope__), //on property 
                        ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                        //new literal object:
                            ScriptRuntime.newObjectLiteral(
                                //fields
                                new Object[]{
                                    "backgroundImage", "title"                                        },
                                //values
                                new Object[]{
                                    "bg.png",
                                    //get Property .title from
                                    ScriptRuntime.getObjectProp(
                                        //get Property .row from
                                        ScriptRuntime.getObjectProp(
                                            //resolve identifier
                                            ScriptRuntime.name(__ctx__, __createdScope__, "e"),
                                            "row", __ctx__, __createdScope__), //on property 
                                        "title", __ctx__, __createdScope__)                                },
                                //getter/setter/normal
                                new int[]{
                                    0, 0                              },
                            __ctx__, __createdScope__),
                        __ctx__, __createdScope__),
                __ctx__, __createdScope__, "w"); //on identifier 

            //wb = Ti.UI.createWebView({...})
            ScriptRuntime.setName(             //set identifier to
                ScriptRuntime.bind(__ctx__, __createdScope__, "wb"),
                    OptRuntime.call1(
                        //get Property: evaluate the object, then return the reference to the property
                        ScriptRuntime.getPropFunctionAndThis(
                            //get Property .UI from
                            ScriptRuntime.getObjectProp(
                                //resolve identifier
                                ScriptRuntime.name(__ctx__, __createdScope__, "Ti"),
                                "UI", __ctx__, __createdScope__), //on property 
                            "createWebView", __ctx__, __createdScope__), //on property 
                        ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                        //new literal object:
                            ScriptRuntime.newObjectLiteral(
                                //fields
                                new Object[]{
                                    "backgroundColor", "url"                                        },
                                //values
                                new Object[]{
                                    "#2F63AC",
                                    //get Property .url from
                                    ScriptRuntime.getObjectProp(
                                        //get Property .row from
                                        ScriptRuntime.getObjectProp(
                                            //resolve identifier
                                            ScriptRuntime.name(__ctx__, __createdScope__, "e"),
                                            "row", __ctx__, __createdScope__), //on property 
                                        "url", __ctx__, __createdScope__)                                },
                                //getter/setter/normal
                                new int[]{
                                    0, 0                              },
                            __ctx__, __createdScope__),
                        __ctx__, __createdScope__),
                __ctx__, __createdScope__, "wb"); //on identifier 

            //w.add(wb)
            OptRuntime.call1(
                //get Property: evaluate the object, then return the reference to the property
                ScriptRuntime.getPropFunctionAndThis(
                    //resolve identifier
                    ScriptRuntime.name(__ctx__, __createdScope__, "w"),
                    "add", __ctx__, __createdScope__), //on property 
                ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                //resolve identifier
                    ScriptRuntime.name(__ctx__, __createdScope__, "wb"),
            __ctx__, __createdScope__);

            //actInd.show()
            OptRuntime.callProp0(
            //resolve identifier
                ScriptRuntime.name(__ctx__, __createdScope__, "actInd"),
                "show", __ctx__, __createdScope__);

            //b = Titanium.UI.createButton({...})
            ScriptRuntime.setName(             //set identifier to
                ScriptRuntime.bind(__ctx__, __createdScope__, "b"),
                    OptRuntime.call1(
                        //get Property: evaluate the object, then return the reference to the property
                        ScriptRuntime.getPropFunctionAndThis(
                            //get Property .UI from
                            ScriptRuntime.getObjectProp(
                                //resolve identifier
                                ScriptRuntime.name(__ctx__, __createdScope__, "Titanium"),
                                "UI", __ctx__, __createdScope__), //on property 
                            "createButton", __ctx__, __createdScope__), //on property 
                        ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                        //new literal object:
                            ScriptRuntime.newObjectLiteral(
                                //fields
                                new Object[]{
                                    "title", "style"                                        },
                                //values
                                new Object[]{
                                    "Close",
                                    //get Property .PLAIN from
                                    ScriptRuntime.getObjectProp(
                                        //get Property .SystemButtonStyle from
                                        ScriptRuntime.getObjectProp(
                                            //get Property .iPhone from
                                            ScriptRuntime.getObjectProp(
                                                //get Property .UI from
                                                ScriptRuntime.getObjectProp(
                                                    //resolve identifier
                                                    ScriptRuntime.name(__ctx__, __createdScope__, "Titanium"),
                                                    "UI", __ctx__, __createdScope__), //on property 
                                                "iPhone", __ctx__, __createdScope__), //on property 
                                            "SystemButtonStyle", __ctx__, __createdScope__), //on property 
                                        "PLAIN", __ctx__, __createdScope__)                                },
                                //getter/setter/normal
                                new int[]{
                                    0, 0                              },
                            __ctx__, __createdScope__),
                        __ctx__, __createdScope__),
                __ctx__, __createdScope__, "b"); //on identifier 

            //w.setLeftNavButton(b)
            OptRuntime.call1(
                //get Property: evaluate the object, then return the reference to the property
                ScriptRuntime.getPropFunctionAndThis(
                    //resolve identifier
                    ScriptRuntime.name(__ctx__, __createdScope__, "w"),
                    "setLeftNavButton", __ctx__, __createdScope__), //on property 
                ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                //resolve identifier
                    ScriptRuntime.name(__ctx__, __createdScope__, "b"),
            __ctx__, __createdScope__);

            //b.addEventListener("click", function)
            Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(
                //resolve identifier
                    ScriptRuntime.name(__ctx__, __createdScope__, "b"),
                    "addEventListener", __ctx__, __createdScope__); //on property 
            // This is read at once for the same reason as in onFeedLoaded: the stored this object
            // is single and is cleared when read.
            Scriptable listenerTarget = ScriptRuntime.lastStoredScriptable(__ctx__); //this object of the call
            // The scope passed here is this call's activation. That is what lets closeItemWindow
            // find this call's w rather than one from an earlier click.
            razze_rss closeFunction = new razze_rss( //create function instance
                    __createdScope__, //scope of the function
                    __ctx__, //context object
                    3 //function id
                );
            // The close function shares the same top-level script instance as the rest of the
            // nested functions.
            closeFunction.topLevelScript = jsInstance.topLevelScript;
            // The button's this, read just above, is passed as the this of addEventListener.
            OptRuntime.call2(addEventListener, listenerTarget, "click", closeFunction, __ctx__, __createdScope__);

            //w.open({modal: true})
            OptRuntime.call1(
            //get Property: evaluate the object, then return the reference to the property
                ScriptRuntime.getPropFunctionAndThis(
                //resolve identifier
                    ScriptRuntime.name(__ctx__, __createdScope__, "w"),
                    "open", __ctx__, __createdScope__), //on property 
                ScriptRuntime.lastStoredScriptable(__ctx__), //this object of the call
                //new literal object:
                    ScriptRuntime.newObjectLiteral(
                        //fields
                        new Object[]{
                            "modal"                                },
                        //values
                        new Object[]{
                            Boolean.TRUE                                },
                        //getter/setter/normal
                        new int[]{
                            0                              },
                    __ctx__, __createdScope__),
            __ctx__, __createdScope__);

            //actInd.hide()
            OptRuntime.callProp0(
            //resolve identifier
                ScriptRuntime.name(__ctx__, __createdScope__, "actInd"),
                "hide", __ctx__, __createdScope__);

            // This is undefined; the window has already been opened and the indicator hidden.
            return Undefined.instance;
        }
        finally
        {
            // This always runs, so the activation entered above is left even if a Titanium call
            // throws.
            ScriptRuntime.exitActivationFunction(__ctx__);
        }
    }

    /**
     * This is the click handler for the Close button. It takes no parameters, declares no names
     * and returns undefined.
     */
    private static Object closeItemWindow(razze_rss jsInstance, Context __ctx__, Scriptable __scope__, Scriptable thisObj, Object[] args)
    {
        // No activation is created here, so w resolves from the parent scope. That scope is the
        // openItemWindow activation that created this function, so each close button closes the
        // window opened by the same click.
        Scriptable parentScope = jsInstance.getParentScope();

        //w.close()
        OptRuntime.callProp0(
        //resolve identifier
            ScriptRuntime.name(__ctx__, parentScope, "w"),
            "close", __ctx__, parentScope);

        // The close handler has no result.
        return Undefined.instance;
    }

    /**
     * This constructor is used only for the top-level script. It receives no parent scope, unlike
     * nested functions, which go through the constructor below.
     */
    public razze_rss()
    {
        // Id 0 makes call run the main script body.
        functionId = 0;       //main script
    }

    /**
     * index is stored as functionId and decides both the body call runs and the names Rhino is
     * given. The scope becomes this function's parent scope, read back via getParentScope in the
     * bodies.
     */
    public razze_rss(Scriptable scope, Context ctx, int index)
    {
        functionId = index;

        // Every branch ends in initScriptFunction with the same arguments, so ids 1, 2 and 3 are
        // initialised identically.
        switch(functionId)
        {
            // Id 1 takes this branch, as does any id other than 2 or 3.
            default: //onload
                initMain(ctx, scope);
                break;
            // This is the table click handler.
            case 2: //click
                initItemClick(ctx, scope);
                break;
            // This is the Close button handler.
            case 3: //click
                initCloseClick(ctx, scope);
                break;
        }

    }

    /**
     * initScriptFunction sets the parent scope and the function prototype, so getParentScope in
     * the bodies returns the scope given to the constructor.
     */
    private final void initMain(Context __ctx__, Scriptable __scope__)
    {
        initScriptFunction(__ctx__, __scope__);
    }

    /**
     * This initialises the same way as initMain: parent scope and prototype.
     */
    private final void initItemClick(Context __ctx__, Scriptable __scope__)
    {
        initScriptFunction(__ctx__, __scope__);
    }

    /**
     * This initialises the same way as initMain: parent scope and prototype.
     */
    private final void initCloseClick(Context __ctx__, Scriptable __scope__)
    {
        initScriptFunction(__ctx__, __scope__);
    }

    /**
     * This runs the main script, id 0, on its own through Rhino's optimizer runtime entry point.
     */
    public static void main(String[] args)
    {
        // A fresh instance is used, so functionId is 0.
        OptRuntime.main(new razze_rss(), args);
    }

    /**
     * Every entry point, including exec and Rhino calling a nested function as a callback, comes
     * through here.
     */
    public final Object call(Context __ctx__, Scriptable __scope__, Scriptable thisObj, Object[] args)
    {
        Object result;
        // Rhino needs a top-level call scope before any script body runs. doTopCall sets one up
        // and calls back into this method, so the switch below is reached only on that second
        // pass.
        if(!ScriptRuntime.hasTopCall(__ctx__)) result = ScriptRuntime.doTopCall(this, __ctx__, __scope__, thisObj, args);
        else
        {
            // functionId chooses the body. Id 0 and any id without its own case run the main
            // script.
            switch(functionId)
            {
                // Id 1 is the HTTP onload handler created in runScript.
                case 1:
                    result = onFeedLoaded(this, __ctx__, __scope__, thisObj, args);
                    break;
                // Id 2 is the table click handler created in onFeedLoaded.
                case 2:
                    result = openItemWindow(this, __ctx__, __scope__, thisObj, args);
                    break;
                // Id 3 is the Close button handler created in openItemWindow.
                case 3:
                    result = closeItemWindow(this, __ctx__, __scope__, thisObj, args);
                    break;
                // Unknown ids are treated as the main script rather than rejected.
                case 0: //main script
                default:
                    result = runScript(this, __ctx__, __scope__, thisObj, args);
                    break;
            }

        }

        // This is the result of either doTopCall or the selected body.
        return result;
    }

    /**
     * The scope is used as this as well. runScript ignores the arguments, so null is passed.
     */
    public final Object exec(Context __ctx__, Scriptable __scope__)
    {
        return call(__ctx__, __scope__, __scope__, null);
    }

    /**
     * Only id 2 declares a parameter, so the first argument of a table click binds to e. The other
     * ids ignore their arguments.
     */
    public int getParamCount()
    {
        switch(functionId)
        {
            case 0: //main script
                return 0;
            case 1: //onload
                return 0;
            case 2: //click
                // The one parameter is e, the click event.
                return 1;
            case 3: //click
                return 0;
            default:
                return 0;
        }

    }

    /**
     * This is the number of names getParamOrVarName reports for each id, counting index 0. The
     * main script has win plus four names (5). onload has doc plus twelve (13). The item click has
     * parameter e plus w, wb and b (4). The close click declares nothing (0).
     */
    public int getParamAndVarCount()
    {
        switch(functionId)
        {
            case 0: //main script
                return 5;
            case 1: //onload
                return 13;
            case 2: //click
                return 4;
            case 3: //click
                return 0;
            default:
                return 5;
        }

    }

    public int getLanguageVersion()
    {
        // No explicit JavaScript language version is requested.
        return Context.VERSION_DEFAULT;
    }

    /**
     * All four bodies are anonymous, so every id reports an empty name.
     */
    public String getFunctionName()
    {
        switch(functionId)
        {
            case 0: //main script
                return "";
            case 1: //onload
                return "";
            case 2: //click
                return "";
            case 3: //click
                return "";
            default:
                return "";
        }

    }

    /**
     * Rhino reads these names when it creates an activation or initialises the script. Each id's
     * names are declared in that scope, so assignments to them stay local. Any other name, such as
     * data or actInd inside onFeedLoaded, resolves through the parent scope chain. The count and
     * names must stay in step with getParamAndVarCount.
     */
    public String getParamOrVarName(int varIndex)
    {
        switch(functionId)
        {
            case 1: //onload
                switch(varIndex)
                {
                    // onload locals from index 1 on follow the order reported to Rhino. Index 0 is
                    // the fall-through below.
                    case 1: return "items";
                    case 2: return "x";
                    case 3: return "doctitle";
                    case 4: return "c";
                    case 5: return "item";
                    case 6: return "thumbnails";
                    case 7: return "media";
                    case 8: return "title";
                    case 9: return "row";
                    case 10: return "label";
                    case 11: return "bgImg";
                    case 12: return "tableview";
                }
                // Index 0, and any index the switch does not list, falls through to "doc".
                return "doc";
            case 2: //click
                switch(varIndex)
                {
                    // Item click locals from index 1 on. Index 0 is the parameter.
                    case 1: return "w";
                    case 2: return "wb";
                    case 3: return "b";
                }
                // Index 0 is the single parameter, so the click event object binds to e.
                // openItemWindow reads e.row.title and e.row.url, which onFeedLoaded sets on every
                // row it adds.
                return "e";
            case 3: //click
                // Id 3 declares no parameters or names, so this is never asked for a valid index.
                return null;
            case 0: //main script
            default:
                switch(varIndex)
                {
                    // Main script names from index 1 on. Index 0 is the fall-through below.
                    case 1: return "actInd";
                    case 2: return "network";
                    case 3: return "data";
                    case 4: return "xhr";
                }
                // Index 0 of the main script is "win". Ids without their own case also fall
                // through to this table.
                return "win";
        }

    }

    /**
     * No declared name is const in any id, so every name can be reassigned.
     */
    public boolean getParamOrVarConst(int varIndex)
    {
        switch(functionId)
        {
            case 0: //main script
                switch(varIndex)
                {
                }
                return false;
            case 1: //onload
                switch(varIndex)
                {
                }
                return false;
            case 2: //click
                switch(varIndex)
                {
                }
                return false;
            case 3: //click
                return false;
            default:
                return false;
        }

    }

}
