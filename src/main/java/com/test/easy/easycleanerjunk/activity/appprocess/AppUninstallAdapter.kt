/*
 * Shows AprocessActivity's apps list as rows, reading that list on every count and bind instead of
 * keeping its own copy. Tapping a row opens the system application details settings page for that
 * row's package.
 */
package com.test.easy.easycleanerjunk.activity.appprocess

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import res.LayoutIds

class AppUninstallAdapter(private val activity: AprocessActivity) :
    RecyclerView.Adapter<AppItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppItemViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(LayoutIds.appItem, parent, false)
        return AppItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // The count follows the activity's list; the list is filled before this adapter is
        // attached.
        return activity.apps.size
    }

    override fun onBindViewHolder(holder: AppItemViewHolder, position: Int) {
        holder.icon.setImageDrawable(activity.apps[position].icon)
        holder.label.text = activity.apps[position].name
        // The click lambda keeps the position from bind time and uses it to look up the package
        // when the tap happens.
        holder.itemView.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The settings action takes a package: URI that carries the target package name.
            intent.data = Uri.parse("package:" + activity.apps[position].packageName)
            activity.startActivity(intent)
        }
    }
}
