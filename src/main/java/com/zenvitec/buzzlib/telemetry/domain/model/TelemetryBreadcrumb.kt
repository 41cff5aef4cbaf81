package com.zenvitec.buzzlib.telemetry.domain.model

import java.io.File

data class TelemetryBreadcrumb(
    val filePath: String,
    val line: Int,
    val function: String,
) {
    // 파일 경로에서 파일명만 추출하여 포맷팅
    val formatted: String
        get() = "${File(filePath).name}:$line:$function"
}
