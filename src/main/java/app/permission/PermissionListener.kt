/*
 * PermissionUtils.requestPermission reports here whether the permission ended up granted.
 */
package app.permission

interface PermissionListener {
    fun onGranted()

    fun onDenied()
}
