/*
 * Starts the stub server at most once per JVM. Also offers a polling wait that pumps Robolectric's
 * main looper until a condition holds.
 */
package com.torremex.emp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Starts the server stand-in once per test JVM with the shipped seed, on the port that the build
 * reserved and pointed Api at (pom.xml, surefire's system properties); waits on the main looper for
 * what a request brings.
 */
public final class TestServer {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private TestServer() {
    }

    public static synchronized void start() throws Exception {
        // The started flag is a JVM-wide system property, so later tests and test classes skip a
        // second start.
        if (System.getProperty("emp.started") != null) {
            return;
        }
        // The seed path is relative, so tests must run with the project root as the working
        // directory. A missing emp.port property makes parseInt throw.
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        StubServer.start(Integer.parseInt(System.getProperty("emp.port")), seed);
        System.setProperty("emp.started", "true");
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before each pass, so one that is already true returns at once.
        // The 20 ms sleep lets the server and HTTP client threads deliver between passes.
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
