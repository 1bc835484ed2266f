// Stand-in for pokercc's ExpandableRecyclerView (not on Maven Central): a plain RecyclerView that
// shows an ExpandableAdapter.
package pokercc.android.expandablerecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class ExpandableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle)
