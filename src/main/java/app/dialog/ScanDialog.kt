/*
 * Shows a non-cancelable progress dialog with a spinning icon, a native ad slot and text fed by
 * two channels. showDialog sets up and shows the dialog, starts an endless rotation, and starts
 * two coroutines in the activity's lifecycle scope. One coroutine displays the latest path, and
 * the other updates a found count and passes each found string to the listener. showCompleted
 * stops the rotation, hides the icon and path text, and wires the action button to the caller's
 * action.
 */
package app.dialog

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import ad.limit.AdManager
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.CardButtonBinding
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import res.DimenRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanDialog(
    private val activity: AppCompatActivity,
) {

    /**
     * Animates from 0 to -360 degrees, so the icon turns one full counterclockwise circle per
     * one-second cycle.
     */
    private val rotationAnimator = ValueAnimator.ofFloat(0f, -360f)
    private val dialog = AlertDialog.Builder(activity).create()
    private val binding = CardButtonBinding.inflate(LayoutInflater.from(activity))

    private fun runClickAction(clickAction: () -> Unit, view: View) {
        clickAction.invoke()
    }

    private fun onRotationUpdate(animator: ValueAnimator) {
        binding.iconImage.rotation = animator.animatedValue as Float
    }

    /**
     * Cancelling stops the rotation, leaving the icon at whatever angle it last reached.
     */
    private fun onDialogDismiss(di: DialogInterface) {
        rotationAnimator.cancel()
    }

    fun showCompleted(clickAction: () -> Unit) {
        // Stops the infinite rotation before hiding the icon.
        rotationAnimator.cancel()
        binding.actionButton.visibility = View.VISIBLE
        binding.iconImage.visibility = View.GONE
        binding.valueText.visibility = View.GONE
        binding.detailText.text = "Scan Completed"
        binding.actionButton.setOnClickListener {
            runClickAction(clickAction, it)
        }
    }

    fun showDialog(
        pathFlow: ReceiveChannel<String>,
        foundFlow: ReceiveChannel<Pair<Int, String>>,
        listener: ((String) -> Unit)?,
    ): AlertDialog {
        dialog?.setView(binding.root)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            width = activity.resources.getDimensionPixelOffset(DimenRes.dialogWidth)
        }

        rotationAnimator.duration = 1000
        rotationAnimator.repeatMode = ValueAnimator.RESTART
        rotationAnimator.repeatCount = ValueAnimator.INFINITE
        rotationAnimator.interpolator = LinearInterpolator()
        rotationAnimator.addUpdateListener { animation ->
            onRotationUpdate(animation)
        }
        rotationAnimator.start()

        dialog?.setOnDismissListener {
            onDialogDismiss(it)
        }

        AdManager.showNativeAdInto(activity, binding.frameContainer)

        // Keeps valueText hidden until the first path arrives, and its visibility is set only
        // once.
        var shown = false

        activity.lifecycleScope.launch(Dispatchers.Main) {
            pathFlow.consumeEach {
                if (!shown) {
                    shown = true
                    binding.valueText.visibility = View.VISIBLE
                }
                binding.valueText.text = it
            }
        }

        // Without an explicit dispatcher, lifecycleScope still runs on the main thread, so this
        // coroutine can update views.
        activity.lifecycleScope.launch {
            foundFlow.consumeEach {
                // The pair's first value is the count shown here, and its second value is
                // forwarded to the listener.
                binding.labelText.text = "Found ${it.first} files"
                listener?.invoke(it.second)
            }
        }

        return dialog
    }
}
