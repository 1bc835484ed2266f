// Stand-in for the ad measurement SDK's internals (not on Maven Central): the device category ("ctv" on a TV, else "mobile").
package util;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import bridge.SdkContext;

public class DeviceCategoryUtils {
  public static String getDeviceCategory() {
    UiModeManager modes = (UiModeManager) SdkContext.getInstance().getContext().getSystemService(Context.UI_MODE_SERVICE);
    return modes != null && modes.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION ? "ctv" : "mobile";
  }
}
