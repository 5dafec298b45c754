/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.util;

import java.util.logging.Logger;

public final class Utility {
    public static final Logger ApplicationLogger = Logger.getLogger("oracle.adfmf.application");

    private Utility() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
