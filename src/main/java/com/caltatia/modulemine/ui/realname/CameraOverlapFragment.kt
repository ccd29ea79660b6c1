/*
 * Builds its CameraView in code and hands every preview frame to FaceSdkManager, with the preview
 * width and height read from the camera parameters at that moment. The preview runs only while the
 * fragment is resumed; stopDetection pauses it and then releases the face SDK.
 */
package com.caltatia.modulemine.ui.realname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import camera.CameraView
import facesdk.FaceSdkManager

/**
 * The camera preview of the liveness screen: each preview frame goes to the face SDK.
 */
class CameraOverlapFragment : Fragment() {
    private var cameraView: CameraView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = CameraView(requireContext())
        view.setPreviewCallback { data, camera ->
            val size = camera.parameters.previewSize
            FaceSdkManager.getInstance().onPreviewFrame(data, camera, size.width, size.height, 0)
        }
        cameraView = view
        return view
    }

    override fun onResume() {
        super.onResume()
        resumeCamera()
    }

    override fun onPause() {
        super.onPause()
        closeCamera()
    }

    /**
     * Before onCreateView the field is null and this call does nothing.
     */
    fun resumeCamera() {
        cameraView?.resume()
    }

    fun closeCamera() {
        cameraView?.pause()
    }

    fun stopDetection() {
        closeCamera()
        FaceSdkManager.getInstance().release()
    }
}
