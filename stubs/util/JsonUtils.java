// Stand-in for the ad measurement SDK's internals (not on Maven Central): JSON helper that ignores a failed put.
package util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
  public static void put(JSONObject json, String key, Object value) {
    try {
      json.put(key, value);
    } catch (JSONException ignored) {
    }
  }
}
