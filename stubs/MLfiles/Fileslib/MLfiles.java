// Stand-in for a root-shell file library and the rooted device behind it (stubs/, see README).
// The device is not rebuilt: its files are the folder named by the system property device.root,
// a path under /system meaning that path inside the folder and any other path this machine's.
// The device has root when <device.root>/system/xbin/su exists; without the property it has none.
package MLfiles.Fileslib;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;
import java.util.Set;

public class MLfiles {
	public boolean HaveRoot;

	private static File device(String path) {
		String root = System.getProperty("device.root");
		return path.startsWith("/system") && root != null ? new File(root, path) : new File(path);
	}

	public void GetRoot() {
		HaveRoot = System.getProperty("device.root") != null && device("/system/xbin/su").exists();
	}

	public boolean Exists(String path) {
		return device(path).exists();
	}

	public void mv(String source, String target) throws IOException {
		Files.move(device(source).toPath(), device(target).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	public void rm(String path) throws IOException {
		Files.deleteIfExists(device(path).toPath());
	}

	/** Sets the permission bits that the octal text gives, as "644". */
	public void chmod(String path, String mode) throws IOException {
		int bits = Integer.parseInt(mode, 8);
		PosixFilePermission[] all = PosixFilePermission.values();
		Set<PosixFilePermission> permissions = new HashSet<PosixFilePermission>();
		for (int i = 0; i < all.length; i++) {
			if ((bits & (1 << (all.length - 1 - i))) != 0)
				permissions.add(all[i]);
		}
		Files.setPosixFilePermissions(device(path).toPath(), permissions);
	}

	/** Carries out the shell commands that the app sends; returns the exit code. */
	public int RootCmd(String command, String input, StringBuilder stdOut, StringBuilder stdErr, boolean wait) throws IOException {
		String[] words = command.split(" ");
		if (command.equals("mount -o rw,remount /system")) {
			return 0; // a folder is always writable
		} else if (words[0].equals("cp") && words.length == 4) {
			Files.copy(device(words[2]).toPath(), device(words[3]).toPath(), StandardCopyOption.REPLACE_EXISTING);
			return 0;
		} else if (command.equals("reboot")) {
			Log.i("device", "reboot");
			return 0;
		}
		// Only the three commands above are carried out here: any other command runs nowhere and
		// reports "not found" with exit code 127, the way a shell answers an unknown command,
		// whereas a real root shell would run it.
		if (stdErr != null)
			stdErr.append(words[0]).append(": not found");
		return 127;
	}
}
