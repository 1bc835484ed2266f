/*
 * Holds five drawable ids from the app's R class as int constants, one per file-type icon: audio,
 * document, APK, archive and default.
 */
package res;

import com.test.easy.easycleanerjunk.R;

/** File type icons of the large-file list. */
public final class IconIds {
    public static final int AUDIO = R.drawable.file_audio;
    public static final int DOC = R.drawable.file_doc;
    public static final int APK = R.drawable.file_apk;
    public static final int ZIP = R.drawable.file_zip;
    public static final int DEFAULT = R.drawable.file_default;
}
