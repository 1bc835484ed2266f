// Stand-in for the ad measurement SDK's internals (not on Maven Central): a vendor's verification script.
package adsdk;

import java.net.URL;

import org.json.JSONObject;

import util.JsonUtils;

public class ScriptResource {
  private final String vendorKey;
  private final URL resourceUrl;
  private final String parameters;

  public ScriptResource(String vendorKey, URL resourceUrl, String parameters) {
    this.vendorKey = vendorKey;
    this.resourceUrl = resourceUrl;
    this.parameters = parameters;
  }

  public String getVendorKey() { return vendorKey; }
  public URL getResourceUrl() { return resourceUrl; }
  public Object getParameters() { return parameters; }

  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    JsonUtils.put(json, "vendorKey", vendorKey);
    JsonUtils.put(json, "resourceUrl", resourceUrl.toString());
    JsonUtils.put(json, "verificationParameters", parameters);
    return json;
  }
}
