package app.messaging

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus: greenrobot's default EventBus.
 */
object MessageBus {

    @JvmStatic
    fun instance(): EventBus = EventBus.getDefault()
}
