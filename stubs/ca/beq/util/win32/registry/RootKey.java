/*
 * Stand-in for the Windows registry library's RootKey (the real library runs on Windows only).
 * A root key is a folder named after it under the folder the system property registry.root names.
 */
package ca.beq.util.win32.registry;

public class RootKey {

	public static final RootKey HKEY_LOCAL_MACHINE = new RootKey("HKEY_LOCAL_MACHINE");

	private final String name;

	private RootKey(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
