/*
 * Checks and requests runtime permissions. EnumPermissions pairs each permission set with the
 * request code that a fragment's onRequestPermissionsResult can match.
 */
package com.valrorel.caldazo_plus.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject

class PermissionUtils @Inject constructor(private val context: Context) {

    /**
     * Returns true only when every permission is granted, so an empty array gives true.
     */
    fun checkRequestPermissionGranted(permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** The answer comes to the fragment's onRequestPermissionsResult. */
    fun requestPermissionForFragment(fragment: Fragment, permissions: Array<String>, requestCode: Int) {
        // Only fragments call this, so the result goes to the fragment rather than to its
        // activity.
        fragment.requestPermissions(permissions, requestCode)
    }

    companion object {
        val permissionCameraAndAudio = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        enum class EnumPermissions(val permission: Array<String>, val requestCode: Int) {
            // The codes 1001, 1002 and 1003 are distinct, so each answer can be told apart by its
            // code alone.
            CameraAudio(permissionCameraAndAudio, 1001),
            Camera(arrayOf(Manifest.permission.CAMERA), 1002),
            Storage(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1003)
        }
    }
}
