/*
 * Resolves theme and material theme overlay resource ids from a view's attributes and wraps a
 * context so that the overlay applies. wrapWithStyle reads the overlay through resolveStyleId and
 * wraps the context in a ContextThemeWrapper. It then reapplies any theme set on the view itself,
 * found through resolveThemeId, so that theme takes precedence over the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public abstract class ThemeAttributes {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    public static final int[] styleAttrs = {R.attr.materialThemeOverlay};

    public static int resolveThemeId(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, themeAttrs);
        // Index 0 is android:theme and is preferred. Index 1, the library's own theme attribute,
        // is read only when the first is absent, and 0 means neither is set.
        int theme = array.getResourceId(0, 0);
        if (theme == 0) {
            theme = array.getResourceId(1, 0);
        }
        array.recycle();
        return theme;
    }

    public static int resolveStyleId(Context context, AttributeSet attrs,
        int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr,
            defStyleRes);
        int style = array.getResourceId(0, 0);
        array.recycle();
        return style;
    }

    public static Context wrapWithStyle(Context context, AttributeSet attrs,
        int defStyleAttr, int defStyleRes) {
        int styleId = resolveStyleId(context, attrs, defStyleAttr, defStyleRes);
        // Skip wrapping when the context already carries this style.
        boolean needsWrapping = !(context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == styleId);
        if (styleId != 0 && needsWrapping) {
            Context wrappedContext = new ContextThemeWrapper(context, styleId);
            int themeId = resolveThemeId(context, attrs);
            if (themeId != 0) {
                // Passing true forces the view's own theme values to override those from the
                // overlay.
                wrappedContext.getTheme().applyStyle(themeId, true);
            }
            return wrappedContext;
        }
        return context;
    }
}
