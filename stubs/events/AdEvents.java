// Stand-in for the ad measurement SDK's internals (not on Maven Central): a session's ad events object.
package events;

public final class AdEvents {
}
