/*
 * Holds one app's icon, display name and package name as an immutable value.
 */
package com.test.easy.easycleanerjunk.bean

import android.graphics.drawable.Drawable

data class AppUninstallBean(
    val icon: Drawable, val name: String, val packageName:
    String
)
