// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served by Maven Central), under the name the code imports.
package permission;

import java.util.List;

public interface PermissionResultListener {

    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the system will not ask again (only the settings page can grant it). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
