/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adf.model.datacontrols.device;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import oracle.adfmf.framework.exception.AdfException;

import standin.Device;
import standin.MafRuntime;

/** The phone, answered from settings (see standin.Device). */
public class DeviceManager {

    public String getOs() {
        return Device.os();
    }

    public boolean isDeviceOnline() {
        return Device.online();
    }

    /** The base64 of the image file that the setting maf.device.picture names; none set is a cancelled pick. */
    public String getPicture(int quality, int destinationType, int sourceType, boolean allowEdit, int encodingType,
                             int targetWidth, int targetHeight) {
        // Every argument is ignored, so the reply is always unscaled base64, whereas in MAF
        // destinationType can ask for a file path instead.
        String file = Device.picture();
        if (file == null) {
            throw new AdfException("no picture taken", "ERROR");
        }
        try {
            return Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(file)));
        } catch (IOException e) {
            throw new AdfException(e.getMessage(), "ERROR");
        }
    }

    public void displayFile(String url, String header) {
        MafRuntime.fileShown(url, header);
    }
}
