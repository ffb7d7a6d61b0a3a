/*
 * Drives the banner and app update flow. Banner URLs fetched from the service are exposed through
 * a read-only StateFlow. The version check compares the server's version code with the installed
 * one. Started downloads are stored in the local database under their version code together with
 * the download id. Later calls look up that record to report whether the download has finished or
 * to install it.
 */
package com.dorvevel.love.screen.app

import androidx.lifecycle.ViewModel
import com.dorvevel.data.api.app.AppService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.vo.app.VersionVO
import com.dorvevel.data.dao.AppDao
import com.dorvevel.data.entity.AppEntity
import com.dorvevel.love.module.AppManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AppViewModel(
    private val appManager: AppManager,
    private val appService: AppService,
    private val appDao: AppDao
) : ViewModel() {

    /**
     * banner 背景图片
     */
    private val _banners = MutableStateFlow<List<String>>(listOf())
    val banners: StateFlow<List<String>> = _banners

    /**
     * 获取 banner 图片
     */
    suspend fun getBanners() {
        val result = appService.banner().toResult()
        // Only code 0 with non-null data replaces the banners; any other code or null data keeps
        // the previous list, which starts empty.
        when (result.code) {
            0 -> {
                result.data?.let {
                    _banners.value = it
                }
            }
        }
    }

    /**
     * 检查 app 版本：
     * 请求失败或已是最新版本，返回 Latest；
     * 有新版本但本地没有下载记录，返回 Version；
     * 已下载完成返回 Downloaded，否则返回 Downloading。
     */
    suspend fun checkVersion(): CheckResult<VersionVO> {
        val result = appService.version().toResult()
        return when (result.code) {
            0 -> {
                val vo = result.data ?: return CheckResult.Latest
                val versionCode = appManager.getVersionCode()
                // Example: a server code of 12 against an installed 12 or higher gives Latest,
                // while against 11 the check goes on to the local record lookup.
                if (vo.code <= versionCode) {
                    // 已是最新版本
                    return CheckResult.Latest
                }
                // 获取本地的对应 versionCode
                val entity = appDao.getByVersionCode(vo.code) ?: return CheckResult.Version(vo)
                // 判断是否下载完成
                return if (appManager.checkDownloadSuccess(entity.downloadId)) {
                    CheckResult.Downloaded(vo)
                } else {
                    CheckResult.Downloading
                }
            }

            else -> CheckResult.Latest
        }
    }

    /**
     * 如果需要下载，则下载文件
     */
    suspend fun downloadApk(vo: VersionVO) {
        val entity = appDao.getByVersionCode(vo.code)
        // Checking for an existing record first means repeat calls for the same version code do
        // not start a second download; the row is written only after downloadApk returns its id.
        if (entity == null) {
            val downloadId = appManager.downloadApk(vo)
            appDao.insert(
                AppEntity(vo.id, vo.code, vo.name, vo.info, vo.force, downloadId)
            )
        }
    }

    /**
     * 安装
     */
    suspend fun installApk(vo: VersionVO) {
        val entity = appDao.getByVersionCode(vo.code)
        // If no download record exists for this version code, nothing is installed.
        if (entity != null) {
            appManager.installById(entity.downloadId)
        }
    }
}
