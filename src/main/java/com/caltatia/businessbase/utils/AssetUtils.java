/*
 * Reads an asset file into one string by joining its lines.
 */
package com.caltatia.businessbase.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetUtils {
    public static String readAssetText(Context context, String path) {
        StringBuilder buf=new StringBuilder();
        try {
            AssetManager asset = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    asset.open(path)))) {
                String line;
                // readLine strips line terminators and nothing adds them back, so a file holding
                // "a" and "b" on two lines yields "ab".
                while ((line = bf.readLine()) != null) {
                    buf.append(line);
                }
            }
        } catch (IOException e) {
            // On a missing or unreadable asset the error is only logged, and the text read so far,
            // possibly empty, is returned.
            e.printStackTrace();
        }
        return buf.toString();
    }
}
