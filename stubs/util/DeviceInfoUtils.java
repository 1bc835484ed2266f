// Stand-in for the ad measurement SDK's internals (not on Maven Central): the device info sent with a session.
package util;

import android.os.Build;

import org.json.JSONObject;

public class DeviceInfoUtils {
  public static JSONObject getDeviceInfo() {
    JSONObject info = new JSONObject();
    JsonUtils.put(info, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
    JsonUtils.put(info, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
    JsonUtils.put(info, "os", "Android");
    return info;
  }
}
