// Stand-in for the ad measurement SDK's internals (not on Maven Central): the ad session context (partner, type, verification scripts).
package adsdk;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SessionConfig {
  public static class Partner {
    private final String name;
    private final String version;

    public Partner(String name, String version) {
      this.name = name;
      this.version = version;
    }

    public String getName() { return name; }
    public String getVersion() { return version; }
  }

  private final Partner partner;
  private final String sessionType;
  private final List<ScriptResource> scriptResources;
  private final String contentUrl;
  private final String customReferenceData;

  public SessionConfig(Partner partner, String sessionType, List<ScriptResource> scriptResources,
      String contentUrl, String customReferenceData) {
    this.partner = partner;
    this.sessionType = sessionType;
    this.scriptResources = scriptResources;
    this.contentUrl = contentUrl;
    this.customReferenceData = customReferenceData;
  }

  public Partner getPartner() { return partner; }
  public Object getSessionType() { return sessionType; }
  public List getScriptResources() { return scriptResources; }
  public String getContentUrl() { return contentUrl; }
  public String getCustomReferenceData() { return customReferenceData; }

  /** The scripts keyed by vendor key. */
  public Map getScriptResourceMap() {
    Map<String, ScriptResource> map = new LinkedHashMap<>();
    for (ScriptResource resource : scriptResources) map.put(resource.getVendorKey(), resource);
    return map;
  }
}
