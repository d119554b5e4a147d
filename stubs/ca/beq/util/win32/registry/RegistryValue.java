/*
 * Stand-in for the Windows registry library's RegistryValue: the data of one value of a key.
 */
package ca.beq.util.win32.registry;

public class RegistryValue {

	private final Object data;

	RegistryValue(Object data) {
		this.data = data;
	}

	public Object getData() {
		return data;
	}
}
