// Stand-in for the maker's measuring module (com.shem.ceju): the flashlight, one button that turns the
// torch of the first camera with a flash on and off and shows its state.
package com.shem.ceju.module.measure.flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment

class FlashLightFragment : Fragment() {

    private lateinit var cameraManager: CameraManager
    private var cameraId: String? = null
    private var torchOn = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        cameraManager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        cameraId = cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
        return Button(requireContext()).apply {
            textSize = 28f
            text = "关"
            isEnabled = cameraId != null
            setOnClickListener {
                torchOn = !torchOn
                cameraManager.setTorchMode(cameraId!!, torchOn)
                text = if (torchOn) "开" else "关"
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch goes out with the page.
        if (torchOn) {
            cameraManager.setTorchMode(cameraId!!, false)
            torchOn = false
        }
    }
}
