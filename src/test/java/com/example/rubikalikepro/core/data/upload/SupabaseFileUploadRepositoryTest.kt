/*
 * Uploads a temporary PNG through the repository that UploadModule provides, then fetches the
 * returned public URL with OkHttp. It checks that the URL serves the same bytes with an image/png
 * content type. SupabaseStandIn is started before the test, so both the upload and the download go
 * to it.
 */
package com.example.rubikalikepro.core.data.upload

import com.example.rubikalikepro.BuildConfig
import com.example.rubikalikepro.core.di.UploadModule
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.SupabaseStandIn

@RunWith(RobolectricTestRunner::class)
class SupabaseFileUploadRepositoryTest {

    @Before
    fun startServer() = SupabaseStandIn.start()

    @Test
    fun uploadedPhotoIsServedAtItsUrl() = runBlocking {
        // Byte values run 0, 1, … 127, -128, … so any truncation or reordering of the body fails
        // the array comparison.
        val bytes = ByteArray(300) { it.toByte() }
        val photo = File.createTempFile("place", ".png").apply { writeBytes(bytes); deleteOnExit() }
        val url = UploadModule.provideFileUploadRepository(SupabaseFileUploadRepository()).upload(photo.path, "store-places")
        assertTrue(url.startsWith("${BuildConfig.SUPABASE_URL}/storage/v1/object/public/uploads/store-places/"))
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals("image/png", it.header("Content-Type"))
            assertArrayEquals(bytes, it.body!!.bytes())
        }
    }
}
