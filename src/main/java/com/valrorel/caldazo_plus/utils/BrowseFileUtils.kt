/*
 * Starts image picking or camera capture from an Activity or a Fragment, and remembers the file
 * the camera is asked to write. The gallery path sends a chooser over a GET_CONTENT request for
 * openable images, and the caller reads the result in its own onActivityResult. The camera path
 * builds a file path in the app's external pictures folder, wraps it in a FileProvider content
 * URI, passes that as EXTRA_OUTPUT and records the file. After a capture, getCurrentPhoto must be
 * read to find the written image. Both camera variants share the stored file, and each new capture
 * replaces it.
 */
package com.valrorel.caldazo_plus.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.orhanobut.logger.Logger

import java.io.File

class BrowseFileUtils(private val context: Context) {
    /**
     * Each capture target is appended here, and the list is never cleared.
     */
    private var imagePaths: MutableList<File> = mutableListOf()
    /**
     * The most recent capture target. It stays null until a camera intent has resolved to a
     * handler.
     */
    private var imagePath: File? = null

    private fun createIntentImageFile(): Intent {
        val galleryIntent = Intent()
        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_GET_CONTENT
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        return galleryIntent
    }

    /**
     * The name is prefix plus postfix with no separator, so the same pair always yields the same
     * path. Only the File path is built here; nothing is written to disk.
     */
    private fun createFile(context: Context, prefixName: String, postfixName: String): File {
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(storageDir, "${prefixName}${postfixName}")
        // Remember the file so getCurrentPhoto() can return it
        imagePaths.add(image)
        imagePath = image
        return image
    }

    fun browseImageFile(activity: Activity, title: String, requestCode: Int) {
        val intent = createIntentImageFile()
        val chooserIntent = Intent.createChooser(intent, title)
        activity.startActivityForResult(chooserIntent, requestCode)
    }

    fun browseImageFile(fragment: Fragment, title: String, requestCode: Int) {
        val intent = createIntentImageFile()
        val chooserIntent = Intent.createChooser(intent, title)
        fragment.startActivityForResult(chooserIntent, requestCode)
    }

    fun takePhotoByCamera(
        activity: Activity,
        prefix_name: String,
        postfix_name: String,
        requestCode: Int
    ) {
        // Any failure, such as a path outside the provider's configured roots, is caught and only
        // logged, so the caller never gets a result callback.
        try {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val bundle = Bundle()
            cameraIntent.putExtras(bundle)
            // When no camera app can handle the intent, no file path is made, nothing is started
            // and imagePath keeps its previous value.
            if (cameraIntent.resolveActivity(activity.packageManager) != null) {
                val photoFile = createFile(activity, prefix_name, postfix_name)
                // This variant passes a fixed authority string, while the Fragment variant builds
                // it from the application package name. Either one has to match a provider
                // declared for the app, or getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    activity,
                    "com.valrorel.caldazo_plus.provider",
                    photoFile
                )
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // On API 19 and below, read and write access to the URI is granted explicitly to
                // every activity that resolves the capture intent, so whichever camera app opens
                // can write the file.
                if (Build.VERSION.SDK_INT <= 19) {
                    val resInfoList: List<ResolveInfo> =
                        activity.packageManager
                            .queryIntentActivities(
                                cameraIntent,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                    for (resolveInfo in resInfoList) {
                        val packageName: String = resolveInfo.activityInfo.packageName
                        activity.grantUriPermission(
                            packageName, photoURI,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                }
                // The empty bundle goes in as the launch options. The photo is written to
                // photoURI, and the result comes back under requestCode.
                activity.startActivityForResult(cameraIntent, requestCode, bundle)
            }
        } catch (e: Exception) {
            Logger.e(e.message ?: "")
        }
    }

    fun takePhotoByCamera(
        fragment: Fragment,
        prefix_name: String,
        postfix_name: String,
        requestCode: Int
    ) {
        try {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val bundle = Bundle()
            cameraIntent.putExtras(bundle)
            // Resolving the intent, building the path and granting access all use the constructor
            // context, while the fragment receives the result.
            if (cameraIntent.resolveActivity(context.packageManager) != null) {
                val photoFile = createFile(context, prefix_name, postfix_name)
                val photoURI: Uri = FileProvider.getUriForFile(
                    context,
                    "${context.applicationContext.packageName}.provider",
                    photoFile
                )
                Logger.d("photoURI : $photoURI")
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                if (Build.VERSION.SDK_INT <= 19) {
                    val resInfoList: List<ResolveInfo> =
                        context.packageManager
                            .queryIntentActivities(
                                cameraIntent,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                    for (resolveInfo in resInfoList) {
                        val packageName: String = resolveInfo.activityInfo.packageName
                        context.grantUriPermission(
                            packageName,
                            photoURI,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                }
                fragment.startActivityForResult(cameraIntent, requestCode, bundle)
            }
        } catch (e: Exception) {
            Logger.e(e.message ?: "")
        }
    }

    /**
     * Returns the target of the latest camera launch, whether or not the capture finished. It is
     * null before any launch.
     */
    fun getCurrentPhoto(): File? = imagePath

    companion object {
        /**
         * Passed as a pair to the camera methods, these give the file name chat_image_.jpg, so
         * every chat capture reuses one path.
         */
        val CHAT_IMAGE_PREFIX = "chat_image_"
        val CHAT_IMAGE_POSTFIX = ".jpg"
    }
}
