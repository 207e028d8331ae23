/*
 * @HiltAndroidApp makes this Application the root of the app's Hilt component tree.
 */
package com.example.rubikalikepro

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class RubikaApplication : Hilt_RubikaApplication()
