package bus

import org.greenrobot.eventbus.Subscribe

/** greenrobot's subscriber mark under the names these screens use. */
typealias Subscriber = Subscribe

typealias EventHandler = Subscribe
