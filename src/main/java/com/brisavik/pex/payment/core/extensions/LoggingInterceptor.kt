package com.brisavik.pex.payment.core.extensions

import com.brisavik.pex.payment.core.domain.SDXPayEnv
import okhttp3.Interceptor

/** The HTTP logging interceptor for an environment: full bodies for PRL, nothing elsewhere. */
fun getLoggingInterceptor(): (SDXPayEnv) -> Interceptor = loggingInterceptor
