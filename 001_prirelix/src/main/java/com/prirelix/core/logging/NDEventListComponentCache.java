package com.prirelix.core.logging;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Turns message ids into their major and minor texts. A catalogue (*.xmsg, a properties file
 * beside its constants class) maps each constant's name to "major|minor". The ids are the public
 * static int fields of the classes given to init; they are read at lookup time, since a constants
 * class calls init before it assigns its ids.
 */
public class NDEventListComponentCache {

	/**
	 * Order counts: when two owners hold the same int value, the field of the owner registered
	 * first names that id.
	 */
	private static final List<Class<?>> owners = new ArrayList<Class<?>>();
	/**
	 * Keyed by constant name across all catalogues, so a later catalogue overwrites an entry with
	 * the same name.
	 */
	private static final Map<String, String[]> texts = new HashMap<String, String[]>();
	private static Map<Integer, String> names = null;

	/**
	 * Loads the catalogue resourceName from the package of owner, whose int fields are the ids.
	 */
	public static synchronized void init(Class<?> owner, String resourceName) throws IOException {
		// A relative name resolves against the package of owner.
		InputStream in = owner.getResourceAsStream(resourceName);
		if (in == null) {
			throw new FileNotFoundException(resourceName + " not found beside " + owner.getName());
		}
		Properties catalogue = new Properties();
		try {
			catalogue.load(in);
		} finally {
			in.close();
		}
		for (String name : catalogue.stringPropertyNames()) {
			String text = catalogue.getProperty(name);
			// Only the first bar splits. For example, "Login|User logged in" gives major "Login"
			// and minor "User logged in". A text with no bar gives an empty major.
			int bar = text.indexOf('|');
			texts.put(name, (bar < 0) ? new String[] {"", text}
					: new String[] {text.substring(0, bar), text.substring(bar + 1)});
		}
		if (!owners.contains(owner)) {
			owners.add(owner);
			// Cleared so the next lookup rebuilds the map with the new owner's fields.
			names = null;
		}
	}

	public static String getMajorEventDescription(int id) {
		String[] text = lookup(id);
		// Answers "Unknown" both for an id no field holds and for a field with no catalogue entry.
		return (text != null) ? text[0] : "Unknown";
	}

	/**
	 * The minor text of the id; for an id without text, the constant's name or "Message id".
	 */
	public static String getMinorEventDescription(int id) {
		String[] text = lookup(id);
		if (text != null) {
			return text[1];
		}
		String name = nameOf(id);
		return (name != null) ? name : "Message " + id;
	}

	/**
	 * The minor text with {0}..{n} filled by params in their order.
	 */
	public static String getMinorEventDescription(int id, String[] params) {
		String text = getMinorEventDescription(id);
		return (params == null) ? text : MessageFormat.format(text, (Object[]) params);
	}

	private static String[] lookup(int id) {
		String name = nameOf(id);
		return (name != null) ? texts.get(name) : null;
	}

	/**
	 * The name of the id's field, from a map of the owners' fields built when an id is not in it
	 * (so ids assigned or changed after the last build are found).
	 */
	private static synchronized String nameOf(int id) {
		String name = (names != null) ? names.get(id) : null;
		// A miss rebuilds the whole map, so each lookup of an id no field holds rescans every
		// owner.
		if (name == null) {
			names = new HashMap<Integer, String>();
			for (Class<?> owner : owners) {
				for (Field f : owner.getFields()) {
					try {
						// Takes public static int fields of any kind, including inherited ones;
						// they need not be final.
						if (f.getType() == int.class && Modifier.isStatic(f.getModifiers())) {
							names.putIfAbsent(f.getInt(null), f.getName());
						}
					} catch (IllegalAccessException e) {
						// not a public id
					}
				}
			}
			name = names.get(id);
		}
		return name;
	}
}
