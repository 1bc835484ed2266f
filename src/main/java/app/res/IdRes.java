package app.res;

import com.test.easy.easycleanerjunk.R;

/** View ids of the screens, by the names the code uses. */
public final class IdRes {
    /**
     * These alias generic layout ids, so every layout using those ids shares them.
     */
    public static final int compressResultText = R.id.messageText;
    public static final int compressProgressText = R.id.statusText;
    public static final int compressProgressBar = R.id.progressBar;
}
