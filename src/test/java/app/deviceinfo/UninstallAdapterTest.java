/*
 * Checks that tapping a row's detail text sends that app's package name to the callback, and that
 * removePackage drops only the matching app. Every bean shares one ColorDrawable icon, so beans
 * built separately can compare equal in the final list check.
 */
package app.deviceinfo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.test.easy.easycleanerjunk.bean.AppUninstallBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class UninstallAdapterTest {
    private static final ColorDrawable ICON = new ColorDrawable();

    private static AppUninstallBean app(String pkg) {
        return new AppUninstallBean(ICON, "App " + pkg, pkg);
    }

    @Test
    public void removePackageDropsOnlyThatPackageAndTapSendsItsName() {
        List<String> asked = new ArrayList<>();
        UninstallAdapter adapter = new UninstallAdapter(pkg -> { asked.add(pkg); return Unit.INSTANCE; });
        adapter.setApps(Arrays.asList(app("a.one"), app("b.two"), app("c.three")));

        Application context = RuntimeEnvironment.getApplication();
        UninstallAdapter.UninstallViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Bound to position 1, so the tap must report b.two and nothing else.
        adapter.onBindViewHolder(holder, 1);
        holder.itemView.findViewById(IdRes.detailText).performClick();
        assertEquals(Arrays.asList("b.two"), asked);

        adapter.removePackage("b.two");
        // A package that is not in the list leaves the list unchanged.
        adapter.removePackage("not.installed");
        assertEquals(Arrays.asList(app("a.one"), app("c.three")), adapter.items);
    }
}
