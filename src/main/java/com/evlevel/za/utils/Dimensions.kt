package com.evlevel.za.utils

import android.content.res.Resources

/** dp to pixels with the screen's density, e.g. getDp(130). */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/** dp to pixels, e.g. 10.getDp(); named apart on the JVM from getDp(Int), which has the same signature there. */
@JvmName("intGetDp")
fun Int.getDp(): Int = getDp(this)

/** dp to pixels, e.g. 2.dp (its getter, too, is getDp(I)I on the JVM, hence the name). */
@get:JvmName("intDp")
val Int.dp: Int
    get() = getDp(this)
