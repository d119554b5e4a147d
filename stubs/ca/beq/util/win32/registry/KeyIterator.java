/*
 * Stand-in for the Windows registry library's KeyIterator over the subkeys of a key.
 */
package ca.beq.util.win32.registry;

import java.util.Iterator;
import java.util.List;

public class KeyIterator implements Iterator<RegistryKey> {

	private final Iterator<RegistryKey> keys;

	KeyIterator(List<RegistryKey> keys) {
		this.keys = keys.iterator();
	}

	public boolean hasNext() {
		return keys.hasNext();
	}

	public RegistryKey next() {
		return keys.next();
	}
}
