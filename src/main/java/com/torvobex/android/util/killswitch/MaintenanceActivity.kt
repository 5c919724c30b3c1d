/*
 * Shows a maintenance screen whose title and message come from AppSettings under the keys
 * MaintenanceTitle and MaintenanceMessage, and logs an event when opened.
 */
package com.torvobex.android.util.killswitch

import android.os.Bundle
import config.AppSettings
import logging.EventLogger
import app.bindings.MaintenanceBinding
import androidx.appcompat.app.AppCompatActivity

class MaintenanceActivity : AppCompatActivity() {

    /**
     * Inflated on first access in onCreate on the main thread, so the lazy uses no locking.
     */
    private val binding by
    lazy(LazyThreadSafetyMode.NONE) { MaintenanceBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EventLogger.log { "Kill switch checked - showing maintenance page" }
        binding.title.text = AppSettings.settings.getString("MaintenanceTitle", null)
        binding.message.text = AppSettings.settings.getString("MaintenanceMessage", null)
    }
}
