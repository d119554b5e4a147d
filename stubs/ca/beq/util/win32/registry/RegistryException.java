/*
 * Stand-in for the Windows registry library's RegistryException: an unchecked exception.
 */
package ca.beq.util.win32.registry;

public class RegistryException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RegistryException(String msg) {
		super(msg);
	}
}
