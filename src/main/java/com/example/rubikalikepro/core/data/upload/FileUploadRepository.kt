package com.example.rubikalikepro.core.data.upload

interface FileUploadRepository {
    /** Uploads the file at [localPath] into [folder] and returns its public URL; throws on failure. */
    suspend fun upload(localPath: String, folder: String): String
}
