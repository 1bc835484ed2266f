package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.test.easy.easycleanerjunk.activity.home.NewMainActivity
import res.DimenRes
import res.IdRes
import res.LayoutIds
import res.StringRes
import app.photo.AppDialog
import app.ui.binding.BlockFrameBinding
import app.ui.binding.CardItemBinding
import app.ui.binding.LottieActionBinding
import ad.limit.AdManager
import statusbar.ActivityStack
import statusbar.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File
import kotlin.random.Random

object DialogHelper {

    /**
     * Nothing is shown when the remote value isShowBackIntAd is 0, which is also the default when
     * it is unset. In that case the screen just finishes, after first starting NewMainActivity if
     * the caller is not that activity and the activity stack does not hold it. Otherwise a confirm
     * dialog is built, and okAction runs only from its confirm button.
     */
    fun showExitConfirm(context: Context, function: String, processCount: Int = 0, okAction: () -> Unit) {
        if (RemoteConfig.getInstance().getInt("isShowBackIntAd", 0) == 0) {
            if (context !is NewMainActivity && !ActivityStack.getInstance().contains(NewMainActivity::class.java)) {
                context.startActivity(Intent(context, NewMainActivity::class.java))
            }
            if (context is Activity) {
                context.finish()
            }
        } else {


        // Maps the feature label to the body text. An unknown label gives an empty body, while the
        // title still reads "Exit <function>?". Only "App Process" uses processCount: for example,
        // 3 gives "3 background processes are still running...".
        val sv = when (function) {
            "WhatsApp Cleaner" -> {
                "Exit WhatsApp Cleaner? Remaining WhatsApp junk files may be taking up space."
            }

            "Junk Cleaner" -> {
                "Exit Junk Cleaner? Unremoved junk files may be taking up space."

            }

            "App Manager" -> {
                "Exit App Manager? Miss opportunity to manage unused apps and free up space."

            }

            "App Process" -> {
                "$processCount background processes are still running. Are you sure you want to leave?"
            }

            "Large File Cleaner" -> {
                "Exit Big File Cleaner? Unremoved big files may be taking up space."
            }

            "Similar Photos" -> {
                "Exit Duplicate Photo Cleaner? Unremoved duplicate photos may be taking up space."
            }

            "Screenshot Cleaner" -> {
                "Exit Screenshot Cleaner? Unremoved screenshots may be taking up space."
            }

            "Photo Compress" -> {
                "Exit Photo Compressor? Remaining uncompressed photos may be taking up space."

            }

            "Battery Info" -> {
                "Exit Battery Information? You may miss important battery status information."
            }

            else -> ""
        }
        val confirmDialog = AppDialog(context, LayoutIds.dialogExitConfirm)

        // The close icon and Cancel both only dismiss the dialog, so neither of them runs
        // okAction.
        confirmDialog.findViewById<ImageView>(IdRes.ivClose).setOnClickListener { app.dialog.DialogHelper.dismissClick(confirmDialog, it) }

        confirmDialog.findViewById<TextView>(IdRes.tvExitTitle).text = "Exit $function?"
        confirmDialog.findViewById<TextView>(IdRes.tvExitContent).text = sv
        confirmDialog.findViewById<TextView>(IdRes.tvCancel).setOnClickListener {  app.dialog.DialogHelper.cancelClick(confirmDialog, it)}
        // Confirm runs okAction first and dismisses afterwards, so the dialog is still showing
        // while the action runs.
        confirmDialog.findViewById<TextView>(IdRes.tvConfirm).setOnClickListener {  app.dialog.DialogHelper.confirmAndDismiss(okAction, confirmDialog, it) }

        confirmDialog.show()
        // The ad container is set up after show(). naAdS defaults to 1, so an unset value shows
        // the native ad.
        val naAdS = RemoteConfig.getInstance().getInt("naAdS", 1)
        if (naAdS == 1) {
            confirmDialog.findViewById<FrameLayout>(IdRes.flAdContainer).visibility = View.VISIBLE
            // The cast requires context to be an Activity whenever this branch runs; any other
            // Context type throws ClassCastException here.
            AdManager
                .showNativeAdInto(context as Activity, confirmDialog.findViewById(IdRes.flAdContainer))

        } else {
            confirmDialog.findViewById<FrameLayout>(IdRes.flAdContainer).visibility = View.GONE

        }

        }



    }


    fun showExitPrompt(context: Context, flag: Boolean = false, exitAction: (Boolean) -> Unit) {
        val binding = CardItemBinding.inflate(LayoutInflater.from(context))


        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setView(binding.root)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        // Background and width are applied after show(), so they override the window layout the
        // dialog sets up while showing; the width comes from dialogWidth.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val attributes = alertDialog.window?.attributes

        attributes?.width = context.resources.getDimensionPixelOffset(DimenRes.dialogWidth)

        alertDialog.window?.setAttributes(attributes)

        // countBadge dismisses the dialog and then calls exitAction(true). footerText only
        // dismisses, so exitAction is not called from that button.
        binding.countBadge.setOnClickListener {app.dialog.DialogHelper.dismissAndExit(alertDialog, exitAction, it)

        }

        binding.footerText.setOnClickListener { app.dialog.DialogHelper.dismissOnly(alertDialog, it) }

    }






    /**
     * Builds a full-screen dialog that ignores back presses and outside taps, so it closes only
     * through its two buttons. Each button dismisses and then calls its optional callback with
     * this dialog. The dialog is returned so the caller can hold on to it.
     */
    fun showPermissionDialog(context: Context, title: String? = null, appAction: ((Dialog) -> Unit)? = null, systemAction: ((Dialog) -> Unit)? = null): Dialog {
        val dialog = Dialog(context)
        val binding = LottieActionBinding.inflate(LayoutInflater.from(context))

        // The title feature has to be requested before setContentView adds content, or Android
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)

        context.resources.getString(StringRes.permissionTip)


        binding.messageText.text="Our application needs to access your files to implement junk scanning, image compression, duplicate photos, and large file cleanup. Before you authorize, we need to confirm with you:"


        // A non-null title replaces the default message set just above.
        title?.let {
            binding.messageText.text = it
        }


        // The image folder is set before setAnimation loads the JSON, so the composition can find
        // its frame images.
        binding.animation.imageAssetsFolder = "easy_permission_finger/images/"

        binding.animation.setAnimation("easy_permission_finger/data.json")
        binding.animation.playAnimation()



        binding.leftButton.setOnClickListener {app.dialog.DialogHelper.dismissAndInvoke(dialog, appAction, it) }

        binding.rightButton.setOnClickListener { app.dialog.DialogHelper.dismissAndInvokeSecond(dialog, systemAction, it) }
        dialog.show()
        return dialog

    }


    /**
     * Cancels the given dialog interface; it serves as the bottom sheet's cancel listener.
     */
    fun cancelDialog(it: DialogInterface) {
        it.cancel()

    }





    /**
     * Copies each path in list into dir under its own file name on an IO coroutine, while a Main
     * coroutine shows "n/total" in a bottom sheet. The two coroutines share the flow below, which
     * carries the 0-based index of each handled file and then -1 once the loop ends. On -1, finish
     * runs and the sheet closes.
     */
    fun copyFilesWithSheet(
        context: Context,
        lifecycleScope: LifecycleCoroutineScope,
        list: List<String>,
        dir: File,
        copyProgressAction: () -> Unit,
        finish: () -> Unit
    ) {
        val alertDialog = BottomSheetDialog(context)
        val binding = BlockFrameBinding.inflate(LayoutInflater.from(context))

        alertDialog.setContentView(binding.root)
        alertDialog.setCanceledOnTouchOutside(false)

        // The flow keeps a replay of 5 plus 5 extra buffer slots, with SUSPEND on overflow.
        // Indexes emitted before the collector subscribes are replayed, and a full buffer makes
        // the copier wait instead of dropping values.
        val channel: MutableSharedFlow<Int> = MutableSharedFlow(5, 5, BufferOverflow.SUSPEND)




        // The binding root's parent is the sheet container. Its behavior is used to open the sheet
        // fully and to turn off drag-to-dismiss.
        val bottomSheetBehavior = BottomSheetBehavior.from((binding.root.parent as View))

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheetBehavior.isDraggable = false

        alertDialog.setOnCancelListener{ app.dialog.DialogHelper.cancelDialog(it)}


        // Copies the files one by one; -1 marks the end of the copy.
        lifecycleScope.launch(Dispatchers.IO) {
            // A mutable copy is consumed from the front, so list keeps its full size as the total
            // for the label.
            val pathList = list.toMutableList()
            var index: Int = 0
            while (pathList.isNotEmpty()) {
                val pathFile = File(pathList[0])
                pathList.removeAt(0)
                val file = File(dir, pathFile.name)
                // A failed copy is swallowed and its index is still emitted, so the progress
                // counts attempts rather than successes.
                kotlin.runCatching {
                    // With overwrite set to true, an existing file of the same name in dir is
                    // replaced; two sources with the same name end up as the later one.
                    pathFile.copyTo(file, true)
                }
                channel.emit(index)
                // Pauses for a random 500 to 1499 ms per file.
                delay(Random.nextLong(500, 1500))
                index++
            }
            // -1 is always sent after the loop. For an empty list it is the only value, and the
            // sheet closes straight away.
            channel.emit(-1)

        }

        lifecycleScope.launch(Dispatchers.Main)  {
            // collectLatest cancels a block when a newer value arrives. These blocks never
            // suspend, so each value is handled in full.
            channel.collectLatest {


                if (it == -1) {

                    finish.invoke()


                    alertDialog.dismiss()
                    // A shared flow never completes on its own, so this cancel() is what ends the
                    // collecting coroutine.
                    cancel()

                } else {
                    // With 10 files, index 3 gives exactly 0.3, which does not pass. Index 4 gives
                    // 0.4 and calls copyProgressAction, and every later index calls it again.
                    if ((it.toFloat() / list.size) > 0.3) {
                        copyProgressAction.invoke()
                    }
                    // The index is 0-based, so the label adds one: the first file of 10 reads
                    // 1/10.
                    binding.labelText.text = "${it + 1}/${list.size}"

                }

            }

        }
        alertDialog.show()

    }




    /**
     * Cancel only closes this dialog; onConfirm runs only on Delete.
     */
    fun showDeleteConfirm(context: Context, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage("Delete the selected files?")
            .setNegativeButton("Cancel", null)
            .setPositiveButton("Delete") { _, _ -> onConfirm.invoke() }
            .show()
    }

    /**
     * These helpers back the click listeners above. Each one dismisses its dialog, and the ones
     * that take a callback differ in whether the callback runs before or after the dismiss.
     */
    fun dismissClick(dialog: AppDialog, view: View) {
        dialog.dismiss()
    }

    fun cancelClick(dialog: AppDialog, view: View) {
        dialog.dismiss()
    }

    fun confirmAndDismiss(okAction: () -> Unit, dialog: AppDialog, view: View) {
        okAction.invoke()
        dialog.dismiss()
    }

    /**
     * Dismisses first and then reports true to exitAction.
     */
    fun dismissAndExit(dialog: AlertDialog, exitAction: (Boolean) -> Unit, view: View) {
        dialog.dismiss()
        exitAction.invoke(true)
    }

    fun dismissOnly(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * The callback is nullable and is skipped when null. When it does run, it receives the dialog
     * after it has already been dismissed.
     */
    fun dismissAndInvoke(dialog: Dialog, appAction: ((Dialog) -> Unit)?, view: View) {
        dialog.dismiss()
        appAction?.invoke(dialog)
    }

    /**
     * Works like dismissAndInvoke, but takes the callback for the right button.
     */
    fun dismissAndInvokeSecond(dialog: Dialog, systemAction: ((Dialog) -> Unit)?, view: View) {
        dialog.dismiss()
        systemAction?.invoke(dialog)
    }
}
