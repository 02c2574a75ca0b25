/*
 * Stand-in of the Titanium runtime: a node of responseXML (org.w3c.dom), or a list of nodes,
 * with the members the feed handlers read.
 */
package org.appcelerator.titanium;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TiDomNode extends ScriptableObject
{
	private final Node node;

	TiDomNode(Node node, Scriptable scope)
	{
		this.node = node;
		setParentScope(scope);
		setPrototype(getObjectPrototype(scope));
		put("getElementsByTagName", this, new TiFunction((cx, s, args) -> new Nodes(
			node instanceof Document
				? ((Document) node).getElementsByTagName(ScriptRuntime.toString(args[0]))
				: ((Element) node).getElementsByTagName(ScriptRuntime.toString(args[0])), scope)));
		put("getAttribute", this, new TiFunction((cx, s, args) ->
			((Element) node).getAttribute(ScriptRuntime.toString(args[0]))));
		put("evaluate", this, new TiFunction((cx, s, args) -> {
			try {
				return new Nodes((NodeList) XPathFactory.newInstance().newXPath()
					.evaluate(ScriptRuntime.toString(args[0]), node, XPathConstants.NODESET), scope);
			} catch (XPathExpressionException e) {
				throw ScriptRuntime.constructError("Error", e.getMessage());
			}
		}));
	}

	@Override
	public String getClassName()
	{
		return "Ti.XML.Node";
	}

	@Override
	public Object get(String name, Scriptable start)
	{
		// Only documentElement, text and nodeValue are computed here; other node properties such
		// as nodeName or childNodes give undefined in this stub, unlike Titanium's Ti.XML.Node,
		// which provides them.
		switch (name) {
			case "documentElement":
				return new TiDomNode(((Document) node).getDocumentElement(), getParentScope());
			case "text":
				return node.getTextContent();
			case "nodeValue":
				return node.getNodeValue();
			default:
				return super.get(name, start);
		}
	}

	/** A node list: item(i), null past its end, and length. */
	static class Nodes extends ScriptableObject
	{
		Nodes(NodeList nodes, Scriptable scope)
		{
			setParentScope(scope);
			setPrototype(getObjectPrototype(scope));
			put("length", this, nodes.getLength());
			put("item", this, new TiFunction((cx, s, args) -> {
				Node item = nodes.item(ScriptRuntime.toInt32(args[0]));
				return item == null ? null : new TiDomNode(item, scope);
			}));
		}

		@Override
		public String getClassName()
		{
			return "Ti.XML.NodeList";
		}
	}
}
