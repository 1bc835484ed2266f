package adapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ViewInflater
import com.bumptech.glide.Glide
import com.test.easy.easycleanerjunk.R
import com.test.easy.easycleanerjunk.bean.ImageDataBean
import java.io.File

/**
 * The files of one WhatsApp media folder: previews in a grid, or names in a list for audio. A tap
 * toggles a file; [onSelectionChanged] is told whether every file is now selected.
 */
class ImageAdapter(private val isAudio: Boolean, private val onSelectionChanged: (Boolean) -> Unit) :
    RecyclerView.Adapter<ImageAdapter.Holder>() {

    private val items = ArrayList<ImageDataBean>()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<ImageDataBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllSelected(selected: Boolean) {
        items.forEach { it.isSelect = selected }
        notifyDataSetChanged()
    }

    fun getSelectedPaths(): List<String> = items.filter { it.isSelect }.map { it.path }

    /** The size in bytes of the selected files. */
    fun getSelectedSize(): Long = getSelectedPaths().sumOf { File(it).length() }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewInflater.inflate(R.layout.item_whatsapp_file, parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = items[position]
        val thumb = holder.itemView.findViewById<ImageView>(R.id.fileThumb)
        val name = holder.itemView.findViewById<TextView>(R.id.fileName)
        val selector = holder.itemView.findViewById<ImageView>(R.id.fileSelector)
        thumb.visibility = if (isAudio) View.GONE else View.VISIBLE
        name.visibility = if (isAudio) View.VISIBLE else View.GONE
        if (isAudio) name.text = File(bean.path).name
        else Glide.with(thumb).load(bean.path).centerCrop().into(thumb)
        selector.isSelected = bean.isSelect
        holder.itemView.setOnClickListener {
            bean.isSelect = !bean.isSelect
            selector.isSelected = bean.isSelect
            onSelectionChanged(items.all { it.isSelect })
        }
    }
}
