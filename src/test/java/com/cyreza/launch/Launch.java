package com.cyreza.launch;

import com.cyreza.stubs.BackendStub;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Start command: mvn -B -q -Plaunch process-test-classes (from the project root; see app/pom.xml).
 * Starts the backend stand-in on 127.0.0.1, points the app at it (api.baseUrl, api.baseUrlV2), runs
 * the launcher activity under Robolectric and prints what each screen on the app's route shows.
 * -Dlaunch.email=... -Dlaunch.password=... start signed in (the account is signed up if new).
 */
public final class Launch {
    public static void main(String[] args) throws Exception {
        // The stub stays open while every test runs.
        try (BackendStub backend = BackendStub.start()) {
            // Set before the run starts, so code that reads these properties during the run sees
            // the stub's addresses.
            System.setProperty("api.baseUrl", backend.baseUrl());
            System.setProperty("api.baseUrlV2", backend.baseUrlV2());
            // JUnitCore.run reports failures only in the Result, so their traces are printed here.
            Result result = new JUnitCore().run(LaunchScreen.class);
            for (Failure f : result.getFailures()) {
                System.err.println(f.getTrace());
            }
            // Exits with 0 only when every test passed, and 1 otherwise, so a script can check the
            // outcome.
            System.exit(result.wasSuccessful() ? 0 : 1);
        }
    }
}
