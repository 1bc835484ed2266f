// Stand-in for the ad measurement SDK's internals (not on Maven Central): a weak reference to the ad's view.
package ref;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewReference extends WeakReference<View> {
  public ViewReference(View view) { super(view); }
}
