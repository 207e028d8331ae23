// Stand-in for Play services' fused location provider, which needs Play services (absent on the
// Robolectric host). Compiled into the test class path in place of the library's classes; only the
// members the app calls. The client answers with the device's newest last known location from
// Android's LocationManager over its enabled providers.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface FusedLocationProviderClient {
    val lastLocation: Task<Location>
}

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        object : FusedLocationProviderClient {
            override val lastLocation: Task<Location>
                get() = try {
                    val manager = context.getSystemService(LocationManager::class.java)
                    Tasks.forResult(manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
                } catch (e: SecurityException) {
                    Tasks.forException(e)
                }
        }
}
