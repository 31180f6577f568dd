package co.za.ralnerel.android_ralnerel_update.models

/**
 * The update endpoint's answer for one region's app: the latest release and where to get it.
 */
data class LatestVersion(
    val region: String?,
    val versionCode: Long?,
    val versionName: String?,
    val forced: Boolean?,
    val title: String?,
    val description: String?,
    val downloadUrl: String?,
    val fileSize: Long?,
)
