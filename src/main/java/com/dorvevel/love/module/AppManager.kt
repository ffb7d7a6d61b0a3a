/*
 * Wraps the platform package and download services for self-updating. It reads the installed
 * version code and queues an APK download. The caller keeps the returned id and later passes it
 * back to check for a finished file and to launch the package installer on it.
 */
package com.dorvevel.love.module

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import com.dorvevel.data.api.vo.app.VersionVO

class AppManager(private val context: Context) {

    fun getVersionCode(): Long {
        val packageManager = context.packageManager
        val packageName = context.packageName
        // Stays 0 when the package lookup throws, so a failed lookup returns 0 instead of failing.
        var versionCode: Long = 0
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionCode = packageInfo.longVersionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * The returned DownloadManager id is the value that installById and checkDownloadSuccess
     * expect later.
     */
    fun downloadApk(version: VersionVO): Long {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(version.apkUrl))
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        request.setAllowedOverRoaming(false)
        request.setTitle("甜心记" + version.name + "版本")
        request.setDescription(version.name)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Saves under a fixed file name in the app-specific external downloads directory.
        request.setDestinationInExternalFilesDir(
            context,
            Environment.DIRECTORY_DOWNLOADS,
            "nj-love.apk"
        )
        return downloadManager.enqueue(request)
    }

    fun installById(downloadId: Long) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // getUriForDownloadedFile returns null unless the download finished successfully, and in
        // that case nothing is launched.
        downloadManager.getUriForDownloadedFile(downloadId)?.also { uri ->
            val install = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(install)
        }
    }

    fun checkDownloadSuccess(downloadId: Long): Boolean {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return downloadManager.getUriForDownloadedFile(downloadId) != null
    }
}
