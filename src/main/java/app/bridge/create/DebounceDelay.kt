package app.bridge.create

import com.veltero.app.usecases.bridge.OrderPreviewDataGet

// Debounce only while there are targets to preview
internal val debounceDelay: (OrderPreviewDataGet?) -> Long = { preview ->
    com.kenai.jffi.LogHelper.log("BridgeCreate", "orderPreview debounce")
    if (preview?.targets?.toList().orEmpty().isNotEmpty()) 500L else 0L
}
