package xi

import org.greenrobot.eventbus.Subscribe

/** greenrobot's subscriber mark under the name these screens use. */
typealias h_2 = Subscribe
