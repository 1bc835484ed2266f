// Stand-in for the ad measurement SDK's internals (not on Maven Central): the SDK's clock.
package util;

public class TimeUtils {
  public static long nanoTime() { return System.nanoTime(); }
}
