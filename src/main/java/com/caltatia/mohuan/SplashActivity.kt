package com.caltatia.mohuan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.wanyu.CgLayoutBinding
import app.glide.ApiClient
import app.main.PlayApplication
import app.router.AccountRouter
import app.router.MainRoutes
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.PrivacyAgreementDialog
import com.caltatia.mohuan.push.SealNotificationReceiver
import io.rong.push.notification.PushNotificationMessage

/**
 * Launcher. On the first start it asks for the privacy agreement: agreeing stores it and starts
 * what PlayApplication leaves for after the agreement, disagreeing ends the app; a later start
 * starts the core SDKs as the tap does (PlayApplication.onCreate starts the deferred ones). Then the
 * home screen opens when a user is signed in, else the login screen. A push click of another
 * vendor arrives here with the extra "pushData", and opens what it names once the home screen is up.
 */
class SplashActivity : AppCompatActivity() {

    private var binding: CgLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // The server address may have been changed since the process started (CURRENT_URL).
        ApiClient.init()
        if (AppPrefs.isPrivacyAgreementShown()) {
            PlayApplication.getInstance().initCoreAsync()
            openNext()
        } else {
            showPrivacyAgreement()
        }
    }

    private fun showPrivacyAgreement() {
        val dialog = BaseDialogFragment.createAndShow(
            this, PrivacyAgreementDialog::class.java, null
        ) as PrivacyAgreementDialog
        dialog.setAgreeClickListener(object : PrivacyAgreementDialog.AgreeClickListener {
            override fun onDisagreeClick() {
                finishAffinity()
            }

            override fun onAgreeClick() {
                AppPrefs.setPrivacyAgreementShown(true)
                val app = PlayApplication.getInstance()
                app.setPictureApp()
                app.initCoreAsync()
                app.initDeferredAsync()
                openNext()
            }
        })
    }

    private fun openNext() {
        if (AppPrefs.isLoggedIn()) {
            MainRoutes.openMain()
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<PushNotificationMessage>("pushData")?.let {
                SealNotificationReceiver.openClicked(it)
            }
        } else {
            AccountRouter.toLoginActivity()
        }
        finish()
    }
}
