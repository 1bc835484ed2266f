/*
 * Shows a fixed list of five device-info rows that load one after another, each spinning its
 * status icon while it loads. Binding a row whose bean is marked loading starts a ValueAnimator.
 * When that animator ends, LoadCompleteListener fills in the row's value, records it in Tracker,
 * marks the next bean loading and calls notifyDataSetChanged, so the rebind starts the next row's
 * animator. The advertiser-id row spins until its id is fetched off the main thread, then ends its
 * own animator. The constructor callbacks report each step to the caller, and onFinish runs after
 * the last row ends.
 */
package app.deviceinfo

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.base.AppContext
import app.base.EventLogger
import app.data.Equipment
import app.data.Tracker
import app.res.IconIds
import res.LayoutIds
import app.ui.binding.StatusRowBinding
import app.dialog.ViewInflater
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.test.easy.easycleanerjunk.bean.DeviceItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DeviceInfoAdapter @SuppressLint("NotifyDataSetChanged")
/**
 * onItemStart fires when a row after the first starts animating. onItemFinish is given the title
 * and index of the row that becomes loading next, not the one that just ended. onFinish follows
 * the last row.
 */
constructor(  val onItemFinish : (title : String, index: Int)->Unit,val onFinish: () -> Unit,val  onItemStart : (title : String, index: Int)->Unit) : RecyclerView.Adapter<DeviceInfoAdapter.ViewHolder>()  {
    /**
     * Row order sets load order, and only the first bean starts with isLoading set; each later
     * bean gets it from LoadCompleteListener when the row before it ends. Titles act as keys in
     * the when block, the animated set and the advertiser-id checks, so renaming one changes
     * behaviour.
     */
    private val items = listOf(DeviceItemBean(IconIds.device,"Equipment", "loading...").apply { isLoading = true },DeviceItemBean(IconIds.device,"Device Manufacturer", "loading..."),
        DeviceItemBean(IconIds.advertisingId,"Google Advertiser Id", "loading..."), DeviceItemBean(IconIds.androidVersion,"Android Version", "loading..."), DeviceItemBean(IconIds.engine,"Initialize engine", "loading..."))

    /**
     * Titles of rows whose animator was already started; entries are never removed, so each title
     * animates at most once per adapter instance.
     */
    private val animated = mutableSetOf<String>()

    private fun updateRotation(
        animator: ValueAnimator,
        binding: StatusRowBinding,
        it: ValueAnimator
    )  {
        // A failed cast of the animated value is swallowed, leaving the icon at its last angle.
        runCatching {
            binding.ivStorageValue.rotation = it.animatedValue as Float
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewInflater.inflate(LayoutIds.deviceInfoItem, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = StatusRowBinding.bind(holder.itemView)
        val bean = items[position]
        binding.apply {
            // Hides the divider under the last row only.
            line.visibility = if (bean == items.last()) View.GONE else View.VISIBLE
            tvStorageDesc.text  = bean.tittle
            tvStorageValueDesc.text = bean.content
            ivStorageItem.setImageResource(bean.icon)

            // The icon tracks isLoaded alone, so a row not yet reached shows the loading icon
            // without spinning.
            if (bean.isLoaded) {
                ivStorageValue.setImageResource(IconIds.statusDone)
            }else{
                ivStorageValue.setImageResource(IconIds.statusLoading)
            }

            // A rebind of a row that is already loading must not start a second animator.
            if (bean.isLoading && animated.add(bean.tittle)){
              // One cycle turns the icon from 0 to 360 degrees in 500 ms. With repeatCount 3 it
              // runs 4 cycles, so a row takes about 2 seconds before its end callbacks. The
              // advertiser-id row repeats without limit and stops only through the end() call
              // below.
              val animator =   ValueAnimator.ofFloat(0f, 360f).apply {
                    //动画的重复次数
                    repeatCount = if (TextUtils.equals(bean.tittle, "Google Advertiser Id")) ValueAnimator.INFINITE else 3
                    //设置动画运行的时长
                    duration = 500
                    //循环模式
                    repeatMode = ValueAnimator.RESTART
                    //匀速
                    interpolator = LinearInterpolator()
                }
                animator.addUpdateListener {
                    updateRotation( animator, binding, it)
                }
               animator.addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(p0: Animator) {
                        // position is the value captured at bind time; the first row reports no
                        // start.
                        if (position > 0) onItemStart(bean.tittle, position)
                        if (TextUtils.equals(bean.tittle, "Google Advertiser Id")){
                            var gid: String = "unknown"
                            MainScope().launch(Dispatchers.Main) {
                                val deferred = async(Dispatchers.IO)  {
                                    // An exception leaves the id as "unknown", while a null id
                                    // from the client becomes an empty string at the await below.
                                    var id: String? = "unknown"
                                    try {
                                        id =
                                            AdvertisingIdClient.getAdvertisingIdInfo(AppContext.context()).id

                                    } catch (e : Exception){
                                        // keep the fallback id
                                    }
                                    id
                                }
                                gid = deferred.await() ?: ""
                                Tracker.instance().put("gid", gid)
                                bean.content = gid
                                // end() fires onAnimationEnd and LoadCompleteListener runs on the
                                // main thread. That listener has no case for this title, so the
                                // content set just above is kept. An animator that already ended is left
                                // alone: end() would start it again.
                                if (animator.isRunning) animator.end()
                                EventLogger.logEvent("glc", gid)
                            }
                        }
                    }

                    override fun onAnimationEnd(p0: Animator) {


                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                })
                // Added after the listener above, so on end it runs after that listener's empty
                // onAnimationEnd and moves the chain on.
                animator.addListener(LoadCompleteListener(bean, this@DeviceInfoAdapter))
                animator.start()


            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class LoadCompleteListener(private val bean: DeviceItemBean,private val adapter: DeviceInfoAdapter) : Animator.AnimatorListener {

        override fun onAnimationEnd(p0: Animator) {

            // Set before the notify below, so the rebind shows the done icon and, with the
            // animated set, does not restart this row.
            bean.isLoading = false
            bean.isLoaded = true
            when( bean.tittle) {
                "Equipment" -> {
                    // A null from Equipment.get() is stored as an empty string.
                    val equipment = Equipment.get() ?: ""
                        bean.content = equipment
                        Tracker.instance().put("Equipment", equipment)
                }

                "Device Manufacturer" -> {
                    val manufacturer = Build.MANUFACTURER
                    bean.content = manufacturer
                    Tracker.instance().put("Manufacturer", manufacturer)
                }

                "Android Version" -> {
                    val version = Build.VERSION.RELEASE
                    val sdk = Build.VERSION.SDK_INT
                    bean.content =  "Android $version"
                    Tracker.instance().put("AndroidVersion", version)
                    Tracker.instance().put("svn", "$sdk")
                }

                "Initialize engine" -> {
                    bean.content = "Device Ready"
                }

            }
            // Example: ending index 3 gives 4, which marks the last row loading; ending index 4
            // gives 5, past size - 1, so onFinish runs instead.
            val newPosition = adapter.items.indexOf(bean) + 1
            if (newPosition <= adapter.items.size -1) {
                adapter.items[newPosition].isLoading = true
                adapter.onItemFinish(adapter.items[newPosition].tittle, newPosition)
            } else {
                adapter.onFinish()
            }
            // Rebinds every row, which is what starts the animator for the bean just marked
            // loading.
            adapter.notifyDataSetChanged()

        }
        override fun onAnimationStart(p0: Animator) {

        }

        override fun onAnimationCancel(p0: Animator) {

        }

        override fun onAnimationRepeat(p0: Animator) {

        }
    }
}
