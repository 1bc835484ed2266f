package res;

import com.test.easy.easycleanerjunk.R;

/** Junk cleaner icons, by the names the code uses. */
public final class Drawables {
    /**
     * Each field copies an R id, so a removed drawable fails the build here.
     */
    public static final int apkicon = R.drawable.junk_apk;
    public static final int arrowUp = R.drawable.arrow_up;
    public static final int arrowDown = R.drawable.arrow_down;
    public static final int tmpicon = R.drawable.junk_tmp;
    public static final int logicon = R.drawable.junk_log;
}
