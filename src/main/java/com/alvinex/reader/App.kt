package com.alvinex.reader

import android.app.Application
import android.content.Context

class App : Application() {

    companion object {
        private lateinit var instance: App

        /** The running Application, as AdManager hands it to the ad classes. */
        @JvmStatic
        fun getInstance(): App = instance

        /** The application context, as the tasks hand it to Room. */
        @JvmStatic
        fun getContext(): Context = instance.applicationContext
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
