/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.framework.exception;

public class AdfException extends RuntimeException {
    private final String severity;

    public AdfException(String message, String severity) {
        super(message);
        this.severity = severity;
    }

    public String getSeverity() {
        return severity;
    }
}
