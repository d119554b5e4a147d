/*
 * Stand-in for the Windows registry library's RegistryKey, backed by a folder tree: the key
 * ROOT\a\b is the folder <registry.root>/ROOT/a/b (registry.root is a system property), its
 * subkeys are its subfolders, and a value named N is the text of the file N in it; the default
 * (unnamed) value is the file "@default".
 */
package ca.beq.util.win32.registry;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RegistryKey {

	private final File dir;

	public RegistryKey(RootKey root, String path) {
		this(new File(new File(System.getProperty("registry.root", "registry"), root.getName()),
				path.replace('\\', File.separatorChar)));
	}

	private RegistryKey(File dir) {
		if (!dir.isDirectory()) {
			throw new RegistryException("No such registry key: " + dir);
		}
		this.dir = dir;
	}

	public String getName() {
		return dir.getName();
	}

	public boolean hasSubkeys() {
		return subdirs().length > 0;
	}

	public KeyIterator subkeys() {
		List<RegistryKey> keys = new ArrayList<RegistryKey>();
		for (File d : subdirs()) {
			keys.add(new RegistryKey(d));
		}
		return new KeyIterator(keys);
	}

	public RegistryValue getValue(String name) {
		File f = new File(dir, name.length() == 0 ? "@default" : name);
		try {
			return new RegistryValue(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim());
		} catch (IOException e) {
			throw new RegistryException("No value " + name + " in registry key " + dir + ": " + e);
		}
	}

	private File[] subdirs() {
		File[] dirs = dir.listFiles(File::isDirectory);
		if (dirs == null) {
			return new File[0];
		}
		Arrays.sort(dirs);
		return dirs;
	}
}
