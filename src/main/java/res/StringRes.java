package res;

import com.test.easy.easycleanerjunk.R;

/** String resources by the names the code uses. */
public final class StringRes {
    public static final int permissionTip = R.string.permission_tip;
    /**
     * Ids only; read the text with getString so it follows the current locale.
     */
    public static final int recoveredFolder = R.string.recovery_folder_name;
}
