/*
 * Keeps a map from each registered object to its @Subscribe methods, found by reflection, and
 * calls them on the main thread when a message is posted. register also searches the superclasses
 * up to Any, so inherited handlers count. post delivers at once when already on the main looper
 * and otherwise queues the delivery through a main-looper Handler. Delivery copies the map under
 * the lock and calls handlers outside it, so a handler may register or unregister without breaking
 * the loop.
 */
package event

import android.os.Handler
import android.os.Looper
import com.telmebex.module_common.core.event.Subscribe
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The app's event bus: delivers each posted [EventMessage] to the @[Subscribe] methods of the
 * registered objects, on the main thread.
 */
class EventBus private constructor() {

    /**
     * Insertion-ordered, so subscribers receive each event in the order they registered; keys are
     * matched by equals.
     */
    private val subscribers = LinkedHashMap<Any, List<Method>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Keeps [subscriber] only when it has @Subscribe methods taking one EventMessage.
     */
    @Synchronized
    fun register(subscriber: Any) {
        val methods = ArrayList<Method>()
        var type: Class<*>? = subscriber.javaClass
        while (type != null && type != Any::class.java) {
            type.declaredMethods.filterTo(methods) {
                it.isAnnotationPresent(Subscribe::class.java) &&
                    it.parameterTypes.contentEquals(arrayOf(EventMessage::class.java))
            }
            type = type.superclass
        }
        // An object with no matching method is never stored, so a later unregister of it does
        // nothing.
        if (methods.isNotEmpty()) {
            // Lets private handler methods be invoked by reflection.
            methods.forEach { it.isAccessible = true }
            subscribers[subscriber] = methods
        }
    }

    @Synchronized
    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }

    fun post(message: EventMessage) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(message)
        } else {
            mainHandler.post { deliver(message) }
        }
    }

    private fun deliver(message: EventMessage) {
        val targets = synchronized(this) { subscribers.entries.map { it.key to it.value } }
        for ((subscriber, methods) in targets) {
            // A receiver may unregister another one while handling the event.
            if (synchronized(this) { !subscribers.containsKey(subscriber) }) continue
            for (method in methods) {
                try {
                    method.invoke(subscriber, message)
                } catch (e: InvocationTargetException) {
                    // Rethrows the handler's own exception instead of the reflection wrapper; the
                    // throw also stops delivery to the remaining handlers and subscribers.
                    throw e.targetException
                }
            }
        }
    }

    companion object {
        private val DEFAULT = EventBus()

        @JvmStatic
        fun getDefault(): EventBus = DEFAULT
    }
}
