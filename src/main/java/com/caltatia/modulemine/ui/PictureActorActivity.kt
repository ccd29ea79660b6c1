/*
 * Captures a photo from the camera view for real-person verification, shrinks it, uploads the JPEG
 * bytes to OSS and passes the resulting paths on. A capture goes through scaleBitmap, is
 * compressed again at quality 80, and then goes to fetchTokenAndUpload. That method reuses the
 * cached STS token if it has not expired, and otherwise loads a new one through the view model
 * before calling uploadToOss. On success, fromType decides whether to open the next auth screen or
 * return the paths to the caller. The camera view is paused and resumed with the activity.
 */
package com.caltatia.modulemine.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.system.StsToken
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.OssPathBuilder
import com.caltatia.businessbase.utils.OssUploader
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import app.router.MineRouter
import app.viewmodel.UserViewModel
import mine.databinding.ActivityPictureActorBinding
import camera.CameraListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.ByteArrayOutputStream
import java.net.URI
import kotlin.jvm.JvmField

//拍照认证
@Route(path = "/mine/PictureActorActivity")
class PictureActorActivity : BaseVmActivity<ActivityPictureActorBinding>() {


    /**
     * Filled from the "fromType" intent extra by router injection. With 0, a successful upload
     * opens the real-person auth screen; with 1, it returns the paths as the activity result; with
     * any other value it does nothing after upload.
     */
    @Autowired
    @JvmField
    var fromType: Int = 0

    /**
     * Cached across captures so a fresh token is requested only once the stored one has expired.
     */
    private var stsToken:StsToken? = null

    private val stsViewModel: UserViewModel by viewModel()

    override fun initData() {
        getTitleBar()?.setTitle("真人认证")
        binding?.let {
            it.cameraPicView.setJCameraLisenter(object : CameraListener {
                override fun onCapture(bitmap: Bitmap) {
                    // A sample size of 2 roughly halves each side, so 1920x1080 becomes about
                    // 960x540; the original bitmap is recycled inside.
                    var  scaledBitmap=bitmapScaler.scaleBitmap(bitmap,2,true)
                    val baos = ByteArrayOutputStream()
                    // This second pass at quality 80 produces the bytes that are actually
                    // uploaded.
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
                    val data = baos.toByteArray()
                    fetchTokenAndUpload(data)

                }
                override fun onRecord(url: String, firstFrame: Bitmap) {

                }
            })
        }

    }

    companion object bitmapScaler{
        /**
         * Encodes to JPEG at quality 100 and decodes again so inSampleSize can take effect; when
         * recycle is true, src must not be used afterwards.
         */
        fun scaleBitmap(src: Bitmap, sampleSize: Int, recycle: Boolean): Bitmap {
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            val baos = ByteArrayOutputStream()
            src.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val bytes = baos.toByteArray()
            if (recycle && !src.isRecycled) {
                src.recycle()
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        }
    }

    private fun fetchTokenAndUpload(data: ByteArray) {
        val token = stsToken
        // Expiration is compared as epoch milliseconds against the current time.
        if (token != null && token.expiration > System.currentTimeMillis()) {
            uploadToOss(token, data)
        } else {
            stsViewModel.loadStsToken().observe(this, object : IStateObserver<StsToken>() {
                override fun onDataChange(token: StsToken?) {
                    super.onDataChange(token)
                    // The new token is cached before uploading so later captures can reuse it.
                    stsToken =token
                    uploadToOss(stsToken,data)
                }
            })
        }
    }

    private fun uploadToOss(token: StsToken?,data:ByteArray) {
        // The object name is the folder path, the current milliseconds and ".jpg", giving captures
        // in different milliseconds distinct names.
        val objectName = OssPathBuilder.getFolderPath(3) + System.currentTimeMillis() + ".jpg"
        OssUploader.getInstance().uploadBytes(token, objectName, data,
            object : OssUploader.UploadCallback {
                override fun onSuccess(filePath: String) {
                    // Navigation, setResult and finish run on the UI thread.
                    runOnUiThread {


                        val ossHost = URI.create(token!!.endpoint).host
                        // The public URL uses the bucket as a subdomain of the endpoint host,
                        // followed by the uploaded filePath.
                        val realPath = "https://${token.ossBucket}.$ossHost/$filePath"
                        when(fromType){
                            0->{
                                MineRouter.toRealPersonAuthActivity(filePath, realPath)
                                finish()
                            }
                            1->{
                                val intent =Intent().apply {
                                    putExtra("intent_picture", filePath)
                                    putExtra("intent_picture_real_path",realPath)
                                }
                                setResult(Activity.RESULT_OK,intent)
                                finish()
                            }
                        }
                    }
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {
                }

                // On failure the activity closes without setting a result, so a fromType 1 caller
                // receives no RESULT_OK.
                override fun onFailure(message: String) {
                    ToastUtils.showText(getString(R.string.upload_fail))
                    finish()
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // The camera preview follows the activity lifecycle.
        binding?.cameraPicView!!.pause()
    }

    override fun onResume() {
        super.onResume()
        binding?.cameraPicView!!.resume()
    }

}
