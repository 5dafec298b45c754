/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.framework.api;

import java.time.LocalDateTime;

/** What a local notification shows, and when. */
public class MafNativeLocalNotificationOptions {
    private String alert;
    private String title;
    private LocalDateTime date;
    private String sound;
    private String vibration;

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setVibration(String vibration) {
        this.vibration = vibration;
    }

    @Override
    public String toString() {
        return title + ": " + alert + " at " + date + " sound=" + sound + " vibration=" + vibration;
    }
}
