/* Stand-in for the Oracle MAF runtime: the phone's answers, taken from settings (system properties)
 * so a run can try another OS, the offline path or a picture:
 *   maf.device.os (Android), maf.device.online (true), maf.device.diagonalSize (5),
 *   maf.device.picture (an image file getPicture answers with), maf.app.dir (the app's folders). */
package standin;

import java.io.File;
import java.util.Map;

public final class Device {

    private Device() {
    }

    public static String os() {
        return System.getProperty("maf.device.os", "Android");
    }

    public static boolean online() {
        return Boolean.parseBoolean(System.getProperty("maf.device.online", "true"));
    }

    public static String picture() {
        return System.getProperty("maf.device.picture");
    }

    /** A folder per kind of directory, under the app folder. */
    public static String directory(int kind) {
        File root = new File(System.getProperty("maf.app.dir",
                                                new File(System.getProperty("java.io.tmpdir"), "maf-app").getPath()));
        File dir = new File(root, "dir" + kind);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    static Map<String, Object> scope() {
        return Map.of("device", Map.of("os", os()),
                      "hardware", Map.of("screen", Map.of("diagonalSize",
                                                          System.getProperty("maf.device.diagonalSize", "5"))));
    }
}
