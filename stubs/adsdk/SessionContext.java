// Stand-in for the ad measurement SDK's internals (not on Maven Central): a session's media events object.
package adsdk;

public final class SessionContext {
}
