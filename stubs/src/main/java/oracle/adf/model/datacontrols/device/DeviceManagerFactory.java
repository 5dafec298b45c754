/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adf.model.datacontrols.device;

public final class DeviceManagerFactory {
    private static final DeviceManager deviceManager = new DeviceManager();

    private DeviceManagerFactory() {
    }

    public static DeviceManager getDeviceManager() {
        return deviceManager;
    }
}
