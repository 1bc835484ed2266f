/*
 * Holds the icon and name views of one app row; they are looked up once when the holder is
 * created, so binding in AppUninstallAdapter needs no further lookups.
 */
package com.test.easy.easycleanerjunk.activity.appprocess

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import res.IdRes

class AppItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val icon: ImageView = view.findViewById(IdRes.appIcon)
    val label: TextView = view.findViewById(IdRes.appName)
}
