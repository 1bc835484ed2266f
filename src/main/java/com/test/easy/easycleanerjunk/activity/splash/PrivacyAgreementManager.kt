/*
 * Wires the splash screen's policy and agree controls and records the user's consent. Construction
 * runs setupPolicyLinks right away, so clicks are handled as soon as the object exists. Agreeing
 * saves the flag, notifies the application and then the listener, and logs an event.
 */
package com.test.easy.easycleanerjunk.activity.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import app.base.AppSettings
import app.base.EventLogger
import app.ui.binding.SplashScreenBinding
import com.test.easy.easycleanerjunk.MyApplication

class PrivacyAgreementManager(
    private val binding: SplashScreenBinding,
    private val context: Activity,
    private val listener: AgreementListener
) {
    private val tag = "PrivacyAgreementManager"
    /**
     * Guards onAgreeClicked so repeated taps record consent and notify the listener only once per
     * instance.
     */
    private var clicked = false

    interface AgreementListener {
        fun onAgreed()
    }

    init {
        setupPolicyLinks()
    }

    private fun openPrivacyPolicy(v: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"))
        context.startActivity(intent)
    }

    private fun onAgreeClicked(v: View) {
        if (clicked) return
        clicked = true
        AppSettings.setPrivacyAgreed(true)

        // Throws ClassCastException if the activity's application is not a MyApplication.
        val app = (context.application as MyApplication)
        app.onPrivacyAgreed()
        listener.onAgreed()
        EventLogger.logEvent("app_start")
    }

    fun setupPolicyLinks() {
        val spanPolicy = SpannableString("Privacy Policy")
        // The span runs from 0 to length, so the whole label is underlined.
        spanPolicy.setSpan(UnderlineSpan(), 0, spanPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textOne.setText(spanPolicy)
        binding.textOne.setOnClickListener { v -> openPrivacyPolicy(v) }

        binding.textTwo.setOnClickListener { v -> onAgreeClicked(v) }
    }
}
