// Stand-in for the ad measurement SDK's internals (not on Maven Central): the context the SDK was activated with.
package bridge;

import android.content.Context;

public class SdkContext {
  private static final SdkContext INSTANCE = new SdkContext();
  private Context context;

  public static SdkContext getInstance() { return INSTANCE; }

  public void setContext(Context context) { this.context = context.getApplicationContext(); }

  public Context getContext() { return context; }
}
