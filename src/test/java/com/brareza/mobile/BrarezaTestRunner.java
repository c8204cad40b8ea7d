/*
 * The runner for each test class starts the local push server once per JVM, then waits for it to
 * report "listening". The process lives until the JVM exits, so its store file and the
 * registrations in it carry across test classes. For each test, org.apache.http is kept out of
 * Robolectric's instrumenting class loader, so the httpclient jar's classes load unchanged.
 */
package com.brareza.mobile;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric as the app's host: httpclient's org.apache.http instead of android-all's old copies,
 * and the push server stand-in (stubs/push) running on this machine as its own process.
 */
public class BrarezaTestRunner extends RobolectricTestRunner {

    /** Where the push server stand-in keeps the registrations it receives. */
    public static final File REGISTRATIONS = new File("target/push-server-registrations.txt");
    private static Process pushServer;

    public BrarezaTestRunner(Class<?> testClass) throws InitializationError, IOException {
        super(testClass);
        startPushServer();
    }

    private static synchronized void startPushServer() throws IOException {
        if (pushServer != null) {
            return;
        }
        // The store is emptied only at this first start, so tests count registrations relative to
        // what earlier tests added.
        REGISTRATIONS.delete();
        pushServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
                "push.PushServer", "443", System.getProperty("push.server.keystore"),
                System.getProperty("push.server.password"), REGISTRATIONS.getPath())
                .redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(pushServer::destroy));
        // readLine blocks until the first line. Because stderr is merged, a failed start shows its
        // first error line, or null if the process exited silently.
        String line = new BufferedReader(new InputStreamReader(pushServer.getInputStream())).readLine();
        if (!"listening".equals(line)) {
            throw new IOException("the push server stand-in did not start: " + line);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http").build();
    }
}
