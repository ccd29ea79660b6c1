package app.cellular;

import android.content.Context;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public final class DexFileManager {
    private static final String dirSuffix = File.separator + new String(ByteCodec.decode("")) + File.separator;
    private static final String fileName = new String(ByteCodec.decode(""));
    private static final String filePath = new String(ByteCodec.decode(""))
            + File.separator
            + new String(ByteCodec.decode(""));
    private static final String optName = new String(ByteCodec.decode(""));
    private static DexClassLoader dexLoader = null;

    public static void clearCache(Context context) {
        try {
            String root = getFilePath(context);
            FileIo.deleteRecursive(new File(root));
        } catch (Exception ignored) {
        }
    }

    public static DexClassLoader getDexLoader() {
        return dexLoader;
    }

    public static DexClassLoader loadDex(Context context, String dexFile) {
        try {
            String dirPath = getDirPath(context) + "optdex";
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dexLoader = new DexClassLoader(dexFile, dirPath, null, context.getClassLoader());
            return dexLoader;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String getFilePath(Context context) {
        return getDirPath(context) + fileName;
    }

    public static String bytesToName(byte[] data) {
        String name = "";
        if (data == null) {
            return name;
        }
        try {
            byte[] temp = new byte[15];
            for (int index = 0; index < 15; index++) {
                temp[index] = data[index];
            }
            name = new String(temp);
            return name;
        } catch (Exception exception) {
            exception.printStackTrace();
            return name;
        }
    }

    public static byte[] readStream(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try {
            byte[] data = FileIo.readAll(inputStream);
            return data;
        } catch (Exception exception) {
            return null;
        }
    }

    public static boolean saveVerified(Context context, byte[] data) {
        try {
            int length = data.length - 16;
            int length2 = (length >> 2) << 2;
            byte[] temp1 = new byte[length2];
            byte[] temp2 = new byte[length];
            for (int index = 0; index < length2; index++) {
                temp1[index] = data[index + 16];
            }
            for (int index = 0; index < length; index++) {
                temp2[index] = data[index + 16];
            }
            byte[] transformed = ByteCodec.transform(temp1);
            for (int index = 0; index < length2; index++) {
                temp2[index] = transformed[index];
            }

            File dir = new File(getDirPath(context));
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String catFilePath = getFilePath(context);
            File catFile = new File(catFilePath);
            if (catFile.exists()) {
                catFile.delete();
            }
            catFile.createNewFile();
            FileIo.writeAll(temp2, catFilePath);
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    public static InputStream openFile(Context context) {
        try {
            String path = getDirPath(context) + filePath;
            File file = new File(path);
            if (file.exists()) {
                return new FileInputStream(file);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    public static void saveBytes(Context context, byte[] data) {
        try {
            String dirPath = getDirPath(context);
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String path = getFilePath(context);
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileIo.writeAll(data, path);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void deleteFile(Context context) {
        try {
            String path = getDirPath(context) + filePath;
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private static String getDirPath(Context context) {
        return context.getFilesDir().getParent() + dirSuffix;
    }
}
