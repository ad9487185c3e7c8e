/*
 * Runs LaunchApp through JUnitCore from a plain main, prints each failure's trace to stderr and
 * the outcome with elapsed seconds, then exits 0 on success or 1 otherwise.
 */
package ke.co.primegramx.launcher.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** `mvn -q test-compile exec:exec@launch`: runs LaunchApp under Robolectric, outside surefire. */
public final class Launch {
    public static void main(String[] args) {
        long t0 = System.nanoTime();
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.printf("%nlaunch %s in %.1f s%n", result.wasSuccessful() ? "ok" : "FAILED", (System.nanoTime() - t0) / 1e9);
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
