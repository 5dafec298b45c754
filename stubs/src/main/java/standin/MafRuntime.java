/* Stand-in for the Oracle MAF runtime (the host that loads the app): the state a container keeps for
 * the running app (its config, EL, scopes, features, the page's JavaScript calls and what the device
 * was asked to show). The oracle.* stand-ins and MafContainer work through it. */
package standin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.StandardELContext;
import javax.el.ValueExpression;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfmf.feature.LifeCycleListener;
import oracle.adfmf.framework.exception.AdfException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class MafRuntime {

    /** A call of the page's JavaScript: the feature whose page runs it, the function, its arguments. */
    public static final class JsCall {
        public final String feature;
        public final String name;
        public final List<Object> args;

        JsCall(String feature, String name, Object[] args) {
            this.feature = feature;
            this.name = name;
            this.args = args == null ? List.of() : Collections.unmodifiableList(new ArrayList<>(Arrays.asList(args)));
        }

        @Override
        public String toString() {
            return "js " + feature + ": " + name + "(" +
                args.stream().map(String::valueOf).collect(Collectors.joining(", ")) + ")";
        }
    }

    static final ExpressionFactory FACTORY = ExpressionFactory.newInstance();

    private static final Map<String, String[]> beans = new HashMap<>();
    private static final Map<String, String> features = new LinkedHashMap<>();
    private static final Map<String, LifeCycleListener> featureListeners = new HashMap<>();
    private static final Map<String, Object> applicationScope = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Object>> pageFlowScopes = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Object>> viewScopes = new ConcurrentHashMap<>();
    private static final List<JsCall> jsCalls = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> shownFiles = Collections.synchronizedList(new ArrayList<>());
    private static String applicationListener;
    private static oracle.adfmf.application.LifeCycleListener application;
    private static volatile String currentFeature;

    private MafRuntime() {
    }

    /** Starts the app as MAF does: reads its config, calls the application listener's start(), opens the first feature. */
    public static synchronized void start() {
        stop();
        loadConfig();
        try {
            application = (oracle.adfmf.application.LifeCycleListener) newInstance(applicationListener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start " + applicationListener, e);
        }
        application.start();
        goTo(features.keySet().iterator().next());
    }

    /** Stops the app: the application listener's stop(), then every scope, feature and record is dropped. */
    public static synchronized void stop() {
        if (application != null) {
            application.stop();
            application = null;
        }
        clearScopes();
        featureListeners.clear();
        jsCalls.clear();
        shownFiles.clear();
        currentFeature = null;
    }

    private static void clearScopes() {
        applicationScope.clear();
        pageFlowScopes.clear();
        viewScopes.clear();
    }

    private static void loadConfig() {
        beans.clear();
        features.clear();
        applicationListener = null;
        for (Element bean : elements("adfc-mobile-config.xml", "managed-bean")) {
            beans.put(text(bean, "managed-bean-name"),
                      new String[] { text(bean, "managed-bean-class"), text(bean, "managed-bean-scope") });
        }
        for (Element feature : elements("maf-feature.xml", "feature")) {
            features.put(feature.getAttribute("id"), feature.getAttribute("listener-class"));
        }
        for (Element app : elements("maf-application.xml", "application")) {
            applicationListener = app.getAttribute("listener-class");
        }
    }

    private static List<Element> elements(String resource, String tag) {
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("the app has no " + resource);
            }
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            NodeList nodes = dbf.newDocumentBuilder().parse(in).getElementsByTagNameNS("*", tag);
            List<Element> list = new ArrayList<>();
            for (int i = 0; i < nodes.getLength(); i++) {
                list.add((Element) nodes.item(i));
            }
            return list;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagNameNS("*", tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    private static Object newInstance(String className) throws ReflectiveOperationException {
        return Class.forName(className, true, Thread.currentThread().getContextClassLoader())
                    .getDeclaredConstructor().newInstance();
    }

    // ---------------------------------------------------------------- EL

    public static ELContext elContext() {
        StandardELContext context = new StandardELContext(FACTORY);
        context.addELResolver(new ScopeELResolver());
        return context;
    }

    public static ValueExpression valueExpression(String expression, Class<?> type) {
        return FACTORY.createValueExpression(elContext(), expression, type);
    }

    public static Object getValue(String expression) {
        ELContext context = elContext();
        return FACTORY.createValueExpression(context, expression, Object.class).getValue(context);
    }

    /** Sets the value, turned into the property's type as a page field would (text to a number, a boolean...). */
    public static void setValue(String expression, Object value) {
        ELContext context = elContext();
        ValueExpression ve = FACTORY.createValueExpression(context, expression, Object.class);
        Class<?> type = ve.getType(context);
        if (value instanceof String && type != null && type != Object.class) {
            value = FACTORY.coerceToType(value, type);
        }
        ve.setValue(context, value);
    }

    /** The object a top-level EL name stands for: a scope, the device, or a managed bean (made on first use). */
    static Object resolve(String name) {
        switch (name) {
        case "applicationScope":
            return applicationScope;
        case "pageFlowScope":
            return scope(pageFlowScopes);
        case "viewScope":
            return scope(viewScopes);
        case "deviceScope":
            return Device.scope();
        default:
            return bean(name);
        }
    }

    static boolean isName(String name) {
        return beans.containsKey(name) ||
            List.of("applicationScope", "pageFlowScope", "viewScope", "deviceScope").contains(name);
    }

    private static Map<String, Object> scope(Map<String, Map<String, Object>> scopes) {
        String feature = currentFeature == null ? "" : currentFeature;
        return scopes.computeIfAbsent(feature, f -> Collections.synchronizedMap(new HashMap<>()));
    }

    private static Object bean(String name) {
        String[] def = beans.get(name);
        if (def == null) {
            return null;
        }
        Map<String, Object> scope;
        switch (def[1] == null ? "none" : def[1]) {
        case "application":
            scope = applicationScope;
            break;
        case "pageFlow":
            scope = scope(pageFlowScopes);
            break;
        case "view":
            scope = scope(viewScopes);
            break;
        default:
            scope = null;
        }
        Object bean = scope == null ? null : scope.get(name);
        if (bean == null) {
            try {
                bean = newInstance(def[0]);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make bean " + name, e);
            }
            if (scope != null) {
                Object other = scope.putIfAbsent(name, bean);
                bean = other == null ? bean : other;
            }
        }
        return bean;
    }

    // ---------------------------------------------------------------- features

    public static String currentFeature() {
        return currentFeature;
    }

    public static List<String> featureIds() {
        return new ArrayList<>(features.keySet());
    }

    /** Drops the feature's pageFlow and view values; with goTo it becomes the current feature. */
    public static synchronized void resetFeature(String id, boolean goTo) {
        if (!features.containsKey(id)) {
            throw new AdfException("no feature " + id, "ERROR");
        }
        pageFlowScopes.remove(id);
        viewScopes.remove(id);
        if (goTo) {
            goTo(id);
        }
    }

    private static void goTo(String id) {
        LifeCycleListener old = currentFeature == null ? null : featureListeners.get(currentFeature);
        if (old != null) {
            old.deactivate();
        }
        currentFeature = id;
        System.out.println("feature " + id);
        String listenerClass = features.get(id);
        if (listenerClass != null && !listenerClass.isEmpty()) {
            LifeCycleListener listener = featureListeners.computeIfAbsent(id, f -> {
                try {
                    return (LifeCycleListener) newInstance(listenerClass);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot make listener " + listenerClass, e);
                }
            });
            listener.activate();
        }
    }

    /** Drops every scope, application beans included, and goes back to the first feature. */
    public static synchronized void resetApplication() {
        clearScopes();
        goTo(features.keySet().iterator().next());
    }

    /** Ends the user's session: the application beans and values are dropped. */
    public static void logout() {
        applicationScope.clear();
        System.out.println("logout");
    }

    // ---------------------------------------------------------------- what the page and the device were asked

    public static Object javaScript(String feature, String name, Object[] args) {
        JsCall call = new JsCall(feature, name, args);
        jsCalls.add(call);
        System.out.println(call);
        return null;
    }

    public static List<JsCall> jsCalls() {
        synchronized (jsCalls) {
            return new ArrayList<>(jsCalls);
        }
    }

    public static void fileShown(String url, String header) {
        shownFiles.add(url);
        System.out.println("displayFile " + url + " (" + header + ")");
    }

    public static List<String> shownFiles() {
        synchronized (shownFiles) {
            return new ArrayList<>(shownFiles);
        }
    }
}
