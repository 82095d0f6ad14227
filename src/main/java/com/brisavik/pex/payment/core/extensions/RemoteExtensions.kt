/*
 * Builds Retrofit service instances. retrofitCreator gets a Retrofit.Builder from retrofitBuilder,
 * which wires a coroutine call adapter, a Gson converter and an OkHttp client. That client adds
 * the caller's interceptors in list order and uses 60-second timeouts. loggingInterceptor is a
 * separate factory that callers can put in that list.
 */
package com.brisavik.pex.payment.core.extensions

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.brisavik.pex.payment.core.domain.SDXPayEnv

import java.lang.reflect.Modifier
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val TIME_OUT = 60000L

/**
 * Only the PRL environment logs full request and response bodies; every other environment logs
 * nothing.
 */
val loggingInterceptor: (SDXPayEnv) -> Interceptor = { env ->
    HttpLoggingInterceptor().apply {
        level = if (env == SDXPayEnv.PRL) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }
}

/**
 * Kotlin val properties compile to final fields, so Gson skips them; only var properties of models
 * are read or written.
 */
val gsonConverterFactory: () -> GsonConverterFactory = {
    GsonConverterFactory.create(
        GsonBuilder()
            .excludeFieldsWithModifiers(
                Modifier.FINAL,
                Modifier.TRANSIENT,
                Modifier.STATIC
            )
            .create()
    )
}

private fun okHttpClientBuilder(interceptors: List<Interceptor> = listOf()) = OkHttpClient.Builder().apply {
    interceptors.forEach {
        addInterceptor(it)
    }
    connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
    readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
    writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
}

fun retrofitBuilder(baseUrl: String, interceptor: List<Interceptor> = listOf()): Retrofit.Builder {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(
            CoroutineCallAdapterFactory.invoke()
        )
        .addConverterFactory(gsonConverterFactory.invoke())
        .client(
            okHttpClientBuilder(
                interceptor
            ).build()
        )
}

/**
 * reified T lets the service interface come from the call site, e.g. retrofitCreator<Api>(url);
 * each call builds a new OkHttpClient.
 */
inline fun <reified T> retrofitCreator(
    baseUrl: String,
    interceptor: List<Interceptor> = listOf()
): T = retrofitBuilder(baseUrl, interceptor).build().create(T::class.java)
