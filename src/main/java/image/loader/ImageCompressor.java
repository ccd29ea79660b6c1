/*
 * Produces a screen-sized, upright copy of an image file and reports it to a callback keyed by the
 * image's uri. compress either copies the file on a new thread, reuses an earlier output, or
 * queues a CompressTask on a 32-thread pool. That task compresses with Luban and applies the EXIF
 * rotation. Both workers post their outcome to ResultHandler, which invokes the stored callback
 * and removes it.
 */
package image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.caltatia.businessbase.utils.FileUtils;

import app.file.ImageUtils2;
import top.zibin.luban.Luban;

public class ImageCompressor {
    /**
     * Static map from uri to its pending callback; a second request for the same uri before the
     * first finishes replaces the earlier callback, which is then never called.
     */
    private static Map<String, ResultCallback2> resultCallbacks;

    private ExecutorService executor;
    private ResultHandler handler;

    private void init() {
        executor = Executors.newFixedThreadPool(32);
        // The no-argument Handler constructor binds to the Looper of the thread that creates the
        // singleton, so every callback posted through it runs on that thread.
        handler = new ResultHandler();
        resultCallbacks = new HashMap<>();
    }

    private String getFileName(String uri) {
        String[] names = uri.split("/");
        return names[names.length - 1];
    }

    private void rotateImage(File src, File out) {
        String filePath = src.getAbsolutePath();
        int angle = readOrientation(filePath);
        Matrix matrix = new Matrix();
        // Each EXIF orientation maps to the matrix that turns the image upright: flip-vertical is
        // a 180 turn plus a horizontal mirror, and transpose and transverse are quarter turns plus
        // a mirror.
        switch (angle) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            // Undefined, normal or unrecognised orientations need no transform, so the file is
            // copied unchanged.
            default:
                FileUtils.copyFile(src, out);
                return;
        }
        Bitmap bmp = BitmapFactory.decodeFile(filePath);
        Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        bmp.recycle();
        FileUtils.saveBitmap(bitmap, out);
    }

    private int readOrientation(String path) {
        // 0 is the EXIF undefined value, returned when the tag is missing or the file cannot be
        // read.
        int result = 0;

        try {
            ExifInterface exifInterface = new ExifInterface(path);
            result = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, result);
        } catch (Exception e) {
            // unreadable EXIF data counts as undefined orientation
        }

        return result;
    }

    public static ImageCompressor getInstance() {
        return InstanceHolder.instance;
    }

    private boolean needCompress(File src, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getAbsolutePath(), options);

        int width = options.outWidth;
        int height = options.outHeight;
        int angle = readOrientation(src.getAbsolutePath());

        // True when the image needs turning or exceeds the screen, e.g. a 4000x3000 photo against
        // a 1080x2340 screen is too wide; width is always compared with screen.x whatever the
        // orientation.
        return (angle != 0 && angle != ExifInterface.ORIENTATION_NORMAL) || width > maxWidth || height > maxHeight;
    }

    public void compress(Context context, final String uri, final File src, final File targetFile, Point screen, @NonNull ResultCallback2 callback) {
        final File out = new File(targetFile, getFileName(uri));
        // 如果图片不用压缩的话拷贝文件
        // 或者图片类型为1时直接复制，不进行压缩

        if (!needCompress(src, screen.x, screen.y) || ImageUtils2.getImageType(src) == 1) {
            resultCallbacks.put(uri, callback);
            new Thread(new Runnable( ) {
                @Override
                public void run() {
                    FileUtils.copyFile(src, out);
                    handler.sendMessage(handler.obtainMessage(200, new Pair<String, File>(uri, out)));
                }
            }).start();
        } else {
            // 如果已经压缩过直接使用
            if (FileUtils.isFileExists(out)) {
                // An existing output is reused and reported at once on the caller's thread,
                // bypassing the handler and the callback map.
                callback.onSuccess(out);
            } else {
                resultCallbacks.put(uri, callback);
                executor.execute(new CompressTask(context, uri, src, targetFile));
            }
        }
    }

    private ImageCompressor() {
        init();
    }

    public interface ResultCallback2 {
        void onSuccess(File file);

        void onFailure();
    }

    private static class ResultHandler extends Handler {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            // Code 200 carries a Pair of uri and output file; any other code carries the uri
            // itself as the message object.
            if (msg.what == 200) {
                Pair<String, File> result = (Pair<String, File>) msg.obj;
                ResultCallback2 callback = resultCallbacks.get(result.first);
                if (callback != null) {
                    callback.onSuccess(result.second);
                }
                resultCallbacks.remove(result.first);
            } else {
                ResultCallback2 callback = resultCallbacks.get(msg.obj.toString());
                if (callback != null) {
                    callback.onFailure();
                }
                resultCallbacks.remove(msg.obj.toString());
            }
            super.handleMessage(msg);
        }
    }

    private static class InstanceHolder {
        private static final ImageCompressor instance = new ImageCompressor();
    }

    private class CompressTask implements Runnable {
        private Context context;
        private String fileName;
        private File sourceFile;
        private File targetDir;

        public CompressTask(Context context, String fileName, File sourceFile, File targetDir) {
            this.context = context;
            this.fileName = fileName;
            this.sourceFile = sourceFile;
            this.targetDir = targetDir;
        }

        @Override
        public void run() {
            try {
                // Luban writes its compressed file into targetDir; a null or empty result falls
                // back to the source file.
                List<File> results = Luban.with(context).load(sourceFile).ignoreBy(150).setTargetDir(targetDir.getAbsolutePath()).get();
                File out = new File(targetDir, getFileName(fileName));
                File result = (results == null || results.isEmpty()) ? sourceFile : results.get(0);
                // Rotation writes the final file to out, named after the uri, so Luban's file is
                // only an intermediate and is deleted next unless it is the source itself.
                rotateImage(result, out);
                if (!result.getAbsolutePath().equals(sourceFile.getAbsolutePath())) {
                    FileUtils.deleteFile(result);
                }
                handler.sendMessage(handler.obtainMessage(200, new Pair<String, File>(fileName, out)));
            } catch (IOException e) {
                handler.sendMessage(handler.obtainMessage(0, fileName));
            }
        }
    }
}
