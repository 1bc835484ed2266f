// Stand-in for the ad measurement SDK's internals (not on Maven Central): the ad session, known to its publisher by a random id.
package adsdk;

import java.util.UUID;

public class AdSessionHandle {
  private final String adSessionId = UUID.randomUUID().toString();

  public String getAdSessionId() { return adSessionId; }
}
