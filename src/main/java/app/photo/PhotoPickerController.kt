package app.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.test.easy.easycleanerjunk.activity.photocompress.photo.PreviewCompressionPhotoActivity
import androidx.core.content.ContextCompat
import jb.DrawableRes.DRAWABLE_SELECT_ALL
import jb.DrawableRes.DRAWABLE_UNSELECT_ALL
import jb.IdRes.ID_CONTINUE
import jb.IdRes.ID_EMPTY_VIEW
import jb.IdRes.ID_RECYCLER_VIEW
import jb.IdRes.ID_SELECT_ALL

/**
 * Manages the UI state of the screen, including getting data from [PhotoLoader] and flow management
 * (proceeding to the preview), along with switching the data loaded into the [PhotoAdapter].
 *
 * @property activity The associated [Activity].
 */
class PhotoPickerController(val activity: Activity) : GridLayoutManager.SpanSizeLookup(), ItemEventListener,
    View.OnClickListener {
    val context: Context
    var recyclerView: RecyclerView? = null
    var adapter: PhotoAdapter? = null
    var continueButton: TextView? = null
    val selectAllButton: TextView
    val emptyView: TextView

    override fun onItemClick(position: Int, entity: Any) {
        onEntityClick(position, entity as PhotoEntity)
    }

    override fun onItemSelectionChanged(selected: Boolean, entity: Any) {
        onEntitySelectionChanged(selected, entity as PhotoEntity)
    }

    /**
     * Grid has 3 columns, so a non-zero item type fills a row; a missing adapter or entity counts
     * as type 0 and takes one column.
     */
    override fun getSpanSize(position: Int): Int {
        // Items with a non-zero type span the whole row.
        return if ((adapter?.getEntities()?.get(position)?.getItemType() ?: 0) != 0) 3 else 1
    }

    /**
     * Initializes the views on the [activity].
     */
    fun initViews() {
        (recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = PhotoAdapter(this)
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.spanSizeLookup = this
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        continueButton?.setOnClickListener(this)
        selectAllButton.setOnClickListener(this)
    }

    /**
     * Called when an item is clicked within the [adapter]. No action is taken.
     *
     * @param position The position of the affected item.
     * @param entity The affected [PhotoEntity].
     */
    fun onEntityClick(position: Int, entity: PhotoEntity) {
    }

    /**
     * Loads images from an [Album] as [PhotoEntity]s and adds it to the [adapter].
     *
     * @param album The [Album] to load from.
     */
    fun showAlbum(album: Album) {
        // Runs on the calling thread; the selection and adapter are only replaced when the album
        // yields at least one photo, so an empty album keeps the previous grid and selection
        // visible behind the empty view.
        val photos: List<PhotoEntity> =
            PhotoLoader.loadPhotos(album.photos(), context)
        if (photos.size > 0) {
            //Clear selected entities.
            SelectionManager.getInstance().clear()
            //Add the loaded entities to the adapter.
            adapter?.setItems(photos)
            //Refresh the state.
            refreshState()
            emptyView.setVisibility(View.GONE)
        } else {
            emptyView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Called when an item on the [adapter] is selected. Depending on its new state, the entity is
     * added or removed from the [SelectionManager].
     * After that, the [refreshState] is called to display the change in the views.
     *
     * @param checked Whether or not the entity is checked or unchecked.
     * @param entity The affected [PhotoEntity].
     */
    fun onEntitySelectionChanged(checked: Boolean, entity: PhotoEntity) {
        val entitySelector: SelectionManager = SelectionManager.getInstance()
        if (checked) {
            //If the entity has been checked, add it to the SelectionManager.
            entitySelector.select(entity)
        } else {
            //If the entity has been unchecked, remove it from the SelectionManager.
            entitySelector.deselect(entity)
        }
        //Refresh the state.
        refreshState()
    }

    /**
     * Informs the views and the [adapter] by receiving and refreshing data from the [SelectionManager].
     */
    fun refreshState() {
        //Whether or not the continue button is enabled.
        if (continueButton != null) {
            // Continue is enabled only with at least one selected photo; the label below reads
            // that enabled flag, so this must run first.
            continueButton!!.setEnabled(SelectionManager.getInstance().getSelected().size > 0)
        }
        //How many items are selected.
        val selectionCount: Int = SelectionManager.getInstance().getSelected().size
        //Set the State and text of the continueButton accordingly.
        if (continueButton != null) {
            // With 2 selected the label reads "CONTINUE (2)"; with none it reads "CONTINUE".
            continueButton!!.setText(if (continueButton!!.isEnabled) "CONTINUE ($selectionCount)" else "CONTINUE")
        }
        //Update the selectAllButton.
        adapter?.isAllSelected()
        // Shows the unselect-all icon when every item is selected and the select-all icon
        // otherwise, including when no adapter exists.
        selectAllButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            if (adapter?.isAllSelected() == true) ContextCompat.getDrawable(
                context,
                DRAWABLE_UNSELECT_ALL
            ) else ContextCompat.getDrawable(context, DRAWABLE_SELECT_ALL),
            null,
            null
        )
    }

    override fun onClick(view: View?) {
        val id = view?.id
        if (id == ID_CONTINUE) {
            val intent: Intent =
            Intent(context, PreviewCompressionPhotoActivity::class.java)
            // Passes only the selection count; the preview screen receives no photo data through
            // this intent.
            intent.putExtra("count", SelectionManager.getInstance().getSelected().size)
            context.startActivity(intent)
        } else if (id == ID_SELECT_ALL) {
            // Toggles: selects everything unless everything is already selected, in which case it
            // deselects all.
            adapter?.selectAll(!(adapter?.isAllSelected() == true))
        }
    }

    /**
     * @constructor Initializes the component.
     *
     * @property activity The [Activity] to be linked.
     */
    init {
        context = activity
        recyclerView = activity.findViewById(ID_RECYCLER_VIEW)
        continueButton = activity.findViewById(ID_CONTINUE)
        selectAllButton = activity.findViewById(ID_SELECT_ALL)
        emptyView = activity.findViewById(ID_EMPTY_VIEW)
        // Must follow the findViewById calls, because initViews wires these views and casts the
        // recycler's item animator, which throws if that view or its animator is missing.
        initViews()
    }
}
