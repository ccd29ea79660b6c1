// Stand-in for RongCloud IMLib io.rong.common.ParcelUtils (the IM SDK is not served): null-safe Parcel read/write helpers.
package io.rong.common;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

public class ParcelUtils {
    private static final int EXIST = 1;
    private static final int ABSENT = 0;

    public static void writeToParcel(Parcel out, String value) {
        if (value == null) {
            out.writeInt(ABSENT);
        } else {
            out.writeInt(EXIST);
            out.writeString(value);
        }
    }

    public static void writeToParcel(Parcel out, Integer value) {
        if (value == null) {
            out.writeInt(ABSENT);
        } else {
            out.writeInt(EXIST);
            out.writeInt(value);
        }
    }

    public static void writeToParcel(Parcel out, Long value) {
        if (value == null) {
            out.writeInt(ABSENT);
        } else {
            out.writeInt(EXIST);
            out.writeLong(value);
        }
    }

    public static void writeToParcel(Parcel out, Map map) {
        if (map == null) {
            out.writeInt(ABSENT);
        } else {
            out.writeInt(EXIST);
            out.writeMap(map);
        }
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readString() : null;
    }

    public static Integer readIntFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readInt() : null;
    }

    public static Long readLongFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readLong() : null;
    }

    public static Map readMapFromParcel(Parcel in) {
        if (in.readInt() != EXIST) return null;
        Map map = new HashMap();
        in.readMap(map, ParcelUtils.class.getClassLoader());
        return map;
    }
}
