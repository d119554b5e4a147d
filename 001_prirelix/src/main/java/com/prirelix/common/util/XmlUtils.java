package com.prirelix.common.util;

import com.prirelix.core.logging.NDLogger;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XML helper methods.
 * 
 */
public class XmlUtils {
	/**
	 * Logger
	 */
	private static final NDLogger logger = NDLogger.getLog(
			XmlUtils.class);
	
	private XmlUtils(){
		super();
	}
	
	/**
	 * The content is not escaped, so a "]]>" inside it ends the section early; null appends the
	 * text "null".
	 */
	public static String wrapInCData(String content) {
		StringBuffer sb = new StringBuffer();
		sb.append("<![CDATA[");
		sb.append(content);
		sb.append("]]>");
		return sb.toString();
	}

	/**
	 * Quick utility for dumping a node to text.
	 * 
	 * @param n
	 * @return string rep of the node
	 */
	public static String nodeToString(Node n) {
		// Any Throwable, including errors, is caught and turned into an "Exception: " string
		// instead of propagating.
		try {
			StringBuffer strBuf = new StringBuffer(512);
			return nodeToString(n, strBuf, "").toString();
		} catch (Throwable t) {
			logger.error("Node to string exception", t);
			return "Exception: "+t.getMessage();
		}
	}

	/**
	 * Appends the element nodes of the tree to the buffer.
	 * 
	 * @param n
	 * @param strBuf
	 * @param indent
	 * @return the buffer with the node appended
	 */
	private static StringBuffer nodeToString(Node n, StringBuffer strBuf,
			String indent) {

		// Only element nodes are written; text, comment and other node kinds produce nothing, so
		// element text content is never shown.
		if (n.getNodeType() == Node.ELEMENT_NODE) {
			if (strBuf.length() > 0) {
				strBuf.append('\n');
			}
			strBuf.append(indent).append('<').append(n.getNodeName());

			NamedNodeMap attributes = n.getAttributes();
			if (attributes != null) {
				for (int i = 0; i < attributes.getLength(); i++) {
					Node attrNode = attributes.item(i);
					strBuf.append(' ').append(attrNode.getNodeName()).append(
							"=\"").append(attrNode.getNodeValue()).append('\"');
				}
			}
			NodeList children = n.getChildNodes();
			// Any child, even a whitespace text node that prints nothing, makes this an open/close
			// pair instead of a self-closing tag.
			if (children != null && children.getLength() > 0) {
				strBuf.append('>');
				// Indent grows by one tab here and children get one more on top, so each nesting
				// level adds two tabs while the closing tag uses the single-tab increase.
				indent += '\t';
				for (int i = 0; i < children.getLength(); i++) {
					strBuf = nodeToString(children.item(i), strBuf, indent
							+ '\t');
				}
				strBuf.append('\n').append(indent).append("</").append(
						n.getNodeName()).append(">");
			} else {
				strBuf.append(" />");
			}
		}
		return strBuf;
	}
	
}
