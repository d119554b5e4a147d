package com.prirelix.remote.util;

/**
 * Builds XML text by appending to one StringBuffer in call order. Nothing checks that each start
 * element gets a matching complete element.
 */
public class XmlUtil {

	private StringBuffer message = null;

	public XmlUtil() {		   
		// The capacity, 1024 here, is only an initial size; the buffer grows as needed.
		message = new StringBuffer(1024);
	}

	public XmlUtil(int size) {		
		message = new StringBuffer(size);
	}

	/**
	 * Uses the caller's buffer itself, so every write here also shows in that buffer.
	 */
	public XmlUtil(StringBuffer msg) {
		this.message = msg;
	}
	
	public void startElement(String tag) {
		message.append("<").append(tag).append(">");
	}

	public void startElementWithAttribute(String tag, String att, String value) {
		// Only the attribute value is escaped; tag and attribute names are appended as given.
		message.append("<").append(tag).append(" ").append(att).append("=\"").append(quoteAttribute(value)).append("\">");
	}

	public void startElementWithAttributes(String tag, String att1, String value1, String att2, String value2) {
		message.append("<").append(tag).append(" ").append(att1).append("=\"")
			.append(quoteAttribute(value1)).append("\"").append(" ").append(att2).append("=\"").append(quoteAttribute(value2)).append("\">");
	}

	public void completeElement(String tag) {
		message.append("</").append(tag).append(">");
	}

	public void addElement(String tag, String value) {
		// A null value is passed through quoteText unchanged, and StringBuffer.append then writes
		// it as the text "null".
		message.append("<").append(tag).append(">").append(quoteText(value)).append("</").append(tag).append(">");
	}

	public void addElement(String tag, long value) {
		addElement(tag, String.valueOf(value));
	}

	public void addElement(String tag, boolean value) {
		addElement(tag, String.valueOf(value));
	}

	public void addElement(String tag, double value) {
		addElement(tag, String.valueOf(value));
	}

	public void addElementWithAttribute(String tag, String att, String value) {
		message.append("<").append(tag).append(" ").append(att).append("=\"")
			.append(quoteAttribute(value))
			.append("\">")
			.append("</").append(tag).append(">");
	}

	public void addElementWithAttributes(String tag, String att1, String value1, String att2, String value2) {
		message.append("<").append(tag).append(" ").append(att1).append("=\"")
			.append(quoteAttribute(value1))
			.append("\"").append(" ").append(att2).append("=\"")
			.append(quoteAttribute(value2))
			.append("\">")
			.append("</").append(tag).append(">");

	}


	
	
	public void addElementWithAttributes(String tag, String att1, String value1, String att2, int value2) {
		addElementWithAttributes(tag, att1, value1, att2, String.valueOf(value2));
	}
	
	public void addElementWithAttributes(String tag, String att1, int value1, String att2, int value2) {
		addElementWithAttributes(tag, att1, String.valueOf(value1), att2, String.valueOf(value2));
	}

	public void addElementWithAttributes(String tag, String att1, String value1, String att2, String value2, String att3, String value3) {
		message.append("<").append(tag).append(" ").append(att1).append("=\"")
			.append(quoteAttribute(value1))
			.append("\"").append(" ").append(att2).append("=\"")
			.append(quoteAttribute(value2))
			.append("\"").append(" ").append(att3).append("=\"")
			.append(quoteAttribute(value3))
			.append("\">")
			.append("</").append(tag).append(">");
		
	}

	/**
	 * Returns the live buffer, so changes made through it affect later output.
	 */
	public StringBuffer getMessage() {
		return this.message;
	}

	public String toString() {
		return message.toString();
	}

	/**
	 * Returns the first element whose text starts with "<"+tag, through its first closing tag.
	 * Example for tag "a" in "<a>x</a>": start 0, end 4, substring(0, 4+3+1) = "<a>x</a>". The 3
	 * counts the "</" and ">" around the tag name.
	 */
	public String getElement(String tag) {
		try {
			int start = message.indexOf("<" + tag);
			int end = message.indexOf("</" + tag + ">");
			return message.substring(start, end + 3 + tag.length());
		} catch (StringIndexOutOfBoundsException ex) {
			return null;
		}
	}

    /**
     * Appended exactly as given, with no escaping.
     */
    public void appendXml(String xml) {
        message.append(xml);
    }

	//
    // Convert the less-than, greater-than and ampersand (<, >, &) characters to &lt;, &gt;, &amp;.
    // Requires, at least one of the ampersand (&), greater-than (>), less-than (<), characters found in string.
	private String quoteText(String text) {
		// "&" is replaced first; if it came later, the "&" inside the new "&lt;" and "&gt;" would
		// be escaped again. Text beginning with "<![CDATA[" is left unchanged.
		return (
			text != null && containsAny(text, '&', '<', '>')
			?
			!text.startsWith("<![CDATA[") ? text.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;") : text
			:
			text
		);
	}
    
	//
	// Convert the ampersand (&), less-than (<), apostrophe, (') and double-quote (") characters to &amp;, &lt;, &apos;, &quot;
	// Requires at least one of these characters found in string
	private String quoteAttribute(String attribute) {
		// "&" is replaced first so the "&" in the other entities is not escaped again; ">" in
		// attribute values is left as it is. A null value stays null.
		return (
			
			attribute != null && containsAny(attribute, '&', '<', '\'', '\"' )
			?
			attribute.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("\"", "&quot;").replaceAll("\'", "&apos;")
			:
			attribute
		);
	}
	//
	// Return true if str contains any of the specified characters
	//
	private boolean containsAny(String str, char... cs) {
		// Stops at the first character found; returns false for an empty cs.
		for (char c : cs) {		
			if (str.indexOf(c) >= 0) {
				return true;
			}
		}
		return false;
	}
}
