/*
 * One on/off flag per media kind; DataSettings keeps a separate instance for each connection type.
 */
package com.example.rubikalikepro.features.settings.domain.model

data class MediaDownloadOptions(
    val photos: Boolean,
    val audio: Boolean,
    val videos: Boolean,
    val documents: Boolean
)
