/*
 * Each alias is only another name, not a new type: the five URL names all mean ApiConfig and share
 * its singleton, and the rest map onto the city, context, phone, toast and activity classes.
 */
package com.didi.sdk.business.api

/** The names under which callers reach the backend's base URL. */
typealias HostProvider = ApiConfig
typealias UrlConfigProvider = ApiConfig
typealias BaseUrlProvider = ApiConfig
typealias NetConfigService = ApiConfig
typealias ApiHostProvider = ApiConfig
typealias CityInfoService = CityApi
typealias LocationProvider = CityLocation
typealias AppEnvironment = AppContextProvider
typealias CityProvider = CityApi
typealias UserStore = PhoneApi
typealias ToastApi = ToastUtil
typealias ActivityStackApi = PageServiceProvider
typealias AppLifecycleApi = ActivityLifecycleService
