/*
 * Checks ThemeAttributes.wrapWithStyle. When the attribute set names a materialThemeOverlay, the
 * result is a ContextThemeWrapper with that overlay's style. With no such attribute, the very same
 * context object comes back.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeAttributesTest {

    @Test
    public void wrapsWithTheOverlayTheViewNames() {
        Context context = RuntimeEnvironment.getApplication();
        // The attribute is given as a style reference string, which Robolectric resolves to the
        // Material dark overlay's id.
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build();
        Context wrapped = ThemeAttributes.wrapWithStyle(context, overlay, 0, 0);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // assertSame, not assertEquals, proves that no wrapper was created.
        assertSame(context, ThemeAttributes.wrapWithStyle(context, Robolectric.buildAttributeSet().build(), 0, 0));
    }
}
