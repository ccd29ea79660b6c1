/*
 * Holds static connection settings, loaded once at class initialization from each
 * META-INF/smack-config.xml that its own class loader or the thread's context class loader can
 * see. The static block parses every file with a pull parser: it overrides packetReplyTimeout and
 * keepAliveInterval, collects mechName values and force-loads the listed startup classes. Later
 * files override values from earlier ones. A file that fails mid-parse prints a stack trace, and
 * whatever it set before the failure stays.
 */
package com.xiaomi.push;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class SmackConfig {
    /**
     * Never assigned by the loader, so getDefaultTimeout always returns this value.
     */
    private static int defaultTimeout = 600000;
    /**
     * Default kept unless a keepAliveInterval element replaces it.
     */
    private static int keepAliveInterval = 330000;
    private static int packetReplyTimeout = 5000;
    /**
     * Filled from mechName elements; a repeated name, in one file or across files, is added again.
     */
    private static Vector<String> mechNames = new Vector<>();

    private SmackConfig() {
    }

    public static int getKeepAliveInterval() {
        return keepAliveInterval;
    }

    /**
     * nextText reads the element's text; a non-number such as "abc" prints a trace and returns
     * defaultVal, which is the current setting.
     */
    private static int parseIntValue(XmlPullParser xmlPullParser, int defaultVal) throws IOException, XmlPullParserException {
        try {
            return Integer.parseInt(xmlPullParser.nextText());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defaultVal;
        }
    }

    public static String getVersion() {
        return "3.1.0";
    }

    static {
        try {
            ClassLoader[] classLoaders = getClassLoaders();
            // If both loaders are the same object, each file is found and parsed twice.
            for (ClassLoader classLoader : classLoaders) {
                Enumeration<URL> resources = classLoader.getResources("META-INF/smack-config.xml");
                while (resources.hasMoreElements()) {
                    InputStream inputStream = null;
                    URL nextElement = resources.nextElement();
                    try {
                        inputStream = nextElement.openStream();
                        XmlPullParser newPullParser = XmlPullParserFactory.newInstance().newPullParser();
                        newPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
                        newPullParser.setInput(inputStream, "UTF-8");
                        // Event type 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT; start
                        // tags are matched by name and all other events are skipped until the
                        // document ends.
                        int eventType = newPullParser.getEventType();
                        do {
                            if (eventType != 2) {
                            } else if (newPullParser.getName().equals("className")) {
                                loadStartupClass(newPullParser);
                            } else if (newPullParser.getName().equals("packetReplyTimeout")) {
                                packetReplyTimeout = parseIntValue(newPullParser, packetReplyTimeout);
                            } else if (newPullParser.getName().equals("keepAliveInterval")) {
                                keepAliveInterval = parseIntValue(newPullParser, keepAliveInterval);
                            } else if (newPullParser.getName().equals("mechName")) {
                                mechNames.add(newPullParser.nextText());
                            }
                            eventType = newPullParser.next();
                        } while (eventType != 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            // If openStream threw, inputStream is still null; the resulting
                            // exception from close is swallowed by the empty catch.
                            inputStream.close();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadStartupClass(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        String nextText = xmlPullParser.nextText();
        try {
            // Class.forName loads and initializes the class, so its static initializers run; a
            // missing class only prints to stderr.
            Class.forName(nextText);
        } catch (ClassNotFoundException e) {
            System.err.println("Error! A startup class specified in smack-config.xml could not be loaded: " + nextText);
        }
    }

    public static int getDefaultTimeout() {
        return defaultTimeout;
    }

    private static ClassLoader[] getClassLoaders() {
        // Keeps this class's loader and the current thread's context loader, dropping nulls, so
        // the array has zero to two entries.
        ClassLoader[] classLoaderArr = {SmackConfig.class.getClassLoader(), Thread.currentThread().getContextClassLoader()};
        List arrayList = new ArrayList();
        for (int i = 0; i < 2; i++) {
            ClassLoader classLoader = classLoaderArr[i];
            if (classLoader != null) {
                arrayList.add(classLoader);
            }
        }
        return (ClassLoader[]) arrayList.toArray(new ClassLoader[arrayList.size()]);
    }
}
