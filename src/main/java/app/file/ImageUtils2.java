package app.file;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class ImageUtils2 {
    /** 1 for a GIF (ImageCompressor copies it as it is: compressing would keep one frame), else 0. */
    public static int getImageType(File file) {
        return ImageUtils.getImageType(file) == ImageUtils.ImageType.TYPE_GIF ? 1 : 0;
    }
}
