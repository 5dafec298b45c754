/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.amx.event;

/** What a page button hands to its action listener; the app reads nothing from it. */
public class ActionEvent {
}
