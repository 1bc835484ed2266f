/*
 * Decodes an image file downsampled to fit within 1080×1920, rotates it by its EXIF orientation,
 * re-encodes it as JPEG at a quality picked from a 0/50/100 mode, and reports the re-read result
 * with its encoded byte size through a callback. It can also write a bitmap to a path as a
 * full-quality JPEG, request a media scan and report the outcome on the main thread. compressAsync
 * and saveBitmapAsync each start a new thread. The compression callback runs on that worker
 * thread, and the index passed in is handed back unchanged so the receiver can tell which request
 * a result belongs to.
 */
package com.test.easy.easycleanerjunk.activity.photocompress.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor {

    /**
     * Shared instance that the static methods use to reach readExifRotation and scanMedia.
     */
    public static final ImageCompressor INSTANCE = new ImageCompressor();

    public interface CompressCallback {
        /**
         * Runs on the worker thread. A null bitmap with size 0 means decoding or file I/O failed.
         */
        void onCompressed(@Nullable Bitmap compressedBitmap, long compressedSizeBytes, int index);
    }

    public interface SaveListener {
        void onSaveSucceeded();
        void onSaveFailed();
    }

    public final void compressAsync(
            @NonNull String filePath,
            int compressionMode, // 0、50 或 100
            int index,
            @NonNull CompressCallback callback
    ) {
        // Each call starts its own thread with no queue, so several compressions can run at once
        // and finish in any order.
        new Thread(() -> compressImage(compressionMode, filePath, callback, index)).start();
    }

    public static void compressImage(int compressionMode, String filePath, CompressCallback callback, int index) {
        int quality;
        // Mode 0 gives quality 95 and mode 50 gives 90. Every other value, including 100, gives
        // 85, which produces the smallest file.
        switch (compressionMode) {
            case 0:
                quality = 95;
                break;
            case 50:
                quality = 90;
                break;
            default:
                quality = 85;
                break;
        }

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the dimensions into options and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            // 限制最大尺寸（宽不超过 1080，高不超过 1920）
            int width = options.outWidth;
            int height = options.outHeight;
            int scale = 1;

            // The scale doubles until both sides fit. For 4000×3000, scale 2 gives 2000×1500, and
            // the width is still over 1080, so it goes to 4, giving 1000×750 and inSampleSize 4.
            while ((width / scale) > 1080 || (height / scale) > 1920) {
                scale *= 2;
            }

            options.inJustDecodeBounds = false;
            options.inSampleSize = scale;

            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            // A null here means the file could not be decoded. The callback still fires, so the
            // caller always gets an answer for this index.
            if (bitmap == null) {
                callback.onCompressed(null, 0, index);
                return;
            }

            // 根据 EXIF 旋转
            int rotation = INSTANCE.readExifRotation(filePath);
            Matrix matrix = new Matrix();
            // Any other angle, including 0, leaves the matrix as identity. For 90 and 270 the
            // output width and height swap.
            switch (rotation) {
                case 90:
                    matrix.postRotate(90);
                    break;
                case 180:
                    matrix.postRotate(180);
                    break;
                case 270:
                    matrix.postRotate(270);
                    break;
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            // 压缩为 JPEG 到临时文件
            File tempFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg");
            FileOutputStream fos = new FileOutputStream(tempFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.flush();
            fos.close();

            // 读取压缩后的图片和文件大小
            Bitmap compressedBitmap = BitmapFactory.decodeFile(tempFile.getPath());
            long compressedSize = tempFile.length();
            if (tempFile.exists()) {
                tempFile.delete();
            }
            Log.d("glc","压缩后大小："+compressedSize);
            callback.onCompressed(compressedBitmap, compressedSize, index);

        } catch (IOException e) {
            // A failure to create or write the temporary file is reported the same way as an
            // undecodable image: null with size 0.
            callback.onCompressed(null, 0, index);
        }
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees. Mirrored or transposed orientations, a
     * missing tag and an unreadable file all give 0.
     */
    public int readExifRotation(@NonNull String filePath) {
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public final void saveBitmapAsync(
            @Nullable String filePath,
            int quality,
            @NonNull Bitmap bitmap,
            @NonNull Context context,
            @NonNull SaveListener listener
    ) {
        // The work runs off the calling thread, and the listener is still invoked on the main
        // thread.
        new Thread(() -> saveBitmapToFile(filePath, bitmap, context, listener)).start();
    }

    public static void saveBitmapToFile(
            String path,
            Bitmap bitmap,
            Context context,
            SaveListener listener
    ) {
        File file = new File(path);
        // An existing file at the path is removed first, so the new JPEG replaces it.
        if (file.exists()) file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // This path always encodes at quality 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // Asks the media scanner to index the written file. A null path is passed on as an
            // empty string.
            INSTANCE.scanMedia(path != null ? path : "", context);
            out.flush();
            out.close();
            // The result is posted through a main-looper Handler, so listeners may update views
            // directly.
            new Handler(Looper.getMainLooper()).post(() -> notifySaveSucceeded(listener));
        } catch (IOException e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(() -> notifySaveFailed(listener));
        }
    }

    public static void notifySaveSucceeded(SaveListener listener) {
        listener.onSaveSucceeded();
    }

    public static void notifySaveFailed(SaveListener listener) {
        listener.onSaveFailed();
    }

    public void scanMedia(String path, Context context) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
