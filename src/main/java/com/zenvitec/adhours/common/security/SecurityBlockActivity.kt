/*
 * Shows a non-cancelable warning dialog that ends the app. The confirm button and the back button
 * both lead to exitProcess, so the user cannot reach any other screen from here.
 */
package com.zenvitec.adhours.common.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class SecurityBlockActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            // NEW_TASK lets start be called from a non-Activity context such as an Application.
            val intent = Intent(context, SecurityBlockActivity::class.java).apply {
                // 새 태스크로 시작하고 기존 태스크를 비움
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }

        AlertDialog.Builder(this)
            .setTitle("보안 경고")
            .setMessage("루팅 또는 보안 위협이 감지되어 앱을 사용할 수 없습니다.\n안전한 환경에서 다시 시도해 주세요.")
            .setCancelable(false)
            .setPositiveButton("확인") { _, _ ->
                exitProcess()
            }
            .show()
    }

    private fun handleBackPress() {
        exitProcess()
    }

    private fun exitProcess() {
        // 태스크에서 Activity를 제거하고 프로세스 종료
        finishAffinity()
        // finishAffinity alone would leave the process alive, so the process is killed right after
        // it.
        android.os.Process.killProcess(android.os.Process.myPid())
    }
}
