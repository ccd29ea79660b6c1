// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions, not served by Maven Central), under the name the code imports.
// There is no system prompt here: a request reports what the device already holds (granted by a test or the settings page).
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionUtils {

    /** Check mode (off unless set): a request for a permission the manifest does not declare throws. */
    private static boolean checkMode;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private PermissionUtils(Context context) {
        this.context = context;
    }

    public static PermissionUtils with(Context context) {
        return new PermissionUtils(context);
    }

    public PermissionUtils permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionUtils permission(String[]... groups) {
        for (String[] group : groups) {
            this.permissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public PermissionUtils permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    /**
     * XXPermissions leaves check mode unset by default and then follows whether the app is
     * debuggable; here it stays off until set.
     */
    public static void setEnabled(boolean checkMode) {
        PermissionUtils.checkMode = checkMode;
    }

    public void request(PermissionResultListener callback) {
        if (checkMode) {
            checkDeclared();
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            (isGranted(context, p) ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // never is always false here; XXPermissions passes true for permissions the system
            // will no longer prompt for.
            callback.onDenied(denied, false);
        }
    }

    private void checkDeclared() {
        String[] declared;
        try {
            declared = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        List<String> manifest = declared == null ? new ArrayList<>() : Arrays.asList(declared);
        for (String p : permissions) {
            if (!manifest.contains(p)) {
                throw new IllegalStateException("Permission not declared in the manifest: " + p);
            }
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return isGranted(context, permissions.toArray(new String[0]));
    }

    /** Opens the app's page in the system settings, where the user grants the permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions are ignored and the app details page always opens; XXPermissions picks a
        // settings page to suit them.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }
}
