/*
 * Stores a local image in a public Storage bucket by POSTing its bytes with OkHttp, then returns
 * the public URL of the new object. The object name is a random UUID under the given folder, so
 * each upload gets a fresh name instead of overwriting an earlier one.
 */
package com.example.rubikalikepro.core.data.upload

import com.example.rubikalikepro.BuildConfig
import com.example.rubikalikepro.core.data.network.SupabaseHttp
import java.io.File
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads files to Supabase Storage (bucket [BUCKET], public) under `folder/<uuid>.<ext>`.
 */
@Singleton
class SupabaseFileUploadRepository @Inject constructor() : FileUploadRepository {

    private val baseUrl = BuildConfig.SUPABASE_URL.trimEnd('/')
    /**
     * lazy, so the client and its interceptor that adds the anon-key headers are built on the
     * first upload only.
     */
    private val client by lazy { SupabaseHttp.client(BuildConfig.SUPABASE_ANON_KEY) }

    override suspend fun upload(localPath: String, folder: String): String = withContext(Dispatchers.IO) {
        val file = File(localPath.removePrefix("file://"))
        if (!file.isFile) throw IOException("فایل پیدا نشد: $localPath")
        // A file without an extension is named and typed as jpg.
        val ext = file.extension.lowercase().ifBlank { "jpg" }
        val objectPath = "${folder.trim('/')}/${UUID.randomUUID()}.$ext"
        // Any other extension, e.g. gif, is sent as image/jpeg.
        val type = when (ext) {
            "png" -> "image/png"
            "webp" -> "image/webp"
            else -> "image/jpeg"
        }
        val request = Request.Builder()
            .url("$baseUrl/storage/v1/object/$BUCKET/$objectPath")
            .post(file.asRequestBody(type.toMediaType()))
            .build()
        // execute blocks, which is why the body runs on Dispatchers.IO; use closes the response
        // whether the upload succeeded or failed.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("آپلود ناموفق بود (کد ${response.code})")
        }
        "$baseUrl/storage/v1/object/public/$BUCKET/$objectPath"
    }

    private companion object {
        const val BUCKET = "uploads"
    }
}
