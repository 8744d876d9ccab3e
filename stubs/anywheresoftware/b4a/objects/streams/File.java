// Stand-in for the B4A runtime: only the members that this project's modules call.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

public class File {
    public static boolean Exists(String dir, String fileName) {
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static String Combine(String dir, String fileName) {
        return dir + "/" + fileName;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }
}
