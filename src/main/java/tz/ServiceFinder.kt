package tz

import java.util.ServiceLoader

/** The implementations of a service declared under META-INF/services; get() gives the first. */
class ServiceFinder<T> private constructor(private val services: List<T>) : Iterable<T> {

    override fun iterator() = services.iterator()

    fun get(): T? = services.firstOrNull()

    companion object {
        @JvmStatic
        fun <T> load(service: Class<T>) = ServiceFinder(ServiceLoader.load(service).toList())
    }
}
