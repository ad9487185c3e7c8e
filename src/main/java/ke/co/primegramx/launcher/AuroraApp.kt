package ke.co.primegramx.launcher

import android.app.Application

/** The launcher's Application. */
class AuroraApp : Application()
