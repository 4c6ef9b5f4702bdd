// Stand-in for the B4A runtime's File (stubs/, see README): files in the app's assets, which
// getDirAssets() names, or in a folder.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import anywheresoftware.b4a.BA;

public class File {
	private static final String assetsDir = "AssetsDir";

	public static String getDirAssets() {
		return assetsDir;
	}

	/** The app's own files folder. */
	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String Combine(String dir, String fileName) {
		return new java.io.File(dir, fileName).toString();
	}

	/**
	 * Returns a plain InputStream, unlike B4A, whose File.OpenInput gives an InputStreamWrapper.
	 */
	public static InputStream OpenInput(String dir, String fileName) throws IOException {
		if (dir.equals(assetsDir))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(Combine(dir, fileName));
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = OpenInput(dirSource, fileSource)) {
			Files.copy(in, new java.io.File(dirTarget, fileTarget).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
