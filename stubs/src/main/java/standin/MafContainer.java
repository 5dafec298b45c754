/* Stand-in for the Oracle MAF container, the host program that runs the app on a phone. It starts
 * the app as MAF would (maf-application.xml's listener, then the first feature, login) and then
 * takes, on standard input, what a user's taps would make the pages do:
 *   #{expr}           evaluate and print (EL 3 method calls such as #{LoginController.login()} run actions)
 *   #{expr} = value   set a value (text, or another #{expr}; null for none)
 *   change #{Bean.listener} old -> new   call a value change listener as a page field would
 *   feature <id>      go to a feature
 *   quit              end
 * Settings (system properties): maf.connection.Aires (the backend's URL) and those of standin.Device.
 * With --backend <data folder> it first starts BackendStandIn on that folder and points Aires at it. */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import javax.el.ELContext;

import oracle.adfmf.amx.event.ValueChangeEvent;

public final class MafContainer {

    private MafContainer() {
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn backend = null;
        if (args.length == 2 && args[0].equals("--backend")) {
            backend = BackendStandIn.start(0, new File(args[1]));
            System.setProperty("maf.connection.Aires", "http://127.0.0.1:" + backend.port());
        }
        MafRuntime.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.print("> ");
        System.out.flush();
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            run(line, System.out);
            System.out.print("> ");
            System.out.flush();
        }
        MafRuntime.stop();
        if (backend != null) {
            backend.stop();
        }
    }

    /** Runs one command line; returns what it printed after "= " (the value), or null. */
    public static Object run(String line, PrintStream out) {
        line = line.trim();
        try {
            if (line.isEmpty()) {
                return null;
            }
            if (line.startsWith("feature ")) {
                MafRuntime.resetFeature(line.substring(8).trim(), true);
                return null;
            }
            if (line.startsWith("change ")) {
                String[] parts = line.substring(7).split("\\s+", 2);
                String[] values = parts[1].split("->", 2);
                ValueChangeEvent event = new ValueChangeEvent(value(values[0].trim()), value(values[1].trim()));
                ELContext context = MafRuntime.elContext();
                MafRuntime.FACTORY.createMethodExpression(context, parts[0], Object.class,
                                                          new Class<?>[] { ValueChangeEvent.class })
                                  .invoke(context, new Object[] { event });
                return null;
            }
            int end = line.indexOf('}');
            if (line.startsWith("#{") && end > 0 && line.substring(end + 1).trim().startsWith("=")) {
                MafRuntime.setValue(line.substring(0, end + 1), value(line.substring(end + 1).trim().substring(1).trim()));
                return null;
            }
            if (line.startsWith("#{")) {
                Object result = MafRuntime.getValue(line);
                out.println("= " + result);
                return result;
            }
            out.println("? unknown command: " + line);
        } catch (RuntimeException e) {
            out.println("! " + e);
        }
        return null;
    }

    private static Object value(String text) {
        if (text.equals("null")) {
            return null;
        }
        return text.startsWith("#{") ? MafRuntime.getValue(text) : text;
    }
}
