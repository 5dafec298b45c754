/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.framework.exception;

public class AdfInvocationRuntimeException extends RuntimeException {
    public AdfInvocationRuntimeException(String message) {
        super(message);
    }
}
